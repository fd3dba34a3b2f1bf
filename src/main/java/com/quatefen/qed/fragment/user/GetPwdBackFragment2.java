/*
 * Runs the second step of password recovery. It shows the phone number from GetPwdBackFragment,
 * counts down 60 seconds while the resend button stays disabled, and submits a new password with
 * the texted code. A worker thread running SendCodeTimeThread posts one message per second to
 * handler, which updates the button on the handler's looper and re-enables it at zero.
 * onDestroyView interrupts that thread and drops queued messages. A resend restarts the countdown
 * only when the server replies with code "0", and any failure re-enables the button at once.
 * checkInputValue must pass before doCommit sends the reset request.
 */
package com.quatefen.qed.fragment.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.databinding.GetPasswordBackLayout1Binding;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.HttpSenderPostCallBack;
import com.quatefen.qed.ui.Dialog.QedDialogManager;
import com.quatefen.qed.ui.Dialog.QedDialogType;
import com.quatefen.qed.ui.Dialog.exchange.QedDialogExchangeModel;
import com.quatefen.qed.utils.QedInputMethodManager;
import com.quatefen.qed.utils.Toast.CommonUtil;
import com.quatefen.qed.utils.Utils;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPwdBackFragment2 extends BaseFragment {
	/**
	 * Dialog tag used for every input-validation error.
	 */
	public static final String GET_PWD_ERROR = " GET_PWD_ERROR error";
	/**
	 * Dialog tag used when the reset request fails.
	 */
	private static final String NAME_FRAGMENT = "name fragment error";
	GetPasswordBackLayout1Binding binding;
    /**
     * Tag for the resend-failure dialog; its value is null.
     */
    protected static final String REGIST_CHECK_ERROR = null;


    /**
     * The countdown sends values from 60 down to 0, which is 61 messages about one second apart.
     */
    private  final static int MAX_TIME = 60; // 短信验证码时长60秒
    private String phoneStr = "";
    /**
     * Holds the most recent countdown thread so onDestroyView can interrupt it; each new start
     * replaces this reference.
     */
    private Thread codeTimeThread;
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments must be present; with no bundle, getArguments() returns null and this line
		// throws a NullPointerException.
		phoneStr = getArguments().getString(GetPwdBackFragment.GETPWD_BACK);
	}
    
	 @Override
	    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	        binding = DataBindingUtil.inflate(inflater, R.layout.get_password_back_layout1, container, false);
	        View view = binding.getRoot();
	        
	        binding.setClick(this);
	        binding.navigation.setLeftClick(new View.OnClickListener(){
	            @Override
	            public void onClick(View v) {
	                sendKeyBackEvent();
	            }
	        });
	        binding.navigation.setTitle("找回密码2/2");
	        binding.navigation.hideRight(true);
	        
	        binding.phoneTxt.setText(phoneStr);
	        
	        // The countdown starts on view creation with no request made here, because step one
	        // has already sent the code. The thread closes this progress dialog when it begins
	        // running.
	        showProgressDialog("");
	        codeTimeThread = new Thread(new SendCodeTimeThread());
	        codeTimeThread.start();
	        
			// The button stays disabled until the handler receives the count 0.
			binding.getVerifyCodeBtn1.setClickable(false);
			binding.getVerifyCodeBtn1.setEnabled(false);
			binding.getVerifyCodeBtn1.setText("请稍后...");
			binding.msgStaus.setText("已发送验证码短信(免费)到号码");
	        return view;
	 }
	 
	 public void get_verify_code_btn1Click(View v) {
	        if (!CommonUtil.isFastDoubleClick()){
				// The button is disabled before the request so it cannot be tapped again while the
				// request is pending.
				binding.getVerifyCodeBtn1.setClickable(false);
	        	binding.getVerifyCodeBtn1.setEnabled(false);
	        	binding.getVerifyCodeBtn1.setText("请稍后...");
	        	binding.msgStaus.setText("已发送验证码短信(免费)到号码");
	        	sendGetVerifyCode();
	        }
	 }

	 public void commit_pwdClick(View v) {

	        if (!CommonUtil.isFastDoubleClick()){
	        	// The keyboard is hidden through the confirmation field before validation, and the
	        	// commit runs only when every check passes.
	        	QedInputMethodManager.hideSoftInput(binding.mobilePwd2.getmEditText());
	        	if(checkInputValue()) {
	            	doCommit();
	            }
	        }
	 }
	 
	 private void sendGetVerifyCode() {
	        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {
	            @Override
	            public void onSuccess(JSONObject result) {
	            	try {
		                if (result != null && result.getString("data") != null && "0".equals(result.getString("code"))) {
		                    dismissProgressDialog();
		                    CommonUtil.showToast("验证码已发送，请注意查收");
		                    //开启验证码计时
					        codeTimeThread = new Thread(new SendCodeTimeThread());
					        codeTimeThread.start();
		                }else{
		                    dismissProgressDialog();
		                    popCodeFail(result.getString("msg"));
					        CommonUtil.showToast("获取验证码失败");
					        // On a rejection the button is restored at once, so the user can ask
					        // again without waiting.
					        binding.getVerifyCodeBtn1.setText("获取验证码"); 
					        binding.getVerifyCodeBtn1.setClickable(true);
					    	binding.getVerifyCodeBtn1.setEnabled(true);
		                }
		            } catch (Exception e) {
		                e.printStackTrace();
		                dismissProgressDialog();
		                CommonUtil.showToast("获取验证码失败");
		                binding.getVerifyCodeBtn1.setText("获取验证码");
		                binding.getVerifyCodeBtn1.setClickable(true);
		                binding.getVerifyCodeBtn1.setEnabled(true);
		            }
	            }
	            @Override
	            public void onFail(JSONObject model) {
	            		try{
		                    dismissProgressDialog();
			                //错误的弹窗的处理
			                QedDialogExchangeModel dialogModel = (new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, REGIST_CHECK_ERROR)).setBackable(true)
			                        .setSpaceable(true).setDialogContext(model.getString("msg")).creat();
			                QedDialogManager.showDialogFragment(getFragmentManager(), dialogModel, GetPwdBackFragment2.this, (BaseFragmentActivity) getActivity());
			            } catch (JSONException e) {
	                        e.printStackTrace();
	                    }
	            		// Runs after the try block, so the button is restored even when reading
	            		// "msg" throws.
	            		binding.getVerifyCodeBtn1.setText("获取验证码"); 
	            		binding.getVerifyCodeBtn1.setClickable(true);
			    		binding.getVerifyCodeBtn1.setEnabled(true);
	            }
	        };
	        
	        ModuleManager.getQedSender().getNewVerifyid(callback, phoneStr);
	 }
	 
	 private void doCommit() {
		 binding.mobilePwd.getEditorText().toString();
		 String psd2 = binding.mobilePwd2.getEditorText().toString();
		 HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {
	            @Override
	            public void onSuccess(JSONObject result) {
	            	try {
		                // A null result shows nothing and leaves the screen open.
		                if (result != null) {
		                    if("0".equals(result.getString("code"))) {
		                        CommonUtil.showToast("重置密码成功");
		                        getActivity().finish();
		                    } else {
		                        // optString falls back to the default failure text when the reply
		                        // has no "msg".
		                        CommonUtil.showToast(result.optString("msg", "重置密码失败"));
		                    }
		                }
		            } catch (Exception e) {
		                e.printStackTrace();
		            }
				}
	            @Override
	            public void onFail(JSONObject model) {
	            	try {
		                //错误的弹窗的处理
		                QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, NAME_FRAGMENT);
		                builder.setBackable(false).setSpaceable(false).setDialogContext(model.getString("msg"));
		                QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(), GetPwdBackFragment2.this, (BaseFragmentActivity) getActivity());
		            } catch (JSONException e) {
	                        e.printStackTrace();
	                    }
	            }
	        };
		 // Only the confirmation field is sent; checkInputValue has already required it to equal
		 // the first field. It is sent URL-encoded, and also as the MD5 of that encoded form,
		 // together with the phone number and the typed code.
		 ModuleManager.getQedSender().updatePwd(callback, URLEncoder.encode(psd2), Utils.MD5(URLEncoder.encode(psd2)), phoneStr, binding.verifyCodeEdit1.getEditorText().toString());
	 }
	 
	 
	 /**
	  * A Handler built with no arguments binds to the looper of the thread that creates the
	  * fragment. Messages with what == 1 carry the seconds left under "verify_code".
	  */
	 private Handler handler = new Handler(){
	    	@Override
			public void handleMessage(Message msg) {
	    		if(msg.what  == 1){
	    			int i = msg.getData().getInt("verify_code");
	    			// For example, the count 60 shows "60秒". When the count reaches 0, the text is
	    			// replaced by the retry label and the button becomes clickable again.
	    			binding.getVerifyCodeBtn1.setText(i +"秒");
	    			if(i<=0){
	    				binding.getVerifyCodeBtn1.setClickable(true);
	    	    		binding.getVerifyCodeBtn1.setEnabled(true);
	    	    		binding.getVerifyCodeBtn1.setText("重新获取验证码");
	    			}
	    		}
	    	}
	 };
	 /**
	  * Each instance counts from MAX_TIME. The first message comes after a one-second sleep with
	  * 60, and the last carries 0.
	  */
	 class SendCodeTimeThread implements Runnable {
	        private int second = MAX_TIME;
	        public void run() {
	        	// Runs on the worker thread as soon as the countdown starts.
	        	dismissProgressDialog();
	            while (second >= 0) {
	                try {
	                    Thread.sleep(1000);
	                    Message msg = handler.obtainMessage();
	                    Bundle b = new Bundle();
	                    // The post-decrement sends the current value and then lowers it, so the
	                    // loop stops after sending 0.
	                    b.putInt("verify_code", second--);
	                    msg.setData(b);
	                    msg.what = 1;
	                    handler.sendMessage(msg);
	                } catch (InterruptedException e) {
	                    // An interrupt during sleep, as from onDestroyView, ends the countdown
	                    // without sending further messages.
	                    return;
	                }
	            }
	        }
	 }
	 
	 /**
	  * Checks run in this order: code non-empty, first password non-empty, first password at most
	  * 40 bytes, confirmation non-empty, confirmation equal to the first, first password at least
	  * 6 characters. The first failing check shows its dialog and returns false. For example,
	  * "abc" typed in both fields passes the first five checks and fails the length check.
	  */
	 private boolean checkInputValue() {
			boolean result = true;
			String verifyCode = binding.verifyCodeEdit1.getEditorText().toString();
			 if(Utils.isNull(verifyCode)){
		            if(getActivity()!=null && getResources()!=null){
		            	QedDialogExchangeModel dialogModel = (new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, GET_PWD_ERROR)).setBackable(true).setSpaceable(true).setDialogContext(getResources().getString(R.string.error_verify_code)).creat();
		                QedDialogManager.showDialogFragment(getFragmentManager(), dialogModel, GetPwdBackFragment2.this, (BaseFragmentActivity) getActivity());
		            }

		            return false;
		        }
			 String psd1 = binding.mobilePwd.getEditorText();
		        if(Utils.isNull(psd1)){
		        	QedDialogExchangeModel dialogModel = (new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, GET_PWD_ERROR)).setBackable(true).setSpaceable(true).setDialogContext("请输入密码").creat();
	                QedDialogManager.showDialogFragment(getFragmentManager(), dialogModel, GetPwdBackFragment2.this, (BaseFragmentActivity) getActivity());
		            return false;
		        }

		        else if (psd1.getBytes().length > 40) {
		            if(getActivity()!=null && getResources()!=null) {
		            	QedDialogExchangeModel dialogModel = (new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, GET_PWD_ERROR)).setBackable(true).setSpaceable(true).setDialogContext(getResources().getString(R.string.error_too_long_password)).creat();
		                QedDialogManager.showDialogFragment(getFragmentManager(), dialogModel, GetPwdBackFragment2.this, (BaseFragmentActivity) getActivity());
		            }
		            return false;
		        }

		        String psd2 = binding.mobilePwd2.getEditorText();

		        if(Utils.isNull(psd2)){
		            if(getActivity()!=null && getResources()!=null) {
		            	QedDialogExchangeModel dialogModel = (new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, GET_PWD_ERROR)).setBackable(true).setSpaceable(true).setDialogContext(getResources().getString(R.string.error_no_re_password)).creat();
		                QedDialogManager.showDialogFragment(getFragmentManager(), dialogModel, GetPwdBackFragment2.this, (BaseFragmentActivity) getActivity());
		            }

		            return false;
		        } else  if(!psd2.equals(psd1)){
		            if(getActivity()!=null && getResources()!=null){
		            	QedDialogExchangeModel dialogModel = (new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, GET_PWD_ERROR)).setBackable(true).setSpaceable(true).setDialogContext(getResources().getString(R.string.error_password_not_equals)).creat();
		                QedDialogManager.showDialogFragment(getFragmentManager(), dialogModel, GetPwdBackFragment2.this, (BaseFragmentActivity) getActivity());
		            }
		            return false;
		        }else if(psd1.length() < 6){
		            if (getActivity() != null && getResources() != null) {
		            	QedDialogExchangeModel dialogModel = (new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, GET_PWD_ERROR)).setBackable(true).setSpaceable(true).setDialogContext(getResources().getString(R.string.error_too_long_password)).creat();
		                QedDialogManager.showDialogFragment(getFragmentManager(), dialogModel, GetPwdBackFragment2.this, (BaseFragmentActivity) getActivity());
		            }
		            return false;
		        }
			// result is never changed above, so reaching this line returns true.
			return result;
		}
	 
	 @Override
	 public void onDestroyView() {
		 super.onDestroyView();
		 // Only the latest countdown thread is interrupted. Clearing the handler afterwards drops
		 // any queued count messages, so none of them touches the binding after the view is gone.
		 if (codeTimeThread != null) {
			 codeTimeThread.interrupt();
		 }
		 handler.removeCallbacksAndMessages(null);
	 }

	 private void popCodeFail(String msg) {
	        // Shows the error only while the fragment is still attached to an activity.
	        if (getActivity() != null) {
	            QedDialogManager.showErrorInfo((BaseFragmentActivity) getActivity(), "verifycode_fail", "获取验证码错误", msg, getString(R.string.yes_i_konw), false , true);
	        }
	    }
}
