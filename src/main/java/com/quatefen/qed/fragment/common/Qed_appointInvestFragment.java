/*
 * Shows the appointment-investment web page in a ProgressWebView with the navigation bar hidden.
 * onCreate sets the base path, and onCreateView configures the WebView through initWebView before
 * loading the page with the raw user info and an appear flag. The WebViewClient blocks links to
 * hosts outside two allowed domains, comparing hosts in lowercase, and passes in-domain links to
 * an overridable hook. When a page finishes, it hides the loading layout, runs startUpGest once
 * and enables images. Toapprove, Commonjump and ToLogin1 open the certification screen, a web page
 * or the login screen, and web pages open in H5UserActivity through the overridden toH5.
 */
package com.quatefen.qed.fragment.common;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.quatefen.qed.base.activity.GenericFragmentActivity;
import com.quatefen.qed.cache.CacheKeyEnum;
import com.quatefen.qed.common.BusinessController;
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.fragment.QedBaseFragment;
import com.quatefen.qed.fragment.personal.CertificationFragment;
import com.quatefen.qed.fragment.personal.LoginFragment;
import com.quatefen.qed.h5jump.Qed_appointInvestForJsFragment;
import com.quatefen.qed.util.LogUtil;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.widget.NavigationLayout;
import com.quatefen.qed.widget.ProgressWebView;

public class Qed_appointInvestFragment extends QedBaseFragment {

	private static final String TAG = "Qed_FragmentCaseFragment-------->";

	private String pageUrl = "http://www.lender.example";
	private boolean isShowHead = false;
	private ProgressWebView mCommonWebView;

	private boolean isShowGestUre = false;

	String path = "";
	public static final String KEY_COMMON_TYPE = "KEY_COMMON_TYPE";
	private static final String APP_CACAHE_DIRNAME = "/webcache";

	private LinearLayout loadLayout;

	private String model = BusinessController.getAttribute(CacheKeyEnum.model);

	public static Qed_appointInvestFragment newInstances(String pageUrl,
														 boolean isShowHead) {
		final Qed_appointInvestFragment detailFrag = new Qed_appointInvestFragment();
		Bundle bundle = new Bundle();
		bundle.putString(ViewConstant.PAGES_URL, pageUrl);
		bundle.putBoolean(ViewConstant.IS_SHOW_HEAD, isShowHead);
		detailFrag.setArguments(bundle);
		return detailFrag;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be set before onCreateView builds the page URL from it.
		path = "http://native.lender.example/3.6.1";

	}

	@SuppressLint("ResourceAsColor")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.common_fragment_layout, null);
		final NavigationLayout navigation = (NavigationLayout) view
				.findViewById(R.id.navigation);
		navigation.setVisibility(View.GONE);
		mCommonWebView = (ProgressWebView) view
				.findViewById(R.id.common_webview);// 页面加载进度
		loadLayout = (LinearLayout) view.findViewById(R.id.async_begin);
		initWebView();
		String url = path + "/view/usercenter/appointInvest.php?userinfo="
				+ UtilTool.getNative2H5TotalInfo() + "&appear=" + 0;

		mCommonWebView.loadUrl(url);
		return view;
	}

	private void initWebView() {
		// Registered before the first load, so page scripts can call the bridge, which holds this
		// fragment, under the name "JavaScriptInterface".
		mCommonWebView.addJavascriptInterface(
				new Qed_appointInvestForJsFragment(this), "JavaScriptInterface");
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
		// Consuming the long press stops the WebView's own long-press handling.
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
				if (uri != null
						&& uri.getHost() != null
						&& !isHostOf(uri.getHost(), "lender.example")
						&& !isHostOf(uri.getHost(), "yintong.com.cn")) {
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
				// Runs after every finished load, so the loading layout is hidden again after each
				// navigation.
				loadLayout.setVisibility(View.GONE);
				// The flag limits the startUpGest call to the first finished page of this
				// instance.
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
	 * Subclasses can return true here to stop an in-domain link from loading.
	 */
	public boolean shouldOverrideUrlLoadingForSubClass(String url) {
		return false;
	}

	private static boolean isHostOf(String host, String domain) {
		// Locale.US keeps lowercasing independent of the device language. Only the host is
		// lowercased, so callers must pass the domain in lowercase: "a.Lender.Example" matches
		// "lender.example", while "xlender.example" does not.
		String h = host.toLowerCase(java.util.Locale.US);
		return h.equals(domain) || h.endsWith("." + domain);
	}

	public void Toapprove() {
		// Opens CertificationFragment inside GenericFragmentActivity with an empty bundle.
		GenericFragmentActivity.start(getActivity(),
				CertificationFragment.class, new Bundle());

	}

	public void Commonjump(String url, String title) {
		toH5(url + "userinfo=" + UtilTool.getNative2H5TotalInfo(), title);
	}

	public void ToLogin1(String url, String title, String from, String pid) {
		LogUtil.d("ToLOGIN---");
		// These four keys carry the title, target URL, source and project id to LoginFragment.
		Bundle bundle = new Bundle();
		bundle.putString("URL_TITLE", title);
		bundle.putString("URL", url);
		bundle.putString("FROM", from);
		bundle.putString("PROJECTID", pid);
		GenericFragmentActivity.start(getActivity(), LoginFragment.class,
				bundle);
	}

	/**
	 * Only forwards progress to super; initWebView installs it because it shadows the platform
	 * class name.
	 */
	public class WebChromeClient extends android.webkit.WebChromeClient {

		@Override
		public void onProgressChanged(WebView view, int newProgress) {

			super.onProgressChanged(view, newProgress);
		}

	}

	/**
	 * Replaces the inherited toH5, so Commonjump and any other toH5 call from this fragment open
	 * H5UserActivity with "url" and "title" extras.
	 */
	@Override
	public void toH5(String url, String title) {
		Intent i = new Intent();
		LogUtil.d("url---" + url);
		i.putExtra("url", url);
		i.putExtra("title", title);
		i.setClass(getActivity(), H5UserActivity.class);
		startActivity(i);
	}

}
