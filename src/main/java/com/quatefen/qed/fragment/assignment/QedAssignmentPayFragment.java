/*
 * Shows a debt-transfer order for payment and submits it. onCreateView inflates the layout, wires
 * the navigation bar, injects the annotated views, copies the transfer details out of the fragment
 * arguments and then calls initView. initView fills the summary texts, sizes the progress circle,
 * and binds the pay button to a confirmation dialog whose agree button starts payTransfer.
 * payTransfer posts the order with the cached user id and token, and its callback closes this
 * activity after opening either the result screen or the missing-amount screen depending on the
 * reply code.
 */
package com.quatefen.qed.fragment.assignment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.quatefen.qed.R;
import com.quatefen.qed.base.QedupdateAlertDialog;
import com.quatefen.qed.base.activity.GenericFragmentActivity;
import com.quatefen.qed.cache.CacheKeyEnum;
import com.quatefen.qed.common.BusinessController;
import com.quatefen.qed.fragment.QedBaseFragment;
import com.quatefen.qed.fragment.investment.QedPayMissingAmountFragment;
import com.quatefen.qed.fragment.investment.QedPayResultFragment;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.HttpSenderPostCallBack;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.widget.NavigationLayout;
import com.quatefen.qed.widget.OrderProgress;
import com.quatefen.qed.widget.QedScrollView;
import com.quatefen.qed.widget.dialog.DialogHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class QedAssignmentPayFragment extends QedBaseFragment {
    /**
     * Static, so one value is shared by every instance of this fragment and is overwritten by each
     * onCreate.
     */
    private static String path;
    @InjectView(R.id.scroll)
    private QedScrollView scroll;
    String url, amount;
    private String transfer_amount;
    private String transfer_new_order_tid;
    private String transfer_order_money;
    private String transfer_order_tid;
    private String transfer_product_tid;
    private String time_limit;
    private String product_name;
    private String annualize_amount;
    private String bank_amount;
    private String transfer_advance_interest;
    private String id;
    private Bundle args;
    private String transfer_left_time;
    @InjectView(R.id.assign_order_progress)
    private OrderProgress op;
    @InjectView(R.id.assign_amount)
    private TextView assign_amount;
    @InjectView(R.id.invest_date)
    private TextView invest_date;
    @InjectView(R.id.tv_transfer_amount)
    private TextView tv_transfer_amount;
    @InjectView(R.id.assign_earning_expect)
    private TextView assign_earning_expect;
    @InjectView(R.id.assign_earning_bank)
    private TextView assign_earning_bank;
    @InjectView(R.id.assign_interest)
    private TextView assign_interest;
    @InjectView(R.id.assign_available_balance)
    private TextView assign_available_balance;
    @InjectView(R.id.btn_assignpay)
    private Button btn_assignpay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        path = "http://app.example/3.6.1";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.debtcession_pay_layout,
                null);
        NavigationLayout navigation = (NavigationLayout) contentView.findViewById(R.id.navigation);
        navigation.setLeftClick(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });
        navigation.setTitle("转让支付");
        navigation.setRightText("转让协议");
        navigation.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toH5("/view/protocol/transfer_agreement.php",
                        "转让协议");
            }
        });
        // Injection has to come before initView, which dereferences the injected views at once.
        IOCView.injectView(this, contentView);
        // getArguments() returns null when no arguments were set, and the next line would then
        // throw, so callers must always supply a Bundle; a missing key only yields a null string.
        args = getArguments();
        transfer_amount = args.getString("transfer_amount");
        transfer_new_order_tid = args.getString("transfer_new_order_tid");
        transfer_order_money = args.getString("transfer_order_money");
        transfer_order_tid = args.getString("transfer_order_tid");
        transfer_product_tid = args.getString("transfer_product_tid");
        time_limit = args.getString("time_limit");
        product_name = args.getString("product_name");
        transfer_advance_interest = args.getString("transfer_advance_interest");
        annualize_amount = args.getString("annualize_amount");
        bank_amount = args.getString("bank_amount");
        id = args.getString("id");
        transfer_left_time = args.getString("transfer_left_time");
        initView(contentView);
        return contentView;
    }

    public void initView(View root) {
        // The displayed total is principal plus advance interest, e.g. transfer_amount 1000 and
        // transfer_advance_interest 12.5 give 1012.5 before numberPointTwo formats it; this text
        // is later read back as the pay amount.
        tv_transfer_amount.setText(UtilTool.numberPointTwo(UtilTool.toDouble(transfer_amount) + UtilTool.toDouble(transfer_advance_interest)));

        assign_amount.setText(UtilTool.numberSubThree(transfer_amount));
        // The term is shown as time_limit followed by the day unit character.
        invest_date.setText(time_limit + "天");
        assign_interest.setText(UtilTool.numberPointTwo(UtilTool.toDouble(transfer_advance_interest)));
        // Available balance comes from the cached cash value rather than the fragment arguments.
        assign_available_balance.setText(BusinessController.getAttribute(CacheKeyEnum.cash));
        assign_earning_expect.setText(UtilTool.numberPointTwoStr(annualize_amount));
        assign_earning_bank.setText(UtilTool.numberPointTwoStr(bank_amount));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;
        // Only three exact widths are matched: 720 px uses fixed 580 and 85, 1080 px gives 864 and
        // 90, and 1440 px gives 1200 and 120; any other width keeps OrderProgress defaults.
        if (screenW == 720) {
            op.setDiameter(580);
            op.setLeftMargin(85);
        } else if (screenW == 1080) {
            int setw = screenW - (screenW / 5);
            op.setDiameter(setw);
            op.setLeftMargin(screenW / 12);
        } else if (screenW == 1440) {
            int setw = screenW - (screenW / 6);
            op.setDiameter(setw);
            op.setLeftMargin(screenW / 12);
        }
        op.setProgress(100);
        btn_assignpay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // isFastDoubleClick filters rapid repeat taps so one press opens a single
                // confirmation dialog.
                if (!UtilTool.isFastDoubleClick()) {
                    // the amount shown in the confirmation is the one about to be paid
                    amount = tv_transfer_amount.getText().toString().trim();
                    String msg = "您将支付" + amount + "元投资此项目";
                    QedupdateAlertDialog updateDialog = new QedupdateAlertDialog(
                            getActivity());
                    // The dialog cannot be dismissed by touching outside it, so the user must pick
                    // cancel, which does nothing, or agree, which submits.
                    updateDialog.builder().setTitle("提示")
                            .setMsg(msg, 18, 1, 80, 0)
                            .setMsg2("", 0, 0, 0)
                            .setMsg1("确认后订单金额不可修改!", 18,
                                    1, 0)
                            .setCanceledOnTouchOutside(false)
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            })
                            .setPositiveButton("同意", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The progress dialog opened here is dismissed first thing in
                                    // both onSuccess and onFail.
                                    showProgressDialog("");
                                    payTransfer();
                                }
                            }).show();
                }

            }
        });
    }

    private void payTransfer() {
        // amount is read again from the total text so the value sent and echoed on the next screen
        // matches what was displayed.
        amount = tv_transfer_amount.getText().toString().trim();
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObj) {
                dismissProgressDialog();
                Bundle bundle = new Bundle();
                try {
                    // data is fetched before code is checked, so a reply without a data object
                    // throws JSONException, is caught, and the user stays on this screen with the
                    // progress dialog already closed.
                    JSONObject data = (JSONObject) jsonObj.get("data");
                    int code = jsonObj.getInt("code");
                    bundle.putString("product_name", product_name);
                    bundle.putString("amount", UtilTool.numberPointTwoStr(amount));
                    // Only code 0 navigates; pay_status "0" and the new order tid tell
                    // QedPayResultFragment the payment went through.
                    if (code == 0) {
                        bundle.putString("ORDERID",
                                UtilTool.toString(transfer_new_order_tid));
                        bundle.putString("pay_status", "0");
                        // Keeps the first ten characters of interest_time_str, the yyyy-MM-dd
                        // part, and swaps dashes for dots; the string must be at least ten
                        // characters long.
                        bundle.putString(
                                "interest_time_str",
                                data.getString("interest_time_str")
                                        .substring(0, 10).replace("-", "."));
                        GenericFragmentActivity.start(getActivity(),
                                QedPayResultFragment.class, bundle);
                        // Finishing the host activity after starting the next screen means back
                        // does not return to the pay form.
                        getActivity().finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject jsonObj) {
                dismissProgressDialog();
                // A null reply skips the JSON branches and goes straight to the network check
                // below.
                if (jsonObj != null) {
                    Bundle bundle = new Bundle();
                    try {
                        int code = jsonObj.getInt("code");
                        JSONObject data = (JSONObject) jsonObj.get("data");
                        // Code 1 with a non-empty data object means the balance is short:
                        // missingAmount and orderId go to QedPayMissingAmountFragment with
                        // IS_CHANGE true; an empty data object sends the server msg to the result
                        // screen as an error.
                        if (code == 1) {
                            if (data.length() != 0) {
                                String MONEY = data
                                        .getString("missingAmount");
                                bundle.putString("product_name", product_name);
                                bundle.putString("amount", UtilTool.numberPointTwoStr(amount));
                                bundle.putString("ORDERID", UtilTool.toString(data
                                        .getInt("orderId")));
                                bundle.putString("MONEY", MONEY);
                                bundle.putBoolean("IS_CHANGE", true);
                                bundle.putString("pay_status", "1");
                                GenericFragmentActivity.start(getActivity(),
                                        QedPayMissingAmountFragment.class, bundle);
                                getActivity().finish();
                            } else {
                                bundle.putString("error", jsonObj.getString("msg"));
                                bundle.putString("product_name", product_name);
                                bundle.putString("amount", UtilTool.numberPointTwoStr(amount));
                                bundle.putString("pay_status", "1");
                                GenericFragmentActivity.start(getActivity(),
                                        QedPayResultFragment.class, bundle);
                                getActivity().finish();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The network check runs after any navigation above, and offers a button that
                // opens the Wi-Fi settings screen when there is no connection.
                if (!UtilTool.checkNetworkState(getActivity())) {
                    DialogHelper.showDialog(getActivity(), "连接不到网络,请打开网络",
                            "确认", "取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View arg0) {
                                    Intent intent = new Intent(
                                            Settings.ACTION_WIFI_SETTINGS);
                                    startActivity(intent);
                                }

                            }, null);
                }
            }
        };
        String userId = BusinessController.getAttribute(CacheKeyEnum.user_id);
        String token = BusinessController.getAttribute(CacheKeyEnum.token);
        // plusAmount is the same total text used for amount, the principal plus advance interest
        // shown to the user.
        String plusAmount = tv_transfer_amount.getText().toString()
                .trim();
        // The activity, coupon, property and password arguments are sent as the fixed string "2".
        String activityId = "2";
        String couponsId = "2";
        String propertyId = "2";
        String investPwd = "2";
        // Arguments go in the order the sender expects: callback, user id, transfer product tid,
        // the id argument, amount, token, coupon, activity, property, password.
        ModuleManager.getQedSender().payTransfer(callback, userId, transfer_product_tid, id, plusAmount, token, couponsId, activityId, propertyId, investPwd);
    }
}
