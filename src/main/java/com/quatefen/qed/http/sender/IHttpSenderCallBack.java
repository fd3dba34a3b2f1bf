package com.quatefen.qed.http.sender;

import org.json.JSONObject;

/**
 * Callback for GET requests. onSuccess receives an instance of the command's responseBean class,
 * and onFail receives the error JSON.
 */
public interface IHttpSenderCallBack<T> {

    public void onSuccess(T responseData);

    public void onFail(JSONObject errJson);
}
