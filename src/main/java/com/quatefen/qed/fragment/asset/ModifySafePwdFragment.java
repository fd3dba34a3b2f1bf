/*
 * Lets the signed-in user change their trading password, gated by an SMS code sent to their phone
 * and a check of their ID card number against the cached one. Tapping the code button calls
 * getVerifyid; the id it returns is kept in sendid, and a worker thread counts 60 seconds down
 * through the handler before the button can be used again. Tapping submit sends sendid and the
 * typed code to verifySMS; only a successful check then runs checkInputValue and, if that passes,
 * doCommit. doCommit sends the cached token and user id with the encoded new password, then
 * updates the cached safe_pwd and finishes the activity.
 */
package com.quatefen.qed.fragment.asset;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.objsp.framework.ioc.view.annotation.event.OnClick;
import com.quatefen.qed.R;
import com.quatefen.qed.base.QedBaseActivity;
import com.quatefen.qed.cache.CacheKeyEnum;
import com.quatefen.qed.common.BusinessController;
import com.quatefen.qed.fragment.QedBaseFragment;
import com.quatefen.qed.fragment.common.H5UserActivity;
import com.quatefen.qed.fragment.dialog.QedBaseDialogFragment;
import com.quatefen.qed.http.ErrorResponseModel;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.help.HttpErrorHelper;
import com.quatefen.qed.http.sender.IHttpSenderCallBack;
import com.quatefen.qed.manager.QedDialogManager;
import com.quatefen.qed.manager.QedInputMethodManager;
import com.quatefen.qed.model.QedDialogType;
import com.quatefen.qed.model.exchange.QedDialogExchangeModel;
import com.quatefen.qed.util.CommonUtil;
import com.quatefen.qed.util.LogUtil;
import com.quatefen.qed.util.StringUtil;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.widget.NavigationLayout;
import com.quatefen.qed.widget.QedEditText;
import com.quatefen.qed.widget.QedEditableInfoBar;

import common.business.BaseBusinessBean;
import common.business.user.UserVerifyModelSafeModelResponse;
import common.business.user.UserVerifyResponse2;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import qed.business.asset.model.AssetCommonModel;

/**
 * 修改安全密码界面
 */

public class ModifySafePwdFragment extends QedBaseFragment {

    /**
     * Tag passed to every validation and error dialog this fragment builds through
     * QedDialogExchangeModelBuilder.
     */
    public static final String ModifySafePwdFragment_2 = " ModifySafePwdFragment error";

    /* 修改交易密码 */
    @InjectView(R.id.mobile_pwd)
    private QedEditableInfoBar pwd1;

    /* 重复交易密码 */
    @InjectView(R.id.mobile_pwd2)
    private QedEditableInfoBar pwd2;

    /* 身份证号码 */
    @InjectView(R.id.ID_card)
    private QedEditableInfoBar ID_card;

    /* 短信验证码 */
    @InjectView(R.id.verify_code_edit1)
    private QedEditText verify_code_edit;

    /* 重新获取短信验证码 */
    @InjectView(R.id.get_verify_code_btn1)
    private Button get_verify_code_btn;

    @InjectView(R.id.commit_pwd)
    private TextView commit;

    @InjectView(R.id.phone_txt)
    TextView phoneTxt;
    /**
     * Read from the "WITHDRAW" argument; when true, initAsset opens the withdraw page after
     * refreshing the cache.
     */
    private boolean withdraw;
    /**
     * Starts empty; initAsset acts only when this list passes the isExtNull check, and then reads
     * only element 0.
     */
    private List<AssetCommonModel> asset = new ArrayList<AssetCommonModel>();
    /**
     * Phone number of the current user, shown in phoneTxt and sent with the code request.
     */
    private String phoneStr = "";

    public String cash ;
    /**
     * Base address set in onCreate; initAsset appends the withdraw page path to it.
     */
    private String path;
    /**
     * Countdown worker from the latest successful code request; kept so onDestroyView can
     * interrupt it.
     */
    private Thread sendCodeTimeThread;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        path  = "http://static.example/3.6.1";
        // getArguments() must return a bundle here, or this line throws a NullPointerException; a
        // missing key reads as false.
        withdraw = getArguments().getBoolean("WITHDRAW");
        phoneStr = UtilTool.getCurrentUserPhone();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root;

        // IOCView.injectView fills the @InjectView fields from this root, so it must run before
        // initView touches phoneTxt or any click handler reads the inputs.
        root = inflater.inflate(R.layout.modify_safe_password_layout, null);
        IOCView.injectView(this, root);
        initView(root);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Interrupting wakes the worker from Thread.sleep; its catch block returns, so it stops
        // posting ticks.
        if (sendCodeTimeThread != null) {
            sendCodeTimeThread.interrupt();
        }
        // Drops ticks already queued, so handleMessage does not set text on the code button after
        // the view is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    private void initView(View root) {

        ModifySafePwdFragment mFragment = new ModifySafePwdFragment();
        cash = mFragment.cash;

        NavigationLayout navigation = (NavigationLayout) root.findViewById(R.id.navigation);
        // The back arrow in the navigation bar behaves like the device back key.
        navigation.setLeftClick(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });
        navigation.setTitle("修改交易密码");
        navigation.hideRight(true);

        phoneTxt.setText(phoneStr);
    }

    @OnClick(R.id.get_verify_code_btn1)
    public void get_verify_code_btn1_onClick(View v) {
        // isFastDoubleClick ignores a second tap that comes too soon, so two code requests are not
        // sent from one double tap.
        if (CommonUtil.isFastDoubleClick()) {
            return;
        }
        QedInputMethodManager.hideSoftInput(verify_code_edit.getmEditText());
        // The button is disabled before the request goes out; it is enabled again only on a failed
        // request or when the countdown reaches 0.
        get_verify_code_btn.setClickable(false);
        get_verify_code_btn.setEnabled(false);
        get_verify_code_btn.setText("请稍后...");
        sendGetVerifyCode();
    }

    //点击“提交”
    @OnClick(R.id.commit_pwd)
    public void commit_pwd_onClick(View v) {
        if (CommonUtil.isFastDoubleClick()) {
            return;
        }
        QedInputMethodManager.hideSoftInput(pwd2.getmEditText());
        sendValidataCode();
    }

    /**
     * Requests an SMS code for phoneStr; on success it stores the send id that sendValidataCode
     * must later send back with the typed code.
     */
    private void sendGetVerifyCode() {
        IHttpSenderCallBack<UserVerifyModelSafeModelResponse> callback = new IHttpSenderCallBack<UserVerifyModelSafeModelResponse>() {

            @Override
            public void onSuccess(UserVerifyModelSafeModelResponse result) {

                // Success needs all three: a non-null result, data passing the isExtNull check,
                // and code "0"; anything else takes the failure branch with the server's msg, or
                // null when result is null.
                if (result != null && !UtilTool.isExtNull(result.data) && "0".equals(result.code)) {
                    CommonUtil.showToast("验证码已发送，请注意查收");
                    // Only the first data entry's id is kept; it overwrites any id from an earlier
                    // request.
                    sendid = result.data.get(0).id;
                    LogUtil.d("sendid____________________" + sendid);
                    // Each success starts a new countdown thread and the field keeps only the
                    // newest one.
                    sendCodeTimeThread = new Thread(new SendCodeTimeThread());
                    sendCodeTimeThread.start();

                } else {
                    popCodeFail(result != null ? result.msg : null);
                    CommonUtil.showToast("获取验证码失败");
                    get_verify_code_btn.setText("获取验证码");   //恢复
                    get_verify_code_btn.setClickable(true);
                    get_verify_code_btn.setEnabled(true);

                }
            }

            @Override
            public void onFail(ErrorResponseModel model) {

                // Network or server errors reuse the error dialog with HttpErrorHelper's text, but
                // without the extra toast shown when the server answers with a non-zero code.
                popCodeFail(HttpErrorHelper.getMessage(model));
                get_verify_code_btn.setText("获取验证码");   //恢复
                get_verify_code_btn.setClickable(true);
                get_verify_code_btn.setEnabled(true);

            }

        };
        // The empty third argument sits where doCommit and sendValidataCode pass "callback".
        ModuleManager.getQedSender().getVerifyid(callback, "smsCtr", "getVerifyidAction", "",
                phoneStr);
    }

    /**
     * Replaces seven cached user attributes with the values from the first asset entry; each key
     * is removed before it is set again.
     */
    private void initAsset() {
        if (!UtilTool.isExtNull(asset)) {
            UtilTool.remover(CacheKeyEnum.telephone);
            UtilTool.remover(CacheKeyEnum.real_name);
            UtilTool.remover(CacheKeyEnum.identity_card);
            UtilTool.remover(CacheKeyEnum.token);
            UtilTool.remover(CacheKeyEnum.safe_pwd);
            UtilTool.remover(CacheKeyEnum.loginpwd);
            UtilTool.remover(CacheKeyEnum.user_type_id);
            BusinessController.setAttribute(CacheKeyEnum.telephone, asset.get(0).telephone);
            BusinessController.setAttribute(CacheKeyEnum.real_name, asset.get(0).real_name);
            BusinessController
                    .setAttribute(CacheKeyEnum.identity_card, asset.get(0).identity_card);
            BusinessController.setAttribute(CacheKeyEnum.token, asset.get(0).token);
            BusinessController.setAttribute(CacheKeyEnum.safe_pwd, asset.get(0).safe_pwd);
            BusinessController.setAttribute(CacheKeyEnum.loginpwd, asset.get(0).login_pwd);
            BusinessController.setAttribute(CacheKeyEnum.user_type_id, asset.get(0).user_type_id);
            // Only for the withdraw flow: opens H5UserActivity on the withdraw page, passing the
            // user info as a UTF-8 encoded query parameter.
            if (withdraw) {
                Intent intent = new Intent();
                intent.putExtra("url", path + "/view/usercenter/withdraw.php?userinfo="
                        + UtilTool.toUTF8(UtilTool.getNative2H5TotalInfo()));
                // The logged URL shows the user info before UTF-8 encoding, so it can differ from
                // the one passed in the intent.
                LogUtil.d("查询"+path + "/view/usercenter/withdraw.php?userinfo="
                        + UtilTool.getNative2H5TotalInfo());
                intent.putExtra("title", "提现申请");
                // ISSHOW false and the title are read by H5UserActivity.
                intent.putExtra("ISSHOW", false);
                intent.setClass(getActivity(), H5UserActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * Sends the new password from the second field; checkInputValue has already required both
     * fields to be equal, so either field gives the same value.
     */
    private void doCommit() {

        pwd1.getEditorText();
        final String psd2 = pwd2.getEditorText();

        IHttpSenderCallBack<BaseBusinessBean> callback = new IHttpSenderCallBack<BaseBusinessBean>() {

            @Override
            public void onSuccess(BaseBusinessBean result) {

                if (result != null && "0".equals(result.code)) {
                    // The cache keeps the URL-encoded form, the same string sent to the server;
                    // for example "a b+1" is stored as "a+b%2B1".
                    BusinessController.setAttribute(CacheKeyEnum.safe_pwd, URLEncoder.encode(psd2));
                    CommonUtil.showToast("修改交易密码成功");
                    // The activity is finished right after this call, so anything doGetMyAsset
                    // does must not rely on this fragment's views staying alive.
                    doGetMyAsset();
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                } else {
                    CommonUtil.showToast("修改交易密码失败");
                }
            }

            @Override
            public void onFail(ErrorResponseModel model) {
                // With no network the raw model.msg is shown; otherwise HttpErrorHelper builds the
                // message.
                if (!UtilTool.checkNetworkState(getActivity())) {
                    CommonUtil.showToast(model.msg);
                } else {
                    CommonUtil.showToast(HttpErrorHelper.getMessage(model));
                }
            }

        };
        // Token and user id come from the BusinessController cache, so the user must be signed in
        // with both cached before submitting.
        String token = BusinessController.getAttribute(CacheKeyEnum.token);
        String id = BusinessController.getAttribute(CacheKeyEnum.user_id);
        // The one-argument URLEncoder.encode uses the platform default charset, so non-ASCII
        // characters are encoded in that charset.
        ModuleManager.getQedSender().modifySafePwd(callback, "userinfoCtr", "update", "callback",
                token, id, URLEncoder.encode(psd2));

    }

    /**
     * Runs the checks in a fixed order and shows a dialog only for the first rule that fails:
     * empty password, over 40 bytes, empty repeat, mismatch, under 6 characters,
     * StringUtil.isPassword, empty ID card, then ID card not equal to the cached identity_card.
     */
    private boolean checkInputValue() {
        boolean valid = true;

        final String pwd = pwd1.getEditorText();
        final String rePwd = pwd2.getEditorText();

        // An empty first field gives false at once, and none of the later checks run.
        if (TextUtils.isEmpty(pwd)) {
            QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
                    QedDialogType.SINGLE, ModifySafePwdFragment_2);
            QedDialogExchangeModel exchangeModel = builder.setBackable(true).setSpaceable(true)
                    .setDialogContext("请输入密码").creat();
            QedDialogManager.showDialogFragment(getFragmentManager(), exchangeModel, this,
                    (QedBaseActivity) getActivity());

            valid = false;

        } else {
            // The limit counts bytes in the default charset, not characters; in UTF-8, 14 Chinese
            // characters take 42 bytes and fail, while 40 ASCII characters pass.
            if (pwd.getBytes().length > 40) {
                // When the activity or resources are gone, no dialog is shown, nothing returns
                // here, and the checks below still run.
                if (getActivity() != null && getResources() != null) {
                    QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
                            QedDialogType.SINGLE, ModifySafePwdFragment_2);
                    QedDialogExchangeModel exchangeModel = builder.setBackable(true).setSpaceable(true)
                            .setDialogContext(getResources().getString(R.string.error_too_long_password))
                            .creat();
                    QedDialogManager.showDialogFragment(getFragmentManager(), exchangeModel, this,
                            (QedBaseActivity) getActivity());

                    return false;
                }
            } else if (TextUtils.isEmpty(rePwd)) {
                // Empty repeat field: a dialog and false, but only while the fragment is attached.
                if (getActivity() != null && getResources() != null) {
                    QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
                            QedDialogType.SINGLE, ModifySafePwdFragment_2);
                    QedDialogExchangeModel exchangeModel = builder
                            .setBackable(true)
                            .setSpaceable(true)
                            .setDialogContext(getResources().getString(R.string.error_no_re_password))
                            .creat();
                    QedDialogManager.showDialogFragment(getFragmentManager(), exchangeModel, this,
                            (QedBaseActivity) getActivity());

                    return false;
                }
            } else if (!rePwd.equals(pwd) && getActivity() != null && getResources() != null) {
                // Reached only when both fields are filled; "abc123" against "abc124" shows the
                // not-equal dialog and returns false.
                QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
                        QedDialogType.SINGLE, ModifySafePwdFragment_2);
                QedDialogExchangeModel exchangeModel = builder
                        .setBackable(true)
                        .setSpaceable(true)
                        .setDialogContext(
                                getResources().getString(R.string.error_password_not_equals)).creat();
                QedDialogManager.showDialogFragment(getFragmentManager(), exchangeModel, this,
                        (QedBaseActivity) getActivity());

                return false;
            }

            // This minimum counts characters, so "abc12" (5) fails and "abc123" (6) moves on to
            // the format check.
            if (pwd.length() < 6 && getActivity() != null && getResources() != null) {
                QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
                        QedDialogType.SINGLE, ModifySafePwdFragment_2);
                QedDialogExchangeModel exchangeModel = builder.setBackable(true).setSpaceable(true)
                        .setDialogContext(getResources().getString(R.string.error_too_long_password))
                        .creat();
                QedDialogManager.showDialogFragment(getFragmentManager(), exchangeModel, this,
                        (QedBaseActivity) getActivity());

                valid = false;

            } else if (!StringUtil.isPassword(pwd)) {
                if (getActivity() != null && getResources() != null) {
                    // The allowed password format is whatever StringUtil.isPassword accepts.
                    QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
                            QedDialogType.SINGLE, ModifySafePwdFragment_2);
                    QedDialogExchangeModel exchangeModel = builder.setBackable(true).setSpaceable(true)
                            .setDialogContext(getResources().getString(R.string.error_password)).creat();
                    QedDialogManager.showDialogFragment(getFragmentManager(), exchangeModel, this,
                            (QedBaseActivity) getActivity());

                    valid = false;
                }
            } else if (TextUtils.isEmpty(ID_card.getEditorText())) {

                if (getActivity() != null && getResources() != null) {
                    // ID card checks run only after the password passed every earlier rule.
                    QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
                            QedDialogType.SINGLE, ModifySafePwdFragment_2);
                    QedDialogExchangeModel exchangeModel = builder
                            .setBackable(true)
                            .setSpaceable(true)
                            .setDialogContext(getResources().getString(R.string.error_no_re_idcard))
                            .creat();
                    QedDialogManager.showDialogFragment(getFragmentManager(), exchangeModel, this,
                            (QedBaseActivity) getActivity());

                    valid = false;
                }
            } else if (!ID_card.getEditorText().equals(
                    UtilTool.toString(BusinessController.getAttribute(CacheKeyEnum.identity_card)))
                    && getActivity() != null && getResources() != null) {
                // The typed ID card must match the cached identity_card exactly, as compared by
                // String.equals after UtilTool.toString.
                QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
                        QedDialogType.SINGLE, ModifySafePwdFragment_2);
                QedDialogExchangeModel exchangeModel = builder
                        .setBackable(true)
                        .setSpaceable(true)
                        .setDialogContext(getResources().getString(R.string.error_too_idcrad))
                        .creat();
                QedDialogManager.showDialogFragment(getFragmentManager(), exchangeModel, this,
                        (QedBaseActivity) getActivity());

                valid = false;
            }
        }
        return valid;
    }

    /**
     * Shows the code-request error dialog with the given text; nothing is shown if the fragment
     * has no activity.
     */
    private void popCodeFail(String msg) {
        if (getActivity() != null) {
            QedDialogManager.showErrorInfo((QedBaseActivity) getActivity(), "verifycode_fail",
                    "获取验证码错误", msg, getString(R.string.yes_i_konw), false, true);
        }
    }


    /**
     * A no-argument Handler binds to the looper of the thread that builds the fragment, so
     * countdown ticks run there and button text is not set from the worker thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // what 1 is a countdown tick; the button shows the seconds left, and at 0 the text is
            // replaced and the button is enabled.
            if (msg.what == 1) {
                int second = msg.getData().getInt("verify_code");
                get_verify_code_btn.setText(second + "秒");
                if (second <= 0) {
                    get_verify_code_btn.setClickable(true);
                    get_verify_code_btn.setEnabled(true);
                    get_verify_code_btn.setText("重新获取验证码");
                }
            } else if (msg.what == 2) {
                // what 2 runs SMS verification again, the same way a tap on submit does.
                sendValidataCode();
            }


        }
    };

    /**
     * Countdown length in seconds; the worker counts down from this value to 0.
     */
    private static final int MAX_TIME = 60;
    /**
     * Id returned with the last successful code request; sendValidataCode sends it with the typed
     * code.
     */
    public String sendid;

    /**
     * Each pass sleeps one second, then posts the current value and decrements it, so ticks 60,
     * 59, ..., 0 arrive, 61 in all, over about 61 seconds.
     */
    class SendCodeTimeThread implements Runnable {
        private int second = MAX_TIME;

        @Override
        public void run() {
            while (second >= 0) {
                try {
                    Thread.sleep(1000);
                    Message msg = handler.obtainMessage();
                    Bundle arg = new Bundle();
                    // Post-decrement: the value sent is the one before decrementing, so the last
                    // tick carries 0 and leaves second at -1, which ends the loop.
                    arg.putInt("verify_code", second--);
                    msg.setData(arg);
                    msg.what = 1;
                    handler.sendMessage(msg);
                } catch (InterruptedException e) {
                    // An interrupt during sleep, as sent from onDestroyView, ends the thread
                    // without posting further ticks.
                    e.printStackTrace();
                    return;
                }

            }
        }
    }

    private static boolean isNext = false;

    /**
     * Shows a progress dialog, verifies the SMS code, and only on success moves on to local checks
     * and the password change.
     */
    private void sendValidataCode() {
        final QedBaseDialogFragment dialog = QedDialogManager.showScoreProcessDialog((QedBaseActivity) getActivity());
        IHttpSenderCallBack<UserVerifyResponse2> callback = new IHttpSenderCallBack<UserVerifyResponse2>() {

            @Override
            public void onSuccess(UserVerifyResponse2 result) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Success has the same three-part test as the code request; any other reply shows
                // the wrong-code dialog and no input checks run.
                if (result != null && !UtilTool.isExtNull(result.data) && "0".equals(result.code)) {

                    // Local validation runs only after the server accepted the code, so an invalid
                    // form still uses up that request.
                    if (checkInputValue()) {

                        doCommit();
                    }

                } else {
                    if (getActivity() != null && getResources() != null) {
                        QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
                                QedDialogType.SINGLE, ModifySafePwdFragment_2);
                        QedDialogExchangeModel exchangeModel = builder.setBackable(true)
                                .setSpaceable(true)
                                .setDialogContext(getResources().getString(R.string.error_verify_code2))
                                .creat();
                        QedDialogManager.showDialogFragment(getFragmentManager(), exchangeModel,
                                ModifySafePwdFragment.this,
                                (QedBaseActivity) getActivity());

                    }
                }
            }

            @Override
            public void onFail(ErrorResponseModel model) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // On a failed request the form is still checked first; an empty code field then
                // shows the missing-code dialog, and otherwise the server's message is shown.
                String code = verify_code_edit.getEditorText();

                if (checkInputValue()) {
                    if (TextUtils.isEmpty(code)) {
                        if (getActivity() != null && getResources() != null) {
                            QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
                                    QedDialogType.SINGLE, ModifySafePwdFragment_2);
                            QedDialogExchangeModel exchangeModel = builder.setBackable(true)
                                    .setSpaceable(true)
                                    .setDialogContext(getResources().getString(R.string.error_verify_code))
                                    .creat();
                            QedDialogManager.showDialogFragment(getFragmentManager(), exchangeModel,
                                    ModifySafePwdFragment.this,
                                    (QedBaseActivity) getActivity());

                        }
                    } else {
                        // This dialog is built without the attached-fragment check used in the
                        // other branches.
                        QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
                                QedDialogType.SINGLE, ModifySafePwdFragment_2);
                        QedDialogExchangeModel exchangeModel = builder.setBackable(true)
                                .setSpaceable(true).setDialogContext(model.msg).creat();
                        QedDialogManager.showDialogFragment(getFragmentManager(), exchangeModel,
                                ModifySafePwdFragment.this,
                                (QedBaseActivity) getActivity());
                        return;
                    }
                }
            }

        };
        // String concatenation turns a null sendid into "null", which is what goes out if no code
        // was requested in this fragment.
        ModuleManager.getQedSender().verifySMS(callback, "smsCtr", "verifySMSAction", "callback",
                sendid + "", verify_code_edit.getEditorText());

    }

}
