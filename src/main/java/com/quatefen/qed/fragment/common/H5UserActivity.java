/*
 * Shows web pages in a WebView under a native title bar. It also offers many navigation methods
 * that open further native screens or more web pages. onCreate copies the launching intent's
 * extras into static flags and mRedirectUrl, builds the title bar and WebView from them, and loads
 * that address. Link clicks inside the page pass through the WebViewClient, which drops any
 * address whose host fails isOwnSiteUrl. The navigation methods build URLs by joining the base
 * address set in onCreate, a page path and usually the user info string. They open each page
 * either as a new instance of this activity through toH5 or as a fragment screen through
 * GenericFragmentActivity, and many then finish the current instance.
 */
package com.quatefen.qed.fragment.common;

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
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.base.QedBaseActivity;
import com.quatefen.qed.base.activity.GenericFragmentActivity;
import com.quatefen.qed.cache.CacheKeyEnum;
import com.quatefen.qed.common.BusinessController;
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.fragment.FirstInvestFragment;
import com.quatefen.qed.fragment.QedContractFragment;
import com.quatefen.qed.fragment.QedExprojectFragment;
import com.quatefen.qed.fragment.asset.AssetQedGiftFragment;
import com.quatefen.qed.fragment.asset.ModifySafePwdFragment;
import com.quatefen.qed.fragment.asset.SinaBankManager.AssetReChargeFragment;
import com.quatefen.qed.fragment.assignment.QedAssignmentPayFragment;
import com.quatefen.qed.fragment.assignment.QedAssignmentProjectFragment;
import com.quatefen.qed.fragment.dialog.QedExcuteDialogFragmentCallBack;
import com.quatefen.qed.fragment.finance.QedFinanceThatFragment;
import com.quatefen.qed.fragment.investment.QedFinancialPlanner;
import com.quatefen.qed.fragment.investment.QedInvestPlatFragment;
import com.quatefen.qed.fragment.investment.QedOrderDetailBuyProject;
import com.quatefen.qed.fragment.investment.QedOrderProjectFragment;
import com.quatefen.qed.fragment.personal.BTL_EventFragment;
import com.quatefen.qed.fragment.personal.CertificationFragment;
import com.quatefen.qed.fragment.personal.LoginFragment;
import com.quatefen.qed.h5jump.AndroidForJsH5User;
import com.quatefen.qed.manager.QedCallManager;
import com.quatefen.qed.share.ShareDialogHelper;
import com.quatefen.qed.util.ChannelManageUtil;
import com.quatefen.qed.util.CommonUtil;
import com.quatefen.qed.util.LogUtil;
import com.quatefen.qed.util.StringUtil;
import com.quatefen.qed.util.UtilTool;

import java.util.Locale;

import common.business.invest.InvsetInfoBean;

/**
 * Also answers the positive and negative buttons of dialogs, picking out the network dialog by its
 * tag.
 */
public class H5UserActivity extends QedBaseActivity implements
        QedExcuteDialogFragmentCallBack {
    /**
     * Public key; nothing in this class reads it.
     */
    public static final String KEY_H5USER_CLASS = "KEY_H5USER_CLASS";

    private H5UserActivity activity;
    /** URL key */
    public static final String URL = "url";
    /** Title key */
    public static final String TITLE = "title";
    /** Right Title key */
    public static final String RIGHT_TEXT = "right_text";

    /**
     * isshow, title_color, title_show and finance_case are static, so every instance shares them.
     * Each onCreate overwrites them from its own intent, and an extra that is missing resets its
     * flag to the default given there.
     */
    public static boolean isshow = false;
    public static boolean title_color = false;
    public static boolean title_show = false;
    public static boolean finance_case = false;
    /**
     * Extra key under which callBack2Native returns the page's message to the calling activity.
     */
    public static final String H5_COMMON_STR = "H5_COMMON_STR";
    /**
     * Dialog tag that both button callbacks match, ignoring case, before acting.
     */
    private static final String KEY_NET_UNCONNECT_DIALOG = "H5UserActivity_NetWork_Unconnect";

    /**
     * Scratch field that several navigation methods overwrite with the address they are about to
     * open.
     */
    private String url;
    LinearLayout root_webview;
    /** URL */
    public static String mRedirectUrl;
    /** Title */
    private String mPageTitle = "";

    private TextView right;
    /** WebView */
    private WebView mWebView;
    /** button_left */
    private FrameLayout btn_left;

    /** common title */
    View view;

    /** ProgressBar */
    private ProgressBar mProgressBar;

    /**
     * Static text for the right-hand title button; it keeps the previous value when the intent has
     * no right_text.
     */
    public static String Right_t;

    private CallBack2Native currentCallback;

    /**
     * Holds a single space until onCreate sets the base address. Every method that builds a URL
     * from path depends on onCreate having run first.
     */
    private String path = " ";
    /**
     * Read once, when the instance is built. The navigation methods branch on "INVESTMENT_MODEL"
     * versus "FINANCING_MODE", and any other value makes them do nothing. Because they call equals
     * on it, it must not be null when they run.
     */
    private String model = BusinessController
            .getAttribute(CacheKeyEnum.model);

    /**
     * A page callback that setCallback stores in currentCallback.
     */
    public static abstract interface CallBack2Native {
        void sendToMsg(String msg);
    }

    @Override
    public void onPositiveBtnClick(String tag) {
        // A null or empty tag is ignored, so dialogs without a tag do nothing here.
        if (!StringUtil.emptyOrNull(tag)) {
            if (tag.equalsIgnoreCase(KEY_NET_UNCONNECT_DIALOG)) {
                // Places a call to the channel's phone number and then closes this page.
                QedCallManager.goCall(ChannelManageUtil.getTelNumberStr(),
                        true, H5UserActivity.this);
                finishCurrentActivity();
            }

        }
    }

    @Override
    public void onNegtiveBtnClick(String tag) {
        if (!StringUtil.emptyOrNull(tag)) {
            if (tag.equalsIgnoreCase(KEY_NET_UNCONNECT_DIALOG)) {
                // Dismissing the network dialog also closes the page, so the page is not left
                // showing after the network dialog is cancelled.
                finishCurrentActivity();
            }
        }
    }

    @Override
    @SuppressLint({ "SetJavaScriptEnabled", "ResourceAsColor" })
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This progress dialog stays up until onPageFinished dismisses it.
        showProgressDialog("");
        setContentView(R.layout.user_introduce);

        // path statement
        path = "http://native.lender.example/3.6.1";
        // get phone sceen
        DisplayMetrics dm = new DisplayMetrics();
        // widthPixels and heightPixels are read here, but nothing below uses them.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        // get incoming data
        if (getIntent() != null) {
            String url = getIntent().getStringExtra(URL);
            String title = getIntent().getStringExtra(TITLE);
            String right_text = getIntent().getStringExtra(RIGHT_TEXT);
            // The flags default to false, except title_show, which defaults to true. So toH5,
            // which sets none of these flags, opens a page with a title bar and no right-hand
            // button.
            H5UserActivity.isshow = getIntent().getBooleanExtra("ISSHOW",
                    false);
            H5UserActivity.title_color = getIntent().getBooleanExtra(
                    "TITLE_COLOR", false);
            H5UserActivity.title_show = getIntent().getBooleanExtra(
                    "TITLE_SHOW", true);
            H5UserActivity.finance_case = getIntent().getBooleanExtra(
                    "FINANCE_CASE", false);

            if (!StringUtil.emptyOrNull(url)) {
                mRedirectUrl = url;
            }
            if (!StringUtil.emptyOrNull(right_text)) {
                H5UserActivity.Right_t = right_text;
            }

            // An empty or missing title falls back to the app name string.
            if (!StringUtil.emptyOrNull(title)) {
                mPageTitle = title;
            } else {
                if (null != getResources()) {
                    mPageTitle = getResources().getString(R.string.app_name);
                }

            }
        }

        root_webview = (LinearLayout) findViewById(R.id.root_webview);
        // On each layout pass, resizes the root so that it fits above the soft keyboard.
        root_webview.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        root_webview.getWindowVisibleDisplayFrame(r);

                        int screenHeight = root_webview.getRootView()
                                .getHeight();
                        // 键盘高度 = 屏幕高度 - 可见区域高度
                        int KeyboardHeigth = screenHeight - (r.bottom - r.top);
                        // The cast requires the root's parent in the layout to be a FrameLayout,
                        // otherwise a ClassCastException is thrown.
                        FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) root_webview
                                .getLayoutParams();
                        linearParams.height = screenHeight - KeyboardHeigth;
                        root_webview.setLayoutParams(linearParams);
                    }
                });
        // find common title
        view = (View) findViewById(R.id.h5_title);
        // Made visible here first, then shown or hidden below according to title_show.
        view.setVisibility(View.VISIBLE);
        view.setBackgroundResource(R.color.C10_RGB95_171_241);
        ((TextView) view.findViewById(R.id.common_titleview_text))
                .setText(mPageTitle);
        // set the left back btn
        btn_left = (FrameLayout) view
                .findViewById(R.id.common_titleview_btn_left);
        // The left button goes back in the WebView history before it closes the activity.
        btn_left.setOnClickListener(mClickListener);
        right = (TextView) view.findViewById(R.id.common_right_text);
        if (title_show == true) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }

        // button
        if (isshow == true) {
            // Only when isshow is set does the right text show and open the financial planner
            // screen.
            right.setText(Right_t);
            right.setVisibility(View.VISIBLE);
            right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getIntent() != null
                            && getIntent().getBooleanExtra("FINANCE_CASE", false)) {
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

        // find progressbar
        mProgressBar = (ProgressBar) findViewById(R.id.progressbar);
        // Shown at start; MyWebView hides it once progress reaches 100, and nothing shows it
        // again.
        mProgressBar.setVisibility(View.VISIBLE);

        // find webview
        mWebView = (WebView) findViewById(R.id.user_intro_webview);
        // 此处添加交互对象
        mWebView.addJavascriptInterface(new AndroidForJsH5User(this),
                "JavaScriptInterface");

        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        // enable js
        mWebView.getSettings().setJavaScriptEnabled(true);

        mWebView.setWebViewClient(getWebClient());
        // MyWebView only drives the progress bar.
        mWebView.setWebChromeClient(new MyWebView());
        mWebView.getSettings().setSupportZoom(true);

        mWebView.getSettings().setDomStorageEnabled(true);
        LogUtil.d("mRedirectUrl--------->" + mRedirectUrl);
        // When no url has ever been supplied, mRedirectUrl is still null at this point.
        mWebView.loadUrl(mRedirectUrl);
    }

    private View.OnClickListener mClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Drops a second tap that follows too quickly, so one tap does not go back twice or
            // close the page twice.
            if (CommonUtil.isFastDoubleClick()) {

                return;
            }

            switch (v.getId()) {

            case R.id.common_titleview_btn_left:
                // Hides the keyboard before the page changes so that it does not stay over the
                // next view.
                hideSoftInput(btn_left);
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finishCurrentActivity();
                }
                break;
            default:
                break;
            }
        }
    };

    // overide back function
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        if ((KeyEvent.KEYCODE_BACK == keyCode) && mWebView.canGoBack()) {
            mWebView.goBack();
        } else if ((keyCode == 1001) && mWebView.canGoBack()) {
            toH5("url", "投资成功");
            finish();
        } else {

            result = super.onKeyDown(keyCode, event);
        }

        return result;
    }

    private class MyWebView extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            mProgressBar.setProgress(newProgress);
            // The bar is hidden only at exactly 100, so a load that stops earlier leaves it
            // showing.
            if (newProgress == 100) {
                mProgressBar.setVisibility(View.GONE);
            }
            super.onProgressChanged(view, newProgress);
        }

    }

    /**
     * Builds the client that filters link navigation and closes the progress dialog when a page
     * finishes.
     */
    private WebViewClient getWebClient() {
        return new WebViewClient() {
            /*
             * 点击任意链接都会回调这个函数。
             * 非本站及非yintong.com.cn主机的链接被拦截，不再加载；
             * 其余不含"@"的链接交由子类判断。
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.d("H5UserActivity" + "shouldOverrideUrlLoading"
                        + "url---------------->" + url);
                boolean isHandle = false;
                // Decodes the address before parsing, so the host check sees the decoded form.
                Uri uri = Uri.parse(android.net.Uri.decode(url));
                // Example: a link whose host is not one of the allowed domains makes isHandle
                // true, so the method returns true and the WebView does not load it. An allowed
                // host goes on to the "@" test below.
                if (uri != null && !isOwnSiteUrl(uri.toString())) {
                    isHandle = true;
                } else {
                    // Addresses containing "@" skip the subclass hook and go straight to the
                    // default handling.
                    if (!uri.toString().contains("@")) {
                        // The base hook returns false, so here allowed links fall through to the
                        // default WebView handling.
                        isHandle = shouldOverrideUrlLoadingForSubClass(url);
                    }
                }
                if (isHandle) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view,
                    SslErrorHandler handler, SslError error) {
                // Defers to the default WebViewClient handling for certificate errors.
                super.onReceivedSslError(view, handler, error);
            }

            /*
             * 在开始加载网页时会回调
             */
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogUtil.d("H5UserActivity" + "onPageStarted"
                        + "--------------");
                if (url != null && url.contains("yintong.com.cn")) {
                }
            }

            /*
             * 错误页回调该方法
             */
            @Override
            public void onReceivedError(WebView view, int errorCode,
                    String description, String failingUrl) {
                LogUtil.d("onReceivedError"
                        + "--------------");
            }

            /*
             * 在结束加载网页时会回调
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtil.d("onPageFinished"
                        + "--------------");
                // Closes the dialog opened in onCreate; this runs on every page finish, including
                // later in-page navigations.
                dismissProgressDialog();
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Hook for subclasses: returning true stops the WebView from loading an allowed address that
     * contains no "@".
     */
    public boolean shouldOverrideUrlLoadingForSubClass(String url) {
        return false;
    }

    /*
     * net share
     */
    public void share2Person() {
        // Fills the share model from constants, apart from the fixed download address in
        // shareUrl1, and then shows the share dialog.
        ShareDialogHelper.ShareExchangeModel model = new ShareDialogHelper.ShareExchangeModel();
        model.title = ViewConstant.SHARE_TITLE;
        model.content = ViewConstant.SHARE_CONTENT;
        model.key = ViewConstant.KEY;
        model.activity_id = ViewConstant.ACTIVITY_ID;
        model.extend_position = ViewConstant.EXTEND_POSITION;
        model.time = ViewConstant.TIME;
        model.shareUrl = ViewConstant.SHAREURL;
        LogUtil.d("shareUrl------------->asdasd" + model.shareUrl + " "
                + model.content);

        model.shareUrl1 = "http://native.lender.example/3.6.1Account/Download?referId=000";

        ShareDialogHelper.showShareDialog(this, getSupportFragmentManager(),
                model);
    }

    /*
     * register back
     */
    public void callBack2Native(String msg) {
        final Intent intent = new Intent();
        intent.putExtra(H5_COMMON_STR, msg);
        setResult(RESULT_OK, intent);
        finish();
    }

    /*
     * to gift page
     */
    public void giftClick() {
        GenericFragmentActivity.start(this,
                AssetQedGiftFragment.class, new Bundle());
    }

    /*
     * order payment----
     */
    public void myOderPayCilck(String orderId, String order_money,
            String coupon_amount, String annualize_amount,
            InvsetInfoBean bean, String ordersource,int transfered_product_tid) {
        Bundle bundle = new Bundle();
        bundle.putString("PAY_MONEY", order_money);
        bundle.putString("ORDER_ID", orderId);
        bundle.putString("coupon_amount", coupon_amount);
        bundle.putString("annualize_amount", annualize_amount);
        bundle.putString("ordersource", ordersource);
        bundle.putInt("transfered_product_tid", transfered_product_tid);
        bundle.putSerializable(ViewConstant.QED_PAY_PROJECT, bean);
        GenericFragmentActivity.start(this,
                QedOrderDetailBuyProject.class, bundle);
        finish();
    }

    /*
     * store auth result and open the recharge page
     */
    public void authResult(String real_name, String identity_card) {
        // Removes the old real name and identity card from the cache before storing the new ones.
        BusinessController.removeAttribute(CacheKeyEnum.real_name);
        BusinessController.removeAttribute(CacheKeyEnum.identity_card);
        BusinessController.setAttribute(CacheKeyEnum.real_name, real_name);
        BusinessController.setAttribute(CacheKeyEnum.identity_card,
                identity_card);
        Intent i = new Intent();
        // Opens the recharge page in a new instance. ISSHOW makes its right-hand button visible
        // with the text given here, and that button opens the financial planner.
        i.putExtra(URL, path
                + "/view/usercenter/pay.php?userinfo="
                + UtilTool.toUTF8(UtilTool.getNative2H5TotalInfo()));
        i.putExtra(TITLE, "充值");
        i.putExtra(RIGHT_TEXT, "支持银行");
        i.putExtra("ISSHOW", true);
        i.setClass(H5UserActivity.this, H5UserActivity.class);
        startActivity(i);
    }

    /*
     * open the schedule page
     */
    public void fcgToschedule(String pid, String url, String title) {
        // The user info is UTF-8 encoded before it is added as a query value; pid goes in
        // unencoded.
        String url1 = path + url + "?pid=" + pid + "&userinfo="
                + UtilTool.toUTF8(UtilTool.getNative2H5TotalInfo());
        Intent i = new Intent();
        i.putExtra(URL, url1);
        LogUtil.d("fcgToschedule---->" + url1);
        i.putExtra(TITLE, title);
        i.setClass(H5UserActivity.this, H5UserActivity.class);
        startActivity(i);
    }

    /*
     * to toNext()
     */
    public void toNext(String url, String title) {
        // Investment mode opens the page as a new instance of this activity, while financing mode
        // opens it through the inherited toH5_fragment. The same split appears in ViewedList,
        // fcgClick and finance_planClick.
        if (model.equals("INVESTMENT_MODEL")) {
            toH5(path + url, title);
        } else if (model.equals("FINANCING_MODE")) {
            toH5_fragment(path + url, title, true);
        }
    }

    /*
     * to Toapprove()
     */
    public void Toapprove() {
        GenericFragmentActivity.start(this,
                CertificationFragment.class, new Bundle());
        finish();
    }

    /*
     * to Toapprove()
     */
    public void Toapprove1() {
        // Only closes this page.
        finish();
    }

    /*
     * to setdealpwd()
     */
    public void setdealpwd(boolean withdraw) {
        // Opens the password screen, passing the withdraw flag, and closes this page.
        Bundle bundle = new Bundle();
        bundle.putBoolean("WITHDRAW", withdraw);
        GenericFragmentActivity.start(this,
                ModifySafePwdFragment.class, bundle);
        finish();
    }

    /*
     * to toRecharge()
     */
    public void toRecharge(String url, String title) {
        final Intent i = new Intent();
        // url is a path relative to the base address; the encoded user info is added as the only
        // query parameter.
        i.putExtra(URL, path + url + "?userinfo="
                + UtilTool.toUTF8(UtilTool.getNative2H5TotalInfo()));
        i.putExtra(TITLE, title);
        i.setClass(H5UserActivity.this, H5UserActivity.class);
        startActivity(i);
    }

    /*
     * to ToLogin()
     */
    public void ToLogin(String url, String title, String from) {
        LogUtil.d("ToLOGIN---");
        Bundle bundle = new Bundle();
        bundle.putString("URL_TITLE", title);
        bundle.putString("URL", url);
        bundle.putString("FROM", from);
        GenericFragmentActivity.start(this,
                LoginFragment.class, bundle);
    }

    /*
     * to ToLogin1()
     */
    public void ToLogin1(String url, String title, String from, String pid) {
        LogUtil.d("ToLOGIN---");
        Bundle bundle = new Bundle();
        bundle.putString("URL_TITLE", title);
        bundle.putString("URL", url);
        bundle.putString("FROM", from);
        // Same as ToLogin, with the project id added.
        bundle.putString("PROJECTID", pid);
        GenericFragmentActivity.start(this,
                LoginFragment.class, bundle);
    }

    /*
     * to getAsset
     */
    public void getAsset(String url, String title, String balance) {
        // Only the balance is used: it replaces the cached cash value, and url and title are
        // ignored.
        UtilTool.remover(CacheKeyEnum.cash);
        BusinessController.setAttribute(CacheKeyEnum.cash, balance);
    }

    /*
     * to ToCash()
     */
    public void ToCash() {
        if (model.equals("INVESTMENT_MODEL")) {
            // Unlike toRecharge, the user info is not UTF-8 encoded here; header=hide is sent as a
            // query parameter.
            String msgUrl1 = path + "/view/gift/reclist.php?userinfo="
                    + UtilTool.getNative2H5TotalInfo() + "&header=hide";
            toH5(msgUrl1, "推荐有礼");
        } else if (model.equals("FINANCING_MODE")) {
            Bundle bundle = new Bundle();
            // Financing mode opens the native gift screen with the gift title color flag.
            bundle.putBoolean("TITLE_GIFT_COLOR", true);
            GenericFragmentActivity.start(this,
                    AssetQedGiftFragment.class, bundle);
        }
    }

    /*
     * set setCallback
     */
    public void setCallback(CallBack2Native callback) {
        // Replaces any earlier callback; only one is held at a time.
        this.currentCallback = callback;
    }

    /*
     * to Buyproject()
     */
    public void Buyproject(InvsetInfoBean bean, String proceeds_of_payment, String product_type_id) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable(ViewConstant.QED_BUY_PROJECT, bean);
        // These three product type ids go to FirstInvestFragment with the bean, id 101223 goes to
        // QedExprojectFragment without it, and any other id gets the order screen. Every branch
        // closes this page, and product_type_id must not be null.
        if (product_type_id.equals("101160") || product_type_id.equals("101159")|| product_type_id.equals("103033")) {
            GenericFragmentActivity.start(this,
                    FirstInvestFragment.class, bundle);
            finish();
        } else if (product_type_id.equals("101223")) {
            GenericFragmentActivity.start(this,
                    QedExprojectFragment.class, new Bundle());
            finish();
        } else {
            GenericFragmentActivity.start(this,
                    QedOrderProjectFragment.class, bundle);
            finish();
        }
    }

    /*
     * sendKeyBackEvents()
     */
    public void sendKeyBackEvents() {
        // Posting runs the history check and goBack on the thread that owns the WebView, which
        // WebView requires for calls from other threads.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finishCurrentActivity();
                }
            }
        });
    }

    /*
     * BuytransferProject
     */
    public void Buytransfer_projects(String id,
            String transfer_new_order_tid, String transfer_order_money,
            String transfer_amount, String transfer_order_tid,
            String transfer_product_tid, String transfered_time_limit,
            String product_name, String transfer_advance_interest,
            String annualize_amount, String bank_amount,
            String transfer_left_time) {
        // Copies every transfer field into the bundle under its own key, except
        // transfered_time_limit, which is stored as "time_limit".
        Bundle bundle = new Bundle();
        bundle.putString("product_name", product_name);
        bundle.putString("id", id);
        bundle.putString("transfer_new_order_tid", transfer_new_order_tid);
        bundle.putString("transfer_order_tid", transfer_order_tid);
        bundle.putString("transfer_order_money", transfer_order_money);
        bundle.putString("transfer_product_tid", transfer_product_tid);
        bundle.putString("time_limit", transfered_time_limit);
        bundle.putString("transfer_amount", transfer_amount);
        bundle.putString("transfer_advance_interest",
                transfer_advance_interest);
        bundle.putString("annualize_amount", annualize_amount);
        bundle.putString("bank_amount", bank_amount);
        bundle.putString("transfer_left_time", transfer_left_time);
        GenericFragmentActivity.start(this,
                QedAssignmentPayFragment.class, bundle);
        finish();
    }

    /*
     * activityToDetailsPage
     */
    public void activityToDetailsPage(String aid, String ispassed,
            String gopage, String title) {
        Intent i = new Intent();
        // Both "0" and "1" take the same path: a new instance in investment mode, or toH5_fragment
        // in financing mode. Any other value does nothing, and ispassed must not be null.
        if (ispassed.equals("0")) {
            if (model.equals("INVESTMENT_MODEL")) {
                i.putExtra(URL, path + gopage + "?aid=" + aid);
                i.putExtra(TITLE, title);
                i.setClass(H5UserActivity.this, H5UserActivity.class);
                startActivity(i);
            } else if (model.equals("FINANCING_MODE")) {
                toH5_fragment(path + gopage + "?aid=" + aid, title, true);
            }
        } else if (ispassed.equals("1")) {
            if (model.equals("INVESTMENT_MODEL")) {
                i.putExtra(URL, path + gopage + "?aid=" + aid);
                i.putExtra(TITLE, title);
                i.setClass(H5UserActivity.this, H5UserActivity.class);
                startActivity(i);
            } else if (model.equals("FINANCING_MODE")) {
                toH5_fragment(path + gopage + "?aid=" + aid, title, true);
            }
        }
    }

    /*
     * activityDetail
     */
    public void activityDetail(String actid) {
        // Both modes open the event screen with the activity id; only the TITLE_COLOR flag
        // differs.
        if (model.equals("INVESTMENT_MODEL")) {
            Bundle bundle = new Bundle();
            bundle.putString("actid", actid);
            bundle.putBoolean("TITLE_COLOR", false);
            GenericFragmentActivity.start(this,
                    BTL_EventFragment.class, bundle);
        } else if (model.equals("FINANCING_MODE")) {
            Bundle bundle = new Bundle();
            bundle.putString("actid", actid);
            bundle.putBoolean("TITLE_COLOR", true);
            GenericFragmentActivity.start(this,
                    BTL_EventFragment.class, bundle);
        }
    }

    /*
     * ViewedList()
     */
    public void ViewedList(String finid, String gopage, String title) {
        String url = path + gopage + "?pid=" + finid;
        if (model.equals("INVESTMENT_MODEL")) {
            toH5(url, title);
        } else if (model.equals("FINANCING_MODE")) {
            toH5_fragment(url, title, true);
        }
    }

    /*
     * checkSchedule()
     */
    public void checkSchedule(String ipid, String gopage, String title,
            String oid) {
        // The user info is not encoded here, and oid is added after it.
        String url = path + gopage + "?pid=" + ipid + "&userinfo="
                + UtilTool.getNative2H5TotalInfo() + "&oid=" + oid;
        toH5(url, title);
    }

    /*
     * open my finance page
     */
    public void financeClick() {
        // Opens the finance page and then closes this one, so going back skips this page.
        url = path
                + "/view/order/finance.php?userinfo="
                + UtilTool.getNative2H5TotalInfo();
        toH5(url, "我的融资");
        finish();
    }

    /*
     * back to last view
     */
    public void financeNOClick() {
        // Same back logic as the title's left button, but without the double-tap guard or hiding
        // the keyboard.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finishCurrentActivity();
        }
    }

    /*
     * orderDebtTransfer
     */
    public void orderDebtTransfer(String oid, String pid, String proname,
            double ordermoney, String transfer_fee) {
        // ordermoney is stored as a double, unlike the string values used by the other transfer
        // screens.
        Bundle bundle = new Bundle();
        bundle.putString("oid", oid);
        bundle.putString("pid", pid);
        bundle.putString("proname", proname);
        bundle.putDouble("ordermoney", ordermoney);
        bundle.putString("transfer_fee", transfer_fee);
        GenericFragmentActivity.start(this,
                QedAssignmentProjectFragment.class, bundle);
        finish();
    }

    /*
     * fcgClick
     */
    public void fcgClick(String pid, String url, String title) {
        // Example: pid "7" and url "/a.php" give path + "/a.php?pid=7&userinfo=" followed by the
        // encoded user info.
        String s = path + url + "?pid=" + pid + "&userinfo="
                + UtilTool.toUTF8(UtilTool.getNative2H5TotalInfo());
        if (model.equals("INVESTMENT_MODEL")) {
            toH5(s, title);
        } else if (model.equals("FINANCING_MODE")) {
            toH5_fragment(s, title, true);
        }
    }

    /*
     * open the finance plan page
     */
    public void finance_planClick(String pid, String url2, String title) {
        // No user info is added to this address.
        url = path + url2 + "?pid=" + pid;
        if (model.equals("INVESTMENT_MODEL")) {
            toH5(url, title);
        } else if (model.equals("FINANCING_MODE")) {
            toH5_fragment(url, title, true);
        }
    }

    /*
     * repaymentClick()
     */
    public void repayment_Click(String pid, String url2, String oid,
            String ostatus, String title) {
        // Adds pid, oid and ostatus unencoded, with the encoded user info last; always opens a new
        // instance, whatever the mode.
        url = path + url2 + "?pid=" + pid + "&oid=" + oid + "&ostatus="
                + ostatus + "&userinfo="
                + UtilTool.toUTF8(UtilTool.getNative2H5TotalInfo());
        toH5(url, title);
    }

    /*
     * open the assignment page
     */
    public void assignment_Cilck(String oid, String url, String pid,
            String title) {
        toH5(path + url + "?oid=" + oid + "&pid=" + pid + "&userinfo="
                + UtilTool.toUTF8(UtilTool.getNative2H5TotalInfo()), title);
    }

    /*
     * open the project detail page
     */
    public void project_detailClick(String gopage, String pid, String title) {
        url = path + gopage + "?pid=" + pid + "&userinfo="
                + UtilTool.toUTF8(UtilTool.getNative2H5TotalInfo());
        toH5(url, title);
    }

    /*
     * back to home page
     */
    public void assignmentOK_Click(String gopage) {
        // The gopage argument is ignored; goes to the home screen and closes this page.
        goHome("home");
        finish();
    }

    /**
     * Hands the two contract addresses and the type to the contract screen; this page stays open.
     */
    public void previewContract(String url1, String url2, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("url1", url1);
        bundle.putString("url2", url2);
        bundle.putString("type", type);
        GenericFragmentActivity.start(this,
                QedContractFragment.class, bundle);
    }

    /*
     * open the page without title bar
     */
    public void Open_red_envelope(String gopage) {
        // gopage is passed on as it is, without the base address, and the new page is opened
        // without a title bar.
        toH5_titleShow(gopage, false);
    }

    /*
     * open my investment page
     */
    public void OK_Click(String gopage, String title) {
        final Bundle bundle = new Bundle();
        // This bundle is built but not passed anywhere; the address below opens the list at index
        // 3 with listindex=3.
        bundle.putInt("INDEX_SIZE", 3);
        String msgUrl = "/view/order/invest.php?userinfo="
                + UtilTool.getNative2H5TotalInfo() + "&listindex=3";
        toH5(path + msgUrl, "我的投资");
        finish();
    }

    public void PorkfolioClick(String url1, String accountTypeId) {
        final Intent i = new Intent();
        // TITLE_SHOW false hides the new instance's title bar, and with no TITLE extra its title
        // falls back to the app name.
        i.putExtra(URL, path + url1 + "?userinfo="
                + UtilTool.getNative2H5TotalInfo() + "&accountTypeId="
                + accountTypeId);
        i.putExtra("TITLE_SHOW", false);
        LogUtil.d("url------------------------------>" + path + url1);
        i.setClass(H5UserActivity.this, H5UserActivity.class);
        startActivity(i);
    }

    public void PorkfolioRechargeClick() {
        GenericFragmentActivity.start(this,
                AssetReChargeFragment.class, new Bundle());
    }

    /**
     * Opens the finance description screen with its ISSHOW flag off.
     */
    public void toFirm() {
        final Bundle bundle1 = new Bundle();
        bundle1.putBoolean("ISSHOW", false);
        GenericFragmentActivity.start(this,
                QedFinanceThatFragment.class, bundle1);
    }

    public void toFinance() {
        // Stores "3" as the finance jump target before handing the same value to goFinance.
        BusinessController.setAttribute(CacheKeyEnum.finance_jump,
                "3");
        goFinance("3");
    }

    public void Commonjump(String url, String title) {
        // Addresses outside the allowed hosts are only logged, not opened.
        if (!isOwnSiteUrl(url)) {
            LogUtil.d("Commonjump ignored---" + url);
            return;
        }
        LogUtil.i(url + "userinfo="
                + UtilTool.getNative2H5TotalInfo());
        // "userinfo=" is appended with no separator, so the caller's url needs to end with "?" or
        // "&".
        toH5(url + "userinfo="
                + UtilTool.getNative2H5TotalInfo(), title);

    }

    private static boolean isOwnSiteUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) {
            return false;
        }
        // Locale.US keeps the lowercasing independent of the device language.
        scheme = scheme.toLowerCase(Locale.US);
        if (!scheme.equals("http") && !scheme.equals("https")) {
            return false;
        }
        host = host.toLowerCase(Locale.US);
        // The "." prefix on the suffix checks makes a look-alike such as "xlender.example" fail.
        return host.equals("lender.example")
                || host.endsWith(".lender.example")
                || host.equals("yintong.com.cn")
                || host.endsWith(".yintong.com.cn");
    }

    @Override
    public void toH5(final String url, final String title) {
        final Intent i = new Intent();

        LogUtil.d("url---" + url);

        i.putExtra(URL, url);
        i.putExtra(TITLE, title);
        i.setClass(H5UserActivity.this, H5UserActivity.class);
        startActivity(i);
    }

    /*
     * 跳转到平台列表界面
     */

    public void jumpToPlat(String title) {
        // Opens the platform list screen under the given title.
        final Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        GenericFragmentActivity.start(this,
                QedInvestPlatFragment.class, bundle);
    }

}
