/*
 * Callback pair: success gets the typed payload, failure gets the error JSON.
 */
package com.quatefen.qed.http.sender;

import org.json.JSONObject;

public interface IHttpSenderCallBacks<T> {

    public void onSuccess(T responseData);

    public void onFail(JSONObject errJson);
}
