/*
 * Keeps one process-wide session store, keyed by SessionCacheEnum, that holds the user info model,
 * the asset list model and the login status. The constructor seeds the status as LogOUT. Each
 * typed getter stores a fresh default object when its key is absent or holds a value of the wrong
 * type. Callers therefore always get a non-null object they can fill in, and later calls return
 * that same stored object until the key is overwritten.
 */
package com.quatefen.qed.cache;

import common.business.user.UserInfoResponse;

import qed.business.asset.model.AssetCommonResponseList;

public class SessionCache extends BasicRepertoryCache<SessionCache.SessionCacheEnum>
{
    private static SessionCache instance = new SessionCache();

    private SessionCache()
    {
        // Seeds the status so that a new session starts logged out.
        put(SessionCacheEnum.loginStatusEnum, LoginStatusEnum.LogOUT);
    }

    public static SessionCache getInstance()
    {
        return instance;
    }

    public UserInfoResponse getUserInfoResponse()
    {
        if (!instance.contains(SessionCacheEnum.userInfoModel))
        {
            instance.put(SessionCacheEnum.userInfoModel, new UserInfoResponse());
        }

        Object userInfoModelObject = instance.get(SessionCacheEnum.userInfoModel);
        // This default is kept only when the stored value is null or not a UserInfoResponse; it is
        // then stored, so edits the caller makes to it persist.
        UserInfoResponse userInfoModel = new UserInfoResponse();

        if (userInfoModelObject != null && userInfoModelObject instanceof UserInfoResponse)
        {
            userInfoModel = (UserInfoResponse) userInfoModelObject;
        }
        else
        {
            instance.put(SessionCacheEnum.userInfoModel, userInfoModel);
        }

        return userInfoModel;
    }

    public AssetCommonResponseList getAssetCommonModel() {
        if (!instance.contains(SessionCacheEnum.userAssetModel))
        {
            instance.put(SessionCacheEnum.userAssetModel, new AssetCommonResponseList());
        }

        Object userAssetInfoModelObject = instance.get(SessionCacheEnum.userAssetModel);
        // Same pattern as the user info getter: a stored non-list value is replaced by this empty
        // list.
        AssetCommonResponseList userAssetInfoModel = new AssetCommonResponseList();

        if (userAssetInfoModelObject != null && userAssetInfoModelObject instanceof AssetCommonResponseList)
        {
            userAssetInfoModel = (AssetCommonResponseList) userAssetInfoModelObject;
        }
        else
        {
            instance.put(SessionCacheEnum.userAssetModel, userAssetInfoModel);
        }

        return userAssetInfoModel;
    }

    public LoginStatusEnum getLoginStatus()
    {

        if (!instance.contains(SessionCacheEnum.loginStatusEnum))
        {
            instance.put(SessionCacheEnum.loginStatusEnum, LoginStatusEnum.LogOUT);
        }

        Object statusEnumObject = instance.get(SessionCacheEnum.loginStatusEnum);
        // A null or wrongly typed stored value falls back to LogOUT, and that fallback is written
        // back into the cache.
        LoginStatusEnum statusEnum = LoginStatusEnum.LogOUT;

        if (statusEnumObject != null && statusEnumObject instanceof LoginStatusEnum)
        {
            statusEnum = (LoginStatusEnum) statusEnumObject;
        }
        else
        {
            instance.put(SessionCacheEnum.loginStatusEnum, statusEnum);
        }

        return statusEnum;
    }

    public static enum SessionCacheEnum
    {
        /**
         * userAccpuntModel has no typed getter in this class.
         */
        userInfoModel, userAccpuntModel, userAssetModel, loginStatusEnum;
    }

    public static enum LoginStatusEnum
    {
        Logging, MemberLogin, LogOUT;
    }

}
