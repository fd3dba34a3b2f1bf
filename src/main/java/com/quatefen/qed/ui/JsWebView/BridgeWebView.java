package com.quatefen.qed.ui.JsWebView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * A WebView whose page can talk to the app: the page calls
 * WebViewJavascriptBridge.send(data, callbackName), the data goes to the default handler on the
 * main thread, and the handler's reply is passed, as a string, to the page function named
 * callbackName (an empty name means no reply is wanted).
 */
@SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
public class BridgeWebView extends WebView {

	private BridgeHandler defaultHandler;

	public BridgeWebView(Context context) {
		super(context);
		init();
	}

	public BridgeWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		getSettings().setJavaScriptEnabled(true);
		addJavascriptInterface(new PageMessages(), "WebViewJavascriptBridge");
	}

	/**
	 * The handler for every message the page sends.
	 */
	public void setDefaultHandler(BridgeHandler handler) {
		this.defaultHandler = handler;
	}

	private class PageMessages {

		// Called on a WebView thread, so the message is handed to the main thread.
		@JavascriptInterface
		public void send(final String data, final String callbackName) {
			post(new Runnable() {
				@Override
				public void run() {
					CallBackFunction function = null;
					if (callbackName != null && callbackName.length() > 0) {
						function = new CallBackFunction() {
							@Override
							public void onCallBack(String reply) {
								loadUrl("javascript:" + callbackName + "(" + JSONObject.quote(reply) + ")");
							}
						};
					}
					defaultHandler.handler(data, function);
				}
			});
		}
	}
}
