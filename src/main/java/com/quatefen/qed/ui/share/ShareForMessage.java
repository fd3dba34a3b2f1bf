/*
 * Opens the SMS app through an "smsto:" view intent, with mContent put into the "sms_body" extra;
 * mTitle is stored but not used.
 */
package com.quatefen.qed.ui.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class ShareForMessage implements Shareable{

    private String  mTitle;
    private String  mContent;


    public ShareForMessage(String title, String content) {
        this.mTitle = title;
        this.mContent = content;
    }

    @Override
    public void doShare(Activity activity) {

        Uri smsToUri = Uri.parse("smsto:");
        // 创建发送短信的Intent
        Intent sendIntent= new Intent(Intent.ACTION_VIEW, smsToUri);

        sendIntent.putExtra("sms_body", mContent);
        sendIntent.setType("vnd.android-dir/mms-sms");
        activity.startActivity(sendIntent);

    }
}
