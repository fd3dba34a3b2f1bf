package com.quatefen.qed.ui.share;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.tencent.tauth.IUiListener;

/**
 * Shares to a QQ chat through QQ's share screen (Intent.ACTION_SEND to the QQ app). If QQ is not
 * installed, nothing happens.
 */
public class ShareForQQ {

	private static final String QQ_PACKAGE = "com.tencent.mobileqq";

	private final Context mContext;
	private IUiListener iUiListener;

	public ShareForQQ(Context context) {
		mContext = context;
	}

	/**
	 * QQ reports a share's result only to the QQ SDK, through onActivityResult; a share sent from here
	 * reports none, so the listener is kept but not called.
	 */
	public void setiUiListener(IUiListener iUiListener) {
		this.iUiListener = iUiListener;
	}

	/**
	 * The text is the content, then the link unless the content already holds it. style is the QQ
	 * SDK's share type; QQ's share screen takes text only, so every style shares the same text.
	 */
	public void share(ShareContent content, int style) {
		String text = content.getContent();
		String url = content.getURL();
		if (url != null && url.length() > 0 && (text == null || !text.contains(url))) {
			text = text == null ? url : text + " " + url;
		}
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setPackage(QQ_PACKAGE);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, content.getTitle());
		intent.putExtra(Intent.EXTRA_TEXT, text);
		try {
			mContext.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// QQ is not installed.
		}
	}
}
