/*
 * Builds the account-settings screen from the stored user, binding the fragment itself as the
 * layout's click target so its public View-taking methods serve as handlers. Bank card management
 * and the certification entry both branch on whether real-name authentication is done, sending
 * unauthenticated users to CertificationFragment. The gesture-password switch changes its stored
 * preference only after the login password, entered in a dialog, passes a server check. The
 * checkbox is set back whenever that check fails or the dialog is cancelled. onResume closes the
 * hosting activity when the cached jump attribute says "invest".
 */
package com.quatefen.qed.fragment.asset.assetMyAccount;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.activity.patter.CreateGestureActivity;
import com.quatefen.qed.activity.patter.GestureLoginActivity;
import com.quatefen.qed.common.AppContext;
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.databinding.AssetMyAccountBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.datamodel.user.account.SinaBank.SinaBankInfo;
import com.quatefen.qed.db.model.User;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.user.CertificationFragment;
import com.quatefen.qed.ui.Dialog.AlertDialog;
import com.quatefen.qed.ui.UIHelper;
import com.quatefen.qed.utils.PreferencesHelper;
import com.quatefen.qed.utils.Toast.CommonUtil;
import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.utils.cache.ACache;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheKeyEnum;

public class AssetMyAccountFragment extends BaseFragment {
	private static final String NAME_OR_FRAGMENT_ERROR = "fragment error";
	private AssetMyAccountBinding binding;
	/**
	 * Holds the gesture-password switch under QED_OPEN_GESTURE_PWD; it is read in initView and
	 * written only after a successful password check.
	 */
	private PreferencesHelper pre = PreferencesHelper.getInstance(AppContext.getInstance());
	private SinaBankInfo sinaBankInfo;
	private User user;
	private ACache aCache;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Arguments are optional; sinaBankInfo is set only when a bundle is supplied.
		Bundle arguments = getArguments();
		aCache = ACache.get(getActivity());
		if (arguments != null) {
			sinaBankInfo = (SinaBankInfo) arguments.getSerializable("SINABANKINFO");

		}

		// The user must be loaded before inflation so setUser can bind it; setClick(this) gives
		// the layout this fragment as its click handler.
		user = Utils.getUserInfo(getActivity());
		binding = DataBindingUtil.inflate(inflater, R.layout.asset_my_account, container, false);
		binding.setUser(user);
		binding.setClick(this);
		initView();
		return binding.getRoot();
	}

	private void initView() {
		// Restores the switch from the stored preference, defaulting to off when nothing has been
		// saved.
		binding.settingCheckbox1
				.setChecked(pre.getBoolean(ViewConstant.QED_OPEN_GESTURE_PWD, false));
		binding.navigation.setTitle("我的账户");
		binding.navigation.hideRight(true);
		binding.navigation.setLeftClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendKeyBackEvent();
			}
		});
		binding.bankcardMannerger.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Authenticated users go to bank card management with an empty bundle; others are
				// sent to certification first.
				if (Utils.is_Real_name_authentication(getActivity())) {
					Bundle bundle = new Bundle();
					UIHelper.showAssetSinaBankMannerger(getActivity(), bundle);
				} else{
					//请前往实名认证
					GenericFragmentActivity.start(getActivity(), CertificationFragment.class, new Bundle());
				}
			}
		});
	}

	/**
	 * 点击进入去认证
	 */
	public void sendappove(View view) {
		// Does nothing once real-name authentication is done.
		if (!Utils.is_Real_name_authentication(getActivity())) {
			GenericFragmentActivity.start(getActivity(), CertificationFragment.class, new Bundle());
		}
	}

	/**
	 * 修改密码
	 */
	public void changer_password_Click(View view) {
		GenericFragmentActivity.start(getActivity(), ModifyPwdFragment.class, new Bundle());
	}

	/**
	 * 修改交易密码
	 */
	public void changer_trad_password_Click(View view) {
		GenericFragmentActivity.start(getActivity(), ModifySafePwdFragment.class, new Bundle());
	}

	/**
	 * 开启或关闭手势密码
	 */
	public void setting_checkbox_Click(View view){
		// The checkbox has already toggled when this runs, so isChecked is the state the user asks
		// for: true means enable, false means disable.
		final boolean isChecked = binding.settingCheckbox1.isChecked();
		//弹窗显示 登陆密码
		new AlertDialog(getActivity()).builder().setTitle("请输入登录密码")
				.setVisibilityEditText().setVisibilityEditText()
				.setCancelable(false)
				.setPositiveButton("确认", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						new AlertDialog(getActivity());
						// The password typed into the dialog is read through a static accessor and
						// sent MD5-hashed, together with the user id and token.
						String loginpasseword = AlertDialog.getLoginPassword();
						/**
						 * 检查登录密码是否正确
						 */
						httpRequestUtils.CheckLoginPassowrd(Utils.MD5(loginpasseword),Utils.getUserId(getActivity()), Utils.getToken(getActivity()), 
								new HttpRequestUtils.HttpCallBack() {
							
							@Override
							public void httpCallBackOnSuccess(Object result) {
								// When enabling, a cached "GesturePassword" decides the next
								// screen: a missing or empty pattern opens pattern creation,
								// otherwise the pattern login screen opens.
								if(isChecked){
									// 开启手势密码成功
									pre.putBoolean(ViewConstant.QED_OPEN_GESTURE_PWD, true);
									String gesturePassword = aCache.getAsString("GesturePassword");
									if (gesturePassword == null || "".equals(gesturePassword)) {
										startActivity(new Intent(getActivity(),CreateGestureActivity.class));
									}else{
										startActivity(new Intent(getActivity(),GestureLoginActivity.class));
									}
								}else{
									// 关闭手势密码成功
									binding.settingCheckbox1.setChecked(true);
									pre.putBoolean(
											ViewConstant.QED_OPEN_GESTURE_PWD,
											false);
									binding.settingCheckbox1
											.setChecked(pre
													.getBoolean(
															ViewConstant.QED_OPEN_GESTURE_PWD,
															true));
									CommonUtil.showToast("关闭手势密码成功");
								}
							}

							@Override
							public void httpCallBackOnFail(Object result) {
								// On a failed check the box reverts to its state before the tap,
								// and the preference is left alone.
								if (isChecked) {
									// 密码错误
									binding.settingCheckbox1.setChecked(false);
									CommonUtil.showToast("密码错误,开启手势密码失败");
								} else {
									// 密码错误
									binding.settingCheckbox1.setChecked(true);
									CommonUtil.showToast("密码错误,关闭手势密码失败");
								}
							}
						});
					}
				}).setNegativeButton("取消", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// 取消时恢复复选框原状态
						if (isChecked) {
							// Cancelling an enable also clears the global unlock flag before
							// unchecking the box.
							ViewConstant.QED_IS_UNLOCKGESTUREPASSWORD = false;
							binding.settingCheckbox1.setChecked(false);
						} else {
							binding.settingCheckbox1.setChecked(true);
						}
					}
				}).show();		
	}

	@Override
	public void onResume() {
		super.onResume();
		// When another screen has set the jump attribute to "invest", the whole hosting activity
		// is finished, not just this fragment.
		if(BusinessController.getAttribute(CacheKeyEnum.jump).equals("invest")){
			getActivity().finish();
		}
	}
}
