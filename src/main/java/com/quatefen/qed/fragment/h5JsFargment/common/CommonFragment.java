/*
 * Hosts a progress web view that loads a page URL handed in through `newInstances`. It can also
 * show a navigation bar, and it registers an `AndroidForJsFragment` bridge under the name
 * "JavaScriptInterface". Links to hosts outside two allowed domain families are swallowed, and
 * allowed ones go to an overridable hook first. After the first page finishes, a script function
 * is called once. The remaining public methods build page URLs from `path`, user info and ids,
 * then open `H5UserActivity` or a `GenericFragmentActivity`.
 */
package com.quatefen.qed.fragment.h5JsFargment.common;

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
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.activity.auto.AutoLoginUtil;
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.h5JsFargment.h5jump.AndroidForJsFragment;
import com.quatefen.qed.fragment.project.plat.fragment.QedInvestPlatFragment;
import com.quatefen.qed.fragment.user.CertificationFragment;
import com.quatefen.qed.fragment.user.LoginFragment;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;
import com.quatefen.qed.ui.ProgressWebView.ProgressWebView;
import com.quatefen.qed.ui.share.ShareDialogHelper;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheKeyEnum;

/**
 * 公共显示Fragment
 */
public class CommonFragment extends BaseFragment {
	public static final String KEY_COMMON_TYPE = "KEY_COMMON_TYPE";
	private static final String TAG = "CommonFragment-------->";
	private ProgressWebView mCommonWebView;
	/**
	 * This default is loaded only when the fragment has no arguments. If arguments exist but lack
	 * the URL key, the URL becomes null.
	 */
	private String pageUrl = "http://www.loanapp.example";
	/**
	 * The navigation bar is made visible only when this is true; otherwise it keeps the layout's
	 * own visibility.
	 */
	private boolean isShowHead = false;//是否显示头部
	/**
	 * `onPageFinished` fires for every page, so this flag limits the script call to once per
	 * fragment instance.
	 */
	private boolean isShowGestUre = false;   //是否已开启手势密码
	private static final String APP_CACAHE_DIRNAME = "/webcache";
	private LinearLayout loadLayout;
	/**
	 * Read once when the instance is constructed, so a later change to the cached mode is not seen
	 * by `msgClick` or `toNext`.
	 */
	private String model = BusinessController.getAttribute(CacheKeyEnum.model);

	public static CommonFragment newInstances(String url, boolean isShowHead) {
		CommonFragment detailFrag = new CommonFragment();
		Bundle args = new Bundle();
		args.putString(ViewConstant.PAGES_URL, url);
		args.putBoolean(ViewConstant.IS_SHOW_HEAD, isShowHead);
		detailFrag.setArguments(args);
		return detailFrag;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Replaces the empty field value. URL builders that run before `onCreate` would get no
		// prefix.
		path = "http://native.loanapp.example/3.6.1";
		Bundle bundle = getArguments();
		if (bundle != null) {
			pageUrl = bundle.getString(ViewConstant.PAGES_URL);
			isShowHead = bundle.getBoolean(ViewConstant.IS_SHOW_HEAD);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.common_fragment_layout, null);
		NavigationLayout nl = (NavigationLayout) rootView.findViewById(R.id.navigation);
		nl.setLeftClick(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				CommonFragment.this.sendKeyBackEvent();
			}
		});
		nl.setTitle("LoanApp");
		if(isShowHead){
			nl.setVisibility(View.VISIBLE);
		}
		mCommonWebView = (ProgressWebView) rootView.findViewById(R.id.common_webview);
		loadLayout = (LinearLayout) rootView.findViewById(R.id.async_begin);
		initWebView();
		// Loading happens after `initWebView`, so the bridge, client and cache settings already
		// apply to the first page.
		mCommonWebView.loadUrl(pageUrl);
		return rootView;
	}

	private void initWebView() {
		mCommonWebView.addJavascriptInterface(new AndroidForJsFragment(CommonFragment.this), "JavaScriptInterface");
		mCommonWebView.getSettings().setDomStorageEnabled(true);

		mCommonWebView.getSettings().setDatabaseEnabled(true);
		// The database and the app cache share one directory under the app's files directory.
		String cacheDirPath = getActivity().getFilesDir().getAbsolutePath() + CommonFragment.APP_CACAHE_DIRNAME;
		LogUtil.d(TAG + "cacheDirPath=" + cacheDirPath);
		mCommonWebView.getSettings().setDatabasePath(cacheDirPath);

		mCommonWebView.getSettings().setAppCachePath(cacheDirPath);
		mCommonWebView.getSettings().setAppCacheEnabled(true);
		mCommonWebView.setWebViewClient(getWebClient());
		mCommonWebView.setWebChromeClient(new WebChromeClient());
		// Returning true consumes long presses, which suppresses the web view's default long-press
		// handling.
		mCommonWebView.setOnLongClickListener(new View.OnLongClickListener() {
			// 消费webView的长按事件
			@Override
			public boolean onLongClick(View v) {
				return true;
			}
		});
	}

	private WebViewClient getWebClient() {
		WebViewClient client = new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				boolean isHandle;
				Uri uri = Uri.parse(url);
				// 外部域名的链接直接拦截
				if (uri == null || uri.getHost() == null || uri.getHost().equals("loanapp.example") || uri.getHost().endsWith(".loanapp.example")
						|| uri.getHost().equals("yintong.com.cn") || uri.getHost().endsWith(".yintong.com.cn")) {
					isHandle = shouldOverrideUrlLoadingForSubClass(url);

				} else {
					// Links to any other host are reported as handled, so the web view never loads
					// them.
					isHandle = true;
				}
				// When the hook returns false, the base client decides, and the web view loads the
				// link itself.
				return isHandle ? true : super.shouldOverrideUrlLoading(view, url);
			}

			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// The default `WebViewClient` handling cancels the load on an SSL error.
				super.onReceivedSslError(view, handler, error);
			};

			public void onPageStarted(WebView view, String url, Bitmap favicon) {
			};

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				LogUtil.d("onReceivedError--------------");
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				LogUtil.d("onPageFinished--------------");
				loadLayout.setVisibility(View.GONE);
				if(!isShowGestUre){
					isShowGestUre = true;
					mCommonWebView.loadUrl("javascript:startUpGest()");// 开启手势密码
				}
				// Turns image loading back on once the page is done, in case images were blocked
				// during load.
				mCommonWebView.getSettings().setBlockNetworkImage(false);
				if (!mCommonWebView.getSettings().getLoadsImagesAutomatically()) {
					mCommonWebView.getSettings().setLoadsImagesAutomatically(true);
				}
			};
		};
		return client;
	}


	public class WebChromeClient extends android.webkit.WebChromeClient {
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
		}
	}

	/**
	 * 处理自己特有的点击事件,需要子类去进行重写
	 */
	public boolean shouldOverrideUrlLoadingForSubClass(String url) {
		return false;
	}

	/**
	 * 推荐好友
	 */
	public void share2Person() {
		// All share fields come from `ViewConstant`. The cast requires the host activity to be a
		// `BaseFragmentActivity`.
		ShareDialogHelper.ShareExchangeModel data = new ShareDialogHelper.ShareExchangeModel();
		data.title = ViewConstant.SHARE_TITLE;
		data.content = ViewConstant.SHARE_CONTENT;
		data.key = ViewConstant.KEY;
		data.activity_id = ViewConstant.ACTIVITY_ID;
		data.extend_position = ViewConstant.EXTEND_POSITION;
		data.time = ViewConstant.TIME;
		data.shareUrl = ViewConstant.SHAREURL;
		LogUtil.d("shareUrl------------->asdasd" + data.shareUrl + " " + data.content);
		data.shareUrl1 = "http://native.loanapp.example/3.6.1Account/Download?referId=000";
		ShareDialogHelper.showShareDialog((BaseFragmentActivity) getActivity(), getActivity().getSupportFragmentManager(),
				data);
	}

	String path = "";

	public void msgClick(String urls, String title) {
		// Investment mode opens the page through the inherited `toH5`, and financing mode through
		// `toH5_fragment` with a colored title. Any other mode value does nothing.
		if(model.equals("INVESTMENT_MODEL")){
			toH5(urls + "?userinfo="
					+ Utils.toUTF8(Utils.getNative2H5TotalInfo(getActivity())), title);
		} else if(model.equals("FINANCING_MODE")){
			toH5_fragment(urls + "?userinfo="
					+ Utils.toUTF8(Utils.getNative2H5TotalInfo(getActivity())), title, true);
		}
	}

	// 订单详情
	public void myOderPay(String orderId) {
		// Joins `path` directly to the relative page, then adds saved account settings and the
		// order id.
		String urls = path + "asset/order/investdetails.html?tel=" + AutoLoginUtil.getUserSetting(AutoLoginUtil.OPTION_USER_ACCOUNT_NAME)+ "&pwd=" + AutoLoginUtil.getUserSetting(AutoLoginUtil.OPTION_USER_PWD)
		+"&oid=" + orderId;
		Intent i = new Intent();
		i.putExtra("url", urls);
		i.putExtra("title", "订单详情");
		i.setClass(getActivity(), H5UserActivity.class);
		startActivity(i);
	}

	// 项目信息
	public void fcgClick(String pid, String url, String title) {
		Intent i = new Intent();
		String url1 = path + url + "?pid=" + pid + "&userinfo="
				+ Utils.toUTF8(Utils.getNative2H5TotalInfo(getActivity()));
		i.putExtra("url", url1);
		i.putExtra("title", title);
		i.setClass(getActivity(), H5UserActivity.class);
		startActivity(i);
	}
	
	//支付跳转
	public void project_pay(String id, String urls, String title) {
		// This method and the two after it use the query key "userInfo" with a capital I, while
		// `msgClick` and `toNext` use "userinfo".
		String url = path + urls + "?userInfo="
				+ Utils.toUTF8(Utils.getNative2H5TotalInfo(getActivity()))
				+ "&oid=" + id;
		Intent i = new Intent();
		i.putExtra("url", url);
		i.putExtra("title", title);
		i.setClass(getActivity(), H5UserActivity.class);
		startActivity(i);
	}

	public void project_Information(String cateid,String url,String title) {
		String url1 = path + url + "?userInfo="
				+ Utils.toUTF8(Utils.getNative2H5TotalInfo(getActivity()))
				+ "&cateid=" + cateid;
		Intent i = new Intent();
		i.putExtra("url", url1);
		i.putExtra("title", title);
		i.setClass(getActivity(), H5UserActivity.class);
		startActivity(i);
	}

	//投资保障计划跳转
	public void  Investmentgs(String id, String urls, String title) {
		// Builds the same kind of URL as `project_Information`, logs it, and sends the id as
		// "cateid".
		String url = path + urls + "?userInfo="
				+ Utils.toUTF8(Utils.getNative2H5TotalInfo(getActivity()))
				+ "&cateid=" + id;
		LogUtil.d("投资保障计划+"+url);
		Intent i = new Intent();
		i.putExtra("url", url);
		i.putExtra("title", title);
		i.setClass(getActivity(), H5UserActivity.class);
		startActivity(i);
	}

	public void bearing_time(String id, String urls, String title) {
		String url = path + urls + "?userInfo="
				+ Utils.toUTF8(Utils.getNative2H5TotalInfo(getActivity()))
				+ "&cateid=" + id;
		Intent i = new Intent();
		i.putExtra("url", url);
		i.putExtra("title", title);
		i.setClass(getActivity(), H5UserActivity.class);
		startActivity(i);
	}

	/**
	 * 跳转实名认证
	 * */
	public void Toapprove(){
		// Opens the certification screen with an empty bundle.
		GenericFragmentActivity.start(getActivity(),CertificationFragment.class,new Bundle());
	}
	/**
	 * 跳转登录页面
	 * */
	public void ToLogin1(String urls,String title,String from, String projectid) {
		LogUtil.d("ToLOGIN---");
		// `LoginFragment` reads these four keys; the title, URL, source and project id are passed
		// through unchanged.
		Bundle bundle = new Bundle();
		bundle.putString("URL_TITLE",title);
		bundle.putString("URL", urls);
		bundle.putString("FROM",from);
		bundle.putString("PROJECTID",projectid);
		GenericFragmentActivity.start(getActivity(), LoginFragment.class,bundle);
	}

    /**
     * Public wrapper, so code outside this class can trigger the inherited back handling.
     */
    public void sendKeyBackEvents() {
        sendKeyBackEvent();
    }
	//转让跳转
	public void assignment_Cilck(String oid,String url,String pid,String title){
		// Unlike the methods above, `path` is not added here; the URL goes to the inherited `toH5`
		// as given.
		toH5(url+"?oid="+oid+"&pid="+pid+"&userinfo="+
			Utils.toUTF8(Utils.getNative2H5TotalInfo(getActivity())), title);
	};

	public void toNext(String urls, String title){
		// Same mode switch as `msgClick`, but the user info is appended without `Utils.toUTF8`.
		if(model.equals("INVESTMENT_MODEL")){
			toH5(urls + "?userinfo="
					+ Utils.getNative2H5TotalInfo(getActivity()), title);
		} else if(model.equals("FINANCING_MODE")){
			toH5_fragment(urls + "?userinfo="
					+ Utils.getNative2H5TotalInfo(getActivity()), title, true);
		}
	}

	public void toH5_fragment(String urls, String title, boolean title_color) {
		Intent i = new Intent();
		// Every URL passed in is prefixed with `path`, so callers supply only the relative page.
		i.putExtra("url", path + urls);
		i.putExtra("title", title);
		i.putExtra("TITLE_COLOR", title_color);
		LogUtil.d("url------------------------------>" + urls + title);
		i.setClass(getActivity(), H5UserActivity.class);
		getActivity().startActivity(i);
	}

	/**
	 * 跳转投资平台
	 * */
	public void jumpToPlat(String url){
		Bundle bundle = new Bundle();
		// The platform value is stored under the "title" key, which `QedInvestPlatFragment`
		// receives.
		bundle.putString("title",url);
		GenericFragmentActivity.start(getActivity(), QedInvestPlatFragment.class,bundle);
	}

    public void Commonjump(String urls, String title) {
        System.out.println("url---------->"+urls);
        // No "?" or "&" is added before "userinfo=", so the caller's URL must already end with
        // one; for example, "page.html?" becomes "page.html?userinfo=...".
        activityToH5(urls + "userinfo="
                + Utils.getNative2H5TotalInfo(getActivity()), title);
    }

}
