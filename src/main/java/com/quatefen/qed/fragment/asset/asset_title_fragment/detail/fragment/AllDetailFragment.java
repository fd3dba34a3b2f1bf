/*
 * Loads a user's expected-return product list each time the fragment resumes and shows it in a
 * RecyclerView, with two totals above it. The success callback reads the same response twice: Gson
 * maps it to ProList for the rows, while the raw JSON supplies the data array length and the
 * productingAmount and expectedInterest totals. isError becomes true when the array is empty and
 * is pushed to the layout. Failed requests go to Utils.showLoginOutDialog. The inner adapter binds
 * each prodetail to an item layout and can forward row clicks to an optional listener.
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
import com.quatefen.qed.databinding.AlldetailItemLayoutBinding;
import com.quatefen.qed.databinding.ExpectdetailLayoutBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.datamodel.asset.detail.ProList;
import com.quatefen.qed.datamodel.asset.detail.prodetail;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.utils.GsonUtil;
import com.quatefen.qed.utils.Utils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllDetailFragment extends BaseFragment {
    private ExpectdetailLayoutBinding binding;
    private ObservableBoolean isError = new ObservableBoolean();
    MyRecyclerViewAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.expectdetail_layout, container, false);
        // The layout manager and animator are set here, before any adapter arrives from the
        // request. Fixed size lets the list skip measuring itself again when its contents change.
        binding.mylist.setHasFixedSize(true);
        binding.mylist.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.mylist.setItemAnimator(new DefaultItemAnimator());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting in onResume reloads the list on every return to this fragment, and each
        // successful response builds a new adapter.
        getExpectData();
    }


    public void getExpectData() {
        httpRequestUtils.getExpectData(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object result) {
                JSONObject json = (JSONObject) result;
                try {
                    // If reading "data" or either total throws JSONException, the catch only logs
                    // it and setIsError is skipped, so the layout keeps its previous error state.
                    ProList proList = (ProList) GsonUtil.stringToObject(json.toString(), ProList.class);
                    JSONArray data = json.getJSONArray("data");
                    // With an empty array, the totals and the adapter are left as they were and
                    // only isError becomes true.
                    if (data.length() > 0) {
                        isError.set(false);
                        binding.investmentAmount.setText(json.getString("productingAmount"));
                        binding.interest.setText(json.getString("expectedInterest"));
                        adapter = new MyRecyclerViewAdapter(proList.getData());
                        binding.mylist.setAdapter(adapter);
                    } else {
                        isError.set(true);
                    }
                    binding.setIsError(isError);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpCallBackOnFail(Object result) {
                JSONObject json = (JSONObject) result;
                // Passes the failed response, the activity and this fragment to the shared dialog
                // helper; the result is cast to JSONObject first.
                Utils.showLoginOutDialog(json, getActivity(), "ERROR FRAGMENT", AllDetailFragment.this);
            }
        }, Utils.getUserId(getActivity()), Utils.getToken(getActivity()), "1", "100000");
    }


    public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.BindingHolder> {

        /**
         * Stores the list reference it is given and reads it again on each bind.
         */
        private List<prodetail> itemModels;
        private OnItemClickListener mOnItemClickListener;

        public MyRecyclerViewAdapter(List<prodetail> itemModels) {
            this.itemModels = itemModels;
        }

        @Override
        public MyRecyclerViewAdapter.BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            AlldetailItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.alldetail_item_layout, parent, false);
            MyRecyclerViewAdapter.BindingHolder holder = new MyRecyclerViewAdapter.BindingHolder(binding.getRoot());
            holder.setBinding(binding);
            return holder;
        }

        @Override
        public void onBindViewHolder(MyRecyclerViewAdapter.BindingHolder holder, int position) {
            prodetail ItemModel = itemModels.get(position);
            // The item model is set as a binding variable, and the four text fields are also set
            // directly. executePendingBindings then applies the variable immediately instead of on
            // the next frame, so the row is complete before it is laid out.
            holder.binding.setVariable(42, ItemModel);
            holder.getBinding().productName.setText(ItemModel.getProductName());
            holder.getBinding().expectedInterest.setText(ItemModel.getExpectedInterest());
            holder.getBinding().productingAmount.setText(ItemModel.getProductingAmount());
            holder.getBinding().receivedInterest.setText(ItemModel.getReceivedInterest());
            holder.binding.executePendingBindings();
            // A click listener is attached only if one was registered before binding, and only
            // once per item view. Recycled views keep it, and it reads the holder's position at
            // click time, so the reported index matches the row that was clicked.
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
         * onCreateViewHolder sets the binding right after constructing the holder, so getBinding
         * is non-null by the time onBindViewHolder runs.
         */
        public class BindingHolder extends RecyclerView.ViewHolder {
            private AlldetailItemLayoutBinding binding;

            public BindingHolder(View v) {
                super(v);
            }

            public AlldetailItemLayoutBinding getBinding() {
                return binding;
            }

            public void setBinding(AlldetailItemLayoutBinding binding) {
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
