/*
 * Fetches the general investment product list through httpRequestUtils.InvestListData with the
 * fixed type "3" and shows it in a RecyclerView inside an XRefreshView. onCreateView opens a
 * progress dialog, requests order "0" and wires pull-to-refresh; onResume then requests again with
 * the index saved under invest_sort. Every successful response clears and refills invest_bean,
 * builds a new adapter over it and sets the tvWarn notice, and success and failure both dismiss
 * the dialog. Tapping a row opens QedInvestDetailFragment. The static lastRefreshTime and adapter
 * are shared by every instance of the class and outlive the view.
 */
package com.quatefen.qed.fragment.project;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.quatefen.qed.R;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.databinding.QedInvestListLayoutBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.datamodel.invest.InvestInfoBean;
import com.quatefen.qed.datamodel.invest.InvestInfoBeanResponseList;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.home.msg.msgAdapter.OnItemClickListener;
import com.quatefen.qed.fragment.project.adapter.InvestFooterRecyclerViewAdapter;
import com.quatefen.qed.ui.PullToRefresh.XRefreshView;
import com.quatefen.qed.utils.GsonUtil;
import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheKeyEnum;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * <p>
 * 投　资
 */
public class QedInvestFragment extends BaseFragment {
    QedInvestListLayoutBinding binding;
    /**
     * Not used by the refresh code, which posts through its own new Handler.
     */
    private Handler handler = new Handler();
    /**
     * Backing list for the adapter and for item clicks; it is cleared and refilled in place, so
     * positions always refer to the latest successful response.
     */
    private List<InvestInfoBean> invest_bean = new ArrayList<>();
    /**
     * Sort argument for every list request, read back from the Sort cache key right after "DESC"
     * is written to it.
     */
    private String Sort;
    RequestQueue queue;
    /**
     * Static, so the time shown in the refresh header carries over to the next view of this class.
     */
    public static long lastRefreshTime;
    /**
     * Static and shared across instances; onDestroyView clears it only when this view's list still
     * holds it.
     */
    public static InvestFooterRecyclerViewAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog stays up until the first request's callback dismisses it, on success or on
        // failure.
        showProgressDialog("");

        queue = Volley.newRequestQueue(getActivity());

        // Writing "DESC" first means Sort never keeps an earlier value of that key.
        BusinessController.setAttribute(CacheKeyEnum.Sort, "DESC");
        Sort = BusinessController.getAttribute(CacheKeyEnum.Sort);

        binding = DataBindingUtil.inflate(inflater, R.layout.qed_invest_list_layout, container, false);

        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listInvest.setLayoutManager(manager);
        binding.listInvest.setHasFixedSize(true);
        // Only pull-down refresh is active; load-more and auto refresh are off, so the list is
        // fetched only by explicit getInvestList calls.
        binding.investXrefresh.setPullRefreshEnable(true);
        binding.investXrefresh.setPullLoadEnable(false);
        binding.investXrefresh.setAutoRefresh(false);
        binding.investXrefresh.restoreLastRefreshTime(lastRefreshTime);
        binding.investXrefresh.setPinnedTime(1000);
        binding.investXrefresh.setMoveForHorizontal(true);

        //获取投资产品列表
        getInvestList("0");

        binding.investXrefresh.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
                                                           @Override
                                                           public void onRefresh() {
                                                               super.onRefresh();

                                                               // Refresh and onResume both read invest_sort, so a
                                                               // pull re-requests the same order the screen resumed
                                                               // with; a missing value is passed on as null here,
                                                               // while onResume substitutes "0".
                                                               String index = BusinessController.getAttribute(CacheKeyEnum.invest_sort);

                                                               getInvestList(index);

                                                               //延时刷新
                                                               new Handler().postDelayed(new Runnable() {
                                                                   @Override
                                                                   public void run() {
                                                                       binding.investXrefresh.stopRefresh();
                                                                       lastRefreshTime = binding.investXrefresh.getLastRefreshTime();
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
                                                           public void onHeaderMove(double headerMovePercent, int offsetY) {
                                                               super.onHeaderMove(headerMovePercent, offsetY);
                                                           }
                                                       }
        );

        return binding.getRoot();
    }

    /**
     * Sends one request with the given order, type "3", Sort and the user id. On success it
     * rebuilds the list UI, while on failure it only dismisses the progress dialog, so earlier
     * rows stay.
     */
    public void getInvestList(final String order) {
        final String order_type = "3";
        final String user_id = Utils.getUserId(getActivity());

        httpRequestUtils.InvestListData(new HttpRequestUtils.HttpCallBack() {
                                            @Override
                                            public void httpCallBackOnSuccess(Object result) {
                                                dismissProgressDialog();
                                                invest_bean.clear();
                                                // The callback result is cast to a JSONObject, then
                                                // re-serialised and parsed by Gson into the response
                                                // wrapper whose data list becomes the rows.
                                                JSONObject jsonObject = (JSONObject) result;
                                                dismissProgressDialog();
                                                InvestInfoBeanResponseList investModel = (InvestInfoBeanResponseList) GsonUtil.stringToObject(jsonObject.toString(), InvestInfoBeanResponseList.class);
                                                invest_bean.addAll(investModel.getData());

                                                //如果无可售项目，则显示提示信息
                                                if (invest_bean.size() == 0) {
                                                    binding.tvWarn.setVisibility(View.VISIBLE);
                                                    binding.tvWarn.setText("您来晚了，暂无可售项目，向右滑动去“车抵投资”看看吧！如您是新手用户，可点击底部“首页”，进入新手体验专区投资项目！");
                                                    binding.listInvest.setVisibility(View.GONE);
                                                    binding.investXrefresh.setVisibility(View.GONE);
                                                } else if (invest_bean.size() != 0) {
                                                    binding.investXrefresh.setVisibility(View.VISIBLE);
                                                    binding.listInvest.setVisibility(View.VISIBLE);
                                                    // The warning is hidden here, but the flag count
                                                    // below can show it again.
                                                    binding.tvWarn.setVisibility(View.GONE);
                                                }

                                                //product_type_flag 为 "0" 的产品数量
                                                int x = 0;
                                                // Counts products whose flag equals "0". For flags
                                                // "0","1" the count is 1, so the warning stays as
                                                // the size check left it; for "1","1" the count is
                                                // 0.
                                                for (int i = 0; i < invest_bean.size(); i++) {
                                                    if (invest_bean.get(i).getProduct_type_flag().equals("0")) {
                                                        x++;
                                                    }
                                                }

                                                // Shows the warning when no product has flag "0",
                                                // even over a non-empty list.
                                                if (x == 0) {
                                                    binding.tvWarn.setVisibility(View.VISIBLE);
                                                    binding.tvWarn.setText("您来晚了，暂无可售项目，向右滑动去“车抵投资”看看吧！如您是新手用户，可点击底部“首页”，进入新手体验专区投资项目！");
                                                }

                                                // A new adapter and layout manager are installed on
                                                // each response rather than the old adapter being
                                                // updated, and the static field tracks the newest
                                                // adapter.
                                                adapter = new InvestFooterRecyclerViewAdapter(getActivity(), invest_bean);
                                                final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                                                manager.setOrientation(LinearLayoutManager.VERTICAL);
                                                binding.listInvest.setLayoutManager(manager);
                                                binding.listInvest.setAdapter(adapter);

                                                adapter.setOnItemClickListener(new OnItemClickListener() {
                                                                                   @Override
                                                                                   public void onItemClick(View view, int position) {
                                                                                       // position indexes invest_bean, the same list object
                                                                                       // the adapter was built on, so it names the tapped
                                                                                       // row while the adapter keeps that order.
                                                                                       String product_id = invest_bean.get(position).getId().toString();
                                                                                       String product_name = invest_bean.get(position).getProduct_name().toString();
                                                                                       Bundle bundle = new Bundle();
                                                                                       bundle.putString("product_id", product_id);
                                                                                       bundle.putString("product_name", product_name);
                                                                                       // isTransfer is "1" for every row this screen opens,
                                                                                       // matching QedInvestCarFragment.
                                                                                       bundle.putString("isTransfer", "1");
                                                                                       GenericFragmentActivity.start(getActivity(), QedInvestDetailFragment.class, bundle);
                                                                                   }
                                                                               }
                                                );

                                                adapter.notifyDataSetChanged();
                                            }

                                            @Override
                                            public void httpCallBackOnFail(Object result) {
                                                dismissProgressDialog();
                                            }
                                        }

                , order, order_type, Sort, user_id);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Falls back to "0" when invest_sort holds nothing; since this runs after onCreateView's
        // request, the list is fetched twice on first display and the later response wins.
        String index = BusinessController.getAttribute(CacheKeyEnum.invest_sort);
        if (index == null) {
            getInvestList("0");
        } else {
            getInvestList(index);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The queue is stopped but the field keeps its reference.
        if (queue != null) {
            queue.stop();
        }
        // The static adapter may have been replaced by another instance; comparing it with this
        // view's adapter keeps another instance's adapter from being cleared.
        if (binding != null && binding.listInvest.getAdapter() == adapter) {
            adapter = null;
        }
    }

}
