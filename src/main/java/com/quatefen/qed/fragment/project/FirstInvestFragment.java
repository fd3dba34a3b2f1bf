/*
 * Shows the first-investment order screen for one product and places its order. onCreateView reads
 * the product fields from the fragment arguments and shows the balance and minimum loan. initView
 * sizes the progress ring, calls getData and starts the ring animation thread. getData fetches the
 * rate expression, and exp() works out the invest amount, the bank comparison earning and the
 * expected earning from it. Only after exp() has set amount does the pay button call
 * createOrderAndPay, which posts the order and opens a result, top-up or message screen depending
 * on the response code.
 */
package com.quatefen.qed.fragment.project;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.quatefen.qed.R;
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.databinding.QedFirstInvestLayoutBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.ui.Dialog.QedDialogManager;
import com.quatefen.qed.ui.Dialog.QedDialogType;
import com.quatefen.qed.ui.Dialog.exchange.QedDialogExchangeModel;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;
import com.quatefen.qed.utils.AnalyzeCalculate;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FirstInvestFragment extends BaseFragment {
    NavigationLayout navigation;
    /**
     * Percentage from the arguments at which the ring animation stops.
     */
    int progress;
    private String product_name;
    String isTransfer;
    private String pid;
    /**
     * Stays null until exp() has run after a successful getData, so the pay button does nothing
     * before the yield data arrives.
     */
    private String amount;
    private String min_loan;
    private String normal_rate;
    private String real_collect_amount;
    private int product_oid;
    private Map<String, String> map1;
    private Map<String, String> map2;
    double available, total;
    private String orderId;
    QedFirstInvestLayoutBinding binding;
    private String json1, json2, collect_amount;
    String start, end, first;

    /**
     * Upper bound of the animation loop, so the ring never passes 100 even if progress is higher.
     */
    private int mTotalProgress = 100;
    private int mCurrentProgress = 0;
    private int deadline;
    private String path;


    public FirstInvestFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        path = "http://native.lender.example";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment must be started with an arguments bundle, because every value below is read
        // from it without a null check.
        binding = DataBindingUtil.inflate(inflater, R.layout.qed_first_invest_layout, container, false);
        binding.setClick(this);
        View view = binding.getRoot();
        Bundle mBundle = getArguments();
        pid = mBundle.getString("id");
        collect_amount = mBundle.getString("collect_amount");
        real_collect_amount = mBundle.getString("real_collect_amount");
        product_name = mBundle.getString("product_name");
        min_loan = mBundle.getString("min_loan");
        normal_rate = mBundle.getString("normal_rate");
        progress = mBundle.getInt("progress");
        available = mBundle.getDouble("available");
        isTransfer = mBundle.getString("isTransfer");
        // The available amount is shown with two decimals as the amount to invest.
        String availableBalance=Utils.numberPointTwo(available);
        binding.firstExpInvestAmount.setText(availableBalance);
        // min_loan arrives as a string and is parsed to a double and then reformatted for display.
        binding.firstTvExpAmount.setText(Utils.numberFormat(Utils.numberPointTwo(Utils.toDouble(min_loan))));
        initView(view);

        return view;
    }

    private void initView(View view) {


        navigation = (NavigationLayout) view.findViewById(R.id.navigation);
        navigation.setTitle("订单详情");
        navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });

        binding.navigation.setRightText("协议");
        binding.navigation.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toH5("/index/newcomerAgree", "协议");
            }
        });


        // Size the progress ring according to the screen width
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;

        // Widths between these ranges, such as 541 to 599 or above 1620, keep whatever size the
        // ring view already has.
        if (screenW >= 360 && screenW <= 540) {
            binding.firstOrderProgress.setDiameter(380);
            binding.firstOrderProgress.setLeftMargin(50);
        } else if (screenW >= 600 && screenW <= 900) {
            binding.firstOrderProgress.setDiameter(580);
            binding.firstOrderProgress.setLeftMargin(85);
        } else if (screenW >= 960 && screenW <= 1260) {
            // For a 1080-pixel screen the diameter is 1080 - 216 = 864 and the left margin is 1080
            // / 12 = 90.
            int diameter = screenW - (screenW / 5);
            binding.firstOrderProgress.setDiameter(diameter);
            binding.firstOrderProgress.setLeftMargin((screenW / 12));
        } else if ((screenW >= 1280 && screenW <= 1620)) {
            // For a 1440-pixel screen the diameter is 1440 - 240 = 1200 and the left margin is
            // 120.
            int diameter = screenW - (screenW / 6);
            binding.firstOrderProgress.setDiameter(diameter);
            binding.firstOrderProgress.setLeftMargin((screenW / 12));

        }
        // The data request and the animation start together, and the animation does not wait for
        // the response.
        getData();
        new Thread(new ProgressRunable()).start();

    }

    /**
     * Utils.isFastDoubleClick filters repeated taps, and the amount check blocks ordering until
     * exp() has computed an amount.
     */
    public void first_btn_expay_onClick(View v) {
        if (!Utils.isFastDoubleClick() && amount != null) {
            showProgressDialog();
            createOrderAndPay();
        }

    }

    /**
     * Also runs from onResume, so the first showing sends this request twice. Either result closes
     * the progress dialog opened in onResume.
     */
    private void getData() {
        final String userId = Utils.getUserId(getActivity());
        httpRequestUtils.YieldExpression(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object result) {
                JSONObject response = (JSONObject) result;
                LogUtil.i("exssssssss---->" + response);
                try {
                    // The bankRateExpress string is stored in json1 so that exp() can parse it. A
                    // missing key goes to the catch block and leaves the screen without earnings.
                    JSONObject jso = getJSONDate(response);
                    json1 = jso.getString("bankRateExpress");
                    exp();
                    dismissProgressDialog();

                } catch (JSONException e) {
                    e.printStackTrace();
                    dismissProgressDialog();
                }

            }

            @Override
            public void httpCallBackOnFail(Object result) {
                dismissProgressDialog();

            }
        }, userId, pid);

    }

    /**
     * Builds the earnings display from json1, so it needs getData to have set json1 and min_loan
     * to be set from the arguments.
     */
    public void exp() {

        amount = Utils.toString(Utils.toDouble(min_loan));
        map1 = json2Map(json1);
        String expressionBank = map1.get("expression");
        String day = map1.get("day");
        // The expression itself is taken out of the map, so only amount, day and the other
        // returned variables remain to be filled into it by format.
        map1.remove("expression");
        map1.put("amount", amount);
        map1.put("day", day);
        String exp1 = format(expressionBank, map1);
        binding.firstExpInvestDate.setText(day + "天");
        // The filled-in expression is evaluated by AnalyzeCalculate to give the bank earning for
        // the same amount and period.
        String bank = AnalyzeCalculate.calculate(AnalyzeCalculate.strCast(exp1));

        if (Utils.isNull(amount)) {
            binding.firstExpEarningBank.setText("0.00");
        } else {
            binding.firstExpEarningBank.setText(Utils.numberPointTwo(Utils.toDouble(bank)) + "元");
        }


        deadline = Utils.toInteger(day);
        // Simple daily interest: with amount 1000, normal_rate 0.08 and 30 days, 1000 * 0.08 / 365
        // * 30 ≈ 6.575 before two-decimal formatting.
        double pre_earning = ((Utils.toDouble(amount) * Utils.toDouble(normal_rate) / 365 * deadline));
        binding.firstExpEarningExpect.setText(Utils.numberPointTwo(pre_earning) + "元");
        binding.firstExpAvailableBalance.setText(Utils.numberPointTwoStr(Utils.getCash(getActivity())) + "元");


    }

    /**
     * Posts the order with the current amount, user id and token. The response code selects a
     * result page, a top-up page, a message dialog or the logout handling.
     */
    private void createOrderAndPay() {
        JSONObject jo = new JSONObject();
        String userId = Utils.getUserId(getActivity());
        String token = Utils.getToken(getActivity());
        try {
            jo.put("userId", userId);
            jo.put("productId", pid);
            jo.put("amount", amount);
            jo.put("orderSource", "2");
            jo.put("recharge_source", "2");
            jo.put("recharge_source_detail", "2");
            jo.put("recharge_terminal", "2");
            jo.put("token", token);
            jo.put("interestRateCouponIds", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.i("time=================>" + System.currentTimeMillis());
        JsonObjectRequest order = new JsonObjectRequest(Request.Method.POST, "https://api.lender.example/pay/createOrderAndPay", jo, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtil.i("time=================>" + System.currentTimeMillis());
                LogUtil.i("firstInvest===================>" + response);
                dismissProgressDialog();
                try {
                    // For codes 0 and 1, a missing "data" field throws JSONException here.
                    int code = response.getInt("code");
                    JSONObject data = (code == 0 || code == 1) ? response.getJSONObject("data") : null;
                    Bundle bundle = new Bundle();
                    bundle.putString("product_name", product_name);
                    // Every path that opens a new screen passes the product name, the formatted
                    // amount and the transfer flag.
                    bundle.putString("amount", Utils.numberPointTwoStr(amount));
                    bundle.putString("isTransfer", isTransfer);
                    if (code == 1) {
                        // Code 1 with a non-empty data object means the balance is short. The
                        // order id and the missing amount go to the top-up screen, and IS_CHANGE
                        // is set to true.
                        if (data.length() != 0) {
                            orderId = data.getString("orderId");
                            String missingAmount = data.getString("missingAmount");
                            bundle.putString("ORDERID", orderId);
                            bundle.putString("MONEY", missingAmount);
                            bundle.putBoolean("IS_CHANGE", true);
                            GenericFragmentActivity.start(getActivity(), QedPayMissingAmountFragment.class, bundle);
                        } else {
                            String msg = response.getString("msg");
                            QedDialogExchangeModel QedDialogExchangeModel1 = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, "").setBackable(true).setSpaceable(true).setDialogContext(msg).creat();
                            QedDialogManager.showDialogFragment(getFragmentManager(), QedDialogExchangeModel1, FirstInvestFragment.this, (BaseFragmentActivity) getActivity());
                        }
                    } else if (code == 0) {
                        // Code 0 means the order was paid. The result screen gets the order id and
                        // status "0", and this activity is finished so that back does not return
                        // to the order form.
                        product_oid = data.getInt("id");
                        bundle.putString("ORDERID", Utils.toString(product_oid));
                        bundle.putString("pay_status", "0");
                        // Keeps the first ten characters and swaps dashes for dots, so a value
                        // starting "yyyy-MM-dd" is shown as "yyyy.MM.dd". A shorter string throws
                        // StringIndexOutOfBoundsException, which this catch does not handle.
                        bundle.putString("interest_time_str", data.getString("interest_time_str").substring(0, 10).replace("-", "."));

                        GenericFragmentActivity.start(getActivity(), QedPayResultFragment.class, bundle);
                        getActivity().finish();
                    } else {
                        // Any other code is handed to the shared logout dialog handling together
                        // with the whole response.
                        Utils.showLoginOutDialog(response, getActivity());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or server errors close the progress dialog and show a general retry
                // message instead of the server's text.
                dismissProgressDialog();
                QedDialogExchangeModel errorModel = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, "").setBackable(true).setSpaceable(true).setDialogContext("网络异常，请稍后重试").creat();
                QedDialogManager.showDialogFragment(getFragmentManager(), errorModel, FirstInvestFragment.this, (BaseFragmentActivity) getActivity());
            }
        }) {


            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                String userAgent = System.getProperty("http.agent");
                Map<String, String> headers = new HashMap<String, String>();
                // Only a user-agent header is sent, in the form QEDLoan/<version>(<model
                // type>;<model version>).
                headers.put("user-agent", "QEDLoan/" + Utils.getVersion(getActivity()) + "(" + Utils.getModelType() + ";" + Utils.getModelVersion() + ")");
                LogUtil.i("userAgent====>QEDLoan/" + Utils.getVersion(getActivity()) + "(" + Utils.getModelType() + ";" + Utils.getModelVersion() + ")");
                return headers;

            }
        };


        // 20-second timeout, one retry and a backoff multiplier of 1.0, so the retry also waits 20
        // seconds.
        order.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.0f));
        queue.add(order);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the dialog that getData's callbacks later close, and reloads the amounts each time
        // the screen returns.
        showProgressDialog("");
        getData();
    }

    // Animates the progress ring step by step up to the product's progress
    class ProgressRunable implements Runnable {
        @Override
        public void run() {
            // With progress 40 the ring steps 1 to 40, sleeping 30 ms after each step below 40, so
            // it takes about 1.2 seconds. At 40 the loop breaks with mCurrentProgress set to
            // progress.
            while (mCurrentProgress < mTotalProgress) {
                mCurrentProgress += 1;
                binding.firstOrderProgress.setProgress(mCurrentProgress);
                if (mCurrentProgress < progress) {
                    try {
                        Thread.sleep(30);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    mCurrentProgress = progress;
                    break;
                }

            }
        }
    }
}
