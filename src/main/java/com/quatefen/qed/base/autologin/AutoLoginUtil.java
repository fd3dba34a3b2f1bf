/*
 * Stores and reads login options as strings in the app's preferences, keyed by the OPTION_
 * constants. Callers compare values such as "T". Both methods fetch the preferences helper through
 * the application instance on every call. setUserSetting logs the value it writes and masks it
 * when the key is the password key.
 */
package com.quatefen.qed.base.autologin;

import com.quatefen.qed.base.QedBaseApplication;
import com.quatefen.qed.util.LogUtil;
import com.quatefen.qed.util.PreferencesHelper;

public class AutoLoginUtil {

    //自动保存登录用户ID
    public static String OPTION_IS_SAVE_USER_ID = "IS_SAVE_USER_ID";

    //自动保存登录用户密码
    public static String OPTION_IS_SAVE_USER_PWD = "IS_SAVE_USER_PWD";

    //自动登录
    public static String OPTION_IS_AUTO_LOGIN = "IS_AUTO_LOGIN";

    //用户登录ID
    public static String OPTION_USER_ACCOUNT_NAME = "USER_ACCOUNT_NAME";

    //用户登录密码
    public static String OPTION_USER_PWD = "USER_PWD";

    public static void setUserSetting(String option, String optionValue){
        // the password value is masked in the log
        LogUtil.d("isSucessoptionValue________________"
                + (OPTION_USER_PWD.equals(option) ? "***" : optionValue));
        PreferencesHelper pre = PreferencesHelper.getInstance(QedBaseApplication.getInstance());
        pre.putString(option, optionValue);
    }

    public static String getUserSetting(String option){
        PreferencesHelper pre = PreferencesHelper.getInstance(QedBaseApplication.getInstance());
        String optionValue = pre.getString(option);
        return optionValue;
    }
}
