/*
 * Shows a pull-to-refresh list of project messages fetched over HTTP, and opens a detail screen
 * when an item is tapped. The list is fetched when the view is created, on every resume and on
 * each pull-down refresh. Each successful response clears and refills the shared project_bean
 * list, rebuilds the adapter, and switches between the list and an empty-state panel. Tapping an
 * item sends its id to changeReadStatus and passes its title, time and content in a Bundle to
 * QedMsgSysDetailFragment. A failure response whose code is 101 deletes local table data and asks
 * the user to log in.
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
import com.quatefen.qed.common.AppContext;
import com.quatefen.qed.databinding.QedMsgProjectLayoutBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.datamodel.msg.ProjectInfo;
import com.quatefen.qed.datamodel.msg.ProjectResponse;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.home.msg.msgAdapter.OnItemClickListener;
import com.quatefen.qed.fragment.home.msg.msgAdapter.ProjectRecyclerViewAdapter;
import com.quatefen.qed.fragment.user.LoginFragment;
import com.quatefen.qed.ui.Dialog.QedupdateAlertDialog;
import com.quatefen.qed.ui.PullToRefresh.XRefreshView;
import com.quatefen.qed.utils.GsonUtil;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 项目变动
 */

public class QedMsgProjectFragment extends BaseFragment {

    /**
     * Assigned in onCreateView; the HTTP callbacks dereference it, so a fetch's callbacks depend
     * on the view having been created.
     */
    QedMsgProjectLayoutBinding binding;
    /**
     * The one list shared by the adapter and the click listener; clicks index into whatever it
     * holds at the time of the tap.
     */
    List<ProjectInfo> project_bean = new ArrayList<>();
    /**
     * Replaced by a new instance on every successful fetch rather than updated in place.
     */
    ProjectRecyclerViewAdapter adapter;

    public QedMsgProjectFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the returned root is handed back to the fragment
        // machinery, which attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.qed_msg_project_layout, container, false);

        getMsgSystData();

        // Only pull-down refresh is enabled; the existing comments below cover the other switches.
        binding.msgProjectXrefresh.setPullRefreshEnable(true);
        //设置上拉加载是否可用
        binding.msgProjectXrefresh.setPullLoadEnable(false);
        //设置是否可以在滑动的时候自动刷新
        binding.msgProjectXrefresh.setAutoRefresh(false);
        //设置固定大小
        binding.listMsgProject.setHasFixedSize(true);
        //设置刷新完成以后,headerview固定的时间
        binding.msgProjectXrefresh.setPinnedTime(1000);
        //设置是否可以水平滑动
        binding.msgProjectXrefresh.setMoveForHorizontal(true);
        // Only onRefresh adds behaviour; the other three overrides just call through to the base
        // listener.
        binding.msgProjectXrefresh.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                super.onRefresh();
                getMsgSystData();
                // The header is closed by a fixed 3000 ms timer, not by the request finishing, so
                // a response can arrive before or after the indicator stops.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.msgProjectXrefresh.stopRefresh();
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

    /**
     * Sends a getNews request with the stored user id and token; the strings "101138", "1" and
     * "50" are passed through as given. The result arrives asynchronously in one of the two
     * callbacks.
     */
    public void getMsgSystData() {
        String userId = Utils.getUserId(getActivity());
        String token = Utils.getToken(getActivity());
        httpRequestUtils.getNews(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object responseObj) {
                JSONObject response = (JSONObject) responseObj;
                LogUtil.i("project----------------->" + response);
                // The progress dialog is dismissed first in both the success and the failure
                // callback.
                dismissProgressDialog();
                // The list is cleared before the code is checked, so only a response with code 0
                // refills it.
                project_bean.clear();

                try {
                    int code = response.getInt("code");
                    // Any other code leaves visibility, adapter and listener untouched.
                    if (code == 0) {

                        String json = response.toString();
                        // The whole response is serialized again and parsed by Gson into
                        // ProjectResponse; the items come from data.list.
                        ProjectResponse projectResponse = GsonUtil.stringToObject(json, ProjectResponse.class);
                        project_bean.addAll(projectResponse.getData().getList());

                        // With zero items, both the list and the refresh view are hidden and the
                        // rlNoInfo panel shows the message. A later fetch, such as the one in
                        // onResume, makes them visible again.
                        if (project_bean.size() == 0) {
                            binding.listMsgProject.setVisibility(View.GONE);
                            binding.msgProjectXrefresh.setVisibility(View.GONE);
                            binding.rlNoInfo.setVisibility(View.VISIBLE);
                            binding.tvNoInfo.setText("暂无投资项目信息");
                        } else {
                            binding.listMsgProject.setVisibility(View.VISIBLE);
                            binding.msgProjectXrefresh.setVisibility(View.VISIBLE);
                            binding.rlNoInfo.setVisibility(View.GONE);
                        }


                        // A new adapter and layout manager are attached on each success, so the
                        // RecyclerView is rebuilt rather than updated.
                        adapter = new ProjectRecyclerViewAdapter(getActivity(), project_bean);
                        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                        manager.setOrientation(LinearLayoutManager.VERTICAL);
                        binding.listMsgProject.setLayoutManager(manager);
                        binding.listMsgProject.setAdapter(adapter);

                        adapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Each getter result has toString called on it, so a null id,
                                // content, time or title throws a NullPointerException. The
                                // read-status call is sent before the detail screen opens.
                                String sys_id = project_bean.get(position).getId().toString();
                                changeReadStatus(sys_id);
                                String content = project_bean.get(position).getContent().toString();
                                String time = project_bean.get(position).getCreate_time().toString();
                                String title = project_bean.get(position).getTitle().toString();
                                Bundle bundle = new Bundle();
                                bundle.putString("title", title);
                                bundle.putString("time", time);
                                bundle.putString("content", content);
                                // QedMsgSysDetailFragment reads exactly these three keys from its
                                // arguments.
                                GenericFragmentActivity.start(getActivity(), QedMsgSysDetailFragment.class, bundle);
                            }
                        });
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    // A missing or non-integer "code" only prints the stack trace. The list stays
                    // cleared, and nothing else changes.
                    e.printStackTrace();
                }
            }

            @Override
            public void httpCallBackOnFail(Object responseObj) {
                // The failure payload is cast to JSONObject, so any other type throws
                // ClassCastException.
                JSONObject response = (JSONObject) responseObj;
                LogUtil.i("project----------------->" + response);
                dismissProgressDialog();
                try {
                    int code = response.getInt("code");
                    if (code == 101) {
                        // Local table data is deleted before the dialog appears, whatever button
                        // the user then presses.
                        Utils.deleteAllTableData(getActivity());
                        // Touching outside does not dismiss the dialog, so the only way out it
                        // offers is its positive button.
                        new QedupdateAlertDialog(getActivity()).builder()
                                .setTitle("提示")
                                .setMsg(response.getString("msg"), "", "")
                                .setCanceledOnTouchOutside(false)
                                .setTextSize(15)
                                .setTextSize1(0)
                                .setTextSize2(0)
                                .setPositiveButton("去登录", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // Login is started from the activity that AppContext
                                        // reports as current, and then this fragment's host
                                        // activity is finished.
                                        GenericFragmentActivity.start(AppContext.getInstance().getCurrentActivity(), LoginFragment.class, new Bundle());
                                        getActivity().finish();
                                    }
                                })
                                .show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, "101138", userId, token, "1", "50");
    }

    /**
     * Fire-and-forget: success is only logged and failure is ignored. project_bean is not changed
     * locally, so the new read state shows only after the next fetch.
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
        // Refetches on every resume, including the return from the detail screen, which picks up
        // read-status changes made by changeReadStatus.
        getMsgSystData();
    }
}
