/*
 * Shows the user's investment list in a pull-to-refresh RecyclerView, filled from the server
 * through getInvestData. It follows the same flow as the transfer list: type "0" on create, the
 * cached invest_order_sort value on resume and on pull-down, and a clear-and-refill of
 * myInvestBean with a fresh adapter. Rows come nested under getData().getList(). Load-more is
 * switched on with a custom footer, but it only closes the footer after a delay. A failed request
 * just dismisses the progress dialog. Tapping a row opens AssetOrderDetailFragment with the
 * product and order ids.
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
import com.quatefen.qed.databinding.QedInvestListLayoutBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.datamodel.asset.MyInvestInfoBean;
import com.quatefen.qed.datamodel.asset.MyInvestInfoBeanResponseList;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.ui.PullToRefresh.XRefreshView;
import com.quatefen.qed.ui.PullToRefresh.XRefreshViewFooter;
import com.quatefen.qed.utils.GsonUtil;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheKeyEnum;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QedAssetMyInvestListFragment extends BaseFragment {

    private MyInvestRecyclerViewAdapter adapter;

    /**
     * Backing list shared with the adapter and the click handler; it is refilled in place on each
     * successful response.
     */
    List<MyInvestInfoBean> myInvestBean = new ArrayList<MyInvestInfoBean>();
    QedInvestListLayoutBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        showProgressDialog("");
        binding = DataBindingUtil.inflate(inflater, R.layout.qed_invest_list_layout, container, false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listInvest.setLayoutManager(manager);
        // Initial request with type "0"; on first display onResume follows at once with the cached
        // sort value, so this screen also sends two requests.
        getInvestData("0");
        binding.investXrefresh.setPullRefreshEnable(true);
        // Load-more is enabled, but onLoadMore fetches no further page; it only stops the footer.
        binding.investXrefresh.setPullLoadEnable(true);
        binding.investXrefresh.setAutoRefresh(false);
        binding.listInvest.setHasFixedSize(true);
        binding.investXrefresh.setPinnedTime(1000);
        binding.investXrefresh.setMoveForHorizontal(true);
        XRefreshViewFooter xRefreshViewFooter = new XRefreshViewFooter(getActivity());
        binding.investXrefresh.setCustomFooterView(xRefreshViewFooter);
        binding.investXrefresh.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh() {
                super.onRefresh();
                // Pull-down reloads with the cached sort value so that the chosen ordering is
                // kept.
                String index=BusinessController.getAttribute(CacheKeyEnum.invest_order_sort);
                getInvestData(index);
                // The header is stopped after a fixed 3000 ms, independent of when the response
                // arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.investXrefresh.stopRefresh();
                    }
                }, 3000);
            }

            @Override
            public void onLoadMore(boolean isSlience) {
                // Closes the load-more footer after 3000 ms without requesting data or calling the
                // default handler.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        binding.investXrefresh.stopLoadMore();
                    }
                }, 3000);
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
     * 我的投资
     */
    public void getInvestData(String type) {
        String userId = Utils.getUserId(getActivity());
        String mobile = Utils.getPhone(getActivity());
        httpRequestUtils.myInvest(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object result) {
                LogUtil.i("myInvest====>" + result);
                // Clearing first makes each response replace the previous rows instead of adding
                // to them.
                myInvestBean.clear();
                JSONObject jsonObject = (JSONObject) result;
                MyInvestInfoBeanResponseList investModel = (MyInvestInfoBeanResponseList) GsonUtil.stringToObject(jsonObject.toString(), MyInvestInfoBeanResponseList.class);
                // Unlike the transfer response, the rows sit one level deeper, under
                // getData().getList().
                myInvestBean.addAll(investModel.getData().getList());
                // An empty result hides the refresh view and shows the no-info panel, so pull-down
                // is unavailable until a later onResume request returns rows.
                if (myInvestBean.size() ==0){
                    binding.investXrefresh.setVisibility(View.GONE);
                    binding.rlNoInfo.setVisibility(View.VISIBLE);
                    binding.tvNoInfo.setText("暂无投资项目信息");
                }else{
                    binding.investXrefresh.setVisibility(View.VISIBLE);
                    binding.rlNoInfo.setVisibility(View.GONE);
                }
                // A new adapter is created per response; the click listener below is attached to
                // that new instance each time.
                adapter = new MyInvestRecyclerViewAdapter(getActivity(), myInvestBean);
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.listInvest.setLayoutManager(manager);
                binding.listInvest.setAdapter(adapter);
                dismissProgressDialog();
                adapter.setOnItemClickListener(new OnItemClickListeners() {
                    @Override
                    public void onItemClick(View v, int position) {
                                Bundle bundle = new Bundle();
                                bundle.putString("title", myInvestBean.get(position).getProductName());
                                // "0" marks the invest list as the origin; the transfer list
                                // passes "2".
                                bundle.putString("financial_index", "0");
                                bundle.putString("pid",myInvestBean.get(position).getProductId());
                                bundle.putString("oid",myInvestBean.get(position).getOrderId());
                                GenericFragmentActivity.start(getActivity(), AssetOrderDetailFragment.class, bundle);
                    }
                });
                adapter.notifyDataSetChanged();
            }

            @Override
            public void httpCallBackOnFail(Object result) {
                // Failure only closes the progress dialog: no message is shown and the current
                // rows stay.
                dismissProgressDialog();


            }
        }, mobile, userId,type);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Later reloads use the sort value stored under invest_order_sort.
        String invest_index=BusinessController.getAttribute(CacheKeyEnum.invest_order_sort);
        getInvestData(invest_index);
    }
}
