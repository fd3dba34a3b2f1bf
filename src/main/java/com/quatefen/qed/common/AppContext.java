/*
 * Application subclass that sets up process-wide services at startup: image loader, ACache, crash
 * handler, Volley, JPush, and BusinessController attributes such as device id, app version and
 * screen size. It exposes static accessors for the application context and cache, plus a Handler
 * that turns auto-login result messages into AppController notifications. It also reads manifest
 * meta-data. Finally, it compares the installed version name with one kept in the "H5Home"
 * preferences to set the first-run attributes.
 */
package com.quatefen.qed.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.quatefen.qed.constant.QedConfig;
import com.quatefen.qed.http.VolleyRequestManager;
import com.quatefen.qed.utils.CrashHandler;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.StringUtils;
import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.utils.cache.ACache;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheKeyEnum;
import com.quatefen.qed.utils.image.QedApplicationInitUtil;

import java.util.HashSet;
import java.util.Set;

public class AppContext extends Application {
	private static ACache aCache;
	private static Context context;
	private static AppContext sAppInstance;
	/**
	 * Assigned in the constructor, so once the framework creates the Application, getInstance
	 * returns that object; sAppInstance is only set later, in onCreate.
	 */
	private static AppContext app;
	private Activity currentActivity;
	SQLiteDatabase db;
	private SharedPreferences sp;
	private String currentVersionName, historyVersionName; // 当前版本号，历史版本号
	/**
	 * 图片是否已初始化
	 */
	public static boolean bImageInited = false;

	/**
	 * 登录成功
	 */
	public static final int AUTOLOGIN_FINISH_SUCCESS = 4;

	/**
	 * 登录不成功
	 */
	public static final int AUTOLOGIN_FINISH_FAIL = 4100;

	public AppContext() {
		app = this;
	}

	public static Context getContext() {
		return context;
	}

	public static ACache getACache() {
		return aCache;
	}

	public Activity getCurrentActivity() {
		return currentActivity;
	}

	public void setCurrentActivity(Activity currentActivity) {
		this.currentActivity = currentActivity;
	}

	public static AppContext getInstance() {
		if (app == null) {
			app = new AppContext();
		}
		return app;
	}

	/**
	 * A no-argument Handler binds to the looper of the thread that builds AppContext. Both result
	 * codes mark auto-login as finished before notifying listeners, so a listener can already see
	 * isAUTO_LOGIN_FINISH as true.
	 */
	private Handler handler = new Handler() {
		@SuppressLint("HandlerLeak")
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case AppContext.AUTOLOGIN_FINISH_SUCCESS:
				AppController.setAUTO_LOGIN_FINISH(true);
				AppController.sendAutoLoginChangeMessage(true);
				break;
			case AppContext.AUTOLOGIN_FINISH_FAIL:
				AppController.setAUTO_LOGIN_FINISH(true);
				AppController.sendAutoLoginChangeMessage(false);
				break;
			default:
				break;
			}
		}
	};

	/**
	 * 定义一个标记，用于记录是否创建home
	 */
	public boolean isHomeCreated = false;
	public boolean isHomeAlive = false;

	public Handler getHandler() {
		return handler;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		QedApplicationInitUtil.initImageLoader(getApplicationContext());
		aCache = ACache.get(this);
		sAppInstance = this;
		CrashHandler catchHandler = CrashHandler.getInstance();
		catchHandler.init(this.getApplicationContext());
		VolleyRequestManager.init(this);
		// getContext returns null until this line, so code running in the earlier initializers
		// cannot rely on it.
		context = getApplicationContext();
		// JPush setup reads the user id through getInstance, which already returns this object
		// because the constructor set app.
		initJpush();
		QedApplicationInitUtil.initImageLoader(getApplicationContext());
		// Only the first Application to reach this point is registered with BusinessController.
		if (BusinessController.getApplication() == null) {
			BusinessController.setApplication(sAppInstance);
		}

		// The display size in pixels is stored in AppController for layout code to read later.
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		int windowHeight = display.getHeight();
		AppController.setWindowHeight(windowHeight);
		AppController.setWindowWidth(display.getWidth());

		// The uuid attribute is the MAC-plus-IMEI string built by AppController.getMobileUUID.
		BusinessController.setAttribute(CacheKeyEnum.uuid, AppController.getMobileUUID());

		BusinessController.setAttribute(CacheKeyEnum.user_version, AppController.getVersionName());

		/*
		 * 判定H5app版本是否有更新
		 */
		sp = this.getSharedPreferences("H5Home", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// With no stored value, "0.0.0" is used, so on a first install a version like "1.2.0"
		// should compare greater and set the three first flags.
		historyVersionName = sp.getString("historyVersionName", "0.0.0");
		currentVersionName = AppController.getVersionName();

		// An empty version name, which getVersionName returns when the package lookup fails, skips
		// the comparison.
		if (!StringUtils.emptyOrNull(currentVersionName)) {
			if (StringUtils.compareVersionName(currentVersionName, historyVersionName) > 0) {
				BusinessController.setAttribute(CacheKeyEnum.first, "1");
				BusinessController.setAttribute(CacheKeyEnum.first1, "1");
				BusinessController.setAttribute(CacheKeyEnum.first2, "1");
				editor.commit();
			}
		}

	}

	public String getMetaValue(String metaKey) {
		String value;
		try {

			// Manifest meta-data lookup; a missing key gives null from the Bundle, and a failed
			// package lookup gives the literal "unknown".
			ApplicationInfo info = getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
			value = info.metaData.getString(metaKey);
			Log.d("Tag_Meta", metaKey + " : " + value);

		} catch (PackageManager.NameNotFoundException e) {
			Log.d("E", e.getMessage(), e);
			value = "unknown";
		}

		return value;
	}

	public String getMetaAppChannel() {
		// Reads the APP_CHANNEL meta-data entry.
		return getMetaValue("APP_CHANNEL");
	}

	/**
	 * Init failures are only printed, and alias and tag registration still proceeds. The alias is
	 * the user id, and the tags are the device model version and app version with dots turned into
	 * underscores, e.g. "2.1.3" becomes "2_1_3". The callback only logs the result code.
	 */
	private void initJpush() {
		try {
			JPushInterface.setDebugMode(QedConfig.IS_TEST);
			JPushInterface.init(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String alias = Utils.getUserId(getInstance());
		Set<String> set = new HashSet<String>();
		set.add(Utils.getModelVersion().replaceAll("\\.", "_"));
		set.add(AppController.getVersionName().replaceAll("\\.", "_"));
		LogUtil.d("initJpush," + "alias:" + alias 
				+ ",StringUtil.getOsVersion():" + Utils.getModelVersion() + 
				",AppController.getVersionName():" + AppController.getVersionName());
		JPushInterface.setAliasAndTags(this, alias, set, new TagAliasCallback() {
			@Override
			public void gotResult(int code, String alias, Set<String> arg2) {
				LogUtil.d("initJpush,TagAliasCallback:code:" + code + ",alias:" + alias);
			}
		});
	}

}
