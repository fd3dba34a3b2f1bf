/*
 * Reads and writes login-related option strings in the app's preference store, getting a
 * PreferencesHelper from the AppContext singleton on each call. The OPTION_ constants are the keys
 * callers pass as option.
 */
package com.quatefen.qed.activity.auto;

import com.quatefen.qed.common.AppContext;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.PreferencesHelper;

public class AutoLoginUtil {

    public static String OPTION_IS_SAVE_USER_ID = "IS_SAVE_USER_ID";

    public static String OPTION_IS_SAVE_USER_PWD = "IS_SAVE_USER_PWD";

    public static String OPTION_IS_AUTO_LOGIN = "IS_AUTO_LOGIN";

    public static String OPTION_USER_ACCOUNT_NAME = "USER_ACCOUNT_NAME";

    public static String OPTION_USER_PWD = "USER_PWD";

    public static void setUserSetting(String option, String optionValue) {
        LogUtil.d("isSucess" + "optionValue" + "________________" + optionValue);
        PreferencesHelper prf = PreferencesHelper.getInstance(AppContext.getInstance());
        prf.putString(option, optionValue);
    }

    public static String getUserSetting(String option) {
        PreferencesHelper pre = PreferencesHelper.getInstance(AppContext.getInstance());
        // No default is supplied here, so a missing key yields whatever
        // PreferencesHelper.getString returns for absent entries.
        String optionValue = pre.getString(option);
        return optionValue;
    }
}
