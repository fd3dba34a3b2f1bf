/*
 * Runs the login screen and what follows a login. When the view is built, it reads the launch
 * arguments, injects the form views and wires the navigation bar's back and register actions. A
 * tap on login runs isCheckValue, then doLogin, which posts the credentials. Its callback either
 * stores the session and profile (through updata), routes onward by the from label and closes, or
 * shows the server message through popFail. The user id captured at view creation is compared with
 * the stored id after login to choose between returning to the caller and restarting the home
 * screen. Phone numbers coming back from the register and recovery screens fill the username
 * field.
 */
package com.quatefen.qed.fragment.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.quatefen.qed.base.QedBaseApplication;
import com.quatefen.qed.base.activity.GenericFragmentActivity;
import com.quatefen.qed.base.activity.GetPwdBackActivity;
import com.quatefen.qed.base.activity.QedHomeActivity;
import com.quatefen.qed.base.autologin.AutoLoginUtil;
import com.quatefen.qed.cache.CacheKeyEnum;
import com.quatefen.qed.cache.SessionCache;
import com.quatefen.qed.common.BusinessController;
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.fragment.QedBaseFragment;
import com.quatefen.qed.fragment.asset.AssetQedGiftFragment;
import com.quatefen.qed.fragment.helper.QedFragmentExchangeController;
import com.quatefen.qed.fragment.investment.QedDetailProjectFragment;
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
import com.quatefen.qed.util.PreferencesHelper;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.widget.NavigationLayout;
import com.quatefen.qed.widget.QedEditableInfoBar;

import common.business.user.UserAccountInfoResponse;
import common.business.user.UserAccountinfo;
import common.business.user.UserBaseInfo;
import common.business.user.UserInfoResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * purpose ： 登录界面
 *
 */
public class LoginFragment extends QedBaseFragment
{
	/**
	 * Tag passed as the second argument of every error dialog built in this class, whether for
	 * validation or for a failed login.
	 */
	public static final String NAME_OR_PASSWORD_ERROR = "name or password error";
	public static final int TO_REGISTER = 1;
	/**
	 * Request code used when opening password recovery; onActivityResult treats any OK result the
	 * same whatever the code.
	 */
	public static final int TO_GET_PWD_BACK = 2;
	@InjectView(R.id.forget_psw_get)
	private TextView forget_psw;
	@InjectView(R.id.user_pwd)
	private QedEditableInfoBar mUserPwd;
	@InjectView(R.id.user_name)
	private QedEditableInfoBar mUserName;
	@InjectView(R.id.login_btn)
	private Button login_btn;
	@InjectView(R.id.back)
	private View back;
	private String url;
	private String title;
	/**
	 * Origin label from the arguments, compared after a successful login with fixed labels to pick
	 * the follow-up screen; null or unknown labels add no redirect.
	 */
	private String from;
	/**
	 * Filled by getUserdata, which then reads the cached profile fields from its first element.
	 */
	private List<UserAccountinfo> list = new ArrayList<UserAccountinfo>();
	/**
	 * Id stored before this login, read in onCreateView; new_user_id is read after updata has
	 * written the new one.
	 */
	private String old_user_id;
	private String new_user_id;
	private String path;
	private NavigationLayout navigationLayout;
	/**
	 * Written by updata into the logging_status cache key as the string "false".
	 */
	private String logging_status = "false";
	/**
	 * Used after a login by a different account to turn the gesture password setting off.
	 */
	private PreferencesHelper pre = PreferencesHelper.getInstance(QedBaseApplication.getInstance());

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Arguments may be null; url, title, from and pid then stay null, so no redirect follows
		// the login.
		Bundle bundle = getArguments();
		// Captured before any login in this fragment, so the callback can tell whether the same
		// account signed in again.
		old_user_id = BusinessController.getAttribute(CacheKeyEnum.user_id);
		if (bundle != null)
		{
			url = bundle.getString("URL");
			// 动态获取title
			title = bundle.getString("URL_TITLE");
			from = bundle.getString("FROM");
			pid = bundle.getString("PROJECTID");
		}
		View view = inflater.inflate(R.layout.login_fragment_new,container, false);
		// Injection must follow the inflate and come before any use of mUserName, mUserPwd or the
		// other injected views below.
		IOCView.injectView(this, view);
		navigationLayout = (NavigationLayout) view.findViewById(R.id.navigation);
		navigationLayout.setLeftClick(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				getActivity().finish();
				QedInputMethodManager.hideSoftInput(mUserName.getmEditText());
			}
		});
		navigationLayout.setRightText("快速注册");
		navigationLayout.setRightClick(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The register fragment gets communicateListener so it can hand the registered
				// phone number back to the username field.
				RegisterFragment1 mRegisterFragment = new RegisterFragment1();
				mRegisterFragment.setFragmentCommunicateListener(communicateListener);
				QedFragmentExchangeController.addFragment(getFragmentManager(), mRegisterFragment, mRegisterFragment.getTagName());
			}
		});
		mUserName.setIsNecessary(false);
		mUserName.setTitleText("账号");
		mUserName.getmEditText().addTextChangedListener(tw);
		mUserPwd.setIsNecessary(false);
		mUserPwd.setTitleText("密码");
		return view;
	}

	@OnClick(R.id.forget_psw_get)
	public void forget_psw_getClick(View view)
	{
		getPassword();
	}

	/**
	 * 找回密码
	 */
	private void getPassword()
	{
		// Does nothing when CommonUtil reports a fast double click, so repeated taps do not stack
		// recovery screens.
		if (!CommonUtil.isFastDoubleClick())
		{
			QedInputMethodManager.hideSoftInput(mUserName.getmEditText());
			if (getActivity() != null)
			{
				Intent intent = new Intent(getActivity(), GetPwdBackActivity.class);
				startActivityForResult(intent, TO_GET_PWD_BACK);
			}
		}
	}
	 /**
	  * Moves focus to the password field when the username reaches exactly 11 characters, and
	  * shows the clear button only below 11. Typing the 11th digit gives length 11, so focus moves
	  * and the button hides. A paste that jumps from 0 to 12 characters hides the button but
	  * leaves focus in place.
	  */
	 private TextWatcher tw=new TextWatcher() {
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			if(s.length()==11){
				mUserPwd.getmEditText().requestFocus();
			}
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
		}
		
		@Override
		public void afterTextChanged(Editable s) {
			if(s.length()<11){
				mUserName.showClearButton(true);
			}else{
				mUserName.showClearButton(false);
			}
			
		}
	};
	/**
	 * 登录事件
	 * @param view
	 */
	@OnClick(R.id.login_btn)
	public void login_btnClick(View view)
	{
		// The progress dialog opens only after validation passes; every branch of doLogin's
		// callback dismisses it.
		if (isCheckValue())
		{
			showProgressDialog("");
			doLogin();
		}
	}

	/**
	 * 校验登录名和密码是否已输入
	 */
	private boolean isCheckValue()
	{
		// The username is checked first, so with both fields empty only the login-name prompt
		// appears. TextUtils.isEmpty does not trim, so a value of spaces passes.
		String passwd;
		String uid = mUserName.getEditorText();
		if (TextUtils.isEmpty(uid))
		{
			// 显示弹框
			QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, NAME_OR_PASSWORD_ERROR);
			builder.setBackable(false).setSpaceable(false).setDialogContext("请输入登录名");
			QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(), this, (QedBaseActivity) getActivity());
			return false;
		}
		else
		{
			passwd = mUserPwd.getEditorText();
			if (TextUtils.isEmpty(passwd))
			{
				// 显示弹框
				QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, NAME_OR_PASSWORD_ERROR);
				builder.setBackable(false).setSpaceable(false).setDialogContext("请输入密码");
				QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(), this, (QedBaseActivity) getActivity());
				return false;
			}
		}
		return true;
	}
	/**
	 * 调用登录接口
	 * 
	 */
	private void doLogin()
	{
		
		// 调用登录接口
		path = "http://native.service.example/3.6.1";
		// Kept final so the callback can store these exact values after the response arrives.
		final String username = mUserName.getEditorText();
		final String userpwd = mUserPwd.getEditorText().toString();
		final HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>()
		{
			@Override
			public void onSuccess(JSONObject model)
			{
				try
				{
					if (model != null)
					{
						// getInt and get throw JSONException when "code" or "data" is missing; the
						// catch below then shows popFail.
						int code = model.getInt("code");
						JSONObject data = (JSONObject) model.get("data");
						UserInfoResponse userResult = (UserInfoResponse) GsonUtil.stringToObject(model.toString(), UserInfoResponse.class);
						LogUtil.d("userResult="+userResult.toString()+userResult.data);
						// Success needs both a non-null data object and code 0; anything else
						// falls through to popFail with the server's msg.
						if (data != null)
						{
							if (code == 0)
							{
								// The session cache is cleared before the new user model and
								// member status go in, so entries from the earlier session do not
								// survive.
								SessionCache.getInstance().clear();
								SessionCache.getInstance().put(SessionCache.SessionCacheEnum.userInfoModel, userResult);
								SessionCache.getInstance().put(SessionCache.SessionCacheEnum.loginStatusEnum, SessionCache.LoginStatusEnum.MemberLogin);
								UserBaseInfo data2 = userResult.data;
								updata(data2);
								// Both gift labels open AssetQedGiftFragment with an empty bundle,
								// "分享" opens url as a web page, and both project labels open the
								// detail screen for pid.
								if (from != null)
								{
									if (from.equals("企额礼金"))
									{
										GenericFragmentActivity.start(getActivity(), AssetQedGiftFragment.class, new Bundle());
									}
									else if (from.equals("推荐有礼"))
									{
										GenericFragmentActivity.start(getActivity(), AssetQedGiftFragment.class, new Bundle());
									}
									else if (from.equals("分享"))
									{
										toH5(url, "推荐好友");
									}
									else if (from.equals("项目详情"))
									{
										toProjectDetail(pid);
									}
									else if (from.equals("投资达人"))
									{
										toProjectDetail(pid);
									}
								}
								AutoLoginUtil.setUserSetting(AutoLoginUtil.OPTION_IS_AUTO_LOGIN, "T");//自动登录
								
								// Each credential key is removed and then set again with the
								// values typed into the form.
								BusinessController.removeAttribute(CacheKeyEnum.user_name);
								BusinessController.removeAttribute(CacheKeyEnum.loginpwd);
								//auto login
								BusinessController.setAttribute(CacheKeyEnum.user_name, username);
								BusinessController.setAttribute(CacheKeyEnum.loginpwd, userpwd);
								
								QedLoginManager.loginSuccess(username, userpwd);
								QedInputMethodManager.hideSoftInput(mUserName.getmEditText());
								// The fragment may have left its activity before the response
								// arrives; the result and navigation are skipped then.
								if (getActivity() != null)
								{
									Intent intent = new Intent();
									intent.putExtra("login callback tag", userResult);
									getActivity().setResult(Activity.RESULT_OK, intent);// 设置返回数据
									new_user_id = BusinessController.getAttribute(CacheKeyEnum.user_id);
									// TextUtils.equals treats two nulls as equal. For example, old
									// "12" and new "12" pops back to the caller with RESULT_OK and
									// the user result. Old null and new "12" clears the
									// gesture-password flag, starts the home screen and clears the
									// lock pattern.
									if (TextUtils.equals(old_user_id, new_user_id))
									{
										sendKeyBackEvent();
									}
									else
									{
										pre.putBoolean(ViewConstant.QED_OPEN_GESTURE_PWD, false);
										Intent home = new Intent(getActivity(), QedHomeActivity.class);
										startActivity(home);
										QedBaseApplication.getInstance().getLockPatternUtils().clearLock();
									}
								}
								CommonUtil.showToast("登录成功");
								dismissProgressDialog();
								goHome("0");
								// Returns so the failure path after these blocks does not also
								// run.
								return;
							}  
						}
					}
					// Reached when model is null, data is null or code is not 0.
					dismissProgressDialog();
					popFail(model);
				}
				catch (JSONException e)
				{
					e.printStackTrace();
					dismissProgressDialog();
					popFail(model);
				}
			}

			@Override
			public void onFail(JSONObject model)
			{
				dismissProgressDialog();
				popFail(model);
			}
		};
		// The password is sent as MD5(username + MD5(password)); for user "a" and password "b",
		// that is MD5("a" + MD5("b")).
		ModuleManager.getQedSender().sendPostLogin(callback, username, UtilTool.MD5(new StringBuilder().append(username).append(UtilTool.MD5(userpwd)).toString()));
	}

	/**
	 * Copies the login response's profile fields into the BusinessController cache, clearing each
	 * key with UtilTool.remover or removeAttribute before it is written. user_id is cleared and
	 * set a second time further down with the same id.
	 */
	private void updata(UserBaseInfo data)
	{
		String userId = data.id;
		UtilTool.remover(CacheKeyEnum.user_id);
		BusinessController.setAttribute(CacheKeyEnum.user_id, userId);
		UtilTool.remover(CacheKeyEnum.user_account_tid);
		BusinessController.setAttribute(CacheKeyEnum.user_account_tid, data.user_account_tid);
		LogUtil.d("id-------------->" + userId);
		UtilTool.remover(CacheKeyEnum.user_name);
		BusinessController.setAttribute(CacheKeyEnum.user_name, data.user_name);
		LogUtil.d("id-------------->" + userId);
		UtilTool.remover(CacheKeyEnum.logging_status);
		BusinessController.setAttribute(CacheKeyEnum.logging_status, logging_status);
		BusinessController.removeAttribute(CacheKeyEnum.token);
		// Only whether a token exists is logged, masked as "***".
		LogUtil.d("token1----------------------->" + (data.token != null ? "***" : null));
		BusinessController.setAttribute(CacheKeyEnum.token, data.token);
		UtilTool.remover(CacheKeyEnum.telephone);
		UtilTool.remover(CacheKeyEnum.real_name);
		UtilTool.remover(CacheKeyEnum.identity_card);
		UtilTool.remover(CacheKeyEnum.safe_pwd);
		UtilTool.remover(CacheKeyEnum.user_id);
		UtilTool.remover(CacheKeyEnum.loginpwd);
		UtilTool.remover(CacheKeyEnum.user_type_id);
		BusinessController.setAttribute(CacheKeyEnum.telephone, data.telephone);
		BusinessController.setAttribute(CacheKeyEnum.user_id, userId);
		BusinessController.setAttribute(CacheKeyEnum.real_name, data.real_name);
		BusinessController.setAttribute(CacheKeyEnum.identity_card, data.identity_card);
		BusinessController.setAttribute(CacheKeyEnum.safe_pwd, data.safe_pwd);
		BusinessController.setAttribute(CacheKeyEnum.user_type_id, data.user_type_id);
	}
	/**
	 * A null model shows a generic system-error text. Otherwise the server's msg field is shown,
	 * and if msg is missing the JSONException is printed and the dialog opens without that text.
	 * No dialog appears when the fragment has no activity.
	 */
	private void popFail(JSONObject model)
	{
		if (model == null)
		{
			QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, NAME_OR_PASSWORD_ERROR);
			builder.setBackable(false).setSpaceable(false).setDialogContext("系统异常，请稍后再试");
			QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(), this, (QedBaseActivity) getActivity());
		}
		else
		{
			if (getActivity() != null)
			{
				QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, NAME_OR_PASSWORD_ERROR);
				try
				{
					builder.setBackable(false).setSpaceable(false).setDialogContext(model.getString("msg"));
				}
				catch (JSONException e)
				{
					e.printStackTrace();
				}

				QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(), this, (QedBaseActivity) getActivity());
			}
		}
	}

	// 获取用户信息
	public void getUserdata()
	{
		IHttpSenderCallBack<UserAccountInfoResponse> mHttpSenderCallBack = new IHttpSenderCallBack<UserAccountInfoResponse>()
		{

			@Override
			public void onSuccess(UserAccountInfoResponse model)
			{
				if (model != null)
				{
					if ("0".equals(model.code))
					{
						if (!UtilTool.isExtNull(model.data))
						{
							// The first record of model.data is appended to list, and the cached
							// values below are read from list's first element.
							list.add((UserAccountinfo) model.data.get(0));
							UtilTool.remover(CacheKeyEnum.telephone);
							UtilTool.remover(CacheKeyEnum.real_name);
							UtilTool.remover(CacheKeyEnum.identity_card);
							UtilTool.remover(CacheKeyEnum.token);
							UtilTool.remover(CacheKeyEnum.safe_pwd);
							UtilTool.remover(CacheKeyEnum.user_id);
							UtilTool.remover(CacheKeyEnum.loginpwd);
							UtilTool.remover(CacheKeyEnum.user_type_id);
							list.add((UserAccountinfo) model.data.get(0));
							BusinessController.setAttribute(CacheKeyEnum.token, list.get(0).token);
							BusinessController.setAttribute(CacheKeyEnum.telephone, list.get(0).telephone);
							BusinessController.setAttribute(CacheKeyEnum.user_id, list.get(0).id);
							BusinessController.setAttribute(CacheKeyEnum.real_name, list.get(0).real_name);
							BusinessController.setAttribute(CacheKeyEnum.identity_card, list.get(0).identity_card);
							BusinessController.setAttribute(CacheKeyEnum.safe_pwd, list.get(0).safe_pwd);
							BusinessController.setAttribute(CacheKeyEnum.loginpwd, list.get(0).login_pwd);
							BusinessController.setAttribute(CacheKeyEnum.user_type_id, list.get(0).user_type_id);
							CommonUtil.showToast("登录成功");
							dismissProgressDialog();
							goHome("0");
						}
					}
				}
			}

			@Override
			public void onFail(ErrorResponseModel model)
			{
				dismissProgressDialog();
			}

		};
		LogUtil.d("token12------------------------->" + (BusinessController.getAttribute(CacheKeyEnum.token) != null ? "***" : null));
		// The user id and token sent here are the ones cached by a previous login.
		ModuleManager.getQedSender().sendGetUserdata(mHttpSenderCallBack, "userinfoCtr", "query", "callback", BusinessController.getAttribute(CacheKeyEnum.user_id), BusinessController.getAttribute(CacheKeyEnum.token));
	}

	private void toProjectDetail(String id)
	{

		Bundle bundle = new Bundle();
		// The detail screen receives the project id under the key "PRO_ID", although it arrives
		// here as "PROJECTID".
		bundle.putString("PRO_ID", id);
		GenericFragmentActivity.start(getActivity(), QedDetailProjectFragment.class, bundle);

	}

	/**
	 * 通讯接口
	 */
	private FragmentCommunicateListener communicateListener = new FragmentCommunicateListener()
	{

		@Override
		public boolean callback(Fragment mFragment, Object obj)
		{
			// Handles only RegisterFragment1, whose obj is cast to the phone String; true marks
			// the message as handled.
			if (mFragment instanceof RegisterFragment1)
			{
				String mPhone = (String) obj;
				mUserName.setEditorText(mPhone);
				return true;
			}
			return false;
		}
	};
	/**
	 * Project id from the "PROJECTID" argument, used when the origin is a project-detail label.
	 */
	private String pid;
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		LogUtil.d("loginfragment---onActivityResult:"+requestCode+","+resultCode);
		// Any OK result puts the REGISTER_PHONE extra into the username field; other results go to
		// the superclass.
		if(resultCode == Activity.RESULT_OK)
		{
			String mPhone = data.getStringExtra("REGISTER_PHONE");
			LogUtil.d("loginfragment---mPhone:"+mPhone);
			mUserName.setEditorText(mPhone);
		}	
		else
		{
			super.onActivityResult(requestCode, resultCode, data);
		}
	
	}
	/**
	 * These lifecycle overrides only log after calling super; the fragment releases no state of
	 * its own here.
	 */
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		LogUtil.d("LoginFragmentonDestroy______________");
	}
	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		LogUtil.d("LoginFragmentonDestroyView______________");
	}
	@Override
	public void onDetach()
	{
		super.onDetach();
		LogUtil.d("LoginFragmentonDetach______________");
	}
}
