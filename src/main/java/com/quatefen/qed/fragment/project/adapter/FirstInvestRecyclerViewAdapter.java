/*
 * Turns each InvestInfoBean in the list given to the constructor into one row of the
 * qed_first_invest_item data-binding layout for a RecyclerView. onCreateViewHolder inflates the
 * binding and stores it in a BindingHolder. onBindViewHolder gives the bean to the binding, then
 * sets the icons, the start-amount text, the remaining amount, the sale-state image and the two
 * tag labels by hand from the bean's string fields. The list is held by reference, so the item
 * count and each bind read whatever the list holds when the RecyclerView asks.
 */
package com.quatefen.qed.fragment.project.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.databinding.QedFirstInvestItemBinding;
import com.quatefen.qed.datamodel.invest.InvestInfoBean;
import com.quatefen.qed.fragment.home.msg.msgAdapter.OnItemClickListener;
import com.quatefen.qed.utils.Utils;

import java.util.List;

public class FirstInvestRecyclerViewAdapter extends RecyclerView.Adapter<FirstInvestRecyclerViewAdapter.BindingHolder> {

    /**
     * This is the caller's list, not a copy: edits the caller makes show up after the adapter is
     * notified of them.
     */
    List<InvestInfoBean> invest_bean;

    Context context;

    //点击事件
    private OnItemClickListener mOnItemClickListener;

    public FirstInvestRecyclerViewAdapter(Context context, List<InvestInfoBean> invest_bean1) {
        this.context = context;
        invest_bean = invest_bean1;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the returned item view to the parent
        // itself.
        QedFirstInvestItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.qed_first_invest_item, parent, false);
        BindingHolder holder = new BindingHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        final InvestInfoBean bean = invest_bean.get(position);
        // 24 is the generated binding variable id of the item bean
        holder.getBinding().setVariable(24,bean);
        // Applies the bean's layout expressions now, so the row is complete in this bind pass and
        // not on a later frame.
        holder.getBinding().executePendingBindings();

        // 添加监听器
        if (mOnItemClickListener != null && !holder.itemView.hasOnClickListeners()) {

            Log.e("ListAdapter", "setOnClickListener");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's position at click time, not the captured bind position,
                    // so a reused holder reports the row it currently shows.
                    int position = holder.getPosition();
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }

        // Only codes "1", "0" and "3" are handled. Any other code leaves the icons and start text
        // as the recycled view last had them.
        String type = bean.getProductTypeCode();
        if(type.equals("1")){
            //信用标
            holder.getBinding().imgCar.setVisibility(View.GONE);
            holder.getBinding().imgHouse.setVisibility(View.GONE);
            // The (int) cast drops the fraction, so a min_loan of "100.9" is shown as 100.
            holder.getBinding().tvStartMoney.setText("限购"+(int) Utils.toDouble(bean.getMin_loan())+"元");
        }else if(type.equals("0")){
            //房产标
            holder.getBinding().imgCar.setVisibility(View.GONE);
            holder.getBinding().imgHouse.setVisibility(View.VISIBLE);
            holder.getBinding().tvStartMoney.setText(""+(int)Utils.toDouble(bean.getMin_loan())+"元起投");
        } else if (type.equals("3")) {
            //车辆质押标
            holder.getBinding().imgCar.setVisibility(View.VISIBLE);
            holder.getBinding().imgHouse.setVisibility(View.GONE);
            holder.getBinding().tvStartMoney.setText(""+(int)Utils.toDouble(bean.getMin_loan())+"元起投");
        }

        String product_type_flag = bean.getProduct_type_flag();
        // The flag picks the sale state. Flag "0" shows the amount still open to buy; flags "1"
        // and "2" take identical paths that hide the icons and tags and show the full raise
        // amount.
        if(product_type_flag.equals("0")){
            // Worked example: collect_count "500000" and real_collect_count "120000" give 380000,
            // which the division by 10000 below turns into 38 (ten-thousand units) before
            // numberPointTwo formats it.
            double leftInvestMoney = Utils.toDouble(bean.getCollect_count()) - Utils.toDouble(bean.getReal_collect_count());
            holder.getBinding().investImgBuy.setBackgroundResource(R.mipmap.selling);
            holder.getBinding().profitNum.setTextColor(context.getResources().getColor(R.color.invest_profit_num));
            holder.getBinding().availableMoney.setText(""+Utils.numberPointTwo(leftInvestMoney/10000));
        }else if(product_type_flag.equals("1")){
            holder.getBinding().imgCar.setVisibility(View.GONE);
            holder.getBinding().imgHouse.setVisibility(View.GONE);
            holder.getBinding().tvActivity.setVisibility(View.GONE);
            holder.getBinding().tvActivity1.setVisibility(View.GONE);
            double leftInvestMoney1 = Utils.toDouble(bean.getCollect_count());
            holder.getBinding().investImgBuy.setBackgroundResource(R.mipmap.sell_out);
            holder.getBinding().profitNum.setTextColor(context.getResources().getColor(R.color.gray_buy_btn));
            holder.getBinding().availableMoney.setText(""+Utils.numberPointTwo(leftInvestMoney1/10000));
        }else if(product_type_flag.equals("2")){
            holder.getBinding().imgCar.setVisibility(View.GONE);
            holder.getBinding().imgHouse.setVisibility(View.GONE);
            holder.getBinding().tvActivity.setVisibility(View.GONE);
            holder.getBinding().tvActivity1.setVisibility(View.GONE);
            double leftInvestMoney2 = Utils.toDouble(bean.getCollect_count());
            holder.getBinding().investImgBuy.setBackgroundResource(R.mipmap.sell_out);
            holder.getBinding().profitNum.setTextColor(context.getResources().getColor(R.color.gray_buy_btn));
            holder.getBinding().availableMoney.setText(""+ Utils.numberPointTwo(leftInvestMoney2 /10000));
        }

        // Tags are read from the list's string form. The same string feeds both the emptiness
        // check and Utils.list.
        String s = bean.getProduct_tag_list().toString();
        List<String> listTag = Utils.list(s);
        // Stripping the first and last characters turns "[]" into "", which means there are no
        // tags. A string shorter than two characters makes substring throw
        // StringIndexOutOfBoundsException.
        if((s.substring(1,s.length()-1)).equals("")){
            holder.getBinding().tvActivity.setVisibility(View.GONE);
            holder.getBinding().tvActivity1.setVisibility(View.GONE);
        }else{
            holder.getBinding().tvActivity.setVisibility(View.VISIBLE);
            // Reached only for a non-empty tag string, which is why index 0 is read without a size
            // check.
            holder.getBinding().tvActivity.setText(""+listTag.get(0));
            if(listTag.size()>1){
                holder.getBinding().tvActivity1.setVisibility(View.VISIBLE);
                holder.getBinding().tvActivity1.setText(""+listTag.get(1));
            }else{
                holder.getBinding().tvActivity1.setVisibility(View.GONE);
            }

            // The tag block runs after the flag block and may have made the tag views visible
            // again. This check hides them once more for any flag that does not parse to 0.
            if(Utils.toInteger(product_type_flag)!=0){
                holder.getBinding().imgCar.setVisibility(View.GONE);
                holder.getBinding().imgHouse.setVisibility(View.GONE);
                holder.getBinding().tvActivity.setVisibility(View.GONE);
                holder.getBinding().tvActivity1.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // Must match the list that onBindViewHolder indexes, or get(position) goes out of range.
        return invest_bean.size();
    }

    public class BindingHolder extends RecyclerView.ViewHolder {

        QedFirstInvestItemBinding binding;

        public QedFirstInvestItemBinding getBinding() {
            return binding;
        }

        /**
         * Called once from onCreateViewHolder; getBinding returns null before that call.
         */
        public void setBinding(QedFirstInvestItemBinding binding) {
            this.binding = binding;
        }

        public BindingHolder(View itemView) {
            super(itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
