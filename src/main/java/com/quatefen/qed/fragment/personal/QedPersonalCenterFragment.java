/*
 * Personal centre screen whose seven rows share one click listener. initNavigation hides the back
 * button, then initRowLayout gives each row a label, an icon from getDrawable and the listener.
 * The listener drops fast double clicks and dispatches on the view id. It dials the service line,
 * opens the help or about page with toH5, opens feedback or event booking in
 * GenericFragmentActivity, or opens settings. Settings goes through login first unless the session
 * is MemberLogin. It is started for a result with LOGIN_OUT_REQUEST_CODE, so the log-out outcome
 * from PersonSettingFragment reaches the host activity.
 */
package com.quatefen.qed.fragment.personal;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.utils.cache.SessionCache;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.home.feekBack.FeekBack_fragment;
import com.quatefen.qed.utils.QedCallManager;
import com.quatefen.qed.fragment.base.helper.QedLoginManager;
import com.quatefen.qed.datamodel.exchange.QedLoginModel;
import com.quatefen.qed.utils.Toast.CommonUtil;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;
import com.quatefen.qed.ui.QedRowWidget.QedRowWidget;

public class QedPersonalCenterFragment extends BaseFragment {

	private QedRowWidget mCenter1, mCenter2, mCenter3, mCenter4, mCenter5, mCenter6,mCenter7;

	private String path;
	private String url;

	/**
	 * Request code for PersonSettingFragment, which sets RESULT_OK after logging out.
	 */
	public static final int LOGIN_OUT_REQUEST_CODE = 99;
	


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		path = "http://native.example/3.6.1";

	};
	private View mRoot;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.qed_personal_center_layout,
				null);
		
		mRoot = rootView;

		initNavigation(rootView);

		return rootView;
	}


	private void initNavigation(View root) {
		NavigationLayout nav = (NavigationLayout) root
				.findViewById(R.id.navigation);
		// Unlike the other personal screens, this one shows no back button.
		nav.hideLeft(true);
		nav.setTitle("设置");

		mCenter1 = initRowLayout(root, R.id.center_txt1, "客服热线", false);
		mCenter1.setLeftDrawable(getDrawable(1));

		mCenter2 = initRowLayout(root, R.id.center_txt2, "帮助中心", false);
		mCenter2.setLeftDrawable(getDrawable(2));

		mCenter3 = initRowLayout(root, R.id.center_txt3, "关于示例应用", false);
		mCenter3.setLeftDrawable(getDrawable(3));

		mCenter4 = initRowLayout(root, R.id.center_txt4, "版本说明", false);
		mCenter4.setLeftDrawable(getDrawable(4));

		mCenter5 = initRowLayout(root, R.id.center_txt5, "意见反馈", false);
		mCenter5.setLeftDrawable(getDrawable(5));

		mCenter6 = initRowLayout(root, R.id.center_txt6, "设置", false);
		mCenter6.setLeftDrawable(getDrawable(6));

		// Uses icon 6, ic_setting; getDrawable(7) would return the same icon.
		mCenter7= initRowLayout(root, R.id.center_txt7, "线下活动预约", false);
		mCenter7.setLeftDrawable(getDrawable(6));
	}

	/**
	 * Created with the fragment, before onCreateView, so it already exists when initRowLayout
	 * attaches it to each row.
	 */
	private View.OnClickListener click = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// A second tap soon after the first is ignored, so a double tap does not open two
			// screens or dial twice.
			if (!CommonUtil.isFastDoubleClick()) {
				switch (v.getId()) {
				case R.id.center_txt1:
					// Returns instead of breaking; with nothing after the switch, the effect is
					// the same.
					QedCallManager.goNativeCall("4000000000");
					return;

				case R.id.center_txt2:
					url = "/view/setting/help/index.php";
					toH5(url, "帮助中心");
					break;

				case R.id.center_txt3:
					url = "/view/setting/version.php";
					toH5(url, "关于示例应用");
					break;

				// The bundle is empty, so FeekBack_fragment receives no TITLE or TYPE, unlike when
				// it is opened from the feedback menu.
				case R.id.center_txt5:
					GenericFragmentActivity.start(getActivity(),
                            FeekBack_fragment.class, new Bundle());
					break;

				case R.id.center_txt6:
					SessionCache sessionCache = SessionCache.getInstance();
					// Only a member reaches PersonSettingFragment; any other login status starts
					// the login flow with request code 16386 instead.
					if (sessionCache.get(SessionCache.SessionCacheEnum.loginStatusEnum) != SessionCache.LoginStatusEnum.MemberLogin) {
						QedLoginModel.LoginModelBuilder builder = new QedLoginModel.LoginModelBuilder(1);
						QedLoginModel model = builder.creat();
						QedLoginManager.goLogin(model, getActivity(), 16386);
					} else {
						// Empty, so PersonSettingFragment reads "TITLE_COLOR" as false.
						Bundle bundle = new Bundle();
                        GenericFragmentActivity.startForResult(getActivity(), PersonSettingFragment.class, bundle, LOGIN_OUT_REQUEST_CODE);
					}
					break;
				case R.id.center_txt7:
					GenericFragmentActivity.start(getActivity(),
                            BTL_EventFragment.class, new Bundle());
						break;
				// center_txt4, the version row, lands here, so clicking it does nothing.
				default:
					break;
				}
			}
		}
	};

	/**
	 * Unlike PersonSettingFragment's copy, this also attaches the shared listener; every call
	 * passes false, so the theme colour is never applied.
	 */
	private QedRowWidget initRowLayout(View view, int id, String text,
			boolean isBaseFlight) {
		QedRowWidget log_row_layout = (QedRowWidget) view.findViewById(id);
		log_row_layout.setLeftAndRightText(text, "");
		if(isBaseFlight){
			log_row_layout.setLeftTextColor(getResources().getColor(
					R.color.qed_theme_color));
		}
		log_row_layout.setOnClickListener(click);
		return log_row_layout;
	}

	/**
	 * Starts from ic_setting and overrides it only for 1 to 5, so 6, 7 and any other value all
	 * return ic_setting. Needs an attached activity to reach resources.
	 */
	public Drawable getDrawable(int i) {

		Drawable mLeftDrawable = getActivity().getResources().getDrawable(
				R.drawable.ic_setting);
		if (i == 1) {
			mLeftDrawable = getActivity().getResources().getDrawable(
					R.drawable.ic_service);
		} else if (i == 2) {
			mLeftDrawable = getActivity().getResources().getDrawable(
					R.drawable.ic_help);
		} else if (i == 3) {
			mLeftDrawable = getActivity().getResources().getDrawable(
					R.drawable.ic_about);
		} else if (i == 4) {
			mLeftDrawable = getActivity().getResources().getDrawable(
					R.drawable.ic_versions);
		} else if (i == 5) {
			mLeftDrawable = getActivity().getResources().getDrawable(
					R.drawable.ic_feekback);
		} else if (i == 6) {
			mLeftDrawable = getActivity().getResources().getDrawable(
					R.drawable.ic_setting);
		}
		else if (i == 7) {
			mLeftDrawable = getActivity().getResources().getDrawable(
					R.drawable.ic_setting);
		}
		return mLeftDrawable;
	}


}
