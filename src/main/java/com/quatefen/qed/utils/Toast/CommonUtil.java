package com.quatefen.qed.utils.Toast;

import android.widget.Toast;

import com.quatefen.qed.common.AppContext;

public class CommonUtil {

	private static final long DOUBLE_CLICK_INTERVAL = 500;

	private static long lastClickTime;

	/**
	 * Shown through the application context, so it outlives the screen; call it on the main thread.
	 */
	public static void showToast(String msg) {
		Toast.makeText(AppContext.getInstance(), msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * True for a click that comes less than 500 ms after the last accepted one; only accepted clicks
	 * restart the interval.
	 */
	public static synchronized boolean isFastDoubleClick() {
		long time = System.currentTimeMillis();
		if (time - lastClickTime < DOUBLE_CLICK_INTERVAL) {
			return true;
		}
		lastClickTime = time;
		return false;
	}
}
