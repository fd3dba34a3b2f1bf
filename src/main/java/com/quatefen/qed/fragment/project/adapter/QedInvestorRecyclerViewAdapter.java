/*
 * Shows one data-bound row per InvestorList entry. onCreateViewHolder inflates the item layout
 * through DataBindingUtil and keeps the binding in a Holder. onBindViewHolder sets the entry on
 * the binding, then fills the phone, amount and time text views directly.
 */
package com.quatefen.qed.fragment.project.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.databinding.QedInvestorItemBinding;
import com.quatefen.qed.datamodel.invest.InvestorList;
import com.quatefen.qed.utils.Utils;

import java.util.List;

public class QedInvestorRecyclerViewAdapter extends RecyclerView.Adapter<QedInvestorRecyclerViewAdapter.Holder> {

    Context context;
    List<InvestorList> list_investor;
    LayoutInflater inflater;


    public QedInvestorRecyclerViewAdapter(Context context, List<InvestorList> list_investor) {
        this.context = context;
        this.list_investor = list_investor;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getItemCount() {
        return list_investor.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        QedInvestorItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.qed_investor_item,parent,false);
        Holder holder = new Holder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        InvestorList list = list_investor.get(position);
        // Runs the pending binding at once so the direct text settings below are applied after it.
        holder.binding.setVariable(26,list);
        holder.binding.executePendingBindings();

        holder.binding.tvInvestName.setText(list.getPhone());
        holder.binding.tvInvestAmount.setText(Utils.numberSubThree(list.getAmount()));
        // A 19-character value keeps the 11 characters at indexes 5 to 15. Only trim decides the
        // branch, so surrounding spaces on a non-blank value are counted in the cut. A non-blank
        // value shorter than 8 characters makes substring throw, and a blank value is shown
        // unchanged.
        if(list.getTime().trim().length() != 0){

            holder.binding.tvInvestTime.setText(list.getTime().substring(5,list.getTime().length() -3));//去掉前5位和后3位
        }else {
            holder.binding.tvInvestTime.setText(list.getTime());
        }
    }

    public class Holder extends RecyclerView.ViewHolder {

        QedInvestorItemBinding binding;

        public QedInvestorItemBinding getBinding() {
            return binding;
        }

        public void setBinding(QedInvestorItemBinding binding) {
            this.binding = binding;
        }

        public Holder(View itemView) {
            super(itemView);
        }

    }
}
