package com.quatefen.qed.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.quatefen.qed.common.AppContext;

public class DeviceUtil {

	public static int getSDKVersionInt() {
		return Build.VERSION.SDK_INT;
	}

	/**
	 * True when some installed activity can take the intent, so startActivity will not throw.
	 */
	public static boolean isIntentAvailable(Context context, Intent intent) {
		return !context.getPackageManager()
				.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
	}

	/**
	 * Rounded to the nearest pixel, e.g. 16dp on a 1.5 density screen gives 24.
	 */
	public static int getPixelFromDip(DisplayMetrics dm, float dip) {
		return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, dm) + 0.5f);
	}

	public static String getDeviceModel() {
		return Build.MODEL;
	}

	/**
	 * As above, with the metrics of the running app's screen.
	 */
	public static int getPixelFromDip(float dip) {
		return getPixelFromDip(AppContext.getInstance().getResources().getDisplayMetrics(), dip);
	}
}
