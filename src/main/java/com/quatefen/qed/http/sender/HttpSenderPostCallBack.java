/*
 * Receives POST outcomes: both methods get the response JSON, and onFail may get null.
 */
package com.quatefen.qed.http.sender;

public interface HttpSenderPostCallBack<T> {

    public void onSuccess(T responseData);

    public void onFail(T responseData);
}
