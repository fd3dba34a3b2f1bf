/*
 * Shows an order confirmation for one product, lets the user pick interest-rate coupons in a grid
 * and one deductible coupon from a popup, and then submits the order. onCreateView reads the
 * product fields from the arguments and wires the views. getCategory loads the rate coupons into
 * the grid, and then getDeductibleCouponData preselects the first deductible coupon and shows the
 * reduced amount. The grid's checkbox listener keeps the shared coupon, coupon_id and total fields
 * up to date, and the popup sets dk_couponid and dk_value. The pay button checks the amount, asks
 * for confirmation, then calls createOrderAndPay, which sends the user to a result or
 * missing-amount screen depending on the response code.
 */
package com.quatefen.qed.fragment.project;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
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
import com.quatefen.qed.databinding.DeductibleCouponPayLayoutBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.home.msg.msgAdapter.OnItemClickListener;
import com.quatefen.qed.ui.Dialog.QedDialogManager;
import com.quatefen.qed.ui.Dialog.QedDialogType;
import com.quatefen.qed.ui.Dialog.QedupdateAlertDialog;
import com.quatefen.qed.ui.Dialog.exchange.QedDialogExchangeModel;
import com.quatefen.qed.ui.PopuWindow.DeductibleCouponListPopupWindow;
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

/**
 * Fragment whose fields hold both the arguments it was opened with and the coupon choices made on
 * screen; the network callbacks and click listeners read and write these fields directly.
 */
public class DeductibleCouponPayFragment extends BaseFragment {
    /**
     * Inflated in onCreateView; it must be set before initView or any network callback touches the
     * views.
     */
    DeductibleCouponPayLayoutBinding binding;
    private orderGridAdapter adapter;
    //商品ID
    String pid;
    /**
     * Filled only when the order response has code 1 and a non-empty data object, and then passed
     * on as ORDERID.
     */
    int orderId;
    //商品名字
    String product_name;
    //天数
    String time_limit;
    //最小金额
    String min_loan;
    //投资步长
    String setp_loan;
    //实际提交的金额
    String amount;
    //产品id
    int product_oid;
    //添加加息券值
    double total;
    //叠加加息券ID
    String coupon_id;
    //叠加加息券列表
    List<HashMap<String, Object>> coupon = new ArrayList<>();
    /**
     * Recreated each time the deductible coupon list is opened; the "no use" handler and the
     * delayed dismiss refer to the latest instance.
     */
    DeductibleCouponListPopupWindow menuWindow;
    //图片状态标志数组   加息劵 标志
    boolean[] flags;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stores 0 under "position" in the shared cache each time the view is built; the "no use"
        // handler in uploadImage later writes 10086 under the same key.
        aCache.put("position", 0);
        binding = DataBindingUtil.inflate(inflater, R.layout.deductible_coupon_pay_layout, container, false);
        Bundle bundle = getArguments();
        amount = bundle.getString("amount");
        pid = bundle.getString("pid");
        product_name = bundle.getString("product_name");
        time_limit = bundle.getString("time_limit");
        min_loan = bundle.getString("min_loan");
        setp_loan = bundle.getString("setp_loan");
        isTransfer = bundle.getString("isTransfer");
        LogUtil.i("isTransfer==============>" + isTransfer);
        // initView runs before getCategory, so the views and listeners exist before the
        // asynchronous coupon loads write into them.
        initView();
        getCategory();
        return binding.getRoot();
    }

    /**
     * Read from the arguments and only forwarded unchanged in the bundle for the next screen after
     * ordering.
     */
    String isTransfer;

    private void initView() {
        binding.navigation.setTitle("订单用券");
        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left navigation button behaves like the system back key through the base
                // class helper.
                sendKeyBackEvent();
            }
        });
        //产品名字
        binding.tvPayProductname.setText(product_name);
        //锁定期
        binding.tvPayTime.setText(time_limit + "天");
        //投资金额
        binding.tvPayAmount.setText(Utils.numberSubThree(amount) + "元");
        //点击抵扣券按钮
        binding.rlDeductibleCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This first listener only fetches the deductible coupons; a successful fetch
                // replaces it with one that opens the coupon popup.
                getDeductibleCouponData();
            }
        });


        // CommonUtil.isFastDoubleClick drops rapid repeat taps, so a double tap cannot open two
        // confirmation dialogs.
        binding.btnOrderpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防止多次点击
                if (!CommonUtil.isFastDoubleClick()) {
                    // An empty amount shows a single-button dialog asking for an investment
                    // amount, and nothing is ordered.
                    if (amount.equals("")) {
                        QedDialogExchangeModel.QedDialogExchangeModelBuilder builder =
                                new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, "");
                        QedDialogExchangeModel exchangeDialog =
                                builder.setBackable(true).setSpaceable(true).setDialogContext("请输入投资金额").creat();
                        QedDialogManager.showDialogFragment(
                                getFragmentManager(),
                                exchangeDialog,
                                DeductibleCouponPayFragment.this,
                                (BaseFragmentActivity) getActivity());
                    } else {

                        // The amount above the minimum must be a whole number of steps: amount
                        // 1500, min_loan 1000 and step 100 gives 500 % 100 = 0 and passes, while
                        // 1550 gives 50 and shows the dialog. A step of 0 makes the remainder NaN,
                        // which never equals 0, so the dialog appears.
                        if ((Utils.toDouble(amount) - Utils.toDouble(min_loan)) % Utils.toInteger(setp_loan) != 0) {
                            QedDialogExchangeModel.QedDialogExchangeModelBuilder builder =
                                    new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, "");
                            QedDialogExchangeModel exchangeDialog =
                                    builder.setBackable(true).setSpaceable(true)
                                            .setDialogContext("输入的金额必须是" + setp_loan + "的倍数").creat();
                            QedDialogManager.showDialogFragment(
                                    getFragmentManager(),
                                    exchangeDialog,
                                    DeductibleCouponPayFragment.this,
                                    (BaseFragmentActivity) getActivity());
                        } else {
                            // This local hides the field and takes the displayed total, so the
                            // confirmation message quotes the amount after any deductible coupon,
                            // not the raw argument.
                            final String amount = binding.tvPayAmount.getText().toString();
                            //正常操作
                            QedupdateAlertDialog updateDialog = new QedupdateAlertDialog(getActivity());
                            String message = "您将支付" + amount + "元投资此项目";
                            updateDialog.builder()
                                    .setTitle("提示")
                                    .setMsg(message, 18, Gravity.CENTER_HORIZONTAL, 80, 0)
                                    .setMsg2("", 0, 0, 0)
                                    .setMsg1("确认后订单金额不可修改!", 18, Gravity.CENTER_HORIZONTAL, 0)
                                    .setCanceledOnTouchOutside(false)
                                    .setNegativeButton("取消",
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                }
                                            })
                                    .setPositiveButton("同意", new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            // The order is created only after the user agrees;
                                            // cancelling leaves all selections as they are.
                                            createOrderAndPay();
                                        }
                                    }).show();
                        }
                    }
                }
            }
        });
        //点击激活加息券按钮
        binding.activeCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the coupon activation screen; when the user comes back, onResume reloads
                // the coupon lists, so newly activated coupons appear.
                GenericFragmentActivity.start(getActivity(), QedActiveCardFragment.class
                        , new Bundle());
            }
        });
    }

    //抵扣券
    List<HashMap<String, Object>> dk_list = new ArrayList<>();
    /**
     * The chosen deductible coupon id, with "0" meaning no coupon. It stays null until a fetch
     * succeeds or the user picks from the popup.
     */
    String dk_couponid;
    /**
     * Face value of the chosen deductible coupon; it is reset to 0.0 by "no use" and passed to the
     * result screen as deductible_value.
     */
    double dk_value;

    /**
     * Requests the deductible coupons for this user, product and amount; the remaining fixed
     * arguments are passed exactly as written.
     */
    public void getDeductibleCouponData() {
        String mobile = Utils.getPhone(getActivity());
        httpRequestUtils.getDeductibleCouponData(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object result) {
                JSONObject json = (JSONObject) result;
                LogUtil.i("deductibleCoupon===========>" + json);
                try {
                    // The coupons are read from data.list; a missing key throws JSONException,
                    // which the catch below only logs, leaving the earlier selection and listener
                    // unchanged.
                    JSONArray list_dk = json.getJSONObject("data").getJSONArray("list");
                    dk_list = Utils.getList(list_dk.toString());

                    // With no coupons, the id becomes "0" and the total shows the raw amount
                    // string without the formatting or unit used in initView.
                    if (dk_list.size() == 0) {
                        dk_couponid = "0";
                        binding.deductibleCoupon.setText("没有可用的抵扣券");
                        binding.tvPayAmount.setText(amount);
                    } else {
                        // With coupons available, the first one in the server's order is
                        // preselected, without the user choosing it.
                        dk_couponid = dk_list.get(0).get("id").toString();
                        dk_value = Utils.toDouble(dk_list.get(0).get("face_value").toString());
                        // The position of the character '减' in the coupon remark is stored in the
                        // shared index field and passed, together with the remark length minus
                        // one, as the bounds for Utils.largeRedtext to colour that part of the
                        // remark red.
                        index = Utils.charInString(dk_list.get(0).get("remark1").toString(), '减');
                        String remark = dk_list.get(0).get("remark1").toString();
                        Utils.largeRedtext(binding.deductibleCoupon, remark, index, remark.length() - 1, Color.RED);
                        double face = Utils.toDouble(dk_list.get(0).get("face_value").toString());
                        // The discount is always taken from the original amount field: amount 1000
                        // with face value 50 shows 950 through Utils.numberPointTwo.
                        double realamount = Utils.toDouble(amount) - face;
                        binding.tvPayAmount.setText(Utils.numberPointTwo(realamount));
                    }
                    // From now on, tapping the row opens the popup with the list just loaded
                    // instead of fetching again.
                    binding.rlDeductibleCoupon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            uploadImage(getActivity(), dk_list);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();

                }

            }

            // A failed fetch changes nothing, so the row keeps whichever click listener it had
            // before.
            @Override
            public void httpCallBackOnFail(Object result) {

            }
        }, mobile, pid, amount, "0", "1", "1", "1", "50");
    }


    /**
     * The rate coupons from the latest getCategory response; each new response replaces the whole
     * list and the adapter.
     */
    List<HashMap<String, Object>> list = new ArrayList<>();

    /**
     * Posts the user's mobile number to load the rate coupons. The success and error paths both go
     * on to getDeductibleCouponData, so the two lists are always loaded in that order; only a
     * response without data stops the chain.
     */
    private void getCategory() {
        JSONObject jo = new JSONObject();
        String mobile = Utils.getPhone(getActivity());
        try {
            jo.put("mobile", mobile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest category =
                new JsonObjectRequest(Request.Method.POST,
                        "https://api.loanapp.example/app/ratecoupon/getCategory", jo, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtil.i("coupon===>" + response);
                        JSONArray data = null;
                        try {
                            // The data value is cast directly to JSONArray; only a missing key is
                            // caught, and in that case data stays null.
                            data = (JSONArray) response.get("data");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (data == null) {
                            return;
                        }
                        // The earlier rate coupon choice is cleared before the new adapter is
                        // built. The adapter constructor sets every flag to true, which means not
                        // selected, so each reload starts with no rate coupon chosen.
                        coupon.clear();
                        coupon_id = null;
                        total = 0;
                        list = Utils.getList(data.toString());
                        adapter = new orderGridAdapter(list, getActivity(), true);
                        binding.gridView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        getDeductibleCouponData();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        getDeductibleCouponData();
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        System.getProperty("http.agent");
                        Map<String, String> headers = new HashMap<String, String>();
                        // The user-agent is built as name/appVersion(modelType;modelVersion) from
                        // the Utils helpers; the same header is built for the order request.
                        headers.put(
                                "user-agent",
                                "QEDLoan" + "/" + Utils.getVersion(getActivity()) + "(" + Utils.getModelType() + ";" + Utils.getModelVersion() + ")"
                        );
                        LogUtil.i("userAgent" + "====>" + "QEDLoan" + "/" + Utils.getVersion(getActivity()) + "(" + Utils.getModelType() + ";" + Utils.getModelVersion() + ")");
                        return headers;
                    }
                };
        // The request runs on the shared Volley queue from the base fragment; its listeners are
        // called on the main thread.
        queue.add(category);
    }

    //生成订单
    private void createOrderAndPay() {
        // The request body collects the user, product, amount and both coupon choices. Android's
        // JSONObject.put removes a key whose value is null, so a null coupon_id or dk_couponid
        // leaves that field out of the request.
        JSONObject jo = new JSONObject();
        String userId = Utils.getUserId(getActivity());
        String token = Utils.getToken(getActivity());
        // The amount sent to the server is re-read from the displayed total, so it is the figure
        // after any deductible coupon, e.g. 1000 with a 50 coupon gives 950 as formatted by
        // Utils.numberPointTwo, while the field keeps the original amount.
        final String amount = binding.tvPayAmount.getText().toString();
        try {
            jo.put("userId", userId);
            jo.put("productId", pid);
            jo.put("amount", amount);
            // The four source fields are sent as the constant "2".
            jo.put("orderSource", "2");
            jo.put("recharge_source", "2");
            jo.put("recharge_source_detail", "2");
            jo.put("recharge_terminal", "2");
            jo.put("token", token);
            jo.put("deductibleCouponId", dk_couponid);
            // coupon_id is a single id or a comma-joined list such as "3,7", built by the grid's
            // checkbox listener.
            jo.put("interestRateCouponIds", coupon_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The progress dialog is dismissed in both the success and error listeners.
        showProgressDialog("");
        // The send time is logged here and the receive time in the response listener, which shows
        // how long the call took.
        LogUtil.i("time=================>" + System.currentTimeMillis());
        JsonObjectRequest order = new JsonObjectRequest(Request.Method.POST, "https://api.loanapp.example/pay/createOrderAndPay", jo, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtil.i("time=================>" + System.currentTimeMillis());
                LogUtil.i("1000====" + response);
                dismissProgressDialog();
                try {
                    // data is cast to JSONObject before the code is checked; every branch below
                    // reads fields from this same object.
                    JSONObject data = (JSONObject) response.get("data");
                    int code = response.getInt("code");
                    Bundle bundle = new Bundle();
                    bundle.putString("product_name", product_name);
                    // amount here is the final local copy of the displayed, discounted total,
                    // formatted by Utils.numberPointTwoStr for the next screen.
                    bundle.putString("amount", Utils.numberPointTwoStr(amount));
                    bundle.putString("deductible_value", Utils.toString(dk_value));
                    bundle.putString("isTransfer", isTransfer);
                    // Code 1 with a non-empty data object opens the missing-amount screen with the
                    // order id and the amount still owed, then closes this activity. Code 1 with
                    // empty data shows the server's msg. Code 0 opens the result screen. Any other
                    // code is handed to Utils.showLoginOutDialog.
                    if (code == 1) {
                        if (data.length() != 0) {
                            orderId = data.getInt("orderId");
                            String missingAmount = data.getString("missingAmount");
                            bundle.putString("ORDERID", Utils.toString(orderId));
                            bundle.putString("MONEY", missingAmount);
                            bundle.putBoolean("IS_CHANGE", true);
                            bundle.putString("pay_status","1");
                            GenericFragmentActivity.start(getActivity(), QedPayMissingAmountFragment.class, bundle);
                            getActivity().finish();
                        } else {
                            QedDialogExchangeModel exchangeDialog =
                                    new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
                                            QedDialogType.SINGLE, "")
                                            .setBackable(true).setSpaceable(true)
                                            .setDialogContext(response.getString("msg"))
                                            .creat();
                            QedDialogManager.showDialogFragment(
                                    getFragmentManager(),
                                    exchangeDialog,
                                    DeductibleCouponPayFragment.this,
                                    (BaseFragmentActivity) getActivity());
                        }
                    } else if (code == 0) {
                        // On success, the id from data is stored in product_oid and sent on as
                        // ORDERID.
                        product_oid = data.getInt("id");
                        bundle.putString("ORDERID", Utils.toString(product_oid));
                        bundle.putString("pay_status","0");
                        String time = data.getString("interest_time_str");
                        // The first ten characters of the date are kept and dashes become dots, so
                        // a yyyy-MM-dd... string becomes yyyy.MM.dd; the server value must have at
                        // least ten characters.
                        time = time.substring(0, 10).replace("-", ".");
                        bundle.putString("interest_time_str", time);
                        GenericFragmentActivity.start(getActivity(), QedPayResultFragment.class, bundle);
                        getActivity().finish();
                    } else {
                        Utils.showLoginOutDialog(response, getActivity());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error, the progress dialog is closed and a single-button dialog
                // asks the user to try again later; the order state is left as it is.
                dismissProgressDialog();
                QedDialogExchangeModel exchangeDialog =
                        new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
                                QedDialogType.SINGLE, "")
                                .setBackable(true).setSpaceable(true)
                                .setDialogContext("网络异常，请稍后重试")
                                .creat();
                QedDialogManager.showDialogFragment(
                        getFragmentManager(),
                        exchangeDialog,
                        DeductibleCouponPayFragment.this,
                        (BaseFragmentActivity) getActivity());
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                System.getProperty("http.agent");
                Map<String, String> headers = new HashMap<String, String>();
                headers.put(
                        "user-agent",
                        "QEDLoan" + "/" + Utils.getVersion(getActivity()) + "(" + Utils.getModelType() + ";" + Utils.getModelVersion() + ")"
                );
                LogUtil.i("userAgent" + "====>" + "QEDLoan" + "/" + Utils.getVersion(getActivity()) + "(" + Utils.getModelType() + ";" + Utils.getModelVersion() + ")");
                return headers;
            }
        };
        // The order request waits up to 20000 ms per attempt, using Volley's default retry count
        // and backoff multiplier.
        order.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(order);
    }

    /**
     * Created when the fragment is constructed, so it posts to that thread's looper; it is used
     * only to delay closing the popup.
     */
    private Handler handler = new Handler();

    /**
     * Shows a cover view, then opens the deductible coupon popup at the bottom of the screen, 40
     * px from the left, above the pay button. Closing the popup in any way hides the cover again.
     */
    public void uploadImage(Activity context, final List<HashMap<String, Object>> list) {
        binding.cover.setVisibility(View.VISIBLE);
        menuWindow = new DeductibleCouponListPopupWindow(context, list, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The remark is read from dk_list, while the id and value come from the list
                // parameter; the only caller passes dk_list, so both refer to the same rows.
                index = Utils.charInString(dk_list.get(position).get("remark1").toString(), '减');
                String remark = dk_list.get(position).get("remark1").toString();
                Utils.largeRedtext(binding.deductibleCoupon, remark, index, remark.length() - 1, Color.RED);
                dk_couponid = list.get(position).get("id").toString();
                dk_value = Utils.toDouble(list.get(position).get("face_value").toString());
                // Each choice subtracts from the original amount, so switching coupons never
                // stacks discounts: amount 1000 with a 30 coupon shows 970.
                double b = Utils.toDouble(amount);
                double realamount = b - dk_value;
                binding.tvPayAmount.setText(Utils.numberPointTwo(realamount));
            }
        });
        menuWindow.setBackgroundDrawable(null);
        menuWindow.showAtLocation(binding.btnOrderpay, Gravity.BOTTOM, 40, 0);
        menuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.cover.setVisibility(View.GONE);
            }
        });


        // "No use" sets the id to "0" and the value to 0, restores the raw amount, and marks the
        // no-use icon as selected.
        menuWindow.getContentView().findViewById(R.id.dk_nouse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.deductibleCoupon.setText("不使用抵扣券");
                aCache.put("position", 10086);
                dk_couponid = "0";
                dk_value = 0.0;
                binding.tvPayAmount.setText(amount);
                menuWindow.getContentView().findViewById(R.id.img_nouse_selected).setBackgroundResource(R.mipmap.icon_selected);
                // The loop runs over the data size but clears the selected icon only on rows that
                // the RecyclerView currently shows as children.
                for (int i = 0; i < list.size(); i++) {
                    RecyclerView list_deductible_coupon = (RecyclerView) menuWindow.getContentView().findViewById(R.id.list_deductible_coupon);
                    // only rows currently laid out exist as children
                    View child = list_deductible_coupon.getChildAt(i);
                    if (child == null) {
                        continue;
                    }
                    ImageView img_selected = (ImageView) child.findViewById(R.id.img_selected);
                    img_selected.setBackgroundResource(R.mipmap.icon_selected_n);
                }
                // The popup closes 500 ms later, so the changed icons are visible briefly before
                // it disappears.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        menuWindow.dismiss();
                    }
                }, 500);

            }
        });
    }

    /**
     * Position of '减' in the most recently shown remark, shared between the fetch callback and the
     * popup click handler.
     */
    int index;

    /**
     * Grid adapter for the rate coupons. Its check states are kept in the fragment's flags array,
     * and each row's listener updates the fragment's coupon, coupon_id and total fields.
     */
    class orderGridAdapter extends BaseAdapter {
        LayoutInflater inflater;
        Context context;
        List<HashMap<String, Object>> list_roupon;
        private boolean isEdit;

        /**
         * The only caller passes isEdit as true, so building an adapter always resets flags to
         * match the new list size.
         */
        public orderGridAdapter(List<HashMap<String, Object>> list, Context context, boolean isEdit) {
            list_roupon = list;
            this.context = context;
            this.isEdit = isEdit;
            inflater = LayoutInflater.from(context);
            if (this.isEdit) {
                reset();
            }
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
            return position;
        }

        /**
         * Rows are reused through a Holder tag. The new listener is attached before setChecked, so
         * when a reused row's checkbox changes state, the listener that runs belongs to this
         * position and sets the colours and selection for it.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Holder holder;
            if (convertView == null) {
                holder = new Holder();
                convertView = inflater.inflate(R.layout.order_grid_item, null);
                holder.tv_percent = (TextView) convertView.findViewById(R.id.tv_percent);
                holder.rl_order_grid = (RelativeLayout) convertView.findViewById(R.id.rl_order_grid);
                holder.cb = (CheckBox) convertView.findViewById(R.id.cb);
                holder.tv_coupon = (TextView) convertView.findViewById(R.id.tv_coupon);
                holder.percent = (TextView) convertView.findViewById(R.id.percent);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            holder.cb.setOnCheckedChangeListener(new MyCheckedListner(position, convertView));
            if (isEdit) {
                holder.cb.setVisibility(View.VISIBLE);
                holder.cb.setChecked(flags[position]);
            } else {
                holder.cb.setVisibility(View.VISIBLE);
            }
            // The face value is shown with a leading plus sign, formatted by Utils.numberPointTwo.
            String face_value = Utils.numberPointTwo(Utils.toDouble(list_roupon.get(position).get("face_value")));
            holder.tv_percent.setText("+" + face_value);
            return convertView;
        }

        /**
         * Sizes flags to the current list and sets every entry to true, which is the unselected
         * state.
         */
        public void reset() {
            flags = new boolean[list_roupon.size()];
            for (int i = 0; i < list_roupon.size(); i++) {
                flags[i] = true;
            }
        }

        /**
         * Returns the fragment's flags array itself, so a caller sees later changes and its own
         * writes change the adapter's state.
         */
        public boolean[] mult() {
            return flags;
        }

        class Holder {
            RelativeLayout rl_order_grid;
            CheckBox cb;
            TextView tv_percent;
            TextView percent;
            TextView tv_coupon;


        }

        /**
         * Bound to one position and row view. Each check change updates flags, the row colours and
         * the shared selection, then recomputes total and coupon_id from the whole coupon list.
         */
        private class MyCheckedListner implements CompoundButton.OnCheckedChangeListener {
            private int position;
            private View convertView;

            private MyCheckedListner(int position, View convertView) {
                this.position = position;
                this.convertView = convertView;
            }

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                TextView tv_percent = (TextView) convertView.findViewById(R.id.tv_percent);
                TextView percent = (TextView) convertView.findViewById(R.id.percent);
                TextView tv_coupon = (TextView) convertView.findViewById(R.id.tv_coupon);


                // Storing the state in flags lets getView restore it when the row is scrolled back
                // into view.
                flags[position] = isChecked;

                // checked means the coupon is not selected
                if (isChecked) {
                    buttonView.setBackgroundResource(R.mipmap.ic_addprofit_card_normal);
                    // remove and contains compare the maps with HashMap.equals, so the same coupon
                    // is never added twice and can always be removed.
                    coupon.remove(list_roupon.get(position));

                    tv_percent.setTextColor(getResources().getColor(R.color.order_coupon_percent));
                    percent.setTextColor(getResources().getColor(R.color.order_coupon_percent));
                    tv_coupon.setTextColor(getResources().getColor(R.color.order_coupon));


                } else {
                    buttonView.setBackgroundResource(R.mipmap.ic_addprofit_card_choose);
                    if (!coupon.contains(list_roupon.get(position))) {
                        coupon.add(list_roupon.get(position));
                    }

                    tv_percent.setTextColor(getResources().getColor(R.color.white));
                    percent.setTextColor(getResources().getColor(R.color.white));
                    tv_coupon.setTextColor(getResources().getColor(R.color.white));

                }
                // With one coupon, the list's string form has its brackets and spaces removed and
                // is passed to transStringToMap. Its face_value divided by 100 becomes total, so
                // 150 gives 1.5.
                if (coupon.size() == 1) {
                    String s = coupon.toString();
                    String s2 = s.replace("[", "");
                    String s3 = s2.replace("]", "");
                    String s4 = Utils.replaceAllSpace(s3);
                    total = Utils.toDouble(transStringToMap(s4).get("face_value")) / 100;
                    coupon_id = transStringToMap(s4).get("coupon_id").toString();
                } else if (coupon.size() == 0) {
                    total = 0;
                    coupon_id = null;
                } else {
                    // With several coupons, the ids are comma-joined and the face values summed:
                    // ids 3 and 7 with values 100 and 50 give "3,7" and 1.5.
                    coupon_id = append_id(coupon);
                    total = add(coupon) / 100;
                }
            }

            public double add(List<HashMap<String, Object>> list) {
                double sum = 0;
                for (int i = 0; i <= list.size() - 1; i++) {
                    sum = sum + Utils.toDouble(list.get(i).get("face_value"));
                }
                return sum;
            }

            /**
             * Loops over the fragment's coupon field rather than the parameter, which is the same
             * list at its only call. For ids 3 and 7, list_id grows to "3,7," and each pass stores
             * it without the last comma, giving "3,7"; an empty list returns "".
             */
            public String append_id(List<HashMap<String, Object>> list) {
                String list_id = "";
                String id = "";
                for (int j = 0; j <= coupon.size() - 1; j++) {
                    list_id = list_id + Utils.toInteger((coupon.get(j).get("coupon_id"))) + ",";
                    id = list_id.substring(0, list_id.length() - 1);

                }
                return id;
            }

        }

    }

    /**
     * Reloads both coupon lists and clears the rate coupon choice each time the fragment resumes.
     * On first display, onCreateView and onResume both call getCategory, so two load chains run.
     */
    @Override
    public void onResume() {
        super.onResume();
        getCategory();
    }
}
