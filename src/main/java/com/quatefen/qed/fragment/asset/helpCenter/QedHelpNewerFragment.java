/*
 * Shows the newcomer guide web page inside a WebView and routes the page's navigation requests
 * back into native screens. onCreate sets the base address, onCreateView builds the page URL from
 * it plus the user info string and loads it after initWebView has installed the JavaScript bridge,
 * storage settings and the WebViewClient. That client keeps in-page navigation to hosts under
 * portal.example or yintong.com.cn, swallows links to any other host, and on each finished page
 * hides the loading views. The public navigation methods open the certification, login, H5 and
 * platform screens, and the bridge object is built with this fragment.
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
import com.quatefen.qed.fragment.h5JsFargment.h5jump.QedHelpNewerForJsFragment;
import com.quatefen.qed.fragment.project.plat.QedInvestPlatViewPagerFragment;
import com.quatefen.qed.fragment.user.CertificationFragment;
import com.quatefen.qed.fragment.user.LoginFragment;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;
import com.quatefen.qed.ui.ProgressWebView.ProgressWebView;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheKeyEnum;

public class QedHelpNewerFragment extends BaseFragment {
    /**
     * Prefix for log lines written by this fragment.
     */
    private static final String TAG = "Qed_FragmentCaseFragment-------->";
    public static final String KEY_COMMON_TYPE = "KEY_COMMON_TYPE";
    /**
     * Appended to the app's private files directory to form the WebView database and app cache
     * path.
     */
    private static final String APP_CACAHE_DIRNAME = "/webcache";
    private ProgressWebView mCommonWebView;
    private LinearLayout loadLayout;
    private String pageUrl = "https://www.portal.example";
    private boolean isShowHead = false;
    private boolean isShowGestUre = false;
    String path = "";
    private String model = BusinessController.getAttribute(CacheKeyEnum.model);

    /**
     * Puts the URL and header flag into the arguments bundle under the ViewConstant keys.
     */
    public static QedHelpNewerFragment newInstances(String pageUrl, boolean isShowHead) {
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
        // Base address that onCreateView joins with the newcomer path, so it must be set before
        // the view is built.
        path = "https://native.portal.example";

    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.common_fragment_layout, null);
        NavigationLayout navigationLayout=(NavigationLayout) rootView.findViewById(R.id.navigation);
        navigationLayout.setVisibility(View.GONE);
        mCommonWebView = (ProgressWebView) rootView.findViewById(R.id.common_webview);
        loadLayout = (LinearLayout) rootView.findViewById(R.id.async_begin);
        loadLayout.setVisibility(View.GONE);
        // Runs before loadUrl so the bridge, storage settings and WebViewClient already apply to
        // the first page.
        initWebView();

        String url=path+"/events/newcomer?userinfo="+Utils.getNative2H5TotalInfo(getActivity());
        mCommonWebView.loadUrl(url);

        return rootView;
    }

    private void initWebView() {
        // Page scripts reach the bridge object under the global name JavaScriptInterface.
        mCommonWebView.addJavascriptInterface(new QedHelpNewerForJsFragment(QedHelpNewerFragment.this),
                "JavaScriptInterface");
        mCommonWebView.getSettings().setDomStorageEnabled(true);
        // 数据库设置
        mCommonWebView.getSettings().setDatabaseEnabled(true);
        // 启用缓存
        String cacheDirPath = getActivity().getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME;
        LogUtil.d(TAG + "cacheDirPath=" + cacheDirPath);
        // The database path and the app cache path both point at the same files/webcache
        // directory.
        mCommonWebView.getSettings().setDatabasePath(cacheDirPath);
        mCommonWebView.getSettings().setAppCachePath(cacheDirPath);
        mCommonWebView.getSettings().setAppCacheEnabled(true);

        mCommonWebView.setWebViewClient(getWebClient());

        mCommonWebView.setWebChromeClient(new WebChromeClient());
        // Returning true consumes the long press, so the WebView's own long-press handling such as
        // text selection does not start.
        mCommonWebView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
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
        return new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                boolean isHandle = false;

                Uri uri = Uri.parse(url);
                if (uri != null && uri.getHost() != null && !isHostOf(uri.getHost(), "portal.example")
                        && !isHostOf(uri.getHost(), "yintong.com.cn")) {
                    isHandle = true;
                } else {
                    isHandle = shouldOverrideUrlLoadingForSubClass(url);
                }
                // True tells the WebView not to load the URL, so foreign-host links do nothing.
                // Otherwise the super call decides.
                return isHandle ? true : super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Shown on every page start and dismissed in onPageFinished.
                showProgressDialog("");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                LogUtil.d("onReceivedError--------------");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtil.d("onPageFinished--------------");
                loadLayout.setVisibility(View.GONE);
                dismissProgressDialog();
                // The flag is per fragment instance, so startUpGest is called on the first
                // finished page only and not on later navigations.
                if (!isShowGestUre) {
                    isShowGestUre = true;
                    mCommonWebView.loadUrl("javascript:startUpGest()");
                }
                // Clears image blocking and switches on automatic image loading once the page is
                // done, so its images can load.
                mCommonWebView.getSettings().setBlockNetworkImage(false);
                if (!mCommonWebView.getSettings().getLoadsImagesAutomatically()) {
                    mCommonWebView.getSettings().setLoadsImagesAutomatically(true);
                }
            }
        };
    }

    /**
     * Hook for in-domain URLs. Returning true stops the WebView from loading the URL, and this
     * default lets it load.
     */
    public boolean shouldOverrideUrlLoadingForSubClass(String url) {
        return false;
    }

    /**
     * Case-insensitive match on the whole host or a dot-separated suffix. "A.Portal.Example"
     * lowercases to "a.portal.example", which ends with ".portal.example", so it matches.
     * "evilportal.example" fails because no dot comes before the domain.
     */
    private static boolean isHostOf(String host, String domain) {
        String h = host.toLowerCase(java.util.Locale.ROOT);
        return h.equals(domain) || h.endsWith("." + domain);
    }

    public void Toapprove() {
        GenericFragmentActivity.start(getActivity(), CertificationFragment.class, new Bundle());
    }

    public void Commonjump(String url, String title) {
        toH5(url + "userinfo=" + Utils.getNative2H5TotalInfo(getActivity()), title);
    }

    /**
     * The login screen receives the title, URL, source and project id under the keys URL_TITLE,
     * URL, FROM and PROJECTID.
     */
    public void ToLogin1(String url, String title, String from, String pid) {
        LogUtil.d("ToLOGIN---");
        Bundle bundle = new Bundle();
        bundle.putString("URL_TITLE", title);
        bundle.putString("URL", url);
        bundle.putString("FROM", from);
        bundle.putString("PROJECTID", pid);
        GenericFragmentActivity.start(getActivity(), LoginFragment.class, bundle);
    }

    @Override
    public void toH5(String url, String title) {
        // H5UserActivity gets the address and title as the "url" and "title" extras.
        Intent i = new Intent();
        LogUtil.d("url---" + url);
        i.putExtra("url", url);
        i.putExtra("title", title);
        i.setClass(getActivity(), H5UserActivity.class);
        startActivity(i);
    }

    /**
     * 跳转到平台投资页面
     */
    public void jumpToPlat(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        GenericFragmentActivity.start(getActivity(), QedInvestPlatViewPagerFragment.class, bundle);
    }
}
