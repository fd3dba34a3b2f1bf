/*
 * Loads a list of products with one fixed request argument, shows them in a RecyclerView and opens
 * a detail screen for the tapped product. onCreateView inflates the layout, opens a progress
 * dialog and starts the request. The success callback closes the dialog and parses the JSON into
 * InvestPlatBean items appended to invest_plat. It then attaches a new InvestPlatAdapter and
 * registers a click listener that packs the item's product name and id into a Bundle for
 * QedInvestPlatDetailFragment. The adapter and the fragment share the same list object, so
 * positions reported by the adapter index directly into invest_plat.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.databinding.QedInvestPlatperformItemBinding;
import com.quatefen.qed.databinding.QedInvestPlatperformListBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.datamodel.invest.InvestPlatBean;
import com.quatefen.qed.datamodel.invest.InvestPlatBeanResponseList;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.home.msg.msgAdapter.OnItemClickListener;
import com.quatefen.qed.utils.GsonUtil;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QedInvestPlatFragment extends BaseFragment {
    QedInvestPlatperformListBinding binding;
    /**
     * Shared by reference with the adapter and appended to only on a successful response.
     */
    private List<InvestPlatBean> invest_plat = new ArrayList<>();
    InvestPlatAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (QedInvestPlatperformListBinding) DataBindingUtil.inflate(inflater, R.layout.qed_invest_platperform_list, container, false);
        // Closed in both callback branches of getPlatData; the failure branch does nothing else,
        // so the list stays empty.
        showProgressDialog("");
        getPlatData();
        return binding.getRoot();
    }

    private void getPlatData() {
        httpRequestUtils.moreQuitSuccessProject(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object result) {
                // Dismissed before parsing, so the dialog is already closed even if parsing or
                // binding below throws.
                dismissProgressDialog();
                JSONObject jsonObject = (JSONObject) result;
                InvestPlatBeanResponseList investModel = GsonUtil.stringToObject(jsonObject.toString(), InvestPlatBeanResponseList.class);
                LogUtil.i("plat" + jsonObject);
                // getData() must be non-null; items are appended in response order.
                invest_plat.addAll(investModel.getData());
                adapter = new InvestPlatAdapter(getActivity(), invest_plat);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.listInvestPlatperform.setLayoutManager(linearLayoutManager);
                binding.listInvestPlatperform.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // Registered after setAdapter, so a row bound before this call gets no click
                // handler until it is bound again, since onBindViewHolder attaches one only when
                // this listener is already set.
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Bundle bundle = new Bundle();
                        // The keys "title" and "product_id" are the ones
                        // QedInvestPlatDetailFragment reads from its arguments; position comes
                        // from the adapter and indexes the same list.
                        bundle.putString("title", invest_plat.get(position).getProductName());
                        bundle.putString("product_id", invest_plat.get(position).getProductId());
                        GenericFragmentActivity.start(getActivity(), QedInvestPlatDetailFragment.class, bundle);
                    }
                });
            }

            @Override
            public void httpCallBackOnFail(Object result) {
                dismissProgressDialog();
            }
        }, "101213");
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Adapter over InvestPlatBean rows; it replaces the bound repayment amount with red-styled
     * text and forwards taps to the listener given to setOnItemClickListener.
     */
    class InvestPlatAdapter extends RecyclerView.Adapter<InvestPlatAdapter.ViewHolder> {
        Context context;
        List<InvestPlatBean> invest_plat;
        LayoutInflater inflater;
        private OnItemClickListener mOnItemClickListener;

        public InvestPlatAdapter(Context context, List<InvestPlatBean> invest_plat) {
            this.context = context;
            this.invest_plat = invest_plat;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            QedInvestPlatperformItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.qed_invest_platperform_item, parent, false);
            ViewHolder holder = new ViewHolder(binding.getRoot());
            holder.setBinding(binding);
            return holder;
        }

        /**
         * The API level annotation matches View.hasOnClickListeners, which is used below and
         * exists from API 15.
         */
        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            InvestPlatBean platBean = invest_plat.get(position);
            // Passes the item to the row binding under numeric variable id 27 and flushes it at
            // once, so any value the layout binds to tvReimbursementAmount is applied before it is
            // replaced below.
            holder.binding.setVariable(27, platBean);
            holder.binding.executePendingBindings();
            String realAmount = "还款金额" + Utils.numberSubThree(platBean.getRealAmount()) + "元";
            SpannableStringBuilder builder = new SpannableStringBuilder(realAmount);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
            // The fixed prefix is four characters, so the red span starts at index 4 and stops
            // before the final unit character; with a five-character amount the string has ten
            // characters and indexes 4 to 8 are coloured.
            builder.setSpan(redSpan, 4, realAmount.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.binding.tvReimbursementAmount.setText(builder);
            if (mOnItemClickListener != null) {
                // A recycled holder keeps the listener it got earlier, so this check installs one
                // click listener per holder rather than a new one on every bind.
                if (!holder.itemView.hasOnClickListeners()) {
                    Log.e("ListAdapter", "setOnClickListener");
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Position is read at click time, not captured at bind time, so a
                            // holder reused for another row reports its current position.
                            int pos = holder.getPosition();
                            mOnItemClickListener.onItemClick(v, pos);
                        }
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            return invest_plat.size();
        }

        /**
         * binding stays null until onCreateViewHolder calls setBinding.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            QedInvestPlatperformItemBinding binding;

            public ViewHolder(View itemView) {
                super(itemView);
            }

            public QedInvestPlatperformItemBinding getBinding() {
                return binding;
            }

            public void setBinding(QedInvestPlatperformItemBinding binding) {
                this.binding = binding;
            }
        }

        /**
         * Must be called before rows are bound for those rows to become clickable.
         */
        public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
            this.mOnItemClickListener = mOnItemClickListener;
        }
    }
}
