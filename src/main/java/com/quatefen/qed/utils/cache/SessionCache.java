/*
 * A process-wide singleton built on BasicRepertoryCache that keeps the session's user info, asset
 * data and login status under SessionCacheEnum keys. The constructor seeds the status as LogOUT.
 * Each getter creates and stores a default when its slot is missing, null or holds the wrong type,
 * so its result is never null. The getters go through the static instance rather than this; they
 * are the same object, since the private constructor runs only once.
 */
package com.quatefen.qed.utils.cache;

import com.quatefen.qed.datamodel.ResponseList.AssetCommonResponseList;
import com.quatefen.qed.datamodel.ResponseList.UserInfoResponse;

public class SessionCache extends
		BasicRepertoryCache<SessionCache.SessionCacheEnum> {
	public enum SessionCacheEnum {
		userInfoModel, 
		userAccpuntModel,
		userAssetModel,
		loginStatusEnum
	}

	public enum LoginStatusEnum {
		Logging, MemberLogin, LogOUT
	}

	/**
	 * Created eagerly when the class loads, so getInstance needs no null check or locking.
	 */
	private static SessionCache instance = new SessionCache();

	public static SessionCache getInstance() {
		return instance;
	}

	private SessionCache() {
		super();
		// Seeding the status means getLoginStatus reports LogOUT before any login has been stored.
		this.put(SessionCache.SessionCacheEnum.loginStatusEnum,
				SessionCache.LoginStatusEnum.LogOUT);
	}
	
	public UserInfoResponse getUserInfoResponse()
	{
		if(!instance.contains(SessionCacheEnum.userInfoModel))
		{
			instance.put(SessionCacheEnum.userInfoModel, new UserInfoResponse());
		}
		Object userInfoModelObject = instance .get(SessionCacheEnum.userInfoModel);
		// This fallback object is built on every call but stored only when the cached value is
		// null or not a UserInfoResponse, e.g. after put(userInfoModel, null).
		UserInfoResponse userInfoModel = new UserInfoResponse();
		if (userInfoModelObject != null && (userInfoModelObject instanceof UserInfoResponse)) {
			userInfoModel = (UserInfoResponse) userInfoModelObject;
		}
		else
		{
			instance.put(SessionCacheEnum.userInfoModel, userInfoModel);
		}
		return userInfoModel;
	}
	
	public AssetCommonResponseList getAssetCommonModel()
	{
		if(!instance.contains(SessionCacheEnum.userAssetModel))
		{
			instance.put(SessionCacheEnum.userAssetModel, new AssetCommonResponseList());
		}
		Object userAssetInfoModelObject = instance.get(SessionCacheEnum.userAssetModel);
		// As in getUserInfoResponse, this default replaces a null or wrongly typed cached value
		// and is then stored.
		AssetCommonResponseList userAssetInfoModel = new AssetCommonResponseList();
		
		
		if (userAssetInfoModelObject != null && (userAssetInfoModelObject instanceof AssetCommonResponseList)) {
			userAssetInfoModel = (AssetCommonResponseList) userAssetInfoModelObject;
		}
		else
		{
			instance.put(SessionCacheEnum.userAssetModel, userAssetInfoModel);
		}
				
		return userAssetInfoModel;
	}

	public LoginStatusEnum getLoginStatus() {
		if(!instance.contains(SessionCacheEnum.loginStatusEnum))
		{
			instance.put(SessionCacheEnum.loginStatusEnum,LoginStatusEnum.LogOUT);
		}
		Object statusEnumObject = instance .get(SessionCacheEnum.loginStatusEnum);
		// LogOUT is the fallback when the slot holds null or something other than a
		// LoginStatusEnum, and it is written back.
		LoginStatusEnum statusEnum = SessionCache.LoginStatusEnum.LogOUT;
		if (statusEnumObject != null && (statusEnumObject instanceof LoginStatusEnum)) {
			statusEnum = (LoginStatusEnum) statusEnumObject;
		}
		else
		{
			instance.put(SessionCacheEnum.loginStatusEnum, statusEnum);
		}
		return statusEnum;
	}
}
