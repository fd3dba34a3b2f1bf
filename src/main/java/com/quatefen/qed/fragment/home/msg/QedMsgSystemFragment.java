/*
 * Shows a pull-to-refresh list of system messages and opens the shared detail screen on tap. It
 * fetches on view creation, on every resume and on each pull-down. Each successful response clears
 * and refills sys_bean, rebuilds the adapter and switches between the list and an empty-state
 * panel. Tapping an item sends its id to changeReadStatus and passes title, time and content to
 * QedMsgSysDetailFragment. A failed request only dismisses the progress dialog.
 */
package com.quatefen.qed.fragment.home.msg;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.databinding.QedMsgSysLayoutBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.datamodel.msg.SysInfo;
import com.quatefen.qed.datamodel.msg.SysResponse;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.home.msg.msgAdapter.OnItemClickListener;
import com.quatefen.qed.fragment.home.msg.msgAdapter.SysRecyclerViewAdapter;
import com.quatefen.qed.ui.PullToRefresh.XRefreshView;
import com.quatefen.qed.utils.GsonUtil;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class QedMsgSystemFragment extends BaseFragment {

    QedMsgSysLayoutBinding binding;
    /**
     * Shared by the adapter and the click listener; click positions index into its current
     * contents.
     */
    List<SysInfo> sys_bean = new ArrayList<>();
    SysRecyclerViewAdapter adapter;

    public QedMsgSystemFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.qed_msg_sys_layout, container, false);
        // A layout manager is set before the first fetch, and each successful response replaces it
        // with a new one.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listMsgSys.setLayoutManager(manager);
        getMsgSysData();

        binding.msgSysXrefresh.setPullRefreshEnable(true);
        //设置上拉加载是否可用
        binding.msgSysXrefresh.setPullLoadEnable(false);
        //设置是否可以在滑动的时候自动刷新
        binding.msgSysXrefresh.setAutoRefresh(false);
        //设置固定大小
        binding.listMsgSys.setHasFixedSize(true);
        //设置刷新完成以后,headerview固定的时间
        binding.msgSysXrefresh.setPinnedTime(1000);
        //设置是否可以水平滑动
        binding.msgSysXrefresh.setMoveForHorizontal(true);
        binding.msgSysXrefresh.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                super.onRefresh();
                // The refresh header closes on a fixed 3000 ms timer, independent of when
                // getMsgSysData's response arrives.
                getMsgSysData();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.msgSysXrefresh.stopRefresh();
                    }
                }, 3000);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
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

        return binding.getRoot();
    }

    public void getMsgSysData() {

        String user_tid = Utils.getUserId(getActivity());
        String token = Utils.getToken(getActivity());
        // Same getNews call as the project list, but with "101139" as the first string after the
        // callback; "1" and "50" are passed through unchanged.
        httpRequestUtils.getNews(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object responseObj) {
                JSONObject response = (JSONObject) responseObj;
                LogUtil.i("act=====>" + response);
                dismissProgressDialog();
                // Cleared before the code check, so only a response with code 0 refills it.
                sys_bean.clear();
                try {
                    int code = response.getInt("code");
                    if (code == 0) {

                        String json = response.toString();
                        // The response is serialized again and parsed by Gson into SysResponse;
                        // the items come from data.list.
                        SysResponse sysResponse = GsonUtil.stringToObject(json, SysResponse.class);
                        sys_bean.addAll(sysResponse.getData().getList());
                        // Zero items hides both the list and the refresh view in favour of
                        // rlNoInfo; the next fetch in onResume can reverse this.
                        if (sys_bean.size() == 0) {
                            binding.listMsgSys.setVisibility(View.GONE);
                            binding.msgSysXrefresh.setVisibility(View.GONE);
                            binding.rlNoInfo.setVisibility(View.VISIBLE);
                            binding.tvNoInfo.setText("暂无投资项目信息");
                        } else {
                            binding.listMsgSys.setVisibility(View.VISIBLE);
                            binding.msgSysXrefresh.setVisibility(View.VISIBLE);
                            binding.rlNoInfo.setVisibility(View.GONE);
                        }
                        // A new adapter is built on each success over the same sys_bean list.
                        adapter = new SysRecyclerViewAdapter(getActivity(), sys_bean);
                        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                        manager.setOrientation(LinearLayoutManager.VERTICAL);
                        binding.listMsgSys.setLayoutManager(manager);
                        binding.listMsgSys.setAdapter(adapter);

                        adapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Each field has toString called on it, so a null id, content,
                                // time or title throws. The read-status request is sent before
                                // navigating.
                                String sys_id = sys_bean.get(position).getId().toString();
                                changeReadStatus(sys_id);
                                String content = sys_bean.get(position).getContent().toString();
                                String time = sys_bean.get(position).getCreate_time().toString();
                                String title = sys_bean.get(position).getTitle().toString();
                                Bundle bundle = new Bundle();
                                bundle.putString("title", title);
                                bundle.putString("time", time);
                                bundle.putString("content", content);
                                GenericFragmentActivity.start(getActivity(), QedMsgSysDetailFragment.class, bundle);
                            }
                        });
                        adapter.notifyDataSetChanged();

                    }
                } catch (JSONException e) {
                    // A missing or non-integer "code" only prints the stack trace, and the list
                    // stays cleared.
                    e.printStackTrace();
                }
            }

            @Override
            public void httpCallBackOnFail(Object responseObj) {
                // Unlike the project list, a failure response is not inspected; the progress
                // dialog is only dismissed.
                dismissProgressDialog();
            }
        }, "101139", user_tid, token, "1", "50");
    }

    /**
     * Fire-and-forget: success is only logged and failure is ignored. The new state appears when
     * onResume refetches after returning from the detail screen.
     */
    private void changeReadStatus(String id) {
        String userId = Utils.getUserId(getActivity());
        httpRequestUtils.changeReadStatus(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object responseObj) {
                JSONObject response = (JSONObject) responseObj;
                LogUtil.i("change=================>" + response);
            }

            @Override
            public void httpCallBackOnFail(Object responseObj) {

            }
        }, id, userId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, after onCreateView has already started a
        // fetch.
        getMsgSysData();
    }
}
