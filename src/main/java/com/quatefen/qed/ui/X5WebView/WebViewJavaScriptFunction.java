/*
 * Callback contract with one method that hands implementers a String tag.
 */
package com.quatefen.qed.ui.X5WebView;

public interface WebViewJavaScriptFunction {
	 public void onJsFunctionCalled(String tag);
}
