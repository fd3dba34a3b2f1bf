/*
 * Stand-in for the JPush SDK (not served by any registry): no push service; it records init,
 * alias and tags in static state a test can read, and answers setAliasAndTags with
 * code 0 on the main looper. A null alias or null tags leaves the recorded value as it was.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {

	private static volatile boolean inited;
	private static volatile String alias;
	private static volatile Set<String> tags;

	public static void setDebugMode(boolean enable) {
	}

	public static void init(Context context) {
		inited = true;
	}

	public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
			final TagAliasCallback callback) {
		if (alias != null) {
			JPushInterface.alias = alias;
		}
		if (tags != null) {
			JPushInterface.tags = Collections.unmodifiableSet(new LinkedHashSet<String>(tags));
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.gotResult(0, alias, tags);
			}
		});
	}

	public static boolean isInited() {
		return inited;
	}

	public static String getAlias() {
		return alias;
	}

	public static Set<String> getTags() {
		return tags;
	}
}
