/*
 * Shows the signed-in user's account screen: a masked phone number, real-name and ID-card rows,
 * login-password, safe-password and bank-card entries, and a gesture-password switch. Values are
 * read from BusinessController cache attributes. initView fills the rows once after view
 * injection, and onResume re-reads the identity card each time the screen returns, so a
 * certification finished elsewhere appears on return. The @OnClick handlers, bound by
 * IOCView.injectView, open the safe-password and bank-card screens only when an identity card is
 * cached, and otherwise offer a route to CertificationFragment. The gesture switch writes
 * QED_OPEN_GESTURE_PWD to PreferencesHelper only after the entered login password equals the
 * cached one.
 */
package com.quatefen.qed.fragment.asset;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.objsp.framework.ioc.view.annotation.event.OnClick;
import com.quatefen.qed.R;
import com.quatefen.qed.base.QedBaseApplication;
import com.quatefen.qed.base.activity.GenericFragmentActivity;
import com.quatefen.qed.base.dialog.AlertDialog;
import com.quatefen.qed.cache.CacheKeyEnum;
import com.quatefen.qed.common.BusinessController;
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.fragment.QedBaseFragment;
import com.quatefen.qed.fragment.asset.SinaBankManager.AssetMyCardManageFragment;
import com.quatefen.qed.fragment.personal.CertificationFragment;
import com.quatefen.qed.pattern.GuideGesturePasswordActivity;
import com.quatefen.qed.util.CommonUtil;
import com.quatefen.qed.util.LogUtil;
import com.quatefen.qed.util.PreferencesHelper;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.widget.NavigationLayout;
import com.quatefen.qed.widget.QedRowWidget;
import com.quatefen.qed.widget.QedSelectView;

import common.business.user.UserAccountinfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的账户
 */

public class AssetMyAccountFragment extends QedBaseFragment{
	@InjectView(R.id.account_name)
	private View mAccountName;
	@InjectView(R.id.real_name)
	private View mRealName;
	@InjectView(R.id.my_card)
	private View mIDCard;
	@InjectView(R.id.my_card)
	private QedRowWidget mGesture;
	@InjectView(R.id.setting_checkbox1)
	private CheckBox mGestureCheckbox;
	@InjectView(R.id.psd_modify)
	private QedSelectView loginPwd;
	@InjectView(R.id.psd_safe_modify)
	private QedSelectView safePwd;
	@InjectView(R.id.manage_bankcard)
	private QedSelectView manage_bankcard;
	private String url;
	/**
	 * Passed as the last argument to initRowLayout when the gesture row is built.
	 */
	private static final int GESTURE_INT = 1;

	private List<UserAccountinfo> list = new ArrayList<UserAccountinfo>();
	private UserAccountinfo accountinfo = new UserAccountinfo();
	/**
	 * Copy of the cached real name, set to empty when no identity card is cached; filled by
	 * initView and onResume.
	 */
	private String real_name;
	/**
	 * Copy of the cached identity card, handled the same way as real_name.
	 */
	private String identity_card;
	/**
	 * Obtained from the application instance rather than an activity, so it can be created at
	 * field initialization before the fragment is attached.
	 */
	private PreferencesHelper pre = PreferencesHelper.getInstance(QedBaseApplication.getInstance());
	 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		// Opened here and closed at the end of initView, so it stays up until onCreateView has
		// built the rows.
		showProgressDialog("");
		
	}
	
	@Override
	@SuppressLint({ "ResourceAsColor", "NewApi" })
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		 View view = inflater.inflate(R.layout.asset_my_account, null);
		 // Must run before initView, which reads the injected fields; it also binds the @OnClick
		 // handlers below.
		 IOCView.injectView(this, view);
		 initView(view);
		return view;
	}

	/**
	 * 初始化
	 * @param view
	 */
	@SuppressLint("ResourceAsColor")
	private void initView(View view){
		//navigation导航栏初始化
		NavigationLayout navigationLayout = (NavigationLayout) view.findViewById(R.id.navigation);
		navigationLayout.setLeftClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendKeyBackEvent();
			}
		});
		navigationLayout.setTitle("我的账户");
		// The telephone attribute is passed with 4 and length-4; for an 11-digit number these are
		// 4 and 7.
		initPersonInfo(mAccountName,"账户名称", UtilTool.replaceToXing(BusinessController.getAttribute(CacheKeyEnum.telephone), 4, BusinessController.getAttribute(CacheKeyEnum.telephone).length()-4), false);
			
		// With no cached real name, the row's arrow is made visible and its text becomes the
		// certification prompt.
		if(BusinessController.getAttribute(CacheKeyEnum.real_name).equals("")){
			ImageView img_arrow = (ImageView)mRealName.findViewById(R.id.right_arrow);
			
			TextView text = (TextView)mRealName.findViewById(R.id.arrow_text);
			text.setText("点此认证");
			img_arrow.setVisibility(View.VISIBLE);
			img_arrow.setLeft(R.string.app_name);
		}
		
		// An identity card counts as present only if it is non-empty and not the literal text
		// "null". onResume and the click handlers repeat the same test, so a cached "null" is
		// treated as not certified everywhere.
		if (!UtilTool.isEmptyString(BusinessController.getAttribute(CacheKeyEnum.identity_card)) && !BusinessController.getAttribute(CacheKeyEnum.identity_card).equals("null")) {
			real_name = BusinessController.getAttribute(CacheKeyEnum.real_name);
			identity_card = BusinessController.getAttribute(CacheKeyEnum.identity_card);
			initPersonInfo(mRealName,"实名认证", UtilTool.replaceToXing(real_name, 1, 1), false);	
			// For an 18-character ID number the arguments are 7 and 14.
			initPersonInfo(mIDCard,"身份证", UtilTool.replaceToXing(identity_card, 7, identity_card.length()-4), false);
		}else{
			real_name = "";
			identity_card = BusinessController.getAttribute(CacheKeyEnum.identity_card);
			identity_card = "";
			// Without an identity card, the real-name row shows a prompt and the ID row is left
			// blank.
			initPersonInfo(mRealName,"实名认证", "点击实名认证", false);
			initPersonInfo(mIDCard,"身份证", identity_card, false);
		}
		
		loginPwd.setLeftTextColor(R.color.gray_textcolor);
		safePwd.setLeftTextColor(R.color.gray_textcolor);

		manage_bankcard.setLeftTextColor(R.color.gray_textcolor);

		// The row returned for setting_gesture replaces the value injected into mGesture.
		mGesture = initRowLayout(view,
				R.id.setting_gesture, "开启手势密码", false, GESTURE_INT);
		// The switch starts from the stored flag and defaults to off when none is stored.
		mGestureCheckbox
				.setChecked(pre.getBoolean(ViewConstant.QED_OPEN_GESTURE_PWD, false));
		dismissProgressDialog();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume. The else branch only clears the fields, so rows filled earlier
		// keep their text.
		if (!UtilTool.isEmptyString(BusinessController.getAttribute(CacheKeyEnum.identity_card)) && !BusinessController.getAttribute(CacheKeyEnum.identity_card).equals("null")) {
			real_name = BusinessController.getAttribute(CacheKeyEnum.real_name);
			identity_card = BusinessController.getAttribute(CacheKeyEnum.identity_card);
			initPersonInfo(mRealName,"实名认证", UtilTool.replaceToXing(real_name, 1, 1), false);	
			initPersonInfo(mIDCard,"身份证", UtilTool.replaceToXing(identity_card, 7, identity_card.length()-4), false);
		}else{
			real_name = "";
			identity_card = "";
		}
	}
	
	/**
	 * 实名认证
	 * @param v
	 */
	@OnClick(R.id.real_name)
	public void real_name_onClick(View v){	
		// Certification opens only while no valid identity card is cached; after certification,
		// tapping the row does nothing.
		if(UtilTool.isEmptyString(BusinessController.getAttribute(CacheKeyEnum.identity_card)) || BusinessController.getAttribute(CacheKeyEnum.identity_card).equals("null")){
			GenericFragmentActivity.start(getActivity(), CertificationFragment.class, new Bundle());
		}
	}

	/**
	 * 开启或关闭手势密码，需先验证登录密码
	 * @param view
	 */
	@OnClick(R.id.setting_checkbox1)
	public void setting_checkbox1_onClick(View view){
		// The CheckBox toggles itself before this handler runs, so this is the requested new
		// state. The dialog callbacks use it to decide whether to enable or disable, and which
		// state to restore on failure or cancel.
		final boolean isChecked = mGestureCheckbox.isChecked();
		LogUtil.d("ViewConstant.QED_OPEN_GESTURE_PWD------------------------->"+isChecked);
		final AlertDialog dialog = new AlertDialog(getActivity());
		dialog.builder()
		.setTitle("请输入登录密码")
		.setVisibilityEditText()
		.setVisibilityEditText()
		.setCancelable(false)
		.setPositiveButton("确认", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
				// The text typed into the dialog is compared with the cached loginpwd attribute.
				String loginpasseword = dialog.getLoginPassword();
				String password = BusinessController.getAttribute(CacheKeyEnum.loginpwd);
				if(loginpasseword.equals(password)){
				   if(isChecked){
               	      // Enabling stores the flag and sets the static unlock flag. If no pattern
               	      // has been saved yet, GuideGesturePasswordActivity is opened so one can be
               	      // recorded.
               	      pre.putBoolean(ViewConstant.QED_OPEN_GESTURE_PWD, true);
               	      ViewConstant.QED_IS_UNLOCKGESTUREPASSWORD =true;
               	      if(!QedBaseApplication.getInstance().getLockPatternUtils().savedPatternExists()){
                       	 Intent i = new Intent(getActivity(),GuideGesturePasswordActivity.class);
                       	 startActivity(i);
                         }
               	      CommonUtil.showToast("开启手势密码成功");
               	      
                  } else{
                		  // Disabling stores false and then sets the checkbox from the stored
                		  // value, so it ends unchecked even though it was set to true first.
                		  mGestureCheckbox.setChecked(true);
                	      pre.putBoolean(ViewConstant.QED_OPEN_GESTURE_PWD, false);
                	      mGestureCheckbox.setChecked(pre.getBoolean(ViewConstant.QED_OPEN_GESTURE_PWD,true));
                	      CommonUtil.showToast("关闭手势密码成功");
                  }
		     }else{
		   	 // A wrong password puts the checkbox back to its state before the tap: unchecked
		   	 // after a failed enable, checked after a failed disable.
		   	 if(isChecked){
              		  mGestureCheckbox.setChecked(false);
                 	      CommonUtil.showToast("密码错误,开启手势密码失败");
                 }else{
              		  mGestureCheckbox.setChecked(true);
               	      CommonUtil.showToast("密码错误,关闭手势密码失败");
                 }
			}
		  }
		}).setNegativeButton("取消", new View.OnClickListener() {

			@Override
			public void onClick(View v) {
                // Cancel also reverts the tap. Cancelling an enable additionally clears the static
                // unlock flag.
                if(isChecked){
               	  ViewConstant.QED_IS_UNLOCKGESTUREPASSWORD = false;
             	  mGestureCheckbox.setChecked(false);
                }else{
                	 mGestureCheckbox.setChecked(true);
                }
			}
		}).show();

	}
	
	   /**
     * 修改登录密码
     * @param v
     */
    @OnClick(R.id.psd_modify)
    public void psd_modify_onClick(View v){	
    	// The fast-double-click guard keeps repeated taps from opening the screen more than once.
    	if(!CommonUtil.isFastDoubleClick()){
	    	GenericFragmentActivity.start(getActivity(), ModifyPwdFragment.class, new Bundle());
    	}
    }
    
    
    /**
     * 修改安全密码
     * @param v
     */
    @OnClick(R.id.psd_safe_modify)
    public void psd_safe_modify_onClick(View v){	
    	if(!CommonUtil.isFastDoubleClick()){
	    	// Same identity-card test as initView. Without a valid card, a dialog explains that
	    	// certification is required and its confirm button opens CertificationFragment.
	    	if(!UtilTool.isEmptyString(BusinessController.getAttribute(CacheKeyEnum.identity_card)) && !BusinessController.getAttribute(CacheKeyEnum.identity_card).equals("null")){
	    		GenericFragmentActivity.start(getActivity(), ModifySafePwdFragment.class, new Bundle());
	    	}else{
				AlertDialog dialog = new AlertDialog(getActivity());
				dialog.builder()
				.setTitle("提示")
				.setMsg("为了您的投资安全")
				.HideEditText()
				.setMsg1("请先进行实名认证")
				.setCancelable(false)
				.setPositiveButton("确认",new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// This confirm button uses UtilTool's double-click guard, not
						// CommonUtil's.
						if(!UtilTool.isFastDoubleClick()){
					   GenericFragmentActivity.start(getActivity(), CertificationFragment.class, new Bundle());
						}
					}
				})
				.setNegativeButton("取消", new View.OnClickListener() {

					// Cancel runs no extra code of its own.
					@Override
					public void onClick(View v) {	
					}
				}).show();
	    	}
    	}
    }
    

    
    /**
     * 银行卡管理
     * @param v
     */
    @OnClick(R.id.manage_bankcard)
    public void manage_bankcard_onClick(View v){	
    	if(!CommonUtil.isFastDoubleClick()){
	    	// Gated the same way as the safe-password entry; only the dialog title differs.
	    	if(!UtilTool.isEmptyString(BusinessController.getAttribute(CacheKeyEnum.identity_card)) && !BusinessController.getAttribute(CacheKeyEnum.identity_card).equals("null")){
	    		GenericFragmentActivity.start(getActivity(), AssetMyCardManageFragment.class, new Bundle());
	    	}else{
				AlertDialog dialog = new AlertDialog(getActivity());
				dialog.builder()
				.setTitle("实名认证")
				.setMsg("为了您的投资安全")
				.HideEditText()
				.setMsg1("请先进行实名认证")
				.setCancelable(false)
				.setPositiveButton("确认",new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if(!UtilTool.isFastDoubleClick()){
					   GenericFragmentActivity.start(getActivity(), CertificationFragment.class, new Bundle());
						}
					}
				})
				.setNegativeButton("取消",new View.OnClickListener() {

					@Override
					public void onClick(View v) {
				
					}
				}).show();
	    	}
    	}
    }
}
