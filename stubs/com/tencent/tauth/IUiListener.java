/*
 * Stand-in for the QQ share SDK's IUiListener (Tencent open SDK, not served by any registry): the
 * result listener a QQ share reports to.
 */
package com.tencent.tauth;

public interface IUiListener {

	void onComplete(Object response);

	void onError(UiError error);

	void onCancel();
}
