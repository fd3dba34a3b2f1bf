/*
 * Turns each InvestInfoBean into a qed_invest_listitem data-binding row for a RecyclerView. The
 * steps are the same as in FirstInvestRecyclerViewAdapter: inflate the binding in
 * onCreateViewHolder, keep it in BindingHolder, and in onBindViewHolder apply the bean and then
 * set views by hand. This layout also has an amount caption and a progress bar. Amounts are
 * rounded to whole ten-thousand units with Math.round. The caption switches between the amount
 * still for sale and the total raised, depending on the sale-state flag.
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
import com.quatefen.qed.databinding.QedInvestListitemBinding;
import com.quatefen.qed.datamodel.invest.InvestInfoBean;
import com.quatefen.qed.fragment.home.msg.msgAdapter.OnItemClickListener;
import com.quatefen.qed.utils.Utils;

import java.util.List;

public class HomeInvestRecyclerViewAdapter extends RecyclerView.Adapter<HomeInvestRecyclerViewAdapter.BindingHolder> {
    /**
     * Held by reference; getItemCount and onBindViewHolder both index this same list.
     */
    List<InvestInfoBean> invest_bean;
    Context context;
    //点击事件
    private OnItemClickListener mOnItemClickListener;

    public HomeInvestRecyclerViewAdapter(Context context, List<InvestInfoBean> invest_bean1) {
        this.context = context;
        invest_bean = invest_bean1;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the item view to the parent
        // itself.
        QedInvestListitemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.qed_invest_listitem, parent, false);
        BindingHolder holder = new BindingHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;

    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {

        final InvestInfoBean bean = invest_bean.get(position);
        // 24 is the generated binding variable id of the item bean
        holder.getBinding().setVariable(24,bean);
        // Forces the bean's layout expressions to run now, so the row is filled before this bind
        // returns.
        holder.getBinding().executePendingBindings();

        // 添加监听器
        if (mOnItemClickListener != null && !holder.itemView.hasOnClickListeners()) {

            Log.e("ListAdapter", "setOnClickListener");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, so it follows the holder's
                    // current row rather than the one it was first bound to.
                    int position = holder.getPosition();
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }

        // The type code drives the car and house icons and the start-amount wording. An unhandled
        // code keeps whatever the recycled view showed last.
        String type = bean.getProductTypeCode();
        if(type.equals("1")){
            //信用标
            holder.getBinding().imgCar.setVisibility(View.GONE);
            holder.getBinding().imgHouse.setVisibility(View.GONE);
            // The cast truncates, so a min_loan of "5000.75" is shown as 5000.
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
        // Flag "0" (on sale) shows the remaining amount. Flags "1" and "2" share one path: they
        // show the total raised, switch to the sold-out image and a gray profit color, and empty
        // the progress bar.
        if(product_type_flag.equals("0")){
            // Example: collect_count "1000000" minus real_collect_count "625000" leaves 375000.
            // 375000 / 10000 = 37.5, and Math.round turns that into 38.
            double leftInvestMoney = Utils.toDouble(bean.getCollect_count()) - Utils.toDouble(bean.getReal_collect_count());
            holder.getBinding().availableMoney.setText(""+ Math.round((leftInvestMoney)/10000));
            holder.getBinding().investImgBuy.setBackgroundResource(R.mipmap.selling);
            holder.getBinding().tvAvailableBuy.setText("可购金额(万元)");
            holder.getBinding().profitNum.setTextColor(context.getResources().getColor(R.color.invest_profit_num));
        }else if(product_type_flag.equals("1")){
            holder.getBinding().imgCar.setVisibility(View.GONE);
            holder.getBinding().imgHouse.setVisibility(View.GONE);
            holder.getBinding().tvActivity.setVisibility(View.GONE);
            holder.getBinding().tvActivity1.setVisibility(View.GONE);
            double leftInvestMoney1 = Utils.toDouble(bean.getCollect_count());
            holder.getBinding().availableMoney.setText(""+Math.round((leftInvestMoney1)/10000));
            holder.getBinding().investImgBuy.setBackgroundResource(R.mipmap.sell_out);
            holder.getBinding().tvAvailableBuy.setText("募资金额(万元)");
            holder.getBinding().profitNum.setTextColor(context.getResources().getColor(R.color.gray_buy_btn));
            // Setting the progress explicitly matters because a recycled view may still carry a
            // partly filled bar from an on-sale row.
            holder.getBinding().investProgress.setProgress(0);
        }else if(product_type_flag.equals("2")){
            holder.getBinding().imgCar.setVisibility(View.GONE);
            holder.getBinding().imgHouse.setVisibility(View.GONE);
            holder.getBinding().tvActivity.setVisibility(View.GONE);
            holder.getBinding().tvActivity1.setVisibility(View.GONE);
            double leftInvestMoney2 = Utils.toDouble(bean.getCollect_count());
            holder.getBinding().availableMoney.setText(""+Math.round((leftInvestMoney2)/10000));
            holder.getBinding().investImgBuy.setBackgroundResource(R.mipmap.sell_out);
            holder.getBinding().tvAvailableBuy.setText("募资金额(万元)");
            holder.getBinding().profitNum.setTextColor(context.getResources().getColor(R.color.gray_buy_btn));
            holder.getBinding().investProgress.setProgress(0);
        }

        // The tag text is the list's string form; "[]" is treated as no tags.
        String s = bean.getProduct_tag_list().toString();
        List<String> listTag = Utils.list(s);
        // Removing the first and last characters of "[]" leaves "". The string must be at least
        // two characters long, or substring throws.
        if((s.substring(1,s.length()-1)).equals("")){
            holder.getBinding().tvActivity.setVisibility(View.GONE);
            holder.getBinding().tvActivity1.setVisibility(View.GONE);
        }else{
            holder.getBinding().tvActivity.setVisibility(View.VISIBLE);
            holder.getBinding().tvActivity.setText(""+listTag.get(0));
            // At most two tags are shown; entries after index 1 are ignored.
            if(listTag.size()>1){
                holder.getBinding().tvActivity1.setVisibility(View.VISIBLE);
                holder.getBinding().tvActivity1.setText(""+listTag.get(1));
            }else{
                holder.getBinding().tvActivity1.setVisibility(View.GONE);
            }

            // Runs after the tag views may have been made visible above, so it hides icons and
            // tags again for any flag that does not parse to 0.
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
        // The row count equals the list size, and onBindViewHolder's position indexes the same
        // list.
        return invest_bean.size();
    }

    /**
     * Holds the binding so onBindViewHolder can reach the generated view fields without searching
     * for views.
     */
    public class BindingHolder extends RecyclerView.ViewHolder {

        QedInvestListitemBinding binding;

        public QedInvestListitemBinding getBinding() {
            return binding;
        }

        public void setBinding(QedInvestListitemBinding binding) {
            this.binding = binding;
        }

        public BindingHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Stored for later binds only; rows that already have a handler keep calling through this
     * field, so replacing the listener also redirects them.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;

    }

}
