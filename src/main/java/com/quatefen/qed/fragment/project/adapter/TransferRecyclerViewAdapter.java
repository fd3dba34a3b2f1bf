/*
 * Fills a RecyclerView with one data-bound row per TransferInfoBean. onCreateViewHolder inflates
 * the assignment row layout and keeps its binding in a BindingHolder. onBindViewHolder sets the
 * bean on the binding and attaches a click handler once per row view. It shows the transfer amount
 * in units of 10000 and the status text, and switches the buy image, rate color and remaining-time
 * view on the transfer flag. An OnItemClickListener given through setOnItemClickListener gets each
 * tap with its adapter position.
 */
package com.quatefen.qed.fragment.project.adapter;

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
import com.quatefen.qed.databinding.QedAssignListitemBinding;
import com.quatefen.qed.datamodel.invest.TransferInfoBean;
import com.quatefen.qed.fragment.home.msg.msgAdapter.OnItemClickListener;
import com.quatefen.qed.utils.Utils;

import java.util.List;

public class TransferRecyclerViewAdapter extends RecyclerView.Adapter<TransferRecyclerViewAdapter.BindingHolder> {

    Context context;
    private List<TransferInfoBean> transfer_bean;


    public TransferRecyclerViewAdapter(Context context, List<TransferInfoBean> transfer_bean) {
        this.context = context;
        this.transfer_bean = transfer_bean;

    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        QedAssignListitemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.qed_assign_listitem,parent,false);
        BindingHolder holder = new BindingHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    /**
     * TargetApi covers hasOnClickListeners, which lets each reused row view get the click handler
     * only once.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        TransferInfoBean bean = transfer_bean.get(position);
        holder.binding.setVariable(62,bean);
        holder.binding.executePendingBindings();

        // No handler is attached while the listener is null. Once attached, the handler reads the
        // holder's position and the current listener at tap time, so it still reports the right
        // row after the view is recycled.
        if(mOnItemClickListener!=null){
            if(!holder.itemView.hasOnClickListeners()){
                Log.e("ListAdapter","setOnClickListener");
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position  = holder.getPosition();
                        mOnItemClickListener.onItemClick(v,position);
                    }
                });
            }
        }

        // The amount is divided by 10000 before Utils.numberPointTwo formats it, so 1234500
        // becomes 123.45 before formatting.
        double available = Utils.toDouble(bean.getTransfer_amount());
        holder.binding.assignAvailableMoney.setText(""+ Utils.numberPointTwo(available/10000));//可购金额
        holder.binding.tvAssignState.setText(bean.getTransfer_status());
        // Flag 0 marks the row sold out with the gray rate color and hides the remaining time.
        // Flag 1 shows the remaining time with the selling image and rate color. Other values
        // leave these views as last set.
        int transfer_flag = Utils.toInteger(bean.getTransfer_flag());

        if(transfer_flag == 0 ){
            holder.binding.assignImgBuy.setBackgroundResource(R.mipmap.sell_out);
            holder.binding.assignProfitNum.setTextColor(context.getResources().getColor(R.color.gray_buy_btn));
            holder.binding.transferLeftTime.setVisibility(View.GONE);
        }else if (transfer_flag == 1) {
            holder.binding.transferLeftTime.setVisibility(View.VISIBLE);
            holder.binding.assignImgBuy.setBackgroundResource(R.mipmap.selling);
            holder.binding.assignProfitNum.setTextColor(context.getResources().getColor(R.color.invest_profit_num));
        }
    }

    @Override
    public int getItemCount() {
        return transfer_bean.size();
    }


    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){

        this.mOnItemClickListener =  mOnItemClickListener;
    }

    public class BindingHolder extends RecyclerView.ViewHolder{

        private QedAssignListitemBinding binding;

        public BindingHolder(View itemView) {
            super(itemView);
        }

        public QedAssignListitemBinding getBinding() {
            return binding;
        }

        public void setBinding(QedAssignListitemBinding binding) {
            this.binding = binding;
        }

    }

}
