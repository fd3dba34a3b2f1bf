/*
 * Opens a BridgeWebView on a URL taken from the launching intent's "url" extra. When that extra is
 * missing or empty, it loads the URL kept in the static mRedirectUrl from an earlier launch.
 */
package com.quatefen.qed.fragment.h5JsFargment;

import android.os.Bundle;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.ui.JsWebView.BridgeWebView;
import com.quatefen.qed.ui.JsWebView.DefaultHandler;
import com.quatefen.qed.utils.StringUtils;

public class CommWebFragment extends BaseFragmentActivity {
	/**
	 * Static, so the value outlives each activity instance and is null until some launch supplies
	 * a non-empty url.
	 */
	public static String mRedirectUrl;
	public static final String URL = "url";
	public static final String TITLE = "title";
	public static final String RIGHT_TEXT = "right_text";

	private BridgeWebView webView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.commh5webview);
		initWebView();
	}
	private void initWebView() {
		if (getIntent() != null) {
			String loadurl = getIntent().getStringExtra(URL);
			// The title and right-text extras are read here, but their values are discarded.
			getIntent().getStringExtra(TITLE);
			getIntent().getStringExtra(RIGHT_TEXT);
			if (!StringUtils.emptyOrNull(loadurl)) {
				mRedirectUrl = loadurl;
			}
		}

		webView = (BridgeWebView) findViewById(R.id.webview);
		// The default handler is attached before loadUrl, so it is in place when the page starts
		// loading.
		webView.setDefaultHandler(new DefaultHandler());
		webView.loadUrl(mRedirectUrl);
	}
}
