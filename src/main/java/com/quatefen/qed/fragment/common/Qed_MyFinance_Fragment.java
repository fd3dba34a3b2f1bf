/*
 * Shows a finance-orders web page inside a ProgressWebView under a navigation bar with a fixed
 * title and no left button. onCreate sets the base path, and onCreateView then configures the
 * WebView through initWebView before loading the page built from that path and the encoded user
 * info. The WebViewClient from getWebClient blocks links to hosts outside two allowed domains and
 * passes in-domain links to an overridable hook. When a page finishes, it hides the loading
 * layout, runs the page's startUpGest script once and turns image loading on. fcgClick builds a
 * product URL and opens it by one of two routes, chosen by the cached model value.
 */
package com.quatefen.qed.fragment.common;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.quatefen.qed.R;
import com.quatefen.qed.cache.CacheKeyEnum;
import com.quatefen.qed.common.BusinessController;
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.fragment.QedBaseFragment;
import com.quatefen.qed.h5jump.Qed_MyFinanceForJsFragment;
import com.quatefen.qed.util.LogUtil;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.widget.NavigationLayout;
import com.quatefen.qed.widget.ProgressWebView;

public class Qed_MyFinance_Fragment extends QedBaseFragment {

	private static final String TAG = "Qed_MyFinance_Fragment-------->";

	private String pageUrl = "http://www.lender.example";
	private boolean isShowHead = false;
	private ProgressWebView mCommonWebView;

	private boolean isShowGestUre = false;

	/**
	 * Empty until onCreate runs, and onCreateView prepends it to the page path, so onCreate must
	 * come first, as the fragment lifecycle ensures.
	 */
	String path = "";
	public static final String KEY_COMMON_TYPE = "KEY_COMMON_TYPE";
	private static final String APP_CACAHE_DIRNAME = "/webcache";

	private LinearLayout loadLayout;

	/**
	 * Read once, when the instance is constructed, so later changes to the cached attribute are
	 * not seen by this fragment.
	 */
	private String model = BusinessController.getAttribute(CacheKeyEnum.model);

	/**
	 * Stores the values in the arguments bundle under the ViewConstant keys, so they survive
	 * fragment recreation.
	 */
	public static Qed_MyFinance_Fragment newInstances(String pageUrl,
													  boolean isShowHead) {
		final Qed_MyFinance_Fragment detailFrag = new Qed_MyFinance_Fragment();
		Bundle bundle = new Bundle();
		bundle.putString(ViewConstant.PAGES_URL, pageUrl);
		bundle.putBoolean(ViewConstant.IS_SHOW_HEAD, isShowHead);
		detailFrag.setArguments(bundle);
		return detailFrag;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		path = "http://native.lender.example/3.6.1";

	}

	@SuppressLint("ResourceAsColor")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.common_fragment_layout, null);
		final NavigationLayout navigation = (NavigationLayout) view
				.findViewById(R.id.navigation);
		navigation.setTitle("我的融资");
		navigation.hideLeft(true);
		navigation.setBackgroundColor(getResources().getColor(
				R.color.C10_RGB95_171_241));
		navigation.setVisibility(View.VISIBLE);
		mCommonWebView = (ProgressWebView) view
				.findViewById(R.id.common_webview);// 页面加载进度
		loadLayout = (LinearLayout) view.findViewById(R.id.async_begin);
		initWebView();
		String url = path + "/view/order/finance.php?userinfo="
				+ UtilTool.toUTF8(UtilTool.getNative2H5TotalInfo());
		mCommonWebView.loadUrl(url);
		return view;
	}

	private void initWebView() {
		// Registered before loadUrl, so page scripts can reach the bridge under the name
		// "JavaScriptInterface" from the first load; the bridge is given this fragment.
		mCommonWebView.addJavascriptInterface(
				new Qed_MyFinanceForJsFragment(this), "JavaScriptInterface");
		mCommonWebView.getSettings().setDomStorageEnabled(true);
		mCommonWebView.getSettings().setDatabaseEnabled(true);
		// Database storage and app cache share one folder under the app's private files directory.
		String cacheDirPath = getActivity().getFilesDir().getAbsolutePath()
				+ APP_CACAHE_DIRNAME;
		LogUtil.d(TAG + "cacheDirPath=" + cacheDirPath);
		mCommonWebView.getSettings().setDatabasePath(cacheDirPath);
		mCommonWebView.getSettings().setAppCachePath(cacheDirPath);
		mCommonWebView.getSettings().setAppCacheEnabled(true);
		mCommonWebView.setWebViewClient(getWebClient());
		mCommonWebView.setWebChromeClient(new WebChromeClient());
		// Returning true consumes the long press, so the WebView's own long-press handling does
		// not run.
		mCommonWebView.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				return true;
			}
		});
	}

	private WebViewClient getWebClient() {
		return new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {// 页面中再次请求的url会在这里
				Uri uri = Uri.parse(url);
				// 站外域名一律拦截，站内链接交给子类处理
				boolean isHandle = false;
				if (uri != null && uri.getHost() != null
						&& !isDomainHost(uri.getHost(), "lender.example")
						&& !isDomainHost(uri.getHost(), "yintong.com.cn")) {
					isHandle = true;
				} else {
					isHandle = shouldOverrideUrlLoadingForSubClass(url);
				}
				return (isHandle) ? true
						: super.shouldOverrideUrlLoading(view, url);
			}

			@Override
			public void onReceivedSslError(WebView view,
										   SslErrorHandler handler, SslError error) {
				super.onReceivedSslError(view, handler, error);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
										String description, String failingUrl) {
				LogUtil.d("onReceivedError--------------");
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				LogUtil.d("onPageFinished--------------");
				// Runs after every finished load, including later navigations, so the loading
				// layout is hidden each time.
				loadLayout.setVisibility(View.GONE);
				// The flag makes startUpGest run only once per fragment instance, not on each
				// page.
				if (!isShowGestUre) {
					isShowGestUre = true;
					mCommonWebView.loadUrl("javascript:startUpGest()");
				}
				mCommonWebView.getSettings().setBlockNetworkImage(false);
				if (!mCommonWebView.getSettings().getLoadsImagesAutomatically())
					mCommonWebView.getSettings().setLoadsImagesAutomatically(
							true);
			}
		};

	}

	/**
	 * Returns false, so in-domain links load normally unless a subclass overrides this to claim
	 * them.
	 */
	public boolean shouldOverrideUrlLoadingForSubClass(String url) {
		return false;
	}

	private static boolean isDomainHost(String host, String domain) {
		// The leading dot ensures only exact hosts or subdomains match: "m.lender.example"
		// matches, but "xlender.example" does not. The comparison is case-sensitive.
		return host.equals(domain) || host.endsWith("." + domain);
	}

	public void fcgClick(String pid, String url, String title) {

		url = url + "?pid=" + pid + "&userinfo="
				+ UtilTool.toUTF8(UtilTool.getNative2H5TotalInfo());

		// Any model value other than these two opens nothing.
		if (model.equals("INVESTMENT_MODEL")) {
			toH5(url, title);
		} else if (model.equals("FINANCING_MODE")) {

			toH5_fragment(url, title, true, true, true);

		}

	}

	/**
	 * Shares the simple name of the platform class, so the `new WebChromeClient()` in initWebView
	 * creates this inner class, which only delegates progress to super.
	 */
	public class WebChromeClient extends android.webkit.WebChromeClient {

		@Override
		public void onProgressChanged(WebView view, int newProgress) {

			super.onProgressChanged(view, newProgress);
		}

	}

}
