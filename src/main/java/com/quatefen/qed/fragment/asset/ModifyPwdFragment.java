/*
 * Lets a logged-in user change the login password. The commit button's click handler ignores rapid
 * repeat taps, runs checkPassWord over the three entry fields, and only sends the update through
 * doCommit when every rule passes. Each validation failure shows a single-button dialog tagged
 * MODIFY_PWD_ERROR and stops at the first failing rule. doCommit URL-encodes the confirmation text
 * into the confirmNewpwd field, sends it with the cached token and user id, and on success writes
 * that same value into the cached loginpwd attribute before finishing the host activity; failures
 * go to popFail.
 */
package com.quatefen.qed.fragment.asset;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.objsp.framework.ioc.view.annotation.event.OnClick;
import com.quatefen.qed.R;
import com.quatefen.qed.base.QedBaseActivity;
import com.quatefen.qed.cache.CacheKeyEnum;
import com.quatefen.qed.common.BusinessController;
import com.quatefen.qed.fragment.QedBaseFragment;
import com.quatefen.qed.fragment.dialog.QedBaseDialogFragment;
import com.quatefen.qed.http.ErrorResponseModel;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.help.HttpErrorHelper;
import com.quatefen.qed.http.sender.IHttpSenderCallBack;
import com.quatefen.qed.manager.QedDialogManager;
import com.quatefen.qed.model.QedDialogType;
import com.quatefen.qed.model.exchange.QedDialogExchangeModel;
import com.quatefen.qed.util.CommonUtil;
import com.quatefen.qed.util.StringUtil;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.widget.QedEditableInfoBar;

import common.business.BaseBusinessBean;

import java.net.URLEncoder;

public class ModifyPwdFragment extends QedBaseFragment {
	private QedBaseDialogFragment mMofifyPwdProcess;
	/**
	 * Holds the URL-encoded confirmation password; set in doCommit before the request so the
	 * success callback caches exactly the value that was sent.
	 */
	private String confirmNewpwd;
	@InjectView(R.id.old_pwd)
	private QedEditableInfoBar oldPwd;
	@InjectView(R.id.new_pwd)
	private QedEditableInfoBar newPwd;
	@InjectView(R.id.confirm_new_pwd)
	private QedEditableInfoBar confirmNewPwd;
	@InjectView(R.id.confirm_commit)
	private TextView confirmBtn;
	/**
	 * Tag given to every validation dialog built in checkPassWord, so all of them share one
	 * identifier when shown through QedDialogManager.
	 */
	public static final String MODIFY_PWD_ERROR = "modify pwd value error";
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent; injectView must then run so the @InjectView fields are filled
		// before the click handler reads them.
		View view = inflater.inflate(R.layout.modify_pwd_fragment, null);
		IOCView.injectView(this, view);
		return view;
	}

	@OnClick(R.id.confirm_commit)
	public void confirm_commit_onClick(View v) {
		// Only acts when CommonUtil reports this is not a fast repeat tap, so a double tap cannot
		// send two update requests.
		if (!CommonUtil.isFastDoubleClick()) {
			if (checkPassWord()) {
				doCommit();
			}
		}
	}

	/**
	 * @Description 修改密码
	 * @param
	 * @return void
	 */
	private void doCommit() {
		// By this point checkPassWord has confirmed this text equals the new-password field, so
		// encoding the confirmation is the same as encoding the new password.
		confirmNewpwd = URLEncoder.encode(confirmNewPwd.getEditorText());
		// The progress dialog is dismissed in both onSuccess and onFail, so every response path
		// clears it.
		showProgressDialog("");
		IHttpSenderCallBack<BaseBusinessBean> callback = new IHttpSenderCallBack<BaseBusinessBean>() {

			@Override
			public void onSuccess(BaseBusinessBean result) {
				dismissProgressDialog();
				// Success needs a non-null result whose code is "0"; a null result or any other
				// code only shows the failure toast and leaves the screen open.
				if (null != result && "0".equals(result.code)) {
					CommonUtil.showToast("修改密码成功");
					// The cached password is replaced with the encoded new value, which the
					// old-password check in checkPassWord compares against on the next change.
					BusinessController.removeAttribute(CacheKeyEnum.loginpwd);// 密碼
					BusinessController.setAttribute(CacheKeyEnum.loginpwd,
							confirmNewpwd);// 密碼
					// getActivity() returns null if the fragment was detached before the response
					// arrived, so finishing is skipped then.
					if (getActivity() != null) {
						getActivity().finish();
					}

				} else {
					CommonUtil.showToast("修改密码失败");
				}

			}

			@Override
			public void onFail(ErrorResponseModel model) {

				dismissProgressDialog();
				popFail(model);

			}
		};
		String token = BusinessController
				.getAttribute(CacheKeyEnum.token);
		String id = BusinessController
				.getAttribute(CacheKeyEnum.user_id);
		// The token and user id are read from the BusinessController cache at send time and passed
		// with the encoded password to the sender.
		ModuleManager.getQedSender().modifyLoginPwd(callback, "userinfoCtr",
				"update", "callback", token, id, confirmNewpwd);

	}

	/**
	 * 
	 * @Description 密码校验
	 * @param
	 * @return boolean
	 */
	private boolean checkPassWord() {
		// Checks run in a fixed order: old password empty, too short, wrong format, not matching
		// the cache; then new password empty or too long; then confirmation empty, not equal, new
		// too short, wrong format. The first failure returns false.
		String oldpwd = oldPwd.getEditorText();
		String newpwd = null;
		String rePwd = null;
		if (TextUtils.isEmpty(oldpwd)) {
			QedDialogExchangeModel model = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
					QedDialogType.SINGLE, MODIFY_PWD_ERROR).setBackable(true)
					.setSpaceable(true).setDialogContext("请输入旧密码").creat();
			QedDialogManager.showDialogFragment(getFragmentManager(), model,
					this, (QedBaseActivity) getActivity());

			return false;
		} else {
			// Length counts characters, so a five-character entry such as "abc12" is rejected here
			// before the format check runs.
			if (oldpwd.length() < 6) {
				if (getActivity() != null && getResources() != null) {
					QedDialogExchangeModel model = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
							QedDialogType.SINGLE, MODIFY_PWD_ERROR)
							.setBackable(true)
							.setSpaceable(true)
							.setDialogContext(
									getResources().getString(
											R.string.error_too_long_password))
							.creat();
					QedDialogManager.showDialogFragment(getFragmentManager(),
							model, this, (QedBaseActivity) getActivity());

				}
				// False is returned even when the activity or resources are missing and no dialog
				// is shown.
				return false;
			}

			if (!StringUtil.isPassword(oldpwd)) {
				if (getActivity() != null && getResources() != null) {
					QedDialogExchangeModel model = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
							QedDialogType.SINGLE, MODIFY_PWD_ERROR)
							.setBackable(true)
							.setSpaceable(true)
							.setDialogContext(
									getResources().getString(
											R.string.error_password)).creat();
					QedDialogManager.showDialogFragment(getFragmentManager(),
							model, this, (QedBaseActivity) getActivity());
				}
				return false;
			}

		}

		// equals is called on the entered value, which is non-empty here, so a missing cached
		// password simply fails the comparison and shows the old-password error.
		String password = BusinessController
				.getAttribute(CacheKeyEnum.loginpwd);
		if (!oldpwd.equals(password)) {
			QedDialogExchangeModel model = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
					QedDialogType.SINGLE, MODIFY_PWD_ERROR).setBackable(true)
					.setSpaceable(true)
					.setDialogContext(
							getResources().getString(R.string.error_oldpassword))
					.creat();
			QedDialogManager.showDialogFragment(getFragmentManager(), model,
					this, (QedBaseActivity) getActivity());
			return false;
		}

		newpwd = newPwd.getEditorText();
		if (TextUtils.isEmpty(newpwd)) {
			QedDialogExchangeModel model = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
					QedDialogType.SINGLE, MODIFY_PWD_ERROR).setBackable(true)
					.setSpaceable(true).setDialogContext("请输入新密码").creat();
			QedDialogManager.showDialogFragment(getFragmentManager(), model,
					this, (QedBaseActivity) getActivity());
			return false;
		} else {
			// The limit counts bytes in the platform default charset, not characters: twenty
			// characters that each encode to three bytes give 60 bytes and are rejected, while 40
			// ASCII characters pass.
			if (newpwd.getBytes().length > 40) {
				if (getActivity() != null && getResources() != null) {
					QedDialogExchangeModel model = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
							QedDialogType.SINGLE, MODIFY_PWD_ERROR)
							.setBackable(true)
							.setSpaceable(true)
							.setDialogContext(
									getResources().getString(
											R.string.error_too_long_password))
							.creat();
					QedDialogManager.showDialogFragment(getFragmentManager(),
							model, this, (QedBaseActivity) getActivity());

				}
				return false;
			}
		}
		rePwd = confirmNewPwd.getEditorText();
		if (TextUtils.isEmpty(rePwd)) {
			if (getActivity() != null && getResources() != null) {
				QedDialogExchangeModel model = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
						QedDialogType.SINGLE, MODIFY_PWD_ERROR)
						.setBackable(true)
						.setSpaceable(true)
						.setDialogContext(
								getResources().getString(
										R.string.error_no_re_password))
						.creat();
				QedDialogManager.showDialogFragment(getFragmentManager(), model,
						this, (QedBaseActivity) getActivity());

			}
			return false;
		} else {
			// The equality check comes before the new password's length and format checks, so a
			// mismatched short password reports the mismatch first.
			if (!rePwd.equals(newpwd)) {
				if (getActivity() != null && getResources() != null) {
					QedDialogExchangeModel model = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
							QedDialogType.SINGLE, MODIFY_PWD_ERROR)
							.setBackable(true)
							.setSpaceable(true)
							.setDialogContext(
									getResources().getString(
											R.string.error_password_not_equals))
							.creat();
					QedDialogManager.showDialogFragment(getFragmentManager(),
							model, this, (QedBaseActivity) getActivity());

				}

				return false;

			}

			// Only reached when confirmation equals the new password, so this length check covers
			// both fields at once.
			if (newpwd.length() < 6) {
				if (getActivity() != null && getResources() != null) {
					QedDialogExchangeModel model = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
							QedDialogType.SINGLE, MODIFY_PWD_ERROR)
							.setBackable(true)
							.setSpaceable(true)
							.setDialogContext(
									getResources().getString(
											R.string.error_too_long_password))
							.creat();
					QedDialogManager.showDialogFragment(getFragmentManager(),
							model, this, (QedBaseActivity) getActivity());

				}
				return false;

			}

			if (!StringUtil.isPassword(newpwd)) {
				if (getActivity() != null && getResources() != null) {
					QedDialogExchangeModel model = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
							QedDialogType.SINGLE, MODIFY_PWD_ERROR)
							.setBackable(true)
							.setSpaceable(true)
							.setDialogContext(
									getResources().getString(
											R.string.error_password)).creat();
					QedDialogManager.showDialogFragment(getFragmentManager(),
							model, this, (QedBaseActivity) getActivity());
				}
				return false;
			}

		}

		// Reached only after all ten checks pass; the caller then sends the request.
		return true;

	}

	/**
	 * 
	 * @Description 修改密码失败提示
	 * @param model
	 * @return void
	 */
	private void popFail(ErrorResponseModel model) {
		// Does nothing if the fragment is detached; otherwise a lost network gives a toast, and
		// any other failure shows a dialog whose message comes from HttpErrorHelper for the error
		// model.
		if (getActivity() != null) {
			if (!UtilTool.checkNetworkState(getActivity())) {
				CommonUtil.showToast("请检查您的网络");
			} else {
				QedDialogManager.showErrorInfo(
						(QedBaseActivity) getActivity(), "register_fail",
						"修改密码失败", HttpErrorHelper.getMessage(model),
						getString(R.string.yes_i_konw), false, true);
			}
		}
	}
}
