package com.quatefen.qed.ui.JsWebView;

/**
 * @des js interaction interface
 */
public interface WebViewJavascriptBridge {
	/**
	 * call native
	 */
    public void send(String data);
    /**
     * The callback, when given, receives the native side's reply to this data.
     */
    public void send(String data, CallBackFunction responseCallback);
}
