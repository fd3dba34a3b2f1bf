/*
 * Second step of binding a bank card: it takes the card, branch, phone and city details plus an
 * SMS ticket from the fragment arguments, lets the user request a new SMS code, and submits the
 * entered code to bind the card. A background countdown thread counts down from MAX_TIME and posts
 * one message per second to the handler, which updates the resend button and re-enables it at
 * zero. A successful resend replaces the stored ticket and restarts the countdown. Commit sends
 * that ticket with the code, and success offers a choice between recharging and investing.
 * onDestroy stops the thread and drops queued messages so no tick reaches the view afterwards.
 */
package com.quatefen.qed.fragment.asset.sina.BudingCard.next;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.databinding.SinaBindingcheckBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.datamodel.user.account.SinaBank.SinaBankTypeInfo;
import com.quatefen.qed.datamodel.user.account.SinaBank.SinaCityInfo;
import com.quatefen.qed.datamodel.user.account.SinaBank.SinaSendMsg;
import com.quatefen.qed.datamodel.user.account.SinaBank.SinaSendMsgResponseList;
import com.quatefen.qed.db.model.User;
import com.quatefen.qed.fragment.asset.sina.AssetReChargeFragment;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.ui.Dialog.AlertDialog;
import com.quatefen.qed.ui.Dialog.QedDialogManager;
import com.quatefen.qed.ui.Dialog.QedDialogType;
import com.quatefen.qed.ui.Dialog.exchange.QedDialogExchangeModel;
import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheKeyEnum;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 输入验证码
 */
public class SinaBindingCardClickFragment extends BaseFragment {

    private SinaBindingcheckBinding binding;
    String ticket;
    String account_info;
    String telephone;
    String branch;
    /**
     * Tag passed to every error or validation dialog this fragment shows, including the login-out
     * dialog on a failed resend.
     */
    private static final String NAME_FRAGMENT = "error fragment";
    private SinaBankTypeInfo sinabanktypeinfo;
    String bank_char_code;
    private SinaCityInfo sinaCityInfo;
    /**
     * Countdown start value; the runnable sends 61 ticks (60, 59, … 0), one per second, so the
     * resend button unlocks about 61 seconds after the countdown starts.
     */
    private static final int MAX_TIME = 60;
    /**
     * Keeps the running countdown thread so it can be interrupted before a restart or when the
     * fragment is destroyed.
     */
    private Thread sendCodeThread;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced without a check, so the fragment must be created with an
        // arguments bundle containing these keys.
        Bundle bundle = this.getArguments();
        ticket = bundle.getString("TICKET");
        account_info = bundle.getString("ACCOUNT_INFO");
        telephone= bundle.getString("PHONENO");
        branch = bundle.getString("BRANCH");
        sinabanktypeinfo = (SinaBankTypeInfo) bundle.getSerializable("BANKTYPEINFO");
        bank_char_code = bundle.getString("BANKCHARCODE");
        sinaCityInfo = (SinaCityInfo) bundle.getSerializable("SINACITYINFO");
        // The countdown starts as soon as the fragment is created, which keeps the resend button
        // locked for the first minute. The first tick is only posted after a one-second sleep.
        startCountdown();
    }

    /**
     * Interrupting the old thread makes its sleep throw, and the runnable then returns, so a
     * restart does not leave two threads posting ticks at the same time.
     */
    private void startCountdown() {
        if (sendCodeThread != null) {
            sendCodeThread.interrupt();
        }
        sendCodeThread = new Thread(new SendCodeTimeThread());
        sendCodeThread.start();
    }

    @Override
    public void onDestroy() {
        if (sendCodeThread != null) {
            sendCodeThread.interrupt();
        }
        // Removes ticks that are already queued so handleMessage does not update the binding after
        // the fragment is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.sina_bindingcheck, parent, false);
        binding.setClick(this);

        binding.navigation.setTitle("添加银行卡");
        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });
        // The resend button starts disabled; only a finished countdown or a failed resend request
        // re-enables it.
        binding.getcode.setClickable(false);
        binding.getcode.setEnabled(false);
        return binding.getRoot();
    }

    /**
     * Invoked through the binding (setClick(this)). It locks the button and shows a waiting label
     * before the request; on success the countdown keeps the button locked, and on failure it is
     * unlocked with the retry label.
     */
    public void getCodeClick(View v){
        showProgressDialog("");
        binding.getcode.setClickable(false);
        binding.getcode.setEnabled(false);
        binding.getcode.setText("请稍后...");
        User user=Utils.getUserInfo(getActivity());
        httpRequestUtils.sendMsg(user.getToken(),user.getId(), bank_char_code,branch,account_info,
                sinaCityInfo.getProvince(),sinaCityInfo.getCity(),telephone,new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object obj) {
                SinaSendMsgResponseList SinaSendMsgResponseList = (SinaSendMsgResponseList) obj;
                dismissProgressDialog();
                // The ticket from the first entry of the response replaces the one received in the
                // arguments, so CommitClick submits the latest ticket.
                ticket=((SinaSendMsg) SinaSendMsgResponseList.getData().get(0)).getTicket();
                startCountdown();
            }

            @Override
            public void httpCallBackOnFail(Object obj) {
                dismissProgressDialog();
                binding.getcode.setClickable(true);
                binding.getcode.setEnabled(true);
                binding.getcode.setText("重新获取");
                JSONObject joobj = (JSONObject) obj;
                Utils.showLoginOutDialog(joobj, getActivity(), NAME_FRAGMENT, SinaBindingCardClickFragment.this);
            }
        });

    }

    /**
     * Returns false and shows a non-cancellable single-button dialog when Utils.isNull rejects the
     * entered code; otherwise returns true without checking the code's format.
     */
    private boolean  isClickValue()
    {
        String valid_code=binding.cardPhoneCode.getEditorText();
        if (Utils.isNull(valid_code)){
            QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE,
                    NAME_FRAGMENT);
            builder.setBackable(false)
                    .setSpaceable(false)
                    .setDialogContext("请输入正确的短信验证码！");
            QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(), this, (BaseFragmentActivity) getActivity());
            return false;
        }
        return true;
    }

    /**
     * Runs only after isClickValue passes. It submits the ticket and the trimmed code together
     * with the card details, taking the bank code and name from sinabanktypeinfo.
     */
    public void CommitClick(View v){
        if (isClickValue()){
            showProgressDialog("");
            User user = Utils.getUserInfo(getActivity());
            httpRequestUtils.Click_Verification_Code(user.getUser_account_tid(), user.getId(),ticket, binding.cardPhoneCode.getEditorText().trim(),
                    sinabanktypeinfo.getBank_char_code(),sinabanktypeinfo.getBank_name(),branch,account_info,telephone,new HttpRequestUtils.HttpCallBack() {
                @Override
                public void httpCallBackOnSuccess(Object obj) {
                    dismissProgressDialog();
                    // The non-cancellable success dialog offers two routes: recharge opens
                    // AssetReChargeFragment and finishes this activity, while invest stores
                    // "invest" under the jump cache key and then goes back.
                    new AlertDialog(getActivity()).builder().setTitle("绑定成功")
                            .setMsg("您好，您的银行卡绑定成功")
                            .HideEditText()
                            .setCancelable(false)
                            .setPositiveButton("继续充值", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    GenericFragmentActivity.start(getActivity(), AssetReChargeFragment.class, new Bundle());
                                    getActivity().finish();
                                }
                            }).setNegativeButton("投资项目", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BusinessController.setAttribute(CacheKeyEnum.jump, "invest");
                            sendKeyBackEvent();
                        }
                    }).show();
                }
                @Override
                public void httpCallBackOnFail(Object obj) {
                    dismissProgressDialog();
                    JSONObject joobj = (JSONObject) obj;
                    QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE,
                            NAME_FRAGMENT);
                    // If the error JSON has no "msg" field, the exception is printed and the
                    // dialog is still shown, just without that text set.
                    try {
                        builder.setBackable(false).setSpaceable(false).setDialogContext(joobj.getString("msg"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(), SinaBindingCardClickFragment.this, (BaseFragmentActivity) getActivity());
                }
            });
        }

    }

    // 验证码60s倒计时
    class SendCodeTimeThread implements Runnable {

        /**
         * An instance field, so each new SendCodeTimeThread starts again from MAX_TIME.
         */
        private int second = MAX_TIME;
        @Override
        public void run() {
            while (second>= 0) {
                try {
                    Thread.sleep(1000);
                    Message msg = handler.obtainMessage();
                    Bundle bundle = new Bundle();
                    // The current value is posted and then decremented, so the values sent are 60
                    // down to 0, and the loop ends once second becomes -1.
                    bundle.putInt("verify_code", second--);
                    msg.setData(bundle);
                    msg.what = 1;
                    handler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }

    /**
     * Ticks are handled here because the view may only be changed from the thread that owns the
     * handler's looper; a message with what 2 is accepted but does nothing.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                int result = msg.getData().getInt("verify_code");
                binding.getcode.setText(result + "秒");
                // At the zero tick the "0秒" label set above is replaced by the retry text and the
                // button becomes usable again.
                if (result <= 0) {
                    binding.getcode.setClickable(true);
                    binding.getcode.setEnabled(true);
                    binding.getcode.setText("重新获取");
                }
            } else if (msg.what == 2) {

            }
        }
    };
}
