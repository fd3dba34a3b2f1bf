/*
 * Drives the first registration step: the user types a phone number, asks the server to send a
 * verification code, then submits that code for server validation before the next step opens.
 * Tapping the code button checks the phone locally, disables the button and posts a request. On
 * success it stores the returned id and code and starts a background countdown that posts one
 * message per second to the handler, which rewrites the button text and re-enables it at zero.
 * Tapping next checks both fields, shows a progress dialog and posts a validation request. On
 * success RegisterFragment2 is opened with the phone number and the stored code in its arguments.
 */
package com.quatefen.qed.fragment.personal;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.objsp.framework.ioc.view.annotation.event.OnClick;
import com.quatefen.qed.R;
import com.quatefen.qed.base.QedBaseActivity;
import com.quatefen.qed.fragment.QedBaseFragment;
import com.quatefen.qed.fragment.helper.QedFragmentExchangeController;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.HttpSenderPostCallBack;
import com.quatefen.qed.manager.QedDialogManager;
import com.quatefen.qed.manager.QedInputMethodManager;
import com.quatefen.qed.model.QedDialogType;
import com.quatefen.qed.model.exchange.QedDialogExchangeModel;
import com.quatefen.qed.util.CommonUtil;
import com.quatefen.qed.util.GsonUtil;
import com.quatefen.qed.util.LogUtil;
import com.quatefen.qed.util.StringUtil;
import com.quatefen.qed.widget.QedEditableInfoBar;
import com.quatefen.qed.widget.QedTitleView;

import common.business.user.UserVerifyModel2;
import common.business.user.UserVerifyResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册  第一步，输入电话号
 */
public class RegisterFragment1 extends QedBaseFragment {

	private static final int MAX_TIME = 60;
	/**
	 * Argument key under which the phone number is passed to RegisterFragment2 once validation
	 * succeeds.
	 */
	public static final String REGISTER_PHONE = "REGISTER_PHONE";// 传递手机号
	@InjectView(R.id.title_bar)
	private QedTitleView title_bar;

	@InjectView(R.id.phone_edit)
	private QedEditableInfoBar phone_edit;

	@InjectView(R.id.verify_code_edit)
	private QedEditableInfoBar verify_code_edit;

	@InjectView(R.id.get_verify_code_btn)
	private Button get_verify_code_btn;

	@InjectView(R.id.next)
	private Button next;
	
	
	/**
	 * Filled from the server's response to the code request and forwarded as the "VERIFYCODE"
	 * argument; stays null until a code request succeeds.
	 */
	private String verifyCode ;//验证码
	/**
	 * Dialog tag shared by every input and validation error dialog built in this fragment.
	 */
	public static final String REGIST_CHECK_ERROR = "regist check value error";
	/**
	 * Set from the id in the code response; here it is only logged.
	 */
	public String sendid;// 验证码返回的id
	/**
	 * Kept so onDestroyView can interrupt the countdown; a new thread is created each time a code
	 * request succeeds.
	 */
	private Thread codeTimeThread;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		getArguments();
		View view = inflater.inflate(R.layout.register_first_fragment, null);
		// Injection must run before any use of the annotated fields below, or they are still null.
		IOCView.injectView(this, view);
		// 设置各种文字属性
		title_bar.setBackgroundColor(this.getResources().getColor(
				R.color.C10_RGB95_171_241));
		phone_edit.setIsNecessary(false);
		phone_edit.setTitleText("手机号码");
		phone_edit.setLabelWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

		verify_code_edit.setIsNecessary(false);
		verify_code_edit.setTitleText("验  证  码");
		verify_code_edit.setLabelWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 添加监听
		setOnClickListener();
		return view;
	}

	/**
	 * Only the left title button acts, and it just closes the keyboard; title and right clicks are
	 * ignored.
	 */
	private void setOnClickListener() {
		title_bar.setOnTitleClickListener(new QedTitleView.OnTitleClickListener() {

			@Override
			public void onTitleClick(View v) {

			}

			@Override
			public void onRightClick(View v) {
				// do nothing

			}

			@Override
			public void onLeftClick(View v) {
				QedInputMethodManager.hideSoftInput(phone_edit.getmEditText());
			}
		});

	}

	@OnClick(R.id.get_verify_code_btn)
	public void verify_code_edit_Click(View v) {
		// Drops taps that come too soon after the previous one, so one burst of taps sends at most
		// one request.
		if (CommonUtil.isFastDoubleClick()) {
			return;
		} else {
			QedInputMethodManager.hideSoftInput(phone_edit.getmEditText());
			if (checkInputUser()) {
				// The button is disabled before the request goes out so repeated taps cannot send
				// duplicates; it is enabled again on failure or when the handler's countdown
				// reaches zero.
				get_verify_code_btn.setClickable(false);
				get_verify_code_btn.setEnabled(false);
				get_verify_code_btn.setText("请稍后...");
				sendGetVerifyCode();
			}
		}
	}

	@OnClick(R.id.next)
	public void next_Click(View v) {
		if (CommonUtil.isFastDoubleClick()) {
			return;
		}
		QedInputMethodManager.hideSoftInput(phone_edit.getmEditText());
		// checkInputValue shows its own error dialog when it returns false, so nothing more is
		// needed here.
		if (checkInputValue()) {// 验证值
			// Every onSuccess branch and the onFail handler of sendValidataCode dismiss this
			// dialog.
			showProgressDialog("");
			sendValidataCode();
		}
	}

	/**
	 * 发送获取验证码请求
	 */
	private void sendGetVerifyCode() {
		HttpSenderPostCallBack<JSONObject> modifycallBack = new HttpSenderPostCallBack<JSONObject>() {
			@Override
			public void onSuccess(JSONObject result) {
				// The raw JSON is parsed into a typed response; the request counts as successful
				// only when data is present and code equals "0".
				UserVerifyResponse resp = (UserVerifyResponse) GsonUtil
						.stringToObject(result.toString(),
								UserVerifyResponse.class);
				UserVerifyModel2 model = resp.data;
				if (result != null && resp.data != null
						&& "0".equals(resp.code)) {
					CommonUtil.showToast("验证码已发送，请注意查收");
					sendid = model.id;
					verifyCode = model.verifyCode;
					LogUtil.d("sendid____________________" + sendid);
					// The button stays disabled while this thread counts down; the handler
					// re-enables it.
					codeTimeThread = new Thread(new SendCodeTimeThread());
					codeTimeThread.start();
				} else {
					try {
						// If the reply has no "msg" key the exception is only printed, and the
						// toast and button reset below still run.
						popCodeFail(result.getString("msg"));
					} catch (JSONException e) {
						e.printStackTrace();
					}
					CommonUtil.showToast("获取验证码失败");
					get_verify_code_btn.setText("获取验证码");
					get_verify_code_btn.setClickable(true);
					get_verify_code_btn.setEnabled(true);
				}
			}

			@Override
			public void onFail(JSONObject model) {
				try {
					// The catch sits around the toast alone, so the button is restored even when
					// "msg" is missing.
					CommonUtil.showToast(model.getString("msg"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
				get_verify_code_btn.setText("获取验证码");
				get_verify_code_btn.setClickable(true);
				get_verify_code_btn.setEnabled(true);
			}
		};
		ModuleManager.getQedSender().registerCode(modifycallBack,
				phone_edit.getEditorText());
	}

	/**
	 * 验证号验证
	 */
	private void sendValidataCode() {
		HttpSenderPostCallBack<JSONObject> modifycallBack = new HttpSenderPostCallBack<JSONObject>() {
			@Override
			public void onSuccess(JSONObject result) {
				try {
					// getString throws JSONException when "data" or "code" is absent; the catch
					// below treats that the same as a rejected code.
					if (result != null && result.getString("data") != null
							&& "0".equals(result.getString("code"))) {
						dismissProgressDialog();
						RegisterFragment2 mFragment = new RegisterFragment2();
						Bundle args = new Bundle();
						args.putString(RegisterFragment1.REGISTER_PHONE,
								phone_edit.getEditorText());
						// The code passed on is the one the server returned with the code request,
						// not the text the user typed.
						args.putString("VERIFYCODE", verifyCode);
						mFragment.setArguments(args);
						QedFragmentExchangeController.addFragment(
								getFragmentManager(), mFragment,
								mFragment.getTagName());
					} else {
						dismissProgressDialog();
						popVerifyCodeFail("验证失败");
					}
				} catch (JSONException e) {
					e.printStackTrace();
					dismissProgressDialog();
					popVerifyCodeFail("验证失败");
				}
			}

			@Override
			public void onFail(JSONObject model) {
				try {
					// The spinner is dismissed first so it is cleared even if reading "msg"
					// throws.
					dismissProgressDialog();
					QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
							QedDialogType.SINGLE, REGIST_CHECK_ERROR);
					QedDialogExchangeModel dialogModel = builder
							.setBackable(true).setSpaceable(true)
							.setDialogContext(model.getString("msg")).creat();
					QedDialogManager.showDialogFragment(getFragmentManager(),
							dialogModel, RegisterFragment1.this,
							(QedBaseActivity) getActivity());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		};
		// Sends the phone number together with the code typed by the user; the code's format is
		// checked only by the server.
		ModuleManager.getQedSender().validationCode(modifycallBack,
				phone_edit.getEditorText(), verify_code_edit.getEditorText());
	}

	/**
	 * 检测手机号输入是否正确
	 */
	private boolean checkInputUser() {
		// Checks run in order (empty, then mobile format); the first one that fails shows its
		// dialog and returns false.
		String phone = phone_edit.getEditorText();
		if (TextUtils.isEmpty(phone)) {
			QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
					QedDialogType.SINGLE, REGIST_CHECK_ERROR);
			QedDialogExchangeModel dialogModel = builder.setBackable(true)
					.setSpaceable(true).setDialogContext("请填写手机号码").creat();
			QedDialogManager.showDialogFragment(getFragmentManager(),
					dialogModel, this, (QedBaseActivity) getActivity());
			return false;
		}
		if (!StringUtil.isMobileNumber(phone)) {// 手机不正确。
			QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
					QedDialogType.SINGLE, REGIST_CHECK_ERROR);
			QedDialogExchangeModel dialogModel = builder.setBackable(true)
					.setSpaceable(true).setDialogContext("请填写正确的手机号码")
					.creat();
			QedDialogManager.showDialogFragment(getFragmentManager(),
					dialogModel, this, (QedBaseActivity) getActivity());
			return false;
		}
		return true;
	}

	/**
	 * 获取验证码失败，显示提示框
	 */
	private void popCodeFail(String msg) {
		// Server callbacks can arrive after the fragment is detached, so no dialog is shown
		// without an activity.
		if(getActivity()!=null){
			QedDialogManager.showErrorInfo((QedBaseActivity) getActivity(), "verifycode_fail",
					"获取验证码错误", msg, getString(R.string.yes_i_konw), false, true);			
		}
	}

	/**
	 * 验证码验证失败，显示提示框
	 */
	private void popVerifyCodeFail(String msg) {
		if(getActivity()!=null){
			QedDialogManager.showErrorInfo((QedBaseActivity) getActivity(), "verifycode_fail",
					"验证错误", msg, getString(R.string.yes_i_konw), false, true);			
		}
	}

	/**
	 * 验证手机和验证码是否正确
	 */
	private boolean checkInputValue() {
		// Repeats the phone checks of checkInputUser, then only requires the code to be non-empty.
		String phone = phone_edit.getEditorText();
		if (TextUtils.isEmpty(phone)) {
			QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
					QedDialogType.SINGLE, REGIST_CHECK_ERROR);
			QedDialogExchangeModel dialogModel = builder.setBackable(true)
					.setSpaceable(true).setDialogContext("请填写手机号码").creat();
			QedDialogManager.showDialogFragment(getFragmentManager(),
					dialogModel, this, (QedBaseActivity) getActivity());
			return false;
		}
		if (!StringUtil.isMobileNumber(phone)) {
			QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
					QedDialogType.SINGLE, REGIST_CHECK_ERROR);
			QedDialogExchangeModel dialogModel = builder.setBackable(true)
					.setSpaceable(true).setDialogContext("请填写正确的手机号码")
					.creat();
			QedDialogManager.showDialogFragment(getFragmentManager(),
					dialogModel, this, (QedBaseActivity) getActivity());

			return false;
		}
		String code = verify_code_edit.getEditorText();
		if (TextUtils.isEmpty(code)) {
			// When detached, no dialog is shown but the method still returns false, so no request
			// is sent.
			if(getActivity()!=null && getResources() !=null){
				QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
						QedDialogType.SINGLE, REGIST_CHECK_ERROR);
				QedDialogExchangeModel dialogModel = builder.setBackable(true)
						.setSpaceable(true)
						.setDialogContext(getResources().getString(R.string.error_verify_code))
						.creat();
				QedDialogManager.showDialogFragment(getFragmentManager(),
						dialogModel, this, (QedBaseActivity) getActivity());				
			}
			return false;
		}
		return true;
	}

	/**
	 * 验证码倒计时线程
	 */
	class SendCodeTimeThread implements Runnable {
		/**
		 * Counts from 60 down to 0 inclusive: 61 messages, the first (60) about one second after
		 * start and the last (0) about 61 seconds after start.
		 */
		private int second = 60;

		@Override
		public void run() {
			while (second >= 0) {
				try {
					Thread.sleep(1000);
					Message msg = handler.obtainMessage();
					Bundle arg = new Bundle();
					// Post-decrement sends the current value, then lowers it; for example the
					// first pass sends 60 and leaves 59.
					arg.putInt("verify_code", second--);
					msg.setData(arg);
					msg.what = 1;
					handler.sendMessage(msg);
				} catch (InterruptedException e) {
					e.printStackTrace();
					// An interrupt, such as the one from onDestroyView, ends the countdown at
					// once.
					return;
				}
			}
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (codeTimeThread != null) {
			// Interrupting wakes the sleeping thread so it exits, and clearing the handler drops
			// updates already queued, so neither touches a destroyed view.
			codeTimeThread.interrupt();
		}
		handler.removeCallbacksAndMessages(null);
	}

	/**
	 * Created without a Looper argument, the handler binds to the thread that builds the fragment,
	 * so handleMessage runs there and can safely update the button.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// 倒计时更新按钮文字
			if (msg.what == 1) {
				int second = msg.getData().getInt("verify_code");

				// Shows e.g. "59秒"; at zero this text is replaced straight away by the block
				// below.
				get_verify_code_btn.setText(second + "秒");

				// Zero is the last value sent, so here the button is made usable again for a new
				// request.
				if (second <= 0) {
					get_verify_code_btn.setClickable(true);
					get_verify_code_btn.setEnabled(true);
					get_verify_code_btn.setText("重获验证码");
				}

			}
		}
	};
}
