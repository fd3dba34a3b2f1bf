/*
 * Shows the financing page in a WebView under a fixed navigation title. onCreate sets the base
 * host, and onCreateView inflates the layout and calls initWebView to install the JavaScript
 * bridge, storage settings and clients. It then loads the finance page with the string from
 * Utils.getNative2H5TotalInfo URL-encoded as the userinfo parameter. The WebViewClient from
 * getWebClient keeps navigation inside two allowed domains, hides the loading view when a page
 * finishes and calls the page's gesture script once per fragment instance. Subclasses can
 * intercept in-domain URLs through shouldOverrideUrlLoadingForSubClass.
 */
package com.quatefen.qed.fragment.h5JsFargment.common;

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
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.h5JsFargment.h5jump.Qed_MyFinanceForJsFragment;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;
import com.quatefen.qed.ui.ProgressWebView.ProgressWebView;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheKeyEnum;

public class Qed_MyFinance_Fragment extends BaseFragment {

    public static final String KEY_COMMON_TYPE="KEY_COMMON_TYPE";
    private ProgressWebView mCommonWebView;
    private static final String APP_CACAHE_DIRNAME = "/webcache";
    private LinearLayout loadLayout;
    private String pageUrl ="http://www.lender.example";
    private boolean isShowHead =false;//默认不显示头部
    private boolean isShowGestUre=false;
    private static final String TAG="Qed_MyFinance_Fragment-------->";

    /**
     * Packs the page URL and the header flag into the argument bundle under the ViewConstant keys
     * before handing back the new fragment.
     */
    public static Qed_MyFinance_Fragment newInstances(String pagesUrl,boolean isShow){
        Qed_MyFinance_Fragment detailFrag=new Qed_MyFinance_Fragment();
        Bundle bundle =new Bundle();
        bundle.putString(ViewConstant.PAGES_URL,pagesUrl);
        bundle.putBoolean(ViewConstant.IS_SHOW_HEAD,isShow);
        detailFrag.setArguments(bundle);
        return detailFrag;
    }

    /**加载URL*/
    String path ="";
    /**
     * Read once from BusinessController when the instance is constructed, before any lifecycle
     * callback runs.
     */
    private String model = BusinessController.getAttribute(CacheKeyEnum.model);
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            // onCreate runs before onCreateView, so path is already set when the page URL is built
            // from it.
            path = "http://native.lender.example";
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.common_fragment_layout, null);
        NavigationLayout navigationLayout = (NavigationLayout) rootView.findViewById(R.id.navigation);
        navigationLayout.setTitle("我的融资");
        navigationLayout.hideLeft(true);
        navigationLayout.setBackgroundColor(getResources().getColor(R.color.C10_RGB95_171_241));
        navigationLayout.setVisibility(View.VISIBLE);
        mCommonWebView = (ProgressWebView) rootView.findViewById(R.id.common_webview);
        loadLayout = (LinearLayout) rootView.findViewById(R.id.async_begin);
        // initWebView must run before loadUrl, because the bridge and clients it installs only
        // apply to loads started after they are set.
        initWebView();
        // Uri.encode escapes the info string, so characters such as & or = in it cannot split or
        // end the userinfo query parameter.
        mCommonWebView.loadUrl(path + "/view/order/finance.php?userinfo=" + Uri.encode(Utils.getNative2H5TotalInfo(getActivity())));
        return rootView;
    }

    private void initWebView(){
        // Pages loaded here can call methods of Qed_MyFinanceForJsFragment as
        // window.JavaScriptInterface, and the bridge receives this fragment.
        mCommonWebView.addJavascriptInterface(new Qed_MyFinanceForJsFragment(this), "JavaScriptInterface");
        mCommonWebView.getSettings().setDomStorageEnabled(true);
        mCommonWebView.getSettings().setDatabaseEnabled(true);
        // The DOM database and the application cache both live in a webcache folder under the
        // app's private files directory.
        String cacheDirPath = getActivity().getFilesDir().getAbsolutePath()
                + APP_CACAHE_DIRNAME;
        LogUtil.d(TAG+"cacheDirPath=" + cacheDirPath);
        mCommonWebView.getSettings().setDatabasePath(cacheDirPath);
        mCommonWebView.getSettings().setAppCachePath(cacheDirPath);
        mCommonWebView.getSettings().setAppCacheEnabled(true);
        mCommonWebView.setWebViewClient(getWebClient());
        mCommonWebView.setWebChromeClient(new WebChromeClient());

        // Returning true consumes every long press, so the WebView never runs its default
        // long-press handling such as text selection.
        mCommonWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    private WebViewClient getWebClient(){
        return new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Any URL whose host is not lender.example, not yintong.com.cn and not a subdomain
                // of either is swallowed by returning true and is never loaded. For example,
                // pay.yintong.com.cn passes and otherlender.example is blocked. URLs with no host
                // go to the subclass hook, like allowed ones.
                Uri uri = Uri.parse(url);
                boolean isHandle = false;
                if (uri != null && uri.getHost() != null &&
                        !isHostUnder(uri.getHost(), "lender.example") && !isHostUnder(uri.getHost(), "yintong.com.cn")) {
                    isHandle = true;
                } else {
                    isHandle = shouldOverrideUrlLoadingForSubClass(url);
                }

                if(isHandle){
                    return true;
                }
                // Falls through to the default WebViewClient, which lets the WebView load the URL
                // itself.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Delegates to the default handler, which cancels the load on a certificate error.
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
                // Every finished page hides the loading view, but the flag limits the
                // startUpGest() call to the first page that finishes in this fragment instance.
                loadLayout.setVisibility(View.GONE);
                if(!isShowGestUre){
                    isShowGestUre=true;
                    mCommonWebView.loadUrl("javascript:startUpGest()");
                }


                // Re-enables network images and, if it is off, automatic image loading, so images
                // held back while loading are shown once the page is done.
                mCommonWebView.getSettings().setBlockNetworkImage(false);
                if (!mCommonWebView.getSettings().getLoadsImagesAutomatically()) {
                    mCommonWebView.getSettings().setLoadsImagesAutomatically(true);
                }

            }
        };
    }


    /**
     * Hook for subclasses: returning true takes over an in-domain URL. This base version returns
     * false, so the WebView loads it.
     */
    public boolean shouldOverrideUrlLoadingForSubClass(String url) {
        return false;
    }

    /**
     * Matches the domain itself or any host ending in a dot plus the domain. For example,
     * a.lender.example matches, but xlender.example does not, because the dot is required.
     */
    private static boolean isHostUnder(String host, String domain) {
        return host.equals(domain) || host.endsWith("." + domain);
    }


    /**
     * Shares its simple name with the platform class, so new WebChromeClient() in initWebView
     * builds this inner class; it only forwards progress to the default implementation.
     */
    public class WebChromeClient extends android.webkit.WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }


}
