/*
 * Builds a slide-out "reside" menu that sits behind an Activity's content. The content is scaled
 * down toward one side to uncover a left or right menu panel. attachToActivity moves the window's
 * content view into a TouchDisableView held inside this layout, then puts this layout at the root
 * of the window decor. openMenu and closeMenu run scale and alpha animations that share one
 * listener, which adds or removes the menu panels and blocks or restores touches on the content.
 * dispatchTouchEvent drives the same scaling from a horizontal swipe. The click listener routes
 * each menu row to a screen according to the mode string and the cached verification level.
 */
package com.quatefen.qed.widget.ResideMenu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.quatefen.qed.R;
import com.quatefen.qed.base.QedLoginOutAlertDialog;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.activity.auto.AutoLoginUtil;
import com.quatefen.qed.utils.cache.CacheKeyEnum;
import com.quatefen.qed.utils.cache.SessionCache;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.fragment.asset.sina.AssetMyCardManageFragment;
import com.quatefen.qed.fragment.h5JsFargment.common.H5UserActivity;
import com.quatefen.qed.fragment.finance.QedFinanceFragment;
import com.quatefen.qed.fragment.finance.QedFinanceModeActivity;
import com.quatefen.qed.fragment.finance.QedFinanceThatFragment;
import com.quatefen.qed.fragment.asset.helpCenter.QedHelpTabFragment;
import com.quatefen.qed.fragment.msg.QedMsgFragment;
import com.quatefen.qed.fragment.user.CertificationFragment;
import com.quatefen.qed.fragment.user.LoginFragment;
import com.quatefen.qed.fragment.personal.QedFeekBackMannergerFragment;
import com.quatefen.qed.fragment.user.RegisterFragment1;
import com.quatefen.qed.fragment.personal.TwoDimension_CodeFragment;
import com.quatefen.qed.http.ErrorResponseModel;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.IHttpSenderCallBack;
import com.quatefen.qed.utils.QedCallManager;
import com.quatefen.qed.fragment.base.helper.QedLoginManager;
import com.quatefen.qed.datamodel.exchange.QedLoginModel;
import com.quatefen.qed.utils.Toast.CommonUtil;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.ui.FancyCoverFlow.MyImageCache;
import com.quatefen.qed.ui.QedRowWidget.QedRowWidget;

import com.quatefen.qed.datamodel.business.BaseBusinessBean;

import java.util.ArrayList;
import java.util.List;

public class ResideMenu extends FrameLayout {
	/**
	 * Menu side codes passed to openMenu, closeMenu, addMenuItem, setMenuItems and the
	 * swipe-disable methods. Any value other than DIRECTION_LEFT is treated as the right side.
	 */
	public static final int DIRECTION_LEFT = 0;
	public static final int DIRECTION_RIGHT = 1;

	/**
	 * States of the swipe tracker in dispatchTouchEvent. ACTION_DOWN resets to PRESSED_DOWN. The
	 * first move past a threshold picks VERTICAL or HORIZONTAL for the rest of the gesture. A
	 * horizontal gesture becomes DONE on ACTION_UP.
	 */
	private static final int PRESSED_MOVE_HORIZONTAL = 2;
	private static final int PRESSED_MOVE_VERTICAL = 5;
	private static final int PRESSED_DOWN = 3;
	private static final int PRESSED_DONE = 4;

	private static final int LOGIN_OUT_REQUEST_CODE = 99;
	private static final int GUIDE_PAGE_COUNT = 4;

	public interface OnMenuListener {
		public void openMenu();
		public void closeMenu();
	}

	private ImageView imageViewShadow;

	/** 映像是背景的菜单 */
	private ImageView imageViewBackground;
	private LinearLayout layoutLeftMenu;
	private LinearLayout layoutRightMenu;
	/**
	 * Left menu panel in use. setScaleDirection points it at scrollViewLeftMenu, so it stays null
	 * until the first call that takes the left side.
	 */
	private ScrollView scrollViewMenu;
	/**
	 * Right menu panel in use. setScaleDirection sets it to scrollViewRightMenu and, until then,
	 * it is null.
	 */
	private LinearLayout LinerLayoutRightMenu;
	private ScrollView scrollViewLeftMenu;
	private LinearLayout scrollViewRightMenu;

	/**
	 * x,y偏移比例
	 */
	private float shadowAdjustScaleX;
	private float shadowAdjustScaleY;

	/**
	 * Wrapper created in initValue around the Activity's original content. Every scale, pivot and
	 * touch-disable step acts on this view, not on the content itself.
	 */
	private TouchDisableView viewActivity;
	private List<ResideMenuItem> leftMenuItems;
	private List<ResideMenuItem> rightMenuItems;
	private DisplayMetrics displayMetrics = new DisplayMetrics();
	private ViewGroup viewDecor;

	/**
	 * Set before each open or close animation starts, so the shared animationListener can tell
	 * which way it is running.
	 */
	private boolean isOpened;

	private Activity activity;
	private OnMenuListener menuListener;
	private float lastActionDownX;
	private float lastActionDownY;
	/**
	 * Raw X of the previous event. getTargetScale measures each step of the swipe from it, and
	 * setScaleDirectionByRawX compares against it to choose the side.
	 */
	private float lastRawX;
	/**
	 * Static base prefixed to every relative page path in toH5 and toH5_fragment. Every
	 * constructor call overwrites it for all instances.
	 */
	private static String path;

	/**
	 * Views whose on-screen rectangles must not start a swipe. The list is created in initValue,
	 * so adding to it before attachToActivity has no list to hold the view.
	 */
	private List<View> ignoredViews;

	private boolean isInIgnoredView = false;
	private int scaleDirection = DIRECTION_LEFT;
	private int pressedState = PRESSED_DOWN;

	/**
	 * Sides that a swipe may not open. Entries are only ever added, so a side stays disabled for
	 * the life of this instance, and adding a side twice changes nothing.
	 */
	private List<Integer> disabledSwipeDirection = new ArrayList<Integer>();

	/**
	 * Scale that openMenu animates the content to. With the default 0.75 on both axes, an open
	 * menu leaves the content at three quarters of its size.
	 */
	private float mScaleWValue = 0.75f;
	private float mScaleHValue = 0.75f;

	/**
	 * Static, so every ResideMenu instance shares the side of the last openMenu. The animation
	 * listener and the tap-to-close listener read this value rather than scaleDirection.
	 */
	private static int direction;

	private QedRowWidget mCenter3;
	private QedRowWidget mCenter4;
	private QedRowWidget mCenter5;

	private TextView level;
	private TextView level_next_text;

	private ImageView security_level;

	private ImageView identity_attestation;

	private ImageView bank_card_attestation;

	private TextView invite;

	private RelativeLayout question1;

	private TextView finance;

	private TextView question1_text;

	private QedRowWidget mCenter9;

	private QedRowWidget mCenter2;

	private QedRowWidget mCenter8;

	private QedRowWidget mCenter6;

	private RelativeLayout attestations;

	private ImageView attestation;

	private TextView status;

	private TextView identity_status;

	private TextView bank_card_status;

	private String url;

	private TextView left_txt_msg;

	private String model;

	private TextView help_center;

	private Context context;

	private RelativeLayout bank_card_attestations;

	private RelativeLayout identity_attestations;
	private RelativeLayout call_telephone;
	private RelativeLayout question2;
	private RelativeLayout question4;
	private RelativeLayout question5;
	private RelativeLayout switching_mode;
	private TextView qie;

	private RelativeLayout pattern;

	private ImageView qie_ic;

	/**
	 * Verification level parsed from the cache on each openMenu. The click handler uses it to
	 * decide which verification rows still open a screen.
	 */
	private int Levels;

	
	
	/**
	 * Stores the mode string in BusinessController before inflating, so that other screens read
	 * the same mode. model must be non-null because it is compared with equals. Only
	 * "INVESTMENT_MODEL" and "FINANCING_MODE" get styling and routing, and any other value leaves
	 * the rows in their inflated state.
	 */
	public ResideMenu(Context context,String model) {
		super(context);
		this.context=context;
		this.model=model;
		BusinessController.removeAttribute(CacheKeyEnum.model);
		BusinessController.setAttribute(CacheKeyEnum.model, model);
		path = "https://native.lending.example/3.6.1";
		initViews(context);
	}
 

	// 初始化数据
	private void initViews(Context context) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflates straight into this FrameLayout. This has to come before initNavigation, whose
		// findViewById calls need the inflated children.
		inflater.inflate(R.layout.residemenu, this);
		initNavigation();// 初始化导航栏
	}

	@SuppressLint("ResourceAsColor")
	private void initNavigation() {
		level = (TextView) this.findViewById(R.id.level);
		switching_mode = (RelativeLayout) findViewById(R.id.switching_mode);

		pattern = (RelativeLayout) findViewById(R.id.pattern);

		question1_text = (TextView) findViewById(R.id.question1_text);
		invite = (TextView) findViewById(R.id.question2_text);

		question1 = (RelativeLayout) findViewById(R.id.question1);
		question2 = (RelativeLayout) findViewById(R.id.question2);

		help_center = (TextView) findViewById(R.id.question4_text);
		qie = (TextView) findViewById(R.id.qie);
		qie_ic = (ImageView) findViewById(R.id.qie_ic);

		call_telephone = (RelativeLayout) findViewById(R.id.call_telephone);
		call_telephone.setOnClickListener(click);

		scrollViewLeftMenu = (ScrollView) this
				.findViewById(R.id.sv_left_menu);
		scrollViewRightMenu = (LinearLayout) this
				.findViewById(R.id.sv_right_menu);
		imageViewShadow = (ImageView) this.findViewById(R.id.iv_shadow);
		layoutLeftMenu = (LinearLayout) this.findViewById(R.id.layout_left_menu);
		layoutRightMenu = (LinearLayout) this.findViewById(R.id.layout_right_menu);
		imageViewBackground = (ImageView) this.findViewById(R.id.iv_background);

		attestations = (RelativeLayout) findViewById(R.id.attestations);
		identity_attestations = (RelativeLayout) findViewById(R.id.identity_attestations);
		bank_card_attestations = (RelativeLayout) findViewById(R.id.bank_card_attestations);
		question4 = (RelativeLayout) findViewById(R.id.question4);
		question5 = (RelativeLayout) findViewById(R.id.question5);
		finance = (TextView) findViewById(R.id.question5_text);

		security_level = (ImageView) findViewById(R.id.security_level);

		attestation = (ImageView) findViewById(R.id.attestation);

		status = (TextView) findViewById(R.id.status);

		bank_card_attestation = (ImageView) findViewById(R.id.bank_card_attestation);

		bank_card_status = (TextView) findViewById(R.id.bank_card_status);

		identity_attestation = (ImageView) findViewById(R.id.identity_attestation);

		identity_status = (TextView) findViewById(R.id.identity_status);
      level_next_text=(TextView) findViewById(R.id.level_next_text);
		// Sets up one of the two modes. The investment mode gives a white pattern area with dark
		// text and disables the financing row. The financing mode inverts the colours, shows that
		// row and enables it.
		if (model.equals("INVESTMENT_MODEL")) {  
			
			pattern.setBackgroundResource(R.color.white);

			invite.setTextColor(getResources().getColor(R.color.black1));
			question2
					.setBackgroundResource(R.drawable.residemenu_right_selector);
		
			invite.setText("邀请好友");
			qie_ic.setBackgroundResource(R.drawable.ic_switch_normal);
			question1_text.setText("为什么选择恒信通融资");
			question1
					.setBackgroundResource(R.drawable.residemenu_right_selector);

			help_center.setText("帮助中心");
			question4
					.setBackgroundResource(R.drawable.residemenu_right_selector);
			help_center.setTextColor(getResources().getColor(R.color.black1));
			question1_text.setTextColor(getResources().getColor(R.color.black1));
			question5.setClickable(false);
			question5.setEnabled(false);
			qie.setText("切换到我要融资");
			switching_mode.setBackgroundResource(R.color.qed_g);
			finance.setVisibility(View.GONE);
			qie.setTextColor(getResources().getColor(R.color.white));

		} else if (model.equals("FINANCING_MODE")) {
			invite.setText("邀请好友");

			question1_text.setText("为什么选择恒信通投资");
			question1
					.setBackgroundResource(R.drawable.residemenu_left_selector);
			question2
					.setBackgroundResource(R.drawable.residemenu_left_selector);
			help_center.setText("帮助中心");
			question4
					.setBackgroundResource(R.drawable.residemenu_left_selector);
			question4.setClickable(true);

			finance.setText("融资申请");

			question5
					.setBackgroundResource(R.drawable.residemenu_left_selector);
			question5.setClickable(true);
			question5.setEnabled(true);

			finance.setTextColor(getResources().getColor(R.color.white));
			invite.setTextColor(getResources().getColor(R.color.white));
			help_center.setTextColor(getResources().getColor(R.color.white));
			qie_ic.setBackgroundResource(R.drawable.ic_switch_press);
			question1_text.setTextColor(getResources()
					.getColor(R.color.white));
			qie.setText("切换到首页");
			switching_mode.setBackgroundResource(R.color.white);
			qie.setTextColor(getResources().getColor(R.color.black1));

			pattern.setBackgroundResource(R.color.qed_g);
			finance.setVisibility(View.VISIBLE);

		}

		// Every row shares the one click listener, which tells them apart by view id. Rows left
		// out of this wiring do nothing when tapped.
		switching_mode.setOnClickListener(click);
		identity_attestations.setOnClickListener(click);
		attestations.setOnClickListener(click);
		bank_card_attestations.setOnClickListener(click);

		question1.setOnClickListener(click);
		question2.setOnClickListener(click);
		question4.setOnClickListener(click);
		question5.setOnClickListener(click);

		// Each row gets a title, an icon picked by number in getDrawable and a hidden badge.
		// mCenter8 keeps its badge because openMenu shows or hides it from the cached message
		// flag.
		mCenter2 = initRowLayout(R.id.center_txt2, "我的二维码", false);
		mCenter2.setLeftDrawable(getDrawable(2));
		mCenter2.hideUser_Msg(View.GONE);

		mCenter3 = initRowLayout(R.id.center_txt3, "关于恒信通", false);
		mCenter3.setLeftDrawable(getDrawable(3));
		mCenter3.hideUser_Msg(View.GONE);

		mCenter4 = initRowLayout(R.id.center_txt4, "帮助中心", false);
		mCenter4.setLeftDrawable(getDrawable(4));
		mCenter4.hideUser_Msg(View.GONE);

		mCenter5 = initRowLayout(R.id.center_txt5, "用户反馈中心", false);
		mCenter5.setLeftDrawable(getDrawable(5));
		mCenter5.hideUser_Msg(View.GONE);

		mCenter6 = initRowLayout(R.id.center_txt6, "安全退出", false);
		mCenter6.setLeftDrawable(getDrawable(6));
		mCenter6.hideUser_Msg(View.GONE);

		mCenter8 = initRowLayout(R.id.center_txt8, "消息中心", false);
		mCenter8.setLeftDrawable(getDrawable(8));

		mCenter9 = initRowLayout(R.id.center_txt9, "公司实景", false);
		mCenter9.setLeftDrawable(getDrawable(9));
		mCenter9.hideUser_Msg(View.GONE);

	}

	/**
	 * Maps an icon number from 1 to 9 to a drawable. Any other number keeps the ic_set default it
	 * starts with, so getDrawable(0) returns ic_set.
	 */
	private Drawable getDrawable(int url) {

		Drawable drawable = getResources().getDrawable(R.drawable.ic_set);

		if (url == 1) {

			drawable = getResources().getDrawable(R.drawable.ic_service);

		} else if (url == 2) {

			drawable = getResources().getDrawable(R.drawable.ic_help_normal);

		} else if (url == 3) {

			drawable = getResources().getDrawable(R.drawable.ic_about_normal);

		} else if (url == 4) {

			drawable = getResources().getDrawable(R.drawable.ic_editor_text);

		} else if (url == 5) {

			drawable = getResources().getDrawable(R.drawable.ic_onlin_normal);

		} else if (url == 6) {

			drawable = getResources().getDrawable(R.drawable.ic_set_normal);

		} else if (url == 7) {

			drawable = getResources().getDrawable(R.drawable.ic_bespeak_normal);

		} else if (url == 8) {

			drawable = getResources().getDrawable(R.drawable.ic_news_normal);

		} else if (url == 9) {

			drawable = getResources().getDrawable(R.drawable.ic_default);
		}

		return drawable;

	}

	/**
	 * Finds a row widget by id, gives it the left-menu selector background, an empty right text
	 * and the shared click listener. The theme text colour is applied only when the flag is true,
	 * and every call in this class passes false.
	 */
	private QedRowWidget initRowLayout(int id, String name, boolean Color) {

		QedRowWidget log_row_layout = (QedRowWidget) this.findViewById(id);
		log_row_layout
				.setBackgroundResource(R.drawable.residemenu_left_selector);
		log_row_layout.setLeftAndRightText(name, "");
		if (Color) {
			log_row_layout.setLeftTextColor(getResources().getColor(
					R.color.qed_theme_color));

		}
		log_row_layout.setOnClickListener(click);
		return log_row_layout;

	}

	private OnClickListener click = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Drops a click that CommonUtil judges too close to the previous one, so a double tap
			// cannot start the same screen twice.
			if (!CommonUtil.isFastDoubleClick()) {
				switch (v.getId()) {

				// Most cases branch on the mode string only to pass a different colour flag to the
				// same target screen. A mode matching neither string starts nothing for those
				// rows.
				case R.id.question1:
					if (model.equals("INVESTMENT_MODEL")) {
						Bundle bundle = new Bundle();
						bundle.putBoolean(
								"ISSHOW", true);
						bundle.putBoolean(
								"IS_INVESTMENT_MODEL", false);
						GenericFragmentActivity.start((Activity) context,
								QedFinanceThatFragment.class, bundle);
					} else if (model.equals("FINANCING_MODE")) {
						Bundle bundle = new Bundle();
						bundle.putBoolean(
								"ISSHOW", true);
						bundle.putBoolean(
								"IS_INVESTMENT_MODEL", true);
						GenericFragmentActivity.start((Activity) context,
								QedFinanceThatFragment.class, bundle);
					}
					break;
				case R.id.question2:
					// The invite page URL carries the UTF-8 encoded user info from UtilTool. The
					// mode decides whether the title-colour extra is sent along with it.
					url = "/view/event/recgift.php?userinfo="
							+ UtilTool.toUTF8(UtilTool.getNative2H5TotalInfo());
					if (model.equals("INVESTMENT_MODEL")) {
						toH5(url, "邀请好友");
					} else if (model.equals("FINANCING_MODE")) {

						toH5_fragment(url, "邀请好友",true);
					}
					break;
				case R.id.question4:
					if (model.equals("INVESTMENT_MODEL")) {

						Bundle bundle = new Bundle();
						bundle.putBoolean(
								"HELP_COLOR",
								true);
						GenericFragmentActivity.start((Activity) context,
								QedHelpTabFragment.class, bundle);
					} else if (model.equals("FINANCING_MODE")) {
						Bundle bundle = new Bundle();
						bundle.putBoolean(
								"HELP_COLOR",
								false);
						GenericFragmentActivity.start((Activity) context,
								QedHelpTabFragment.class, bundle);
					}
					break;
				case R.id.question5:

					GenericFragmentActivity.start((Activity) context,
							QedFinanceFragment.class, new Bundle());
					break;
				case R.id.center_txt2:
					// Rows that need a member session first check the login status. Without one
					// they open the login flow and return, and the row's screen is never started.
					if (SessionCache.getInstance().get(SessionCache.SessionCacheEnum.loginStatusEnum) != SessionCache.LoginStatusEnum.MemberLogin) {
						QedLoginModel.LoginModelBuilder loginBuilder = new QedLoginModel.LoginModelBuilder(
								1);
						QedLoginModel loginModel = loginBuilder.creat();
						QedLoginManager.goLogin(loginModel,
								(Activity) context, 16386);
						return;
					}
					if (model.equals("INVESTMENT_MODEL")) {
						Bundle bundle = new Bundle();
						bundle.putBoolean(
								"TITLE_COLOR",
								false);
						GenericFragmentActivity.start((Activity) context,
								TwoDimension_CodeFragment.class, bundle);

					} else if (model.equals("FINANCING_MODE")) {
						Bundle bundle = new Bundle();
						bundle.putBoolean(
								"TITLE_COLOR",
								true);
						GenericFragmentActivity.start((Activity) context,
								TwoDimension_CodeFragment.class, bundle);
					}
					break;
				case R.id.center_txt3:

				 url = "/view/setting/about.php";

					if (model.equals("INVESTMENT_MODEL")) {
						toH5(url, "关于恒信通");
					} else if (model.equals("FINANCING_MODE")) {

						toH5_fragment(url, "关于恒信通",true);
					}
					break;
				case R.id.center_txt4:

					if (model.equals("INVESTMENT_MODEL")) {

						Bundle bundle = new Bundle();
						bundle.putBoolean(
								"HELP_COLOR",
								true);
						GenericFragmentActivity.start((Activity) context,
								QedHelpTabFragment.class, bundle);
					} else if (model.equals("FINANCING_MODE")) {
						Bundle bundle = new Bundle();
						bundle.putBoolean(
								"HELP_COLOR",
								false);
						GenericFragmentActivity.start((Activity) context,
								QedHelpTabFragment.class, bundle);
					}
					break;
				case R.id.center_txt5:
					if (model.equals("INVESTMENT_MODEL")) {

						Bundle bundle = new Bundle();
						bundle.putBoolean(
								"TITLE_COLOR",
								false);
						GenericFragmentActivity.start((Activity) context,
								QedFeekBackMannergerFragment.class, bundle);
					} else if (model.equals("FINANCING_MODE")) {
						Bundle bundle = new Bundle();
						bundle.putBoolean(
								"TITLE_COLOR",
								true);
						GenericFragmentActivity.start((Activity) context,
								QedFeekBackMannergerFragment.class, bundle);
					}
					break;
				case R.id.center_txt6:
					if (SessionCache.getInstance().get(SessionCache.SessionCacheEnum.loginStatusEnum) != SessionCache.LoginStatusEnum.MemberLogin) {
						QedLoginModel.LoginModelBuilder loginBuilder = new QedLoginModel.LoginModelBuilder(
								1);
						QedLoginModel loginModel = loginBuilder.creat();
						QedLoginManager.goLogin(loginModel,
								(Activity) context, 16386);
						return;
					}
					// Logout asks for confirmation. The positive button clears the session in
					// loginOut and then starts the login screen on the attached activity, so this
					// path needs attachToActivity to have run. The negative button only dismisses
					// the dialog.
					QedLoginOutAlertDialog dialog = new QedLoginOutAlertDialog(context);
					dialog.builder()
							.setCanceledOnTouchOutside(false)
							.setMsg("您将退出此次登录，是否确定")
							.setPositiveButton("确认退出", new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									ResideMenu.this.loginOut();
									GenericFragmentActivity.start(activity, LoginFragment.class, new Bundle());

								}
							}).setNegativeButton("点错了", new View.OnClickListener() {
						@Override
						public void onClick(View v) {

						}
					}).show();
					break;

				case R.id.center_txt8:
					if (SessionCache.getInstance().get(SessionCache.SessionCacheEnum.loginStatusEnum) != SessionCache.LoginStatusEnum.MemberLogin) {
						QedLoginModel.LoginModelBuilder loginBuilder = new QedLoginModel.LoginModelBuilder(
								1);
						QedLoginModel loginModel = loginBuilder.creat();
						QedLoginManager.goLogin(loginModel,
								(Activity) context, 16386);

						return;
					}
					// When the cached message flag reads "show", the badge state is reported to
					// the server before the message screen opens. A null flag would fail at
					// equals, so the flag must be cached before this row is tapped.
					String msg =(String) BusinessController.getAttribute(CacheKeyEnum.msg);
					if(msg.equals("show")){
						change_UserMsg_stuats();
					}
					
					if (model.equals("INVESTMENT_MODEL")) {

						Bundle bundle = new Bundle();
						bundle.putBoolean(
								"TILTE_COLOR",
								true);
						GenericFragmentActivity.start((Activity) context,
								QedMsgFragment.class, bundle);
					} else if (model.equals("FINANCING_MODE")) {
						Bundle bundle = new Bundle();
						bundle.putBoolean(
								"TILTE_COLOR",
								false);
						GenericFragmentActivity.start((Activity) context,
								QedMsgFragment.class, bundle);
					}
					break;

				case R.id.center_txt9:

					Bundle bundle1 = new Bundle();
					bundle1.putBoolean(
							"ISSHOW",
							false);
					GenericFragmentActivity.start((Activity) context,
							QedFinanceThatFragment.class, bundle1);
					break;

				case R.id.attestations:
					// Each verification row opens only while its step is incomplete. Level 0 opens
					// registration, levels 0 and 1 open identity certification, and levels 0 to 2
					// open the bank card screen. At level 3 all three rows do nothing.
					if (Levels < 1) {
						if (model.equals("INVESTMENT_MODEL")) {
							Bundle bundle = new Bundle();
							bundle.putBoolean(
									"TITLE_COLOR",
									true);
							GenericFragmentActivity.start((Activity) context,
									RegisterFragment1.class, bundle);
						} else if (model.equals("FINANCING_MODE")) {
							Bundle bundle = new Bundle();
							bundle.putBoolean(
									"TITLE_COLOR",
									true);
							GenericFragmentActivity.start((Activity) context,
									RegisterFragment1.class, bundle);
						}

					}
					break;
				case R.id.identity_attestations:
					if (Levels < 2) {

						// This assigns url, but the certification branches below start
						// CertificationFragment without reading it.
						url = "/view/usercenter/certification.php?userinfo="
								+ UtilTool.toUTF8(UtilTool
										.getNative2H5TotalInfo());

						if (model.equals("INVESTMENT_MODEL")) {
							GenericFragmentActivity.start((Activity) context,
									CertificationFragment.class, new Bundle());

						} else if (model.equals("FINANCING_MODE")) {

							GenericFragmentActivity.start((Activity) context,
									CertificationFragment.class, new Bundle());
						}
					}
					break;
				case R.id.bank_card_attestations:
					if (Levels <= 2) {

						if (model.equals("INVESTMENT_MODEL")) {

							Bundle bundler = new Bundle();
							bundler.putBoolean(
									"TITLE_COLOR",
									false);
							GenericFragmentActivity.start((Activity) context,
									AssetMyCardManageFragment.class, bundler);
						} else if (model.equals("FINANCING_MODE")) {

							Bundle bundler = new Bundle();
							bundler.putBoolean(
									"TITLE_COLOR",
									true);
							GenericFragmentActivity.start((Activity) context,
									AssetMyCardManageFragment.class, bundler);
						}
					}
					break;

				// In investment mode this starts the financing activity and closes the menu on the
				// right side. Any other mode finishes the attached activity.
				case R.id.switching_mode:

					if (model.equals("INVESTMENT_MODEL")) {
						Intent i = new Intent();
						i.setClass(context, QedFinanceModeActivity.class);
						context.startActivity(i);
						closeMenu(1);
					} else {
						activity.finish();
					}
					break;
				case R.id.call_telephone:
					QedCallManager.goNativeCall("4001234567");

					break;
				}
			}
		}
	};

	@Override
	protected boolean fitSystemWindows(Rect insets) {
		// Applies the window insets as this layout's padding, added to the content wrapper's own
		// padding. It relies on viewActivity, which exists only after attachToActivity.
		setPadding(viewActivity.getPaddingLeft() + insets.left,
				viewActivity.getPaddingTop() + insets.top,
				viewActivity.getPaddingRight() + insets.right,
				viewActivity.getPaddingBottom() + insets.bottom);
		// Zeroing the insets and returning true marks them consumed, so they are not applied a
		// second time further down the tree.
		insets.bottom = 0;
		insets.right = 0;
		insets.top = 0;
		insets.left = 0;
		return true;
	}

	/**
	 * 为residemenu绑定活动
	 * @param activity
	 */
	public void attachToActivity(Activity activity) {
		// The order matters. initValue must take the decor's first child while it is still the
		// original content, and only then is this layout inserted at index 0 to take its place.
		initValue(activity);
		setShadowAdjustScaleXByOrientation();
		viewDecor.addView(this, 0);
	}

	private void initValue(Activity activity) {
		this.activity = activity;

		leftMenuItems = new ArrayList<ResideMenuItem>();
		rightMenuItems = new ArrayList<ResideMenuItem>();
		ignoredViews = new ArrayList<View>();

		// The decor's child 0 is detached and moved into the touch-disable wrapper, which becomes
		// this layout's top child above the inflated background and shadow.
		viewDecor = (ViewGroup) activity.getWindow().getDecorView();

		viewActivity = new TouchDisableView(this.activity);

		View mContent = viewDecor.getChildAt(0);
		viewDecor.removeViewAt(0);
		viewActivity.setContent(mContent);

		addView(viewActivity);

		// Both menu panels are detached from their inflated parent. showScrollViewMenu and
		// showLinearLyoutViewMenu add them back directly to this layout only when they are needed,
		// above the content.
		final ViewGroup parent = (ViewGroup) scrollViewLeftMenu
				.getParent();
		parent.removeView(scrollViewLeftMenu);
		parent.removeView(scrollViewRightMenu);
	}

	/**
	 * 根据屏幕方向设置阴影缩放偏移
	 */
	private void setShadowAdjustScaleXByOrientation() {
		// Shadow offsets are added to the content scale, so the shadow stays slightly larger than
		// the content. In portrait an open scale of 0.75 gives a shadow of 0.81 by 0.82.
		// Orientations other than landscape and portrait keep the previous values, which start at
		// 0.
		int orientation = getResources().getConfiguration().orientation;
		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                shadowAdjustScaleX = 0.034f;
                shadowAdjustScaleY = 0.12f;
		}
		else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			shadowAdjustScaleX = 0.06f;
			shadowAdjustScaleY = 0.07f;
		}
	}

	/**
	 * 设置导航栏背景
	 */
	public void setBackground(int imageResrc) {
		imageViewBackground.setImageResource(imageResrc);
	}

	/**
	 *设置阴影视图
	 */
	public void setShadowVisible(boolean isVisible) {
		// Passing 0 as the resource clears the shadow background. The view stays in place and is
		// still scaled with the content.
		if (isVisible)
			imageViewShadow.setBackgroundResource(R.drawable.shadow);
		else
			imageViewShadow.setBackgroundResource(0);
	}

	/**
	 * 添加一个新条目
	 */
	@Deprecated
	public void addMenuItem(ResideMenuItem menuItem) {
		// Needs attachToActivity first, because leftMenuItems is created in initValue.
		this.leftMenuItems.add(menuItem);
		this.layoutLeftMenu.addView(menuItem);
	}
	
	/**
	 * Appends to the chosen side's list and layout together, which keeps the two in step without a
	 * full rebuild. Any non-left direction goes to the right side.
	 */
	public void addMenuItem(ResideMenuItem menuItem,int direction) {
		if(direction ==DIRECTION_LEFT){
			this.leftMenuItems.add(menuItem);
			this.layoutLeftMenu.addView(menuItem);
		}else{
			this.rightMenuItems.add(menuItem);
			this.layoutRightMenu.addView(menuItem);
		}
		
	}
	
	
	@Deprecated
	public void setMenuItems(List<ResideMenuItem> menuItems) {
		// Keeps the caller's list itself, not a copy, so later changes to that list show up only
		// after the next rebuildMenu.
		this.leftMenuItems = menuItems;
		rebuildMenu();
	}
	
	public void setMenuItems(List<ResideMenuItem> menuItems,int direction) {
		if(direction ==DIRECTION_LEFT ){
			this.leftMenuItems = menuItems;
		}else{	
			this.rightMenuItems = menuItems;
		}
		
		rebuildMenu();
	}
	

	private void rebuildMenu() {
		// Rebuilds both sides from their lists even when only one list changed, so the layouts
		// always mirror the two lists in order.
		this.layoutLeftMenu.removeAllViews();
		this.layoutRightMenu.removeAllViews();
		
		for (ResideMenuItem leftMenuItem : leftMenuItems)
			this.layoutLeftMenu.addView(leftMenuItem);
		
		for (ResideMenuItem rightMenuItem : rightMenuItems)
			this.layoutRightMenu.addView(rightMenuItem);

	}
	

	@Deprecated
	public List<ResideMenuItem> getMenuItems() {
		return leftMenuItems;
	}
	
	public List<ResideMenuItem> getMenuItems(int direction) {
		return direction == DIRECTION_LEFT ? leftMenuItems : rightMenuItems;
	}

	public void setMenuListener(OnMenuListener menuListener) {
		this.menuListener = menuListener;
	}

	public OnMenuListener getMenuListener() {
		return menuListener;
	}

	@SuppressLint("ResourceAsColor")
	public void openMenu(int direction) {
		// Reads the cached level string and parses it through UtilTool before anything is shown,
		// so the header reflects the latest verification state on every open.
		Levels = UtilTool.toInteger((String) BusinessController
				.getAttribute(CacheKeyEnum.levels));
		
		String msg =(String) BusinessController.getAttribute(CacheKeyEnum.msg);
		if(msg.equals("show")){
			mCenter8.hideUser_Msg(View.VISIBLE);
		}else{
			mCenter8.hideUser_Msg(View.GONE);
		}
		
		// Levels 0 to 3 set the header text, colour, grade image and the three verification icons
		// and labels. Each higher level marks one more step as verified: phone at 1, identity at
		// 2, bank card at 3. Any other level leaves these views as the last open left them.
		switch (Levels) {
		case 0:
			level.setText("低");
			level_next_text.setText("请立即完善");
			level.setTextColor(getResources().getColor(R.color.levels_red));
			security_level.setBackgroundResource(R.drawable.grade_1);

			attestation.setBackgroundResource(R.drawable.ic_phone_03);
			bank_card_attestation
					.setBackgroundResource(R.drawable.ic_bankcard_02);

			identity_attestation.setBackgroundResource(R.drawable.ic_mine_02);

			status.setText("未认证");
			status.setTextColor(getResources().getColor(R.color.gray_textcolor));

			identity_status.setText("未认证");
			identity_status.setTextColor(getResources().getColor(
					R.color.gray_textcolor));
			bank_card_status.setText("未认证");
			bank_card_status.setTextColor(getResources().getColor(
					R.color.gray_textcolor));
			break;
		case 1:
			level.setText("低");
			level_next_text.setText("请立即完善");
			level.setTextColor(getResources().getColor(R.color.levels_red));
			security_level.setBackgroundResource(R.drawable.grade_2);
			attestation.setBackgroundResource(R.drawable.ic_phone_02);
			bank_card_attestation
					.setBackgroundResource(R.drawable.ic_bankcard_02);
			identity_attestation.setBackgroundResource(R.drawable.ic_mine_02);

			status.setText("已认证");
			status.setTextColor(getResources().getColor(R.color.levels_green));

			identity_status.setText("未认证");
			identity_status.setTextColor(getResources().getColor(
					R.color.gray_textcolor));
			bank_card_status.setText("未认证");
			bank_card_status.setTextColor(getResources().getColor(
					R.color.gray_textcolor));

			break;
		case 2:
			level.setText("中");
			level_next_text.setText("请立即完善");
			level.setTextColor(getResources().getColor(R.color.levels_red));
			security_level.setBackgroundResource(R.drawable.grade_3);
			attestation.setBackgroundResource(R.drawable.ic_phone_02);
			bank_card_attestation
					.setBackgroundResource(R.drawable.ic_bankcard_02);
			identity_attestation.setBackgroundResource(R.drawable.ic_mine_01);

			status.setText("已认证");
			status.setTextColor(getResources().getColor(R.color.levels_green));

			identity_status.setText("已认证");
			identity_status.setTextColor(getResources().getColor(
					R.color.levels_green));
			bank_card_status.setText("未认证");
			bank_card_status.setTextColor(getResources().getColor(
					R.color.gray_textcolor));
			break;
		case 3:
			level.setText("高");
			level_next_text.setText("请放心使用");
			level.setTextColor(getResources().getColor(R.color.levels_green));
			security_level.setBackgroundResource(R.drawable.grade_4);
			attestation.setBackgroundResource(R.drawable.ic_phone_02);
			bank_card_attestation
					.setBackgroundResource(R.drawable.ic_bankcard_normal);
			identity_attestation.setBackgroundResource(R.drawable.ic_mine_01);

			status.setText("已认证");
			status.setTextColor(getResources().getColor(R.color.levels_green));

			identity_status.setText("已认证");
			identity_status.setTextColor(getResources().getColor(
					R.color.levels_green));
			bank_card_status.setText("已认证");
			bank_card_status.setTextColor(getResources().getColor(
					R.color.levels_green));
			break;
		}

		// setScaleDirection must run before the animations are built, because it assigns the panel
		// fields that buildMenuAnimation targets and the pivots the scaling uses.
		ResideMenu.direction = direction;
		setScaleDirection(direction);

		isOpened = true;
		// isOpened is set to true first, so the listener's onAnimationStart sees an opening run
		// and adds the panel before it fades in.
		AnimatorSet scaleDown_activity = buildScaleDownAnimation(viewActivity,
				mScaleWValue, mScaleHValue);
		// The shadow scales to the content scale plus the orientation offsets, which keeps it
		// larger than the content on every frame.
		AnimatorSet scaleDown_shadow = buildScaleDownAnimation(imageViewShadow,
				mScaleWValue + shadowAdjustScaleX, mScaleHValue
						+ shadowAdjustScaleY);
		AnimatorSet alpha_menu;
		if (direction == DIRECTION_LEFT)
			alpha_menu = buildMenuAnimation(scrollViewMenu, 1.0f);
		else
			
			
			alpha_menu = buildMenuAnimation(LinerLayoutRightMenu, 1.0f);
			
		// The listener sits on the shadow set, which is nested in the content set through
		// playTogether. Its start and end callbacks therefore fire with the whole open animation.
		scaleDown_shadow.addListener(animationListener);
		
		// playTogether adds the shadow set and the panel fade to the content set's scale
		// animators, so all of them run over the same 250 ms.
		scaleDown_activity.playTogether(scaleDown_shadow);
		
		scaleDown_activity.playTogether(alpha_menu);
		
		scaleDown_activity.start();
		
	}

	public void closeMenu(int direction) {
		// isOpened is cleared before the animation, so onAnimationEnd takes the closing branch,
		// removes both panels and re-enables touches on the content.
		isOpened = false;
		AnimatorSet scaleUp_activity = buildScaleUpAnimation(viewActivity, 1.0f, 1.0f);
		
		AnimatorSet scaleUp_shadow = buildScaleUpAnimation(imageViewShadow, 1.0f, 1.0f);
		
		AnimatorSet alpha_menu;
		
		if (direction == DIRECTION_LEFT){
			alpha_menu = buildMenuAnimation(scrollViewMenu, 0.0f);
		}else{
			alpha_menu = buildMenuAnimation(LinerLayoutRightMenu, 0.0f);
		}
		// Unlike openMenu, the listener here is on the outer content set.
		scaleUp_activity.addListener(animationListener);
		scaleUp_activity.playTogether(scaleUp_shadow);
		scaleUp_activity.playTogether(alpha_menu);
		scaleUp_activity.start();
	
		
	}

	@Deprecated
	public void setDirectionDisable(int direction) {
		disabledSwipeDirection.add(direction);
	}

	/**
	 * Stops swipes from opening the given side. openMenu and closeMenu called directly are not
	 * affected.
	 */
	public void setSwipeDirectionDisable(int direction) {
		disabledSwipeDirection.add(direction);
	}

	private boolean isInDisableDirection(int direction) {
		return disabledSwipeDirection.contains(direction);
	}

	private void setScaleDirection(int direction) {
		// The pivot Y is half the screen height, so the content shrinks toward the vertical
		// centre. The pivot X lies far off-screen, so the content also slides sideways as it
		// shrinks.
		int screenWidth = getScreenWidth();
		float pivotX ;
		float pivotY = getScreenHeight() * 0.5f;

		if (direction == DIRECTION_LEFT) {
			call_telephone.setVisibility(View.VISIBLE);
			scrollViewMenu = scrollViewLeftMenu;
			pivotX = screenWidth *3.3f;
		}else {
			call_telephone.setVisibility(View.GONE);
			LinerLayoutRightMenu = scrollViewRightMenu;
			pivotX = screenWidth*(-2.0f);
		}
		
		// This block runs after the first, so its values are the ones applied. The pivot X is 3.1
		// times the screen width for the left side and −2.1 times for the right. With a width of
		// 1080 that gives 3348 and −2268.
		if(direction == DIRECTION_LEFT){
			scrollViewMenu = scrollViewLeftMenu;
			pivotX = screenWidth *3.1f;
		}else{
			LinerLayoutRightMenu=scrollViewRightMenu;
			pivotX = screenWidth *(-2.1f);
		}
		
		ViewHelper.setPivotX(viewActivity, pivotX);
		ViewHelper.setPivotY(viewActivity, pivotY);
		ViewHelper.setPivotX(imageViewShadow, pivotX);
		ViewHelper.setPivotY(imageViewShadow, pivotY);
		// scaleDirection is updated here, but the static direction field is set only by openMenu.
		scaleDirection = direction;
	}

	
	public boolean isOpened() {
		return isOpened;
	}
/*
 * 进入
 */
	private AnimatorSet buildScaleDownAnimation(View target,
			float targetScaleX, float targetScaleY) {
		// Animates to an absolute scale from whatever the current scale is, so an open that starts
		// mid-swipe continues from the finger's position. The decelerate interpolator is loaded
		// through the attached activity.
		AnimatorSet scaleDown = new AnimatorSet();
		scaleDown.playTogether(ObjectAnimator.ofFloat(target, "scaleX", targetScaleX
				), ObjectAnimator.ofFloat(target, "scaleY", targetScaleY
				));
		scaleDown.setInterpolator(AnimationUtils.loadInterpolator(activity,
				android.R.anim.decelerate_interpolator));
		scaleDown.setDuration(250);
		return scaleDown;
	}
/*
 * 关闭
 */
	private AnimatorSet buildScaleUpAnimation(View target,
			float targetScaleX, float targetScaleY) {
		AnimatorSet scaleUp = new AnimatorSet();
		scaleUp.playTogether(ObjectAnimator.ofFloat(target, "scaleX",
				targetScaleX), ObjectAnimator.ofFloat(target, "scaleY",
				targetScaleY));
		// No interpolator is set, so closing uses the AnimatorSet default timing, not the
		// deceleration used when opening.
		scaleUp.setDuration(250);
		return scaleUp;
	}

	private AnimatorSet buildMenuAnimation(View target, float alpha) {
		AnimatorSet alphaAnimation = new AnimatorSet();
		// Fades the target from its current alpha. A panel left at a swipe's partial alpha fades
		// from there.
		alphaAnimation.playTogether(ObjectAnimator.ofFloat(target, "alpha",
				alpha));
		alphaAnimation.setDuration(250);
		return alphaAnimation;
	}

	private Animator.AnimatorListener animationListener = new Animator.AnimatorListener() {

		@Override
		public void onAnimationStart(Animator arg0) {

			// On an opening run the panel for the static direction is added before it becomes
			// visible. A closing start does nothing, because the panels are removed only at the
			// end.
			if (isOpened()) {
				if (direction == DIRECTION_LEFT)
					showScrollViewMenu(scrollViewMenu);
				else
					showLinearLyoutViewMenu(LinerLayoutRightMenu);
				
				if (menuListener != null)
					menuListener.openMenu();
			}
		}

		@Override
		public void onAnimationRepeat(Animator arg0) {
		}

		@Override
		public void onAnimationEnd(Animator arg0) {

			// After opening, touches on the content are blocked and a click on it closes the menu.
			// After closing, both panels are removed whichever side was open, and content touches
			// work again.
			if (isOpened()) {
				viewActivity.setTouchDisable(true);
				viewActivity.setOnClickListener(viewActivityOnClickListener);
			} else {
				viewActivity.setTouchDisable(false);
				viewActivity.setOnClickListener(null);

				hideScrollViewMenu(scrollViewLeftMenu);
				hideScrollViewRightMenu(scrollViewRightMenu);

				if (menuListener != null)
					menuListener.closeMenu();
			}
		}

		@Override
		public void onAnimationCancel(Animator arg0) {
		}
	};

	private OnClickListener viewActivityOnClickListener = new OnClickListener() {
		@Override
		public void onClick(View view) {
			// Closes toward the side stored by the last openMenu, which may differ from
			// scaleDirection if a later swipe moved the pivots.
			if (isOpened())
				closeMenu(direction);
		}
	};

	/**
	* 设置去除哪个view 必须在addview之前使用
	*/
	public void addIgnoredView(View v) {
		ignoredViews.add(v);
	}

	public void removeIgnoredView(View v) {
		ignoredViews.remove(v);
	}

	public void clearIgnoredViewList() {
		ignoredViews.clear();
	}

	/**
	* 如果按下，它将阻止拦截
	*/
	private boolean isInIgnoredView(MotionEvent ev) {
		// One Rect is reused for every view. A touch counts as inside when its event X and Y fall
		// within a view's global visible rectangle.
		Rect rect = new Rect();
		for (View v : ignoredViews) {
			v.getGlobalVisibleRect(rect);
			if (rect.contains((int) ev.getX(), (int) ev.getY()))
				return true;
		}
		return false;
	}

	private void setScaleDirectionByRawX(float currentRawX) {
		// A finger moving left, to a smaller raw X, selects the right menu. Any other movement,
		// including none, selects the left.
		if (currentRawX < lastRawX)
			setScaleDirection(DIRECTION_RIGHT);
		else
			setScaleDirection(DIRECTION_LEFT);
	}

	private float getTargetScale(float currentRawX) {
		// The step is the horizontal movement as a fraction of screen width, times 0.75. It is
		// negated for the right side so that moving toward either menu shrinks the content.
		// Example: on a 1080-wide screen, 108 px rightward on the left side gives 0.075, so the
		// scale goes from 1.0 to 0.925. The result is clamped to the range 0.5 to 1.0.
		float scaleFloatX = ((currentRawX - lastRawX) / getScreenWidth())
				* 0.75f;
		scaleFloatX = scaleDirection == DIRECTION_RIGHT ? -scaleFloatX
				: scaleFloatX;

		float targetScale = ViewHelper.getScaleX(viewActivity) - scaleFloatX;
		targetScale = targetScale > 1.0f ? 1.0f : targetScale;
		targetScale = targetScale < 0.5f ? 0.5f : targetScale;
		return targetScale;
	}

	/**
	 * 滑动打开、关闭菜单: a horizontal swipe scales the content with the finger and, when let go,
	 * opens the menu on that side (open at 0.75) or closes it. A swipe that starts on an ignored
	 * view or goes in a disabled direction, taps and vertical scrolls go on to the content.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The side is chosen only while the content is at full scale. Once a swipe or an open menu
		// has shrunk it, the side stays fixed until it is back to 1.0.
		float currentActivityScaleX = ViewHelper.getScaleX(viewActivity);
		if (currentActivityScaleX == 1.0f) {
			setScaleDirectionByRawX(ev.getRawX());
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastActionDownX = ev.getX();
			lastActionDownY = ev.getY();
			// Ignored views only block a swipe when the menu is closed. With the menu open, any
			// press may start a closing swipe.
			isInIgnoredView = isInIgnoredView(ev) && !isOpened();
			pressedState = PRESSED_DOWN;
			break;
		case MotionEvent.ACTION_MOVE:
			if (isInIgnoredView || isInDisableDirection(scaleDirection)) {
				break;
			}
			if (pressedState == PRESSED_DOWN) {
				// Vertical movement is checked first. Past 25 px the gesture is a scroll for good,
				// even if it later moves 50 px sideways.
				if (Math.abs(ev.getY() - lastActionDownY) > 25) {
					pressedState = PRESSED_MOVE_VERTICAL;
				} else if (Math.abs(ev.getX() - lastActionDownX) > 50) {
					pressedState = PRESSED_MOVE_HORIZONTAL;
					// the content's own gesture ends here
					ev.setAction(MotionEvent.ACTION_CANCEL);
				}
			} else if (pressedState == PRESSED_MOVE_HORIZONTAL) {
				// Each horizontal move makes sure the panel for the current side is attached, then
				// applies the scale to the content and shadow. It returns true, so the content
				// never sees these moves.
				View menu = scaleDirection == DIRECTION_LEFT ? scrollViewMenu : LinerLayoutRightMenu;
				if (scaleDirection == DIRECTION_LEFT) {
					showScrollViewMenu(scrollViewMenu);
				} else {
					showLinearLyoutViewMenu(LinerLayoutRightMenu);
				}
				float targetScale = getTargetScale(ev.getRawX());
				ViewHelper.setScaleX(viewActivity, targetScale);
				ViewHelper.setScaleY(viewActivity, targetScale);
				ViewHelper.setScaleX(imageViewShadow, targetScale + shadowAdjustScaleX);
				ViewHelper.setScaleY(imageViewShadow, targetScale + shadowAdjustScaleY);
				// The panel alpha rises four times as fast as the content shrinks. Scale 0.9 gives
				// 0.4, and at the open scale of 0.75 it reaches 1.0.
				ViewHelper.setAlpha(menu, (1.0f - targetScale) * 4.0f);
				lastRawX = ev.getRawX();
				return true;
			}
			break;
		case MotionEvent.ACTION_UP:
			if (pressedState == PRESSED_MOVE_HORIZONTAL) {
				pressedState = PRESSED_DONE;
				// The decision uses the scale read at the start of this event. A closed menu opens
				// once the content is below 0.94, and an open menu stays open only below 0.8. So
				// at 0.9 a closed menu opens while an open one closes.
				if (currentActivityScaleX < (isOpened() ? 0.8f : 0.94f)) {
					openMenu(scaleDirection);
				} else {
					closeMenu(scaleDirection);
				}
			}
			break;
		}
		// Updated on every event, including the down event, so the first move of a gesture is
		// measured from the press point.
		lastRawX = ev.getRawX();
		// the press is kept where the content takes none, so that the rest of a swipe comes here
		return super.dispatchTouchEvent(ev) || ev.getAction() == MotionEvent.ACTION_DOWN;
	}

	/**
	 * 获取高度
	 */
	public int getScreenHeight() {
		// Reads the metrics of the attached activity's default display into the shared
		// DisplayMetrics on each call, so it always reflects the current rotation.
		activity.getWindowManager().getDefaultDisplay()
				.getMetrics(displayMetrics);
		return displayMetrics.heightPixels;
	}

	/**
	 * 获取宽度
	 */
	public int getScreenWidth() {
		activity.getWindowManager().getDefaultDisplay()
				.getMetrics(displayMetrics);
		return displayMetrics.widthPixels;
	}

	public void setScaleWValue(float value) {
		mScaleWValue = value;
	}

	public void setScaleHValue(float value) {
		mScaleHValue = value;
	}

	private void showScrollViewMenu(ScrollView scrollViewMenu) {
		// Adds the panel only when it has no parent, so repeated calls during a swipe or an open
		// never add it twice.
		if (scrollViewMenu != null && scrollViewMenu.getParent() == null) {
			addView(scrollViewMenu);
		}
	}

	private void showLinearLyoutViewMenu(LinearLayout  LinerLayoutRightMenu) {
		if (  LinerLayoutRightMenu!= null &&   LinerLayoutRightMenu.getParent() == null) {
			addView( LinerLayoutRightMenu);
		}
	}

	private void hideScrollViewMenu(ScrollView scrollViewMenu) {
		if (scrollViewMenu != null && scrollViewMenu.getParent() != null) {
			removeView(scrollViewMenu);
		}
	}

	private void hideScrollViewRightMenu(LinearLayout LinearLayoutViewRightMenu) {
		if (LinearLayoutViewRightMenu != null && LinearLayoutViewRightMenu.getParent() != null) {
			removeView(LinearLayoutViewRightMenu);
		}
	}
	
	
	private void change_UserMsg_stuats(){
		
		
		// The success callback does nothing. A failure shows the server's message as a toast.
		IHttpSenderCallBack<BaseBusinessBean> callback = new IHttpSenderCallBack<BaseBusinessBean>() {
			
			
			@Override
			public void onSuccess(BaseBusinessBean result) {
			}
			
			
			@Override
			public void onFail(ErrorResponseModel model) { 
				CommonUtil.showToast(model.msg);
			}
		};
		// Sends the user id and token from BusinessController with the fixed module, action and
		// value arguments to the sender's update request.
		String user_tid = BusinessController.getAttribute(CacheKeyEnum.user_id);
		String token = BusinessController.getAttribute(CacheKeyEnum.token);
		ModuleManager.getQedSender().change_UserMsg_stuats(callback,
				"usermsgCtr", "update", "callback", user_tid, token, "1");
	}
	/**
	 * Opens the web page at path plus the relative URL with the given title and no title-colour
	 * extra.
	 */
	private void toH5(String url, final String s) {
		 
		Intent i = new Intent();
		i.putExtra("url", path + url);
		i.putExtra("title", s);
		LogUtil.d("url----->"+path + url);
		i.setClass(context,H5UserActivity.class);
  
		context.startActivity(i);
	}

	/**
	 * Same as toH5, but also passes the TITLE_COLOR flag to H5UserActivity.
	 */
	public void toH5_fragment(String url, final String s,boolean title_color) {
		Intent i = new Intent();
		i.putExtra("url", path + url);
		i.putExtra("title", s);
		i.putExtra("TITLE_COLOR", title_color);
	LogUtil.d("url------------------------------>"+url + s);
	i.setClass(context,H5UserActivity.class);
		context.startActivity(i);
	}
	
	/**
	 * Turns off the auto-login option first, marks the session logged out and clears cached
	 * images. It then drops the cached user models, every stored account key and the user rows
	 * (MyDB) that A's screens read, so nothing from the old session remains for the next login.
	 */
	private void loginOut(){
	AutoLoginUtil.setUserSetting(AutoLoginUtil.OPTION_IS_AUTO_LOGIN, "A");
		SessionCache.getInstance().put(SessionCache.SessionCacheEnum.loginStatusEnum,
				SessionCache.LoginStatusEnum.LogOUT);
		MyImageCache.deleteAllFile();

	SessionCache.getInstance()
			.remove(SessionCache.SessionCacheEnum.userInfoModel);

	SessionCache.getInstance()
			.remove(SessionCache.SessionCacheEnum.userAssetModel);

	SessionCache.getInstance().remove(
			SessionCache.SessionCacheEnum.userAccpuntModel);

	// UtilTool keys and BusinessController attributes are cleared separately. The user id is
	// removed from both, since change_UserMsg_stuats and other readers take it from
	// BusinessController.
	UtilTool.remover(CacheKeyEnum.telephone);
	UtilTool.remover(CacheKeyEnum.real_name);
	UtilTool.remover(CacheKeyEnum.identity_card);
	UtilTool.remover(CacheKeyEnum.loginpwd);
	UtilTool.remover(CacheKeyEnum.account);
	UtilTool.remover(CacheKeyEnum.token);
	UtilTool.remover(CacheKeyEnum.cash);
	UtilTool.remover(CacheKeyEnum.frozen_money);
	UtilTool.remover(CacheKeyEnum.safe_pwd);
	UtilTool.remover(CacheKeyEnum.user_id);
	UtilTool.remover(CacheKeyEnum.levels);
	UtilTool.remover(CacheKeyEnum.user_account_tid);

	BusinessController.removeAttribute(CacheKeyEnum.user_id);
	BusinessController.removeAttribute(CacheKeyEnum.user_name);
	UtilTool.deleteAllTableData(context);
	}
	


}
