/*
 * Shows an HTML page inside this fragment's WebView with the navigation header hidden. onCreate
 * sets the base path, and onCreateView appends a page path and a user-info query value to it, then
 * loads the result after initWebView has configured the view. initWebView registers a bridge
 * object built from this fragment, turns on DOM storage, database and app cache, and installs a
 * client that blocks navigation to hosts outside two allowed domains. The public methods
 * Toapprove, Commonjump, ToLogin1 and toH5 open other screens: certification, login, or
 * H5UserActivity.
 */
package com.quatefen.qed.fragment.investment.childviewpagr;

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

import java.util.Locale;

import com.quatefen.qed.R;
import com.quatefen.qed.base.activity.GenericFragmentActivity;
import com.quatefen.qed.cache.CacheKeyEnum;
import com.quatefen.qed.common.BusinessController;
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.fragment.QedBaseFragment;
import com.quatefen.qed.fragment.common.H5UserActivity;
import com.quatefen.qed.fragment.personal.CertificationFragment;
import com.quatefen.qed.fragment.personal.LoginFragment;
import com.quatefen.qed.h5jump.Qed_MyFinnanCaseForJsFragment;
import com.quatefen.qed.util.LogUtil;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.widget.NavigationLayout;
import com.quatefen.qed.widget.ProgressWebView;

public class QedEntrustFragment extends QedBaseFragment {
	private static final String TAG = "Qed_FragmentCaseFragment-------->";
	public static final String KEY_COMMON_TYPE = "KEY_COMMON_TYPE";
	private ProgressWebView mCommonWebView;
	private String pageUrl = "http://www.company.example";
	private boolean isShowHead = false;
	private LinearLayout loadLayout;
	/**
	 * Set on the first onPageFinished so that startUpGest() is sent to the page once per fragment
	 * instance, not on every later page finish.
	 */
	private boolean isShowGestUre = false;
	/**
	 * Appended to the app's private files directory, and the result is used for both the database
	 * path and the app cache path.
	 */
	private static final String APP_CACAHE_DIRNAME = "/webcache";
	String path = "";
	private String model = BusinessController
			.getAttribute(CacheKeyEnum.model);

	/**
	 * Puts the URL and the header flag into the arguments bundle, so they survive when the system
	 * recreates the fragment.
	 */
	public static final QedEntrustFragment newInstances(String loadUrl,
			boolean isShowHead) {
		final QedEntrustFragment detailFrag = new QedEntrustFragment();
		final Bundle bundle = new Bundle();
		bundle.putString(ViewConstant.PAGES_URL, loadUrl);
		bundle.putBoolean(ViewConstant.IS_SHOW_HEAD, isShowHead);
		detailFrag.setArguments(bundle);
		return detailFrag;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be set before onCreateView, which builds the page URL from it; the fragment
		// lifecycle always calls onCreate first.
		path = "http://native.company.example/3.6.1";
	}
	@SuppressLint("ResourceAsColor")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with a null parent, so layout params on the XML root are not resolved against
		// the container.
		View rootView = inflater.inflate(R.layout.common_fragment_layout, null);
		NavigationLayout head = (NavigationLayout) rootView.findViewById(R.id.navigation);
		head.setVisibility(View.GONE);
		mCommonWebView = (ProgressWebView) rootView.findViewById(R.id.common_webview);
		loadLayout = (LinearLayout) rootView.findViewById(R.id.async_begin);
		initWebView();
		// The user info string is appended as it is, as the value of the userinfo query parameter.
		String url = path+"/view/usercenter/entrustFinanceIntroduce.php?userinfo="+UtilTool.getNative2H5TotalInfo();
		mCommonWebView.loadUrl(url);
		return rootView;
	}
	private void initWebView() {
		// Exposed to the page's JavaScript as the global object named JavaScriptInterface.
		mCommonWebView.addJavascriptInterface(
				new Qed_MyFinnanCaseForJsFragment(this),
				"JavaScriptInterface");
		mCommonWebView.getSettings().setDomStorageEnabled(true);// 启用local storage
		mCommonWebView.getSettings().setDatabaseEnabled(true);
		String cacheDirPath = getActivity().getFilesDir().getAbsolutePath()
				+ APP_CACAHE_DIRNAME;
		LogUtil.d(TAG + "cacheDirPath=" + cacheDirPath);
		mCommonWebView.getSettings().setDatabasePath(cacheDirPath);
		mCommonWebView.getSettings().setAppCachePath(cacheDirPath);
		mCommonWebView.getSettings().setAppCacheEnabled(true);

		mCommonWebView.setWebViewClient(getWebClient());
		mCommonWebView.setWebChromeClient(new WebChromeClient());
		// Returning true consumes the long press, so the WebView's own long-press handling, such
		// as text selection, does not start.
		mCommonWebView.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				return true;
			}
		});
	}

	public class WebChromeClient extends android.webkit.WebChromeClient {
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
		}

	}

	private WebViewClient getWebClient() {
		WebViewClient webClient = new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// A host outside both domains returns true, so the WebView does not load it and
				// nothing else happens. Allowed hosts, and URLs with no host, go to the subclass
				// hook. If the hook returns false, the super call's default lets the WebView load
				// the URL.
				boolean isHandle = false;
				Uri uri = Uri.parse(url);
				// 站外域名由本页拦截
				if (uri != null && uri.getHost() != null
						&& !isHostInDomain(uri.getHost(), "company.example")
						&& !isHostInDomain(uri.getHost(), "yintong.com.cn")) {
					isHandle = true;
				} else {
					isHandle = shouldOverrideUrlLoadingForSubClass(url);
				}
				return isHandle ? true : super.shouldOverrideUrlLoading(view,
						url);
			}

			@Override
			public void onReceivedSslError(WebView view,
					SslErrorHandler handler, SslError error) {
				// The default implementation cancels the load on any SSL error.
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

			public void onPageFinished(WebView view, String url) {
				LogUtil.d("onPageFinished--------------");
				// Runs after every page finish, including links followed inside the WebView, so
				// the loading overlay stays hidden afterwards.
				loadLayout.setVisibility(View.GONE);
				if (!isShowGestUre) {
					isShowGestUre = true;
					mCommonWebView.loadUrl("javascript:startUpGest()");//启用手势
				} 
				//打开网页时不阻塞图片的自动载入
				mCommonWebView.getSettings().setBlockNetworkImage(false);
				if (!mCommonWebView.getSettings().getLoadsImagesAutomatically()) {
					mCommonWebView.getSettings().setLoadsImagesAutomatically(true);
				}
			}

		};
		return webClient;

	}

	/**
	 * Lowercases with Locale.US so that locale-specific case rules cannot change the comparison.
	 * Both "company.example" and "m.company.example" match, but "notcompany.example" does not,
	 * because a subdomain must be preceded by a dot.
	 */
	private static boolean isHostInDomain(String host, String domain) {
		String h = host.toLowerCase(Locale.US);
		return h.equals(domain) || h.endsWith("." + domain);
	}

	/**
	 * 子类重写
	 */
	public boolean shouldOverrideUrlLoadingForSubClass(String url) {
		return false;
	}
	/** js回调
	 * 去认证
	 */
	public void Toapprove() {
		GenericFragmentActivity.start(getActivity(),
				CertificationFragment.class,new Bundle());
	}
	/** js返回事件执行的commonjump方法
	 * 跳转到H5界面
	 */
	public void Commonjump(String url,String title){
		// "userinfo=" is joined with no separator, so the url must already end in "?" or "&". For
		// example, "a.php?" becomes "a.php?userinfo=...".
		toH5(url+"userinfo="+UtilTool.getNative2H5TotalInfo(), title);
	}
	/** js返回事件执行的ToLOGIN方法
	 * 跳转到登录界面，并需要返回地址url和title
	 */
	public void ToLogin1(String url,String title,String from,String projectid){
		LogUtil.d("ToLOGIN---");
		// Passes the return URL, the title, the source and the project id to the login screen
		// under these keys.
		Bundle bun = new Bundle();
		bun.putString("URL_TITLE", title);
		bun.putString("URL", url);
		bun.putString("FROM", from);
		bun.putString("PROJECTID", projectid);
		GenericFragmentActivity.start(getActivity(),
				LoginFragment.class,bun);
	}
	@Override
	public void toH5(String url, String title) {
		Intent i = new Intent();
		LogUtil.d("url---"+url);
		i.putExtra("url", url);
		i.putExtra("title", title);
		i.setClass(getActivity(), H5UserActivity.class);
		startActivity(i);  
	}

}
