/*
 * Settings screen for a logged-in member, built in onCreateView from a navigation bar, a push row
 * whose checkbox mirrors the ViewConstant.QED_OPEN_JPUSH preference, and a log-out button. Log-out
 * takes two steps that share TAG_LOGIN_OUT. First, the button shows a confirmation dialog with
 * this fragment as callback, but only while the session is MemberLogin. Then onPositiveBtnClick
 * logs out, deletes all table data, sets RESULT_OK and finishes the host activity. The host must
 * be a BaseFragmentActivity, and the fragment needs an arguments bundle.
 */
package com.quatefen.qed.fragment.personal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.quatefen.qed.R;
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.common.AppContext;
import com.quatefen.qed.utils.cache.SessionCache;
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.ui.Dialog.QedExcuteDialogFragmentCallBack;
import com.quatefen.qed.ui.Dialog.QedDialogManager;
import com.quatefen.qed.ui.Dialog.QedDialogType;
import com.quatefen.qed.ui.Dialog.exchange.QedDialogExchangeModel;
import com.quatefen.qed.utils.PreferencesHelper;
import com.quatefen.qed.utils.StringUtils;
import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;
import com.quatefen.qed.ui.QedRowWidget.QedRowWidget;

public class PersonSettingFragment extends BaseFragment implements QedExcuteDialogFragmentCallBack {
	/**
	 * Dialog tag given to the log-out confirmation; onPositiveBtnClick compares the returned tag
	 * with it, ignoring case, so a reply from any other dialog does nothing.
	 */
	private static final String TAG_LOGIN_OUT = "TAG_LOGIN_OUT";
	private static final int JPUSH_INT = 0;
	private static final int GESTURE_INT = 1;

	/**
	 * Filled by IOCView.injectView in onCreateView and null until then.
	 */
	@InjectView(R.id.setting_checkbox)
	private CheckBox mJPushCheckbox;

	/**
	 * Bound at construction to the application context, so reading and writing it does not depend
	 * on the fragment being attached.
	 */
	private PreferencesHelper pre = PreferencesHelper.getInstance(AppContext.getInstance());
	private QedRowWidget mJPush,mGesture;

	private boolean title_color;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// getArguments() must be non-null or the next line throws; a bundle without "TITLE_COLOR",
		// such as the empty one QedPersonalCenterFragment passes, yields false.
		Bundle bundle = getArguments();
		title_color = bundle.getBoolean("TITLE_COLOR");
		super.onCreate(savedInstanceState);
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.usersetting_layout, null);
		// Must run before mJPushCheckbox is used below.
		IOCView.injectView(this, root);
		NavigationLayout customNavigationBar = (NavigationLayout) root.findViewById(R.id.navigation);
		customNavigationBar.setBackgroundColor(getResources().getColor(R.color.C10_RGB95_171_241));
		customNavigationBar.setLeftClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendKeyBackEvent();
			}
		});
		customNavigationBar.setTitle("设置");
		mJPush = initRowLayout(root, R.id.setting_jpush, "消息推送", true, JPUSH_INT);
		// Restores the stored state, false when it was never saved; this runs before the listener
		// is attached, so setting it here does not write the preference back.
		mJPushCheckbox.setChecked(pre.getBoolean(ViewConstant.QED_OPEN_JPUSH, false));
		mJPushCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					pre.putBoolean(ViewConstant.QED_OPEN_JPUSH, true);
				} else {
					pre.putBoolean(ViewConstant.QED_OPEN_JPUSH, false);
				}
			}
		});

		View btn_loginout = (View) root.findViewById(R.id.login_out);
		btn_loginout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				changeLoginStatus();
			}
		});

		return root;
	}

	private void changeLoginStatus() {
		SessionCache sessionCache = SessionCache.getInstance();
		// With any status other than MemberLogin, the click does nothing.
		if (sessionCache.get(SessionCache.SessionCacheEnum.loginStatusEnum) == SessionCache.LoginStatusEnum.MemberLogin) {
			QedDialogExchangeModel.QedDialogExchangeModelBuilder dialogExchangeModelBuilder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.EXCUTE, TAG_LOGIN_OUT);
			dialogExchangeModelBuilder.setBackable(true).setSpaceable(true).setPostiveText(getResources()
					.getString(R.string.confirm_loginout))
					.setNegativeText(getResources().getString(R.string.click_by_mistake)).setDialogTitle(getResources().getString(R.string.title_alert)).setDialogContext(getResources().getString(R.string.loginout_attention));
			showDialog(dialogExchangeModelBuilder);
		}
	}

	private void showDialog(QedDialogExchangeModel.QedDialogExchangeModelBuilder dialogExchangeModelBuilder) {
		// Nothing is shown once the fragment has lost its activity or fragment manager. The cast
		// requires the host to be a BaseFragmentActivity.
		if(getActivity() != null && getFragmentManager() != null && dialogExchangeModelBuilder != null)
			QedDialogManager.showDialogFragment(getFragmentManager(),
					dialogExchangeModelBuilder.creat(), this, (BaseFragmentActivity) getActivity());

	}

	/**
	 * Logging out and wiping the tables happen before setResult and finish, so the caller started
	 * with LOGIN_OUT_REQUEST_CODE gets RESULT_OK only after the data is gone. Each getActivity()
	 * call here expects the fragment to still be attached.
	 */
	@Override
	public void onPositiveBtnClick(String tag) {
		if (!StringUtils.emptyOrNull(tag) && tag.equalsIgnoreCase(TAG_LOGIN_OUT)) {
			loginOut();
			Utils.deleteAllTableData(getActivity());
			getActivity().setResult(Activity.RESULT_OK);
			getActivity().finish();
		}
	}

	@Override
	public void onNegtiveBtnClick(String tag) {
		if (StringUtils.emptyOrNull(tag)) {

		}
	}

	/**
	 * Fills in the row's left text and clears the right text; isBaseFlight colours the text with
	 * qed_theme_color. index (JPUSH_INT, GESTURE_INT) only names the row at the call.
	 */
	private QedRowWidget initRowLayout(View view, int id, String text, boolean isBaseFlight, int index) {
		// The id must name a QedRowWidget in the inflated layout, or the cast fails.
		QedRowWidget row = (QedRowWidget) view.findViewById(id);
		row.setLeftAndRightText(text, "");
		if (isBaseFlight) {
			row.setLeftTextColor(getResources().getColor(R.color.qed_theme_color));
		}
		return row;
	}
}
