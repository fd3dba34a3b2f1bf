/*
 * Binds each FinanProvinceModel in the given list to a finanprovince_item row and reports row taps
 * to the listener set through setOnItemClickListener.
 */
package com.quatefen.qed.fragment.financing;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.databinding.FinanprovinceItemBinding;
import com.quatefen.qed.ui.model.finanmodel.FinanProvinceModel;

import java.util.List;

public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.BindingHolder>{

    private OnItemClickListener mOnItemClickListener;

    private Context context;
    private List<FinanProvinceModel> mProvinceList;

    public MyRecyclerViewAdapter(Context context, List<FinanProvinceModel> provinceModels) {
        this.context = context;
        // The list is stored as passed, not copied, so its size at bind time sets the row count
        // and changes show only after the adapter is notified.
        this.mProvinceList = provinceModels;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        final FinanprovinceItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.finanprovince_item, parent, false);
        final BindingHolder holder = new BindingHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final BindingHolder holder, final int position) {
        final FinanProvinceModel provinceModel = mProvinceList.get(position);
        // Sets the layout variable with that generated id and applies it at once with
        // executePendingBindings, so a recycled row shows this province before it is drawn.
        holder.binding.setVariable(50, provinceModel);
        holder.binding.executePendingBindings();
        // Click handlers are wired only while a listener is set; a row bound before
        // setOnItemClickListener gets none until it is bound again.
        if (mOnItemClickListener != null) {
            // A recycled view keeps its listener, so it is added once; the holder's position is
            // read at tap time to match the row it now shows.
            if (!holder.itemView.hasOnClickListeners()) {
                Log.e("ListAdapter", "setOnClickListener");
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getPosition();
                        mOnItemClickListener.onItemClick(v, position);
                    }
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        return mProvinceList.size();
    }

    public void setOnItemClickListener(final OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    public class BindingHolder extends RecyclerView.ViewHolder{
        private FinanprovinceItemBinding binding;
        public BindingHolder(View v){
            super(v);
        }

        public FinanprovinceItemBinding getBinding() {
            return binding;
        }

        public void setBinding(FinanprovinceItemBinding binding) {
            this.binding = binding;
        }
    }
}
