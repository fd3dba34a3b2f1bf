/*
 * Shows the user's transfer list in a pull-to-refresh RecyclerView, filled from the server through
 * getAssignDate. onCreateView inflates the layout, allows pull-down refresh only (load-more is
 * off), and requests with type "0". onResume and each pull-down request again with the sort value
 * cached under assign_order_sort. Each successful response replaces the contents of myAssignBean,
 * builds a new adapter over it and switches between the list and an empty-state panel. Tapping a
 * row opens AssetOrderDetailFragment with that row's ids.
 */
package com.quatefen.qed.fragment.asset.assetMyInvest;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.databinding.QedTransferListLayoutBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.datamodel.asset.MyAssignInfoBean;
import com.quatefen.qed.datamodel.asset.MyAssignInfoBeanResponseList;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.ui.PullToRefresh.XRefreshView;
import com.quatefen.qed.utils.GsonUtil;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheKeyEnum;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QedAssetMyAssignListFragment extends BaseFragment {
    private MyAssignRecyclerViewAdapter adapter;

    /**
     * Backing list shared with the adapter and the row click handler, which reads it by position;
     * each successful response clears and refills it in place.
     */
    List<MyAssignInfoBean> myAssignBean = new ArrayList<MyAssignInfoBean>();
    QedTransferListLayoutBinding binding;

    /**
     * Tag passed to Utils.showLoginOutDialog when the request fails.
     */
    private static final String QEDASSETMYASSIGNLISTFRAGMENT = " QedAssetMyAssignListFragment error";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This dialog is dismissed in both the success and the failure callback of getAssignDate.
        showProgressDialog("");
        binding = DataBindingUtil.inflate(inflater, R.layout.qed_transfer_list_layout, container, false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listAssign.setLayoutManager(manager);
        binding.transferXrefresh.setPullRefreshEnable(true);
        // Load-more stays off because one response carries the whole list, and onLoadMore below
        // does nothing beyond the default.
        binding.transferXrefresh.setPullLoadEnable(false);
        binding.transferXrefresh.setAutoRefresh(false);
        binding.listAssign.setHasFixedSize(true);
        binding.transferXrefresh.setPinnedTime(1000);
        // First request uses type "0"; onResume runs right after on first display and requests
        // again with the cached sort value, so two requests go out.
        getAssignDate("0");
        binding.transferXrefresh.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh() {
                super.onRefresh();
                // Reloads with the cached sort value rather than "0", so a pull-down keeps the
                // ordering the user picked.
                getAssignDate(BusinessController.getAttribute(CacheKeyEnum.assign_order_sort));
                // The refresh header is closed by a fixed 3000 ms timer, not by the response, so
                // it may close before or after the data arrives.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        binding.transferXrefresh.stopRefresh();
                    }
                }, 3000);
            }

            @Override
            public void onLoadMore(boolean isSlience) {
                super.onLoadMore(isSlience);

            }

            @Override
            public void onRelease(float direction) {
                super.onRelease(direction);
            }

            @Override
            public void onHeaderMove(double headMovePercent, int offsetY) {
                super.onHeaderMove(headMovePercent, offsetY);
            }
        });
        return binding.getRoot();
    }

    /**
     * 我的转让
     */
    public void getAssignDate(String type) {
        String userId = Utils.getUserId(getActivity());
        String token=Utils.getToken(getActivity());
        httpRequestUtils.myAssign(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object result) {

                LogUtil.i("assign======>" + result);
                // Clearing before addAll makes repeated requests (onResume, pull-down) replace the
                // rows instead of appending duplicates.
                myAssignBean.clear();
                JSONObject jsonObject = (JSONObject) result;
                // The JSON is turned back into a string and parsed with Gson; here getData()
                // yields the row list directly.
                MyAssignInfoBeanResponseList investModel = (MyAssignInfoBeanResponseList) GsonUtil.stringToObject(jsonObject.toString(), MyAssignInfoBeanResponseList.class);
                myAssignBean.addAll(investModel.getData());
                // With no rows the refresh view itself is hidden, so pulling down is not possible
                // until a later onResume request returns rows.
                if (myAssignBean.size() ==0){
                    binding.transferXrefresh.setVisibility(View.GONE);
                    binding.rlNoInfo.setVisibility(View.VISIBLE);
                    binding.tvNoInfo.setText("暂无投资项目信息");
                }else{
                    binding.transferXrefresh.setVisibility(View.VISIBLE);
                    binding.rlNoInfo.setVisibility(View.GONE);
                }

                // A new adapter and layout manager are built on every response, so the click
                // listener has to be attached again to the new adapter.
                adapter = new MyAssignRecyclerViewAdapter(getActivity(), myAssignBean);
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.listAssign.setLayoutManager(manager);
                binding.listAssign.setAdapter(adapter);
                dismissProgressDialog();
                adapter.setOnItemClickListener(new OnItemClickListeners() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // position indexes myAssignBean, the same list the adapter was built on.
                        String transferId = myAssignBean.get(position).getId();
                        String pid = myAssignBean.get(position).getTransfer_product_tid();
                        String oid = myAssignBean.get(position).getTransfer_order_tid();
                        String title=myAssignBean.get(position).getProduct_name();
                                Bundle bundle = new Bundle();
                                bundle.putString("transferId", transferId);
                                bundle.putString("pid", pid);
                                bundle.putString("oid", oid);
                                // Passes "2" from this list, while the invest list passes "0", so
                                // the detail screen can tell which list opened it.
                                bundle.putString("financial_index", "2");
                                bundle.putString("title",title);
                                GenericFragmentActivity.start(getActivity(), AssetOrderDetailFragment.class, bundle);

                    }
                });
                adapter.notifyDataSetChanged();
            }

            @Override
            public void httpCallBackOnFail(Object result) {
               // On failure the error JSON and this fragment go to Utils.showLoginOutDialog; the
               // rows already shown stay as they were.
               dismissProgressDialog();
                JSONObject jsonObject = (JSONObject) result;
                Utils.showLoginOutDialog(jsonObject,getActivity(), QEDASSETMYASSIGNLISTFRAGMENT,QedAssetMyAssignListFragment.this);

            }
        },userId,type,token);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every reload after the first uses the sort value stored under assign_order_sort.
        String assign_index = BusinessController.getAttribute(CacheKeyEnum.assign_order_sort);
        getAssignDate(assign_index);
    }
}
