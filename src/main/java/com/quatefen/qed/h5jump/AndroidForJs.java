/*
 * Exposes methods that page script in the home activity's WebView calls to reach native features:
 * dialing a number, choosing a photo to upload, storing share text, and registering a push alias.
 * Each call either acts through the activity passed at construction or writes static holders in
 * QedConfig and ViewConstant, where other native code can read what the page last sent.
 */
package com.quatefen.qed.h5jump;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.quatefen.qed.base.QedBaseApplication;
import com.quatefen.qed.base.activity.QedHomeActivity;
import com.quatefen.qed.common.AppController;
import com.quatefen.qed.common.DeviceUtil;
import com.quatefen.qed.constant.QedConfig;
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.util.LogUtil;
import com.quatefen.qed.util.StringUtil;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JS调用java方法
 */

public class AndroidForJs {

	/**
	 * Activity that receives the forwarded calls and supplies the context for the dialer and
	 * JPush; set once in the constructor.
	 */
	private QedHomeActivity h5Home;

	/**
	 * android端提供一个接口给js端。
	 */
	public AndroidForJs(QedHomeActivity h5Home) {
		this.h5Home = h5Home;

	}

	/**
	 * js调用此方法拨打电话
	 * 
	 * @param phone
	 */
	@JavascriptInterface
	public void callPhone(String phone) {
		// Null or empty numbers are ignored, and the dial intent is started only when DeviceUtil
		// reports an app that can handle it, so a device without a dialer does nothing.
		if (!StringUtil.emptyOrNull(phone)) {
			Intent phoneIntent = new Intent(Intent.ACTION_DIAL,
					Uri.parse("tel:" + phone));
			phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			if (DeviceUtil.isIntentAvailable(
					QedBaseApplication.getInstance(), phoneIntent)) {
				h5Home.startActivity(phoneIntent);
			}
		}
	}

	/**
	 * js调用此方法设置图片上传地址，并从手机本地获取图片
	 */
	@JavascriptInterface
	public void modifyPhoto(String uploadPath) {
         // The page passes only a path, which is appended to this fixed prefix and stored in the
         // shared QedConfig.UPLOAD_IMAGE before the activity's photo flow starts.
         String server = "http://native.example/3.6.1";
		QedConfig.UPLOAD_IMAGE =server+uploadPath;
		h5Home.modifyPhoto();
	}

	/**
	 * 供js调用，暂无处理
	 */
	@JavascriptInterface
	public void getContactPhone() {

	}

	/**
	 * 供js调用，暂无处理
	 */
	@JavascriptInterface
	public void RetryGetData() {
	}

	/**
	 * 供js调用，暂无处理
	 */
	@JavascriptInterface
	public void clearCurrentCache() {

	}

	/**
	 * 供js调用，暂无处理
	 * 
	 * @param promsg
	 *            消息内容
	 */
	@JavascriptInterface
	public void jumpFromH5(String promsg) {
	}

	/**
	 * android端分享h5信息获取h5消息内容
	 * 
	 * @param shareContent
	 *            消息内容
	 */
	@JavascriptInterface
	public void ShareContent(String shareContent) {
		// Expects a JSON object with string fields title and content; if either is missing or the
		// text is not JSON, getString throws, the exception is only printed, and ViewConstant
		// keeps its previous values.
		try {
			JSONObject json = new JSONObject(shareContent);
			String title = json.getString("title");

			String content = json.getString("content");
			ViewConstant.setShareTitle(title);
			ViewConstant.setShareContent(content);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}

	/**
	 * js传入当前用户id，用作推送别名
	 */
	@JavascriptInterface
	public void getCurrentUserId(String promsg) {

		// The id sent by the page is used unchanged as the JPush alias.
		setJpushAlias(promsg);

	}

	private void setJpushAlias(String promsg) {
		// 设置保持别名的辅助变量
		String alias = promsg;

		// The tags are the OS version and the app version with dots replaced by underscores, so
		// 4.4.2 becomes 4_4_2; if both strings are equal, the HashSet keeps only one tag.
		Set<String> tags = new HashSet<String>();
		// 将系统版本放入标签
		tags.add(StringUtil.getOsVersion().replaceAll("\\.", "_"));
		// 将版本号放入标签
		tags.add(AppController.getVersionName().replaceAll("\\.", "_"));

		LogUtil.d("initJpush,alias:" + alias + ",StringUtil.getOsVersion():"
				+ StringUtil.getOsVersion() + ",AppController.getVersionName():"
				+ AppController.getVersionName());
		// 调用JPush API设置Alias
		JPushInterface.setAliasAndTags(h5Home.getApplicationContext(), alias,
				tags, new TagAliasCallback() {

					// The result code is only logged, and nothing retries when registration fails.
					@Override
					public void gotResult(int code, String alias,
							Set<String> tags) {
						LogUtil.d("initJpush,TagAliasCallback:code:" + code
								+ ",alias:" + alias);
					}

				});
	}
}
