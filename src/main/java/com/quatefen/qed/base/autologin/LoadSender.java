/*
 * Sends the automatic login and, on a successful reply, turns the response into a logged-in
 * member's session. sendGetLogin reads the saved auto-login flag, account name and password and
 * builds a callback. It posts the login only if the flag is "T" and both strings are non-empty.
 * The callback replaces the session cache and clears and refills the per-user BusinessController
 * keys. It then signals the caller's Handler with message 4 when the reply was handled, or 4100 on
 * an exception or a failed request.
 */
package com.quatefen.qed.base.autologin;

import android.os.Handler;
import android.text.TextUtils;

import com.quatefen.qed.activity.auto.AutoLoginUtil;
import com.quatefen.qed.utils.cache.CacheKeyEnum;
import com.quatefen.qed.utils.cache.SessionCache;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.HttpSenderPostCallBack;
import com.quatefen.qed.utils.GsonUtil;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.util.UtilTool;

import com.quatefen.qed.datamodel.ResponseList.UserBaseInfo;
import com.quatefen.qed.datamodel.ResponseList.UserInfoResponse;

import org.json.JSONObject;

public class LoadSender extends Sender {
    private static LoadSender instance;

    private LoadSender() {
    }

    public static LoadSender getInstance() {
        // Created on first use and then kept in the static field, so every caller shares one
        // instance.
        if (null == instance) {
            instance = new LoadSender();
        }

        return instance;
    }

    public static LoadSender getInstance(boolean _useCache) {
        LoadSender instance = LoadSender.getInstance();
        // Changes the cache setting on the shared instance, so the setting stays in effect for
        // later getInstance() callers too.
        instance.setUseCache(_useCache);
        return instance;
    }


    public void sendGetLogin(Handler mainHandlerParam) {
        // Copied into a final local so the anonymous callback can capture it.
        final Handler mainHandler=mainHandlerParam;
        String isAutoLogin = AutoLoginUtil.getUserSetting(AutoLoginUtil.OPTION_IS_AUTO_LOGIN);
        String userName = AutoLoginUtil.getUserSetting(AutoLoginUtil.OPTION_USER_ACCOUNT_NAME);
        final String userPwd = AutoLoginUtil.getUserSetting(AutoLoginUtil.OPTION_USER_PWD);

        HttpSenderPostCallBack<JSONObject> callback =new HttpSenderPostCallBack<JSONObject>()
        {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    LogUtil.d("auto login success!!!!");
                    // Only code "0" counts as a login; any other code caches nothing, yet message
                    // 4 is still sent below. A reply without a "code" field throws and goes to the
                    // catch.
                    if (result != null && "0".equals(result.getString("code"))) {
                        UserInfoResponse userResult = (UserInfoResponse) GsonUtil.stringToObject(result.toString(), UserInfoResponse.class);


                        LogUtil.d("userResult="+userResult.toString()+userResult.data);
                        // 将用户信息存到缓存
                        SessionCache.getInstance().clear();
                        // Follows the clear above, so the session holds only this login's response
                        // and the MemberLogin status.
                        SessionCache.getInstance().put(SessionCache.SessionCacheEnum.userInfoModel, userResult);
                        SessionCache.getInstance().put(SessionCache.SessionCacheEnum.loginStatusEnum,
                               SessionCache.LoginStatusEnum.MemberLogin);

                        // 当前用户id
                        UserBaseInfo baseInfo = userResult.data;
                        String userId = baseInfo.id;
                        BusinessController.setAttribute(CacheKeyEnum.user_name, baseInfo.user_name);
                        // 登陆后移除cache
                        UtilTool.remover(CacheKeyEnum.telephone);
                        // Every per-user key is removed before new values are written; account,
                        // cash and frozen_money are removed here and not set again, while
                        // user_name was set just above and is not removed.
                        UtilTool.remover(CacheKeyEnum.real_name);
                        UtilTool.remover(CacheKeyEnum.identity_card);
                        UtilTool.remover(CacheKeyEnum.account);
                        UtilTool.remover(CacheKeyEnum.token);
                        UtilTool.remover(CacheKeyEnum.cash);
                        UtilTool.remover(CacheKeyEnum.frozen_money);
                        UtilTool.remover(CacheKeyEnum.safe_pwd);
                        UtilTool.remover(CacheKeyEnum.user_id);
                        UtilTool.remover(CacheKeyEnum.loginpwd);
                        UtilTool.remover(CacheKeyEnum.user_type_id);
                        UtilTool.remover(CacheKeyEnum.user_account_tid);

                        // 将用户登陆信息存入缓存
                        // 用户token
                        BusinessController.setAttribute(CacheKeyEnum.token, baseInfo.token);
                        // 手机号
                        BusinessController.setAttribute(CacheKeyEnum.telephone, baseInfo.telephone);
                        // 用户登录Id
                        BusinessController.setAttribute(CacheKeyEnum.user_id, userId);

                        BusinessController.setAttribute(CacheKeyEnum.real_name, baseInfo.real_name);
                        BusinessController.setAttribute(CacheKeyEnum.identity_card, baseInfo.identity_card);

                        BusinessController.setAttribute(CacheKeyEnum.safe_pwd, baseInfo.safe_pwd);
                        BusinessController.setAttribute(CacheKeyEnum.loginpwd, userPwd);
                        BusinessController.setAttribute(CacheKeyEnum.user_type_id, baseInfo.user_type_id);
                        BusinessController.setAttribute(CacheKeyEnum.user_account_tid, baseInfo.user_account_tid);
                    }
                    if (mainHandler != null) {
                        // Sent for any handled reply whatever its code, so the handler has to
                        // check the session status to know whether the user is logged in.
                        mainHandler.sendEmptyMessage(4);
                    }

                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                    if (mainHandler != null) {
                        // Reached for errors such as a reply without a "code" field or one with no
                        // user data, where reading baseInfo.id throws.
                        mainHandler.sendEmptyMessage(4100);
                    }
                }
            }

            @Override
            public void onFail(JSONObject model) {
                if (mainHandler != null) {
                    // A failed request gets the same message as an exception in onSuccess.
                    mainHandler.sendEmptyMessage(4100);
                }
            }
        };
        // Checked again because this method can be called directly. When the check fails, no
        // request is sent and the handler never receives a message.
        if ("T".equals(isAutoLogin) && !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userPwd)) {
            // The password goes out as MD5(userName + MD5(userPwd)); for example, user "a" with
            // password "p" sends MD5 of "a" followed by MD5("p").
            ModuleManager.getQedSender().sendPostLogin(callback, userName, UtilTool.MD5(userName + UtilTool.MD5(userPwd)));
        }
    }
}
