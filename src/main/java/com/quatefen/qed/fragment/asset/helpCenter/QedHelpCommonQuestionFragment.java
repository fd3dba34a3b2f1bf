/*
 * Shows the common-questions help page in a ProgressWebView. The native title bar and loading
 * layout are hidden. The view is set up with DOM storage, a database and app cache, and a
 * JavaScript bridge built from this fragment. Then it loads path plus "/help/commonProblem" with a
 * userinfo value from Utils. The WebViewClient shows a progress dialog when each page starts and
 * dismisses it when the page finishes. It blocks navigation to hosts outside two fixed domains and
 * sends every other URL to shouldOverrideUrlLoadingForSubClass. The public jump methods open
 * certification, login, or H5UserActivity. toNext resolves relative paths against the same base
 * path the help page uses.
 */
package com.quatefen.qed.fragment.asset.helpCenter;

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
import com.quatefen.qed.fragment.h5JsFargment.h5jump.QedHelpCommonQuestionForJsFragment;
import com.quatefen.qed.fragment.user.CertificationFragment;
import com.quatefen.qed.fragment.user.LoginFragment;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;
import com.quatefen.qed.ui.ProgressWebView.ProgressWebView;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheKeyEnum;

import java.util.Locale;

public class QedHelpCommonQuestionFragment extends BaseFragment {
    /**
     * Used only as a prefix for log lines.
     */
    private static final String TAG = "Qed_FragmentCaseFragment-------->";

    public static final String KEY_COMMON_TYPE = "KEY_COMMON_TYPE";
    private ProgressWebView mCommonWebView;
    private LinearLayout loadLayout;
    private String pageUrl = "http://www.lender.example";
    private boolean isShowHead = false;
    /**
     * Set on the first onPageFinished, so startUpGest is called once per fragment instance no
     * matter how many pages load.
     */
    private boolean isShowGestUre = false;
    String path = "";
    private static final String APP_CACAHE_DIRNAME = "/webcache";
    /**
     * Taken from BusinessController when the fragment is constructed.
     */
    private String model = BusinessController.getAttribute(CacheKeyEnum.model);

    /**
     * A static factory that returns a new QedHelpNewerFragment with the URL stored under PAGES_URL
     * and the header flag under IS_SHOW_HEAD.
     */
    public static QedHelpNewerFragment newInstances(String url, boolean isShowHead) {
        QedHelpNewerFragment detailFrag = new QedHelpNewerFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ViewConstant.PAGES_URL, url);
        bundle.putBoolean(ViewConstant.IS_SHOW_HEAD, isShowHead);
        detailFrag.setArguments(bundle);
        return detailFrag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both the initial help URL and toNext build on this base. onCreate always runs before
        // onCreateView, so it is set by the time either is used.
        path = "http://native.lender.example";
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.common_fragment_layout, null);
        NavigationLayout navigationLayout = (NavigationLayout) rootView.findViewById(R.id.navigation);
        // The native navigation bar is hidden, so the web page fills the whole fragment.
        navigationLayout.setVisibility(View.GONE);
        mCommonWebView = (ProgressWebView) rootView.findViewById(R.id.common_webview);
        loadLayout = (LinearLayout) rootView.findViewById(R.id.async_begin);
        loadLayout.setVisibility(View.GONE);
        initWebView();
        // The endpoint is joined to the base path, and the userinfo query value comes from
        // Utils.getNative2H5TotalInfo.
        String url = path + "/help/commonProblem?userinfo=" + Utils.getNative2H5TotalInfo(getActivity());
        mCommonWebView.loadUrl(url);

        return rootView;
    }

    private void initWebView() {
        // The bridge is registered under the name JavaScriptInterface before the first loadUrl, so
        // scripts on the help page can use it from the start.
        mCommonWebView.addJavascriptInterface(new QedHelpCommonQuestionForJsFragment(QedHelpCommonQuestionFragment.this), "JavaScriptInterface");
        mCommonWebView.getSettings().setDomStorageEnabled(true);
        mCommonWebView.getSettings().setDatabaseEnabled(true);
        // A single folder under the app's internal files directory holds both the WebView database
        // and the app cache.
        String cacheDirPath = getActivity().getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME;
        LogUtil.d(TAG + "cacheDirPath=" + cacheDirPath);

        mCommonWebView.getSettings().setDatabasePath(cacheDirPath);

        mCommonWebView.getSettings().setAppCachePath(cacheDirPath);

        mCommonWebView.getSettings().setAppCacheEnabled(true);

        mCommonWebView.setWebViewClient(getWebClient());

        mCommonWebView.setWebChromeClient(new WebChromeClient());
        // Consuming every long press keeps the WebView from starting its default long-press
        // behaviour.
        mCommonWebView.setOnLongClickListener(new View.OnLongClickListener() {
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
                // The URL is decoded first, so the host test works on the decoded form of the URL.
                String url1 = Uri.decode(url);
                Uri uri = Uri.parse(url1);
                if (uri != null) {
                    // A URL is blocked only if it has a host and that host matches neither domain.
                    // A URL with no host goes to the subclass hook instead.
                    if (null != uri.getHost() && !isHostOf(uri.getHost(), "lender.example") &&
                            !isHostOf(uri.getHost(), "yintong.com.cn")) {//当不包含时执行  uri.getHost()解析出访问的地址   包含http域名部分
                        isHandle = true;
                    } else {
                        isHandle = shouldOverrideUrlLoadingForSubClass(url);
                    }
                } else {
                    isHandle = shouldOverrideUrlLoadingForSubClass(url);
                }
                // A handled URL returns true and is not loaded. Otherwise the default
                // WebViewClient result applies, and the WebView loads it.
                return isHandle ? true : super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Certificate errors get the default WebViewClient handling.
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Opens a dialog for every page start, including later navigations. onPageFinished
                // closes it.
                showProgressDialog("");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                LogUtil.d("onReceivedError--------------");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtil.d("onPageFinished--------------");
                loadLayout.setVisibility(View.GONE);
                // Closes the dialog opened in onPageStarted once the page is done.
                dismissProgressDialog();
                if (!isShowGestUre) {
                    isShowGestUre = true;
                    // Called only after the first finished page, because of the isShowGestUre
                    // flag.
                    mCommonWebView.loadUrl("javascript:startUpGest()");
                }
                // Clears any image blocking and turns on automatic image loading once the page is
                // complete.
                mCommonWebView.getSettings().setBlockNetworkImage(false);
                if (!mCommonWebView.getSettings().getLoadsImagesAutomatically()) {
                    mCommonWebView.getSettings().setLoadsImagesAutomatically(true);
                }
            }
        };
        return client;
    }

    /**
     * Matching ignores case. For a given domain, the host passes if it equals the domain or ends
     * with a dot plus the domain. A host with extra letters glued to the domain, and no dot,
     * fails.
     */
    private static boolean isHostOf(String host, String domain) {
        String h = host.toLowerCase(Locale.US);
        return h.equals(domain) || h.endsWith("." + domain);
    }

    /**
     * 用于子类重写
     */
    public boolean shouldOverrideUrlLoadingForSubClass(String url) {
        // The default of false lets the WebView load URLs that pass the host check. A subclass can
        // return true to stop a URL.
        return false;
    }

    /**
     * Named like the platform class it extends. It only forwards progress changes to the default
     * handling.
     */
    public class WebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    public void Toapprove() {
        // Starts the certification screen with no arguments.
        GenericFragmentActivity.start(getActivity(), CertificationFragment.class, new Bundle());
    }

    /**
     * @param url   地址
     * @param title 标题
     */
    public void Commonjump(String url, String title) {
        // Appends "userinfo=" straight onto the given URL, so the caller must end it with "?" or
        // "&". For example, "q?" becomes "q?userinfo=" followed by the Utils value.
        toH5(url + "userinfo=" + Utils.getNative2H5TotalInfo(getActivity()), title);
    }

    public void ToLogin1(String url, String title, String from, String projectId) {
        LogUtil.d("ToLOGIN---");
        // LoginFragment receives these four values under the keys URL_TITLE, URL, FROM and
        // PROJECTID.
        Bundle bundle = new Bundle();
        bundle.putString("URL_TITLE", title);
        bundle.putString("URL", url);
        bundle.putString("FROM", from);
        bundle.putString("PROJECTID", projectId);
        GenericFragmentActivity.start(getActivity(), LoginFragment.class, bundle);
    }

    public void toNext(String url, String title) {
        LogUtil.i("toNext========>" + url);
        // A relative URL is prefixed with the base path. For example, the path "/x" opens the base
        // path followed by "/x" in H5UserActivity.
        toH5(path + url, title);
    }

    @Override
    public void toH5(String url, String title) {
        // Overrides the base class method. It opens H5UserActivity with the "url" and "title"
        // extras.
        Intent i = new Intent();
        LogUtil.d("url---" + url);
        i.putExtra("url", url);
        i.putExtra("title", title);
        i.setClass(getActivity(), H5UserActivity.class);
        startActivity(i);
    }
}
