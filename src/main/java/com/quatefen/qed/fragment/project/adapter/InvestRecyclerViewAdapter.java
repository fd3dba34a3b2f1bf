/*
 * Fills a RecyclerView with one data-bound row per InvestInfoBean in the list passed in; the
 * adapter only reads that list. onCreateViewHolder inflates the row layout and keeps its binding
 * in a BindingHolder. onBindViewHolder pushes the bean into the binding and then overrides views
 * in three steps, in this order: by product type code, by sale-state flag, and by the product's
 * tag list. Later steps may hide what earlier ones showed. An OnItemClickListener set through
 * setOnItemClickListener receives the tapped view and its adapter position.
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
import com.quatefen.qed.databinding.QedInvestFootviewBinding;
import com.quatefen.qed.databinding.QedInvestListitemBinding;
import com.quatefen.qed.datamodel.invest.InvestInfoBean;
import com.quatefen.qed.fragment.home.msg.msgAdapter.OnItemClickListener;
import com.quatefen.qed.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InvestRecyclerViewAdapter extends RecyclerView.Adapter<InvestRecyclerViewAdapter.BindingHolder> {

    Context context;
    /**
     * Held by reference, so items the caller adds to or removes from this list are seen on the
     * next count or bind.
     */
    private List<InvestInfoBean> invest_bean;


    public InvestRecyclerViewAdapter(Context context, List<InvestInfoBean> invest_bean) {
        this.context = context;
        this.invest_bean = invest_bean;

    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching to it. DataBindingUtil.bind then attaches
        // the binding to the view that already exists.
        View view = LayoutInflater.from(context).inflate(R.layout.qed_invest_listitem,parent,false);
        QedInvestListitemBinding binding = DataBindingUtil.bind(view);
        BindingHolder holder = new BindingHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    /**
     * TargetApi covers View.hasOnClickListeners, which is used below so each reused row view gets
     * the click handler at most once.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        InvestInfoBean bean = invest_bean.get(position);
        // Hands the bean to the generated binding under id 24, and executePendingBindings applies
        // it now rather than on the next frame, so the manual view changes below come after it.
        holder.binding.setVariable(24,bean);
        holder.binding.executePendingBindings();
        if(mOnItemClickListener!=null){
            // Holders are reused, so this check keeps one handler per item view. The handler asks
            // the holder for its position at click time, so it reports the row the view shows now,
            // not the row it was first bound to.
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
        // The product type code picks the icon and the minimum-amount label. "1" hides both icons
        // and shows a purchase-limit text. "0" shows the house icon and "3" the car icon, both
        // with a starting-amount text. Any other code leaves icons and text as last set. The int
        // cast truncates: a min_loan of "100.99" shows 100.
        String type = bean.getProductTypeCode();
        if(type.equals("1")){
            holder.binding.imgCar.setVisibility(View.GONE);
            holder.binding.imgHouse.setVisibility(View.GONE);
            holder.binding.tvStartMoney.setText("限购"+(int) Utils.toDouble(bean.getMin_loan())+"元");
        }else if(type.equals("0")){
            holder.binding.imgCar.setVisibility(View.GONE);
            holder.binding.imgHouse.setVisibility(View.VISIBLE);
            holder.binding.tvStartMoney.setText((int) Utils.toDouble(bean.getMin_loan())+"元起投");
        }else if(type.equals("3")){
            holder.binding.imgCar.setVisibility(View.VISIBLE);
            holder.binding.imgHouse.setVisibility(View.GONE);
            holder.binding.tvStartMoney.setText((int) Utils.toDouble(bean.getMin_loan())+"元起投");
        }

        // For the sale-state flag, "0" shows the amount still open with the selling image. "1" and
        // "2" run identical code: they hide icons and tags and show the total raised, the sold-out
        // image, a gray rate color and an empty progress bar.
        String product_type_flag = bean.getProduct_type_flag();
        if(product_type_flag.equals("0")){
            // Example: a collect_count of 500000 and a real_collect_count of 120000 leave 380000.
            // Dividing by 10000 and rounding to the nearest whole number shows 38.
            double available = Utils.toDouble(bean.getCollect_count()) - Utils.toDouble(bean.getReal_collect_count() );
            holder.binding.availableMoney.setText(""+ Math.round(available /10000));//可购金额
            holder.binding.investImgBuy.setBackgroundResource(R.mipmap.selling);
            holder.binding.tvAvailableBuy.setText("可购金额(万元)");
            holder.binding.profitNum.setTextColor(context.getResources().getColor(R.color.invest_profit_num));

        }else if(product_type_flag.equals("1")){
            holder.binding.imgCar.setVisibility(View.GONE);
            holder.binding.imgHouse.setVisibility(View.GONE);
            holder.binding.tvActivity.setVisibility(View.GONE);
            holder.binding.tvActivity1.setVisibility(View.GONE);

            // Here the full collect_count is shown instead, so 2450000 gives 245.
            double available = Utils.toDouble(bean.getCollect_count());
            holder.binding.availableMoney.setText(""+ Math.round(available /10000));//募资金额
            holder.binding.investImgBuy.setBackgroundResource(R.mipmap.sell_out);
            holder.binding.tvAvailableBuy.setText("募资金额(万元)");
            holder.binding.profitNum.setTextColor(context.getResources().getColor(R.color.gray_buy_btn));
            holder.binding.investProgress.setProgress(0);

        }else if(product_type_flag.equals("2")){
            holder.binding.imgCar.setVisibility(View.GONE);
            holder.binding.imgHouse.setVisibility(View.GONE);
            holder.binding.tvActivity.setVisibility(View.GONE);
            holder.binding.tvActivity1.setVisibility(View.GONE);

            double available = Utils.toDouble(bean.getCollect_count());
            holder.binding.availableMoney.setText(""+ Math.round(available /10000));//募资金额
            holder.binding.investImgBuy.setBackgroundResource(R.mipmap.sell_out);
            holder.binding.tvAvailableBuy.setText("募资金额(万元)");
            holder.binding.profitNum.setTextColor(context.getResources().getColor(R.color.gray_buy_btn));
            holder.binding.investProgress.setProgress(0);

        }

        //产品优惠活动
        String tag_list =  bean.getProduct_tag_list().toString();
        // The tag text needs one enclosing character at each end, which both list and the
        // emptiness check below strip. A string shorter than two characters makes substring throw.
        List<String> list_tag = list(tag_list);
        // At most the first two tags are shown, and with a single tag the second label is hidden.
        // For example, ["A","B","C"] shows A and B.
        if(tag_list.substring(1,tag_list.length()-1).equals("")) {
            holder.binding.tvActivity.setVisibility(View.GONE);
            holder.binding.tvActivity1.setVisibility(View.GONE);
        }else {
            holder.binding.tvActivity.setVisibility(View.VISIBLE);
            holder.binding.tvActivity.setText("" + list_tag.get(0));
            if (list_tag.size() > 1) {
                holder.binding.tvActivity1.setVisibility(View.VISIBLE);
                holder.binding.tvActivity1.setText("" + list_tag.get(1));

            } else {
                holder.binding.tvActivity1.setVisibility(View.GONE);
            }
            // The tag labels were just made visible, so for any flag that converts to a value
            // other than 0 they and the icons are hidden again, matching the flag branches above.
            if (Utils.toInteger(product_type_flag) != 0) {
                holder.binding.imgCar.setVisibility(View.GONE);
                holder.binding.imgHouse.setVisibility(View.GONE);
                holder.binding.tvActivity.setVisibility(View.GONE);
                holder.binding.tvActivity1.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return invest_bean.size();
    }


    /**
     * Splits bracketed tag text into tags. It drops the first and last character and every double
     * quote, then splits on commas. For example, ["new","hot"] gives [new, hot], and ["new"] gives
     * [new]. [] gives a one-element list holding an empty string, never an empty list. Spaces
     * after commas stay in the following tag.
     */
    public static List<String> list(String s){
        List<String> list = new ArrayList<>();
        String residue = s.substring(1,s.length()-1).replaceAll("\"","");
        if(!residue.equals("") && residue.contains(",")){
            list.addAll(Arrays.asList(residue.split(",")));
        }else if(!residue.equals("")&&!residue.contains(",")){
            list.add(residue);
        }else{
            list.add("");
        }
        return list;
    }

    /**
     * Null until setOnItemClickListener is called. Rows bound while it is null get no handler, and
     * handlers already attached call whatever listener is current at tap time.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){

        this.mOnItemClickListener =  mOnItemClickListener;
    }

    /**
     * Holds the row binding so onBindViewHolder reaches the row's views through generated fields
     * rather than by lookup.
     */
    public class BindingHolder extends RecyclerView.ViewHolder{

        private QedInvestListitemBinding binding;
        private QedInvestFootviewBinding binding_foot;

        public BindingHolder(View itemView) {
            super(itemView);
        }

        public QedInvestListitemBinding getBinding() {
            return binding;
        }

        public void setBinding(QedInvestListitemBinding binding) {
            this.binding = binding;
        }

        public QedInvestFootviewBinding getBinding_foot() {
            return binding_foot;
        }

        public void setBinding_foot(QedInvestFootviewBinding binding_foot) {
            this.binding_foot = binding_foot;
        }
    }

}
