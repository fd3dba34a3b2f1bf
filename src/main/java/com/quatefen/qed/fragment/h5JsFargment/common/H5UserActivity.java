/*
 * Hosts a web page in a WebView and lets that page drive native navigation by calling this
 * activity's public methods from JavaScript. onCreate reads the launch extras into static and
 * instance fields, sets up the title bar, a keyboard-aware root layout and the WebView, registers
 * AndroidForJsH5User under the name JavaScriptInterface, and then loads the static mRedirectUrl.
 * Most public methods build an Intent or a Bundle, start another H5UserActivity or a fragment
 * through GenericFragmentActivity, and often finish this screen afterwards. Sibling pages are
 * addressed as path plus a relative page, so those builders depend on onCreate having set path.
 */
package com.quatefen.qed.fragment.h5JsFargment.common;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.common.AppContext;
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.fragment.asset.QedFinancialPlanner;
import com.quatefen.qed.fragment.asset.assetMyInvest.QedAssignmentProjectFragment;
import com.quatefen.qed.fragment.asset.assetMyInvest.QedOrderDetailBuyProject;
import com.quatefen.qed.fragment.asset.asset_title_fragment.detail.TotalassetsDetailFragment;
import com.quatefen.qed.fragment.asset.sina.AssetReChargeFragment;
import com.quatefen.qed.fragment.h5JsFargment.h5jump.AndroidForJsH5User;
import com.quatefen.qed.fragment.project.FirstInvestFragment;
import com.quatefen.qed.fragment.project.QedAssignmentPayFragment;
import com.quatefen.qed.fragment.project.QedContractFragment;
import com.quatefen.qed.fragment.project.QedExprojectFragment;
import com.quatefen.qed.fragment.project.QedOrderProjectFragment;
import com.quatefen.qed.fragment.project.plat.QedInvestPlatViewPagerFragment;
import com.quatefen.qed.fragment.user.CertificationFragment;
import com.quatefen.qed.fragment.user.LoginFragment;
import com.quatefen.qed.ui.Dialog.AlertDialog;
import com.quatefen.qed.ui.Dialog.QedExcuteDialogFragmentCallBack;
import com.quatefen.qed.ui.UIHelper;
import com.quatefen.qed.ui.share.ShareDialogHelper;
import com.quatefen.qed.ui.share.ShareForWeixin;
import com.quatefen.qed.utils.ChannelManageUtil;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.QedCallManager;
import com.quatefen.qed.utils.StringUtils;
import com.quatefen.qed.utils.Toast.CommonUtil;
import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheKeyEnum;

/**
 * Implements the dialog callback so that the network-unavailable dialog, identified by
 * KEY_NET_UNCONNECT_DIALOG, can close this screen; tags are compared ignoring case.
 */
public class H5UserActivity extends BaseFragmentActivity implements
        QedExcuteDialogFragmentCallBack {

    /**
     * Extra key under which callBack2Native hands a string back to the activity that started this
     * one for a result.
     */
    public static final String H5_COMMON_STR = "H5_COMMON_STR";
    /**
     * These flags are static, so every instance shares them and each onCreate overwrites them from
     * its own launch extras; isshow decides whether the right-hand title text is shown.
     */
    public static boolean isshow;
    public static boolean title_color;
    public static boolean title_show;
    public static boolean finance_case = false;
    /**
     * url标题
     */
    public static final String TITLE = "title";
    /**
     * url地址
     */
    public static final String URL = "url";
    /**
     * 标题栏右侧文字
     */
    public static final String RIGHT_TEXT = "right_text";
    /**
     * 加载的URL
     */
    public static String mRedirectUrl;
    /**
     * Right_t and mRedirectUrl are static and are only assigned when the matching extra is
     * non-empty, so a launch without that extra keeps the value left by the previous launch.
     */
    public static String Right_t;
    public static final String KEY_H5USER_CLASS = "KEY_H5USER_CLASS";
    /**
     * 进度条
     */
    private ProgressBar mProgressBar;
    /**
     * webview视图
     */
    private WebView mWebView;
    /**
     * 标题
     */
    private String mPageTitle = "";
    private H5UserActivity activity;
    /**
     * Prefix that toNext, toRecharge, ToCash and the other builders join with a relative page
     * path; onCreate replaces the initial single space with the real base address.
     */
    private String path = " ";
    LinearLayout root_webview;
    View view;
    private TextView right;
    /**
     * Business mode, read from the cache once when the activity object is constructed;
     * activityToDetailsPage compares it against its two known modes.
     */
    private String model = BusinessController
            .getAttribute(CacheKeyEnum.model);

    /**
     * Tag identifying the network-unavailable dialog in both button callbacks.
     */
    private static final String KEY_NET_UNCONNECT_DIALOG = "H5UserActivity_NetWork_Unconnect";

    /**
     * On the positive button of that dialog, places a call to the channel's phone number through
     * QedCallManager and then closes this screen; other tags are ignored.
     */
    @Override
    public void onPositiveBtnClick(String tag) {
        if (!Utils.isNull(tag)) {
            if (tag.equalsIgnoreCase(KEY_NET_UNCONNECT_DIALOG)) {
                QedCallManager.goCall(ChannelManageUtil.getTelNumberStr(), true,
                        this);
                finishCurrentActivity();
            }
        }
    }

    /**
     * On the negative button of that dialog, only closes this screen.
     */
    @Override
    public void onNegtiveBtnClick(String tag) {
        if (!StringUtils.emptyOrNull(tag)) {
            if (tag.equalsIgnoreCase(KEY_NET_UNCONNECT_DIALOG)) {
                finishCurrentActivity();
            }
        }
    }

    /**
     * The progress dialog shown first is dismissed by the WebViewClient's onPageFinished, so it
     * stays up until the first page finishes loading.
     */
    @SuppressLint({ "SetJavaScriptEnabled", "ResourceAsColor" })
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showProgressDialog("");
        setContentView(R.layout.user_introduce);
        // Must be assigned before any JavaScript callback builds a URL from path.
        path = "http://native.portal.example";
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;

        // Boolean extras default to false except TITLE_SHOW, which defaults to true, so a plain
        // launch shows the native title bar and hides the right text.
        if (getIntent() != null) {
            String url = getIntent().getStringExtra(URL);
            String title = getIntent().getStringExtra(TITLE);
            String right_text = getIntent().getStringExtra(RIGHT_TEXT);
            isshow = getIntent().getBooleanExtra("ISSHOW", false);
            title_color = getIntent().getBooleanExtra("TITLE_COLOR", false);
            title_show = getIntent().getBooleanExtra("TITLE_SHOW", true);

            finance_case = getIntent().getBooleanExtra("FINANCE_CASE", false);
            if (!StringUtils.emptyOrNull(url)) {
                mRedirectUrl = url;

            }
            if (!StringUtils.emptyOrNull(right_text)) {
                Right_t = right_text;
            }
            // Without a title extra, the app name becomes the page title.
            if (!StringUtils.emptyOrNull(title)) {
                mPageTitle = title;
            } else {
                if (getResources() != null) {
                    mPageTitle = getResources().getString(R.string.app_name);
                }
            }
        }

        root_webview = (LinearLayout) findViewById(R.id.root_webview);
        // Shrinks the root layout to the visible window area so the soft keyboard does not cover
        // the page. Example: a root view height of 1920 and a visible frame bottom of 1200 give a
        // keyboard height of 720 and a new layout height of 1920 - 720 = 1200, which is simply
        // r.bottom.
        root_webview.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        // 获取程序可显示区域，让布局高度避开软键盘
                        root_webview.getWindowVisibleDisplayFrame(r);
                        int screenHeight = root_webview.getRootView()
                                .getHeight();
                        int KeyboardHeigth = screenHeight - r.bottom;
                        // The cast requires root_webview's parent to be a FrameLayout; any other
                        // parent makes this listener throw ClassCastException.
                        FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) root_webview
                                .getLayoutParams();
                        // The height is only reassigned when it differs, because setLayoutParams
                        // requests another layout pass that fires this listener again; without the
                        // check, each pass would request the next.
                        if (linearParams.height != screenHeight - KeyboardHeigth) {
                            linearParams.height = screenHeight - KeyboardHeigth;
                            root_webview.setLayoutParams(linearParams);
                        }

                    }
                });

        // The native title bar and the ll_h5_head header are mutually exclusive, and TITLE_SHOW
        // picks which one is visible.
        view = (View) findViewById(R.id.h5_title);
        ll_h5_head = (LinearLayout) findViewById(R.id.ll_h5_head);
        view.setVisibility(View.VISIBLE);
        view.setBackgroundResource(R.color.C10_RGB95_171_241);
        TextView title_text = (TextView) view
                .findViewById(R.id.common_titleview_text);
        title_text.setText(mPageTitle);
        btn_left = (FrameLayout) view.findViewById(R.id.common_titleview_btn_left);
        btn_left.setOnClickListener(mClickListener);
        right = (TextView) view.findViewById(R.id.common_right_text);
        if (title_show) {
            view.setVisibility(View.VISIBLE);
            ll_h5_head.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.GONE);
            ll_h5_head.setVisibility(View.VISIBLE);
        }
        // Copies the static flag into a final local, so the click below uses the value from this
        // launch even if a later instance overwrites finance_case.
        final boolean financeCase = finance_case;
        // The right text only appears when ISSHOW was true. Clicking it opens QedFinancialPlanner,
        // and the bundle carries FINANCE_CASE=true only for a finance-case launch.
        if (isshow) {
            right.setText(Right_t);
            right.setVisibility(View.VISIBLE);
            right.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (financeCase) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("FINANCE_CASE", true);
                        GenericFragmentActivity.start(H5UserActivity.this,
                                QedFinancialPlanner.class, bundle);
                    } else {
                        GenericFragmentActivity.start(H5UserActivity.this,
                                QedFinancialPlanner.class, new Bundle());
                    }

                }
            });
        } else {
            right.setVisibility(View.GONE);
        }

        mProgressBar = (ProgressBar) findViewById(R.id.progressbar);
        mProgressBar.setVisibility(View.VISIBLE);
        mWebView = (WebView) findViewById(R.id.user_intro_webview);
        // Exposes this activity's handlers to page scripts through AndroidForJsH5User under the
        // global name JavaScriptInterface; JavaScript is enabled just below so the page can reach
        // it.
        mWebView.addJavascriptInterface(new AndroidForJsH5User(this),
                "JavaScriptInterface");
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // getWebClient filters navigation and closes the progress dialog, while MyWebView drives
        // the progress bar.
        mWebView.setWebViewClient(getWebClient());
        mWebView.setWebChromeClient(new MyWebView());
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        LogUtil.d("mRedirectUrl--------->" + mRedirectUrl);
        mWebView.loadUrl(mRedirectUrl);

    }

    /**
     * Back steps through the WebView history first and falls through to the superclass only when
     * no history is left. Key code 1001 finishes the activity, but only while history exists;
     * without history it also falls through to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        } else if (keyCode == 1001 && mWebView.canGoBack()) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Mirrors page-load progress on mProgressBar and hides the bar once progress reaches 100;
     * nothing in this class makes the bar visible again for later navigations.
     */
    private class MyWebView extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            mProgressBar.setProgress(newProgress);
            if (newProgress == 100) {
                mProgressBar.setVisibility(View.GONE);
            }

            super.onProgressChanged(view, newProgress);
        }

    }

    private WebViewClient getWebClient() {
        return new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.d("H5UserActivityshouldOverrideUrlLoadingurl---------------->"
                        + url);
                Uri uri = Uri.parse(url);

                // Returning true stops the WebView from loading the URL. A URL whose host is
                // neither one of the two listed domains nor a subdomain of them is swallowed here
                // and opened nowhere. For a listed host, or a URL without a host, the subclass
                // hook decides unless the URL contains '@', in which case the default handling
                // applies. Example: a link to an unrelated host returns true and the page stays
                // where it is.
                boolean isHandle = false;
                if (uri != null && uri.getHost() != null
                        && !uri.getHost().equals("portal.example")
                        && !uri.getHost().endsWith(".portal.example")
                        && !uri.getHost().equals("sina.com.cn")
                        && !uri.getHost().endsWith(".sina.com.cn")) {
                    isHandle = true;
                } else {
                    if (!uri.toString().contains("@")) {
                        // shouldOverrideUrlLoadingForSubClass returns false in this class, so
                        // pages on the listed hosts load normally here.
                        isHandle = shouldOverrideUrlLoadingForSubClass(url);
                    }
                }
                return isHandle ? true : super.shouldOverrideUrlLoading(view,
                        url);
            }

            @Override
            public void onReceivedSslError(WebView view,
                    SslErrorHandler handler, SslError error) {
                // Delegating to the default handler cancels the request when a certificate error
                // occurs.
                super.onReceivedSslError(view, handler, error);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogUtil.d("H5UserActivityonPageStarted--------------");
                if (url != null && url.contains("yintong.com.cn")) {
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                    String description, String failingUrl) {
                LogUtil.d("onReceivedError--------------");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtil.d("onPageFinished--------------");
                // Runs for every finished page, including later navigations, and dismisses the
                // dialog opened in onCreate.
                dismissProgressDialog();
            }

        };
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Hook that lets subclasses claim URLs on the allowed hosts; returning true keeps the WebView
     * from loading them.
     */
    public boolean shouldOverrideUrlLoadingForSubClass(String url) {
        return false;
    }

    /*****
     * H5调用方法
     ******/

    // 分享
    public void share2Person() {
        // The share model is filled entirely from ViewConstant values, and the share dialog is
        // hosted by this activity's fragment manager.
        ShareDialogHelper.ShareExchangeModel model = new ShareDialogHelper.ShareExchangeModel();
        model.title = ViewConstant.SHARE_TITLE;
        model.content = ViewConstant.SHARE_CONTENT;
        model.key = ViewConstant.KEY;
        model.activity_id = ViewConstant.ACTIVITY_ID;
        model.extend_position = ViewConstant.EXTEND_POSITION;
        model.time = ViewConstant.TIME;
        model.shareUrl = ViewConstant.SHAREURL;
        LogUtil.d("shareUrl------------->" + model.shareUrl + " "
                + model.content);
        ShareDialogHelper.showShareDialog(this, getSupportFragmentManager(),
                model);
    }

    /**
     * Shares the given title, text and link to a single recipient through ShareForWeixin, using
     * whichever activity AppContext currently reports rather than this one.
     */
    public void ShareToWexin(String title, String content, String shareUrl) {
        ShareForWeixin share = new ShareForWeixin(title, content, shareUrl,
                null, ShareForWeixin.ShareType.ToOne);
        share.doShare(AppContext.getInstance().getCurrentActivity());
    }

    /**
     * Ends this screen with RESULT_OK and the page's value under H5_COMMON_STR; only a caller that
     * started this activity for a result receives it.
     */
    public void callBack2Native(String value) {
        Intent data = new Intent();
        data.putExtra(H5_COMMON_STR, value);
        setResult(RESULT_OK, data);
        finish();
    }

    // 标题栏返回按钮
    private FrameLayout btn_left;
    private LinearLayout ll_h5_head;
    /**
     * Taps inside the fast double-click window are dropped. The back arrow walks back through the
     * WebView history and closes the screen only when no history is left.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {

        /**
         * 防止快速重复点击
         */
        @Override
        public void onClick(View v) {
            if (CommonUtil.isFastDoubleClick())
                return;
            switch (v.getId()) {
                case R.id.common_titleview_btn_left:
                     {
                        if (mWebView.canGoBack()) {
                                mWebView.goBack();
                        }else{
                            finishCurrentActivity();
                        }

                    }
                    break;
                default:
                    break;
            }
        }
    };

    // 登录过期
    public void Login_overdue() {
        // Clears all local table data, shows the login screen and then closes this page.
        Utils.deleteAllTableData(this);
        UIHelper.showLogin(this);
        finish();
    }

    /**
     * Copies the order fields into the bundle keys that QedOrderDetailBuyProject reads, storing
     * transfered_product_tid as an int and the rest as strings, and then closes this page.
     */
    public void myOderPayCilck(String orderId, String order_money, String coupon_amount, String annualize_amount, String ordersource,
                               int transfered_product_tid,String order_product_tid,String product_name) {
        Bundle bundle = new Bundle();
        bundle.putString("PAY_MONEY", order_money);
        bundle.putString("ORDER_ID", orderId);
        bundle.putString("coupon_amount", coupon_amount);
        bundle.putString("annualize_amount", annualize_amount);
        bundle.putString("ordersource", ordersource);
        bundle.putString("order_product_tid",order_product_tid);
        bundle.putString("product_name",product_name);
        bundle.putInt("transfered_product_tid", transfered_product_tid);
        GenericFragmentActivity.start(this, QedOrderDetailBuyProject.class,
                bundle);
        finish();
    }

    // 拼接H5页面
    public void toNext(String url, String title, String show) {
        // A null show opens path + url with the user info in the query and the normal title bar,
        // "hide" passes false to toH5_titleShow, and any other value opens nothing. Example: a url
        // of "/a.php" gives path + "/a.php?userinfo=" followed by the info string.
        LogUtil.i("show=->" + show);
        if (show == null) {
            toH5(path
                    + url
                    + "?userinfo="
                    + Utils.getNative2H5TotalInfo(AppContext.getInstance()
                    .getBaseContext()), title);
        } else {
            if (show.equals("hide")) {
                toH5_titleShow(
                        path
                                + url
                                + "?userinfo="
                                + Utils.getNative2H5TotalInfo(AppContext
                                .getInstance().getBaseContext()), title,
                        false);
            }
        }

    }

    // 实名认证
    public void Toapprove() {
        // Opens real-name certification and closes this page.
        GenericFragmentActivity.start(this, CertificationFragment.class,
                new Bundle());
        finish();

    }

    public void Toapprove1() {
        finish();
    }

    // 账户充值
    public void toRecharge(String url, String title) {
        // Unlike toNext, this builder passes the user info through Utils.toUTF8 before appending
        // it.
        Intent i = new Intent();
        i.putExtra(H5UserActivity.URL, path
                + url
                + "?userinfo="
                + Utils.toUTF8(Utils.getNative2H5TotalInfo(this)));
        i.putExtra(H5UserActivity.TITLE, title);
        i.setClass(this, H5UserActivity.class);
        startActivity(i);
    }

    // 跳转Native登陆
    public void ToLogin(String url, String title, String from) {
        LogUtil.d("ToLOGIN---");

        // LoginFragment receives the page URL, title and origin under URL, URL_TITLE and FROM, and
        // this page stays open underneath.
        Bundle bundle = new Bundle();
        bundle.putString("URL_TITLE", title);
        bundle.putString("URL", url);
        bundle.putString("FROM", from);
        GenericFragmentActivity.start(this, LoginFragment.class, bundle);
    }

    // 跳转Native登陆
    public void ToLogin1(String url, String title, String from, String pid) {
        LogUtil.d("ToLOGIN---");

        // Same as ToLogin, plus the project id under PROJECTID.
        Bundle bundle = new Bundle();
        bundle.putString("URL_TITLE", title);
        bundle.putString("URL", url);
        bundle.putString("FROM", from);
        bundle.putString("PROJECTID", pid);
        GenericFragmentActivity.start(this, LoginFragment.class, bundle);
    }

    public void ToCash(String url, String title) {
        String userInfo = Utils.getNative2H5TotalInfo(AppContext.getInstance());
        // Adds header=hide as a second query parameter, takes the user info from the application
        // instance, and opens the result with the normal title bar.
        String msgUrl1 = path + url + "?userinfo=" + userInfo + "&header="
                + "hide";
        toH5(msgUrl1, title);
    }

    // 购买项目
    public void Buyproject(Bundle bundle1, String proceeds_of_payment,
                           String product_type_id) {
        // The page's bundle is nested under QED_BUY_PROJECT. Four listed type ids go to
        // FirstInvestFragment, and one other goes to QedExprojectFragment with an empty bundle
        // that carries none of the purchase data; all remaining ids go to QedOrderProjectFragment.
        // Each branch closes this page, and a null product_type_id throws NullPointerException.
        Bundle bundle = new Bundle();
        bundle.putBundle(ViewConstant.QED_BUY_PROJECT, bundle1);
        if (product_type_id.equals("101160")
                || product_type_id.equals("101159")
                || product_type_id.equals("101165")
                || product_type_id.equals("103033"))
        {
            GenericFragmentActivity.start(this, FirstInvestFragment.class,
                    bundle);
            finish();
        } else if (product_type_id.equals("101223")) {
            GenericFragmentActivity.start(this, QedExprojectFragment.class,
                    new Bundle());
            finish();
        } else {
            GenericFragmentActivity.start(this, QedOrderProjectFragment.class,
                    bundle);
            finish();

        }
    }

    // 网页可后退则后退，否则关闭页面
    public void sendKeyBackEvents() {
        // WebView methods must run on the UI thread, while JavaScript interface calls arrive on a
        // background thread, so the back-or-close decision is posted to the WebView.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                if(mWebView.canGoBack()){
                    mWebView.goBack();
                }else {
                    finishCurrentActivity();
                }
            }
        });

    }

    public void Buytransfer_projects(String id, String transfer_new_order_tid,
                                     String transfer_order_money, String transfer_amount,
                                     String transfer_order_tid, String transfer_product_tid,
                                     String transfered_time_limit, String product_name,
                                     String transfer_advance_interest,String annualize_amount,String bank_amount,String transfer_left_time) {
        // Forwards the transfer fields to QedAssignmentPayFragment, where transfered_time_limit is
        // stored under time_limit and every other key matches its parameter name; closes this page
        // afterwards.
        Bundle bundle = new Bundle();
        bundle.putString("product_name", product_name);
        bundle.putString("id", id);
        bundle.putString("transfer_new_order_tid", transfer_new_order_tid);
        bundle.putString("transfer_order_tid", transfer_order_tid);
        bundle.putString("transfer_order_money", transfer_order_money);
        bundle.putString("transfer_product_tid", transfer_product_tid);
        bundle.putString("time_limit", transfered_time_limit);
        bundle.putString("transfer_amount", transfer_amount);
        bundle.putString("transfer_advance_interest", transfer_advance_interest);
        bundle.putString("annualize_amount", annualize_amount);
        bundle.putString("bank_amount", bank_amount);
        bundle.putString("transfer_left_time",transfer_left_time);
        GenericFragmentActivity.start(this, QedAssignmentPayFragment.class,
                bundle);
        finish();
    }

    // 活动跳转详情页面
    public void activityToDetailsPage(String aid, String ispassed,
                                      String gopage, String title) {

        // The ispassed values "0" and "1" are handled identically, and any other value does
        // nothing. INVESTMENT_MODEL opens the page in a new H5UserActivity, FINANCING_MODE passes
        // it to toH5_fragment with true, and other modes open nothing. Example: aid "7" with
        // gopage "/act.php" yields path + "/act.php?aid=7".
        Intent i = new Intent();

        if (ispassed.equals("0")) {

            if (model.equals("INVESTMENT_MODEL")) {
                i.putExtra(H5UserActivity.URL, path + gopage + "?aid=" + aid);
                i.putExtra(H5UserActivity.TITLE, title);
                i.setClass(this, H5UserActivity.class);
                startActivity(i);
            } else if (model.equals("FINANCING_MODE")) {
                toH5_fragment(path + gopage + "?aid=" + aid, title, true);
            }
        } else if (ispassed.equals("1")) {
            if (model.equals("INVESTMENT_MODEL")) {
                i.putExtra(H5UserActivity.URL, path + gopage + "?aid=" + aid);
                i.putExtra(H5UserActivity.TITLE, title);
                i.setClass(this, H5UserActivity.class);
                startActivity(i);
            } else if (model.equals("FINANCING_MODE")) {
                toH5_fragment(path + gopage + "?aid=" + aid, title, true);
            }
        }
    }

    public void activityDetail(String actid) {
    }

    public void ViewedList(String finid, String gopage, String title) {
        // Opens path + gopage with the id as pid and no user info attached.
        String url = path + gopage + "?pid=" + finid;
        toH5(url, title);
    }

    // 查看回款进度
    public void checkSchedule(String ipid, String gopage, String title, String oid) {
        // Appends pid, userinfo and oid in that order; the info comes from the application context
        // and is not passed through toUTF8.
        String url = path + gopage + "?pid=" + ipid + "&userinfo="
                + Utils.getNative2H5TotalInfo(getApplicationContext()) + "&oid=" + oid;
        toH5(url, title);
    }

    /**
     * Holds the last URL built by financeClick, finance_planClick or repayment_Click; each of them
     * overwrites it before use.
     */
    private String url;

    public void financeClick() {
        // Opens the fixed finance order page with the user info and then closes this page, so the
        // new page takes its place.
        url = path + "/view/order/finance.php?userinfo="
                + Utils.getNative2H5TotalInfo(this);
        toH5(url, "我的融资");
        finish();
    }

    // 网页可后退则后退，否则关闭页面
    public void financeNOClick() {
        // Makes the back-or-close decision directly on the calling thread instead of posting it to
        // the WebView.
        if(mWebView.canGoBack()){
            mWebView.goBack();
        }else {
            finishCurrentActivity();
        }
    }


    /**
     * Opens the URL in a fresh H5UserActivity stacked on this one, which is how most builders here
     * show a page; the RIGHT_TEXT extra is not set.
     */
    @Override
    public void toH5(String url, String title) {
        Intent i = new Intent();
        LogUtil.d("url---" + url);
        i.putExtra(H5UserActivity.URL, url);
        i.putExtra(H5UserActivity.TITLE, title);
        i.setClass(this, H5UserActivity.class);
        startActivity(i);
    }


    // 债权转让
    public void orderDebtTransfer(String oid, String pid, String proname,
                                  double ordermoney, String transfer_fee) {
        // Stores ordermoney as a double and the other values as strings, and closes this page
        // after starting QedAssignmentProjectFragment.
        Bundle bundle = new Bundle();
        bundle.putString("oid", oid);// 订单ID
        bundle.putString("pid", pid);// 项目id
        bundle.putString("proname", proname);// 项目名称
        bundle.putDouble("ordermoney", ordermoney);// 金额
        bundle.putString("transfer_fee", transfer_fee);// 费率
        GenericFragmentActivity.start(this,
                QedAssignmentProjectFragment.class, bundle);
        finish();
    }

    public void finance_planClick(String pid, String url2, String title) {
        // Opens path + url2 with only the project id; no user info is attached.
        url = path + url2 + "?pid=" + pid;
        toH5(url, title);


    }

    public void repayment_Click(String pid, String url2, String oid,
                                String ostatus, String title) {
        // Appends pid, oid and ostatus, then the user info passed through Utils.toUTF8, in that
        // order.
        url = path + url2 + "?pid=" + pid + "&oid=" + oid + "&ostatus="
                + ostatus + "&userinfo="
                + Utils.toUTF8(Utils.getNative2H5TotalInfo(this));
        toH5(url, title);


    }

    // 预览合同
    public void previewContract(String url1, String url2, String type) {
        // Passes both contract URLs and their type straight to QedContractFragment; this page
        // stays open.
        Bundle bundle = new Bundle();
        bundle.putString("url1", url1);
        bundle.putString("url2", url2);
        bundle.putString("type", type);
        GenericFragmentActivity.start(this, QedContractFragment.class, bundle);
    }

    /**
     * Variant of toH5 that also sets RIGHT_TEXT; the new instance stores it in Right_t, but it
     * shows the right text only when the ISSHOW extra is true.
     */
    public void toH5(final String url, final String title, final String rightText) {
        Intent i = new Intent();
        LogUtil.d("url---" + url);
        i.putExtra(H5UserActivity.URL, url);
        i.putExtra(H5UserActivity.TITLE, title);
        i.putExtra(H5UserActivity.RIGHT_TEXT, rightText);
        i.setClass(this, H5UserActivity.class);
        startActivity(i);
    }

    public void Open_red_envelope(String gopage) {
        // Passes gopage to toH5_titleShow as given, without the path prefix, together with false.
        toH5_titleShow(gopage, false);

    }

    public void PorkfolioClick(String url, String accountTypeId) {
        // Opens TotalassetsDetailFragment with a fixed ID of "5".
        Bundle bundle = new Bundle();
        bundle.putString("ID", "5");
        GenericFragmentActivity.start(this, TotalassetsDetailFragment.class,
                bundle);
    }

    // 投资组合页面充值点击事件
    public void PorkfolioRechargeClick() {
        // When the stored real name is null or empty, a dialog asks for certification: confirm
        // opens CertificationFragment unless the tap follows a fast double-click, and cancel takes
        // no further action. Otherwise AssetReChargeFragment opens.
        if ((Utils.getUserInfo(AppContext.getContext()).getReal_name() == null)
                || (Utils.getUserInfo(AppContext.getContext()).getReal_name()
                .equals(""))) {
            new AlertDialog(AppContext.getContext())
                    .builder()
                    .setTitle("提示")
                    .setMsg("为了您的投资安全")
                    .HideEditText()
                    .setMsg1("请先进行实名认证")
                    .setCancelable(false)
                    .setType()
                    .setPositiveButton("确认", new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (!Utils.isFastDoubleClick()) {
                                toCertficationFragment();
                            }

                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();

        } else {
            GenericFragmentActivity.start(this, AssetReChargeFragment.class,
                    new Bundle());
        }

    }

    // 跳转实名认证页面
    public void toCertficationFragment() {
        GenericFragmentActivity.start(this, CertificationFragment.class,
                new Bundle());
    }

    // 通用跳转H5
    public void Commonjump(String url, String title, String show) {
        // Takes an absolute URL and appends "userinfo=" plus the value from userInfoForUrl with no
        // separator, so url must already end in "?" or "&". A null show uses the normal title bar,
        // "hide" passes false to toH5_titleShow, and other values open nothing.
        LogUtil.i("jump=============>" + url);
        if (show == null) {
            toH5(url + "userinfo="
                    + userInfoForUrl(url), title);
        } else {
            if (show.equals("hide")) {
                toH5_titleShow(
                        url
                                + "userinfo="
                                + userInfoForUrl(url), title,
                        false);
            }
        }

    }

    /**
     * Returns the user info only for URLs that start, ignoring case, with path followed by "/" and
     * contain no backslash; any other URL, including null, gets an empty string. Example: path +
     * "/view/x.php?" yields the info, while a URL on another host yields "".
     */
    private String userInfoForUrl(String url) {
        String base = path + "/";
        if (url != null && url.indexOf('\\') < 0
                && url.regionMatches(true, 0, base, 0, base.length())) {
            return Utils.getNative2H5TotalInfo(AppContext.getInstance()
                    .getBaseContext());
        }
        return "";
    }

    // H5跳转Native融资平台
    public void jumpToPlat(String title) {
        // Opens the platform pager with the page's title under the key title.
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        GenericFragmentActivity.start(this,
                QedInvestPlatViewPagerFragment.class, bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the WebView from root_webview before destroying it.
        root_webview.removeView(mWebView);
        mWebView.destroy();
    }


}
