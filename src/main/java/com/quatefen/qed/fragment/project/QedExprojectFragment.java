/*
 * Exchanges an experience-fund coupon for an investment and animates a progress ring. When the
 * view is created, the screen shows a progress dialog, reads product details from the arguments
 * and calls expInvest. expInvest fetches the product list, takes the first entry's id, name and
 * amounts, and chains into getExpDate. getExpDate fills the coupon, term and earnings labels and
 * starts the ring animation. The pay button repeats that load and, unless the expected earning
 * label reads "0.00元", posts the coupon through expay. The fields are shared state: arguments fill
 * them, responses overwrite them, and the payment request and result bundle read them.
 */
package com.quatefen.qed.fragment.project;

import android.content.Intent;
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
import com.quatefen.qed.activity.Capture.CaptureActivity;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.databinding.QedExpLayoutBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.ui.Dialog.QedDialogManager;
import com.quatefen.qed.ui.Dialog.QedDialogType;
import com.quatefen.qed.ui.Dialog.exchange.QedDialogExchangeModel;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheKeyEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 兑换优惠券
 */
public class QedExprojectFragment extends BaseFragment {
    QedExpLayoutBinding binding;
    private String amount;
    private String path;
    private String pid;
    private String product_name;
    /**
     * Coupon code from the arguments; when it is non-null, getExpDate shows it locked instead of
     * any coupon the server returns.
     */
    String code;
    /**
     * Set by getExpDate, then overwritten in expay from the text of tvExpCode, which is what is
     * actually sent.
     */
    private String coupon_number;
    //预期年化收益
    private String normal_rate;
    private String collect_amount;
    private String real_collect_amount;

    /**
     * Starts as the argument value, then expInvest replaces it with collect_count minus
     * real_collect_count, e.g. 10000 - 2500 = 7500, shown as the invest amount.
     */
    double available;
    private String exp_id;
    String isTransfer;
    //最低起投金额
    private String min_loan;

    /**
     * Parsed product list from expInvest; only its first entry is ever read.
     */
    private List<HashMap<String, Object>> exp_list = new ArrayList<>();

    //过度动画====ProgressBar
    private int mTotalProgress = 100;
    /**
     * Target percentage from the arguments at which the ring animation stops; it defaults to 0
     * when absent.
     */
    int progress;
    /**
     * Kept across animation runs rather than reset, so a later run starts from where the previous
     * one stopped.
     */
    private int mCurrentProgress = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        path = "http://native.lender.example";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Dismissed by the success or failure callbacks of expInvest and getExpDate.
        showProgressDialog("");

        binding = DataBindingUtil.inflate(inflater, R.layout.qed_exp_layout, container, false);
        View view = binding.getRoot();
        // Exposes this fragment to the layout as its click variable, so layout-declared handlers
        // can reach the public onClick methods below.
        binding.setClick(this);
        initView(view);
        return view;
    }

    private void initView(View view) {
        binding.navigation.setTitle("订单详情");
        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });
        //添加动画部分
        DisplayMetrics dm = new DisplayMetrics();
        // The screen width in pixels picks the ring's diameter and left margin.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;// 手机屏幕宽度
        // Worked example: at 1080 px (the 960–1260 band), share = 216, diameter = 864 and margin =
        // 90. At 1440 px, share = 240, diameter = 1200 and margin = 120. Widths outside every
        // band, such as 550 or 1920, keep the view's own defaults.
        if(screenW>=360 &&screenW<=540){
            binding.orderProgress.setDiameter(380);
            binding.orderProgress.setLeftMargin(50);
        }else if(screenW>=600 && screenW<=900){
            binding.orderProgress.setDiameter(580);
            binding.orderProgress.setLeftMargin(85);
        }else if(screenW>=960 && screenW<=1260){

            int share =screenW/5; //缩小的比例
            int diameter=screenW-share;
            binding.orderProgress.setDiameter(diameter);
            binding.orderProgress.setLeftMargin(screenW/12);
        }else if(screenW>=1280&& screenW<=1620){
            int share =screenW/6; //缩小的比例
            int diameter=screenW-share;
            binding.orderProgress.setDiameter(diameter);
            binding.orderProgress.setLeftMargin(screenW/12);
        }

        //获取传递参数
        Bundle bundle = getArguments();
        // getArguments must be non-null here. pid, product_name, collect_amount,
        // real_collect_amount and available are later overwritten by expInvest's response.
        code = bundle.getString("code");
        //产品id
        pid = bundle.getString("id");
        //可投金额
        collect_amount = bundle.getString("collect_amount");
        //已抢金额
        real_collect_amount = bundle.getString("real_collect_amount");
        //产品标题
        product_name = bundle.getString("product_name");
        //最低起投
        min_loan = bundle.getString("min_loan");
        //预期年化收益
        normal_rate = bundle.getString("normal_rate");
        // With no "progress" argument this is 0, so the animation sets the ring to 1 and then
        // snaps back to 0 and stops.
        progress = bundle.getInt("progress");
        available = bundle.getDouble("available");
        isTransfer = bundle.getString("isTransfer");

        //默认体验金
        expInvest();

    }

    /**
     * 兑换优惠券
     *
     * @param v
     */
    public void btn_expay_onClick(View v) {
        //默认体验金
        expInvest();

        // expInvest above is asynchronous, so this reads the label from the earlier load. A zero
        // expected earning skips the payment.
        if(!binding.expEarningExpect.getText().toString().equals("0.00元")) {
            expay();
        }

    }

    /**
     * Opens the scan screen; no result is read back into this fragment.
     */
    public void exp_input_onClick(View v) {
        Intent it = new Intent(getActivity(), CaptureActivity.class);
        startActivity(it);
    }

    /**
     * 获取体验金数据
     */
    private void getExpDate() {
        // Runs only from expInvest's success callback, so pid is already the first list entry's
        // id.
        String mobile = Utils.getPhone(getActivity());
        httpRequestUtils.getExpData(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object result) {
                JSONObject json = (JSONObject) result;
                LogUtil.d("exp---------->" + json);
                dismissProgressDialog();
                // When data is null, no labels are filled, but the ring animation below still
                // starts.
                JSONObject data = getJSONDate(json);
                if (data != null) {

                    try {
                        if (json.getString("code").equals("0")) {
                            // A coupon passed in the arguments takes precedence over the
                            // coupon_number returned by the server.
                            if (code != null) {
                                binding.tvExpCode.setText(code + "");
                                binding.tvExpCode.setEnabled(false);
                                //隐藏输入框
                                binding.llEtExp.setVisibility(View.GONE);
                                //显示体验金列表
                                binding.llImgExp.setVisibility(View.VISIBLE);
                                coupon_number = code;
                                binding.tvImgExp.setText(data.getString("face_value") + "元");
                            } else {
                                //判断后台data中有没有coupon_number
                                if (!data.getString("coupon_number").equals("") && !data.getString("coupon_number").equals("null")) {
                                    //如果优惠券不为空
                                    coupon_number = data.getString("coupon_number");
                                    binding.tvExpCode.setText(coupon_number);
                                    binding.tvExpCode.setEnabled(false);
                                    //隐藏输入框
                                    binding.llEtExp.setVisibility(View.GONE);
                                    //显示体验金列表
                                    binding.llImgExp.setVisibility(View.VISIBLE);
                                    binding.tvImgExp.setText(data.getString("face_value") + "元");
                                } else {
                                    // With no coupon from either source, whatever is already in
                                    // the text view is kept.
                                    coupon_number = binding.tvExpCode.getText().toString();
                                }
                            }
                            binding.expInvestAmount.setText(Utils.numberPointTwo(available) + "");
                            binding.tvExpAmount.setText(Utils.numberSubThree(data.getString("face_value").toString()));
                            binding.expInvestDate.setText(data.getString("limit")+"天");
                            // Both keys must be present. Otherwise both labels read "0.00元", which
                            // makes btn_expay_onClick skip the payment.
                            if (data.has("expected_earning")&&data.has("bank_earning")){
                                binding.expEarningBank.setText(Utils.numberPointTwo(Utils.toDouble(data.getString("bank_earning"))) + "元");
                                binding.expEarningExpect.setText(Utils.numberPointTwo(Utils.toDouble(data.getString("expected_earning").toString())) + "元");
                            }else {
                                binding.expEarningExpect.setText("0.00元");
                                binding.expEarningBank.setText("0.00元");
                            }
                            // The available balance comes from the cached cash value, not from
                            // this response.
                            binding.expAvailableBalance.setText(Utils.numberPointTwo(Utils.toDouble(BusinessController.getAttribute(CacheKeyEnum.cash))) + "元");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                //加载百分比动态加载数据
                new Thread(new ProgressRunable()).start();

            }

            @Override
            public void httpCallBackOnFail(Object result) {
                // On failure only the dialog is closed; the labels stay as they were and no
                // animation starts.
                dismissProgressDialog();
            }
        }, mobile, pid);
    }

    private void expInvest() {

        httpRequestUtils.getExpInvestData(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object result) {
                JSONObject json = (JSONObject) result;
                LogUtil.i("exp_data===========>" + json);
                try {
                    // getJSONArray throws when "data" is missing or not an array. The catch below
                    // then runs without dismissing the progress dialog.
                    JSONArray array = json.getJSONArray("data");
                    // An empty data array is handled the same way as a nonzero code.
                    if (json.getInt("code") == 0 && array != null && array.length() > 0) {
                        exp_list = Utils.getList(array.toString());
                        pid = exp_list.get(0).get("id").toString();//id
                        product_name = exp_list.get(0).get("product_name").toString();//product_name
                        amount = exp_list.get(0).get("investment_max").toString();
                        collect_amount = exp_list.get(0).get("collect_count").toString();
                        real_collect_amount = exp_list.get(0).get("real_collect_count").toString();

                        available = Utils.toDouble(collect_amount) - Utils.toDouble(real_collect_amount);

                        //体验金状态加载
                             getExpDate();

                        // Closed here while the getExpDate request is still in flight; that
                        // request's callbacks also dismiss it.
                        dismissProgressDialog();
                    } else {
                        dismissProgressDialog();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpCallBackOnFail(Object result) {
                dismissProgressDialog();
            }
        }, "1", "5", "DESC", "0", "2");
    }


    /**
     * 兑换优惠券
     */
    private void expay() {
        String mobile = Utils.getPhone(getActivity());
        // Whatever is shown in the code view is sent, overriding the value getExpDate chose.
        coupon_number = binding.tvExpCode.getText().toString();
        JSONObject jo = new JSONObject();
        // A failed put is only logged, and the request is still sent with whatever fields were
        // added.
        try {
            jo.put("mobile", mobile);
            jo.put("product_id", pid);
            jo.put("coupon", coupon_number);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.i("expay=============>" + jo);
        JsonObjectRequest order = new JsonObjectRequest(Request.Method.POST, "https://api.lender.example/app/cashcoupon/pay", jo,
                new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                LogUtil.i("expay===========>" + json);
                try {
                    // getInt throws when "code" is missing. Codes other than 0 and 1 give the user
                    // no feedback.
                    int exp_code = json.getInt("code");
                    // order_id is read only when code is 0.
                    if (exp_code == 0) {
                        String orderId = json.getString("order_id");
                        Bundle b = new Bundle();
                        //获取OrderId
                        b.putString("ORDERID", Utils.toString(orderId));
                        b.putString("product_name", product_name);
                        // amount comes from the first product's investment_max and is formatted to
                        // two decimals; pay_status is always "2".
                        b.putString("amount", Utils.numberPointTwoStr(amount));
                        b.putString("pay_status", "2");
                        b.putString("isTransfer", isTransfer);
                        // Each '-' in invest_time becomes '.' before it is handed to the result
                        // screen.
                        b.putString("interest_time_str", json.getString("invest_time").replace("-", "."));

                        GenericFragmentActivity.start(getActivity(), QedPayResultFragment.class, b);
                        // Finishing the host activity stops back navigation from returning to the
                        // coupon form.
                        getActivity().finish();
                    } else if (exp_code == 1) {
                        QedDialogExchangeModel dialogModel =
                                new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE,
                                        "").setBackable(true).setSpaceable(true).setDialogContext(json.getString("msg")).creat();
                        QedDialogManager.showDialogFragment(getFragmentManager(),
                                dialogModel, QedExprojectFragment.this, (BaseFragmentActivity) getActivity());

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Any Volley error (timeout, HTTP error, no network) shows this fixed message.
                QedDialogExchangeModel dialogModel = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, "").setBackable(true).setSpaceable(true).setDialogContext("支付请求失败，请稍后查看订单状态").creat();
                QedDialogManager.showDialogFragment(getFragmentManager(), dialogModel, QedExprojectFragment.this, (BaseFragmentActivity) getActivity());
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                String sysVersion = System.getProperty("http.agent");
                Map<String, String> headers = new HashMap<String, String>();
                // The user agent is the app version followed by model type and model version in
                // parentheses; it is logged verbatim on the next line.
                headers.put("user-agent", "QEDLoan/" + Utils.getVersion(getActivity()) + "(" + Utils.getModelType() + ";" + Utils.getModelVersion() + ")");
                LogUtil.i("userAgent====>" + "QEDLoan/" + Utils.getVersion(getActivity()) + "(" + Utils.getModelType() + ";" + Utils.getModelVersion() + ")");
                return headers;
            }
        };
        // 设置超时时间
        order.setRetryPolicy(new DefaultRetryPolicy(20 * 1000, 1, 1.0f));
        // The request goes onto the shared Volley queue inherited from BaseFragment.
        queue.add(order);
    }



    /**
     * 过度动画
     */
    class ProgressRunable implements Runnable {

        @Override
        public void run() {
            // Locking on the fragment makes overlapping runs, started by repeated getExpDate
            // successes, take turns instead of interleaving updates.
            synchronized (QedExprojectFragment.this) {
            // Trace for progress = 40: steps 1 through 39 each sleep 30 ms; step 40 is drawn,
            // clamps to 40 and breaks, about 1.2 s in all. A progress above 100 stops at 100.
            while (mCurrentProgress < mTotalProgress) {
                mCurrentProgress += 1;
                binding.orderProgress.setProgress(mCurrentProgress);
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

}
