/*
 * Hosts the appointment-investment H5 page in a WebView and carries out the native actions its
 * script requests. The base path is set in onCreate. onCreateView hides the navigation and loading
 * views, sets up the WebView via initWebView and loads the appointinvest route with user info and
 * appear=0. Page script reaches this fragment through the Qed_appointInvestForJsFragment bridge,
 * which calls Toapprove, Commonjump or ToLogin1. Navigation inside the WebView is filtered by host
 * through isTrustedHost, and the first finished page load triggers the page's startUpGest once.
 */
package com.quatefen.qed.fragment.home;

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
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.h5JsFargment.common.H5UserActivity;
import com.quatefen.qed.fragment.h5JsFargment.h5jump.Qed_appointInvestForJsFragment;
import com.quatefen.qed.fragment.user.CertificationFragment;
import com.quatefen.qed.fragment.user.LoginFragment;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;
import com.quatefen.qed.ui.ProgressWebView.ProgressWebView;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheKeyEnum;

/**
 * APP 预约投资
 * @description
 *
 */
public class Qed_appointInvestFragment  extends BaseFragment {
    public static final String KEY_COMMON_TYPE = "KEY_COMMON_TYPE";
    private static final String TAG = "Qed_FragmentCaseFragment-------->";
    private static final String APP_CACAHE_DIRNAME = "/webcache";
    private ProgressWebView mCommonWebView;
    private String pageUrl = "http://www.finance-app.example";
    private LinearLayout loadLayout;
    private boolean isShowHead = false;
    /**
     * Guards the startUpGest() injection: false until the first onPageFinished, then true for the
     * life of this instance.
     */
    private boolean isShowGestUre = false;
    /**
     * Empty until onCreate fills it; onCreateView reads it, and the lifecycle runs onCreate first.
     */
    String path="";
    private String model = BusinessController.getAttribute(CacheKeyEnum.model);
    /**
     * Stores the page URL and the show-head flag as fragment arguments under the ViewConstant keys
     * and returns the new instance.
     */
    public static Qed_appointInvestFragment newInstances(String pUrl, boolean isShow) {
    	Qed_appointInvestFragment detailFrag = new Qed_appointInvestFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ViewConstant.PAGES_URL, pUrl);
        bundle.putBoolean(ViewConstant.IS_SHOW_HEAD, isShow);
        detailFrag.setArguments(bundle);
        return detailFrag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        path = "http://native.finance-app.example";
    }





    @SuppressLint("ResourceAsColor")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // No parent is passed to inflate, so the root's XML layout params are not resolved against
        // container.
        View rootView = inflater.inflate(R.layout.common_fragment_layout, null);
        NavigationLayout navigationLayout = (NavigationLayout) rootView.findViewById(R.id.navigation);
        navigationLayout.setVisibility(View.GONE);

        
        mCommonWebView = (ProgressWebView) rootView.findViewById(R.id.common_webview);

        loadLayout = (LinearLayout) rootView.findViewById(R.id.async_begin);
        loadLayout.setVisibility(View.GONE);
        // Setup comes before loadUrl so that the bridge and both clients are in place for the
        // first page.
        initWebView();
       // The query carries the user info string and a fixed appear=0, e.g. path +
       // /reservationFinancing/appointinvest?userinfo=<info>&appear=0.
       String url = path +"/reservationFinancing/appointinvest?userinfo="+Utils.getNative2H5TotalInfo(getActivity())+"&appear=0";
        LogUtil.i("appoint====================>"+path);
        mCommonWebView.loadUrl(url);
        
        return rootView;
    }

    


    /**
     * @description
     *     初始化WebView
     */
    private void initWebView() {
    	
    	 // Page script sees this bridge as window.JavaScriptInterface; only the methods marked
    	 // @JavascriptInterface are reachable from it.
    	 mCommonWebView.addJavascriptInterface(new Qed_appointInvestForJsFragment(this), "JavaScriptInterface");
        mCommonWebView.getSettings().setDomStorageEnabled(true);
        mCommonWebView.getSettings().setDatabaseEnabled(true);

        // The database and the app cache both point at <files dir>/webcache, built from
        // getActivity(), which is attached while onCreateView runs.
        String cacheDirPath = getActivity().getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME;
        LogUtil.d(TAG + "cacheDirPath=" + cacheDirPath);
        mCommonWebView.getSettings().setDatabasePath(cacheDirPath);
        mCommonWebView.getSettings().setAppCachePath(cacheDirPath);
        mCommonWebView.getSettings().setAppCacheEnabled(true);

        mCommonWebView.setWebViewClient(getWebClient());
        // This is the inner WebChromeClient class declared below, not the framework one, because
        // the inner name shadows it.
        mCommonWebView.setWebChromeClient(new WebChromeClient());
        // A long press is always consumed, so the WebView's default long-press behaviour does not
        // run.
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
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);

                boolean isHandle;

                // Any URL whose host fails isTrustedHost is blocked by returning true, and the
                // WebView does not load it.
                if (uri != null
                        && uri.getHost() != null
                        && !isTrustedHost(uri.getHost())) {

                    isHandle = true;

                } else {
                    // Allowed hosts and URLs with no host go to the subclass hook; because it
                    // returns false, the default WebViewClient decision applies.
                    isHandle = shouldOverrideUrlLoadingForSubClass(url);
                }
                // 如果想自己处理 就返回true，不然就调用父类的处理方式
                return isHandle ? true : super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Delegating to super keeps the default handling, which cancels the request on an
                // SSL error.
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The progress dialog opened on each page start is closed in onPageFinished.
                showProgressDialog("");

            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                    String failingUrl) {
                // Only logged; no error page or message is shown.
                LogUtil.d("onReceivedError--------------");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtil.d("onPageFinished--------------");
                dismissProgressDialog();
                
                if(!isShowGestUre){
                isShowGestUre = true;
                mCommonWebView.loadUrl("javascript:startUpGest()");
                }
                // Images are unblocked on every page finish; automatic loading is switched on only
                // if it is currently off.
                mCommonWebView.getSettings().setBlockNetworkImage(false);
                if (!mCommonWebView.getSettings().getLoadsImagesAutomatically()) {
                    mCommonWebView.getSettings().setLoadsImagesAutomatically(true);
                }


            }
        };
    }

    /**
     * @description 是否在子类中处理 URLLoading
     * @param url
     * @return
     */
    public boolean shouldOverrideUrlLoadingForSubClass(String url) {
        // Override point: return true to keep a given URL out of the WebView. Here every URL that
        // reaches it is left to the default handling.
        return false;
    }

    /**
     * WebChromeClient
     * 
     */
    public class WebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }
    
    
    
    // JS接口回调实名认证界面
    public void Toapprove() {
   	 
        
        // Starts CertificationFragment in GenericFragmentActivity with empty arguments, as
        // requested by the bridge's Toapprove.
        GenericFragmentActivity.start(getActivity(), CertificationFragment.class,new Bundle());
    }
    
    //TODO 点击去http页面调用此方法
    public void Commonjump(String url,String title) {

		if (isOwnHost(url)) {
			toH5(url+"userinfo="+Utils.getNative2H5TotalInfo(getActivity()),title);
		} else {
			toH5(url,title);
		}
    }

    /**
     * Case-insensitive match for finance-app.example, yintong.com.cn and their subdomains. The
     * leading dot in each suffix rejects names like xfinance-app.example. host must be non-null,
     * which the caller checks first.
     */
    private static boolean isTrustedHost(String host) {
        host = host.toLowerCase();
        return host.equals("finance-app.example") || host.endsWith(".finance-app.example")
                || host.equals("yintong.com.cn") || host.endsWith(".yintong.com.cn");
    }

    /**
     * Narrower than isTrustedHost: only http or https on finance-app.example or its subdomains
     * counts. A null URL, a missing scheme or host, or any other scheme gives false.
     */
    private boolean isOwnHost(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null
                || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
            return false;
        }
        host = host.toLowerCase();
        return host.equals("finance-app.example") || host.endsWith(".finance-app.example");
    }
    //TODO 回调login界面
    public void ToLogin1(String url,String title,String from,String pid) {
   	 LogUtil.d("ToLOGIN---");
   	// Values go under URL_TITLE, URL, FROM and PROJECTID; any of them may be null when the
   	// bridge's JSON lacked that key.
   	Bundle b = new Bundle();
   	b.putString("URL_TITLE",title);
   	b.putString("URL", url);
   	b.putString("FROM",from);
   	b.putString("PROJECTID",pid);
   GenericFragmentActivity.start(getActivity(), LoginFragment.class, b);
    }
    
    /**
     * Replaces BaseFragment's toH5 and starts H5UserActivity with url and title extras.
     */
    @Override
	public void toH5(String url,String title){
    	 Intent i = new Intent();
         LogUtil.d("url---"+url);
    	 i.putExtra("url", url);
         i.putExtra("title", title);
         i.setClass(getActivity(), H5UserActivity.class);
         startActivity(i);
    }


}
