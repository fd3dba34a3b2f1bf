/*
 * Builds the login screen from a data-bound layout, checks that the name and password fields are
 * filled, then sends a login request. A response with code 0 is parsed into a UserInfoResponse,
 * the session cache is reset to hold that user and a member-login status, and a second request
 * fetches asset data. Only after that second request succeeds does the screen leave, either
 * through goHome("0") or a back event, depending on the cached isGesture attribute. Failures at
 * either request dismiss the progress dialog and hand the response to Utils.showLoginOutDialog.
 */
package com.quatefen.qed.fragment.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.activity.GetPwdBackActivity;
import com.quatefen.qed.databinding.ActivityLoginBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.datamodel.ResponseList.UserInfoResponse;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.ui.Dialog.QedDialogManager;
import com.quatefen.qed.ui.Dialog.QedDialogType;
import com.quatefen.qed.ui.Dialog.exchange.QedDialogExchangeModel;
import com.quatefen.qed.utils.GsonUtil;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.QedInputMethodManager;
import com.quatefen.qed.utils.Toast.CommonUtil;
import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.utils.cache.ACache;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheKeyEnum;
import com.quatefen.qed.utils.cache.SessionCache;

import org.json.JSONObject;

/**
 * 功能：用户登录
 */
public class LoginFragment extends BaseFragment {


    public static final int TO_GET_PWD_BACK = 2;//找回密码
    /**
     * Tag for the validation dialogs in isCheckValue; it is also passed with this fragment to
     * Utils.showLoginOutDialog when login fails.
     */
    public static final String NAME_OR_PASSWORD_ERROR = "name or password error";//name or password error弹窗错误类型

    private HttpRequestUtils httpRequestUtils = new HttpRequestUtils();
    ActivityLoginBinding binding;
    private ACache aCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // binding must be assigned before initView, because every listener set up there reads its
        // fields.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_login, container, false);
        View view = binding.getRoot();
        initView(view);
        aCache = ACache.get(getActivity());
        return view;
    }

    private void initView(View view) {
        binding.navigation.setTitle("登录帐户");
        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });
        binding.navigation.setRightText("快速注册");
        binding.navigation.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GenericFragmentActivity.start(getActivity(), RegisterFragment1.class, new Bundle());
                getActivity().finish();
            }
        });
        QedInputMethodManager.hideSoftInput(binding.userName.getEditView());
        binding.userName.hideKeyBoard();
        binding.userPwd.setIsNecessary(false);
        // The watcher moves focus to the password once the name reaches 11 characters.
        binding.userName.getEditView().addTextChangedListener(tw);
        binding.loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The values sent are trimmed, while isCheckValue tests the raw editor text for
                // emptiness.
                String username = binding.userName.getEditorText().toString().trim();
                String user_pwd =  binding.userPwd.getEditorText().toString().trim();

                // When validation fails, isCheckValue has already shown a dialog, so nothing more
                // happens here.
                if(isCheckValue()){
                    showProgressDialog();
                    httpRequestUtils.DoLogin(username,user_pwd, new HttpRequestUtils.HttpCallBack() {
                        @Override
                        public void httpCallBackOnSuccess(Object object) {
                            try {
                                JSONObject result=(JSONObject)object;
                                int code=result.getInt("code");
                                UserInfoResponse userResult=null;
                                // Any code other than 0 is treated as a rejected login and goes to
                                // the else branch, not to httpCallBackOnFail.
                                if(code==0) {
                                    userResult = (UserInfoResponse) GsonUtil.stringToObject(result.toString(), UserInfoResponse.class);
                                    LogUtil.d("userResult=" + userResult.toString() + userResult.getData());
                                    // Clearing first drops whatever an earlier session stored
                                    // before the new user and login status are put in.
                                    SessionCache.getInstance().clear();
                                    SessionCache.getInstance().put(SessionCache.SessionCacheEnum.userInfoModel, userResult);
                                    SessionCache.getInstance().put(SessionCache.SessionCacheEnum.loginStatusEnum, SessionCache.LoginStatusEnum.MemberLogin);

                                    // The asset request is issued only after the session has been
                                    // filled. The progress dialog stays up until this request
                                    // answers.
                                    httpRequestUtils.GetAsset(new HttpRequestUtils.HttpCallBack() {
                                        @Override
                                        public void httpCallBackOnSuccess(Object object) {
                                            LogUtil.d("获取用户资产数据成功！");
                                                dismissProgressDialog();

                                                // An isGesture value of "0" leads to goHome("0").
                                                // Any other value closes this screen with a back
                                                // event instead.
                                                if (BusinessController.getAttribute(CacheKeyEnum.isGesture).equals("0")) {
                                                    goHome("0");
                                                } else {
                                            sendKeyBackEvent();}
                                        }

                                        @Override
                                        public void httpCallBackOnFail(Object result) {
                                            dismissProgressDialog();
                                            // The failure payload is cast to JSONObject, and this
                                            // dialog is shown without the NAME_OR_PASSWORD_ERROR
                                            // tag.
                                            JSONObject jsonObject=(JSONObject)result;
                                            Utils.showLoginOutDialog(jsonObject, getActivity());
                                            LogUtil.d("获取用户资产数据失败！");
                                        }
                                    }, Utils.getUserId(getActivity()), Utils.getToken(getActivity()));

                                } else {
                                    dismissProgressDialog();
                                    Utils.showLoginOutDialog(result,getActivity(),NAME_OR_PASSWORD_ERROR,LoginFragment.this);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                dismissProgressDialog();
                            }
                        }

                        @Override
                        public void httpCallBackOnFail(Object object) {
                            dismissProgressDialog();
                            JSONObject result=(JSONObject)object;
                            // A transport-level login failure shows the same tagged dialog as a
                            // non-zero code does.
                            Utils.showLoginOutDialog(result,getActivity(),NAME_OR_PASSWORD_ERROR,LoginFragment.this);

                        }
                    });

                }
            }
            });

        binding.forgetPswGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPassword();
            }
        });
    }

    private void getPassword(){

        // A second tap right after the first is ignored, so the recovery screen is not opened
        // twice.
        if(CommonUtil.isFastDoubleClick()){
            return;
        }

        QedInputMethodManager.hideSoftInput(binding.userName.getEditView());
        if(getActivity()!=null) {
            Intent intent = new Intent(getActivity(), GetPwdBackActivity.class);
            // Its result comes back to this fragment with request code TO_GET_PWD_BACK, which is
            // 2.
            startActivityForResult(intent, TO_GET_PWD_BACK);
        }

    }
    private TextWatcher tw=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Fires on every edit. Focus jumps only when the length is exactly 11, for example
            // right after the eleventh digit is typed.
            if (s.length() == 11){
                binding.userPwd.getmEditText().requestFocus();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The password clear button shows while the name is shorter than 11 characters and
            // hides at 11 or more.
            if (s.length() < 11){
                binding.userPwd.showClearButton(true);
            }else{
                binding.userPwd.showClearButton(false);
            }
        }
    };

    /**
     * The name is checked before the password, so at most one dialog appears per tap. Both dialogs
     * pass false for backable and spaceable.
     */
    private boolean isCheckValue(){
        boolean rusult=true;
        String uid = binding.userName.getEditorText();
        if(TextUtils.isEmpty(uid)){
            QedDialogExchangeModel.QedDialogExchangeModelBuilder builder=new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE,NAME_OR_PASSWORD_ERROR);
            QedDialogExchangeModel dialogModel=builder.setBackable(false).setSpaceable(false).setDialogContext("请输入登录名").creat();
            QedDialogManager.showDialogFragment(getFragmentManager(),dialogModel,this, (BaseFragmentActivity) getActivity());
            rusult=false;
        }else{
            String passwd=binding.userPwd.getEditorText();
            if(TextUtils.isEmpty(passwd)){
                QedDialogExchangeModel.QedDialogExchangeModelBuilder builder=new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE,NAME_OR_PASSWORD_ERROR);
                QedDialogExchangeModel dialogModel=builder.setBackable(false).setSpaceable(false).setDialogContext("请输入密码").creat();
                QedDialogManager.showDialogFragment(getFragmentManager(),dialogModel,this, (BaseFragmentActivity) getActivity());
                rusult=false;
            }else{
                rusult=true;
            }
        }
        return rusult;
    }

}
