package com.quatefen.qed.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.quatefen.qed.constant.ViewConstant;

/**
 * Hands a share to the WeChat, Weibo or mail app, or to the system chooser, through their share
 * screens (Intent.ACTION_SEND). If no installed app takes the intent, nothing happens.
 */
public class ShareUtil {

	private static final String WEIXIN_PACKAGE = "com.tencent.mm";
	private static final String WEIXIN_CHAT_UI = "com.tencent.mm.ui.tools.ShareImgUI";
	private static final String WEIXIN_TIMELINE_UI = "com.tencent.mm.ui.tools.ShareToTimeLineUI";
	private static final String WEIBO_PACKAGE = "com.sina.weibo";

	private final Activity mActivity;
	private Bitmap mBitmap;

	private ShareUtil(Activity activity) {
		mActivity = activity;
	}

	/**
	 * A new helper for the activity each time; none is kept, so a finished activity is not held.
	 */
	public static ShareUtil getInstance(Activity activity) {
		return new ShareUtil(activity);
	}

	/**
	 * To one WeChat chat, as text with the url; the chat share takes no picture, so thumb is not sent.
	 */
	public void shareInfo2WeiXin(Bitmap thumb, String url, String title, String desc, boolean isTimeline) {
		shareToWeiXin(thumb, url, title, desc, isTimeline);
	}

	/**
	 * To WeChat Moments, which needs a picture: thumb goes with the text.
	 */
	public void shareInfo2WeiXinFriendsCircle(Bitmap thumb, String url, String title, String desc, boolean isTimeline) {
		shareToWeiXin(thumb, url, title, desc, isTimeline);
	}

	private void shareToWeiXin(Bitmap thumb, String url, String title, String desc, boolean isTimeline) {
		String text = withUrl(desc, url);
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		if (isTimeline) {
			intent.setComponent(new ComponentName(WEIXIN_PACKAGE, WEIXIN_TIMELINE_UI));
			// Moments reads its text from "Kdescription".
			intent.putExtra("Kdescription", text);
			putImage(intent, thumb, title);
		} else {
			intent.setComponent(new ComponentName(WEIXIN_PACKAGE, WEIXIN_CHAT_UI));
			intent.setType("text/plain");
		}
		start(intent);
	}

	/**
	 * The picture for the next Weibo share; the caller recycles it after shareInfo2WeiBo.
	 */
	public void setBitmapMember(Bitmap bitmap) {
		mBitmap = bitmap;
	}

	/**
	 * To Weibo: the text is ViewConstant.SHARE_CONTENT (set by ShareForWeiBo), with the picture from
	 * setBitmapMember.
	 */
	public void shareInfo2WeiBo() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setPackage(WEIBO_PACKAGE);
		intent.putExtra(Intent.EXTRA_TEXT, ViewConstant.SHARE_CONTENT);
		putImage(intent, mBitmap, ViewConstant.SHARE_TITLE);
		mBitmap = null;
		start(intent);
	}

	public void shareInfo2Email(String title, String content) {
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, content);
		start(intent);
	}

	/**
	 * Any app that shares text, picked by the user in the system chooser.
	 */
	public void shareInfoToMore(String title, String content) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, content);
		start(Intent.createChooser(intent, title));
	}

	/**
	 * The url is added after the text unless the text already holds it.
	 */
	private static String withUrl(String text, String url) {
		if (url == null || url.length() == 0 || (text != null && text.contains(url))) {
			return text;
		}
		return text == null ? url : text + " " + url;
	}

	/**
	 * The bitmap is copied into the media store, which the other app can read, before the caller
	 * recycles it. Without a bitmap, or if the copy fails, the share stays text.
	 */
	private void putImage(Intent intent, Bitmap bitmap, String title) {
		String uri = null;
		if (bitmap != null && !bitmap.isRecycled()) {
			uri = MediaStore.Images.Media.insertImage(mActivity.getContentResolver(), bitmap, title, null);
		}
		if (uri != null) {
			intent.setType("image/*");
			intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
		} else {
			intent.setType("text/plain");
		}
	}

	private void start(Intent intent) {
		try {
			mActivity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// The app is not installed: nothing is shared.
		}
	}
}
