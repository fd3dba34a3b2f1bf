package com.quatefen.qed.constant;

/**
 * 页面间传递参数的key，以及H5页面设置的分享内容
 */
public class ViewConstant {

	/**
	 * H5页面地址
	 */
	public static final String PAGES_URL = "PAGES_URL";
	/**
	 * H5页面是否显示标题栏
	 */
	public static final String IS_SHOW_HEAD = "IS_SHOW_HEAD";
	/**
	 * 购买项目
	 */
	public static final String QED_BUY_PROJECT = "QED_BUY_PROJECT";

	/**
	 * 是否开启手势密码
	 */
	public static final String QED_OPEN_GESTURE_PWD = "QED_OPEN_GESTURE_PWD";

	/**
	 * 从后台回到前台时为true，需要手势解锁
	 */
	public static boolean ISDEBLOCKING = false;
	/**
	 * 是否在手势解锁中
	 */
	public static boolean QED_IS_UNLOCKGESTUREPASSWORD = false;

	/**
	 * 分享内容
	 */
	public static String SHARE_TITLE = "";
	public static String SHARE_CONTENT = "";
	public static String SHAREURL = "";
	public static String TIME = "";
	public static String KEY = "";
	public static String ACTIVITY_ID = "";
	public static String EXTEND_POSITION = "";

	public static void setShareTitle(String title) {
		SHARE_TITLE = title;
	}

	public static void setShareContent(String content) {
		SHARE_CONTENT = content;
	}

	public static void setShareTime(String time) {
		TIME = time;
	}

	public static void setShareUrl(String shareUrl) {
		SHAREURL = shareUrl;
	}

	/**
	 * 是否开启消息推送
	 */
	public static final String QED_OPEN_JPUSH = "QED_OPEN_JPUSH";
}
