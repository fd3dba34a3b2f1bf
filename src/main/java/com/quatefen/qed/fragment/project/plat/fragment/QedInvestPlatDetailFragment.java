/*
 * Shows the records for one product. The host must pass arguments with "product_id" and "title".
 * onCreateView inflates the layout, fills the header model and navigation bar, opens a progress
 * dialog and starts the request. The success callback parses the JSON into InvestPlatDetail rows,
 * appends them to plat_details and attaches the inner adapter to the RecyclerView. The adapter
 * holds that same list object, so the fragment's field and the adapter see the same rows, and both
 * callback branches close the dialog opened in onCreateView.
 */
package com.quatefen.qed.fragment.project.plat.fragment;

import android.annotation.TargetApi;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.databinding.QedInvestPlatperformDetailBinding;
import com.quatefen.qed.databinding.QedPlatperformDetailItemBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.datamodel.invest.InvestPlatDetail;
import com.quatefen.qed.datamodel.invest.InvestPlatDetailResponseList;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.ui.model.invest.InvestPlatModel;
import com.quatefen.qed.utils.GsonUtil;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QedInvestPlatDetailFragment extends BaseFragment {
    QedInvestPlatperformDetailBinding binding;
    /**
     * Shared with the adapter by reference and appended to only in the success callback.
     */
    List<InvestPlatDetail> plat_details = new ArrayList<>();
    InvestPlatDetailAdapter adapter;
    String productId;
    String name ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Opened before the request is sent and closed in either callback branch of
        // getPlatDetailData.
        showProgressDialog("");
        binding= (QedInvestPlatperformDetailBinding) DataBindingUtil.inflate(inflater, R.layout.qed_invest_platperform_detail,container,false);
        // getArguments must not be null here; QedInvestPlatFragment supplies both keys when it
        // opens this screen through GenericFragmentActivity.start.
        Bundle bundle=getArguments();
        productId = bundle.getString("product_id");
        name=bundle.getString("title");
        // Header model built from the product name passed in plus fixed label strings for the
        // heading and the three columns.
        binding.setInvestplatmodel(new InvestPlatModel(name,"成功退出的用户","客户姓名","投资期限","利息收益"));
        binding.navigation.setTitle("平台业绩");
        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });
        getPlatDetailData(productId);
        return binding.getRoot();
    }

    /**
     * Sends the detail request for one product id; the RecyclerView has no adapter until the
     * success callback builds one, and on failure only the dialog is closed.
     */
    private void getPlatDetailData(String productId) {
        httpRequestUtils.QuitProjectDetails(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object result) {
                JSONObject jsonObject= (JSONObject) result;
                LogUtil.i("result===>"+jsonObject);
                // The response must deserialize with a non-null data list, because addAll below
                // needs it.
                InvestPlatDetailResponseList investModel=GsonUtil.stringToObject(jsonObject.toString(),InvestPlatDetailResponseList.class);
                plat_details.addAll(investModel.getData());
                // A new adapter and layout manager are made on each success, and the adapter wraps
                // the same plat_details list rather than a copy.
                adapter=new InvestPlatDetailAdapter(getActivity(),plat_details);
                LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.listInvestPlatperformDetail.setLayoutManager(linearLayoutManager);
                binding.listInvestPlatperformDetail.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                dismissProgressDialog();
            }

            @Override
            public void httpCallBackOnFail(Object result) {
                dismissProgressDialog();
            }
        },productId);
    }

    /**
     * Adapter over InvestPlatDetail rows; each row is a data-bound item layout whose profit
     * TextView is then given styled text.
     */
    class InvestPlatDetailAdapter extends RecyclerView.Adapter<InvestPlatDetailAdapter.ViewHolder>{
        Context context;
        List<InvestPlatDetail> plat_details;
        LayoutInflater inflater;
        public InvestPlatDetailAdapter(Context context, List<InvestPlatDetail> plat_details) {
            this.context=context;
            this.plat_details=plat_details;
            inflater=LayoutInflater.from(context);
        }

        @Override
        public InvestPlatDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            QedPlatperformDetailItemBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.qed_platperform_detail_item,parent,false);
            // The holder keeps the binding so onBindViewHolder can reach both the generic variable
            // setter and the generated tvPlatProfit field.
            InvestPlatDetailAdapter.ViewHolder holder=new ViewHolder(binding.getRoot());
            holder.setBinding(binding);
            return holder;
        }

        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            InvestPlatDetail plat_detail=plat_details.get(position);
            // Hands the row object to the item binding under numeric variable id 28, and
            // executePendingBindings applies it now rather than on a later frame, so any text the
            // layout binds is in place before tvPlatProfit is replaced below.
            holder.binding.setVariable(28,plat_detail);
            holder.binding.executePendingBindings();
            String realAmount = Utils.numberSubThree(plat_detail.getInterest())+"元";
            SpannableStringBuilder builder = new SpannableStringBuilder(realAmount);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
            // Colours every character except the trailing unit character: a formatted amount of
            // five characters gives a six-character string, and the span covers indexes 0 to 5
            // exclusive, the five amount characters.
            builder.setSpan(redSpan, 0, realAmount.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.binding.tvPlatProfit.setText(builder);
        }

        @Override
        public int getItemCount() {
            return plat_details.size();
        }

        /**
         * binding stays null until onCreateViewHolder calls setBinding.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            QedPlatperformDetailItemBinding binding;
            public ViewHolder(View itemView) {
                super(itemView);
            }

            public QedPlatperformDetailItemBinding getBinding() {
                return binding;
            }

            public void setBinding(QedPlatperformDetailItemBinding binding) {
                this.binding = binding;
            }
        }
    }
}
