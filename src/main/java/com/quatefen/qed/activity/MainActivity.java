/*
 * Hosts the app's bottom-tab shell and its first-run overlays: onCreate opens the gesture-lock
 * screen when that setting is on, builds the layout, requests a pop-up advert and shows the tab
 * chosen by login state. select() swaps the tab fragments inside one transaction, and the foot-bar
 * clicks and the Back key both go through it, so the static currSel always holds the last tab
 * shown. A version check decides whether the four-page guide pager appears, and its bitmaps are
 * freed when the pager closes. The advert panel slides down only after the "3" flag stored under
 * SP_ADKEY is set and enough hours have passed since the last showing, which adTime tracks in the
 * "pre" preference.
 */
package com.quatefen.qed.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnPreDrawListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ctrip.android.asyncimageloader.core.ImageLoader;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.animation.ValueAnimator.AnimatorUpdateListener;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.quatefen.qed.R;
import com.quatefen.qed.activity.patter.GestureLoginActivity;
import com.quatefen.qed.common.AppContext;
import com.quatefen.qed.common.AppController;
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.datamodel.advertising.DownAdModel;
import com.quatefen.qed.datamodel.advertising.DownAdResponse;
import com.quatefen.qed.fragment.asset.AssetFragment;
import com.quatefen.qed.fragment.home.HomeIndexFragment;
import com.quatefen.qed.fragment.project.InvestProjectFragment;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.IHttpSenderCallBack;
import com.quatefen.qed.ui.CommonTabIndicatorLayout;
import com.quatefen.qed.ui.Dialog.AlertDialog;
import com.quatefen.qed.ui.QedGuidePager;
import com.quatefen.qed.ui.UIHelper;
import com.quatefen.qed.utils.DeviceUtil;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.PreferencesHelper;
import com.quatefen.qed.utils.StringUtils;
import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheKeyEnum;
import com.quatefen.qed.utils.image.AsyncImageLoaderHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class MainActivity extends BaseFragmentActivity implements
		OnClickListener {

	// 指引图数量
	private static final int GUIDE_PAGE_COUNT = 4;
	// 底部导航页签序号
	private static final int TAG_HOME_SELECT = 0;
	/**
	 * Tab indexes that select() switches on; index 0 (home) is also what onKeyDown returns to on
	 * Back.
	 */
	private static final int TAG_INVEST_SELECT = 1;
	private static final int TAG_ASSETS_SELECT = 2;
	private static final int TAG_FINANCE_SELECT = 3;
	private static final String TAG = MainActivity.class.getSimpleName();
	public static final int LOGIN_OUT_REQUEST_CODE = 99;
	private CommonTabIndicatorLayout mGuideTab;
	private String currentVersionName;
	private String historyVersionName;
	private SharedPreferences sp;
	private Bitmap mGuide_bp_1;
	private Bitmap mGuide_bp_2;
	private Bitmap mGuide_bp_3;
	private Bitmap mGuide_bp_4;
	private QedGuidePager mNewGuideLayout;
	private boolean isShowGuide;
	/**
	 * Every inflated guide page, kept so recyleGuide can detach their bitmaps before recycling
	 * them.
	 */
	private ArrayList<ViewGroup> mGuideLayout = new ArrayList<ViewGroup>();
	/**
	 * One drawable per guide page, read by index in initGuideData, so its length must match
	 * GUIDE_PAGE_COUNT.
	 */
	private int[] guide = { R.mipmap.qed_field_guide_img_1,
			R.mipmap.qed_field_guide_img_2, R.mipmap.qed_field_guide_img_3,
			R.mipmap.qed_field_guide_img_4 };

	private static final String TAG_HOME =  "home";
	private static final String TAG_INVEST = "invest";
	private static final String TAG_ASSET = "asset";
	private static final String TAG_PERSON = "person";
	public static final String SPNAME = "shared_file";
	String index;

	private TextView homeTxt, moreTxt, assetTxt, invest_txt;
	/* 声明一个Fragment */
	private Fragment homeFragment;
	private Fragment interestFragment;
	private Fragment imFragment;
	private Fragment memberFragment;
	/* 声明Fragment管理器 */
	private FragmentManager fragmentManager;
	private RadioGroup group;
	private RadioButton foot_bar_home;
	private RadioButton foot_bar_im;
	private RadioButton foot_bar_interest;
	private String ContactArray = "";
	/**
	 * Static, so every instance shares it; onKeyDown reads it to decide whether Back goes to the
	 * home tab or starts the exit sequence.
	 */
	private static int currSel = 0;
	private boolean isOpenGesture;
	private Context mContext;
	/**
	 * Advert list from the last successful request; only element 0 is ever used.
	 */
	private List<DownAdModel> ad = new ArrayList<DownAdModel>();
	private String path;
	private PreferencesHelper pre = PreferencesHelper.getInstance(AppContext
			.getInstance());
	/**
	 * Built with the application context and passed to Utils.showClickNet on every tab switch.
	 */
	AlertDialog alertDialog = new AlertDialog(AppContext.getInstance());
	Intent intent;
	/**
	 * Display height read in onCreate before layout; onPreDraw compares later readings with it to
	 * choose the overlay background.
	 */
	int mPreScreenHeight;
	int mScreenHeight;
	private ImageView img_ad;
	private Button url1, url2, btn_close;
	private RelativeLayout rl, rl_ad;
	/**
	 * Preference key whose value "3" means the first-run overlay was dismissed, which lets the
	 * advert timer run.
	 */
	private final String SP_ADKEY = "home";
	/**
	 * Hours between advert showings, kept as a string from the server and converted in adTime.
	 */
	private String ad_down_time;

	public MainActivity() {
		super();
	}

	private List<Fragment> fragmentList = Arrays.asList(homeFragment, imFragment,
			interestFragment, memberFragment);

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		path = "http://native.app.example";

		// 取得窗口属性
		final WindowManager wm = (WindowManager) (this)
				.getSystemService(Context.WINDOW_SERVICE);
		// 窗口的高度
		mPreScreenHeight = wm.getDefaultDisplay().getHeight();
		// The gesture-lock activity is started before super.onCreate, so it opens on top of this
		// activity as soon as the app starts.
		isOpenGesture = pre.getBoolean(ViewConstant.QED_OPEN_GESTURE_PWD,
				false);
		// Tells the app-wide context that the home screen exists and is running.
		AppContext.getInstance().isHomeCreated = true;
		AppContext.getInstance().isHomeAlive = true;

		if (isOpenGesture) {
			intent = new Intent(getApplicationContext(),
					GestureLoginActivity.class);
			startActivity(intent);
		}

		super.onCreate(savedInstanceState);

		path = "http://native.app.example";
		setContentView(R.layout.qed_home_layout);
		foot_bar_home = (RadioButton) findViewById(R.id.foot_bar_home);
		foot_bar_im = (RadioButton) findViewById(R.id.foot_bar_im);
		foot_bar_interest = (RadioButton) findViewById(R.id.foot_bar_interest);
		foot_bar_home.setOnClickListener(this);
		foot_bar_im.setOnClickListener(this);
		foot_bar_interest.setOnClickListener(this);
		// 使用android.support.v4.app.Fragment的FragmentManager管理器
		fragmentManager = getSupportFragmentManager();
		img_ad = (ImageView) findViewById(R.id.img_ad);
		rl_ad = (RelativeLayout) findViewById(R.id.ll_ad);
		url1 = (Button) findViewById(R.id.url1);
		url2 = (Button) findViewById(R.id.url2);
		btn_close = (Button) findViewById(R.id.btn_ad_close);
		btn_close.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				rl_ad.setVisibility(View.GONE);
			}
		});

		// Starts the advert request early; the callback fills views that were looked up just
		// above, so this call must stay after those findViewById calls.
		getDownAdDate();
		// rl must be assigned before initView, which sets its background and click handler.
		rl = (RelativeLayout) findViewById(R.id.assets_guide);
		initView();

		// 取得根视图
		final FrameLayout fl = (FrameLayout) findViewById(R.id.frame);
		ViewTreeObserver vto = fl.getViewTreeObserver();
		// Runs before every frame of the root view, so the overlay background follows height
		// changes such as a hiding system bar; returning true lets each draw go ahead.
		vto.addOnPreDrawListener(new OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {

				mScreenHeight = wm.getDefaultDisplay().getHeight();
				wm.getDefaultDisplay().getWidth();
				// First picks a background by whether the display grew or shrank since onCreate.
				if (mScreenHeight != mPreScreenHeight) {
					if (mPreScreenHeight < mScreenHeight) {
						rl.setBackgroundResource(R.mipmap.ic_home_index);
					} else if (mPreScreenHeight > mScreenHeight) {
						rl.setBackgroundResource(R.mipmap.ic_home_index1);
					}
				}
				// Fixed heights then override that choice; for example 1184 falls in [1100, 1280)
				// and gets ic_home_index1, while 1920 gets ic_home_index.
				if (mScreenHeight >= 1100 && mScreenHeight < 1280) {
					rl.setBackgroundResource(R.mipmap.ic_home_index1);
				} else if (mScreenHeight == 1280) {
					rl.setBackgroundResource(R.mipmap.ic_home_index);
				} else if (mScreenHeight >= 1776 && mScreenHeight < 1920) {
					rl.setBackgroundResource(R.mipmap.ic_home_index1);
				} else if (mScreenHeight == 1920) {
					rl.setBackgroundResource(R.mipmap.ic_home_index);
				} else if (mScreenHeight == 2560) {
					rl.setBackgroundResource(R.mipmap.ic_home_index);
				}
				return true;
			}
		});

	}

	@SuppressLint("NewApi")
	private void initView() {
		// Signed-out users land on the home tab and signed-in users on the invest tab.
		if (!Utils.isLogin(this)) {
			select(TAG_HOME_SELECT);
		} else {
			select(TAG_INVEST_SELECT);
		}

		mNewGuideLayout = (QedGuidePager) findViewById(R.id.new_guide_page);

		// Cache flag "1" marks a first visit; only then is the full-screen assets overlay shown,
		// sized like the one in onPreDraw but matched to exact heights only.
		if (BusinessController.getAttribute(CacheKeyEnum.first).equals("1")) {
			if (mPreScreenHeight == 1184) {
				rl.setBackgroundResource(R.mipmap.ic_home_index1);
			} else if (mPreScreenHeight == 1280) {
				rl.setBackgroundResource(R.mipmap.ic_home_index);
			} else if (mPreScreenHeight == 1776) {
				rl.setBackgroundResource(R.mipmap.ic_home_index1);
			} else if (mPreScreenHeight == 1920) {
				rl.setBackgroundResource(R.mipmap.ic_home_index);
			} else if (mPreScreenHeight == 2560) {
				rl.setBackgroundResource(R.mipmap.ic_home_index);
			}

			rl.setVisibility(View.VISIBLE);

			// Dismissing the overlay stores "3" both in the cache and under SP_ADKEY and calls
			// adTime, so from this visit on the advert callback can also start the timer.
			rl.setOnClickListener(new OnClickListener() {
				public void onClick(View arg0) {
					rl.setVisibility(View.GONE);
					BusinessController.removeAttribute(CacheKeyEnum.first);
					adTime();
					BusinessController.removeAttribute(CacheKeyEnum.first);
					BusinessController
							.setAttribute(CacheKeyEnum.first, "3");
					saveStringToSp(SPNAME, SP_ADKEY, "3");
				}
			});
		}

		mGuideTab = (CommonTabIndicatorLayout) findViewById(R.id.page_indicator);
		sp = getSharedPreferences("H5Home", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// The default "0.0.0" makes any real version compare as newer, so a fresh install always
		// sees the guide.
		historyVersionName = sp.getString("historyVersionName", "0.0.0");
		currentVersionName = AppController.getVersionName();

		// The guide shows only when the current version is newer; for example "2.1.0" against a
		// stored "2.0.5" shows it once and stores "2.1.0", so the next launch skips it.
		if (!StringUtils.emptyOrNull(currentVersionName)
				&& (StringUtils.compareVersionName(currentVersionName, historyVersionName) > 0)) {
			isShowGuide = true;
			editor.putString("historyVersionName", currentVersionName);
			editor.commit();
			initGuideData();
		} else {
			isShowGuide = false;
			mNewGuideLayout.setVisibility(View.GONE);
			// With no guide, isEnter is set to "0" in the shared cache for other screens to read.
			BusinessController.setAttribute(CacheKeyEnum.isEnter, "0");
		}
	}

	/**
	 * Sets the foot bar background: 0 gives the pop-up colour, 1 the normal footer colour, and any
	 * other value leaves it unchanged.
	 */
	public void pop(int index) {

		group = (RadioGroup) findViewById(R.id.group);
		if (index == 0) {
			group.setBackgroundResource(R.color.foot_pop_color);
		} else if (index == 1) {
			group.setBackgroundResource(R.color.main_footer_bg);
		}

	}

	/**
	 * 隐藏所有已创建的Fragment
	 */
	private void hideFragment(FragmentTransaction fragmentTransaction) {
		if (homeFragment != null) {
			fragmentTransaction.hide(homeFragment);
		}
		if (imFragment != null) {
			fragmentTransaction.hide(imFragment);
		}
		if (interestFragment != null) {
			fragmentTransaction.hide(interestFragment);
		}
		if (memberFragment != null) {
			fragmentTransaction.hide(memberFragment);
		}
	}

	/**
	 * 切换底部导航页签并显示对应的Fragment
	 * 
	 * @param item 页签序号
	 */
	public void select(int item) {
		// One transaction hides every created fragment and then adds or shows the chosen one, so
		// exactly the selected page is visible after commit.
		FragmentTransaction fragmentTransaction = fragmentManager
				.beginTransaction();
		hideFragment(fragmentTransaction);
		Drawable top_home_check;
		Drawable top_invest_check;
		Drawable top_asset_check;
		Drawable top_wyrz_check;
		Drawable top_home_uncheck;
		Drawable top_invest_uncheck;
		Drawable top_asset_uncheck;
		Drawable top_wyrz_uncheck;
		// All eight foot-bar icons are loaded and given bounds on every call, because
		// setCompoundDrawables draws nothing without bounds.
		top_home_check = getResources().getDrawable(R.mipmap.find_active);
		top_home_check.setBounds(0, 0, top_home_check.getMinimumWidth(),
				top_home_check.getMinimumHeight());

		top_invest_check = getResources().getDrawable(
				R.mipmap.ic_product_press);
		top_invest_check.setBounds(0, 0, top_invest_check.getMinimumWidth(),
				top_invest_check.getMinimumHeight());

		top_asset_check = getResources().getDrawable(R.mipmap.ic_assets_press);
		top_asset_check.setBounds(0, 0, top_asset_check.getMinimumWidth(),
				top_asset_check.getMinimumHeight());

		top_wyrz_check = getResources().getDrawable(
				R.mipmap.bottom_wyrz_active);
		top_wyrz_check.setBounds(0, 0, top_wyrz_check.getMinimumWidth(),
				top_wyrz_check.getMinimumHeight());

		top_home_uncheck = getResources().getDrawable(R.mipmap.find_normal);
		top_home_uncheck.setBounds(0, 0, top_home_uncheck.getMinimumWidth(),
				top_home_uncheck.getMinimumHeight());

		top_invest_uncheck = getResources().getDrawable(
				R.mipmap.ic_product_normal);
		top_invest_uncheck.setBounds(0, 0,
				top_invest_uncheck.getMinimumWidth(),
				top_invest_uncheck.getMinimumHeight());

		top_asset_uncheck = getResources().getDrawable(
				R.mipmap.ic_assets_normal);
		top_asset_uncheck.setBounds(0, 0, top_asset_uncheck.getMinimumWidth(),
				top_asset_uncheck.getMinimumHeight());

		top_wyrz_uncheck = getResources().getDrawable(
				R.mipmap.bottom_menu_wyrz_normal);
		top_wyrz_uncheck.setBounds(0, 0, top_wyrz_uncheck.getMinimumWidth(),
				top_wyrz_uncheck.getMinimumHeight());

		switch (item) {
		case TAG_HOME_SELECT:
			Utils.showClickNet(getApplicationContext(), alertDialog);
			currSel = item;
			foot_bar_home.setTextColor(getResources().getColor(
					R.color.C10_RGB95_171_241));
			foot_bar_im.setTextColor(getResources().getColor(
					R.color.footer_text_color_normal));
			foot_bar_interest.setTextColor(getResources().getColor(
					R.color.footer_text_color_normal));
			foot_bar_home.setCompoundDrawables(null, top_home_check, null, null);
			foot_bar_im.setCompoundDrawables(null, top_invest_uncheck, null,
					null);
			foot_bar_interest.setCompoundDrawables(null, top_asset_uncheck,
					null, null);
			// On API 19 and up the status bar is made translucent and then tinted with
			// SystemBarTintManager.
			if (Build.VERSION.SDK_INT >= 19) {
				getWindow().setFlags(
						WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
						WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				getWindow().addFlags(
						WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			}
			final SystemBarTintManager tintManager = new SystemBarTintManager(
					this);
			tintManager.setStatusBarTintEnabled(true);
			tintManager.setStatusBarTintResource(R.color.C10_RGB95_171_240);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			// FLAG_FORCE_NOT_FULLSCREEN takes precedence over the FLAG_FULLSCREEN added just
			// before it, so the status bar stays visible.
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

			// Each fragment is created and added on its first selection only; later selections
			// show the same instance, so its state is kept.
			if (homeFragment == null) {
				homeFragment = new HomeIndexFragment();
				fragmentTransaction.add(R.id.fragment_container, homeFragment);
			} else {
				fragmentTransaction.show(homeFragment);
			}
			break;
		case TAG_INVEST_SELECT:

			Utils.showClickNet(getApplicationContext(), alertDialog);
			if (Build.VERSION.SDK_INT >= 19) {
				getWindow().setFlags(
						WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
						WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				getWindow().addFlags(
						WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			}
			final SystemBarTintManager tintManager1 = new SystemBarTintManager(
					this);
			tintManager1.setStatusBarTintEnabled(true);
			tintManager1.setStatusBarTintResource(R.color.C10_RGB95_171_240);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
			currSel = item;
			foot_bar_home.setTextColor(getResources().getColor(
					R.color.footer_text_color_normal));
			foot_bar_im.setTextColor(getResources().getColor(
					R.color.C10_RGB95_171_241));
			foot_bar_interest.setTextColor(getResources().getColor(
					R.color.footer_text_color_normal));
			foot_bar_home
					.setCompoundDrawables(null, top_home_uncheck, null, null);
			foot_bar_im.setCompoundDrawables(null, top_invest_check, null,
					null);
			foot_bar_interest.setCompoundDrawables(null, top_asset_uncheck,
					null, null);
			if (imFragment == null) {
				imFragment = new InvestProjectFragment();
				fragmentTransaction.add(R.id.fragment_container, imFragment);
			} else {
				fragmentTransaction.show(imFragment);
			}
			break;
		case TAG_ASSETS_SELECT:
			Utils.showClickNet(getApplicationContext(), alertDialog);
			currSel = item;
			foot_bar_home.setTextColor(getResources().getColor(
					R.color.footer_text_color_normal));
			foot_bar_im.setTextColor(getResources().getColor(
					R.color.footer_text_color_normal));
			foot_bar_interest.setTextColor(getResources().getColor(
					R.color.C10_RGB95_171_241));
			foot_bar_home
					.setCompoundDrawables(null, top_home_uncheck, null, null);
			foot_bar_im.setCompoundDrawables(null, top_invest_uncheck, null,
					null);
			foot_bar_interest.setCompoundDrawables(null, top_asset_check, null,
					null);
			if (interestFragment == null) {
				interestFragment = new AssetFragment();
				fragmentTransaction.add(R.id.fragment_container,
						interestFragment);
			} else {
				fragmentTransaction.show(interestFragment);
			}
			break;
		// Nothing is shown for this index, so after commit every created fragment stays hidden.
		case TAG_FINANCE_SELECT:

			break;

		default:
			break;
		}
		// The transaction is committed at once, so select() must not be called after the activity
		// has saved its state.
		fragmentTransaction.commit();

	}

	public void goInvest() {
		select(TAG_INVEST_SELECT);
	}

	public void goAssets() {
		select(TAG_ASSETS_SELECT);
	}

	/**
	 * Called from onResume when the finance_jump flag is "3".
	 */
	public void goFinance() {
		select(TAG_FINANCE_SELECT);
	}

	/**
	 * 初始化引导图片
	 */
	private void initGuideData() {
		// Builds GUIDE_PAGE_COUNT pages, decodes each page's bitmap into its field and then
		// attaches it to the page's img_1 view.
		final LayoutInflater inflater = LayoutInflater.from(this);
		mNewGuideLayout.setVisibility(View.VISIBLE);
		mNewGuideLayout.bringToFront();
		ArrayList<View> list = new ArrayList<View>();
		for (int i = 0; i < GUIDE_PAGE_COUNT; i++) {
			View child = inflater.inflate(R.layout.same_guide_item, null);
			// Only the last page gets the visible OK button; both it and the pager's finish
			// callback close the guide through goHome.
			if (i == GUIDE_PAGE_COUNT - 1) {
				Button ok = (Button) child.findViewById(R.id.guide_ok);
				ok.setVisibility(View.VISIBLE);
				ok.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						goHome();
					}
				});
			}
			initGuideBitmap(i, guide[i]);
			setGuideItem(child, i);
			list.add(child);

			mGuideLayout.add((ViewGroup) child);
		}
		mNewGuideLayout
				.setGuidePageListener(new QedGuidePager.GuidePageListener() {
					@Override
					public void finish() {
						goHome();
					}
				});
		mNewGuideLayout.initGuideItems(list);
	}

	/**
	 * 进入首页
	 */
	private void goHome() {
		// Hides the pager and then frees the guide bitmaps, so the pages never draw after their
		// bitmaps are recycled.
		mNewGuideLayout.setVisibility(View.GONE);
		recyleGuide();
	}

	/**
	 * 读取引导页图片
	 * 
	 * @param context
	 * @param resId
	 * @return
	 */
	private Bitmap readBitMap(Context context, int resId) {
		BitmapFactory.Options opt = new BitmapFactory.Options();

		// These options apply only on SDK 10 and below; newer devices decode with default
		// settings.
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		// 获取资源图片
		final InputStream is = context.getResources().openRawResource(resId);
		Bitmap bitmap = null;
		try {
			if (DeviceUtil.getSDKVersionInt() <= 10) {
				bitmap = BitmapFactory.decodeStream(is, null, opt);
			} else {
				bitmap = BitmapFactory.decodeStream(is);
			}
		} catch (final OutOfMemoryError e) {
			LogUtil.e("decode bitmap error");
		} finally {
			// The stream is closed in finally, so it is released whether decoding succeeds,
			// returns null or runs out of memory.
			try {
				is.close();
			} catch (IOException e) {
			}
		}

		if (bitmap == null) {
			bitmap = BitmapFactory.decodeResource(this.getResources(), resId);
		}
		return bitmap;
	}

	/**
	 * 初始化引导图片
	 * 
	 * @param id
	 * @param imgId
	 */
	private void initGuideBitmap(int id, int imgId) {
		// Stores the decoded bitmap in the field for page index 0 to 3; other indexes are ignored.
		switch (id) {
		case 0:
			mGuide_bp_1 = readBitMap(this, imgId);
			break;
		case 1:
			mGuide_bp_2 = readBitMap(this, imgId);
			break;
		case 2:
			mGuide_bp_3 = readBitMap(this, imgId);
			break;
		case 3:
			mGuide_bp_4 = readBitMap(this, imgId);
			break;
		default:
			break;
		}
	}

	/**
	 * 给指引页各设置不同图片
	 * 
	 * @param parent
	 * @param id
	 */
	private void setGuideItem(View parent, int id) {
		// Page index picks which field's bitmap goes into the page's img_1 view.
		ImageView img1 = (ImageView) parent.findViewById(R.id.img_1);
		switch (id) {
		case 0:
			img1.setImageBitmap(mGuide_bp_1);
			break;
		case 1:
			img1.setImageBitmap(mGuide_bp_2);
			break;
		case 2:
			img1.setImageBitmap(mGuide_bp_3);
			break;
		case 3:
			img1.setImageBitmap(mGuide_bp_4);
			break;
		default:
			break;
		}
	}

	/**
	 * 释放布局占用的内存资源
	 */
	public void recyleGuide() {
		// Only direct ImageView children are cleared; views must let go of a bitmap before it is
		// recycled, or drawing them would fail.
		for (int i = 0; i < mGuideLayout.size(); i++) {
			final ViewGroup guideLayout = mGuideLayout.get(i);

			final int childCount = guideLayout.getChildCount();
			for (int j = 0; j < childCount; j++) {
				final View child = guideLayout.getChildAt(j);
				if (child instanceof ImageView) {
					((ImageView) child).setImageBitmap(null);
				}
			}
		}
		// Each bitmap is recycled once and its field nulled, so a second call does nothing.
		if (mGuide_bp_1 != null && !mGuide_bp_1.isRecycled()) {
			mGuide_bp_1.recycle();
			mGuide_bp_1 = null;
		}
		if (mGuide_bp_2 != null && !mGuide_bp_2.isRecycled()) {
			mGuide_bp_2.recycle();
			mGuide_bp_2 = null;
		}
		if (mGuide_bp_3 != null && !mGuide_bp_3.isRecycled()) {
			mGuide_bp_3.recycle();
			mGuide_bp_3 = null;
		}
		if (mGuide_bp_4 != null && !mGuide_bp_4.isRecycled()) {
			mGuide_bp_4.recycle();
			mGuide_bp_4 = null;
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		LogUtil.d("onRestart---------------------------------");
	}

	@Override
	protected void onStop() {
		LogUtil.d("onStop---------------------------------");
		super.onStop();

	}

	/**
	 * 
	 * 联系人
	 * 
	 * @param mContext
	 */
	@SuppressLint({ "NewApi" })
	public void getSimContracts(Context mContext) {
		final ContentResolver resolver = mContext.getContentResolver();
		// Queries the SIM card's phone-book provider; a null cursor, such as on a device with no
		// SIM provider, leaves ContactArray unchanged.
		final Uri uri = Uri.parse("content://icc/adn");
		final Cursor phoneCursor = resolver.query(uri, null, null, null, null);
		if (phoneCursor != null) {
			while (phoneCursor.moveToNext()) {
				String name = phoneCursor.getString(phoneCursor
						.getColumnIndex("name"));
				String phoneNumber = phoneCursor.getString(phoneCursor
						.getColumnIndex("number"));
				phoneNumber = removeSpaces(phoneNumber);
				// Rows whose cleaned number Utils.isNull rejects are skipped.
				if (!Utils.isNull(phoneNumber)) {
					assemContactList(name, phoneNumber);
				}

			}

			// The cursor is closed only after every row has been read.
			phoneCursor.close();
		}
	}

	/**
	 * 去掉号码中的+86前缀、空白字符、竖线和连字符
	 * 
	 * @param strPhoneNumber
	 * @return
	 */
	private String removeSpaces(String strPhoneNumber) {
		// Removes every "+86" and then every whitespace, '|' or '-' character; for example "+86
		// 138-0000" becomes " 138-0000" and then "1380000", and null gives "".
		return ((strPhoneNumber != null) ? strPhoneNumber
				.replace("+86", "").replaceAll("[\\s|-]", "") : "");
	}

	/**
	 * 联系人
	 * 
	 * @param name
	 * @param phoneNumber
	 */
	private void assemContactList(String name, String phoneNumber) {
		// Name and number are put into the JSON text as they are, with no escaping.
		String ContactInfo = "{" + "\"name\"" + ":" + "\"" + name + "\""
				+ "," + "\"phoneNumber\"" + ":" + "\"" + phoneNumber + "\""
				+ "}";

		// Each entry ends with a comma, so two contacts give {...},{...}, and the caller must
		// strip the last comma and add brackets to get a JSON array.
		ContactArray = ContactArray + ContactInfo + ",";
	}

	@Override
	protected void onResume() {
		// The jump flag is removed after use, so the finance tab opens once per request and not on
		// every resume.
		if (BusinessController.getAttribute(CacheKeyEnum.finance_jump).equals(
				"3")) {
			goFinance();
			BusinessController.removeAttribute(CacheKeyEnum.finance_jump);
		}

		super.onResume();
	}

	@Override
	protected void onDestroy() {		
		super.onDestroy();
	}

	/**
	 * Time in milliseconds of the last Back press that showed the exit toast.
	 */
	private long exitTime = 0;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Fragment back-stack entries are popped first; only with an empty stack does Back
			// change tab or exit.
			if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
				if (currSel != 0) {
					select(0);
				} else if ((System.currentTimeMillis() - exitTime) > 2000) {
					Toast.makeText(getApplicationContext(), "再按一次退出程序",
							Toast.LENGTH_SHORT).show();
					exitTime = System.currentTimeMillis();
				} else {
					quit();
				}
			} else {
				// Errors thrown by the immediate pop are caught and ignored, so Back never crashes
				// here.
				try {
					getSupportFragmentManager().popBackStackImmediate();
				} catch (Exception e) {
				}
			}
		} else {
			flag = super.onKeyDown(keyCode, event);
		}

		// Back is always consumed (true); every other key goes to the superclass.
		return flag;
	}

	/**
	 * 退出程序
	 */
	public void quit() {
		Intent intent = new Intent(this, SplashActivity.class);
		intent.putExtra("EXIT_APP", true);
		// CLEAR_TOP with SINGLE_TOP hands the EXIT_APP extra to a SplashActivity already in the
		// task and closes every activity above it, this one included.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
	}

	public void verticalRun() {
		rl_ad.setVisibility(View.VISIBLE);
		// Slides the advert panel from just above the top of the screen to two thirds of the
		// height minus its own height; with a 1920 screen and a 400-pixel panel it moves from -400
		// to 880 over 1.5 seconds.
		ValueAnimator animator = ValueAnimator.ofFloat(-rl_ad.getHeight(),
				mScreenHeight / 1.5f - rl_ad.getHeight());
		animator.setTarget(rl_ad);
		animator.setDuration(1500).start();
		animator.addUpdateListener(new AnimatorUpdateListener() {
			@SuppressLint("NewApi")
			@TargetApi(Build.VERSION_CODES.HONEYCOMB)
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				rl_ad.setTranslationY((Float) animation.getAnimatedValue());
			}
		});
	}

	/**
	 * Message 1 triggers the advert slide; adTime sends it when the interval has passed, and other
	 * messages are ignored.
	 */
	Handler handler = new Handler() {
		@SuppressLint("NewApi")
		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				verticalRun();
				break;
			default:
				break;
			}
		};
	};

	public void getDownAdDate() {
		IHttpSenderCallBack<DownAdResponse> callback = new IHttpSenderCallBack<DownAdResponse>() {
			@Override
			public void onSuccess(DownAdResponse result) {
				// Only result code "0" with non-empty data fills the panel, and only the first
				// advert is used.
				if (result != null && "0".equals(result.getCode())) {
					if (!Utils.isExtNull(result.getData())) {
						ad = result.getData();
						String url = ad.get(0).getImage_url();
						ad_down_time = ad.get(0).getPop_interval();
						LogUtil.d("URL--------------->" + url);
						ImageLoader.getInstance().displayImage(url, img_ad,
								AsyncImageLoaderHelper
										.getQedDispalyImageOption(),
								AsyncImageLoaderHelper
										.getQedImageLoadingListener());
						url1.setText(ad.get(0).getTitle1());
						url2.setText(ad.get(0).getTitle2());

						url1.setOnClickListener(new OnClickListener() {
							public void onClick(View v) {
								toH5(ad.get(0).getArticle_url1(), ad.get(0)
										.getTitle1());
							}
						});

						url2.setOnClickListener(new OnClickListener() {
							public void onClick(View v) {
								if (Utils.isLogin(MainActivity.this)) {
									// The second link needs a signed-in user; it adds the user
									// info, converted with Utils.toUTF8, as a userinfo query
									// parameter, and signed-out users get the login screen.
									toH5(ad.get(0).getArticle_url2()
											+ "?userinfo="
											+ Utils.toUTF8(Utils
													.getNative2H5TotalInfo(AppContext
															.getInstance())),
											ad.get(0).getTitle2());
								} else {
									UIHelper.showLogin(MainActivity.this);
								}
							}
						});
					}
				}
				// Runs after any successful response, even one with no adverts, but only once the
				// first-run overlay has stored "3" under SP_ADKEY.
				if (getStringFromSP(SPNAME, SP_ADKEY).equals("3")) {
					adTime();
				}
			}

			@Override
			public void onFail(JSONObject model) {
			}
		};

		ModuleManager.getQedSender().getAdImgs(callback, "advertInfoCtr",
				"getAdvertInfo", "callback");

	}

	private void adTime() {
		// An empty "pre" value means the advert has never been shown: it slides in at once and the
		// current time in seconds is saved.
		if (getStringFromSP(SPNAME, "pre").equals("")) {
			verticalRun();
			String pre = System.currentTimeMillis() / 1000 + "";
			saveStringToSp(SPNAME, "pre", "" + pre);
		} else {
			String pre = getStringFromSP(SPNAME, "pre");
			int time = (int) (System.currentTimeMillis() / 1000);
			// Elapsed seconds since the last showing; with ad_down_time "2" the limit is 2 × 60 ×
			// 60 = 7200, so 8000 seconds shows it again and resets "pre".
			int result = time - Integer.parseInt(pre);

			if (result > Utils.toInteger(ad_down_time) * 60 * 60) {
				saveStringToSp(SPNAME, "pre", "" + System.currentTimeMillis()
						/ 1000);
				// Here the slide is posted through the handler, so it runs on a later main-thread
				// message and not inside this call.
				handler.sendEmptyMessage(1);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.foot_bar_home:
			// Each tab click records an event name, Utils.getData() and the user id through
			// addSQLite before switching tabs.
			addSQLite("C_Discovery_b",
					Utils.getData(), Utils.getUserId(this));
			select(TAG_HOME_SELECT);
			break;
		case R.id.foot_bar_im:
			addSQLite("C_Products_b",
					Utils.getData(), Utils.getUserId(this));
			select(TAG_INVEST_SELECT);
			// Cache flag "1" shows the invest tip overlay once; dismissing it sets "2" and then
			// right away "3", so it ends at "3" and is not shown again.
			if (BusinessController.getAttribute(CacheKeyEnum.first2).equals("1")) {
				final RelativeLayout rl1 = (RelativeLayout) findViewById(R.id.assets_guide2);
				rl1.setVisibility(View.VISIBLE);
				rl1.setBackgroundResource(R.mipmap.invest_float);
				rl1.setOnClickListener(new OnClickListener() {
					public void onClick(View arg0) {
						rl1.setVisibility(View.GONE);
						BusinessController.removeAttribute(CacheKeyEnum.first2);
						BusinessController.setAttribute(CacheKeyEnum.first2,
								"2");

						if (BusinessController.getAttribute(CacheKeyEnum.first2)
								.equals("2")) {
							rl1.setVisibility(View.GONE);
							BusinessController.setAttribute(CacheKeyEnum.first2,
									"3");
						}
					}
				});
			}
			break;
		case R.id.foot_bar_interest:
			addSQLite("C_Asset_b",
					Utils.getData(), Utils.getUserId(this));
			select(TAG_ASSETS_SELECT);
			// The assets tip appears only for signed-in users whose first1 flag is "1", and
			// dismissing it leaves the flag at "3".
			if (Utils.isLogin(this)
					&& BusinessController.getAttribute(CacheKeyEnum.first1).equals(
							"1")) {
				final RelativeLayout rl1 = (RelativeLayout) findViewById(R.id.assets_guide1);
				rl1.setVisibility(View.VISIBLE);
				rl1.setOnClickListener(new OnClickListener() {
					public void onClick(View arg0) {
						rl1.setVisibility(View.GONE);
						BusinessController.removeAttribute(CacheKeyEnum.first1);
						BusinessController.setAttribute(CacheKeyEnum.first1,
								"2");

						if (BusinessController.getAttribute(CacheKeyEnum.first1)
								.equals("2")) {
							rl1.setVisibility(View.GONE);
							BusinessController.setAttribute(CacheKeyEnum.first1,
									"3");
						}
					}
				});
			}
			break;
		case R.id.main_footbar_user:
			addSQLite("C_Finance_b",
					Utils.getData(), Utils.getUserId(this));
			// Selecting this index shows no fragment; see select().
			select(TAG_FINANCE_SELECT);
			break;
		default:
			break;
		}

	}
}
