/*
 * A list of InvestInfoBean rows built on HeadFootAdapter, with no header and a single footer. The
 * footer's button opens QedInvestPlatViewPagerFragment. Item rows use the qed_invest_listitem
 * binding and the same bind steps as the other invest adapters. Here all three handled product
 * type codes hide both icons and vary only the start-amount wording, and amounts go through
 * Utils.numberPointTwo. HeadFootAdapter calls the create and bind methods for each row kind, using
 * the counts this class reports: 0 headers, 1 footer and one item per list entry.
 */
package com.quatefen.qed.fragment.project.adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.databinding.QedInvestFootviewBinding;
import com.quatefen.qed.databinding.QedInvestListitemBinding;
import com.quatefen.qed.datamodel.invest.InvestInfoBean;
import com.quatefen.qed.fragment.home.msg.msgAdapter.OnItemClickListener;
import com.quatefen.qed.fragment.project.plat.QedInvestPlatViewPagerFragment;
import com.quatefen.qed.ui.recyclerView.HeadFootAdapter;
import com.quatefen.qed.utils.Utils;

import java.util.List;

public class InvestFooterRecyclerViewAdapter extends HeadFootAdapter<InvestFooterRecyclerViewAdapter.HeadViewHolder, InvestFooterRecyclerViewAdapter.FootViewHolder, InvestFooterRecyclerViewAdapter.ItemViewHolder> {

    /**
     * Not read anywhere in this class; the local String named type in onBindItemViewHolder hides
     * it.
     */
    private boolean type = false;
    /**
     * Shared by reference with the caller; getItemViewCount and onBindItemViewHolder index this
     * same list.
     */
    private List<InvestInfoBean> invest_bean;
    Context context;
    //点击事件
    private OnItemClickListener mOnItemClickListener;


    public InvestFooterRecyclerViewAdapter(Context context, List<InvestInfoBean> invest_bean1) {
        this.context = context;
        invest_bean = invest_bean1;
    }

    @Override
    public HeadViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        // Returns null; getHeadViewCount reports 0 headers, so HeadFootAdapter is told there are
        // no header rows.
        return null;
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
         // Inflated as a plain view first, then DataBindingUtil.bind wraps it in the generated
         // binding. This is the same result as inflating through DataBindingUtil.
         View view = LayoutInflater.from(context).inflate(R.layout.qed_invest_listitem, parent, false);
         QedInvestListitemBinding binding = DataBindingUtil.bind(view);
         ItemViewHolder holder = new ItemViewHolder(binding.getRoot());
         holder.setBinding(binding);
         return holder;
    }

    @Override
    public FootViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        // The footer goes through DataBindingUtil.inflate; attachToParent is false because
        // RecyclerView attaches the view itself.
        QedInvestFootviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.qed_invest_footview, parent, false);
        FootViewHolder holder = new FootViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindHeaderViewHolder(HeadViewHolder holder, int position) {

    }

    /**
     * The annotation matches hasOnClickListeners, which was added in API level 15
     * (ICE_CREAM_SANDWICH_MR1).
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    @Override
    public void onBindItemViewHolder(ItemViewHolder holder, int position) {
        final InvestInfoBean bean = invest_bean.get(position);
        // 24 is the generated binding variable id of the item bean
        holder.getBinding().setVariable(24, bean);
        // Applies the bean's layout expressions right away, before the manual view settings below.
        holder.getBinding().executePendingBindings();
        // 添加监听器
        if (mOnItemClickListener != null && !holder.itemView.hasOnClickListeners()) {

            Log.e("ListAdapter", "setOnClickListener");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is taken when the tap happens, so a holder reused for another
                    // row reports that row.
                    int position = holder.getPosition();
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }

        // In this adapter, codes "1", "0" and "3" all hide both icons. Only the start text
        // differs: "1" reads as a purchase limit, while "0" and "3" read as a minimum start
        // amount. Other codes leave the recycled state unchanged.
        String type = bean.getProductTypeCode();
        if (type.equals("1")) {
            //信用标
            holder.getBinding().imgCar.setVisibility(View.GONE);
            holder.getBinding().imgHouse.setVisibility(View.GONE);
            // The cast truncates: a min_loan of "200.5" is shown as 200.
            holder.getBinding().tvStartMoney.setText("限购" + (int) Utils.toDouble(bean.getMin_loan()) + "元");
        } else if (type.equals("0")) {
            //房产标
            holder.getBinding().imgCar.setVisibility(View.GONE);
            holder.getBinding().imgHouse.setVisibility(View.GONE);
            holder.getBinding().tvStartMoney.setText("" + (int) Utils.toDouble(bean.getMin_loan()) + "元起投");
        } else if (type.equals("3")) {
            //车辆质押标
            holder.getBinding().imgCar.setVisibility(View.GONE);
            holder.getBinding().imgHouse.setVisibility(View.GONE);
            holder.getBinding().tvStartMoney.setText("" + (int) Utils.toDouble(bean.getMin_loan()) + "元起投");
        }
        String product_type_flag = bean.getProduct_type_flag();
        // Flag "0" shows the remaining amount and the on-sale image. Flags "1" and "2" share one
        // path: they show the total raised, the sold-out image and a gray profit color, and reset
        // the progress bar.
        if (product_type_flag.equals("0")) {
            // Example: collect_count "800000" minus real_collect_count "300000" gives 500000, and
            // 500000 / 10000 passes 50 to numberPointTwo.
            double leftInvestMoney = Utils.toDouble(bean.getCollect_count()) - Utils.toDouble(bean.getReal_collect_count());
            holder.getBinding().availableMoney.setText("" + Utils.numberPointTwo(leftInvestMoney / 10000));
            holder.getBinding().investImgBuy.setBackgroundResource(R.mipmap.selling);
            holder.getBinding().tvAvailableBuy.setText("可购金额(万元)");
            holder.getBinding().profitNum.setTextColor(context.getResources().getColor(R.color.invest_profit_num));
        } else if (product_type_flag.equals("1")) {
            holder.getBinding().imgCar.setVisibility(View.GONE);
            holder.getBinding().imgHouse.setVisibility(View.GONE);
            holder.getBinding().tvActivity.setVisibility(View.GONE);
            holder.getBinding().tvActivity1.setVisibility(View.GONE);
            double leftInvestMoney1 = Utils.toDouble(bean.getCollect_count());
            holder.getBinding().availableMoney.setText("" + Utils.numberPointTwo(leftInvestMoney1 / 10000));
            holder.getBinding().investImgBuy.setBackgroundResource(R.mipmap.sell_out);
            holder.getBinding().tvAvailableBuy.setText("募资金额(万元)");
            holder.getBinding().profitNum.setTextColor(context.getResources().getColor(R.color.gray_buy_btn));
            // The reset keeps a recycled view from showing the progress of a previous on-sale row.
            holder.getBinding().investProgress.setProgress(0);
        } else if (product_type_flag.equals("2")) {
            holder.getBinding().imgCar.setVisibility(View.GONE);
            holder.getBinding().imgHouse.setVisibility(View.GONE);
            holder.getBinding().tvActivity.setVisibility(View.GONE);
            holder.getBinding().tvActivity1.setVisibility(View.GONE);
            double leftInvestMoney2 = Utils.toDouble(bean.getCollect_count());
            holder.getBinding().availableMoney.setText("" + Utils.numberPointTwo(leftInvestMoney2 / 10000));
            holder.getBinding().investImgBuy.setBackgroundResource(R.mipmap.sell_out);
            holder.getBinding().tvAvailableBuy.setText("募资金额(万元)");
            holder.getBinding().profitNum.setTextColor(context.getResources().getColor(R.color.gray_buy_btn));
            holder.getBinding().investProgress.setProgress(0);
        }

        // The tag list's string form drives both the emptiness test and Utils.list.
        String s = bean.getProduct_tag_list().toString();
        List<String> listTag = Utils.list(s);
        // Stripping the first and last characters turns "[]" into "", which means no tags. Input
        // shorter than two characters makes substring throw.
        if ((s.substring(1, s.length() - 1)).equals("")) {
            holder.getBinding().tvActivity.setVisibility(View.GONE);
            holder.getBinding().tvActivity1.setVisibility(View.GONE);
        } else {
            holder.getBinding().tvActivity.setVisibility(View.VISIBLE);
            holder.getBinding().tvActivity.setText("" + listTag.get(0));
            // Only the first two tags are displayed; a single tag hides the second label.
            if (listTag.size() > 1) {
                holder.getBinding().tvActivity1.setVisibility(View.VISIBLE);
                holder.getBinding().tvActivity1.setText("" + listTag.get(1));
            } else {
                holder.getBinding().tvActivity1.setVisibility(View.GONE);
            }
            // The tag block can make the tag views visible again after the flag branch hid them.
            // This hides them, and both icons, for every flag other than 0.
            if (Utils.toInteger(product_type_flag) != 0) {
                holder.getBinding().imgCar.setVisibility(View.GONE);
                holder.getBinding().imgHouse.setVisibility(View.GONE);
                holder.getBinding().tvActivity.setVisibility(View.GONE);
                holder.getBinding().tvActivity1.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBindFooterViewHolder(FootViewHolder holder, int position) {
        // A fresh click handler is set on each bind; setOnClickListener replaces the old one, so
        // they do not stack.
        holder.binding_foot.btnSelloutMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the adapter to be built with an Activity context; any other
                // Context type throws ClassCastException when the button is tapped. An empty
                // Bundle passes no arguments to the fragment.
                GenericFragmentActivity.start((Activity) context, QedInvestPlatViewPagerFragment.class, new Bundle());
            }
        });
    }

    @Override
    public int getHeadViewCount() {
        return 0;
    }

    @Override
    public int getFootViewCount() {
        // Always one footer row, shown even when the item list is empty.
        return 1;
    }

    @Override
    public int getItemViewCount() {
        // The number of item rows HeadFootAdapter lays out between the header and footer rows.
        return invest_bean.size();
    }

    class HeadViewHolder extends RecyclerView.ViewHolder {

        public HeadViewHolder(View itemView) {
            super(itemView);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set once by onCreateItemViewHolder; null until then.
         */
        private QedInvestListitemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public QedInvestListitemBinding getBinding() {
            return binding;
        }

        public void setBinding(QedInvestListitemBinding binding) {
            this.binding = binding;
        }

    }

    class FootViewHolder extends RecyclerView.ViewHolder {
        /**
         * Read directly by onBindFooterViewHolder. Java lets the outer class reach this inner
         * class's private field.
         */
        private QedInvestFootviewBinding binding_foot;

        public FootViewHolder(View footView) {
            super(footView);

        }

        public QedInvestFootviewBinding getBinding() {
            return binding_foot;
        }

        public void setBinding(QedInvestFootviewBinding binding) {
            this.binding_foot = binding;
        }
    }

    /**
     * Stores the callback that item handlers invoke when a row is tapped; footer taps do not go
     * through it.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
