/*
 * Shows the outcome of a purchase or recharge. It reads the order details from the fragment
 * arguments and shows a "paying" waiting state for five seconds using TimeCount. When the
 * countdown finishes, it runs one of three status queries, chosen by pay_status "0", "1" or "2",
 * and their callbacks fill the status image, title and explanation through the shared binding. In
 * two of those paths, a success also calls getLucky to check for a red packet. Back navigation and
 * the status image are locked during the countdown and afterwards lead to the invest list screen;
 * onDestroyView cancels the timer.
 */
package com.quatefen.qed.fragment.project;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.quatefen.qed.R;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.databinding.QedPayResultBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.fragment.asset.assetMyInvest.AssetMyInvestAssignListFragment;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.h5JsFargment.common.H5UserActivity;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值返回结果页面
 */

public class QedPayResultFragment extends BaseFragment{
    View root;
    /**
     * Data-binding handle that every callback and the timer write through, so it must be set in
     * onCreateView before the countdown starts.
     */
    QedPayResultBinding binding;
    /**
     * Filled from the argument bundle in onCreateView and read later by initView, the timer and
     * the status callbacks.
     */
    private String product_name, amount, pay_status,interest_time_str,orderId, error_msg,rechargeOuterTradeNo, deductible_value;
    /**
     * "1" shows the preferential-amount and pay-amount rows; any other value hides them.
     */
    String isTransfer;
    /**
     * Created and started in initView and cancelled in onDestroyView.
     */
    private TimeCount time;
    private Handler handler = new Handler();

    String path, redpack_path;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        path = "http://native.payapp.example";
        // Base for the red-packet page; getLucky appends "?money=" and the amount returned by the
        // server.
        redpack_path = "http://tactivity.payapp.example/redpack";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.qed_pay_result, container, false);
        root = binding.getRoot();
        // Lets click handlers declared in the layout call into this fragment.
        binding.setClick(this);

        // Bundle keys are case-sensitive; the order id arrives under "ORDERID" and the error text
        // under "error".
        Bundle bundle = getArguments();
        product_name = bundle.getString("product_name");
        amount = bundle.getString("amount");
        pay_status = bundle.getString("pay_status");
        interest_time_str = bundle.getString("interest_time_str");

        orderId = bundle.getString("ORDERID");
        error_msg = bundle.getString("error");
        rechargeOuterTradeNo = bundle.getString("rechargeOuterTradeNo");

        deductible_value = bundle.getString("deductible_value");
        isTransfer =bundle.getString("isTransfer");
        LogUtil.i("isTransfer==============>" + isTransfer);
        if (isTransfer.equals("1")){
            binding.rlPreferentialAmount.setVisibility(View.VISIBLE);
            binding.rlPayAmount.setVisibility(View.VISIBLE);

        }else {
            binding.rlPreferentialAmount.setVisibility(View.GONE);
            binding.rlPayAmount.setVisibility(View.GONE);

        }

        // Must run after the arguments are read, because initView formats amount and
        // deductible_value and starts the timer whose finish uses pay_status.
        initView(root);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops onFinish from firing after the view is gone, which would otherwise
        // touch the binding and start a status query.
        if (time != null) {
            time.cancel();
        }
        super.onDestroyView();
    }

    private void initView(View v){
        //倒计时5秒
        time = new TimeCount(5000, 1000);
        time.start();

        binding.navigation.setTitle("购买结果");
        binding.payTitle.setText("" + product_name );
        binding.payAmount.setText("" + amount);
        // The invested total is the paid amount plus the deduction; for example, amount "95" and
        // deductible_value "5" give 100.0, which is then formatted by Utils.numberPointTwo.
        binding.investAmount.setText(Utils.numberPointTwo(Utils.toDouble(amount) + Utils.toDouble(deductible_value)));
        binding.preferentialAmount.setText(Utils.numberSubThree(deductible_value));

    }


    /**
     * 充值请求回调结果
     */
    private void getRechargeStatus(String orderId){
        // Sends type "0" with the order id; only code 0 is handled in the success callback, so any
        // other code leaves the waiting state on screen.
        httpRequestUtils.payTradeStatus(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object object) {
                JSONObject object1 = (JSONObject) object;
                LogUtil.i("pay_status========>" + object1);

                try {
                    int code = object1.getInt("code");
                    // On success, shows the interest start time, checks for a red packet and
                    // re-enables back navigation and the status image.
                    if (code == 0){
                        binding.imgPayStatus.setBackgroundResource(R.mipmap.success);
                        binding.tvPayStatus.setText("购买成功");
                        binding.tvPayStatus.setTextColor(getActivity().getResources().getColor(R.color.pay_success));
                        binding.payStatusIntroduce.setText("您将在" + interest_time_str + "开始享受收益");
                        getLucky();
                        binding.navigation.hideLeft(false);
                        binding.imgPayStatus.setEnabled(true);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void httpCallBackOnFail(Object object) {

                // In the fail callback, code 1 shows the server's "msg" as the reason, code 2
                // shows bank processing with the explanation hidden, and other codes change
                // nothing.
                JSONObject object2 = (JSONObject) object;
                LogUtil.i("recharge_status_fail========>" + object2);

                try {
                    int code = object2.getInt("code");
                    if (code == 1){
                        binding.imgPayStatus.setBackgroundResource(R.mipmap.error);
                        binding.tvPayStatus.setText("购买失败");
                        binding.tvPayStatus.setTextColor(getActivity().getResources().getColor(R.color.pay_fail));
                        binding.payStatusIntroduce.setText(object2.getString("msg"));
                    }else if (code == 2){
                        binding.imgPayStatus.setBackgroundResource(R.mipmap.pay_waitbank);
                        binding.tvPayStatus.setText("银行处理中");
                        binding.tvPayStatus.setTextColor(getActivity().getResources().getColor(R.color.paying));
                        binding.payStatusIntroduce.setVisibility(View.GONE);
                        binding.navigation.hideLeft(false);
                        binding.imgPayStatus.setEnabled(true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }
        },"0", orderId);
    }


    /**
     * 充值并支付请求回调结果
     */
    private void getRechargeAndPayStatus(String rechargeOuterTradeNo, String orderId){
        // Queries with type "0", the recharge trade number and the order id.
        httpRequestUtils.rechargeAndPayTradeStatus(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object object) {
                JSONObject object1 = (JSONObject) object;
                LogUtil.i("pay_status========>" + object1);

                try {
                    int code = object1.getInt("code");
                    if (code == 0){
                        binding.imgPayStatus.setBackgroundResource(R.mipmap.success);
                        binding.tvPayStatus.setText("购买成功");
                        binding.tvPayStatus.setTextColor(getActivity().getResources().getColor(R.color.pay_success));
                        binding.payStatusIntroduce.setText("您将在" + interest_time_str + "开始享受收益");
                        getLucky();
                        binding.navigation.hideLeft(false);
                        binding.imgPayStatus.setEnabled(true);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void httpCallBackOnFail(Object object) {

                JSONObject object2 = (JSONObject) object;
                LogUtil.i("recharge_status_fail========>" + object2);

                try {
                    int code = object2.getInt("code");
                    if (code == 1){
                        binding.imgPayStatus.setBackgroundResource(R.mipmap.error);
                        binding.tvPayStatus.setText("购买失败");
                        binding.tvPayStatus.setTextColor(getActivity().getResources().getColor(R.color.pay_fail));

                        // In this path, the reason comes from the "error" argument rather than the
                        // server reply, with a fixed fallback text when no argument was passed.
                        if (error_msg != null){
                            binding.payStatusIntroduce.setText(error_msg);
                        }else {
                            binding.payStatusIntroduce.setText("充值失败或超过剩余可购买金额");
                        }

                    }else if (code == 2){
                        binding.imgPayStatus.setBackgroundResource(R.mipmap.pay_waitbank);
                        binding.tvPayStatus.setText("银行处理中");
                        binding.tvPayStatus.setTextColor(getActivity().getResources().getColor(R.color.paying));
                        binding.payStatusIntroduce.setVisibility(View.GONE);
                        binding.navigation.hideLeft(false);
                        binding.imgPayStatus.setEnabled(true);
                        // This check button appears only in the bank-processing case of this path;
                        // it opens the invest list and closes the current activity.
                        binding.btnCheckpayresult.setVisibility(View.VISIBLE);

                        binding.btnCheckpayresult.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                GenericFragmentActivity.start(getActivity(), AssetMyInvestAssignListFragment.class, new Bundle());
                                getActivity().finish();
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }
        },"0", rechargeOuterTradeNo, orderId);
    }

    /**
     * 查询 expay 支付状态
     */
    public void getExpayStatus(String orderId){
        // Uses type "2"; unlike the other two queries, a success here does not call getLucky.
        httpRequestUtils.getExpayStatus(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object object) {
                JSONObject object1 = (JSONObject) object;
                LogUtil.i("pay_status========>" + object1);

                try {
                    int code = object1.getInt("code");
                    if (code == 0){
                        binding.imgPayStatus.setBackgroundResource(R.mipmap.success);
                        binding.tvPayStatus.setText("购买成功");
                        binding.tvPayStatus.setTextColor(getActivity().getResources().getColor(R.color.pay_success));
                        binding.payStatusIntroduce.setText("您将在" + interest_time_str + "开始享受收益");
                        binding.navigation.hideLeft(false);
                        binding.imgPayStatus.setEnabled(true);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void httpCallBackOnFail(Object object) {

                JSONObject object2 = (JSONObject) object;
                LogUtil.i("recharge_status_fail========>" + object2);

                try {
                    int code = object2.getInt("code");
                    if (code == 1){
                        binding.imgPayStatus.setBackgroundResource(R.mipmap.error);
                        binding.tvPayStatus.setText("购买失败");
                        binding.tvPayStatus.setTextColor(getActivity().getResources().getColor(R.color.pay_fail));
                        binding.payStatusIntroduce.setText(object2.getString("msg"));
                    }else if (code == 2){
                        binding.imgPayStatus.setBackgroundResource(R.mipmap.pay_waitbank);
                        binding.tvPayStatus.setText("银行处理中");
                        binding.tvPayStatus.setTextColor(getActivity().getResources().getColor(R.color.paying));
                        binding.payStatusIntroduce.setVisibility(View.GONE);
                        binding.navigation.hideLeft(false);
                        binding.imgPayStatus.setEnabled(true);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }
        },"2", orderId);


    }

    /**
     * 判断用户是否有红包
     */
    private void getLucky(){
        JSONObject object = new JSONObject();
        // A GET request keyed by the current orderId field; the empty JSONObject is passed as the
        // body argument.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, "http://api.payapp.example/lucky/order?orderId=" +orderId, object, new Response.Listener<JSONObject>(){

            @Override
            public void onResponse(JSONObject response) {
                LogUtil.i("lucky===>" + response);
                LogUtil.i("lucky===>" + orderId);

                try {
                    // Reads "num" and "amount" from the "data" object; for example, num "2" with
                    // amount "8.88" shows the red-packet image, and tapping it opens the
                    // red-packet page with money=8.88.
                    JSONObject dataObject = (JSONObject) response.get("data");
                    String result = dataObject.getString("num").toString();
                    int amount_num= Utils.toInteger(result);
                    final String amount = dataObject.getString("amount").toString();
                    // A count of 0 or below hides the image, so it is shown only when at least one
                    // red packet exists.
                    if (amount_num > 0){
                        binding.imgPayLucky.setVisibility(View.VISIBLE);

                        binding.imgPayLucky.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toH5(redpack_path+ "?money=" + amount, "拆红包");
                                getActivity().finish();
                            }
                        });
                    }else {
                        binding.imgPayLucky.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        },new Response.ErrorListener(){

            // Errors are ignored, so the red-packet image keeps whatever visibility the layout
            // gave it.
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                System.getProperty("http.agent");
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("user-agent", "PayApp/" + Utils.getVersion(getActivity()) +"("+ Utils.getModelType() +";"+ Utils.getModelVersion() +")" );
                LogUtil.i("userAgent====>"+"PayApp/" + Utils.getVersion(getActivity()) +"("+ Utils.getModelType() +";"+ Utils.getModelVersion() +")");

                return headers;
            }

        };

        queue.add(request);
    }


    @Override
    public void toH5(String url, String name) {
        Intent intent = new Intent();
        intent.putExtra("url", url);
        intent.putExtra("title", name);
        intent.setClass(getActivity(), H5UserActivity.class);
        startActivity(intent);
    }

    /*定义倒计时类*/
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onFinish() {//计时完毕时触发
            binding.navigation.hideLeft(false);
            binding.imgPayStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GenericFragmentActivity.start(getActivity(), AssetMyInvestAssignListFragment.class, new Bundle());
                    getActivity().finish();

                }
            });

            // "0" checks a plain payment, "1" checks a recharge followed by payment, and "2"
            // checks the expay status.
            if (pay_status.equals("0")){
                getRechargeStatus(orderId);
            }else if( pay_status.equals("1")){
                getRechargeAndPayStatus(rechargeOuterTradeNo, orderId);
            }else if( pay_status.equals("2")){
                getExpayStatus(orderId);
            }

            binding.navigation.setLeftClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GenericFragmentActivity.start(getActivity(), AssetMyInvestAssignListFragment.class, new Bundle());
                    getActivity().finish();
                }
            });
        }
        @Override
        public void onTick(long millisUntilFinished) {
            binding.navigation.hideLeft(true);
            binding.imgPayStatus.setBackgroundResource(R.mipmap.waiting);
            binding.tvPayStatus.setText("支付中");
            binding.payStatusIntroduce.setText("正在等待银行返回支付结果");
            binding.payStatusIntroduce.setTextColor(getActivity().getResources().getColor(R.color.paying));
            binding.imgPayStatus.setEnabled(false);
        }
    }
}
