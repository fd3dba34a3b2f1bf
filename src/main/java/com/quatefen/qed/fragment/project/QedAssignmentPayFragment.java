/*
 * Shows the payment screen for a transfer order and submits that payment. onCreateView copies the
 * order values from the fragment arguments into fields, then initView fills the labels, sizes the
 * progress ring from the screen width and wires the pay button. The button opens a confirmation
 * dialog. Its agree action shows a progress dialog and calls payTransfer, which posts the payment
 * and, by response code, opens either the pay result screen or the missing-amount screen and then
 * finishes the host activity. The total shown in tvTransferAmount is the amount sent, so initView
 * has to fill it before any payment.
 */
package com.quatefen.qed.fragment.project;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.databinding.DebtcessionPayLayoutBinding;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.HttpSenderPostCallBack;
import com.quatefen.qed.ui.Dialog.QedupdateAlertDialog;
import com.quatefen.qed.ui.Dialog.dialog.DialogHelper;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Toast.CommonUtil;
import com.quatefen.qed.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class QedAssignmentPayFragment extends BaseFragment {

    /**
     * Assigned in onCreateView, and every later view access goes through it, so initView and
     * payTransfer can only run after inflation.
     */
    DebtcessionPayLayoutBinding binding;
    private Bundle args;
    private static String path;
    /**
     * Each value comes from the arguments bundle as a string; getString gives null for any key the
     * caller did not put.
     */
    private String
            product_name,                       //项目名称
            transfer_advance_interest,          //利息
            time_limit,                         //转让周期
            transfer_amount,                    //剩余可转
            transfer_new_order_tid,             //生成的新订单id
            transfer_order_money,               //订单出借金额
            transfer_order_tid,                 //原订单id
            transfer_product_tid,               //项目id
            annualize_amount,                   //预计收益
            bank_amount,                        //活期收益
            isTransfer,                         //是否属于转让
            id,
            transfer_left_time;

    /**
     * Refreshed from tvTransferAmount on each pay click and again in payTransfer; onSuccess and
     * onFail format it into the next screen's bundle.
     */
    String amount;
    String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field is static, so every instance shares it, and each onCreate overwrites it.
        path = "http://native.example";
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.debtcession_pay_layout, container, false);
        View mView = binding.getRoot();

        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back handling for the left navigation button is delegated to the base class.
                sendKeyBackEvent();
            }
        });

        //初始化Title
        binding.navigation.setTitle("转让支付");
        binding.navigation.setRightText("转让协议");
        binding.navigation.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the agreement page with this path and title through the inherited toH5.
                toH5("/index/transferAgreement", "转让协议");
            }
        });

        // A non-null arguments bundle is a precondition: args.getString on a null bundle throws
        // NullPointerException.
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
        isTransfer = args.getString("isTransfer");
        id = args.getString("id");
        transfer_left_time = args.getString("transfer_left_time");

        LogUtil.i("参数:" + id + "  " + transfer_new_order_tid + "  " + transfer_order_tid);

        initView(mView);
        return mView;
    }

    public void initView(View mView) {
        // Payable total is principal plus advance interest; for example "1000" and "12.5" give
        // 1012.5, formatted by numberPointTwo, and this label text is later read back as the
        // payment amount.
        binding.tvTransferAmount.setText(Utils.numberPointTwo(Utils.toDouble(transfer_amount) + Utils.toDouble(transfer_advance_interest)));
        binding.assignAmount.setText(Utils.numberSubThree(transfer_amount));              //价格
        binding.investDate.setText(time_limit + "天");                                    //转让周期
        binding.assignInterest.setText(Utils.numberPointTwo(Utils.toDouble(transfer_advance_interest)));         //预计兑付利息

        binding.assignAvailableBalance.setText(Utils.numberPointTwoStr(Utils.getCash(getActivity())));      //可提余额
        binding.assignEarningExpect.setText(Utils.numberPointTwoStr(annualize_amount));   //预计收益
        binding.assignEarningBank.setText(Utils.numberPointTwoStr(bank_amount));          //活期收益

        // The screen width in pixels selects the ring's diameter and left margin.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;

        // Four width bands apply; widths between or outside them (under 360, 541–599, 901–959,
        // 1261–1279, above 1620) keep the view's own sizing. For example, 1080 px gives diameter
        // 1080-216=864 and margin 90, and 1440 px gives 1440-240=1200 and margin 120.
        if (screenW >= 360 && screenW <= 540) {
            binding.assignOrderProgress.setDiameter(380);
            binding.assignOrderProgress.setLeftMargin(50);
        } else if (screenW >= 600 && screenW <= 900) {
            binding.assignOrderProgress.setDiameter(580);
            binding.assignOrderProgress.setLeftMargin(85);
        } else if (screenW >= 960 && screenW <= 1260) {
            int diameter = screenW - (screenW/5);
            binding.assignOrderProgress.setDiameter(diameter);
            binding.assignOrderProgress.setLeftMargin(screenW/12);
        } else if (screenW >= 1280 && screenW <= 1620){
            int diameter = screenW - (screenW/6);
            binding.assignOrderProgress.setDiameter(diameter);
            binding.assignOrderProgress.setLeftMargin(screenW/12);
        }

        // Progress 100 draws the ring full.
        binding.assignOrderProgress.setProgress(100);
        binding.btnAssignpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastDoubleClick drops repeated taps so only one confirmation dialog opens per
                // burst.
                if (!Utils.isFastDoubleClick()) {

                    // The total is captured from the label for the dialog message.
                    amount = binding.tvTransferAmount.getText().toString();

                    String title = "您将支付" + amount+"元投资此项目";
                    QedupdateAlertDialog updateDialog = new QedupdateAlertDialog(getActivity());

                    updateDialog.builder().setTitle("提示")
                            .setMsg(title, 18, 1, 80,0)
                            .setMsg2("",0,0,0)
                            .setMsg1("确认后订单金额不可修改!", 18, 1,0)
                            .setCanceledOnTouchOutside(false)
                            .setNegativeButton("取消", new View.OnClickListener() {
                                // Nothing has been sent yet, so cancelling needs no cleanup here.
                                @Override
                                public void onClick(View v) {

                                }
                            }).setPositiveButton("同意", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The progress dialog is shown before the request; both onSuccess and
                            // onFail dismiss it first.
                            showProgressDialog("");
                            payTransfer();

                        }
                    }).show();
                }

            }
        });
    }

    /**
     * 转让支付
     */
    private void payTransfer() {
        // Re-reads the trimmed label so the amount in the result bundle matches the amount sent.
        amount = binding.tvTransferAmount.getText().toString().trim();
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                LogUtil.i ("transfer===============>"+result);
                dismissProgressDialog();
                Bundle bundle = new Bundle();
                JSONObject data = null;
                try {
                    // Any missing key throws JSONException, which is only printed; by then the
                    // progress dialog is gone and the user stays on this screen.
                    data = (JSONObject) result.get("data");
                    int code = result.getInt("code");
                    bundle.putString("product_name", product_name);
                    bundle.putString("amount", Utils.numberPointTwoStr(amount));
                    bundle.putString("isTransfer", isTransfer);
                    //支付成功
                    if (code == 0) {

                        // Code 0 is success and sends the new order id with pay_status "0"; any
                        // other code in onSuccess leads to no further action.
                        bundle.putString("ORDERID", data.getString("id"));
                        bundle.putString("pay_status", "0");

                        // Keeps the first 10 characters and turns "-" into ".", so a value
                        // starting YYYY-MM-DD shows as YYYY.MM.DD.
                        bundle.putString("interest_time_str",data.getString("interest_time_str").substring(0,10).replace("-","."));
                        GenericFragmentActivity.start(getActivity(), QedPayResultFragment.class, bundle);
                        // Finishing the activity removes the pay screen, so going back does not
                        // return to it.
                        getActivity().finish();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject error) {
                LogUtil.i ("transferfail===============>"+error);
                dismissProgressDialog();
                // A null error skips parsing and goes straight to the network check below.
                if (error != null) {
                    Bundle bundle = new Bundle();
                    try {
                        int code = error.getInt("code");
                        JSONObject data = (JSONObject) error.get("data");

                        // Code 1 with non-empty data forwards orderId, missingAmount, pay_status
                        // "1" and IS_CHANGE true to the missing-amount screen; empty data shows
                        // the server msg, and other codes are only logged.
                        if (code == 1) {//部分成功或部分失败

                            if (data.length() != 0) {
                                String missingAmount = data.getString("missingAmount");
                                bundle.putString("product_name", product_name);
                                bundle.putString("amount", Utils.numberPointTwoStr(amount));
                                bundle.putString("ORDERID", Utils.toString(data.getInt("orderId")));
                                bundle.putString("MONEY", missingAmount);
                                bundle.putBoolean("IS_CHANGE", true);
                                bundle.putString("pay_status", "1");
                                bundle.putString("isTransfer", isTransfer);

                                GenericFragmentActivity.start(getActivity(), QedPayMissingAmountFragment.class, bundle);
                                getActivity().finish();

                            } else {
                                CommonUtil.showToast(error.getString("msg"));
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                //无网络时提示打开网络设置
                if (!Utils.checkNetworkState(getActivity())) {
                    // The connectivity check runs regardless of the error content; confirming
                    // opens the Wi-Fi settings screen.
                    DialogHelper.showDialog(getActivity(), "连接不到网络,请打开网络", "确认", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                            startActivity(intent);
                        }
                    }, null);
                }
            }
        };
        // Credentials are read from stored user data for the request.
        String userId = Utils.getUserId(getActivity());
        String token = Utils.getToken(getActivity());
        // This local shadows the field but holds the same trimmed text; the call sends the product
        // id, the "id" argument, this amount and the token, plus four fixed "2" values.
        String amount = binding.tvTransferAmount.getText().toString().trim();

        //调用转让接口
        ModuleManager.getQedSender().payTransfer(callback, userId,transfer_product_tid,id,amount,token,"2","2","2","2");
    }
}
