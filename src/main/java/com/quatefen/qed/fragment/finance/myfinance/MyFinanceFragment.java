/*
 * Shows the signed-in user's financing records in a list, or an empty-state message when there are
 * none, and opens an H5 detail page when a row is tapped. onCreateView and updataMyFinanFragment
 * both show a progress dialog and call getFinanListData, which sends user_id, token and an audit
 * status to the server. The success callback stores the parsed response in userResult and builds a
 * fresh FinanListAdapter over its data. The item click handler reads userResult, so it relies on
 * the rows matching the last stored response.
 */
package com.quatefen.qed.fragment.finance.myfinance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.objsp.framework.ioc.view.annotation.event.OnItemClick;
import com.quatefen.qed.R;
import com.quatefen.qed.cache.CacheKeyEnum;
import com.quatefen.qed.common.BusinessController;
import com.quatefen.qed.fragment.QedBaseFragment;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.HttpSenderPostCallBack;
import com.quatefen.qed.util.GsonUtil;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.widget.FinanceSortPopupWindow;

import org.json.JSONException;
import org.json.JSONObject;

import qed.business.finance.model.MyFinanceModelResponseList;

public class MyFinanceFragment extends QedBaseFragment {

    @InjectView(R.id.my_finan_list)
    private ListView my_finan_list;
    @InjectView(R.id.re_finan_NO)
    private RelativeLayout re_finan_NO;
    @InjectView(R.id.text)
    private TextView text;
    /**
     * Latest parsed response; it is replaced on every successful callback, even when code is not
     * 0.
     */
    private MyFinanceModelResponseList userResult;
    private FinanceSortPopupWindow menuWindow;
    private FinanListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View currentView = inflater.inflate(R.layout.qed_myfinan_layout, null);
        IOCView.injectView(this, currentView);
        showProgressDialog("");
        // The first load uses status "0"; updataMyFinanFragment reloads with another status.
        getFinanListData("0");
        return currentView;
    }

    /**
     * 按审核状态重新加载融资列表
     */
    public void updataMyFinanFragment(String status) {
        showProgressDialog("");
        getFinanListData(status);
    }


    @OnItemClick(R.id.my_finan_list)
    public void my_finan_listItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        /*调用H5融资详情界面*/
        String url = "/view/order/finance_detail.php?userinfo=" + UtilTool.getNative2H5TotalInfo() + "&pid=" + userResult.data.get(arg2).id;
        toH5_fragment(url, "融资详情", true, true, true);
    }

    private void getFinanListData(String status) {
        HttpSenderPostCallBack<JSONObject> callbackHandler = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject success) {
                try {
                    userResult = (MyFinanceModelResponseList) GsonUtil.stringToObject(success.toString(), MyFinanceModelResponseList.class);
                    // Only code 0 changes the views, and the length of the data array decides
                    // between the list and the empty-state view.
                    if (success.getInt("code") == 0) {
                        if (success.getJSONArray("data").length() > 0) {
                            re_finan_NO.setVisibility(View.GONE);
                            my_finan_list.setVisibility(View.VISIBLE);
                            // Each response gets a new adapter rather than an update to the old
                            // adapter's list.
                            adapter = new FinanListAdapter(getActivity(), userResult.data);
                            my_finan_list.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        } else {
                            text.setText("暂无融资数据");
                            re_finan_NO.setVisibility(View.VISIBLE);
                            my_finan_list.setVisibility(View.GONE);
                        }
                        dismissProgressDialog();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject fail) {
                dismissProgressDialog();
            }
        };
        // Credentials come from the shared cache, and the result comes back through
        // callbackHandler.
        String user_id = BusinessController.getAttribute(CacheKeyEnum.user_id);
        String token = BusinessController.getAttribute(CacheKeyEnum.token);
        ModuleManager.getQedSender().getPawnInfoListByUserId(callbackHandler, user_id, token, status);
    }
}
