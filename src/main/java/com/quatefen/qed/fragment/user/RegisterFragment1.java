/*
 * Runs the first registration step, which takes a phone number and an SMS verification code. The
 * layout gets this fragment as its click target, so the layout calls verify_code_edit_Click and
 * next_Click. Requesting a code validates the phone number and disables the button. After the
 * server answers with code "0", a background countdown posts one message per second to the
 * handler, which relabels the button and re-enables it at zero. The next step checks the phone
 * number and code with the server; on success it opens RegisterFragment2 with both values and
 * finishes the host activity. onDestroyView stops the countdown and drops any queued ticks.
 */
package com.quatefen.qed.fragment.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.databinding.RegisterFirstFragmentBinding;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.HttpSenderPostCallBack;
import com.quatefen.qed.ui.Dialog.QedDialogManager;
import com.quatefen.qed.ui.Dialog.QedDialogType;
import com.quatefen.qed.ui.Dialog.exchange.QedDialogExchangeModel;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.StringUtils;
import com.quatefen.qed.utils.Toast.CommonUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册页面1
 */
public class RegisterFragment1 extends BaseFragment {
    /**
     * Starting value for the countdown, counted in one-second ticks.
     */
    private static final int MAX_TIME = 60;
    public static final String REGIST_CHECK_ERROR = "regist check value error";
    /**
     * Bundle key under which the phone number is handed to RegisterFragment2.
     */
    public static final String REGISTER_PHONE = "REGISTER_PHONE";
    RegisterFirstFragmentBinding binding;

    public String sendid;

    private Thread sendCodeThread;

    /**
     * Created with the no-argument constructor, so it uses the looper of the thread that builds
     * the fragment. Button updates therefore run there and not on the countdown thread.
     */
    private Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            // Only what == 1 ticks are handled. Each tick carries the remaining seconds under
            // "verify_code".
            if (msg.what == 1) {
                int value = msg.getData().getInt("verify_code");
                binding.getVerifyCodeBtn.setText(value + "秒");
                // At 0 the button becomes tappable again and its seconds label is replaced with
                // retry text.
                if (value <= 0) {
                    binding.getVerifyCodeBtn.setClickable(true);
                    binding.getVerifyCodeBtn.setEnabled(true);
                    binding.getVerifyCodeBtn.setText("重获验证码");
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.register_first_fragment, container, false);
        View view = binding.getRoot();
        // Lets layout click bindings call verify_code_edit_Click and next_Click on this fragment.
        binding.setClick(this);
        binding.titleBar.setTitle("注册1/2");
        binding.titleBar.setLeftClick(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                sendKeyBackEvent();
            }
        });
        binding.phoneEdit.setTitle("手机号码");
        binding.verifyCodeEdit.setTitle("验  证  码");
        return view;
    }

    public void verify_code_edit_Click(View v) {

        if (!CommonUtil.isFastDoubleClick()) {
            if (checkInputUser()) {
                // The button is disabled before the request goes out, so it cannot send a second
                // one. Failure callbacks or the end of the countdown re-enable it.
                binding.getVerifyCodeBtn.setClickable(false);
                binding.getVerifyCodeBtn.setEnabled(false);
                binding.getVerifyCodeBtn.setText("请稍后...");
                sendGetVerifyCode();
            }
        }
    }

    public void next_Click(View v) {
        if (!CommonUtil.isFastDoubleClick()) {
            if (checkInputValue()) {
                // Each callback path in sendValidataCode dismisses this dialog, except when a
                // JSONException is thrown before the dismiss call.
                showProgressDialog("");
                sendValidataCode();
            }
        }
    }

    /**
     * 获取验证码
     */
    private void sendGetVerifyCode() {
        HttpSenderPostCallBack<JSONObject> callBack = new HttpSenderPostCallBack<JSONObject>() {


            @Override
            public void onSuccess(JSONObject result) {
                try {
                    // Only a non-null result whose "code" reads as "0" starts the countdown.
                    if (result != null && "0".equals(result.getString("code"))) {
                        CommonUtil.showToast("验证码已发送，请注意查收");
                        sendCodeThread = new Thread(new SendCodeTimeThread());
                        sendCodeThread.start();
                    } else {
                        // The nested catch means a missing "msg" only skips the popup. The toast
                        // and button reset below still run.
                        try {
                            popCodeFail(result.getString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        CommonUtil.showToast("获取验证码失败");
                        binding.getVerifyCodeBtn.setText("获取验证码");
                        binding.getVerifyCodeBtn.setClickable(true);
                        binding.getVerifyCodeBtn.setEnabled(true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(JSONObject model) {
                LogUtil.i("model----->" + model);
                try {
                    // The button is reset after this try, so it is re-enabled even when "msg" is
                    // absent.
                    CommonUtil.showToast(model.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                binding.getVerifyCodeBtn.setText("获取验证码");
                binding.getVerifyCodeBtn.setClickable(true);
                binding.getVerifyCodeBtn.setEnabled(true);
            }


        };
        // The phone text is sent as typed; checkInputUser has already confirmed it is non-empty
        // and passes StringUtils.isMobileNumber.
        ModuleManager.getQedSender().registerCode(callBack, binding.phoneEdit.getEditorText());
    }

    /**
     * 验证验证码
     */
    private void sendValidataCode() {
        HttpSenderPostCallBack<JSONObject> callBack = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject result) {
                try {
                    // Success needs a "data" key as well as code "0". Any other answer counts as a
                    // failed verification.
                    if (result != null && result.has("data") && "0".equals(result.getString("code"))) {
                        dismissProgressDialog();
                        Bundle bundle = new Bundle();
                        // The phone number and the code both go to the next step, under
                        // REGISTER_PHONE and "CODE".
                        bundle.putString(REGISTER_PHONE, binding.phoneEdit.getEditorText());
                        bundle.putString("CODE", binding.verifyCodeEdit.getEditorText().toString());
                        GenericFragmentActivity.start(getActivity(), RegisterFragment2.class, bundle);
                        // Finishing after the start means back navigation from step two does not
                        // return to this screen.
                        getActivity().finish();
                    } else {
                        dismissProgressDialog();
                        popVerifyCodeFail("验证失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(JSONObject model) {
                try {
                    // The progress dialog is dismissed first. If "msg" is missing, the
                    // JSONException that follows leaves the user with no dialog.
                    dismissProgressDialog();
                    QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, REGIST_CHECK_ERROR);
                    QedDialogExchangeModel dialogModel = builder.setBackable(true).setSpaceable(true).setDialogContext(model.getString("msg")).creat();
                    QedDialogManager.showDialogFragment(getFragmentManager(), dialogModel, RegisterFragment1.this, (BaseFragmentActivity) getActivity());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };
        ModuleManager.getQedSender().validationCode(callBack, binding.phoneEdit.getEditorText(), binding.verifyCodeEdit.getEditorText());
    }

    /**
     * Used before requesting a code. It checks emptiness first and the mobile-number format
     * second, and shows one dialog per failure.
     */
    private boolean checkInputUser() {
        boolean rusult = true;
        String uid = binding.phoneEdit.getEditorText();
        if (TextUtils.isEmpty(uid)) {
            QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, REGIST_CHECK_ERROR);
            QedDialogExchangeModel dialogModel = builder.setBackable(true).setSpaceable(true).setDialogContext("请填写手机号码").creat();
            QedDialogManager.showDialogFragment(getFragmentManager(), dialogModel, this, (BaseFragmentActivity) getActivity());
            rusult = false;
        } else {
            boolean nIsisMobileNumber = StringUtils.isMobileNumber(uid);
            if (!nIsisMobileNumber) {
                QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, REGIST_CHECK_ERROR);
                QedDialogExchangeModel dialogModel = builder.setBackable(true).setSpaceable(true).setDialogContext("请填写正确的手机号码").creat();
                QedDialogManager.showDialogFragment(getFragmentManager(), dialogModel, this, (BaseFragmentActivity) getActivity());
                rusult = false;
            } else {
                rusult = true;
            }
        }
        return rusult;
    }

    /**
     * Repeats the phone checks of checkInputUser, then also requires a non-empty verification code
     * before the server check.
     */
    private boolean checkInputValue() {
        boolean rusult = true;
        String uid = binding.phoneEdit.getEditorText();
        if (TextUtils.isEmpty(uid)) {
            QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, REGIST_CHECK_ERROR);
            QedDialogExchangeModel dialogModel = builder.setBackable(true).setSpaceable(true).setDialogContext("请填写手机号码").creat();
            QedDialogManager.showDialogFragment(getFragmentManager(), dialogModel, this, (BaseFragmentActivity) getActivity());
            rusult = false;
        } else {
            boolean nIsisMobileNumber = StringUtils.isMobileNumber(uid);
            if (!nIsisMobileNumber) {
                QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, REGIST_CHECK_ERROR);
                QedDialogExchangeModel dialogModel = builder.setBackable(true).setSpaceable(true).setDialogContext("请填写正确的手机号码").creat();
                QedDialogManager.showDialogFragment(getFragmentManager(), dialogModel, this, (BaseFragmentActivity) getActivity());
                rusult = false;
            } else {

                String code = binding.verifyCodeEdit.getEditorText();
                if (TextUtils.isEmpty(code)) {
                    // If the fragment is detached, it returns false silently. That avoids calling
                    // getResources, which needs an attached host.
                    if (getActivity() == null) {
                        return false;
                    }
                    if (getResources() != null) {
                        QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, REGIST_CHECK_ERROR);
                        QedDialogExchangeModel dialogModel = builder.setBackable(true).setSpaceable(true).setDialogContext(getResources().getString(R.string.error_verify_code)).creat();
                        QedDialogManager.showDialogFragment(getFragmentManager(), dialogModel, this, (BaseFragmentActivity) getActivity());

                    }
                    rusult = false;
                }
            }
        }
        return rusult;
    }

    /**
     * Ticks: it sleeps 1 s and then posts the current second before decrementing. Starting at 60
     * it posts 60, 59, …, 0, which is 61 messages over about 61 s. After the 0 message, second is
     * -1 and the loop ends.
     */
    class SendCodeTimeThread implements Runnable {
        private int second = MAX_TIME;

        @Override
        public void run() {
            while (second >= 0 && !Thread.currentThread().isInterrupted()) {
                try {
                    Thread.sleep(1000);
                    Message msg = handler.obtainMessage();
                    Bundle data = new Bundle();
                    data.putInt("verify_code", second--);
                    msg.setData(data);
                    msg.what = 1;
                    handler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Thread.sleep clears the interrupt flag when it throws. Setting the flag
                    // again lets the while condition see it and stop the loop.
                    Thread.currentThread().interrupt();
                }

            }
        }
    }

    @Override
    public void onDestroyView() {
        if (sendCodeThread != null) {
            // Interrupting ends the countdown loop, and nulling the field means a later code
            // request starts a fresh thread.
            sendCodeThread.interrupt();
            sendCodeThread = null;
        }
        // Ticks already queued are removed so handleMessage does not update the button after the
        // view is gone.
        handler.removeMessages(1);
        super.onDestroyView();
    }

    private void popCodeFail(String msg) {
        // Both popups need an attached activity, because getString and the BaseFragmentActivity
        // cast depend on it. Both use the "verifycode_fail" tag.
        if (getActivity() != null) {
            QedDialogManager.showErrorInfo((BaseFragmentActivity) getActivity(),
                    "verifycode_fail", "获取验证码错误", msg,
                    getString(R.string.yes_i_konw), false, true);
        }
    }

    /**
     * Called when the validation response is not a success. It shows the fixed failure text passed
     * in by sendValidataCode.
     */
    private void popVerifyCodeFail(String msg) {
        if (getActivity() != null) {
            QedDialogManager.showErrorInfo((BaseFragmentActivity) getActivity(),
                    "verifycode_fail", "验证错误", msg,
                    getString(R.string.yes_i_konw), false, true);
        }
    }
}
