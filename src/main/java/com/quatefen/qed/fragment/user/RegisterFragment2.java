/*
 * Second step of a phone sign-up flow. The user enters a password, repeats it and agrees to the
 * terms; the fragment then registers the account, logs straight in with the same credentials,
 * loads the user's assets and closes the host activity. The phone number and verification code
 * come from the fragment arguments read in onCreateView. The typed password is kept in a field so
 * the login step can reuse it after the register callback returns. Every error dialog is built
 * from the same single-button model and tag, and the register button stays disabled from
 * submission until registration fails.
 */
package com.quatefen.qed.fragment.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.databinding.RegisterSecondFragmentBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.datamodel.ResponseList.UserInfoResponse;
import com.quatefen.qed.datamodel.user.account.UserAccountinfo;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.h5JsFargment.common.H5UserActivity;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.HttpSenderPostCallBack;
import com.quatefen.qed.ui.Dialog.QedBaseDialogFragment;
import com.quatefen.qed.ui.Dialog.QedDialogManager;
import com.quatefen.qed.ui.Dialog.QedDialogType;
import com.quatefen.qed.ui.Dialog.exchange.QedDialogExchangeModel;
import com.quatefen.qed.utils.GsonUtil;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.QedInputMethodManager;
import com.quatefen.qed.utils.Toast.CommonUtil;
import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.utils.cache.SessionCache;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterFragment2 extends BaseFragment{
	RegisterSecondFragmentBinding binding;
	/**
	 * Filled from the "REGISTER_PHONE" argument in onCreateView and sent with the registration
	 * request.
	 */
	String phone = "";
	/**
	 * Verification code from the "CODE" argument, forwarded unchanged to registerNewUser.
	 */
	private String veriftcode;
	private QedBaseDialogFragment mRegisterProcess;
	/**
	 * Plain password captured by doRegister so the success callback can pass it on to doLogin.
	 */
	private String psd;
	private List<UserAccountinfo> list = new ArrayList<UserAccountinfo>();
	/**
	 * Base address replaced in onCreateView; deal_Click appends the agreement path to it.
	 */
	private String path = " ";
	private String logging_status ="false" ;
	public static final String NAME_OR_PASSWORD_ERROR = "name or password error";
	/**
	 * Tag given to every dialog this fragment shows, including the login failure dialog, so dialog
	 * callbacks can tell them apart.
	 */
	public static final String REGIST_CHECK_ERROR = "regist check value error";
	/**
	 * Inflates the layout through data binding, sets this fragment as the binding's click target,
	 * then reads the arguments; getArguments() must not return null here or the call throws.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.register_second_fragment, container, false);
		View view = binding.getRoot();
		binding.setClick(this);
	   	binding.userPwd1.setIsNecessary(false);
	   	binding.userPwd1.setTitleText("输入密码");
	   	binding.userPwd2.setIsNecessary(false);
	   	binding.userPwd2.setTitleText("重复密码");
	   	phone = getArguments().getString("REGISTER_PHONE");
	   	veriftcode = getArguments().getString("CODE");
	   	path="http://native.provider.example";
	   	binding.tileBar.setTitle("2/2注册");
	    // Back arrow in the title bar: the back event is sent first, then the keyboard opened for
	    // the password fields is hidden.
	    binding.tileBar.setLeftClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendKeyBackEvent();
				QedInputMethodManager.hideSoftInput(binding.userPwd1.getmEditText());
			}
		});
		return view;
	}
	/**
	 * Opens the user agreement in an in-app web page activity, passing the page address and the
	 * title as extras.
	 */
	public void deal_Click(View v){
		Intent i = new Intent();
		String url1 = path + "/setting/userAgreement";
		i.putExtra("url", url1);
		i.putExtra("title", "《企额贷用户使用协议》");
		i.setClass(getActivity(), H5UserActivity.class);
		startActivity(i);
	}
	/**
	 * Submission gate: the agreement box must be ticked, rapid repeat taps are dropped, and only a
	 * password that passes checkPassWord triggers the request.
	 */
	public void register_btn_Click(View v){
		if(binding.checkbox.isChecked()){
			//执行注册操作
			if (Utils.isFastDoubleClick()){
				return;
			}
			if (checkPassWord()){
				showProgressDialog("");
				doRegister();
				// The button is locked to stop duplicate sign-ups; only the registration onFail
				// path turns it back on.
				binding.registerBtn.setEnabled(false);
				binding.registerBtn.setClickable(false);
			}
		}else{
			CommonUtil.showToast("需要勾选同意协议才能支付");
		}

	}
	
	/**
	 * Sends the registration. On a reply whose "code" is the string "0", it logs in with the
	 * telephone the server returns in "data" and the password typed here.
	 */
	private void doRegister(){
		psd = binding.userPwd1.getEditorText().toString();
		HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {
			@Override
			public void onSuccess(JSONObject result) {
				LogUtil.i("register====>" + result);
				if (result != null) {
					try {
						// Any other code, a missing "data" or "telephone" key, or a JSON error
						// goes to onFail, which shows the server's "msg".
						if ("0".equals(result.getString("code"))) {
							String telephone = result.getJSONObject("data")
									.getString("telephone");
							doLogin(telephone,psd);
							LogUtil.i("model============>" + telephone);
						} else {
							onFail(result);
						}
					} catch (Exception e) {
						e.printStackTrace();
						onFail(result);
					}
				}
			}

			@Override
			public void onFail(JSONObject model) {
				dismissProgressDialog();
				popFail(model);
				binding.registerBtn.setEnabled(true);
				binding.registerBtn.setClickable(true);
			}
		};
		//链接地址需要安全编码
		String source_type = "4";
		// The password travels twice, URL-encoded as typed and as an MD5 digest; source type "4"
		// is passed as a fixed string.
		ModuleManager.getQedSender().registerNewUser(callback, URLEncoder.encode(psd), Utils.MD5(psd), phone, source_type, veriftcode);
	}
	/**
	 * Logs in after registration. On code 0 it replaces the session with the new user, then
	 * fetches assets before closing the screen.
	 */
	private void doLogin(String telephone,String psd){
			httpRequestUtils.DoLogin(telephone,psd, new HttpRequestUtils.HttpCallBack() {
				@Override
				public void httpCallBackOnSuccess(Object object) {
					try {
						final JSONObject result = (JSONObject) object;
						LogUtil.i("doLogin====>" + result);
						if (result.getInt("code") == 0) {
							// 保存 用户数据 到 缓存中
							UserInfoResponse userResult = (UserInfoResponse)
									GsonUtil.stringToObject(result.toString(),UserInfoResponse.class);
							LogUtil.d("userResult=" + userResult.toString()
									+ userResult.getData());
							// Clearing first keeps nothing from an earlier account in the cache
							// before the new user model and the member status are stored.
							SessionCache.getInstance().clear();  // 登录之前先清除上次咋们登录保存的 账户数据
							SessionCache.getInstance().put(SessionCache.SessionCacheEnum.userInfoModel,userResult);

							SessionCache.getInstance().put(SessionCache.SessionCacheEnum.loginStatusEnum,SessionCache.LoginStatusEnum.MemberLogin);
							// The asset request uses the id and token that Utils returns for this
							// activity; the progress dialog stays up until either asset callback
							// runs.
							httpRequestUtils.GetAsset(new HttpRequestUtils.HttpCallBack() {

								@Override
								public void httpCallBackOnSuccess(Object object) {
									LogUtil.d("获取用户资产数据成功！");
									dismissProgressDialog();
									if (getActivity() != null) {
										// The activity may already be detached when the reply
										// arrives, so finish is only called when one is attached.
										getActivity().finish();
									}
								}

								@Override
								public void httpCallBackOnFail(Object result) {
									dismissProgressDialog();
									JSONObject jsonObject =(JSONObject) result;
									Utils.showLoginOutDialog(jsonObject,getActivity());
									LogUtil.d("获取用户资产数据失败！");
								}

							}, Utils.getUserId(getActivity()), Utils.getToken(getActivity()));

						} else {
							// A non-zero login code takes the same path as a network failure and
							// shows the tagged dialog.
							httpCallBackOnFail(result);
						}
					} catch (Exception e) {
						// A parse or cast error only hides the progress dialog; no message is
						// shown.
						e.printStackTrace();
						dismissProgressDialog();
					}
				}

				@Override
				public void httpCallBackOnFail(Object object) {
					dismissProgressDialog();
					JSONObject result = (JSONObject) object;
					LogUtil.i("doLogin====>" + result);
					Utils.showLoginOutDialog(result, RegisterFragment2.this.getActivity(), REGIST_CHECK_ERROR, RegisterFragment2.this);
				}
			});
	}
	//--------------------判断密码----------------------//
	private boolean checkPassWord(){
		// Checks run in a fixed order, and only the first failure is reported in a single-button
		// dialog: empty password, more than 40 bytes, empty repeat, mismatch, then fewer than 6
		// characters. For example, "abc12" typed twice passes the first four checks and fails on
		// its length of 5.
		boolean isReturn = true;
		String pwd = binding.userPwd1.getEditorText().toString();
		if(TextUtils.isEmpty(pwd)){

			QedDialogExchangeModel.QedDialogExchangeModelBuilder builder=new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, REGIST_CHECK_ERROR);
			QedDialogExchangeModel dialogModel=builder.setBackable(true).setSpaceable(true).setDialogContext("请输入密码").creat();
			QedDialogManager.showDialogFragment(getFragmentManager(), dialogModel, this, (BaseFragmentActivity) getActivity());
			isReturn = false;
		}else if(pwd.getBytes().length > 40) {
			// Without an activity or resources the message text can't be loaded, so the method
			// returns false with no dialog.
			if (getActivity() == null || getResources() == null){
				return false;
			}
			QedDialogExchangeModel.QedDialogExchangeModelBuilder builder=new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, REGIST_CHECK_ERROR);
			QedDialogExchangeModel dialogModel=builder.setBackable(true).setSpaceable(true).setDialogContext(getResources().getString(R.string.error_too_long_password)).creat();
			QedDialogManager.showDialogFragment(getFragmentManager(), dialogModel, this, (BaseFragmentActivity) getActivity());
			isReturn = false;
		}else{
			String rePwd = binding.userPwd2.getEditorText().toString();
			if(TextUtils.isEmpty(rePwd)) {
				if (getActivity() == null || getResources() == null) {
					return false;
				}
				QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, REGIST_CHECK_ERROR);
				QedDialogExchangeModel dialogModel = builder.setBackable(true).setSpaceable(true).setDialogContext(getResources().getString(R.string.error_no_re_password)).creat();
				QedDialogManager.showDialogFragment(getFragmentManager(), dialogModel, this, (BaseFragmentActivity) getActivity());
				isReturn = false;
			} else if (!rePwd.equals(pwd)) {
				if (getActivity() == null || getResources() == null) {
					return false;
				}
				QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, REGIST_CHECK_ERROR);
				QedDialogExchangeModel dialogModel = builder.setBackable(true).setSpaceable(true).setDialogContext(getResources().getString(R.string.error_password_not_equals)).creat();
				QedDialogManager.showDialogFragment(getFragmentManager(), dialogModel, this, (BaseFragmentActivity) getActivity());
				isReturn = false;
			}else if(pwd.length()<6) {
				if (getActivity() == null || getResources() == null) {
					return false;
				}
				QedDialogExchangeModel.QedDialogExchangeModelBuilder builder=new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, REGIST_CHECK_ERROR);
				QedDialogExchangeModel dialogModel=builder.setBackable(true).setSpaceable(true).setDialogContext(getResources().getString(R.string.error_too_long_password)).creat();
				QedDialogManager.showDialogFragment(getFragmentManager(), dialogModel, this, (BaseFragmentActivity) getActivity());
				isReturn = false;
			}
		}
		return isReturn;
	}
	/**
	 * Shows the server's "msg" text from a failed reply. Nothing appears when the fragment is
	 * detached, when the reply is null, or when "msg" is missing; in the last case the
	 * JSONException is only logged.
	 */
	private void popFail(JSONObject model) {
		if (getActivity() == null){
			return;
		}
		if (model==null ){
			return;
		}
		try {
			QedDialogExchangeModel dialogModel=new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, REGIST_CHECK_ERROR).setBackable(true)
					.setSpaceable(true).setDialogContext(model.getString("msg")).creat();
			QedDialogManager.showDialogFragment(getFragmentManager(), dialogModel, this, (BaseFragmentActivity) getActivity());

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
