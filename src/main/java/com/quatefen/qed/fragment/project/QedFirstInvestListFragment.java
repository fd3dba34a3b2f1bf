/*
 * Shows the newcomer project list in a pull-to-refresh RecyclerView. first() requests the list,
 * parses the response with Gson and replaces invest_bean. It then builds a fresh adapter whose
 * item clicks open the invest detail screen with the product's id and name. first() runs when the
 * view is created, on every onResume behind a progress dialog, and on each pull refresh. The
 * refresh header closes after a fixed 3 s delay rather than when the response arrives. A button
 * handler opens the newcomer guide page.
 */
package com.quatefen.qed.fragment.project;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.databinding.QedFirstinvestListLayoutBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.datamodel.invest.InvestInfoBean;
import com.quatefen.qed.datamodel.invest.InvestInfoBeanResponseList;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.home.msg.msgAdapter.OnItemClickListener;
import com.quatefen.qed.fragment.project.adapter.FirstInvestRecyclerViewAdapter;
import com.quatefen.qed.ui.PullToRefresh.XRefreshView;
import com.quatefen.qed.utils.GsonUtil;
import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.utils.Toast.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新手项目列表页面
 */

public class QedFirstInvestListFragment extends BaseFragment {

    QedFirstinvestListLayoutBinding binding;

    FirstInvestRecyclerViewAdapter adapter;

    private List<HashMap<String, Object>> list = new ArrayList();

    String first_id;

    String path;

    /**
     * Backs the adapter and the click listener; click positions index directly into this list.
     */
    private List<InvestInfoBean> invest_bean = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.qed_firstinvest_list_layout, container, false);
        View root = binding.getRoot();
        binding.setClick(this);
        binding.navigation.setTitle("新手项目");
        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });

        // The same layout manager setup is repeated in first() whenever data arrives.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listFirstInvest.setLayoutManager(manager);
        // Only pull-down refresh is enabled; load-more and auto refresh are switched off.
        binding.firstInvestXrefresh.setPullRefreshEnable(true);
        binding.firstInvestXrefresh.setPullLoadEnable(false);
        binding.firstInvestXrefresh.setAutoRefresh(false);
        binding.listFirstInvest.setHasFixedSize(true);
        binding.firstInvestXrefresh.setPinnedTime(1000);
        binding.firstInvestXrefresh.setMoveForHorizontal(true);
        // onResume also calls first(), so the first display sends two list requests.
        first();
        binding.firstInvestXrefresh.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh() {
                super.onRefresh();

                first();
                // The header is stopped after 3000 ms whether or not the request has finished.
                new Handler().postDelayed(new

                                                  Runnable() {
                                                      @Override
                                                      public void run() {
                                                          binding.firstInvestXrefresh.stopRefresh();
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
        });

        return root;
    }

    /**
     * 新手指引
     *
     * @param v
     */
    public void onClick_btn_newer_start(View v) {
        // The user info string from Utils is appended as the query value, and toH5 opens the page
        // under the given title.
        String url = "/events/newcomer?userinfo=" + Utils.getNative2H5TotalInfo(getActivity());
        toH5(url, "新手指引");
    }

    /**
     * 新手项目列表请求接口
     */
    private void first() {
        // The user id is passed as the request's first argument, followed by sort order and paging
        // values.
        String phone = Utils.getUserId(getActivity());
        httpRequestUtils.firstInvest(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object result) {

                JSONObject json = (JSONObject) result;
                dismissProgressDialog();
                try {

                    // org.json's getJSONArray throws rather than returning null when "data" is
                    // absent, so such a response ends in the catch and the list is left unchanged.
                    if (json.getInt("code") == 0 && json.getJSONArray("data") != null) {
                        InvestInfoBeanResponseList investModel = (InvestInfoBeanResponseList) GsonUtil.stringToObject(json.toString(), InvestInfoBeanResponseList.class);
                        //首次加载设置数据
                        // Cleared only when the response carries new data.
                        invest_bean.clear();
                        invest_bean.addAll(investModel.getData());
                        // A new adapter is built on every success, so the item click listener is
                        // reattached each time.
                        adapter = new FirstInvestRecyclerViewAdapter(getActivity(), invest_bean);
                        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                        manager.setOrientation(LinearLayoutManager.VERTICAL);
                        binding.listFirstInvest.setLayoutManager(manager);
                        binding.listFirstInvest.setAdapter(adapter);
                        dismissProgressDialog();

                        adapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // The bean is looked up at click time, so it reflects the list
                                // from the latest response.
                                String product_id = invest_bean.get(position).getId().toString();
                                String product_name = invest_bean.get(position).getProduct_name().toString();
                                Bundle bundle = new Bundle();
                                // Every entry opens the detail screen with isTransfer fixed to
                                // "2".
                                bundle.putString("isTransfer", "2");
                                bundle.putString("product_id", product_id);
                                bundle.putString("product_name", product_name);
                                GenericFragmentActivity.start(getActivity(), QedInvestDetailFragment.class, bundle);
                            }
                        });
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void httpCallBackOnFail(Object result) {
                dismissProgressDialog();
                // A non-null result is cast to JSONObject and its "msg" is shown; a null result
                // shows the network check prompt.
                CommonUtil.showToast(result != null ? ((JSONObject) result).optString("msg") : "请检查您的网络");
            }
        }, phone, "DESC", "0", "1");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Shown on every resume and dismissed when the request completes.
        showProgressDialog("");
        first();
    }
}
