/*
 * Shows the detail of one financing record. onCreateView inflates a data-bound layout and wires
 * the navigation bar. It reads the record id from the fragment arguments and starts a
 * myFinanceDetail request with the stored user id and token. The success callback fills the
 * amount, term and type. It then fills a progress timeline whose visible steps and schedule image
 * depend on how many processList entries come back. A progress dialog shown before the request is
 * dismissed in both the success and the failure callback.
 */
package com.quatefen.qed.fragment.asset.financing;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.databinding.QedAssetMyfinanceDetailLayoutBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.fragment.asset.QedFinancialPlanner;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 融资详情
 */
public class QedFinanceDetailFragment extends BaseFragment {
    /**
     * Assigned in onCreateView before the request starts, so the response callback can always
     * write into it.
     */
    QedAssetMyfinanceDetailLayoutBinding binding;
    String id;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Opened before the network request. Only the two callbacks of getMyFinanceDetailData
        // dismiss it.
        showProgressDialog("");
        binding=DataBindingUtil.inflate(inflater,R.layout.qed_asset_myfinance_detail_layout,container,false);
        binding.navigation.setTitle("融资详情");
        binding.navigation.setRightText("融资顾问");
        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });
        binding.navigation.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The advisor screen receives the fixed value "1" under financial_index. How that
                // value is used is decided by QedFinancialPlanner.
                bundle.putString("financial_index", "1");
                GenericFragmentActivity.start(getActivity(), QedFinancialPlanner.class, bundle);

            }
        });
        // The fragment must be started with arguments holding "id" and "create_time". If
        // getArguments() returns null, the next line throws.
        Bundle bundle =getArguments();
        id=  bundle.getString("id");
        create_time = bundle.getString("create_time");
        // Runs before the view is returned. The callback only touches binding, which is already
        // set at this point.
        getMyFinanceDetailData(id);
        return binding.getRoot();
    }


    String create_time;
    /**
     * Replaced as a whole by each successful response. The list size picks which timeline branch
     * runs.
     */
    List<HashMap<String,Object>> processList =new ArrayList<>();
    private void getMyFinanceDetailData(String id) {
        // The user id and token come from Utils and are sent with the record id on every request.
        String userId =Utils.getUserId(getActivity());
        String token = Utils.getToken(getActivity());
        httpRequestUtils.myFinanceDetail(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object json) {
                dismissProgressDialog();
                // Expects a JSON object with a "data" object holding processList,
                // financing_amount, pawn_time_limit, pawn_type and create_time_str. A missing key
                // throws JSONException, which is caught below.
                JSONObject finance = (JSONObject) json;
                LogUtil.i("finance=======>" + finance);
                try {
                    JSONObject data = finance.getJSONObject("data");
                    JSONArray process = data.getJSONArray("processList");
                    // Utils.getList turns the array text into one map per step. Each map must
                    // carry audit_status and create_time_str for the branches below.
                    processList=Utils.getList(process.toString());
                    // 融资金额
                    binding.myfinanceAmount.setText((int)Utils.toDouble( data.getString("financing_amount"))+"元");
                    // The term is shown with a months suffix. For example, "12" becomes "12个月".
                    binding.myfinancePawnTimeLimit.setText(data.getString("pawn_time_limit")+"个月");
                    // 典当类型
                    binding.myfinancePawnType.setText(data.getString("pawn_type"));

                    // 按照当前的状态判断，给界面赋值
                    if (processList.size()==1){
                        // One step: the submission row takes its time from data.create_time_str,
                        // the first process entry fills the waiting row, and the wait image is
                        // shown.
                        binding.tvCommit.setText("提交申请");
                        binding.tvCommitTime.setText(data.getString("create_time_str"));
                        binding.tvWait.setText(processList.get(0).get("audit_status").toString());
                        binding.tvWaitTime.setText(processList.get(0).get("create_time_str").toString());

                        binding.imgSchedule.setBackgroundResource(R.mipmap.finance_wait);
                    }else if (processList.size()==2){
                        // 前两个状态
                        binding.tvCommit.setText("提交申请");
                        // Two steps: the submission and waiting rows are filled as in the one-step
                        // case, and then the second entry is added.
                        binding.tvCommitTime.setText(data.getString("create_time_str"));
                        binding.tvWait.setText(processList.get(0).get("audit_status").toString());
                        binding.tvWaitTime.setText(processList.get(0).get("create_time_str").toString());

                        // These rows are set visible only in the two- and three-step branches.
                        // With zero or more than three entries, no branch runs and the timeline
                        // keeps the layout's defaults.
                        binding.tvAuditFinish.setVisibility(View.VISIBLE);
                        binding.tvAuditFinishTime.setVisibility(View.VISIBLE);
                        binding.tvAuditFinish.setText(processList.get(1).get("audit_status").toString());
                        binding.tvAuditFinishTime.setText(processList.get(1).get("create_time_str").toString());
                        // The image switches to the finished state so it matches the two filled
                        // steps.
                        binding.imgSchedule.setBackgroundResource(R.mipmap.finance_finish);
                    }else if (processList.size()==3){
                        // 前四个状态
                        binding.tvCommit.setText("提交申请");
                        // Three steps: the first three rows are filled again, because each branch
                        // sets every row it shows.
                        binding.tvCommitTime.setText(data.getString("create_time_str"));
                        binding.tvWait.setText(processList.get(0).get("audit_status").toString());
                        binding.tvWaitTime.setText(processList.get(0).get("create_time_str").toString());

                        binding.tvAuditFinish.setVisibility(View.VISIBLE);
                        binding.tvAuditFinishTime.setVisibility(View.VISIBLE);
                        binding.tvAuditFinish.setText(processList.get(1).get("audit_status").toString());
                        binding.tvAuditFinishTime.setText(processList.get(1).get("create_time_str").toString());

                        // The third process entry fills the awaiting-money row, which only this
                        // branch reveals.
                        binding.tvWaitMoney.setVisibility(View.VISIBLE);
                        binding.tvWaitMoneyTime.setVisibility(View.VISIBLE);
                        binding.tvWaitMoney.setText(processList.get(2).get("audit_status").toString());
                        binding.tvWaitMoneyTime.setText(processList.get(2).get("create_time_str").toString());

                        // For a three-step list, the image ends on the money stage.
                        binding.imgSchedule.setBackgroundResource(R.mipmap.finance_money);
                    }


                } catch (JSONException e) {
                    // The dialog was already dismissed at the top of the callback, so a parse
                    // error leaves any fields set before it in place.
                    e.printStackTrace();
                }
            }

            @Override
            public void httpCallBackOnFail(Object failCause) {
                // On failure, only the dialog is closed. The fields keep whatever the layout
                // shows.
                dismissProgressDialog();
            }
        }, id, userId, token);

    }


}
