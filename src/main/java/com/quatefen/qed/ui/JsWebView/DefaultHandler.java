/*
 * Parses bridge messages as JSON, reads their cmd field and answers the getauthinfo command
 * through the callback with a fixed string.
 */
package com.quatefen.qed.ui.JsWebView;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class DefaultHandler implements BridgeHandler {

    String TAG = "DefaultHandler";

    @Override
    public void handler(String data, CallBackFunction function) {
        // A null callback skips parsing entirely, and malformed JSON or a missing cmd is caught
        // below, so no reply is sent in those cases.
        if (function != null) {
            Log.i("DATA", data);
            try {
                JSONObject jsonObject = new JSONObject(data);
                String cmd = jsonObject.getString("cmd");
                if (cmd.equals("getauthinfo")) {
                    function.onCallBack("用户数据");
                } else if (cmd.equals("")) {

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
