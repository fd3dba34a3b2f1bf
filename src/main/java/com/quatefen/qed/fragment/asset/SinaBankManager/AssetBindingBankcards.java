/*
 * Runs the screen where the user enters the SMS code sent to bind a bank card, and then submits
 * the binding. onCreate reads the phone number and account info from the arguments and starts a
 * countdown right away. A background Runnable posts the remaining seconds once a second to a
 * Handler, which writes them on the get-code text and re-enables it at zero. Tapping get-code
 * disables it and asks for a new SMS; a successful reply stores a ticket in BusinessController and
 * restarts the countdown. Confirm checks that a code was typed, then sends the bind request using
 * that cached ticket and shows a success or failure dialog.
 */
package com.quatefen.qed.fragment.asset.SinaBankManager;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.objsp.framework.ioc.view.annotation.event.OnClick;
import com.quatefen.qed.R;
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.fragment.asset.sina.AssetReChargeFragment;
import com.quatefen.qed.ui.Dialog.AlertDialog;
import com.quatefen.qed.utils.cache.CacheKeyEnum;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.http.ErrorResponseModel;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.IHttpSenderCallBack;
import com.quatefen.qed.ui.Dialog.QedDialogManager;
import com.quatefen.qed.ui.Dialog.QedDialogType;
import com.quatefen.qed.ui.Dialog.exchange.QedDialogExchangeModel;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;

import com.quatefen.qed.datamodel.business.BaseBusinessBean;

import com.quatefen.qed.datamodel.user.account.SinaBank.SinaSendMsgResponseList;

/**
 * 银行新浪卡绑定，绑定银行卡的手机验证码
 */

public class AssetBindingBankcards extends BaseFragment {

    /**
     * 绑定卡的手机号码
     */
    private String phoneno;

    /**
     * 卡账号
     */
    private String account_info;

    /**
     * Passed as the second builder argument for every single-button dialog this screen shows,
     * whether validation, send or bind failures.
     */
    private static final String NAME_FRAGMENT = "fragment error";
    @InjectView(R.id.card_phone_code)
    private EditText card_phone_code;
    @InjectView(R.id.getcode)
    private TextView getcode;
    @InjectView(R.id.Confirm_bank)
    private Button Confirm_bank;
    /**
     * Starting count for each countdown; SendCodeTimeThread counts from this value down to 0
     * inclusive.
     */
    private static final int MAX_TIME = 60;

    /**
     * The countdown thread that is currently running, if any.
     */
    private Thread countdown;

    /**
     * A no-argument Handler attaches to the Looper of the thread that builds the fragment, so
     * handleMessage touches the views on that thread rather than on the countdown thread. It
     * reacts only to what == 1, whose Bundle carries the remaining seconds under "verify_code".
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 1) {
                // 更新数据
                int second = msg.getData().getInt("verify_code");
                getcode.setText(second + "秒");
                // At zero, the "0秒" text just set is replaced at once, and the control becomes
                // tappable again so the user can request a fresh code.
                if (second <= 0) {
                    getcode.setClickable(true);
                    getcode.setEnabled(true);
                    getcode.setText("重新获取");
                }
            }

        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments must be present, or the next line throws. PHONENO is sent with the SMS
        // request, and ACCOUNT_INFO is sent with both the SMS and bind requests.
        Bundle data = getArguments();
        phoneno = data.getString("PHONENO");
        account_info = data.getString("ACCOUNT_INFO");
        // 启动短信倒计时线程
        startCountdown();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.qed_bindingcheck, null);
        // Fills the @InjectView fields, which the click methods and the countdown handler read. It
        // must therefore run before any of them fire.
        IOCView.injectView(this, rootView);
        initView(rootView);
        return rootView;
    }

    @OnClick(R.id.getcode)
    public void getcodeClick(View v) {
        // Taps judged too quick by UtilTool.isFastDoubleClick are ignored, so one tap cannot
        // trigger two SMS requests.
        if (!UtilTool.isFastDoubleClick()) {
            // The control stays disabled until the send result arrives. A failure re-enables it at
            // once. A success restarts the countdown, whose first tick a second later replaces
            // "请稍后...", and it is re-enabled only at zero.
            getcode.setClickable(false);
            getcode.setEnabled(false);
            getcode.setText("请稍后...");
            //重新发送短信
            send_Msg();
        }
    }

    @OnClick(R.id.Confirm_bank)
    public void Confirm_bankClick(View v) {
        if (!UtilTool.isFastDoubleClick()) {
            // If validation fails, a dialog has already been shown, and no progress dialog or
            // request is started.
            boolean isSucceed = isClickValue();
            if (isSucceed) {
                // Every branch of the bind callback dismisses this progress dialog before showing
                // its own dialog.
                showProgressDialog("");
                ClicK_BinDingCard();
            }
        }
    }

    private void initView(View parent) {
        NavigationLayout layout = (NavigationLayout) parent.findViewById(R.id.navigation);
        layout.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });
    }

    /**
     * 绑定银行新浪卡
     */
    private void ClicK_BinDingCard() {
        IHttpSenderCallBack<BaseBusinessBean> callBack = new IHttpSenderCallBack<BaseBusinessBean>() {
            @Override
            public void onSuccess(BaseBusinessBean info) {
                // A reply counts as success only when it is non-null and its code is the string
                // "0". A null reply or any other code falls through to the generic failure dialog.
                if (info != null && "0".equals(info.code)) {
                    dismissProgressDialog();
                    AlertDialog alertDialog = new AlertDialog(getActivity()).builder()
                            .setTitle("绑定成功")
                            .setMsg("您好，您的银行卡绑定成功")
                            .HideEditText()
                            .setCancelable(false)
                            .setPositiveButton("继续充值", new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // 重新充值
                                    GenericFragmentActivity.start(getActivity(), AssetReChargeFragment.class, new Bundle());
                                    getActivity().finish();
                                }
                            })
                            .setNegativeButton("投资项目", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Caches the jump flag as "0" before goHome("0") runs, so the
                                    // cached value is already set when the home navigation
                                    // happens.
                                    BusinessController.setAttribute(CacheKeyEnum.jump, "0");
                                    goHome("0");
                                    getActivity().finish();
                                }
                            });

                    alertDialog.show();
                } else {
                    dismissProgressDialog();
                    QedDialogExchangeModel.QedDialogExchangeModelBuilder builder =
                            new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
                                    QedDialogType.SINGLE, NAME_FRAGMENT);
                    builder.setBackable(false)
                            .setSpaceable(false)
                            .setDialogContext("绑定失败，请稍后重试");
                    QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(),
                            AssetBindingBankcards.this,
                            (BaseFragmentActivity) getActivity());
                }
            }

            @Override
            public void onFail(ErrorResponseModel errorModel) {
                // Unlike the success path, this dialog shows the server-supplied message from
                // errorModel instead of a fixed text.
                dismissProgressDialog();
                QedDialogExchangeModel.QedDialogExchangeModelBuilder builder =
                        new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
                                QedDialogType.SINGLE, NAME_FRAGMENT);
                builder.setBackable(false)
                        .setSpaceable(false)
                        .setDialogContext(errorModel.msg);
                QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(),
                        AssetBindingBankcards.this,
                        (BaseFragmentActivity) getActivity());
            }
        };
            String valid_code = card_phone_code.getEditableText().toString();
            // The ticket read below is the one saved by the last successful send_Msg. If no resend
            // has happened, it is whatever value was already cached under that key.
            String user_account_resource_tid = BusinessController.getAttribute(CacheKeyEnum.user_account_tid);
            String ticket = BusinessController.getAttribute(CacheKeyEnum.ticket);
            String Sub_Brach = BusinessController.getAttribute(CacheKeyEnum.Sub_Brach);
            String bank_name = BusinessController.getAttribute(CacheKeyEnum.BankName);
            String user_id = BusinessController.getAttribute(CacheKeyEnum.user_id);
            String Bank_char_code = BusinessController.getAttribute(CacheKeyEnum.Bank_Char_Code);
            String telephone = BusinessController.getAttribute(CacheKeyEnum.bank_telephone);
            // The three fixed strings after the callback identify the request. The remaining
            // values are positional, so their order must match next_bindingBank's parameter list.
            ModuleManager.getQedSender().next_bindingBank(callBack, "bankinfoCtr", "bindingBankCardAdvance", "callback", user_account_resource_tid, user_id, ticket, valid_code, Bank_char_code, bank_name, Sub_Brach, account_info, telephone);

    }

    /**
     * 发送短信绑卡
     */
    private void send_Msg() {
        IHttpSenderCallBack<SinaSendMsgResponseList> callBack = new IHttpSenderCallBack<SinaSendMsgResponseList>() {
            public void onSuccess(SinaSendMsgResponseList business) {
                if (business != null && "0".equals(business.code)) {
                    // Only the first element of data is read, so a success reply must carry a
                    // non-empty list. The stored ticket is later read by the bind request.
                    BusinessController.setAttribute(CacheKeyEnum.ticket, business.data.get(0).ticket);
                    // Restarting replaces any countdown still running from onCreate or from an
                    // earlier resend.
                    startCountdown();
                } else {
                    // A non-success reply only restores the control; unlike onFail, no dialog is
                    // shown.
                    getcode.setClickable(true);
                    getcode.setEnabled(true);
                    getcode.setText("重新获取");
                }
            }

            @Override
            public void onFail(ErrorResponseModel errorModel) {
                // 发送失败时恢复获取按钮，允许重新获取
                getcode.setClickable(true);
                getcode.setEnabled(true);
                getcode.setText("重新获取");
                QedDialogExchangeModel.QedDialogExchangeModelBuilder builder =
                        new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
                                QedDialogType.SINGLE, NAME_FRAGMENT);
                builder.setBackable(false)
                        .setSpaceable(false)
                        .setDialogContext(errorModel.msg);
                QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(),
                        AssetBindingBankcards.this,
                        (BaseFragmentActivity) getActivity());
            }
        };
            // Unlike the bind request, this call sends the cached token and the province and city
            // values, but no ticket.
            String token = BusinessController.getAttribute(CacheKeyEnum.token);
            String user_id = BusinessController.getAttribute(CacheKeyEnum.user_id);
            String Sub_Brach = BusinessController.getAttribute(CacheKeyEnum.Sub_Brach);
            String province = BusinessController.getAttribute(CacheKeyEnum.province);
            String city = BusinessController.getAttribute(CacheKeyEnum.city);
            String Bank_Char_Code = BusinessController.getAttribute(CacheKeyEnum.Bank_Char_Code);
            ModuleManager.getQedSender().send_msg(callBack, "bankinfoCtr", "add", "callback", token, user_id, Bank_Char_Code, Sub_Brach, account_info, province, city, phoneno);

    }

    /**
     * 监测验证码是否符合标准？
     *
     * @return 符合标准即true，反之即false
     */
    private boolean isClickValue() {
        // Only emptiness is checked, as judged by UtilTool.isNull; the code's length and
        // characters are not validated here.
        boolean flag = true;
        String valid_code = card_phone_code.getEditableText().toString();
        if (UtilTool.isNull(valid_code)) {
            QedDialogExchangeModel.QedDialogExchangeModelBuilder builder =
                    new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
                            QedDialogType.SINGLE, NAME_FRAGMENT);
            builder.setBackable(false)
                    .setSpaceable(false)
                    .setDialogContext("请输入正确的短信验证码！");
            QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(),
                    AssetBindingBankcards.this,
                    (BaseFragmentActivity) getActivity());
            flag = false;

        }
        return flag;
    }

    private void startCountdown() {
        // Interrupting the old thread makes its sleep throw, so it stops posting. Removing queued
        // what == 1 messages drops ticks it had already sent. Without both steps, two countdowns
        // could interleave on the display.
        if (countdown != null) {
            countdown.interrupt();
        }
        handler.removeMessages(1);
        // Each start builds a new Runnable, so its counter begins again at MAX_TIME instead of
        // continuing the old count.
        countdown = new Thread(new SendCodeTimeThread());
        countdown.start();
    }

    @Override
    public void onDestroy() {
        // Stops the countdown thread and drops pending ticks, so no tick reaches the handler after
        // the fragment is destroyed.
        if (countdown != null) {
            countdown.interrupt();
        }
        handler.removeMessages(1);
        super.onDestroy();
    }

    /**
     * This is an inner class, so it reaches the fragment's handler field directly. The second
     * counter belongs to this single run and is not shared between restarts.
     */
    class SendCodeTimeThread implements Runnable {
        private int second = MAX_TIME;

        @Override
        public void run() {
            while (second >= 0) {
                try {
                    // The sleep comes before each post, so the first tick arrives one second after
                    // start. Counting 60 down to 0 posts 61 ticks, so the countdown lasts about 61
                    // seconds. An interrupt prints the trace and ends the loop.
                    Thread.sleep(1000);
                    Message msg = handler.obtainMessage();
                    Bundle data = new Bundle();
                    // The post-decrement sends the current value and then lowers it, giving 60,
                    // 59, …, 0. After 0 is sent, second becomes -1 and the loop condition ends the
                    // thread.
                    data.putInt("verify_code", second--);
                    msg.setData(data);
                    msg.what = 1;
                    handler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }

            }
        }
    }
}
