package com.quatefen.qed.ui.share;

/**
 * The app ids the share channels are registered under. ShareForQQ shares through QQ's own share
 * screen, which needs no id, so the QQ id is only kept.
 */
public class ThirdDataProvieder {

	private static String qqAppId;

	public static void initQQ(String appId) {
		qqAppId = appId;
	}
}
