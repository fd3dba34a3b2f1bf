/*
 * Runs the finance-mode main screen. It sets up a side ResideMenu and a tab host that registers
 * home, personal and invest fragments, and it shows a one-time guide overlay driven by a
 * BusinessController flag. A head-photo flow picks an image from the gallery or the camera.
 * Results that carry a URI go through a 1:1 crop, and results that carry an extras bundle are
 * uploaded on a worker thread, which reports back to mHandler for a toast. The back key pops the
 * fragment back stack, then returns to the home tab, then needs two presses within 2000 ms before
 * quitting through SplashActivity.
 */
package com.quatefen.qed.fragment.finance;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.SplashActivity;
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.common.AppContext;
import com.quatefen.qed.utils.cache.CacheKeyEnum;
import com.quatefen.qed.utils.cache.SessionCache;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.DeviceUtil;
import com.quatefen.qed.fragment.h5JsFargment.common.Qed_MyFinance_Fragment;
import com.quatefen.qed.fragment.personal.QedPersonalCenterFragment;
import com.quatefen.qed.http.ErrorResponseModel;
import com.quatefen.qed.http.ImageHttp;
import com.quatefen.qed.http.sender.IHttpSenderCallBack;
import com.quatefen.qed.fragment.base.helper.QedLoginManager;
import com.quatefen.qed.datamodel.exchange.QedLoginModel;
import com.quatefen.qed.utils.Toast.CommonUtil;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.PreferencesHelper;
import com.quatefen.qed.utils.StringUtils;
import com.quatefen.qed.widget.ComFragmentTabHost;
import com.quatefen.qed.widget.ResideMenu.ResideMenu;

import java.io.IOException;
import java.io.InputStream;

public class QedFinanceModeActivity extends BaseFragmentActivity {

	private static final String TAG = QedFinanceModeActivity.class
			.getSimpleName();
	private SharedPreferences sp;
	private PreferencesHelper pre = PreferencesHelper
			.getInstance(AppContext.getInstance());
	private static final String TAG_HOME = "home";
	private static final String TAG_ASSET = "asset";
	private static final String TAG_INVEST = "invest";
	private static final String TAG_PERSON = "person";
	private Context mContext;
	private TextView homeTxt;
	private TextView assetTxt;
	private TextView moreTxt;
	private TextView invest_txt;
	String index;
	Intent intent;

	private ComFragmentTabHost mTabHost;
	private View mTabWidget;

	/**
	 * Set to each newly created instance in onCreate, so getInstance returns the most recently
	 * created activity, or null before the first onCreate.
	 */
	private static QedFinanceModeActivity finance;
	private String ContactArray = "";

	private ResideMenu resideMenu;

	/**
	 * The order must match SELECT_LOCAL and SELECT_CAMER, because the dialog's clicked index is
	 * passed straight to methodURI and then used as the request code.
	 */
	private CharSequence[] items = { "选择本地图片", "拍照" };

	/**
	 * Request codes. PICTURE_CROP tags the crop result, and the code 99 checked in
	 * onActivityResult is handled without a named constant.
	 */
	private final int SELECT_LOCAL = 0;
	private final int SELECT_CAMER = 1;
	private final int PICTURE_CROP = 2;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Translucent status and navigation bars are requested only on API 19 and above.
		if (Build.VERSION.SDK_INT >= 19) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		}
		// The reside menu is built and attached before super.onCreate and before setContentView.
		this.setUpMenu();
		super.onCreate(savedInstanceState);
		finance = this;
		mContext = this;
		setContentView(R.layout.qed_financing_mode_layout1);
		homeTxt = (TextView) findViewById(R.id.home_txt);
		assetTxt = (TextView) findViewById(R.id.home_asset_txt);
		moreTxt = (TextView) findViewById(R.id.home_personal_txt);
		invest_txt = (TextView) findViewById(R.id.invest_txt);
		mTabHost = (ComFragmentTabHost) findViewById(android.R.id.tabhost);
		mTabWidget = mTabHost.findViewById(android.R.id.tabs);
		// The tab strip is drawn at half opacity.
		mTabWidget.setAlpha(0.5f);
		initView();

	}

	public static QedFinanceModeActivity getInstance() {
		return finance;
	}

	private void setUpMenu() {

		resideMenu = new ResideMenu(this, "FINANCING_MODE");
		resideMenu.setBackground(R.drawable.menu_background);
		resideMenu.attachToActivity(this);

	}

	private void initView() {
		// The guide overlay appears only while the first flag is "1"; tapping it hides it and
		// stores "2", so it is not shown on later launches while that value is kept.
		if (BusinessController.getAttribute(CacheKeyEnum.first).equals("1")) {
			final RelativeLayout rl = (RelativeLayout) findViewById(R.id.assets_guide);
			rl.setVisibility(View.VISIBLE);
			rl.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					rl.setVisibility(View.GONE);
					BusinessController.removeAttribute(CacheKeyEnum.first);
					BusinessController.setAttribute(CacheKeyEnum.first, "2");
				}
			});
		}
		initTab();
	}

	/**
	 * Each tab is registered by tag with its fragment class and its button id, then bound to the
	 * support fragment manager before the buttons get their listeners.
	 */
	private void initTab() {

		mTabHost.addTab(TAG_HOME, QedFinanceFragment.class, null,
				R.id.fin_layout);

		mTabHost.addTab(TAG_PERSON, QedPersonalCenterFragment.class, null,
				R.id.home_personal_layout);

		mTabHost.addTab(TAG_INVEST, Qed_MyFinance_Fragment.class, null,
				R.id.fin_finaninf_layout);

		mTabHost.setUp(this, getSupportFragmentManager());

		initTabWidget(mTabHost);
	}

	/**
	 * Marks the home button as selected at start and routes all four bottom buttons to the shared
	 * click listener, which decides by view id.
	 */
	private void initTabWidget(View parent) {
		View home = parent.findViewById(R.id.fin_layout);
		home.setSelected(true);
		home.setOnClickListener(click);
		View strategy = parent.findViewById(R.id.fin_case_layout);
		strategy.setOnClickListener(click);
		View invest = parent.findViewById(R.id.fin_finaninf_layout);
		invest.setOnClickListener(click);
		View personal = parent.findViewById(R.id.home_personal_layout);
		personal.setOnClickListener(click);
	}

	/**
	 * On SDK 10 or lower it decodes with RGB_565 and purgeable options; above that it uses default
	 * decoding. An OutOfMemoryError is only logged, and a null result is retried with
	 * decodeResource. The stream is closed in every case.
	 */
	private Bitmap readBitMap(Context context, int resId) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		InputStream is = context.getResources().openRawResource(resId);
		Bitmap bitmap = null;
		try {
			if (DeviceUtil.getSDKVersionInt() <= 10) {
				bitmap = BitmapFactory.decodeStream(is, null, opt);
			} else {
				bitmap = BitmapFactory.decodeStream(is);
			}
		} catch (OutOfMemoryError e) {
			LogUtil.e("decode bitmap error");
		} finally {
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
	 * Public entry point for changing the head photo; the chooser dialog can be dismissed by back
	 * or by touching outside it.
	 */
	public void modifyPhoto() {
		AlertDialog dialog = new AlertDialog.Builder(mContext)
				.setTitle("请选择图片来源")
				.setItems(items, new PhotoDialogClickListener()).create();
		dialog.setCanceledOnTouchOutside(true);
		dialog.setCancelable(true);
		dialog.show();
	}

	/**
	 * The index doubles as the request code, so onActivityResult can tell the gallery result from
	 * the camera result.
	 */
	private void methodURI(int index) {

		switch (index) {
		case SELECT_LOCAL:
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.addCategory(Intent.CATEGORY_OPENABLE);
			intent.setType("image/*");
			startActivityForResult(Intent.createChooser(intent, "选择图片"),
					SELECT_LOCAL);

			break;
		case SELECT_CAMER:
			// No output URI is given, so the camera returns its picture inside the result extras
			// rather than as a data URI.
			intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			startActivityForResult(intent, SELECT_CAMER);
			break;
		default:
			break;
		}

	}

	/**
	 * Only indices 0 and 1 reach methodURI; any other index is ignored.
	 */
	private class PhotoDialogClickListener implements
			DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			switch (which) {
			case 0:
				methodURI(which);
				break;
			case 1:
				methodURI(which);
				break;
			default:
				break;
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		LogUtil.d("HomeonActivityResult---requestCode----------->"
				+ requestCode + "resultCode-------------->" + resultCode);
		// Gallery results carry a URI and are sent to the crop step. Camera results without a URI
		// but with extras are uploaded directly, uncropped.
		if (requestCode == SELECT_LOCAL || requestCode == SELECT_CAMER) {
			if (resultCode == Activity.RESULT_OK) {
				Uri select_uri = data.getData();
				Bundle select_Bundle = data.getExtras();
				if (select_uri != null) {
					startPictureCrop(data.getData());
				} else if (select_Bundle != null) {

					updateView(data);
				}
			}
		} else if (requestCode == PICTURE_CROP) {
			// The crop result code is not checked; only a null Intent is skipped.
			if (data == null) {
				return;
			} else {
				updateView(data);
			}
		} else if (requestCode == 99) {
			LogUtil.d("LOGIN_OUT_REQUEST_CODE------------------------------------->");
			if (resultCode == Activity.RESULT_OK) {
				new Handler().postDelayed(new Runnable() {
					public void run() {
						// 退出登录后切换到第一页

						if (mTabHost != null
								&& !(mTabHost.getCurrentTabTag()
										.equals(TAG_HOME))) {
							mTabHost.setCurrentTabByTag(TAG_HOME);
							homeTxt.setTextColor(getResources().getColor(
									R.color.C10_RGB95_171_241));
							assetTxt.setTextColor(getResources().getColor(
									R.color.home_txt_no_selected_btn));
							moreTxt.setTextColor(getResources().getColor(
									R.color.home_txt_no_selected_btn));
							invest_txt.setTextColor(getResources().getColor(
									R.color.home_txt_no_selected_btn));
						}
					}
				}, 250);
			}
		}

	}

	/**
	 * Also called from onResume when the finance_jump flag asks for the invest tab.
	 */
	public void goInvest() {
		mTabHost.setCurrentTabByTag(TAG_INVEST);
	}

	/**
	 * Time of the last back press on the home tab. Starting at 0 means the first press always
	 * shows the toast, because now minus 0 exceeds 2000.
	 */
	private long exitTime = 0;

	private void updateView(Intent data) {
		Bundle extras = data.getExtras();
		// Without extras there is no bitmap to upload, so nothing starts.
		if (extras != null) {
			new Thread(new PictureThread(extras)).start();
		}
	}

	/**
	 * Carries the result extras to a background thread so the upload does not run on the UI
	 * thread.
	 */
	class PictureThread implements Runnable {
		private Bundle bundle;

		public PictureThread(Bundle extras) {
			bundle = extras;
		}

		@Override
		public void run() {
			uploadHeadPhoto(bundle);
		}
	}

	/**
	 * Asks for a square 150×150 crop with return-data set, so the cropped bitmap comes back in the
	 * "data" extra that uploadHeadPhoto reads.
	 */
	private void startPictureCrop(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 150);
		intent.putExtra("outputY", 150);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, PICTURE_CROP);
	}

	public void uploadHeadPhoto(Bundle bundle) {

		// Reads the bitmap from the "data" extra placed there by the crop or camera result.
		final Bitmap photo = bundle.getParcelable("data");
		IHttpSenderCallBack<String> iCallBack = new IHttpSenderCallBack<String>() {
			@Override
			public void onSuccess(String response) {
				// The callbacks only post a Message: what 0 carries the server response and what 1
				// carries the error text, so the toasts are shown by mHandler instead of on the
				// callback's thread.
				Message message = new Message();
				message.what = 0;
				message.obj = response;
				mHandler.sendMessage(message);
			}

			@Override
			public void onFail(ErrorResponseModel errorModel) {
				Message message = new Message();
				message.what = 1;
				message.obj = errorModel.msg;
				mHandler.sendMessage(message);
			}

		};

		ImageHttp upload = new ImageHttp(mContext);
		upload.uploadUserImg(photo, iCallBack);
	}

	/**
	 * Created as a field initializer while the activity is constructed, so it binds to that
	 * thread's looper and handles upload results there.
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(android.os.Message msg) {
			int whichCall = msg.what;
			String info = (String) msg.obj;
			if (whichCall == 0) {
				// An empty or null success response is still reported as a failed upload; what 1
				// shows the server's error message as is.
				if (StringUtils.emptyOrNull(info) || "".equals(info)) {
					Toast.makeText(mContext, "上传失败", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(mContext, "上传成功", Toast.LENGTH_SHORT).show();
				}
			} else if (whichCall == 1) {
				Toast.makeText(mContext, info, Toast.LENGTH_SHORT).show();
			}
		};
	};

	@Override
	protected void onResume() {
		LogUtil.d("onResume---------------------------------");
		// Applied once per flag: the invest tab is selected and then finance_jump is removed, so
		// later resumes do not switch tabs again.
		if (BusinessController.getAttribute(CacheKeyEnum.finance_jump).equals(
				"1")) {
			goInvest();
			BusinessController.removeAttribute(CacheKeyEnum.finance_jump);
		}
		super.onResume();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// A re-delivered intent always brings the home tab forward; a null current tab counts as
		// "not home" because its tag becomes "".
		if (mTabHost != null) {
			ComFragmentTabHost.TabInfo tabInfo = mTabHost.getCurrentTab();
			String currentIdentify = tabInfo != null ? tabInfo.tag : "";
			if ((!(TAG_HOME.equals(currentIdentify)))) {
				mTabHost.setCurrentTabByTag(TAG_HOME);
			}
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void quit() {
		// EXIT_APP tells SplashActivity to close the app. CLEAR_TOP with SINGLE_TOP removes the
		// activities above an existing SplashActivity in the task and hands this intent to it.
		Intent intent = new Intent(this, SplashActivity.class);
		intent.putExtra("EXIT_APP", true);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isHandled = true;
		// Every back-key press is consumed, because isHandled stays true. Only other keys fall
		// through to the superclass.
		if (KeyEvent.KEYCODE_BACK == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
			// Order: pop the fragment back stack first, then return to the home tab, and only on
			// the home tab count toward quitting.
			if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
				if (mTabHost != null
						&& !(mTabHost.getCurrentTabTag()
								.equals(TAG_HOME))) {
					mTabHost.setCurrentTabByTag(TAG_HOME);
				} else {
					// For example, a press at 10000 ms shows the toast and stores 10000. A press
					// at 11500 ms gives a gap of 1500, which is not over 2000, so the app quits. A
					// press at 12500 ms instead gives 2500 and shows the toast again.
					if (System.currentTimeMillis() - exitTime > 2000) {
						Toast.makeText(getApplicationContext(), "再按一次退出程序",
								Toast.LENGTH_SHORT).show();
						exitTime = System.currentTimeMillis();
					} else {
						quit();
					}
				}
			} else {
				// Any exception from popping the back stack is swallowed, so a back press that
				// cannot pop leaves the screen unchanged.
				try {
					getSupportFragmentManager()
							.popBackStackImmediate();
				} catch (Exception ex) {
					//屏蔽错误调试信息
				}
			}
		} else {
			isHandled = super.onKeyDown(keyCode, event);
		}
		return isHandled;
	}

	private View.OnClickListener click = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// 暂时连续不响应
			if (CommonUtil.isFastDoubleClick()) {
				return;
			}
			if (mTabHost != null) {
				ComFragmentTabHost.TabInfo tabInfo = mTabHost.getCurrentTab();
				// A missing current tab gives "", so any button then counts as a change.
				String currentIdentify = tabInfo != null ? tabInfo.tag : "";
				switch (v.getId()) {
				case R.id.fin_layout:

					if ((!(TAG_HOME.equals(currentIdentify)))) {
						mTabHost.setCurrentTabByTag(TAG_HOME);
					}

					break;
				case R.id.fin_case_layout:

					if (!(TAG_ASSET.equals(currentIdentify))) {
						mTabHost.setCurrentTabByTag(TAG_ASSET);
						SessionCache.getInstance().get(
								SessionCache.SessionCacheEnum.loginStatusEnum);
					}

					break;
				case R.id.fin_finaninf_layout:

					if (!(TAG_INVEST.equals(currentIdentify))) {
						mTabHost.setCurrentTabByTag(TAG_INVEST);
					}

					break;
				case R.id.home_personal_layout:

					// The personal button never switches the tab itself. A member login opens the
					// reside menu with argument 1, and any other login status goes to the login
					// screen with request code 16386.
					if (!(TAG_PERSON.equals(currentIdentify))) {
						if (SessionCache.getInstance().get(
								SessionCache.SessionCacheEnum.loginStatusEnum) == SessionCache.LoginStatusEnum.MemberLogin) {
							resideMenu.openMenu(1);
						} else {
							// 有些界面限制游客不可使用。这里自动跳转到登录界面。
							QedLoginModel.LoginModelBuilder modelBuild = new QedLoginModel.LoginModelBuilder(
									1);
							QedLoginModel model = modelBuild
									.creat();
							QedLoginManager.goLogin(model,
									QedFinanceModeActivity.this,
									16386);
						}
					}

					break;
				default:
					break;
				}
			}
		}
	};

}
