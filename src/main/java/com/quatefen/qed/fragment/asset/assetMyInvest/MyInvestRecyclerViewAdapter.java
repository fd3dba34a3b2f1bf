/*
 * Binds a list of MyInvestInfoBean to rows of qed_order_invest_item. onCreateViewHolder inflates a
 * binding and keeps it in the holder. onBindViewHolder sets the bean as the layout variable,
 * applies it, attaches one click listener per view and then sets the payment badge and the
 * transfer tag. Clicks pass the row's position at click time to the listener set through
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
import com.quatefen.qed.databinding.QedOrderInvestItemBinding;
import com.quatefen.qed.datamodel.asset.MyInvestInfoBean;
import com.quatefen.qed.utils.Utils;

import java.util.List;

public class MyInvestRecyclerViewAdapter extends  RecyclerView.Adapter<MyInvestRecyclerViewAdapter.BindingHolder> {
    LayoutInflater inflater;
    Context context;
    /**
     * Kept by reference, so the row count tracks the caller's list; changes still need a notify
     * call.
     */
    List<MyInvestInfoBean> myInvestBean;
    /**
     * Checked at bind time, so only rows bound after it is set respond to clicks.
     */
    private OnItemClickListeners mOnItemClickListener;
    public MyInvestRecyclerViewAdapter(Context context, List<MyInvestInfoBean> myInvestBean) {
        this.context = context;
        this.myInvestBean= myInvestBean;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        QedOrderInvestItemBinding qedOrderInvestItemBinding =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.qed_order_invest_item,
                        parent, false);
        // 创建ViewHolder，持有View的binding对象，并返回
        BindingHolder holder =
                new BindingHolder(qedOrderInvestItemBinding.getRoot());
        holder.setBinding(qedOrderInvestItemBinding);
        return holder;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    @Override
    public void onBindViewHolder(BindingHolder holder, final int position) {
        MyInvestInfoBean investrBean =  myInvestBean.get(position);
        // 43: generated BR id of the layout's bean variable
        holder.binding.setVariable(43,investrBean);
        // Applies the bean bindings immediately, so the badge and tag set below are written after
        // them.
        holder.binding.executePendingBindings();
        if (mOnItemClickListener != null) {
            // Recycled views keep the earlier listener, so it is attached only the first time a
            // view is bound.
            if (!holder.itemView.hasOnClickListeners()) {
                Log.e("ListAdapter", "setOnClickListener");
                //为ItemView设置监听器
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the holder's current position instead of the bound one, which
                        // stays correct after items move.
                        int position = holder.getPosition();
                        mOnItemClickListener.onItemClick(v,position);
                    }
                });
            }
        }
        int orderStatus = investrBean.getOrderStatus();
        // 1 shows unpaid in yellow and 2 shows paid in green. Any other status clears the badge.
        if (orderStatus==1){
            holder.binding.tvInvestStatus.setBackgroundResource(R.drawable.background_assign_yellow);
            holder.binding.tvInvestStatus.setText("未支付");
        }else if (orderStatus==2){
            holder.binding.tvInvestStatus.setBackgroundResource(R.drawable.background_assign_green);
            holder.binding.tvInvestStatus.setText("支付成功");
        }else {
            holder.binding.tvInvestStatus.setBackgroundResource(0);
            holder.binding.tvInvestStatus.setText("");
        }
        // enable_transfer is converted with Utils.toBoolean; true shows the transfer tag and false
        // hides it, which also resets a recycled row.
        boolean istransfer = Utils.toBoolean(investrBean.getEnable_transfer());
        if (istransfer){
            holder.binding.tvInvestIstransfer.setVisibility(View.VISIBLE);
        }else {
            holder.binding.tvInvestIstransfer.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
       return myInvestBean.size();
    }
    public class BindingHolder extends RecyclerView.ViewHolder {
        private QedOrderInvestItemBinding binding;

        public QedOrderInvestItemBinding getBinding() {
            return binding;
        }

        public void setBinding(QedOrderInvestItemBinding binding) {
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
