/*
 * Login helpers: constants used as intent keys, tags and request codes for login flows, code that
 * writes the credentials and auto-login flags into AutoLoginUtil settings after a login succeeds,
 * and a launcher for LoginActivity. The three-argument loginSuccess first copies the user's fields
 * into the BusinessController cache and then calls the two-argument version. goLogin passes the
 * model's builder to LoginActivity as a serializable extra and starts it for a result.
 */
package com.quatefen.qed.fragment.base.helper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quatefen.qed.activity.LoginActivity;
import com.quatefen.qed.activity.auto.AutoLoginUtil;
import com.quatefen.qed.common.AppContext;
import com.quatefen.qed.datamodel.exchange.QedLoginModel;
import com.quatefen.qed.db.model.User;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheKeyEnum;

public class QedLoginManager {

	public static final String LOGIN_FRAGMENT_TAG = "login fragment tag";
	public static final String LOGIN_CALLBACK_TAG = "login callback tag";
	public static final int REGISTER_CALLBACK = 1;
	public static final int MEMEBER_CALLBACK = 2;
	public static final int NO_MEMBER_CALLBACK = 3;

	public static final String LOGIN_NAME = "username ";
	public static final String LOGIN_PASSWORD = "password ";
	public static final String LOGIN_MEMBER_RESULT = "member result ";
	public static final String LOGIN_NO_MEMBER_RESULT = "no member result ";
	public static final String LOGIN_REGSTER_RESULT = "register result ";
	/**
	 * Bundle key under which goLogin stores the serialized model builder for LoginActivity.
	 */
	public static final String LOGIN_BUILDER = "LoginModelBuilder";
	public static final int LoginForMemberTag = 1;
	public static final int LoginForNotMemberTag = 2;
	public static final int LoginForUserInfoTag = 3;
	public static final int RegisterTag = 4;
	public static final String NO_MEMBER_ERROR = "no member error";
	public static final String NAME_OR_PASSWORD_ERROR = "name or password error";
	public static final String LOST_PASSWORD = "lost password";
	public static final String NETWORK_NOTAVAILABLE = "net_notavailable";

	public static final String TAG_AUTO_LOGIN_PROCESS_DIALOG = "auto_login_process";

	/**
	 * Default request code used by the two-argument goLogin; the calling activity gets it back in
	 * onActivityResult.
	 */
	public static final int LOGIN_TAG = 0x4001; // 此常量定义 登录跳转
	public static final int LOGIN_FOR_HOME_STRATEGY = 0x4002;// 此常量定义 未登录用户首页策略
																// 登录跳转
	public static final int LOGIN_FOR_HOME_PERSONAL = 0x4003;// 此常量定义 未登录用户我的资产
																// 登录跳转
	public static final int LOGIN_FOR_HOME_OFFICIALL_MATCH = 0x4004;// 此常量定义 未登录用户模拟交易官方赛
																	// 登录跳转
	public static final int LOGIN_FOR_HOME_CREATE_MATCH = 0x4005;// 此常量定义 未登录用户模拟交易创建比赛
																	// 登录跳转
	public static final int LOGIN_FOR_HOME_CREATE_SCORE_FIELD = 0x4006;// 此常量定义
																		// 未登录用户模拟交易创建比赛
																		// 登录跳转

	public static final int Simulation_BUY_RESULT = 0x5001;
	public static final int Simulation_SELL_RESULT = 0x5002;
	public static final int LOGIN_FOR_OFTEN_COURSE = 0x4008;

	/**
	 * 用户登录成功后保存用户ID和密码，设置用户自动登录的信息
	 */
	public static void loginSuccess(String username, String password) {
		// Only the password write is wrapped in a try, so a failure there is logged and the three
		// "T" flags are still set after it.
		AutoLoginUtil.setUserSetting(
				AutoLoginUtil.OPTION_USER_ACCOUNT_NAME, username);
		try {
			AutoLoginUtil.setUserSetting(
					AutoLoginUtil.OPTION_USER_PWD, password);
		} catch (Exception e) {
			LogUtil.d("登录加密id和密码出错", e);
		}
		AutoLoginUtil.setUserSetting(
				AutoLoginUtil.OPTION_IS_AUTO_LOGIN,
				"T");
		AutoLoginUtil.setUserSetting(
				AutoLoginUtil.OPTION_IS_SAVE_USER_PWD, "T");
		AutoLoginUtil.setUserSetting(
				AutoLoginUtil.OPTION_IS_SAVE_USER_ID, "T");
	}

	/**
	 * 登录成功: puts the user's fields where version B's screens read them (as LoadSender does),
	 * then saves the phone and password for B's auto-login
	 */
	public static void loginSuccess(User user, String username, String password) {
		// Caches nine user fields, one key each, before saving the credentials, so screens that
		// read the cache see the logged-in user.
		BusinessController.setAttribute(CacheKeyEnum.user_id, user.getId());
		BusinessController.setAttribute(CacheKeyEnum.token, user.getToken());
		BusinessController.setAttribute(CacheKeyEnum.telephone, user.getTelephone());
		BusinessController.setAttribute(CacheKeyEnum.real_name, user.getReal_name());
		BusinessController.setAttribute(CacheKeyEnum.identity_card, user.getIdentity_card());
		BusinessController.setAttribute(CacheKeyEnum.safe_pwd, user.getSafe_pwd());
		BusinessController.setAttribute(CacheKeyEnum.user_type_id, user.getUser_type_id());
		BusinessController.setAttribute(CacheKeyEnum.user_account_tid, user.getUser_account_tid());
		BusinessController.setAttribute(CacheKeyEnum.user_name, user.getUser_name());
		loginSuccess(username, password);
	}

	public interface OnLoginInterface {
		void onMemrmberLoginFinished();

		void onNotMermberLogin();
	}

	public interface OnLoginSucess {
		void onLoginFinished();
	}

	public static void goLogin(QedLoginModel model, Activity activity) {
		goLogin(model, activity, LOGIN_TAG);
	}

	public static void goLogin(QedLoginModel model, Activity activity,
			int requstCode) {
		// A null model or activity returns silently without starting any activity.
		if (model == null || activity == null) {
			return;
		}
		Intent intent = new Intent(AppContext.getInstance(),
				LoginActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable(LOGIN_BUILDER, model.builder);
		intent.putExtras(bundle);
		// Started from the activity rather than the application context, so the result comes back
		// to that activity with requstCode.
		activity.startActivityForResult(intent, requstCode);
	}

}
