/*
 * Second step of password recovery: shows the phone number passed in, lets the user ask for the
 * SMS verification code again, and submits a new password with that code. On entry, and after each
 * successful code request, a SendCodeTimeThread counts down from MAX_TIME on a background thread
 * and posts each remaining second to handler. The handler updates the code button on the main
 * thread and enables it again when the count reaches zero. Both button clicks pass through
 * CommonUtil.isFastDoubleClick first, and commit runs checkInputValue before doCommit.
 * onDestroyView stops the thread and drops pending handler messages.
 */
package com.quatefen.qed.fragment.personal;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.objsp.framework.ioc.view.annotation.event.OnClick;
import com.quatefen.qed.R;
import com.quatefen.qed.base.QedBaseActivity;
import com.quatefen.qed.fragment.QedBaseFragment;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.HttpSenderPostCallBack;
import com.quatefen.qed.manager.QedDialogManager;
import com.quatefen.qed.manager.QedInputMethodManager;
import com.quatefen.qed.model.QedDialogType;
import com.quatefen.qed.model.exchange.QedDialogExchangeModel;
import com.quatefen.qed.util.CommonUtil;
import com.quatefen.qed.util.LogUtil;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.widget.NavigationLayout;
import com.quatefen.qed.widget.QedEditableInfoBar;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 找回密码输入页面
 */

public class GetPwdBackFragment2 extends QedBaseFragment {
	//验证码
	@InjectView(R.id.verify_code_edit1)private EditText verify_code_edit;
	//密码1
	@InjectView(R.id.mobile_pwd)private QedEditableInfoBar pwd1;
	//密码2
	@InjectView(R.id.mobile_pwd2)private QedEditableInfoBar pwd2;
	//获取验证码按钮
	@InjectView(R.id.get_verify_code_btn1)private TextView get_verify_code_btn;
	//提交按钮
	@InjectView(R.id.commit_pwd)private TextView commit;
	//发送验证码的id
	public String sendid;
	//手机号
	private String phoneStr = "";
	//验证码发送状态
	@InjectView(R.id.msg_staus)private TextView msg_staus;
	@InjectView(R.id.phone_txt)private TextView phoneTxt;
	
	/**
	 * Tag passed to every validation error dialog built in checkInputValue.
	 */
	public static final String GET_PWD_ERROR = " GET_PWD_ERROR error";
	/**
	 * Countdown start value in seconds; SendCodeTimeThread shows how many ticks it yields.
	 */
	private static final int MAX_TIME = 60;
	//倒计时线程
	private Thread codeTimeThread;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fragment must be created with arguments holding the phone number under GETPWD_BACK
		// and the send id under GETPWD_BACK_ID.
		Bundle bundle = getArguments();
		phoneStr = bundle.getString("GETPWD_BACK");
		sendid = bundle.getString("GETPWD_BACK_ID");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.get_password_back_layout1, null);
		// Fills the @InjectView fields from this view; every field use below needs this to run
		// first.
		IOCView.injectView(this, view);
		
		NavigationLayout nl = (NavigationLayout) view.findViewById(R.id.navigation);
		nl.setLeftClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendKeyBackEvent();
			}
		});
		
		nl.setTitle("找回密码2/2");
		nl.hideRight(true);
		
		phoneTxt.setText(phoneStr);		
		// A progress dialog is shown and the countdown starts at once without a new request;
		// SendCodeTimeThread.run dismisses the dialog when it starts, and the button stays
		// disabled until the handler gets the zero tick.
		showProgressDialog("");
		codeTimeThread = new Thread(new SendCodeTimeThread());
		codeTimeThread.start();
		get_verify_code_btn.setClickable(false);
		get_verify_code_btn.setEnabled(false);
		get_verify_code_btn.setText("请稍后...");	
		msg_staus.setText("已发送验证码短信(免费)到号码");
		
		return view;
	}
	
	//获取验证码
	@OnClick(R.id.get_verify_code_btn1)
	public void get_verify_code_btn1Click(View view){
		// Rapid repeated taps are ignored; the button is disabled before the request so it cannot
		// be pressed again until a callback or the countdown enables it.
		if (!CommonUtil.isFastDoubleClick()) {
			// 隐藏软键盘
			QedInputMethodManager.hideSoftInput(verify_code_edit);
			
			get_verify_code_btn.setClickable(false);
			get_verify_code_btn.setEnabled(false);
			get_verify_code_btn.setText("请稍后...");
			msg_staus.setText("已发送验证码短信(免费)到号码");

			sendGetVerifyCode();
		}
	}
	
	//提交
	@OnClick(R.id.commit_pwd)
	public void commit_pwdClick(View view)
	{
		if (!CommonUtil.isFastDoubleClick()) {
			QedInputMethodManager.hideSoftInput(pwd2.getmEditText());
			// Only the first failing check shows a dialog, and doCommit runs only when every check
			// passes.
			if(checkInputValue()){
				doCommit();
			}
		}
	}
	
	//发送获取验证码请求
	private void sendGetVerifyCode() {
		HttpSenderPostCallBack<JSONObject> httpSenderPostCallBack = new HttpSenderPostCallBack<JSONObject>(){
			public void onSuccess(JSONObject model) {
				try {
					// Success needs a non-null model, a data key and code "0"; getString throws
					// JSONException when data or code is absent, which goes to the catch below and
					// enables the button again.
					if(model != null && model.getString("data") != null && "0".equals(model.getString("code"))){
						dismissProgressDialog();
						CommonUtil.showToast("验证码已发送，请注意查收");
						JSONObject data = model.getJSONObject("data");
						// The returned id replaces the one read from the arguments in onCreate.
						sendid = data.getString("id");
						LogUtil.d("sendid____________________" + sendid);
						// A fresh Runnable restarts the count at MAX_TIME, and the reference is
						// kept so onDestroyView can interrupt it.
						codeTimeThread = new Thread(new SendCodeTimeThread());
						codeTimeThread.start();
					}else{
						dismissProgressDialog();
						// A code other than "0" shows the server msg in an error dialog and gives
						// the button back so the user can retry.
						popCodeFail(model.getString("msg"));
						CommonUtil.showToast("获取验证码失败");
						get_verify_code_btn.setText("获取验证码");
						get_verify_code_btn.setClickable(true);
						get_verify_code_btn.setEnabled(true);
					}
				} catch (Exception e) {
					e.printStackTrace();
					dismissProgressDialog();
					get_verify_code_btn.setText("获取验证码");
					get_verify_code_btn.setClickable(true);
					get_verify_code_btn.setEnabled(true);
				}
			};
			
			// Failure callback: shows the server msg in a single-button dialog; the button is
			// enabled again even when msg cannot be read.
			public void onFail(JSONObject model) {
				try {
					dismissProgressDialog();
					QedDialogExchangeModel qedDialogExchangeModel = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, REGIST_CHECK_ERROR)
							.setBackable(true)
							.setSpaceable(true)
							.setDialogContext(model.getString("msg"))
							.creat();
					QedDialogManager
					.showDialogFragment(getFragmentManager(),qedDialogExchangeModel,GetPwdBackFragment2.this,(QedBaseActivity)getActivity());
				} catch (JSONException e) {
					e.printStackTrace();
				}
				get_verify_code_btn.setText("获取验证码");
				get_verify_code_btn.setClickable(true);
				get_verify_code_btn.setEnabled(true);
			}
		};
		//获取验证码
		ModuleManager.getQedSender().getNewVerifyid(httpSenderPostCallBack,phoneStr);
	}
	
	protected static final String REGIST_CHECK_ERROR = null;
	private static final String NAME_FRAGMENT = "name fragment error";
	
	//修改密码请求
	private void doCommit() {	
		String newp = pwd1.getEditorText().toString();		
		
		String psd2 = pwd2.getEditorText().toString();
		HttpSenderPostCallBack<JSONObject> httpSenderPostCallBack = new HttpSenderPostCallBack<JSONObject>(){
			public void onSuccess(JSONObject model) {
				try {
					// On code "0" the hosting activity is closed, ending the recovery flow; any
					// other code only shows a toast and leaves the form as it is.
					if(model != null && "0".equals(model.getString("code"))){
						CommonUtil.showToast("重置密码成功");
						getActivity().finish();						
					}else{
						CommonUtil.showToast("重置密码失败");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			};
			
			public void onFail(JSONObject model) {
				try {
					// Unlike the validation dialogs, this one is built with setBackable(false) and
					// setSpaceable(false).
					QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, NAME_FRAGMENT);
					builder.setBackable(false).setSpaceable(false)
					.setDialogContext(model.getString("msg"));
					QedDialogExchangeModel qedDialogExchangeModel = builder.creat();
					QedDialogManager
					.showDialogFragment(getFragmentManager(),qedDialogExchangeModel,GetPwdBackFragment2.this,(QedBaseActivity)getActivity());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		};
		//重置密码
		ModuleManager.getQedSender().updatePwd(httpSenderPostCallBack,URLEncoder.encode(psd2),UtilTool.MD5(URLEncoder.encode(psd2)),phoneStr,verify_code_edit.getEditableText().toString());
	}
	
	//检查页面输入值
	private boolean checkInputValue()
	{
		// Checks run in a fixed order: code present, first password present, its byte length,
		// second password present, match, minimum length; the first failure shows its dialog and
		// the rest are skipped.
		boolean result = true;
		//验证码
		String verCodeStr = verify_code_edit.getEditableText().toString();
		if (TextUtils.isEmpty(verCodeStr)) {
			if(getActivity() != null && getResources() != null){
				QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, GET_PWD_ERROR);
				QedDialogExchangeModel foactoryModel = builder.setBackable(true)
				.setSpaceable(true)
				.setDialogContext(getResources().getString(R.string.error_verify_code))
				.creat();
				QedDialogManager.showDialogFragment(getFragmentManager(), foactoryModel, GetPwdBackFragment2.this, (QedBaseActivity)getActivity());
			}
			result = false;
		} else {
			String pwd1Str = pwd1.getEditorText();
			if (TextUtils.isEmpty(pwd1Str)) {
				QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, GET_PWD_ERROR);
				QedDialogExchangeModel foactoryModel = builder.setBackable(true)
				.setSpaceable(true)
				.setDialogContext("请输入密码")
				.creat();
				QedDialogManager.showDialogFragment(getFragmentManager(), foactoryModel, GetPwdBackFragment2.this, (QedBaseActivity)getActivity());
				result = false;
			} else {
				// The limit counts bytes in the default charset, not characters: under UTF-8, 14
				// Chinese characters make 42 bytes and fail, while 40 ASCII characters pass.
				if (pwd1Str.getBytes().length > 40) {
					if(getActivity() != null && getResources() != null){
						QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, GET_PWD_ERROR);
						QedDialogExchangeModel foactoryModel = builder.setBackable(true)
						.setSpaceable(true)
						.setDialogContext(getResources().getString(R.string.error_too_long_password))
						.creat();
						QedDialogManager.showDialogFragment(getFragmentManager(), foactoryModel, GetPwdBackFragment2.this, (QedBaseActivity)getActivity());
					}
					result = false;
				} else {
					String pwd2Str = pwd2.getEditorText();
					if (TextUtils.isEmpty(pwd2Str)) {
						if(getActivity() != null && getResources() != null){
							QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, GET_PWD_ERROR);
							QedDialogExchangeModel foactoryModel = builder.setBackable(true)
							.setSpaceable(true)
							.setDialogContext(getResources().getString(R.string.error_no_re_password))
							.creat();
							QedDialogManager.showDialogFragment(getFragmentManager(), foactoryModel, GetPwdBackFragment2.this, (QedBaseActivity)getActivity());
						}
						result = false;
					} else {
						// Exact, case-sensitive comparison; once both are equal, the length check
						// on pwd1Str below covers both entries.
						if (!pwd2Str.equals(pwd1Str)) {
							if(getActivity() != null && getResources() != null){
								QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, GET_PWD_ERROR);
								QedDialogExchangeModel foactoryModel = builder.setBackable(true)
								.setSpaceable(true)
								.setDialogContext(getResources().getString(R.string.error_password_not_equals))
								.creat();
								QedDialogManager.showDialogFragment(getFragmentManager(), foactoryModel, GetPwdBackFragment2.this, (QedBaseActivity)getActivity());
							}
							result = false;
						} else {
							// The minimum is 6 as counted by String.length(), so 5 ASCII
							// characters fail and 6 pass.
							if (pwd1Str.length() < 6) {
								if(getActivity() != null && getResources() != null){
									QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, GET_PWD_ERROR);
									QedDialogExchangeModel foactoryModel = builder.setBackable(true)
									.setSpaceable(true)
									.setDialogContext(getResources().getString(R.string.error_too_long_password))
									.creat();
									QedDialogManager.showDialogFragment(getFragmentManager(), foactoryModel, GetPwdBackFragment2.this, (QedBaseActivity)getActivity());
								}
								result = false;
							}
						}
					}
				}
			}
		}
		return result;
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Interrupting wakes the thread from Thread.sleep so its run returns; removing all handler
		// messages keeps ticks already queued from touching views after destruction.
		if (codeTimeThread != null) {
			codeTimeThread.interrupt();
		}
		handler.removeCallbacksAndMessages(null);
	}
	
	private void popCodeFail(String msg)
	{
		// Skipped when the fragment is detached, since the dialog needs the hosting activity.
		if(getActivity() != null){
			QedDialogManager.showErrorInfo((QedBaseActivity)(getActivity()),"verifycode_fail", "获取验证码错误", msg, getString(R.string.yes_i_konw), false,true);
		}
	}

	/**
	 * 倒计时handler
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			// Only what == 1 is handled, with the tick in the data bundle under verify_code;
			// values 60, 59 down to 1 show as seconds, and at 0 the text becomes the retry label
			// and the button is enabled.
			if (msg.what == 1) {
				int time = msg.getData().getInt("verify_code");
				get_verify_code_btn.setText(time + "秒");
				if (time <= 0) {
					get_verify_code_btn.setClickable(true);
					get_verify_code_btn.setEnabled(true);
					get_verify_code_btn.setText("重新获取验证码");
				}
			}
		};
	};
	
	/**
	 * 1分钟倒计时线程
	 */
	class SendCodeTimeThread implements Runnable {
		/**
		 * Each Runnable keeps its own counter, so every new thread restarts at MAX_TIME.
		 */
		private int second = MAX_TIME;

		@Override
		public void run() {
			// Closes the progress dialog shown in onCreateView before the first tick.
			dismissProgressDialog();
			// Sleeps before each post and sends second before decrementing it: with MAX_TIME 60 it
			// posts 61 ticks, 60 down to 0, over about 61 seconds, then exits when second reaches
			// -1.
			while (second >= 0) {
				try {
					Thread.sleep(1000);
					Message msg = handler.obtainMessage();
					Bundle bundle = new Bundle();
					bundle.putInt("verify_code", second--);
					msg.setData(bundle);
					msg.what = 1;
					handler.sendMessage(msg);
				} catch (InterruptedException e) {
					e.printStackTrace();
					// An interrupt from onDestroyView ends the countdown with no further messages.
					return;
				}
			}
		}
	}
}
