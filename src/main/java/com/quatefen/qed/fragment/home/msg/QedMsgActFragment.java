/*
 * Loads the activity message list from the server and shows it in a pull-to-refresh RecyclerView,
 * switching to an empty-state panel when nothing comes back. getMsgActData is the single loader.
 * It is called on view creation, on each pull refresh, in onResume, and by QedMsgCenterFragment
 * when this page is selected. Its callback clears and refills act_bean, the one list shared with
 * the adapter and the click handler. Tapping an item opens H5UserActivity with a URL built from
 * that item and the inherited path, then posts a read-status change whose effect is picked up by
 * the next load.
 */
package com.quatefen.qed.fragment.home.msg;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.databinding.QedMsgActLayoutBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.datamodel.msg.ActInfo;
import com.quatefen.qed.datamodel.msg.ActResponse;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.h5JsFargment.common.H5UserActivity;
import com.quatefen.qed.fragment.home.msg.msgAdapter.ActRecyclerViewAdapter;
import com.quatefen.qed.fragment.home.msg.msgAdapter.OnItemClickListener;
import com.quatefen.qed.ui.PullToRefresh.XRefreshView;
import com.quatefen.qed.utils.GsonUtil;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息中心--活动
 */
public class QedMsgActFragment extends BaseFragment {

    ActRecyclerViewAdapter adapter;
    QedMsgActLayoutBinding binding;
    /**
     * The same list instance is handed to every new adapter, and the click listener looks items up
     * in it by adapter position.
     */
    List<ActInfo> act_bean = new ArrayList<ActInfo>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //DataBindingUtil提供的view都要在使用之前进行绑定。即使是使用include的layout也要绑定，否则include的布局中使用变量会找不到。

        showProgressDialog("");
        // attachToRoot is false because the root is returned to the framework, which attaches it
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.qed_msg_act_layout, container, false);
        getMsgActData();
        // 设置是否可以下拉刷新
        binding.msgActXrefresh.setPullRefreshEnable(true);
        // 设置是否可以上拉加载
        binding.msgActXrefresh.setPullLoadEnable(false);
        // Auto refresh stays off because the first load is started explicitly above rather than by
        // the header.
        binding.msgActXrefresh.setAutoRefresh(false);
        binding.listMsgAct.setHasFixedSize(true);
        // 设置刷新完成以后，headerview固定的时间
        binding.msgActXrefresh.setPinnedTime(1000);
        binding.msgActXrefresh.setMoveForHorizontal(true);

        binding.msgActXrefresh.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            //刷新
            @Override
            public void onRefresh() {
                super.onRefresh();
                getMsgActData();
                // The header is closed on a fixed 3000 ms timer, independent of when the request's
                // callback arrives; the callback itself does not call stopRefresh.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.msgActXrefresh.stopRefresh();
                    }
                }, 3000L);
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
            public void onHeaderMove(double offset, int offsetY) {
                super.onHeaderMove(offset, offsetY);
            }
        });

        return binding.getRoot();
    }

    /**
     * Sends message type "101137", the value QedMsgCenterFragment holds as ACTNEWS_TYPE, along
     * with the user id, the token and the fixed arguments "1" and "50". Both callbacks dismiss the
     * progress dialog shown in onCreateView.
     */
    public void getMsgActData() {
        String user_tid = Utils.getUserId(getActivity());
        String token = Utils.getToken(getActivity());

        httpRequestUtils.getNews(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object result) {
                JSONObject json = (JSONObject) result;
                LogUtil.i("act=====>" + json);
                dismissProgressDialog();
                // The list is emptied before the code is checked, and only a code of 0 goes on to
                // refill it and update the views.
                act_bean.clear();
                try {
                    // getInt throws JSONException when "code" is missing or not numeric; the catch
                    // below only prints the exception.
                    int code = json.getInt("code");
                    if (code == 0) {
                        ActResponse actResponse = (ActResponse) GsonUtil.stringToObject(json.toString(),
                                ActResponse.class);
                        act_bean.addAll(actResponse.getData().getList());
                        // With zero items the refresh view is hidden together with the list, so
                        // pull-to-refresh cannot be used until a later load, such as the one in
                        // onResume, returns data.
                        if (act_bean.size() == 0) {
                            binding.listMsgAct.setVisibility(View.GONE);
                            binding.msgActXrefresh.setVisibility(View.GONE);
                            binding.rlNoInfo.setVisibility(View.VISIBLE);
                            binding.tvNoInfo.setText("暂无投资项目信息");
                        } else {
                            binding.listMsgAct.setVisibility(View.VISIBLE);
                            binding.msgActXrefresh.setVisibility(View.VISIBLE);
                            binding.rlNoInfo.setVisibility(View.GONE);
                        }
                        // The adapter and layout manager are rebuilt on every successful load
                        // rather than reused.
                        adapter = new ActRecyclerViewAdapter(getActivity(), act_bean);
                        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                        manager.setOrientation(LinearLayoutManager.VERTICAL);
                        binding.listMsgAct.setLayoutManager(manager);
                        binding.listMsgAct.setAdapter(adapter);
                        //对刷新设置列表点击事件
                        adapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent i = new Intent();
                                // The subtitle carries the link. Absolute http or https links are
                                // used as they are, and anything else is appended to the inherited
                                // path. userinfo= is added with no separator, so a subtitle ending
                                // in ? yields ...?userinfo= followed by the value from Utils.
                                String url = act_bean.get(position).getSubtitle().toString();
                                if (url.startsWith("http://") || url.startsWith("https://")) {
                                    i.putExtra("url", url +
                                            "userinfo=" +
                                            Utils.getNative2H5TotalInfo(getActivity()));
                                } else {
                                    i.putExtra("url", path + url +
                                            "userinfo=" +
                                            Utils.getNative2H5TotalInfo(getActivity()));
                                }
                                i.setClass(getActivity(), H5UserActivity.class);
                                startActivity(i);
                                // The read-status request is posted after the page is launched,
                                // and its result does not touch this list.
                                String id = act_bean.get(position).getId()
                                        .toString();
                                changeReadStatus(id);
                            }
                        });
                        adapter.notifyDataSetChanged();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpCallBackOnFail(Object result) {
                dismissProgressDialog();
                JSONObject json = (JSONObject) result;
                LogUtil.i("actfail=====>" + json);
                Utils.showLoginOutDialog(json, getActivity());
            }
        }, "101137", user_tid, token, "1", "50");
    }


    //进页面状态变回已读状态
    private void changeReadStatus(String id) {

        // Success is only logged and failure is ignored.
        String userId = Utils.getUserId(getActivity());

        httpRequestUtils.changeReadStatus(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object result) {
                LogUtil.i("change=================>" + (JSONObject) result);
            }

            @Override
            public void httpCallBackOnFail(Object result) {
            }
        }, id, userId);

    }

    @Override
    public void onResume(){
        super.onResume();
        // Because onCreateView also calls getMsgActData, the first display of this fragment issues
        // two requests back to back.
        getMsgActData();
    }

}
