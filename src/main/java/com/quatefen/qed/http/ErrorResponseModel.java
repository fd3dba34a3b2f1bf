package com.quatefen.qed.http;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Error payload of a request: the code and the message. toString() gives it as JSON text, so it
 * can be turned into a JSONObject for the JSON failure callbacks.
 */
public class ErrorResponseModel implements Serializable {

	public int code;

	public String msg;

	@Override
	public String toString() {
		JSONObject json = new JSONObject();
		try {
			json.put("code", code);
			json.put("msg", msg);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json.toString();
	}

	public String getMessage() {
		return msg;
	}
}
