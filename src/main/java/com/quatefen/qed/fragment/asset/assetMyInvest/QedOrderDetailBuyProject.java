/*
 * Shows the detail screen for an investment order before payment, fills it from the server and
 * lets the user confirm the payment. initView reads the order arguments, starts the detail request
 * through getCategory, sizes the progress ring by screen width and starts ProgressRunable on a
 * worker thread. The detail callback fills fields such as collect_amount, real_collect_amount,
 * order_money, deductible_face_value and list, which the progress thread, the coupon grid and the
 * pay callbacks read later. transfered_product_tid decides everything that differs: labels, the
 * protocol link, the coupon panels and which of the two pay endpoints the confirm dialog calls.
 * onResume sends the detail request again, so it goes out from both initView and onResume when the
 * screen first appears.
 */
package com.quatefen.qed.fragment.asset.assetMyInvest;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.quatefen.qed.R;
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.databinding.QedOrderRepayLayoutBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.project.QedPayMissingAmountFragment;
import com.quatefen.qed.fragment.project.QedPayResultFragment;
import com.quatefen.qed.ui.Dialog.QedDialogManager;
import com.quatefen.qed.ui.Dialog.QedDialogType;
import com.quatefen.qed.ui.Dialog.QedupdateAlertDialog;
import com.quatefen.qed.ui.Dialog.exchange.QedDialogExchangeModel;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Toast.CommonUtil;
import com.quatefen.qed.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QedOrderDetailBuyProject extends BaseFragment implements View.OnClickListener {
    /**
     * Tag passed to Utils.showLoginOutDialog when a payOrder response code is neither 0 nor 1.
     */
    private static final String FRAGMEN_ERROR = "fragment error";
    private String orderId;
    private String productId;
    private String product_name;
    private String path;
    QedOrderRepayLayoutBinding binding;
    /**
     * Face value of the deduction coupon used by the order, or 0 when the order has none;
     * getCategory sets it and payOrder forwards it as "deductible_value".
     */
    private double deductible_face_value;
    private orderGridAdapter adapter;
    /**
     * Interest-coupon rows parsed from the detail response's ircList; each successful response
     * replaces the whole list and builds a new adapter over it.
     */
    private List<HashMap<String, Object>> list = new ArrayList<>();
    /**
     * For transfer orders getCategory fills this from the server's order_money; payOrder
     * overwrites it with the amount field's text before building the next screen's bundle.
     */
    private String order_money;
    private String availableAmount;
    private String ordersource;
    /**
     * Both collect amounts stay null until the first detail response arrives; ProgressRunable
     * takes their ratio as the ring's target percentage.
     */
    private String real_collect_amount;
    private String collect_amount;
    private String isTransfer;
    /**
     * String form of an int argument; "0" marks a regular product and any other value a transfer,
     * and a missing key also gives "0" because Bundle.getInt defaults to 0.
     */
    private String transfered_product_tid;
    /**
     * Both counters are set on the UI thread in initView and then changed only by the
     * ProgressRunable thread.
     */
    private int mTotalProgress;
    private int mCurrentProgress;
    private String amount;
    private String pro_oid;
    /**
     * Created during field initialisation on the main thread, so every post() runs on the UI
     * thread; it handles no message codes and only carries runnables.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        path = "http://native.lender.example";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.qed_order_repay_layout, container, false);
        View view = binding.getRoot();
        initView(view);

        return view;
    }

    private void initView(View view) {
        mTotalProgress = 100;
        mCurrentProgress = 0;
        //导航栏
        NavigationLayout navigation = (NavigationLayout) view.findViewById(R.id.navigation);
        navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });
        navigation.setTitle("订单详情");

        //获取传递的值
        Bundle bundle = getArguments();
        // These argument keys must match what the opening screen put in the bundle; a missing
        // string key yields null here.
        orderId = bundle.getString("ORDER_ID");
        productId = bundle.getString("order_product_tid");
        product_name = bundle.getString("product_name");
        ordersource = bundle.getString("ordersource");
        isTransfer = bundle.getString("isTransfer");
        transfered_product_tid = Utils.toString(bundle.getInt("transfered_product_tid"));
        //访问订单详情的接口
        getCategory();
        DisplayMetrics dm = new DisplayMetrics();  //获取分辨率对象
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Widths outside the four ranges, such as 541 to 599 or above 1620, keep the ring's layout
        // defaults. For example, 1080 px gives diameter 1080 - 216 = 864 and margin 90; 1440 px
        // gives 1440 - 240 = 1200 and margin 120.
        int screenW = dm.widthPixels;
        if ((screenW >= 360) && (screenW <= 540)) {
            binding.orderProgress.setDiameter(380);
            binding.orderProgress.setLeftMargin(50);
        } else if ((screenW >= 600) && (screenW <= 900)) {
            binding.orderProgress.setDiameter(580);
            binding.orderProgress.setLeftMargin(85);
        } else if ((screenW >= 960) && (screenW <= 1260)) {
            int diameter = screenW - (screenW / 5);
            binding.orderProgress.setDiameter(diameter);
            binding.orderProgress.setLeftMargin(screenW / 12);
        } else if ((screenW >= 1280) && (screenW <= 1620)) {
            int diameter = screenW - (screenW / 6);
            binding.orderProgress.setDiameter(diameter);
            binding.orderProgress.setLeftMargin(screenW / 12);
        }
        //设置进度条的动画
        new Thread(new ProgressRunable()).start();
        binding.tvFundMultNormal.setText("已选择的加息券");
        binding.tvFundMult.setText("已选择的加息券");
        //设置转让部分
        if (!transfered_product_tid.equals("0")) {
            binding.orderChoiceNormal.setVisibility(View.INVISIBLE);
            binding.orderChoiceFund.setVisibility(View.GONE);
            navigation.setRightText("转让协议");
            navigation.setRightClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toH5("/view/protocol/transfer_agreement.php", "转让协议");
                }
            });
            binding.tvInvestTitle.setText("转让金额");
            binding.tvProfit.setText("垫付利息");
        } else {
            binding.activeCoupon.setVisibility(View.GONE);
            binding.gridView.setNumColumns(3);
            navigation.setRightText("协议");
            navigation.setRightClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toH5("/index/creditorAgree", "协议");
                }
            });
            binding.tvInvestTitle.setText("预计收益");
            binding.tvProfit.setText("奖励收益(不含红包)");
        }
        // The balance shown comes from the locally cached cash value, not from the detail
        // response.
        binding.availableBalance.setText(Utils.numberPointTwo(Utils.toDouble(Utils.getCash(getActivity()))));
        binding.activeCoupon.setOnClickListener(this);
        binding.orderChoiceNormal.setOnClickListener(this);
        binding.orderChoiceFund.setOnClickListener(this);
        binding.btnOrderpay.setOnClickListener(this);
        binding.btAdd.setOnClickListener(this);
        binding.btAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the pay button and the two coupon panels are handled here; clicks from the other
        // registered views fall through without effect.
        switch (v.getId()) {
            case R.id.btn_orderpay:
                // isFastDoubleClick stops a quick second tap from opening a second confirm dialog.
                if (!CommonUtil.isFastDoubleClick()) {
                    // The amount field was filled and disabled by getCategory, so this is the
                    // server-provided amount, used only in the dialog text.
                    amount = binding.etInvestAmount.getText().toString();
                    String title = "您将支付" + amount + "元投资此项目";
                    final QedupdateAlertDialog updateDialog = new QedupdateAlertDialog(getActivity());
                    updateDialog.
                            builder()
                            .setTitle("提示")
                            .setMsg(title, 18, 1, 80, 0)
                            .setMsg2("", 0, 0, 0)
                            .setMsg1("确认后订单金额不可修改!", 18, 1, 0)
                            .setCanceledOnTouchOutside(false)
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .setPositiveButton("同意", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The same transfer test as in initView picks the endpoint, so
                                    // the labels shown and the request sent always agree.
                                    if (transfered_product_tid.equals("0")) {
                                        payOrder();
                                    } else {
                                        payOrderWithTransferProduct();
                                    }
                                }
                            })
                            .show();
                }
                break;
            // The two panels toggle each other; the scroll is posted so it runs after the
            // visibility change has been laid out and the expanded panel is reachable.
            case R.id.order_choice_normal:
                binding.orderChoiceNormal.setVisibility(View.GONE);
                binding.orderChoiceFund.setVisibility(View.VISIBLE);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.scroll.fullScroll(View.FOCUS_DOWN);
                    }
                });
                break;

            case R.id.order_choice_fund:
                binding.orderChoiceFund.setVisibility(View.GONE);
                binding.orderChoiceNormal.setVisibility(View.VISIBLE);
                break;
        }

    }


    /**
     * Posts the order id, user id, token and fixed source codes to the regular pay endpoint; the
     * result decides which screen follows, and this fragment's activity is closed when the flow
     * moves on.
     */
    private void payOrder() {
        JSONObject jo = new JSONObject();
        String userId = Utils.getUserId(getActivity());
        String token = Utils.getToken(getActivity());
        try {
            jo.put("userId", userId);
            jo.put("orderId", orderId);
            jo.put("recharge_source", "2");
            jo.put("recharge_source_detail", "2");
            jo.put("recharge_terminal", "2");
            jo.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The progress dialog stays up until one of the two listeners dismisses it.
        showProgressDialog("");
        JsonObjectRequest jp = new JsonObjectRequest(Request.Method.POST, "https://api.lender.example/pay/payOrder", jo, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtil.i("detailbuy=============>" + response);
                dismissProgressDialog();
                // order_money is re-read from the disabled amount field so the result screen shows
                // the amount that was confirmed.
                order_money = binding.etInvestAmount.getText().toString().trim();
                Bundle bundle = new Bundle();
                bundle.putString("product_name", product_name);
                bundle.putString("amount", Utils.numberPointTwoStr(order_money));
                bundle.putString("deductible_value", Utils.toString(deductible_face_value));
                bundle.putString("isTransfer", isTransfer);
                try {
                    JSONObject data = response.getJSONObject("data");
                    int code = response.getInt("code");
                    // Code 1 with a non-empty data object carries missingAmount and goes to
                    // QedPayMissingAmountFragment with pay_status "1"; code 1 with empty data only
                    // shows the server's msg in a dialog and stays on this screen.
                    if (code == 1) {
                        if (data.length() != 0) {
                            String missingAmount = data.getString("missingAmount");
                            bundle.putString("ORDERID", orderId);
                            bundle.putString("MONEY", missingAmount);
                            bundle.putBoolean("IS_CHANGE", true);
                            bundle.putString("pay_status", "1");
                            GenericFragmentActivity.start(getActivity(), QedPayMissingAmountFragment.class, bundle);
                            getActivity().finish();
                        } else {
                            QedDialogExchangeModel dialogModel = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, "")
                                    .setBackable(true)
                                    .setSpaceable(true)
                                    .setDialogContext(response.getString("msg"))
                                    .creat();
                            QedDialogManager.showDialogFragment(getFragmentManager(), dialogModel, QedOrderDetailBuyProject.this, (BaseFragmentActivity) getActivity());
                        }
                    } else if (code == 0) {
                        bundle.putString("ORDERID", orderId);
                        bundle.putString("pay_status", "0");
                        // Keeps the first ten characters and turns hyphens into dots, so a value
                        // shaped "yyyy-MM-dd hh:mm" becomes "yyyy.MM.dd"; a shorter string throws
                        // and is caught below.
                        bundle.putString("interest_time_str", data.getString("interest_time_str").substring(0, 10).replace("-", "."));
                        GenericFragmentActivity.start(getActivity(), QedPayResultFragment.class, bundle);
                        getActivity().finish();
                    } else {
                        Utils.showLoginOutDialog(response, getActivity(), FRAGMEN_ERROR, QedOrderDetailBuyProject.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dismissProgressDialog();
                // The message tells the user to check the order status later, since a timed-out
                // request may still have been processed by the server.
                CommonUtil.showToast("网络异常，请稍后查看订单状态");
            }
        }) {
            // Replaces the default headers with a user-agent built from the app version, device
            // model type and model version.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                final String userAgent = System.getProperty("http.agent");
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("user-agent", "QEDLoan"+"/"+Utils.getVersion(getActivity())
                        +"("+Utils.getModelType()+";"+Utils.getModelVersion()+")");
                LogUtil.i("userAgent====>"+"QEDLoan"+"/"+Utils.getVersion(getActivity())
                        +"("+Utils.getModelType()+";"+Utils.getModelVersion()+")");
                return headers;
            }
        };
        // 5000 ms timeout, one retry and a backoff multiplier of 1.0, so the retry also waits 5000
        // ms, about 10 s in total before the error listener runs.
        jp.setRetryPolicy(
                new DefaultRetryPolicy(5000,
                        1,
                        1.0f));
        // Volley delivers both listeners on the main thread, so they can touch the binding
        // directly.
        queue.add(jp);
    }

    /**
     * Same request body and response routing as payOrder, sent to the transfer endpoint. Its
     * bundle carries order_money as set by getCategory for transfer orders and leaves out
     * deductible_value and isTransfer; the code 0 path also leaves out ORDERID.
     */
    private void payOrderWithTransferProduct() {

        JSONObject jo = new JSONObject();
        String userId = Utils.getUserId(getActivity());
        String token = Utils.getToken(getActivity());
        try {
            jo.put("userId", userId);
            jo.put("orderId", orderId);
            jo.put("recharge_source", "2");
            jo.put("recharge_source_detail", "2");
            jo.put("recharge_terminal", "2");
            jo.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showProgressDialog("");
        JsonObjectRequest jp = new JsonObjectRequest(Request.Method.POST, "https://api.lender.example/pay/payOrderWithTransferProduct", jo, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                dismissProgressDialog();
                Bundle bundle = new Bundle();
                bundle.putString("product_name", product_name);
                bundle.putString("amount", Utils.numberPointTwoStr(order_money));
                try {
                    JSONObject data = response.getJSONObject("data");
                    int code = response.getInt("code");
                    if (code == 1) {
                        if (data.length() != 0) {
                            String missingAmount = data.getString("missingAmount");
                            bundle.putString("ORDERID", orderId);
                            bundle.putString("MONEY", missingAmount);
                            bundle.putBoolean("IS_CHANGE", true);
                            bundle.putString("pay_status", "1");
                            GenericFragmentActivity.start(getActivity(), QedPayMissingAmountFragment.class, bundle);
                            getActivity().finish();
                        } else {
                            QedDialogExchangeModel dialogModel = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, "")
                                    .setBackable(true)
                                    .setSpaceable(true)
                                    .setDialogContext(response.getString("msg"))
                                    .creat();
                            QedDialogManager.showDialogFragment(getFragmentManager(), dialogModel, QedOrderDetailBuyProject.this, (BaseFragmentActivity) getActivity());
                        }
                    } else if (code == 0) {
                        bundle.putString("pay_status", "0");
                        bundle.putString("interest_time_str", data.getString("interest_time_str").substring(0, 10).replace("-", "."));
                        GenericFragmentActivity.start(getActivity(), QedPayResultFragment.class, bundle);
                        getActivity().finish();
                    } else {
                        // Uses the two-argument overload, without the fragment tag and fragment
                        // that payOrder passes.
                        Utils.showLoginOutDialog(response, getActivity());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dismissProgressDialog();
                CommonUtil.showToast("网络异常，请稍后查看订单状态");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                final String userAgent = System.getProperty("http.agent");
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("user-agent", "QEDLoan"+"/"+Utils.getVersion(getActivity())
                        +"("+Utils.getModelType()+";"+Utils.getModelVersion()+")");
                LogUtil.i("userAgent====>"+"QEDLoan"+"/"+Utils.getVersion(getActivity())
                        +"("+Utils.getModelType()+";"+Utils.getModelVersion()+")");
                return headers;
            }
        };
        jp.setRetryPolicy(
                new DefaultRetryPolicy(5000,
                        1,
                        1.0f));
        queue.add(jp);
    }

    //访问接口请求订单详情.
    private void getCategory() {
        httpRequestUtils.getOrderDetailBuy(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object result) {
                JSONObject response = (JSONObject) result;
                LogUtil.i("orderDetail=============>" + response);
                // Dismisses the dialog shown by onResume; the call from initView shows none first.
                dismissProgressDialog();
                try {
                    // Only code 0 updates the views and fields; any other code leaves the screen
                    // as it was.
                    if (response.getInt("code") == 0) {
                        JSONObject obj = (JSONObject) response.get("data");
                        collect_amount = obj.getString("collect_count");
                        real_collect_amount = obj.getString("real_collect_count");
                        binding.investAmount.setText(Utils.numberPointTwoStr(obj.getString("availableAmount")));
                        binding.investDate.setText(obj.getString("project_time_limit"));
                        // A deductible_coupon_tid of "0" means no coupon, so the amount is
                        // order_money; otherwise the amount is real_order_money and the coupon
                        // remark is painted red from its '减' character to one before its end.
                        if (obj.getString("deductible_coupon_tid").equals("0")) {
                            binding.deductibleCoupon.setText("您没有使用抵扣券");
                            binding.etInvestAmount.setText(Utils.numberPointTwoStr(obj.getString("order_money")));
                            deductible_face_value = 0;
                        } else {
                            int index = Utils.charInString(obj.getString("deductible_remark1"), '减');
                            Utils.largeRedtext(binding.deductibleCoupon, obj.getString("deductible_remark1"), index, obj.getString("deductible_remark1").length() - 1, 0xFFFF0000);
                            binding.etInvestAmount.setText(Utils.numberPointTwoStr(obj.getString("real_order_money")));
                            deductible_face_value = Utils.toDouble(obj.getString("deductible_face_value"));
                        }
                        // Disabling the field keeps the amount read in onClick equal to the
                        // server's value.
                        binding.etInvestAmount.setEnabled(false);
                        // Transfer orders show order_money in the amount slot and keep it in the
                        // field for the transfer pay bundle and for ProgressRunable's transfer
                        // branch.
                        if (!transfered_product_tid.equals("0")) {
                            order_money = obj.getString("order_money");
                            binding.investAmount.setText(Utils.numberSubThree(order_money));
                        }
                        binding.earningExpect.setText(Utils.numberPointTwoStr(obj.getString("annualize_amount")));
                        binding.earningReward.setText(Utils.numberPointTwoStr(obj.getString("coupon_amount")));
                        binding.earningBank.setText(Utils.numberPointTwoStr(obj.getString("bank_amount")));
                        JSONArray data = (JSONArray) obj.get("ircList");
                        // A fresh adapter is built over the new list on each response, replacing
                        // the one from the previous call.
                        list = Utils.getList(data.toString());
                        //加载加息券东西
                        adapter = new orderGridAdapter(list, getActivity());
                        binding.gridView.setAdapter(adapter);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpCallBackOnFail(Object result) {
                dismissProgressDialog();
                // A JSON failure result shows its msg; a null result means no response, so a
                // network hint is shown instead.
                CommonUtil.showToast(result != null ? ((JSONObject) result).optString("msg") : "请检查您的网络");
            }
        }, orderId, productId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog covers the reload, which refreshes the figures when the user returns, for
        // example from a protocol page.
        showProgressDialog("");
        getCategory();
    }

    /**
     * Animates the ring on a worker thread: regular orders count up toward the collected
     * percentage, transfer orders jump straight to 100 with the transfer labels and amount.
     */
    class ProgressRunable implements Runnable {
        @Override
        public void run() {
            if (transfered_product_tid.equals("0")) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvInvestTitle.setText("预计收益");
                        binding.tvProfit.setText("奖励收益(不含红包)");
                    }
                });
                // Each step adds 1, posts it and sleeps 30 ms. With collect 200 and real 50 the
                // target is 25: steps 1 to 24 post normally, at 24 the counter is held at 24, the
                // next pass posts 25 and breaks, about 750 ms in all. A target of 100 or more ends
                // through the while condition instead.
                while (mCurrentProgress < mTotalProgress) {
                    mCurrentProgress = mCurrentProgress + 1;
                    double amount1 = Utils.toDouble(real_collect_amount);
                    double amount2 = Utils.toDouble(collect_amount);
                    // The target is recomputed every step, so it follows the amounts once
                    // getCategory fills them; the int cast truncates, so 1 of 3 gives 33.
                    int progress = (int) (amount1 / amount2 * 100);
                    // The posted runnable needs a final copy, because mCurrentProgress can change
                    // before the UI thread runs it.
                    final int step = mCurrentProgress;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.orderProgress.setProgress(step);
                        }
                    });
                    // The step counter is held just below the target. The loop ends once the
                    // bar has shown the target of the loaded order data, or when the view is gone.
                    if (mCurrentProgress >= progress - 1) {
                        if ((real_collect_amount != null && mCurrentProgress >= progress) || getView() == null) {
                            break;
                        }
                        mCurrentProgress = progress - 1;
                    }
                    try {
                        Thread.sleep(30);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // No counting here; order_money is read when the runnable runs, which may be
                // before the detail response has filled it.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.orderProgress.setProgress(100);
                        binding.investAmount.setText(Utils.numberSubThree(order_money));
                        binding.tvInvestTitle.setText("转让金额");
                        binding.tvProfit.setText("垫付利息");
                    }
                });
            }
        }
    }


    /**
     * Draws one card per interest coupon with its face value as "+x". It reads the outer list
     * field as it stands when the adapter is built, and getCategory assigns that list just before
     * building it.
     */
    class orderGridAdapter extends BaseAdapter {
        Context context;
        LayoutInflater inflater;
        List<HashMap<String, Object>> list_roupon = list;

        public orderGridAdapter(List<HashMap<String, Object>> list_roupon, Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return list_roupon.size();
        }

        @Override
        public Object getItem(int position) {
            return list_roupon.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, since the coupon rows carry no stable id here.
            return position;
        }

        /**
         * Caches the child views of one grid cell so recycled cells skip the findViewById lookups.
         */
        class Holder {
            TextView tv_percent;
            RelativeLayout rl_order_grid;
            TextView tv_coupon;
            TextView percent;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            // A null convertView means a new cell is inflated and tagged with its holder; a
            // recycled cell reuses the holder from its tag.
            if (convertView == null) {
                holder = new Holder();
                convertView = inflater.inflate(R.layout.order_grid_item, null);
                holder.tv_percent = (TextView) convertView.findViewById(R.id.tv_percent);
                holder.rl_order_grid = (RelativeLayout) convertView.findViewById(R.id.rl_order_grid);
                holder.tv_coupon = (TextView) convertView.findViewById(R.id.tv_coupon);
                holder.percent = (TextView) convertView.findViewById(R.id.percent);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            // Every cell gets the same chosen-card background and white text, whatever its
            // position.
            holder.rl_order_grid.setBackgroundResource(R.mipmap.ic_addprofit_card_choose);
            holder.tv_percent.setTextColor(getResources().getColor(R.color.white));
            holder.tv_coupon.setTextColor(getResources().getColor(R.color.white));
            holder.percent.setTextColor(getResources().getColor(R.color.white));
            holder.tv_percent.setText("+" + Utils.numberPointTwo(Utils.toDouble(list_roupon.get(position).get("face_value"))));
            return convertView;
        }
    }
}
