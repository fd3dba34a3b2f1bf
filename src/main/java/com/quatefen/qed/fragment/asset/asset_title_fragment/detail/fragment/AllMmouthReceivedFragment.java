/*
 * Loads the user's received amounts for all months each time the fragment resumes. It shows two
 * totals from the response and a list of per-product rows in a RecyclerView. The success callback
 * maps the response to AllMouthReceicedBean with Gson and reads the totals straight from the
 * "data" JSON object, so both come from the same response. isError tells the layout whether the
 * list is empty. The inner adapter binds each list entry to an item layout and can forward row
 * clicks to an optional listener.
 */
package com.quatefen.qed.fragment.asset.asset_title_fragment.detail.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.databinding.AmountAllDetailItemLayout;
import com.quatefen.qed.databinding.AmountListLayoutBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.datamodel.asset.detail.AllMouthReceicedBean;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.utils.GsonUtil;
import com.quatefen.qed.utils.Utils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 已收金额——>全部
 */

public class AllMmouthReceivedFragment extends BaseFragment {
    /**
     * Set in onCreateView, which runs before onResume starts the request, so the callback finds it
     * non-null on the first load.
     */
    private AmountListLayoutBinding binding;
    private ObservableBoolean isError = new ObservableBoolean();
    MyRecyclerViewAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.amount_list_layout, container, false);

        binding.mylist.setHasFixedSize(true);
        binding.mylist.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.mylist.setItemAnimator(new DefaultItemAnimator());

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts a fresh request on every resume, and each successful response replaces the
        // adapter.
        getData();
    }

    public void getData() {
        httpRequestUtils.queryUserReceivedData(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object result) {
                JSONObject jsonObject = (JSONObject) result;

                AllMouthReceicedBean allMouthReceicedBean = (AllMouthReceicedBean) GsonUtil.stringToObject(jsonObject.toString(), AllMouthReceicedBean.class);
                try {
                    JSONObject data = jsonObject.getJSONObject("data");
                    // The totals are written before the list check, so they are shown even when
                    // the list is empty.
                    binding.investmentAmount.setText(data.getString("allPrincipal").toString());
                    binding.interest.setText(data.getString("allInterest").toString());
                    // The rows come from the Gson model here, not from the raw JSON.
                    List<AllMouthReceicedBean.DataBean.ListBean> beanList = allMouthReceicedBean.getData().getList();
                    // An empty list keeps any earlier adapter and only sets isError to true.
                    if (beanList.size() > 0) {
                        isError.set(false);
                        adapter = new MyRecyclerViewAdapter(beanList);
                        binding.mylist.setAdapter(adapter);
                    } else {
                        isError.set(true);
                    }
                    binding.setIsError(isError);


                } catch (JSONException e) {
                    // A missing "data" object or total field jumps here, which skips the rest of
                    // the block, including setIsError.
                    e.printStackTrace();
                }

            }

            @Override
            public void httpCallBackOnFail(Object result) {

            }
        }, Utils.getUserId(getActivity()), Utils.getToken(getActivity()));
    }


    public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.BindingHolder> {

        /**
         * Package-visible, and holds the caller's list reference without copying it.
         */
        List<AllMouthReceicedBean.DataBean.ListBean> itemModels;
        private OnItemClickListener mOnItemClickListener;

        public MyRecyclerViewAdapter(List<AllMouthReceicedBean.DataBean.ListBean> itemModels) {
            this.itemModels = itemModels;
        }

        @Override
        public MyRecyclerViewAdapter.BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            AmountAllDetailItemLayout binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.amountdetail_item_layout, parent, false);
            MyRecyclerViewAdapter.BindingHolder holder = new MyRecyclerViewAdapter.BindingHolder(binding.getRoot());
            holder.setBinding(binding);
            return holder;
        }

        @Override
        public void onBindViewHolder(MyRecyclerViewAdapter.BindingHolder holder, int position) {
            // The columns do not follow the view names: productingAmount shows the invested money,
            // expectedInterest shows the real principal and receivedInterest shows the real
            // interest.
            AllMouthReceicedBean.DataBean.ListBean ItemModel = itemModels.get(position);
            holder.binding.setVariable(42, ItemModel);
            holder.getBinding().productName.setText(ItemModel.getProduct_name());
            holder.getBinding().productingAmount.setText(ItemModel.getInInvestMoney());
            holder.getBinding().expectedInterest.setText(ItemModel.getReal_principal());
            holder.getBinding().receivedInterest.setText(ItemModel.getReal_interest());
            holder.binding.executePendingBindings();
            // The listener is attached once per item view, and only if one was set before binding.
            // The position is read at click time, so recycled rows report their current index.
            if (mOnItemClickListener != null && !holder.itemView.hasOnClickListeners()) {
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

        @Override
        public int getItemCount() {
            return itemModels.size();
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.mOnItemClickListener = listener;
        }

        /**
         * The binding is set by onCreateViewHolder straight after construction, before any bind
         * call reads it.
         */
        public class BindingHolder extends RecyclerView.ViewHolder {
            private AmountAllDetailItemLayout binding;

            public BindingHolder(View v) {
                super(v);
            }

            public AmountAllDetailItemLayout getBinding() {
                return binding;
            }

            public void setBinding(AmountAllDetailItemLayout binding) {
                this.binding = binding;
            }
        }

    }

    /**
     * Row click callback, given the clicked view and its adapter position.
     */
    interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


}
