package com.quatefen.qed.http.sender;

import com.quatefen.qed.http.ErrorResponseModel;

import org.json.JSONObject;

/**
 * Callback for GET requests. onSuccess receives an instance of the command's responseBean class,
 * and onFail receives the error JSON, or (version B's callbacks) the error as an ErrorResponseModel.
 */
public interface IHttpSenderCallBack<T> {

    public void onSuccess(T responseData);

    public default void onFail(JSONObject errJson) {
        ErrorResponseModel model = new ErrorResponseModel();
        if (errJson != null) {
            model.code = errJson.optInt("code");
            model.msg = errJson.optString("msg");
        }
        onFail(model);
    }

    /** Version B's form of onFail: the error's code and message (null JSON gives an empty model). */
    public default void onFail(ErrorResponseModel model) {
    }
}
