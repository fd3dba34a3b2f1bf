/*
 * Opens the device messaging app with the content prefilled as the SMS body, using an ACTION_VIEW
 * intent on an empty smsto: URI, so the user picks the recipient.
 */
package com.quatefen.qed.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class ShareForMessage implements Shareable {
    private String mTitle;
    private String mContent;
    public ShareForMessage(String title, String content) {
        super();
        mTitle = title;
        mContent = content;
    }
    
    @Override
    public void doShare(Activity activity) {
    	
    	Uri smsToUri = Uri.parse("smsto:");
    
        Intent sendIntent = new Intent(Intent.ACTION_VIEW, smsToUri);
        sendIntent.putExtra("sms_body", mContent);
        sendIntent.setType("vnd.android-dir/mms-sms"); 
        activity.startActivity(sendIntent);
	}
    
}
