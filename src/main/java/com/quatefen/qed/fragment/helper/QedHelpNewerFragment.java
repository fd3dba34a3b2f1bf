/*
 * Shows a help page for new users in a WebView with the native header hidden, loading an address
 * built from a fixed base path plus user info from UtilTool. onCreate sets the base path, then
 * onCreateView finds the views, runs initWebView and loads the page, so the JavaScript bridge,
 * storage and client settings are in place before any script runs. The WebViewClient keeps
 * navigation to the allowed domains inside the view, hides the loading layout when a page
 * finishes, and triggers the page's startUpGest script once. The public methods open login,
 * certification, investment-platform and generic web screens.
 */
package com.quatefen.qed.fragment.helper;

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
import com.quatefen.qed.fragment.investment.QedInvestPlatFragment;
import com.quatefen.qed.fragment.personal.CertificationFragment;
import com.quatefen.qed.fragment.personal.LoginFragment;
import com.quatefen.qed.h5jump.QedHelpNewerForJsFragment;
import com.quatefen.qed.util.LogUtil;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.widget.NavigationLayout;
import com.quatefen.qed.widget.ProgressWebView;

public class QedHelpNewerFragment extends QedBaseFragment {

	private static final String TAG = "Qed_FragmentCaseFragment-------->";

	public static final String KEY_COMMON_TYPE = "KEY_COMMON_TYPE";
	
	private static final String APP_CACAHE_DIRNAME = "/webcache";
	
	private String pageUrl = "http://www.lending-site.example";

	private boolean isShowHead = false;
	
	private ProgressWebView mCommonWebView;
	private LinearLayout loadLayout;

    /**
     * Set on the first onPageFinished so startUpGest runs once per fragment instance, although
     * onPageFinished fires for every page loaded in the view.
     */
    private boolean isShowGestUre = false;
    String path = "";
    private String model = BusinessController.getAttribute(CacheKeyEnum.model);

    /**
     * Packs the URL and header flag into the argument bundle under ViewConstant keys; the
     * framework keeps arguments when it recreates the fragment.
     */
    public static QedHelpNewerFragment newInstances(String pageUrl,boolean isShowHead){
    	QedHelpNewerFragment detailFrag = new QedHelpNewerFragment();
    	Bundle bundle = new Bundle();
    	bundle.putString(ViewConstant.PAGES_URL, pageUrl);
    	bundle.putBoolean(ViewConstant.IS_SHOW_HEAD, isShowHead);
    	detailFrag.setArguments(bundle);
    	return detailFrag;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before onCreateView, which reads path to build the page address.
		path ="http://native.lending-site.example/3.6.1";
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.common_fragment_layout,null);
		NavigationLayout navigationLayout = (NavigationLayout) rootView.findViewById(R.id.navigation);
		// The shared layout's navigation bar is hidden, so this page has no native title.
		navigationLayout.setVisibility(View.GONE);
		mCommonWebView = (ProgressWebView) rootView.findViewById(R.id.common_webview);
		loadLayout = (LinearLayout) rootView.findViewById(R.id.async_begin);
		initWebView();
		// Yields path + /view/event/newcomer.php?userinfo= followed by the string from
		// getNative2H5TotalInfo, appended as returned.
		String url=path+"/view/event/newcomer.php?userinfo="+UtilTool.getNative2H5TotalInfo();
		mCommonWebView.loadUrl(url);
		return rootView;
	}


	private void initWebView() {
        // Registered before the first loadUrl so page scripts can reach it as JavaScriptInterface;
        // the bridge object is built with this fragment.
        mCommonWebView.addJavascriptInterface(new QedHelpNewerForJsFragment(this), "JavaScriptInterface");
		mCommonWebView.getSettings().setDomStorageEnabled(true);
		mCommonWebView.getSettings().setDatabaseEnabled(true);
		// DOM storage, the web database and the application cache share one directory, e.g.
		// <filesDir>/webcache.
		String cacheDirPath = getActivity().getFilesDir().getAbsolutePath()+APP_CACAHE_DIRNAME;
		LogUtil.d(TAG+"cacheDirPath="+cacheDirPath);
		mCommonWebView.getSettings().setDatabasePath(cacheDirPath);
		mCommonWebView.getSettings().setAppCachePath(cacheDirPath);
		mCommonWebView.getSettings().setAppCacheEnabled(true);
		mCommonWebView.setWebViewClient(getWebClient());
		mCommonWebView.setWebChromeClient(new WebChromeClient());
		// Returning true consumes the long press, so the WebView shows no text-selection or
		// context menu.
		mCommonWebView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				return true;
			}
		});
	}

	/**
	 * Lowercases with Locale.US so letter case doesn't matter; a host matches only if it equals a
	 * listed domain or ends with a dot plus that domain, so sub.lending-site.example passes while
	 * xlending-site.example does not.
	 */
	private static boolean isAllowedHost(String host){
		String h = host.toLowerCase(Locale.US);
		return h.equals("lending-site.example") || h.endsWith(".lending-site.example")
				|| h.equals("yintong.com.cn") || h.endsWith(".yintong.com.cn");
	}

	private WebViewClient getWebClient(){
		return new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				boolean isHandle = false;
				Uri uri = Uri.parse(url);
				// 外部站点的链接不在此WebView中加载
				if(uri == null || uri.getHost() == null || isAllowedHost(uri.getHost())){
					// For an allowed or hostless URL the hook decides; it returns false by
					// default, so super runs and the WebView loads the link itself.
					isHandle = shouldOverrideUrlLoadingForSubClass(url);
				}else{
					// Other hosts are reported as handled, so the WebView does not load the link
					// and nothing opens it elsewhere.
					isHandle = true;
				}
				return isHandle? true:super.shouldOverrideUrlLoading(view, url);
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// The default handler cancels the load, so a page with a certificate error is not
				// shown.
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
			
				loadLayout.setVisibility(View.GONE);
				if(!isShowGestUre){
					isShowGestUre = true;
					// A javascript: URL runs startUpGest inside the page that just finished.
					mCommonWebView.loadUrl("javascript:startUpGest()");	
				}
				// Turns network images and automatic image loading back on after each finish, so
				// images show even if they were deferred earlier.
				mCommonWebView.getSettings().setBlockNetworkImage(false);
				if (!mCommonWebView.getSettings().getLoadsImagesAutomatically()) {
					mCommonWebView.getSettings().setLoadsImagesAutomatically(true);
				}			
			}
		};
	}
	/**
	 * Hook for subclasses: returning true marks an allowed URL as handled so the WebView does not
	 * load it.
	 */
	public boolean shouldOverrideUrlLoadingForSubClass(String url){
		return false;
	}
	//认证
	
	public void Toapprove(){
	    // Opens certification in a GenericFragmentActivity with an empty bundle.
	    GenericFragmentActivity.start(getActivity(), CertificationFragment.class, new Bundle());
	}
	
	//通用跳转
	public void Commonjump(String url,String title){
		// Appends userinfo= straight onto url, so callers must pass a url ending in ? or &; e.g.
		// x.php? becomes x.php?userinfo=<info>.
		toH5(url+"userinfo="+UtilTool.getNative2H5TotalInfo(),title);
	}
	public class WebChromeClient extends android.webkit.WebChromeClient {
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
		}
	}

	
	//跳转登录
	public void ToLogin1(String url,String title,String from,String pid){
		LogUtil.d("ToLOGIN---");
		// The four strings go to LoginFragment under the keys URL_TITLE, URL, FROM and PROJECTID.
		Bundle b = new Bundle();
		b.putString("URL_TITLE", title);
		b.putString("URL", url);
		b.putString("FROM", from);
		b.putString("PROJECTID", pid);
		GenericFragmentActivity.start(getActivity(), LoginFragment.class, b);
	}

	//去到h5页
	@Override
	public void toH5(String url,String title){
		// Opens H5UserActivity with the url and title as extras named url and title.
		Intent intent=new Intent ();
		LogUtil.d("url---"+url);
		intent.putExtra("url", url);
		intent.putExtra("title", title);
		intent.setClass(this.getActivity(), H5UserActivity.class);
		startActivity(intent);
		
	}
	//跳到投资平台页
	public void jumpToPlat(String title){
		// Passes the title to QedInvestPlatFragment under the key title.
		Bundle b = new Bundle();
		b.putString("title", title);
		GenericFragmentActivity.start(getActivity(), QedInvestPlatFragment.class, b);
	}
}
