package com.quatefen.qed.utils;

import com.google.gson.Gson;

/**
 * JSON text to bean and bean to JSON text, field names as in the server's JSON.
 */
public class GsonUtil {

	private static final Gson gson = new Gson();

	/**
	 * Throws JsonSyntaxException when the text is not JSON of that shape; null text gives null.
	 */
	public static <T> T stringToObject(String json, Class<T> cls) {
		return gson.fromJson(json, cls);
	}

	/**
	 * Null fields are left out of the text.
	 */
	public static String objectToString(Object object) {
		return gson.toJson(object);
	}
}
