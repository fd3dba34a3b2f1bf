package com.quatefen.qed.ui.JsWebView;

/**
 * Carries a reply string back to the page for a single request.
 */
public interface CallBackFunction {
	/**
	 * call H5 callback
	 */
	public void onCallBack(String data);
}
