/*
 * Changes the trading password after SMS verification. Requesting a code for the shown phone
 * number enables the commit button and starts a background countdown, which posts one message per
 * second to the handler. The handler updates the button text and makes the button usable again at
 * zero. commit checks that all five fields are filled and that the two passwords match, then posts
 * message 2, and the handler answers it by calling sendValidataCode. On success the stored user is
 * rewritten with the new safe_pwd and the activity finishes two seconds later.
 */
package com.quatefen.qed.fragment.asset.assetMyAccount;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.databinding.ModifySafePasswordLayoutBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.db.Dao.UserDao;
import com.quatefen.qed.db.model.User;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.ui.Dialog.QedDialogManager;
import com.quatefen.qed.ui.Dialog.QedDialogType;
import com.quatefen.qed.ui.Dialog.exchange.QedDialogExchangeModel;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.QedInputMethodManager;
import com.quatefen.qed.utils.Toast.CommonUtil;
import com.quatefen.qed.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifySafePwdFragment extends BaseFragment {
    /**
     * Starting value of the countdown in seconds. Because the loop runs while second >= 0, there
     * are 61 ticks, from 60 down to 0.
     */
    private static final int MAX_TIME = 60;
    private ModifySafePasswordLayoutBinding binding;
    /**
     * Holds the current countdown thread so onDestroyView can interrupt it. Each successful code
     * request replaces it with a new thread.
     */
    private Thread sendCodeTimeThread;
    private static final String  MODIFYSAFEPWDFRAGMENT =" ModifySafePwdFragment error";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.modify_safe_password_layout, container, false);
        binding.navigation.setTitle("修改交易密码");
        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });
        // Commit stays disabled until a verification-code request succeeds.
        binding.commitPwd.setClickable(false);
        binding.commitPwd.setEnabled(false);
        binding.setClick(this);
        binding.setUser(Utils.getUserInfo(getActivity()));
        binding.IDCard.setKeyXml(getActivity() ,R.xml.inputkeyboard);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Interrupting makes the thread's sleep throw InterruptedException, which ends its run.
        // Removing the handler's messages drops queued ticks and any pending message 2, so nothing
        // touches the binding after the view is gone.
        if (sendCodeTimeThread != null) {
            sendCodeTimeThread.interrupt();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
    public void commit(View view) {
        // This dereferences the result of Utils.getUserInfo just to log the stored identity card.
        LogUtil.d("Utils.getUserInfo(getActivity())="+Utils.getUserInfo(getActivity()).getIdentity_card());
        QedInputMethodManager.hideSoftInput(binding.mobilePwd2.getmEditText());
        // All five fields must be non-empty. Only phoneTxt is trimmed, so a password made of
        // spaces passes this check.
        if (binding.verifyCodeEdit1.getEditorText().toString().equals("") || binding.mobilePwd.getEditorText().toString().equals("") || binding.phoneTxt.getText().toString().trim().equals("") || binding.mobilePwd2.getEditorText().toString().equals("") || binding.IDCard.getEditorText().toString().equals("")) {

            QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE , MODIFYSAFEPWDFRAGMENT);
            builder.setBackable(false).setSpaceable(false).setDialogContext("请完整填写您的信息！");
            QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(), ModifySafePwdFragment.this, (BaseFragmentActivity) getActivity());
        } else {
            if (binding.mobilePwd.getEditorText().toString().equals(binding.mobilePwd2.getEditorText().toString())) {
                // Submission goes through the handler, which runs sendValidataCode on the Looper
                // of the thread that constructed the fragment.
                handler.sendEmptyMessage(2);
            } else {
                QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE , MODIFYSAFEPWDFRAGMENT);
                builder.setBackable(false).setSpaceable(false).setDialogContext("两次填写的密码不一致，请重新输入！");
                QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(), ModifySafePwdFragment.this, (BaseFragmentActivity) getActivity());
            }
        }
    }


    /**
     * The button is disabled before the request so repeated taps cannot send twice. It is enabled
     * again on failure, or when the countdown reaches zero.
     */
    public void get_verify_code_Click(View view) {
        binding.getVerifyCodeBtn1.setClickable(false);
        binding.getVerifyCodeBtn1.setEnabled(false);
        binding.getVerifyCodeBtn1.setText("请稍后...");
        sendGetVerifyCode();
    }

    /**
     * 发送获取验证码请求
     */
    private void sendGetVerifyCode() {
        httpRequestUtils.sendGetVerifyCode(binding.phoneTxt.getText().toString().trim(), new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object result) {
                // On success the button stays disabled and the countdown thread takes over
                // re-enabling it.
                CommonUtil.showToast("验证码已发送，请注意查收");
                binding.commitPwd.setClickable(true);
                binding.commitPwd.setEnabled(true);
                sendCodeTimeThread = new Thread(new SendCodeTimeThread());
                sendCodeTimeThread.start();
            }

            @Override
            public void httpCallBackOnFail(Object result) {
                JSONObject model = (JSONObject) result;
                Utils.showLoginOutDialog(model, getActivity(), MODIFYSAFEPWDFRAGMENT, ModifySafePwdFragment.this);
                // On failure the button is restored at once and no countdown runs.
                binding.getVerifyCodeBtn1.setText("获取验证码");
                binding.getVerifyCodeBtn1.setClickable(true);
                binding.getVerifyCodeBtn1.setEnabled(true);

            }
        });
    }

    private void popCodeFail(String msg) {
        if (getActivity() != null) {
            QedDialogManager.showErrorInfo((BaseFragmentActivity) getActivity(), "verifycode_fail", "获取验证码错误", msg,
                    getString(R.string.yes_i_konw), false, true);
        }
    }



    /**
     * Sends the user id and token with the code, new password, phone number and ID card text in
     * one request.
     */
    private void sendValidataCode() {
        showProgressDialog("");
        final User user = Utils.getUserInfo(getActivity());
        httpRequestUtils.updateModifyPwd(user.getId(), user.getToken(), binding.verifyCodeEdit1.getEditorText().toString(), binding.mobilePwd.getEditorText().toString(), binding.phoneTxt.getText().toString().trim(), binding.IDCard.getEditorText().toString(), new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object result) {
                dismissProgressDialog();
                JSONObject jsonObject = (JSONObject) result;
                try {
                    // deleteAll followed by add leaves the user table holding only this user, now
                    // carrying the new safe_pwd.
                    UserDao userDao = new UserDao(getActivity());
                    userDao.deleteAll();
                    user.setSafe_pwd(binding.mobilePwd.getEditorText().toString());
                    userDao.add(user);

                    CommonUtil.showToast(jsonObject.getString("msg"));
                    // The 2000 ms delay gives the toast time to show before the activity closes.
                    // The null check covers a fragment detached during the wait.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }
                    }, 2000);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void httpCallBackOnFail(Object result) {

                dismissProgressDialog();
                dismissProgressDialog();
                JSONObject jsonObject = (JSONObject) result;
                Utils.showLoginOutDialog(jsonObject, getActivity(), MODIFYSAFEPWDFRAGMENT, ModifySafePwdFragment.this);

            }
        });
    }

    /**
     * Message 1 is a countdown tick whose seconds value is stored under "verify_code". Message 2
     * triggers sendValidataCode.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                int second = msg.getData().getInt("verify_code");
                binding.getVerifyCodeBtn1.setText(second + "秒");
                // On the last tick, the "0秒" text is replaced with the retry text and the button
                // becomes usable again.
                if (second <= 0) {
                    binding.getVerifyCodeBtn1.setClickable(true);
                    binding.getVerifyCodeBtn1.setEnabled(true);
                    binding.getVerifyCodeBtn1.setText("重新获取验证码");
                }
            } else if (msg.what == 2) {
                sendValidataCode();
            }

        }
    };



    /**
     * 获取验证码后开启线程实时更新时间
     */
    class SendCodeTimeThread implements Runnable {
        /**
         * Each instance counts down from its own copy of MAX_TIME, so a new request starts again
         * at 60.
         */
        private int second = MAX_TIME;

        @Override
        public void run() {
            while (second >= 0) {
                try {
                    // Sleeping before each post means the label first reads 60 one second after
                    // the start. After the tick with 0 is posted, second becomes -1 and the loop
                    // ends.
                    Thread.sleep(1000);
                    Message msg = handler.obtainMessage();
                    Bundle arg = new Bundle();
                    arg.putInt("verify_code", second--);
                    msg.setData(arg);
                    msg.what = 1;
                    handler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Returning on interrupt ends the countdown at once, without posting further
                    // ticks.
                    return;
                }
            }
        }
    }
}
