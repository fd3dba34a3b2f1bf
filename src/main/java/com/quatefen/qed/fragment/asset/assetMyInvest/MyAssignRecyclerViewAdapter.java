/*
 * Binds a list of MyAssignInfoBean to rows of qed_order_assign_item. onCreateViewHolder inflates a
 * binding and stores it in the holder. onBindViewHolder sets the bean as the layout variable,
 * applies it, attaches the click listener once per view and then sets the status and date texts by
 * hand. Clicks report the row's position at click time to the listener set through
 * setOnItemClickListener.
 */
package com.quatefen.qed.fragment.asset.assetMyInvest;

import android.annotation.TargetApi;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.databinding.QedOrderAssignItemBinding;
import com.quatefen.qed.datamodel.asset.MyAssignInfoBean;

import java.util.List;

public class MyAssignRecyclerViewAdapter extends RecyclerView.Adapter<MyAssignRecyclerViewAdapter.BindingHolder> {

    LayoutInflater inflater;
    Context context;
    /**
     * Held by reference, so getItemCount follows later changes to the caller's list; the caller
     * still has to notify the adapter.
     */
    List<MyAssignInfoBean> myAssignBean;
    /**
     * Only rows bound after this is set get a click handler, since the check happens in
     * onBindViewHolder.
     */
    private OnItemClickListeners mOnItemClickListener;

    public MyAssignRecyclerViewAdapter(Context context, List<MyAssignInfoBean> myAssignBean) {
        this.context = context;
        this.myAssignBean = myAssignBean;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        QedOrderAssignItemBinding qedOrderAssignItemBinding =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.qed_order_assign_item,
                        parent, false);
        // 创建ViewHolder，持有View的binding对象，并返回
        MyAssignRecyclerViewAdapter.BindingHolder holder =
                new MyAssignRecyclerViewAdapter.BindingHolder(qedOrderAssignItemBinding.getRoot());
        holder.setBinding(qedOrderAssignItemBinding);
        return holder;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    @Override
    public void onBindViewHolder(BindingHolder holder, final int position) {
        MyAssignInfoBean assignBean = myAssignBean.get(position);
        // 41: generated BR id of the layout's bean variable
        holder.binding.setVariable(41, assignBean);
        // Runs the layout's bindings now, before the manual setText calls below, rather than at a
        // later frame.
        holder.binding.executePendingBindings();
        if (mOnItemClickListener != null) {
            // A recycled view keeps the listener from its earlier bind, so one is attached only
            // the first time.
            if (!holder.itemView.hasOnClickListeners()) {
                Log.e("ListAdapter", "setOnClickListener");
                //为ItemView设置监听器
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read from the holder at click time, so it stays correct
                        // after the row has moved.
                        int position = holder.getPosition();
                        mOnItemClickListener.onItemClick(v, position);
                    }
                });
            }
        }

        assignBean.getTransfer_flag();
        holder.binding.tvStatus.setText(assignBean.getProduct_states());
        String transfer_status = assignBean.getTransfer_status();
        // Only the exact text "已转让" selects the green badge and the success time; every other
        // status gets yellow and the creation time. A null status would throw here.
        if (transfer_status.equals("已转让")) {
            holder.binding.tvAssignStatus.setBackgroundResource(R.drawable.background_assign_green);
            holder.binding.tvAssignDate.setText(assignBean.getTransfer_success_time_str());
        } else {
            holder.binding.tvAssignStatus.setBackgroundResource(R.drawable.background_assign_yellow);
            holder.binding.tvAssignDate.setText(assignBean.getTransfer_create_time_str());
        }
        holder.binding.tvAssignStatus.setText(transfer_status);
    }

    @Override
    public int getItemCount() {
        return myAssignBean.size();
    }

    public class BindingHolder extends RecyclerView.ViewHolder {
        private QedOrderAssignItemBinding binding;

        public QedOrderAssignItemBinding getBinding() {
            return binding;
        }

        public void setBinding(QedOrderAssignItemBinding binding) {
            this.binding = binding;
        }

        public BindingHolder(View itemView) {
            super(itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListeners onItemClick) {
        this.mOnItemClickListener = onItemClick;
    }
}
