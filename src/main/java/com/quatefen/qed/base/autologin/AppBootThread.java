/*
 * Runs the start-up auto-login check on its own thread. It reads the four saved settings. Only
 * when auto-login and password saving are both "T" and a user name and password are stored does it
 * ask LoadSender to log in and report through mainHandler. Otherwise it marks auto-login as
 * finished at once.
 */
package com.quatefen.qed.base.autologin;

import android.os.Handler;
import android.os.Looper;

import com.quatefen.qed.activity.auto.AutoLoginUtil;
import com.quatefen.qed.common.AppController;
import com.quatefen.qed.utils.StringUtils;

public class AppBootThread extends Thread {
    private Handler mainHandler;
    public AppBootThread(Handler mainHandler)
    {
        this.mainHandler=mainHandler;
    }

    @Override
    public void run() {
        // Gives this thread a Looper so Handlers can be created on it during the login call; the
        // Looper is quit before run returns.
        Looper.prepare();

        String isAutoLogin = AutoLoginUtil.getUserSetting(AutoLoginUtil.OPTION_IS_AUTO_LOGIN);
        String isSavePwd = AutoLoginUtil.getUserSetting(AutoLoginUtil.OPTION_IS_SAVE_USER_PWD);
        String userName = AutoLoginUtil.getUserSetting(AutoLoginUtil.OPTION_USER_ACCOUNT_NAME);
        String userPwd = AutoLoginUtil.getUserSetting(AutoLoginUtil.OPTION_USER_PWD);
        if ("T".equals(isAutoLogin) && "T".equals(isSavePwd)
                && !StringUtils.emptyOrNull(userName) && !StringUtils.emptyOrNull(userPwd)) {
            LoadSender.getInstance().sendGetLogin(mainHandler);
        } else {
            AppController.setAUTO_LOGIN_FINISH(true);
        }
        Looper.myLooper().quit();
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    public void setMainHandler(Handler mainHandler) {
        this.mainHandler = mainHandler;
    }

    /**
     * Only yields the processor; unlike Thread.sleep it does not pause for any set time.
     */
    public void sleep() {
        Thread.yield();
    }
}
