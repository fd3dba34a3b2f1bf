/*
 * Runs the first step of password recovery. It checks the mobile number typed into the form, asks
 * the server to text a verification code to it, and on a success reply opens GetPwdBackFragment2
 * in a generic activity with the number, then finishes the current activity. checkDataValid opens
 * a progress dialog first. Every path closes it: directly when the number is rejected, otherwise
 * in the request callbacks. Server rejections and failed requests are reported through toasts and
 * dialogs.
 */
package com.quatefen.qed.fragment.user;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.common.AppContext;
import com.quatefen.qed.databinding.GetPasswordBackLayoutBinding;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.HttpSenderPostCallBack;
import com.quatefen.qed.ui.Dialog.QedDialogManager;
import com.quatefen.qed.ui.Dialog.QedDialogType;
import com.quatefen.qed.ui.Dialog.exchange.QedDialogExchangeModel;
import com.quatefen.qed.utils.ChannelManageUtil;
import com.quatefen.qed.utils.StringUtils;
import com.quatefen.qed.utils.Toast.CommonUtil;
import com.quatefen.qed.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPwdBackFragment extends BaseFragment {
    /**
     * Bundle key under which the phone number is handed to the second step; GetPwdBackFragment2
     * reads it back with this same constant.
     */
    public static final String GETPWD_BACK = "GETPWD_BACK";
    GetPasswordBackLayoutBinding binding;

    public static final String GETPWD_BACK_ID = "GETPWD_BACK_ID";
    public String sendid;

    /**
     * Tag given to the failure dialog builder; its value is null.
     */
    protected static final String REGIST_CHECK_ERROR = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Factory that attaches the given bundle as the fragment's arguments.
     */
    public static GetPwdBackFragment getInstance(Bundle bundle) {
        GetPwdBackFragment fragment = new GetPwdBackFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.get_password_back_layout, container, false);
        View view = binding.getRoot();

        binding.setClick(this);
        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });
        // The title marks this screen as the first of two steps.
        binding.navigation.setTitle("找回密码1/2");
        binding.navigation.hideRight(true);

        if (getResources() != null) {
            // The tip string is formatted with the channel's telephone number text as its
            // argument.
            binding.getPwdTip.setText(getResources().getString(R.string.reset_pwd_tip, ChannelManageUtil.getTelNumberStr()));
        }
        return view;
    }

    /**
     * Layout click handler; the boolean returned by checkDataValid is not used here.
     */
    public void nextClick(View v) {
        checkDataValid();
    }

    /**
     * Returns true only when the number is non-empty and passes StringUtils.isMobileNumber, and
     * only then is the request sent. For example, an empty field shows the error_no_mobile toast
     * and returns false. A malformed number shows wrong_mobile_attention and returns false.
     */
    protected boolean checkDataValid() {
        // Opened before validation, so each branch below is responsible for closing it.
        showProgressDialog("");
        String phoneNum = binding.mobilePhone.getEditorText();
        boolean canAttemptLogin = false;

        if (Utils.isNull(phoneNum)) {
            CommonUtil.showToast(AppContext.getInstance().getResources().getString(R.string.error_no_mobile));
        } else {
            boolean isRightPhone = StringUtils.isMobileNumber(phoneNum);
            if (!isRightPhone) {
                CommonUtil.showToast(AppContext.getInstance().getResources().getString(R.string.wrong_mobile_attention));
            } else {
                canAttemptLogin = true;
            }
        }

        if (canAttemptLogin) {
            sendGetVerifyCode();
        } else {
            dismissProgressDialog();
        }

        return canAttemptLogin;
    }

    @Override
    public void onDestroyView() {
        // 隐藏键盘
        if (binding.mobilePhone != null) {
            // Hides the soft keyboard using the phone field's window token, before
            // super.onDestroyView() runs.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.mobilePhone.getWindowToken(), 0);
        }
        super.onDestroyView();
    }

    private void sendGetVerifyCode() {
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    // Success needs a non-null result, a "data" key and code "0". getString throws
                    // JSONException when a key is missing, which lands in the catch below, so the
                    // dialog is closed and the failure toast appears.
                    if (result != null && result.getString("data") != null && "0".equals(result.getString("code"))) {

                        dismissProgressDialog();
                        CommonUtil.showToast("验证码已发送，请注意查收");
                        Bundle b = new Bundle();
                        // The number is read again from the field when the reply arrives and
                        // passed on under GETPWD_BACK.
                        b.putString(GETPWD_BACK, binding.mobilePhone.getEditorText());
                        GenericFragmentActivity.start(getActivity(), GetPwdBackFragment2.class, b);
                        // This activity is finished right after starting the next one, so only the
                        // second step stays open.
                        getActivity().finish();

                    } else {
                        dismissProgressDialog();
                        // A server rejection shows both an error dialog with the server's msg and
                        // a toast.
                        popCodeFail(result.getString("msg"));
                        CommonUtil.showToast("获取验证码失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissProgressDialog();
                    CommonUtil.showToast("获取验证码失败");
                }
            }

            @Override
            public void onFail(JSONObject model) {
                try {
                    dismissProgressDialog();
                    // When model is null, only the progress dialog is closed and nothing is shown
                    // to the user.
                    if (model != null) {
                        //错误的弹窗的处理
                        QedDialogExchangeModel dialogModel = (new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, REGIST_CHECK_ERROR)).setBackable(true)
                                .setSpaceable(true).setDialogContext(model.getString("msg")).creat();
                        QedDialogManager.showDialogFragment(getFragmentManager(), dialogModel, GetPwdBackFragment.this, (BaseFragmentActivity) getActivity());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        // The request uses the phone field's current text.
        ModuleManager.getQedSender().getNewVerifyid(callback, binding.mobilePhone.getEditorText());
    }

    private void popCodeFail(String msg) {
        // Nothing is shown once the fragment has no activity.
        if (getActivity() != null) {
            QedDialogManager.showErrorInfo((BaseFragmentActivity) getActivity(), "verifycode_fail", "获取验证码错误", msg, getString(R.string.yes_i_konw), false, true);
        }
    }
}
