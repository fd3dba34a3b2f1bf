/*
 * Opens the system dialer with a given number prefilled, using an ACTION_DIAL intent started from
 * the app's current activity.
 */
package com.quatefen.qed.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.quatefen.qed.common.AppContext;

public class QedCallManager {

    // SIP启动进程名
    public static final String VOIP_CHECK_PROCESS = "VOIP_CHECK_PROCESS";
    public static String getSipToken = "";
    /**
     * 拨打电话
     *
     * @param phoneNumber 需要拨打的电话号码
     * @param enableVoip 未使用，始终调用系统拨号
     * @param baseActivityV2 基类Activity
     */
    public static void goCall(String phoneNumber, boolean enableVoip,
                              final Activity baseActivityV2) {

        goNativeCall(phoneNumber);

    }

    public static void goNativeCall(String phoneNumber) {
        // ACTION_DIAL only prefills the number; the user must still press call, so no call
        // permission is involved.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                + phoneNumber));

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The dialer is launched only when DeviceUtil.isIntentAvailable reports a handler;
        // otherwise the method returns silently.
        if (DeviceUtil.isIntentAvailable(AppContext.getInstance(), intent)) {
            AppContext.getInstance().getCurrentActivity()
                    .startActivity(intent);
        }

    }


}
