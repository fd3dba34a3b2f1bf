/*
 * Lists the user's recommendation records with the same layout and flow as the financing list.
 * onCreateView runs initView, which requests status "0", and updataMyRecommendFragment requests
 * again with a given status. getListData sends user_id, token and status. On a code 0 response it
 * either binds a new MyRecommendListAdapter over the parsed data or shows an empty-state message.
 * No progress dialog is shown before a request, and the parsed response is kept only inside the
 * callback.
 */
package com.quatefen.qed.fragment.finance.myfinance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.quatefen.qed.R;
import com.quatefen.qed.cache.CacheKeyEnum;
import com.quatefen.qed.common.BusinessController;
import com.quatefen.qed.fragment.QedBaseFragment;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.HttpSenderPostCallBack;
import com.quatefen.qed.util.GsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

import qed.business.finance.model.MyReCommendModelResponseList;

public class MyRecommend extends QedBaseFragment {

    @InjectView(R.id.my_finan_list)
    private ListView my_finan_list;
    @InjectView(R.id.re_finan_NO)
    private RelativeLayout re_finan_NO;
    @InjectView(R.id.text)
    private TextView text;
    /**
     * Rebuilt for each successful, non-empty response.
     */
    private MyRecommendListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with the container and false applies the parent's layout parameters without
        // attaching the view, since the fragment manager attaches it.
        View currentView = inflater.inflate(R.layout.qed_myfinan_layout, container, false);
        IOCView.injectView(this, currentView);
        initView();
        return currentView;
    }

    private void initView() {
        getListData("0");
    }

    /**
     * 按状态重新请求推荐数据
     */
    public void updataMyRecommendFragment(String status) {
        getListData(status);
    }

    private void getListData(String status) {
        HttpSenderPostCallBack<JSONObject> callbackHandler = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject success) {
                try {
                    // The response is parsed before code is checked; a JSONException from getInt
                    // or getJSONArray is only printed, and the views stay as they were.
                    MyReCommendModelResponseList userResult = (MyReCommendModelResponseList) GsonUtil.stringToObject(success.toString(), MyReCommendModelResponseList.class);
                    if (success.getInt("code") == 0) {
                        if (success.getJSONArray("data").length() > 0) {
                            adapter = new MyRecommendListAdapter(getActivity(), userResult.data);
                            re_finan_NO.setVisibility(View.GONE);
                            my_finan_list.setVisibility(View.VISIBLE);
                            my_finan_list.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        } else {
                            text.setText("暂无推荐数据");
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
        String user_id = BusinessController.getAttribute(CacheKeyEnum.user_id);
        String token = BusinessController.getAttribute(CacheKeyEnum.token);
        ModuleManager.getQedSender().getIntroducerListByUserId(callbackHandler, user_id, token, status);
    }

}
