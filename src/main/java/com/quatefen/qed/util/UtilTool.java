package com.quatefen.qed.util;

import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheKeyEnum;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Version B's name for the app's static helpers: Utils, with the members B calls that Utils lacks.
 * B keeps the signed-in user in BusinessController, so these read it from there.
 */
public class UtilTool extends Utils {

	/** The signed-in user's id, "" when nobody is signed in. */
	public static String getUser_id() {
		return BusinessController.getAttribute(CacheKeyEnum.user_id);
	}

	/** The user's info handed to the H5 pages as the userinfo query value ("" when nobody is signed in). */
	public static String getNative2H5TotalInfo() {
		String userId = getUser_id();
		if (isEmptyString(userId)) {
			return "";
		}
		JSONObject info = new JSONObject();
		try {
			info.put("userId", userId);
			info.put("token", BusinessController.getAttribute(CacheKeyEnum.token));
			info.put("telephone", BusinessController.getAttribute(CacheKeyEnum.telephone));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return info.toString();
	}

	public static boolean isEmptyString(String str) {
		return str == null || str.trim().length() == 0;
	}

	/** Drops the value kept under key. */
	public static void remover(CacheKeyEnum key) {
		BusinessController.removeAttribute(key);
	}

	/** The text as GB2312 can hold it (characters outside it become '?'). */
	public static String toGB2312String(String str) {
		if (str == null) {
			return "";
		}
		try {
			return new String(str.getBytes("GB2312"), "GB2312");
		} catch (UnsupportedEncodingException e) {
			return str;
		}
	}
}
