/*
 * Requests financing records for the user id and token kept by Utils and shows them in a vertical
 * list inflated from qed_myfinan_layout. onCreateView prepares the list and loads status "0", and
 * updataMyFinanFragment repeats the request for another status. A successful response is parsed
 * into MyFinanItemList and shown either as the empty-state panel or as a new adapter whose row
 * taps open QedFinanceDetailFragment with that row's id. A failure passes the error JSON to
 * Utils.showLoginOutDialog. Each request shows a progress dialog first, and both callbacks dismiss
 * it.
 */
package com.quatefen.qed.fragment.financing;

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
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.databinding.QedMyfinanItemBinding;
import com.quatefen.qed.databinding.QedMyfinanLayoutBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.fragment.asset.financing.QedFinanceDetailFragment;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.ui.model.finanmodel.MyFinanItemList;
import com.quatefen.qed.ui.model.finanmodel.MyFinanItemModel;
import com.quatefen.qed.utils.GsonUtil;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Utils;

import java.util.List;

import org.json.JSONObject;

public class MyFinanceFragment extends BaseFragment {

    private ObservableBoolean mIsError = new ObservableBoolean();
    /**
     * Passed with the error JSON to Utils.showLoginOutDialog to identify this fragment; the
     * leading space is part of the value.
     */
    private static final String MYFINANCEFRAGMENT =" MyFinanceFragment error";

    /**
     * Assigned in onCreateView before the first request is sent; the callbacks write to its views,
     * so updataMyFinanFragment is only usable once the view exists.
     */
    private QedMyfinanLayoutBinding binding;

    private MyFinanRecyclerViewAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.qed_myfinan_layout, container, false);
        // The list's size does not depend on its contents, so RecyclerView can skip relayout of
        // itself when items change.
        binding.MyFinanceList.setHasFixedSize(true);
        binding.MyFinanceList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.MyFinanceList.setItemAnimator(new DefaultItemAnimator());
        // The first load asks for status "0"; the dialog shown here is closed by whichever
        // callback runs.
        showProgressDialog("");
        getFinanListData("0");
        return  binding.getRoot();
    }

    /**
     * Reloads with another status; the old rows stay on screen until the new response replaces
     * them or switches to the empty panel.
     */
    public void updataMyFinanFragment(String status){
        showProgressDialog("");
        getFinanListData(status);
    }
    private void getFinanListData(String status){
        httpRequestUtils.getMyFinanListData(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(final Object result) {
                // Gson parses the text form of the result; the log line below casts the same
                // object to JSONObject, so the callback expects a JSONObject.
                final MyFinanItemList userResult = (MyFinanItemList) GsonUtil.stringToObject(result.toString(), MyFinanItemList.class);
                LogUtil.i("finance-------->" + (JSONObject) result);
                // An empty data list hides the RecyclerView and shows the reFinanNO panel with the
                // no-data text instead.
                if(userResult.getData().size() == 0 ||userResult.getData().size()<0){
                    binding.text.setText("暂无融资数据");
                    binding.reFinanNO.setVisibility(View.VISIBLE);
                    binding.MyFinanceList.setVisibility(View.GONE);
                }else{
                    binding.reFinanNO.setVisibility(View.GONE);
                    binding.MyFinanceList.setVisibility(View.VISIBLE);

                // The listener is set right after setAdapter; onBindViewHolder only wires click
                // handlers on rows bound while a listener is present.
                adapter = new MyFinanRecyclerViewAdapter(userResult.getData());
                    binding.MyFinanceList.setAdapter(adapter);

                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // position comes from the holder at tap time, so it indexes the same
                            // list the adapter was built from.
                            String id = userResult.getData().get(position).getId();
                            Bundle bundle = new Bundle();
                            bundle.putString("id", id);
                            GenericFragmentActivity.start(getActivity(), QedFinanceDetailFragment.class, bundle);
                        }
                    });
                }
                dismissProgressDialog();
            }
            @Override
            public void httpCallBackOnFail(final Object result) {
                dismissProgressDialog();
                    JSONObject jsonObject = (JSONObject)result;
                    Utils.showLoginOutDialog(jsonObject,getActivity(),MyFinanceFragment.this.MYFINANCEFRAGMENT,MyFinanceFragment.this);
                dismissProgressDialog();
            }
        },status, Utils.getUserId(getActivity()), Utils.getToken(getActivity()));
    }

    /**
     * Adapter over MyFinanItemModel rows: each row inflates qed_myfinan_item, binds its model and
     * colours the status badge; taps go to the listener set through setOnItemClickListener.
     */
    public class MyFinanRecyclerViewAdapter extends RecyclerView.Adapter<MyFinanRecyclerViewAdapter.BindingHolder> {
        private OnItemClickListener mOnItemClickListener;
        public class BindingHolder extends RecyclerView.ViewHolder{
            private QedMyfinanItemBinding binding;
            public BindingHolder(View v){
                super(v);
            }
            public QedMyfinanItemBinding getBinding() {
                return binding;
            }

            public void setBinding(QedMyfinanItemBinding binding) {
                this.binding = binding;
            }
        }
        private List<MyFinanItemModel> itemModels;
        public MyFinanRecyclerViewAdapter(List<MyFinanItemModel> list) {
            itemModels = list;
        }
        @Override
        public BindingHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            final QedMyfinanItemBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.qed_myfinan_item, parent, false);
            final BindingHolder holder = new BindingHolder(binding.getRoot());
            holder.setBinding(binding);
            return holder;
        }
        @Override
        public void onBindViewHolder(final BindingHolder holder, final int position) {
            final MyFinanItemModel finanItemModel = itemModels.get(position);
            // Assigns the model to the layout variable with that generated id;
            // executePendingBindings below applies it immediately instead of on the next frame, so
            // a reused row shows the new data when drawn.
            holder.binding.setVariable(42, finanItemModel);
            // Background follows the audit status text, with three values mapped to three
            // drawables; any other value keeps the background the view already had.
            if(finanItemModel.getAudit_status().equals("审核不通过")){
                holder.getBinding().tvFinanStatus.setBackgroundResource(R.drawable.background_assign_galy);
            }else if(finanItemModel.getAudit_status().equals("审核通过")){
                holder.getBinding().tvFinanStatus.setBackgroundResource(R.drawable.background_assign_green);
            }else if(finanItemModel.getAudit_status().equals("审核中")){
                holder.getBinding().tvFinanStatus.setBackgroundResource(R.drawable.background_assign_yellow);
            }
            holder.binding.executePendingBindings();
            if (mOnItemClickListener != null) {
                // A recycled view keeps its click listener, so this is attached once per view;
                // reading the holder's position at tap time keeps it right after reuse.
                if (!holder.itemView.hasOnClickListeners()) {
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
        }
        @Override
        public int getItemCount() {
            return itemModels.size();
        }

        public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
            this.mOnItemClickListener = mOnItemClickListener;
        }
    }
}
