/*
 * Static holder for process-wide state and helpers: version lookups through the package manager, a
 * registry of page CacheBean objects, screen size, load flags, network type, and device
 * identifiers built from the Wi-Fi MAC and IMEI. It also keeps AutoLoginChangeListener callbacks,
 * which AppContext's handler fires when an auto-login attempt ends. Each dispatch calls every
 * registered listener once and then removes them all, so a waiter must register before the result
 * arrives. All values live in static fields and last only as long as the process.
 */
package com.quatefen.qed.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheBean;
import com.quatefen.qed.utils.cache.CacheKeyEnum;

import java.util.ArrayList;
import java.util.HashMap;

public class AppController {

	public static boolean LOADING_FINISH = false;
	/**
	 * Set to true by AppContext's handler for both success and failure; it tells whether the
	 * attempt ended, not whether it succeeded.
	 */
	public static boolean AUTO_LOGIN_FINISH = false;
	private static String connectType = ""; // 网络状态
	private static int windowWidth = 0;
	private static int windowHeight = 0;

	private static boolean isNewVersion = false;
	/**
	 * Keys are built as hashCode, then "#", then the class name.
	 */
	private static HashMap<String, CacheBean> pageBeanMap = new HashMap<String, CacheBean>();
	private static String versionInfo = "";
	private static String version = "";
	private static String startUpResponseUrl = "";

	/**
	 * Returns an empty string if the package lookup fails.
	 */
	public static String getVersionName() {
		String verName = "";
		try {
			verName = AppContext.getInstance().getPackageManager().getPackageInfo(AppContext.getInstance().getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return verName;
	}

	/**
	 * Returns 0 if the package lookup fails.
	 */
	public static int getVersionCode(Context context) {
		int i = 0;
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			i = packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return i;
	}

	public static void addPageCacheBean(CacheBean cacheBean) {
		if (cacheBean != null) {
			// For a bean whose hashCode is 12345 the key is "12345#" plus its class name. Removal
			// rebuilds the same key, so it only finds the entry if hashCode has not changed since
			// the bean was added.
			String key = cacheBean.hashCode() + "#" + cacheBean.getClass().getName();
			pageBeanMap.put(key, cacheBean);
		}
	}

	public static void removePageCacheBean(CacheBean cacheBean) {
		if (cacheBean != null) {
			String key = cacheBean.hashCode() + "#" + cacheBean.getClass().getName();
			pageBeanMap.remove(key);
		}
	}

	/**
	 * Callers must pass a key composed the same way as in addPageCacheBean.
	 */
	public static CacheBean getPageCacheBean(String key) {
		return pageBeanMap.get(key);
	}

	public static int getWindowWidth() {

		return windowWidth;
	}

	public static void setWindowWidth(int windowWidth) {
		AppController.windowWidth = windowWidth;
	}

	public static int getWindowHeight() {
		return windowHeight;
	}

	public static void setWindowHeight(int windowHeight) {
		AppController.windowHeight = windowHeight;
	}

	public static String getVersion() {
		return version;
	}

	public static void setVersion(String version) {
		AppController.version = version;
	}

	public static String getStartUpResponseUrl() {
		return startUpResponseUrl;
	}

	public static void setStartUpResponseUrl(String startUpResponseUrl) {
		AppController.startUpResponseUrl = startUpResponseUrl;
	}

	public static String getVersionInfo() {
		return versionInfo;
	}

	public static void setVersionInfo(String versionInfo) {
		AppController.versionInfo = versionInfo;
	}

	/****** 主动监听器部分 *************/

	static public interface AutoLoginChangeListener {
		public void autoLoginFinish(boolean isSucess);
	}

	private static ArrayList<AutoLoginChangeListener> autoLoginChangeListeners = new ArrayList<AppController.AutoLoginChangeListener>();

	public static void sendAutoLoginChangeMessage(boolean isSucess) {
		// Iterating over a copy lets a callback register or unregister listeners without
		// disturbing the loop.
		ArrayList<AutoLoginChangeListener> tmpChangeListeners = new ArrayList<AppController.AutoLoginChangeListener>();
		tmpChangeListeners.addAll(autoLoginChangeListeners);
		for (AutoLoginChangeListener autoLoginChangeListener : tmpChangeListeners) {
			autoLoginChangeListener.autoLoginFinish(isSucess);
		}
		// Dispatch is one-shot: every listener is dropped afterwards, including ones added during
		// the callbacks.
		unregisterAutoLoginChangeListener();
	}

	public static synchronized void registerAutoLoginChangeListener(AutoLoginChangeListener changeListener) {

		autoLoginChangeListeners.add(changeListener);
	}

	public static synchronized void unregisterAutoLoginChangeListener() {

		autoLoginChangeListeners.clear();
	}

	/**
	 * ArrayList.remove(Object) drops only the first equal entry, so a listener registered twice
	 * stays once.
	 */
	public static synchronized void unregisterAutoLoginChangeListener(AutoLoginChangeListener changeListener) {

		autoLoginChangeListeners.remove(changeListener);
	}

	public static boolean isLOADING_FINISH() {
		return LOADING_FINISH;
	}

	public static void setLOADING_FINISH(boolean lOADING_FINISH) {
		LOADING_FINISH = lOADING_FINISH;
	}

	public static boolean isAUTO_LOGIN_FINISH() {
		return AUTO_LOGIN_FINISH;
	}

	public static void setAUTO_LOGIN_FINISH(boolean aUTO_LOGIN_FINISH) {
		AUTO_LOGIN_FINISH = aUTO_LOGIN_FINISH;
	}

	public static String getConnectType() {
		return connectType;
	}

	/**
	 * The value is mirrored into BusinessController under netType as well.
	 */
	public static void setConnectType(String connectType) {
		AppController.connectType = connectType;

		BusinessController.setAttribute(CacheKeyEnum.netType, connectType);
	}

	public static boolean isNewVersion() {
		return isNewVersion;
	}

	public static void setNewVersion(boolean isNewVersion) {
		AppController.isNewVersion = isNewVersion;
	}

	public static String getMobileUUID() {
		// MAC地址（去掉冒号）与IMEI拼接，最长64位
		String mobileId = "";
		// Example: a MAC of "aa:bb:cc:dd:ee:ff" becomes "aabbccddeeff"; with a 15-digit IMEI
		// appended the id is 27 characters, well under the cap.
		WifiManager wifi = (WifiManager) AppContext.getInstance().getSystemService(Context.WIFI_SERVICE);
		if (wifi != null) {
			WifiInfo info = wifi.getConnectionInfo();
			if (info != null && info.getMacAddress() != null) {
				mobileId = info.getMacAddress().replace(":", "");
			}
		}
		TelephonyManager telephonyManager = (TelephonyManager) AppContext.getInstance().getSystemService(AppContext.TELEPHONY_SERVICE);
		String imei = telephonyManager.getDeviceId();
		// With no IMEI only the MAC part remains; with neither, the result is an empty string.
		if (imei != null) {
			mobileId = mobileId + imei;
		}
		// Truncation keeps the leading 64 characters, so the MAC part is always kept whole.
		if (mobileId.length() > 64) {
			mobileId = mobileId.substring(0, 64);
		}
		return mobileId;
	}

	public static boolean isWifiConnect() {
		ConnectivityManager connectivityManager = (ConnectivityManager) AppContext.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivityManager.getActiveNetworkInfo();
		// No active network counts as not Wi-Fi; any other network type also gives false.
		if (info != null) {
			if (info.getType() == ConnectivityManager.TYPE_WIFI) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Same MAC handling as getMobileUUID, but without the IMEI; returns an empty string when no
	 * address is available.
	 */
	public static String getWifiInfo() {
		String macAddress = "";
		WifiManager wifi = (WifiManager) AppContext.getInstance().getSystemService(Context.WIFI_SERVICE);
		if (wifi != null) {
			WifiInfo info = wifi.getConnectionInfo();
			if (info != null && info.getMacAddress() != null) {
				macAddress = info.getMacAddress().replace(":", "");
			}
		}
		return macAddress;
	}

}
