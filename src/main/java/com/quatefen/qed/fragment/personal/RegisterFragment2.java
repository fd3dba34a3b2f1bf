/*
 * Collects and checks a new password for the second registration step, then registers the phone
 * number and verification code passed in through the fragment arguments. Clicking register
 * requires the agreement box and valid passwords, shows a progress dialog and posts the
 * registration. A reply with code "0" also starts a login with the same phone and password. A
 * successful login resets the session cache and the BusinessController attributes, and getUserdata
 * then refreshes them from the account query. Once the registration reply is handled without an
 * exception, the hosting activity gets RESULT_OK with the phone and finishes, whatever the code
 * was.
 */
package com.quatefen.qed.fragment.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.objsp.framework.ioc.view.annotation.event.OnClick;
import com.quatefen.qed.R;
import com.quatefen.qed.base.QedBaseActivity;
import com.quatefen.qed.base.autologin.AutoLoginUtil;
import com.quatefen.qed.cache.CacheKeyEnum;
import com.quatefen.qed.cache.SessionCache;
import com.quatefen.qed.common.BusinessController;
import com.quatefen.qed.fragment.QedBaseFragment;
import com.quatefen.qed.fragment.common.H5UserActivity;
import com.quatefen.qed.fragment.dialog.QedBaseDialogFragment;
import com.quatefen.qed.http.ErrorResponseModel;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.HttpSenderPostCallBack;
import com.quatefen.qed.http.sender.IHttpSenderCallBack;
import com.quatefen.qed.manager.QedDialogManager;
import com.quatefen.qed.manager.QedInputMethodManager;
import com.quatefen.qed.manager.QedLoginManager;
import com.quatefen.qed.model.QedDialogType;
import com.quatefen.qed.model.exchange.QedDialogExchangeModel;
import com.quatefen.qed.util.CommonUtil;
import com.quatefen.qed.util.GsonUtil;
import com.quatefen.qed.util.LogUtil;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.widget.QedEditableInfoBar;
import com.quatefen.qed.widget.QedTitleView;

import common.business.user.UserAccountInfoResponse;
import common.business.user.UserAccountinfo;
import common.business.user.UserBaseInfo;
import common.business.user.UserInfoResponse;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册第二个Fragment
 * 
 */
public class RegisterFragment2 extends QedBaseFragment {

	@InjectView(R.id.tile_bar)
	private QedTitleView tile_bar;
	@InjectView(R.id.user_pwd1)
	private QedEditableInfoBar user_pwd1;
	@InjectView(R.id.user_pwd2)
	private QedEditableInfoBar user_pwd2;
	@InjectView(R.id.deal)
	private TextView xieyi;
	private QedBaseDialogFragment mRegisterProcess;
	@InjectView(R.id.checkbox)
	private CheckBox checkbox;
	@InjectView(R.id.register_btn)
	private Button register_btn;
	/**
	 * Receives account entries in getUserdata; the cache is always filled from index 0 and the
	 * list is never cleared.
	 */
	private List<UserAccountinfo> list = new ArrayList<UserAccountinfo>();
	/**
	 * Filled from the "REGISTER_PHONE" argument, sent with both the registration and the login,
	 * and returned to the calling activity.
	 */
	String phone = "";
	private String veriftcode;
	/**
	 * Set in doRegister and read again by doLogin, so doLogin depends on doRegister having run
	 * first.
	 */
	private String psd;
	/**
	 * Tag shared by every validation and failure dialog this fragment shows.
	 */
	public static final String REGIST_CHECK_ERROR = "regist check value error";
	/**
	 * Base of the H5 protocol page URL; onCreateView replaces it before any click can reach
	 * deal_Click.
	 */
	private String path = " ";
	/**
	 * Written to the logging_status attribute after login; nothing in this class changes it from
	 * "false".
	 */
	private String logging_status = "false";

	@Override
	public View onCreateView ( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
		View mainView = inflater.inflate(R.layout.register_second_fragment, null);
		// Fills the @InjectView fields, so it has to run before user_pwd1 and the other views are
		// touched below.
		IOCView.injectView(this, mainView);

		user_pwd1.setIsNecessary(false);
		user_pwd1.setTitleText("输入密码");
		user_pwd2.setIsNecessary(false);
		user_pwd2.setTitleText("重复密码");

		// Arguments are required here: without them b.getString throws a NullPointerException.
		Bundle b = getArguments();
		phone = b.getString("REGISTER_PHONE");
		veriftcode = b.getString("VERIFYCODE");

		setOnClickListener();

		// 协议内容的h5
		path = "http://native.loans.example/3.6.1";
		return mainView;
	}

	/**
	 * 跳转到用户使用协议页面
	 */
	@OnClick(R.id.deal)
	public void deal_Click ( View v ) {
		Intent i = new Intent();
		// The agreement page URL is the base path with a fixed page path appended.
		String url = path + "/view/protocol/userAgreement.php";
		i.putExtra("url", url);
		i.putExtra("title", "《易借用户使用协议》");
		i.setClass(getActivity(), H5UserActivity.class);

		startActivity(i);
	}

	/**
	 * 注册按钮
	 * 
	 * @param v
	 */
	@OnClick(R.id.register_btn)
	public void register_btn_Click ( View v ) {
		// 防止重复点击
		if (CommonUtil.isFastDoubleClick()) {
			// A second tap inside the double-click window is ignored, so only one registration is
			// posted.
			return;
		}
		// checkbox
		if (checkbox.isChecked()) {

			// checkPassWord shows its own error dialog, so a failed check needs no further
			// handling here.
			if (checkPassWord()) {
				UtilTool.isFastDoubleClick();
				// The dialog is dismissed only in the failure callbacks; on success the activity
				// finishes instead.
				showProgressDialog("");
				doRegister();
			}

		} else {
			CommonUtil.showToast("需要勾选同意协议才能支付");
		}
	}

	private void setOnClickListener () {
		tile_bar.setOnTitleClickListener(new QedTitleView.OnTitleClickListener() {

			@Override
			public void onRightClick ( View view ) {

			}

			@Override
			public void onLeftClick ( View view ) {
				// Only the left title button has behaviour: it hides the keyboard opened for the
				// first password field.
				QedInputMethodManager.hideSoftInput(user_pwd1.getmEditText());
			}

			@Override
			public void onTitleClick ( View view ) {

			}

		});
	}

	private void doRegister () {
		// Only the first field is read; checkPassWord has already made sure both fields match.
		psd = user_pwd1.getEditorText().toString();

		HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

			@Override
			public void onSuccess ( JSONObject t ) {
				// 改变状态为用户已登陆
				try {
					// Only code "0" triggers the login; a null reply or any other code still
					// reaches the result and finish below.
					if (t != null && "0".equals(t.getString("code"))) {
						doLogin();
					}

					Intent intent = new Intent();
					intent.putExtra("REGISTER_PHONE", phone);
					getActivity().setResult(Activity.RESULT_OK, intent);
					getActivity().finish();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFail ( JSONObject t ) {
				// On failure the progress dialog is removed before popFail shows the server's
				// "msg" text.
				dismissProgressDialog();
				popFail(t);
			}

		};
		String source_type = "4";
		// The password goes out twice, once URL-encoded and once as its MD5 hash, together with
		// the phone, a fixed source type and the verification code.
		ModuleManager.getQedSender().registerNewUser(callback, URLEncoder.encode(psd), UtilTool.MD5(psd), phone, source_type, veriftcode);

	}

	private void doLogin () {
		HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

			@Override
			public void onSuccess ( JSONObject t ) {
				try {
					// getInt and get throw a JSONException when "code" or "data" is missing, which
					// skips all caching through the catch below.
					int code = t.getInt("code");
					JSONObject data = (JSONObject) t.get("data");
					UserInfoResponse userResult = (UserInfoResponse) GsonUtil.stringToObject(t.toString(), UserInfoResponse.class);
					LogUtil.d("userResult=" + userResult.toString() + userResult.data);

					if (data != null && code == 0) {

						// Clearing first means no entry from an earlier session survives next to
						// the new user.
						SessionCache.getInstance().clear();
						SessionCache.getInstance().put(SessionCache.SessionCacheEnum.userInfoModel, userResult);
						SessionCache.getInstance().put(SessionCache.SessionCacheEnum.loginStatusEnum, SessionCache.LoginStatusEnum.MemberLogin);

						UserBaseInfo baseInfo = userResult.data;
						String userId = baseInfo.id;
						// Each attribute is removed before it is set, so a stale value is never
						// left if the write does not replace it.
						UtilTool.remover(CacheKeyEnum.user_id);
						BusinessController.setAttribute(CacheKeyEnum.user_id, userId);
						UtilTool.remover(CacheKeyEnum.user_account_tid);
						BusinessController.setAttribute(CacheKeyEnum.user_account_tid, baseInfo.user_account_tid);
						LogUtil.d("id-------------->" + userId);
						UtilTool.remover(CacheKeyEnum.user_name);
						BusinessController.setAttribute(CacheKeyEnum.user_name, baseInfo.user_name);

						LogUtil.d("id-------------->" + userId);

						UtilTool.remover(CacheKeyEnum.logging_status);
						BusinessController.setAttribute(CacheKeyEnum.logging_status, logging_status);
						BusinessController.removeAttribute(CacheKeyEnum.token);
						LogUtil.d("token1----------------------->");
						BusinessController.setAttribute(CacheKeyEnum.token, baseInfo.token);

						// getUserdata reads the user_id and token attributes written just above,
						// so it must stay after them.
						getUserdata();
						// 自动登录
						AutoLoginUtil.setUserSetting(AutoLoginUtil.OPTION_IS_AUTO_LOGIN, "T");
						// The user name and password are stored together with the auto-login flag
						// and handed to QedLoginManager.
						BusinessController.removeAttribute(CacheKeyEnum.user_name);
						BusinessController.removeAttribute(CacheKeyEnum.loginpwd);
						BusinessController.setAttribute(CacheKeyEnum.user_name, baseInfo.user_name);
						BusinessController.setAttribute(CacheKeyEnum.loginpwd, psd);
						QedLoginManager.loginSuccess(baseInfo.user_name, psd);
						goHome("1");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			@Override
			public void onFail ( JSONObject t ) {
				// A login failure only removes the progress dialog and shows no message; the
				// registration itself has already succeeded.
				dismissProgressDialog();
			}

		};
		// The login hash nests MD5: for phone P and password x it sends MD5(P + MD5(x)).
		ModuleManager.getQedSender().sendPostLogin(callback, phone, UtilTool.MD5(phone + UtilTool.MD5(psd)));
	}

	/**
	 * Checks run in a fixed order and stop at the first failure, each showing one dialog: empty
	 * first field, more than 40 bytes, empty second field, mismatch, then fewer than 6 characters.
	 * For example, a matching "abc12" passes the first four checks and fails only on length.
	 */
	private boolean checkPassWord () {
		String userPassWord = user_pwd1.getEditorText().toString();
		if (TextUtils.isEmpty(userPassWord)) {
			QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, REGIST_CHECK_ERROR);
			QedDialogExchangeModel model = builder.setBackable(true).setSpaceable(true).setDialogContext("请输入密码").creat();
			QedDialogManager.showDialogFragment(getFragmentManager(), model, this, (QedBaseActivity) getActivity());
			return false;
		} else if (userPassWord.getBytes().length > 40) {
			if (getActivity() != null && getResources() != null) {
				QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE,
						REGIST_CHECK_ERROR);
				QedDialogExchangeModel model = builder.setBackable(true).setSpaceable(true).setDialogContext(getResources().getString(R.string.error_too_long_password))
						.creat();
				QedDialogManager.showDialogFragment(getFragmentManager(), model, this, (QedBaseActivity) getActivity());
			}
			return false;
		}
		String userPassWordAgain = user_pwd2.getEditorText().toString();
		if (TextUtils.isEmpty(userPassWordAgain)) {
			if (getActivity() != null && getResources() != null) {
				QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE,
						REGIST_CHECK_ERROR);
				QedDialogExchangeModel model = builder.setBackable(true).setSpaceable(true).setDialogContext(getResources().getString(R.string.error_no_re_password)).creat();
				QedDialogManager.showDialogFragment(getFragmentManager(), model, this, (QedBaseActivity) getActivity());
			}
			return false;
		} else if (!userPassWordAgain.equals(userPassWord)) {
			if (getActivity() != null && getResources() != null) {
				QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE,
						REGIST_CHECK_ERROR);
				QedDialogExchangeModel model = builder.setBackable(true).setSpaceable(true).setDialogContext(getResources().getString(R.string.error_password_not_equals))
						.creat();
				QedDialogManager.showDialogFragment(getFragmentManager(), model, this, (QedBaseActivity) getActivity());
			}
			return false;
		}
		// This limit counts characters rather than bytes, so a short password of multi-byte
		// characters can pass the 40-byte check and still fail here.
		if (userPassWord.length() < 6) {
			if (getActivity() != null && getResources() != null) {
				QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE,
						REGIST_CHECK_ERROR);
				QedDialogExchangeModel model = builder.setBackable(true).setSpaceable(true).setDialogContext(getResources().getString(R.string.error_too_long_password)).creat();
				QedDialogManager.showDialogFragment(getFragmentManager(), model, this, (QedBaseActivity) getActivity());
			}
			return false;
		}
		return true;
	}

	/**
	 * 弹出框
	 * 
	 * @param model
	 */
	private void popFail ( JSONObject model ) {
		// Nothing is shown when the fragment is detached or the reply is null.
		if (getActivity() == null || model == null) {
			return;
		}
		try {
			QedDialogExchangeModel dialogExchangeModel = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, REGIST_CHECK_ERROR).setBackable(true)
					.setSpaceable(true).setDialogContext(model.getString("msg")).creat();
			QedDialogManager.showDialogFragment(getFragmentManager(), dialogExchangeModel, RegisterFragment2.this, (QedBaseActivity) getActivity());
		} catch (JSONException ex) {
			// A reply without "msg" is logged here and no dialog appears.
			ex.printStackTrace();
		}
	}

	/**
	 * Sends the user_id and token attribute values as they are at the moment of the call; doLogin
	 * sets both just before calling it.
	 */
	public void getUserdata () {
		IHttpSenderCallBack<UserAccountInfoResponse> callBack = new IHttpSenderCallBack<UserAccountInfoResponse>() {

			@Override
			public void onSuccess ( UserAccountInfoResponse data ) {
				if (data != null && "0".equals(data.code)) {
					if (UtilTool.isExtNull(data.data)) {
						// Returning here leaves the attributes written by doLogin in place.
						return;
					}
					list.add(data.data.get(0));
					// 拿到安全密码等用户信息，存入缓存
					UtilTool.remover(CacheKeyEnum.telephone);
					UtilTool.remover(CacheKeyEnum.real_name);
					UtilTool.remover(CacheKeyEnum.identity_card);
					UtilTool.remover(CacheKeyEnum.account);
					UtilTool.remover(CacheKeyEnum.token);
					UtilTool.remover(CacheKeyEnum.cash);
					UtilTool.remover(CacheKeyEnum.frozen_money);
					UtilTool.remover(CacheKeyEnum.user_type_id);
					UtilTool.remover(CacheKeyEnum.safe_pwd);
					UtilTool.remover(CacheKeyEnum.user_id);
					UtilTool.remover(CacheKeyEnum.loginpwd);
					list.add(data.data.get(0));
					BusinessController.setAttribute(CacheKeyEnum.token, list.get(0).token);
					BusinessController.setAttribute(CacheKeyEnum.telephone, list.get(0).telephone);
					BusinessController.setAttribute(CacheKeyEnum.user_id, list.get(0).id);
					BusinessController.setAttribute(CacheKeyEnum.real_name, list.get(0).real_name);
					BusinessController.setAttribute(CacheKeyEnum.identity_card, list.get(0).identity_card);
					BusinessController.setAttribute(CacheKeyEnum.safe_pwd, list.get(0).safe_pwd);
					BusinessController.setAttribute(CacheKeyEnum.loginpwd, list.get(0).login_pwd);
					BusinessController.setAttribute(CacheKeyEnum.user_type_id, list.get(0).user_type_id);
				}
			}

			// A failed query changes nothing, so the values cached by doLogin remain.
			@Override
			public void onFail ( ErrorResponseModel bean ) {

			}
		};
		ModuleManager.getQedSender().sendGetUserdata(callBack, "userinfoCtr", "query", "callback", BusinessController.getAttribute(CacheKeyEnum.user_id),
				BusinessController.getAttribute(CacheKeyEnum.token));
	}
}
