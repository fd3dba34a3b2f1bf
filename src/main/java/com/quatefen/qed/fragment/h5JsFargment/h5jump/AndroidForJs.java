/*
 * JavaScript bridge bound to MainActivity. Pages call its @JavascriptInterface methods, which
 * either open the dialer through the activity or store share text in ViewConstant's static
 * setters.
 */
package com.quatefen.qed.fragment.h5JsFargment.h5jump;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.quatefen.qed.activity.MainActivity;
import com.quatefen.qed.common.AppContext;
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.utils.DeviceUtil;
import com.quatefen.qed.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class AndroidForJs {

    private MainActivity h5Home;

    public AndroidForJs(MainActivity h5Home) {
        super();
        this.h5Home = h5Home;
    }

    /**
     * 拨打电话
     * @param callNumber
     */
    @JavascriptInterface
    public void callPhone(String callNumber) {
        // ACTION_DIAL only prefills the dialer and never places the call. Numbers for which
        // Utils.isNull is true are ignored, and the intent is started only when DeviceUtil reports
        // an activity that can handle it.
        if (!Utils.isNull(callNumber)) {
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + callNumber));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            boolean isPhoneAvil = DeviceUtil.isIntentAvailable(
                    AppContext.getInstance(), intent);
            if (isPhoneAvil) {
                h5Home.startActivity(intent);
            }
        }
    }

    @JavascriptInterface
    public void jumpFromH5(String jumpInfo) {

    }

    @JavascriptInterface
    public void getContactPhone(){

    }

    @JavascriptInterface
    public void clearCurrentCache(){

    }

    /**
     * 有奖分享
     * @param jumpInfo
     */
    @JavascriptInterface
    public void ShareContent(String jumpInfo) {
        // Expects JSON with string keys title and content, stores both in ViewConstant and starts
        // no share here. A missing key throws before either setter runs, so ViewConstant keeps its
        // previous values.
        try {
            JSONObject jsonObj=new JSONObject(jumpInfo);
            String title=jsonObj.getString("title");
            String content = jsonObj.getString("content");
            ViewConstant.setShareTitle(title);
            ViewConstant.setShareContent(content);


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void RetryGetData() {

    }
}
