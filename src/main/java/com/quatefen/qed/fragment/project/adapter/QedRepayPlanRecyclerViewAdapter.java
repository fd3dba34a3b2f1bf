/*
 * Lists repayment plan entries, one row each. onCreateViewHolder inflates the repay item layout
 * through DataBindingUtil and stores the binding in a Holder. onBindViewHolder sets the entry on
 * the binding under id 30 and runs pending bindings at once. It then writes the time, interest and
 * principal text directly from the entry's getters.
 */
package com.quatefen.qed.fragment.project.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.databinding.QedRepayItemBinding;
import com.quatefen.qed.datamodel.invest.InvestRepayPlanData;

import java.util.List;

public class QedRepayPlanRecyclerViewAdapter extends RecyclerView.Adapter<QedRepayPlanRecyclerViewAdapter.Holder> {

    Context context;
    List<InvestRepayPlanData> list_repayPlan;
    LayoutInflater inflater;


    public QedRepayPlanRecyclerViewAdapter(Context context, List<InvestRepayPlanData> list_repayPlan) {
        this.context = context;
        this.list_repayPlan = list_repayPlan;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getItemCount() {
        return list_repayPlan.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        QedRepayItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.qed_repay_item,parent,false);
        Holder holder = new Holder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        InvestRepayPlanData bean = list_repayPlan.get(position);
        holder.binding.setVariable(30,bean);
        holder.binding.executePendingBindings();

        // These direct settings run after executePendingBindings, so they are what the three text
        // views show even if the layout also binds them. The strings are shown exactly as the
        // getters return them, with no formatting.
        holder.binding.tvRepayTime.setText(bean.getTime());
        holder.binding.tvRepayInterest.setText(bean.getInterest());
        holder.binding.tvRepayMoney.setText(bean.getPrincipal());


    }

    /**
     * Keeps the generated binding so each bind reaches the three text views without lookups.
     */
    public class Holder extends RecyclerView.ViewHolder {

        QedRepayItemBinding binding;

        public QedRepayItemBinding getBinding() {
            return binding;
        }

        public void setBinding(QedRepayItemBinding binding) {
            this.binding = binding;
        }

        public Holder(View itemView) {
            super(itemView);
        }

    }
}
