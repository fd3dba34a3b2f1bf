/*
 * First of two password-recovery steps: it checks the entered mobile number, asks the server for a
 * verification code and, on success, opens GetPwdBackFragment2 with the number and the returned
 * send id. A tap on the next button calls checkDataValid, which shows a progress dialog and
 * rejects an empty or malformed number with a toast. A valid number goes to sendGetVerifyCode.
 * Each branch of its callbacks dismisses the progress dialog, and failures are shown by toast or
 * dialog.
 */
package com.quatefen.qed.fragment.personal;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.objsp.framework.ioc.view.annotation.event.OnClick;
import com.quatefen.qed.R;
import com.quatefen.qed.base.QedBaseActivity;
import com.quatefen.qed.base.QedBaseApplication;
import com.quatefen.qed.fragment.QedBaseFragment;
import com.quatefen.qed.fragment.helper.QedFragmentExchangeController;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.HttpSenderPostCallBack;
import com.quatefen.qed.manager.QedDialogManager;
import com.quatefen.qed.model.QedDialogType;
import com.quatefen.qed.model.exchange.QedDialogExchangeModel;
import com.quatefen.qed.util.ChannelManageUtil;
import com.quatefen.qed.util.CommonUtil;
import com.quatefen.qed.util.LogUtil;
import com.quatefen.qed.util.StringUtil;
import com.quatefen.qed.widget.NavigationLayout;
import com.quatefen.qed.widget.QedEditableInfoBar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 找回密码
 * 
 */
public class GetPwdBackFragment extends QedBaseFragment {
	/**
	 * Bundle keys under which the second step receives the phone number and the send id.
	 */
	public static final String GETPWD_BACK = "GETPWD_BACK";
	public static final String GETPWD_BACK_ID = "GETPWD_BACK_ID";
	protected static final String REGIST_CHECK_ERROR = null;
	/**
	 * Set from the server's data.id after a successful code request, then handed to the next step.
	 */
	public String sendid;
	@InjectView(R.id.get_pwd_tip)
	private TextView tips;
	/**
	 * 手机号输入栏
	 */
	@InjectView(R.id.mobile_phone)
	QedEditableInfoBar mMobileEdInfoBar;

	@InjectView(R.id.next)
	private TextView next;

	/**
	 * Same as createInstance, but returns the base fragment type.
	 */
	public static QedBaseFragment getInstance(Bundle bundle) {
		return createInstance(bundle);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public static GetPwdBackFragment createInstance(Bundle bundle) {
		GetPwdBackFragment backFragment = new GetPwdBackFragment();
		backFragment.setArguments(bundle);
		return backFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.get_password_back_layout, null);
		IOCView.injectView(this, root);
		// 标题样式初始化
		NavigationLayout navigation = (NavigationLayout) root
				.findViewById(R.id.navigation);
		navigation.setLeftClick(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				sendKeyBackEvent();

			}
		});
		// The title reads as step 1 of 2, and the right-hand navigation item is hidden.
		navigation.setTitle("找回密码" + "1" + "/" + "2");
		navigation.hideRight(true);
		// The tip is the reset_pwd_tip string formatted with the phone number from
		// ChannelManageUtil.
		if (getResources() != null) {
			tips.setText(getResources().getString(R.string.reset_pwd_tip,
					ChannelManageUtil.getTelNumberStr()));

		}

		return root;
	}

	@OnClick(R.id.next)
	public void nextClick(View v) {
		checkDataValid();
	}

	/**
	 * 验证手机号
	 * 
	 * @return
	 */
	protected boolean checkDataValid() {
		boolean isValid = false;
		// The progress dialog is shown before validation, so each failing check below must dismiss
		// it itself.
		showProgressDialog("");
		String phone = mMobileEdInfoBar.getEditorText();

		if (TextUtils.isEmpty(phone)) {
			dismissProgressDialog();
			CommonUtil.showToast(QedBaseApplication.getInstance()
					.getResources().getString(R.string.error_no_mobile));
		} else {
			// The format rule lives in StringUtil.isMobileNumber; only a number that passes it
			// reaches the server.
			boolean isMobile = StringUtil.isMobileNumber(phone);
			if (!isMobile) {
				dismissProgressDialog();
				CommonUtil.showToast(QedBaseApplication.getInstance()
						.getResources().getString(R.string.wrong_mobile_attention));
			} else {
				sendGetVerifyCode();
				// true means only that the request was sent; whether a code was issued arrives
				// later in the callback.
				isValid = true;
			}
		}
		return isValid;
	}

	@Override
	public void onDestroyView() {
		if (mMobileEdInfoBar != null) {
			// Hides the keyboard while the input bar still has a window, before
			// super.onDestroyView tears the view down.
			InputMethodManager imm = (InputMethodManager) getActivity()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(mMobileEdInfoBar.getWindowToken(), 0);
		}
		super.onDestroyView();
	}

	/**
	 * 获取验证码
	 */
	private void sendGetVerifyCode() {
		HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {
			public void onSuccess(JSONObject result) {

				try {
					// Success needs a non-null "data" entry and code "0"; getString throws
					// JSONException when a key is missing, which lands in the catch below with a
					// generic toast.
					if (result != null && result.getString("data") != null
							&& "0".equals(result.getString("code"))) {
						dismissProgressDialog();
						CommonUtil.showToast("验证码已发送，请注意查收");
						JSONObject data = result.getJSONObject("data");
						sendid = data.getString("id");
						LogUtil.d("sendid____________________" + sendid);
						GetPwdBackFragment2 mFragment = new GetPwdBackFragment2();
						Bundle args=new Bundle();
						// The number is read again from the input bar here, not taken from the
						// value checked in checkDataValid.
						args.putString(GETPWD_BACK, mMobileEdInfoBar
								.getEditorText());
						args.putString(GETPWD_BACK_ID, sendid);
						mFragment.setArguments(args);
						// Step two is added through QedFragmentExchangeController under its own
						// getTagName tag.
						QedFragmentExchangeController.addFragment(
								getFragmentManager(), mFragment,
								mFragment.getTagName());

					} else {
					
						dismissProgressDialog();
						// On a non-"0" code, both a dialog with the server's msg and a generic
						// toast are shown.
						popCodeFail(result.getString("msg"));
						CommonUtil.showToast("获取验证码失败");

					}

				} catch (Exception e) {
					e.printStackTrace();
					dismissProgressDialog();
					CommonUtil.showToast("获取验证码失败");
				}

			}

			public void onFail(JSONObject model) {
				try {
					dismissProgressDialog();
					// Unlike popCodeFail, this dialog uses the REGIST_CHECK_ERROR tag and passes
					// true to both setBackable and setSpaceable.
					QedDialogExchangeModel dialogModel = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
							QedDialogType.SINGLE, REGIST_CHECK_ERROR)
							.setBackable(true).setSpaceable(true)
							.setDialogContext(model.getString("msg")).creat();
					QedDialogManager.showDialogFragment(getFragmentManager(),
							dialogModel, GetPwdBackFragment.this,
							(QedBaseActivity) getActivity());
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		};
		// Sends the number as it stands in the input bar when the request is made.
		ModuleManager.getQedSender().getNewVerifyid(callback,
				mMobileEdInfoBar.getEditorText());
	}

	/**
	 * 获取验证码失败提示弹框，只有一个按钮，文字： 我知道了
	 * 
	 * @param fail
	 */
	private void popCodeFail(String fail) {
		// Skipped once the fragment is detached, since the dialog is shown through the hosting
		// activity.
		if (getActivity() != null) {
			QedDialogManager.showErrorInfo((QedBaseActivity) getActivity(),
					"verifycode_fail", "获取验证码错误", fail,
					getString(R.string.yes_i_konw), false, true);
		}
	}
}
