/*
 * Stand-in for the JPush SDK's TagAliasCallback (not served by any registry): JPushInterface calls it
 * with code 0 on the main looper once alias and tags are recorded.
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

	void gotResult(int code, String alias, Set<String> tags);
}
