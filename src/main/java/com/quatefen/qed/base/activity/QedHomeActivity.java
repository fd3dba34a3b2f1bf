/*
 * The home screen activity hosts four fragment tabs in a tab host and attaches a slide-out menu.
 * On top of them it can lay a first-run coach-mark chain driven by the cached "first" attribute, a
 * four-page guide pager shown when the app's version name is newer than the one stored in
 * preferences, and a server-fetched advertisement panel that slides down from above. onCreate
 * wires the views, fires the ad request, then calls initView, which builds the tabs and decides
 * whether to show the guide; the coach-mark's final tap and the ad response both lead to adTime,
 * which rate-limits the ad animation with a timestamp kept in the shared file. Other paths let the
 * user pick or shoot a photo, crop it and upload it on a worker thread, with results posted back
 * to mHandler as toasts. The back key pops fragments, then returns to the home tab, and only then
 * needs a second press within two seconds to quit through the splash activity.
 */
package com.quatefen.qed.base.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ctrip.android.asyncimageloader.core.ImageLoader;
import com.quatefen.qed.R;
import com.quatefen.qed.activity.SplashActivity;
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.common.AppContext;
import com.quatefen.qed.utils.cache.CacheKeyEnum;
import com.quatefen.qed.utils.cache.SessionCache;
import com.quatefen.qed.common.AppController;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.DeviceUtil;
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.fragment.QedHomeIndexFragment;
import com.quatefen.qed.fragment.asset.QedAssetFragment;
import com.quatefen.qed.fragment.finance.QedFinanceFragment;
import com.quatefen.qed.fragment.investment.QedNewInvestProjectFragment;
import com.quatefen.qed.http.ErrorResponseModel;
import com.quatefen.qed.http.ImageHttp;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.IHttpSenderCallBack;
import com.quatefen.qed.utils.image.AsyncImageLoaderHelper;
import com.quatefen.qed.activity.patter.GestureLoginActivity;
import com.quatefen.qed.update.UpdateVersion;
import com.quatefen.qed.utils.Toast.CommonUtil;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.PreferencesHelper;
import com.quatefen.qed.utils.StringUtils;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.widget.ComFragmentTabHost;
import com.quatefen.qed.ui.CommonTabIndicatorLayout;
import com.quatefen.qed.ui.QedGuidePager;
import com.quatefen.qed.widget.ResideMenu.ResideMenu;

import com.quatefen.qed.datamodel.advertising.DownAdModel;
import com.quatefen.qed.datamodel.advertising.DownAdResponse;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
@SuppressLint("NewApi")
public class QedHomeActivity extends BaseFragmentActivity {

    private static final String TAG = QedHomeActivity.class.getSimpleName();

    /**
     * Tab tags: each is registered with mTabHost in initTab, passed to setCurrentTabByTag, and
     * compared with the current tab's tag so that a click on the tab already shown does nothing.
     */
    private static final String TAG_HOME = "home";

    private static final String TAG_ASSET = "asset";

    private static final String TAG_PERSON = "person";

    private static final String TAG_INVEST = "invest";

    // Tab上部的text
    private TextView homeTxt, assetTxt, moreTxt, invest_txt;

    // Tab按钮
    private ComFragmentTabHost mTabHost;

    /**
     * The tab strip inside the host; onCreate draws it at half opacity.
     */
    private View mTabWidget;

    // 滑动菜单
    private ResideMenu resideMenu;

    // 引导提示页
    private static final int GUIDE_PAGE_COUNT = 4;

    /**
     * True only when initView found a newer version than the stored one; it is handed to
     * UpdateVersion so the update check knows the guide is showing.
     */
    private boolean isShowGuide;

    /**
     * Preference file "H5Home", whose only key used here is historyVersionName.
     */
    private SharedPreferences sp;

    private String historyVersionName;

    private String currentVersionName;

    /**
     * Full-screen guide pager, shown for a new version and hidden again by goHome().
     */
    private QedGuidePager mNewGuideLayout;

    /**
     * One decoded bitmap per guide page, filled by initGuideBitmap and freed by recyleGuide.
     */
    private Bitmap mGuide_bp_1, mGuide_bp_2, mGuide_bp_3, mGuide_bp_4;

    /**
     * Root views of the inflated guide pages, kept so recyleGuide can clear their ImageViews
     * before recycling the bitmaps behind them.
     */
    private ArrayList<ViewGroup> mGuideLayout = new ArrayList<ViewGroup>();

    /**
     * Drawable ids for guide pages 0 to 3; initGuideData indexes this with i up to
     * GUIDE_PAGE_COUNT - 1, so its length must be at least that count.
     */
    private int[] guide = new int[] { R.drawable.qed_field_guide_img_1, R.drawable.qed_field_guide_img_2,
            R.drawable.qed_field_guide_img_3, R.drawable.qed_field_guide_img_4 };

    /**
     * Preference helper read once in onCreate for the gesture-password switch.
     */
    private PreferencesHelper pre = PreferencesHelper.getInstance(AppContext.getInstance());

    // 通讯录
    private String ContactArray = "";

    private CommonTabIndicatorLayout mGuideTab;

    // 版本升级
    private UpdateVersion version;

    /**
     * Key in the SPNAME file whose value becomes "3" when the coach-mark chain is finished; after
     * each ad response that value decides whether adTime runs.
     */
    private final String SP_ADKEY = "home";

    private boolean isOpenGesture;

    // 广告界面显示

    private ImageView img_ad;

    /**
     * url1 and url2 show the ad's two titles and open its two articles; btn_close hides the ad
     * panel.
     */
    private Button url1, url2, btn_close;

    /**
     * Prefix joined to the ad's article paths to build the page address passed to toH5.
     */
    private String path;

    /**
     * Ads from the last successful response; only element 0 is ever read.
     */
    private List<DownAdModel> ad = new ArrayList<DownAdModel>();

    /**
     * pop_interval of the first ad, which adTime reads as a number of hours between ad showings.
     */
    private String ad_down_time;

    /**
     * rl_ad is the sliding ad panel; rl is the home coach-mark overlay whose background picks an
     * image per screen height.
     */
    private RelativeLayout rl_ad, rl;

    String index;

    Intent intent;

    private Context mContext;

    /**
     * Dialog choices; position 0 and 1 equal SELECT_LOCAL and SELECT_CAMER, so the dialog's which
     * index doubles as the request code.
     */
    private CharSequence[] items = { "选择本地图片", "拍照" };

    /**
     * Request codes: 0 and 1 come back from the gallery or camera, 2 from the crop screen.
     */
    private final int SELECT_LOCAL = 0;

    private final int SELECT_CAMER = 1;

    private final int PICTURE_CROP = 2;

    /**
     * Created on the main thread, so messages sent from upload callbacks show their toasts there;
     * what 0 carries the server's result string, what 1 a failure message.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            int what = msg.what;
            String result = (String) msg.obj;

            if (what == 0) {
                // Success is shown only for a non-empty result; a null or empty result from a call
                // that reported success still shows the failure toast.
                if (!StringUtils.emptyOrNull(result) && !"".equals(result)) {
                    Toast.makeText(mContext, "上传成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "上传失败", Toast.LENGTH_SHORT).show();
                }

            } else if (what == 1) {
                Toast.makeText(mContext, result, Toast.LENGTH_SHORT).show();
            }
        }

    };

    /**
     * Display height read at the start of onCreate, the baseline the coach-mark image choices
     * compare against.
     */
    int mPreScreenHeight;

    /**
     * Latest display height seen by the first pre-draw listener; verticalRun also uses it to set
     * how far the ad panel drops.
     */
    int mScreenHeight;

    /**
     * Kept in a field so the second coach-mark stage can remove it and stop it from overwriting
     * that stage's images.
     */
    private ViewTreeObserver.OnPreDrawListener mHomePreDrawListener;

    /**
     * Order matters here: translucency flags, the gesture-login start and setUpMenu all run before
     * super.onCreate, and the view lookups must come before getDownAdDate and initView because
     * both use those fields.
     */
    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        path = "http://native.finance-app.example/3.6.1";

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        // Pixel height of the default display.
        mPreScreenHeight = wm.getDefaultDisplay().getHeight();

        // API 19 is the first level with translucent status and navigation bar flags.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        }

        /** 获取是否开启手势密码 */
        isOpenGesture = pre.getBoolean(ViewConstant.QED_OPEN_GESTURE_PWD, false);
        // set the status for mainTab activity onCreate called
        AppContext.getInstance().isHomeCreated = true;
        AppContext.getInstance().isHomeAlive = true;

        // The gesture-login screen is started on top, but the home screen goes on building
        // underneath it.
        if (isOpenGesture) {
            intent = new Intent(getApplicationContext(), GestureLoginActivity.class);
            startActivity(intent);

        }

        setUpMenu();
        super.onCreate(savedInstanceState);
        mContext = this;
        path = "http://native.finance-app.example/3.6.1";

        setContentView(R.layout.qed_home_layout);
        homeTxt = (TextView) findViewById(R.id.home_txt);
        assetTxt = (TextView) findViewById(R.id.home_asset_txt);
        moreTxt = (TextView) findViewById(R.id.home_personal_txt);
        invest_txt = (TextView) findViewById(R.id.invest_txt);

        mTabHost = (ComFragmentTabHost) findViewById(android.R.id.tabhost);
        mTabWidget = mTabHost.findViewById(android.R.id.tabs);
        // Half transparent tab strip over the content.
        mTabWidget.setAlpha(0.5f);

        img_ad = (ImageView) findViewById(R.id.img_ad);
        rl_ad = (RelativeLayout) findViewById(R.id.ll_ad);
        url1 = (Button) findViewById(R.id.url1);
        url2 = (Button) findViewById(R.id.url2);
        btn_close = (Button) findViewById(R.id.btn_ad_close);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_ad.setVisibility(View.GONE);
            }
        });
        // The ad request goes out early; its callback fills img_ad, url1 and url2, which were
        // looked up just above.
        getDownAdDate();
        // rl must be assigned before initView, which sets its background and visibility.
        rl = (RelativeLayout) findViewById(R.id.assets_guide);
        initView();
        FrameLayout fl = (FrameLayout) findViewById(R.id.frame);
        ViewTreeObserver vto = fl.getViewTreeObserver();
        // Before each frame, re-read the display height and pick the coach-mark image to suit it,
        // because the height can change while the screen is up.
        mHomePreDrawListener = new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                mScreenHeight = wm.getDefaultDisplay().getHeight();
                int mScreenWidth = wm.getDefaultDisplay().getWidth();

                // When the height moved, a taller screen gets ic_home_index and a shorter one
                // ic_home_index1; the checks below may then override this.
                if (mScreenHeight != mPreScreenHeight) {

                    if (mPreScreenHeight < mScreenHeight) {
                        // 如果当前屏幕高经过改变为上一次的屏幕高，则重新判断显示图片
                        rl.setBackgroundResource(R.drawable.ic_home_index);
                    } else if (mPreScreenHeight > mScreenHeight) {
                        // 读取上一次的屏幕高，进行判断显示图片
                        rl.setBackgroundResource(R.drawable.ic_home_index1);
                    }
                }

                // Fixed heights or bands override the guess above; for example, a baseline of 1920
                // that becomes 1776 first gets ic_home_index1 from the shrink branch, and the
                // 1776-1919 band confirms it. Heights outside every band keep whatever the change
                // check picked.
                if (mScreenHeight >= 1100 && mScreenHeight < 1280) {

                    rl.setBackgroundResource(R.drawable.ic_home_index1);

                } else if (mScreenHeight == 1280) {

                    rl.setBackgroundResource(R.drawable.ic_home_index);

                } else if (mScreenHeight >= 1776 && mScreenHeight < 1920) {

                    rl.setBackgroundResource(R.drawable.ic_home_index1);

                } else if (mScreenHeight == 1920) {

                    rl.setBackgroundResource(R.drawable.ic_home_index);

                } else if (mScreenHeight == 2560) {

                    rl.setBackgroundResource(R.drawable.ic_home_index);

                }

                // Returning true lets the frame draw.
                return true;
            }
        };
        vto.addOnPreDrawListener(mHomePreDrawListener);

    }

    /**
     * 设置弹出菜单
     */
    private void setUpMenu() {
        // The menu is created and attached to this activity before its content view is set.
        resideMenu = new ResideMenu(this, "INVESTMENT_MODEL");
        resideMenu.setBackground(R.drawable.menu_background);
        resideMenu.attachToActivity(this);
    }

    /**
     * Sets up the coach-mark chain, the tabs, and the version-based guide, in that order.
     */
    private void initView() {
    	mNewGuideLayout = (QedGuidePager) findViewById(R.id.new_guide_page);
        // Cached value "1" means the first coach-mark stage has not yet been seen.
        if (BusinessController.getAttribute(CacheKeyEnum.first).equals("1")) {

            // Only these exact heights pick an image; any other height keeps the layout's own
            // background until the pre-draw listener runs.
            if (mPreScreenHeight == 1184) {

                rl.setBackgroundResource(R.drawable.ic_home_index1);

            } else if (mPreScreenHeight == 1280) {

                rl.setBackgroundResource(R.drawable.ic_home_index);

            } else if (mPreScreenHeight == 1776) {

                rl.setBackgroundResource(R.drawable.ic_home_index1);

            } else if (mPreScreenHeight == 1920) {

                rl.setBackgroundResource(R.drawable.ic_home_index);

            } else if (mPreScreenHeight == 2560) {

                rl.setBackgroundResource(R.drawable.ic_home_index);

            }

            rl.setVisibility(View.VISIBLE);
            // The first tap moves the overlay to stage "2": it swaps in the second set of images
            // and a new click handler.
            rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {

                    rl.setVisibility(View.GONE);
                    BusinessController.removeAttribute(CacheKeyEnum.first);
                    // The value is read back on the next line, so stage two appears only if the
                    // cache actually holds "2".
                    BusinessController.setAttribute(CacheKeyEnum.first, "2");

                    if (BusinessController.getAttribute(CacheKeyEnum.first).equals("2")) {

                        rl.setVisibility(View.VISIBLE);

                        // Stage two accepts height ranges, for example 1776-1812 and 2360-2560,
                        // where stage one matched exact values.
                        if (mPreScreenHeight == 1184) {

                            rl.setBackgroundResource(R.drawable.ic_home_index2);

                        } else if (mPreScreenHeight == 1280) {

                            rl.setBackgroundResource(R.drawable.ic_home_index_one);

                        } else if (mPreScreenHeight >= 1776 && mPreScreenHeight <= 1812) {

                            rl.setBackgroundResource(R.drawable.ic_home_index2);

                        } else if (mPreScreenHeight == 1920) {

                            rl.setBackgroundResource(R.drawable.ic_home_index_one);

                        } else if (mPreScreenHeight >= 2360 && mPreScreenHeight <= 2560) {

                            rl.setBackgroundResource(R.drawable.ic_home_index_one);

                        }
                        FrameLayout fl = (FrameLayout) findViewById(R.id.frame);
                        ViewTreeObserver vto = fl.getViewTreeObserver();
                        // Remove the stage-one listener so it stops resetting rl to stage-one
                        // images, then add one that chooses among the stage-two images.
                        vto.removeOnPreDrawListener(mHomePreDrawListener);
                        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                            @Override
                            public boolean onPreDraw() {

                                WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                                int ScreenHeight = wm.getDefaultDisplay().getHeight();

                                // The guard tests the field mScreenHeight, which nothing updates
                                // once the first listener is removed, while the inner tests use
                                // the height read just above.
                                if (mScreenHeight != mPreScreenHeight) {

                                    if (mPreScreenHeight < ScreenHeight) {
                                        // 如果当前屏幕高经过改变为上一次的屏幕高，则重新判断显示图片
                                        rl.setBackgroundResource(R.drawable.ic_home_index_one);
                                    } else if (mPreScreenHeight > ScreenHeight) {
                                        // 读取上一次的屏幕高，进行判断显示图片
                                        rl.setBackgroundResource(R.drawable.ic_home_index2);
                                    }
                                }

                                if (ScreenHeight >= 1100 && ScreenHeight < 1280) {

                                    rl.setBackgroundResource(R.drawable.ic_home_index2);

                                } else if (mScreenHeight == 1280) {

                                    rl.setBackgroundResource(R.drawable.ic_home_index_one);

                                } else if (ScreenHeight >= 1776 && ScreenHeight < 1920) {

                                    rl.setBackgroundResource(R.drawable.ic_home_index2);

                                } else if (ScreenHeight == 1920) {

                                    rl.setBackgroundResource(R.drawable.ic_home_index_one);

                                } else if (ScreenHeight >= 2360 && ScreenHeight <= 2560) {

                                    rl.setBackgroundResource(R.drawable.ic_home_index_one);

                                }

                                return true;
                            }
                        });

                        // The second tap ends the chain: hide the overlay, try to show the ad, and
                        // mark the stage as "3" both in the cache and in SPNAME under key "home",
                        // the same key SP_ADKEY reads.
                        rl.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View arg0) {

                                rl.setVisibility(View.GONE);

                                adTime();

                                BusinessController.removeAttribute(CacheKeyEnum.first);
                                BusinessController.setAttribute(CacheKeyEnum.first, "3");

                                saveStringToSp(SPNAME, "home", "3");

                            }
                        });

                    }

                }
            });
        }

        mGuideTab = (CommonTabIndicatorLayout) findViewById(R.id.page_indicator);

        // Tab按钮设置
        initTab();
        // Version gate for the guide: the stored name defaults to "0.0.0", so on a fresh install
        // any non-empty current version compares greater and the guide is shown.
        sp = getSharedPreferences("H5Home", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        historyVersionName = sp.getString("historyVersionName", "0.0.0");
        currentVersionName = AppController.getVersionName();
        if (!StringUtils.emptyOrNull(currentVersionName) && StringUtils.compareVersionName(currentVersionName, historyVersionName) > 0) {
            isShowGuide = true;
            // The new version is saved before the guide appears, so the guide shows once per
            // version even if the user leaves midway.
            editor.putString("historyVersionName", currentVersionName);
            editor.commit();
            initGuideData();
        } else {
            isShowGuide = false;
            mNewGuideLayout.setVisibility(View.GONE);
        }

        // UpdateVersion is built after the guide decision so it gets the final value of
        // isShowGuide.
        version = new UpdateVersion(this, isShowGuide);

    }

    /**
     * Each tab is registered with its tag, fragment class and indicator layout id, then the host
     * is bound to this activity's fragment manager and the indicators are wired.
     */
    private void initTab() {

        mTabHost.addTab(TAG_HOME, QedHomeIndexFragment.class, null, R.id.home_layout);

        mTabHost.addTab(TAG_ASSET, QedAssetFragment.class, null, R.id.home_asset_layout);

        mTabHost.addTab(TAG_PERSON, QedFinanceFragment.class, null, R.id.home_personal_layout);

        mTabHost.addTab(TAG_INVEST, QedNewInvestProjectFragment.class, null, R.id.home_invest_layout);

        mTabHost.setUp(this, getSupportFragmentManager());

        initTabWidget(mTabHost);

    }

    private void initTabWidget(View parent) {

        View home = parent.findViewById(R.id.home_layout);
        // The next setOnClickListener replaces this one, so the home indicator calls goHome("")
        // rather than the shared click handler.
        home.setOnClickListener(click);
        home.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                goHome("");
            }
        });
        View strategy = parent.findViewById(R.id.home_asset_layout);
        strategy.setOnClickListener(click);
        View invest = parent.findViewById(R.id.home_invest_layout);
        invest.setOnClickListener(click);

        // A logged-in member opens on the invest tab and the cached jump flag is reset to "0";
        // everyone else opens on home.
        if (SessionCache.getInstance().get(SessionCache.SessionCacheEnum.loginStatusEnum) == SessionCache.LoginStatusEnum.MemberLogin) {
        	BusinessController.setAttribute(CacheKeyEnum.jump, "0");
        	dismissProgressDialog();
            invest.setSelected(true);
            mTabHost.setCurrentTabByTag(TAG_INVEST);
        } else {
            home.setSelected(true);
            mTabHost.setCurrentTabByTag(TAG_HOME);
        }

        View personal = parent.findViewById(R.id.home_personal_layout);
        personal.setOnClickListener(click);

    }

    /**
     * Turns the dialog's picked index into a photo request: 0 opens the gallery, 1 the camera, and
     * anything else does nothing.
     */
    private class PhotoDialogClickListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {

            switch (which) {
                case SELECT_LOCAL:
                    methodURI(which);
                    break;
                case SELECT_CAMER:
                    methodURI(which);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 跳转到投资栏目
     */
    public void goInvest() {

        // Switch to the invest tab by its tag.
        mTabHost.setCurrentTabByTag(TAG_INVEST);

    }

    public void goAssets() {

        mTabHost.setCurrentTabByTag(TAG_ASSET);

    }

    public void goFinance() {

        mTabHost.setCurrentTabByTag(TAG_PERSON);

    }

    // 底部Tab点击
    private View.OnClickListener click = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            // Taps in quick succession are dropped so one tab switch is not run twice.
            if (CommonUtil.isFastDoubleClick()) {
                return;
            }

            // 若mTabHost为空 则直接返回
            if (mTabHost == null) {
                return;
            }

            // 获取当前界面的Tab信息
            ComFragmentTabHost.TabInfo tabInfo = mTabHost.getCurrentTab();
            // With no current tab the tag stays empty, so every case below treats the tap as a
            // change of tab.
            String tag = "";
            if (tabInfo != null) {
                tag = tabInfo.tag;
            }

            switch (v.getId()) {

                case R.id.home_layout:

                    if (!TAG_HOME.equals(tag)) {
                        // The event name, date and user id go to addSQLite only on a real tab
                        // change, so taps on the tab already shown are not recorded.
                        addSQLite("C_Discovery_b", UtilTool.getData(), UtilTool.getUser_id());
                        mTabHost.setCurrentTabByTag(TAG_HOME);

                    }

                    break;

                case R.id.home_asset_layout:

                    if (!TAG_ASSET.equals(tag)) {
                        addSQLite("C_Asset_b", UtilTool.getData(), UtilTool.getUser_id());
                        mTabHost.setCurrentTabByTag(TAG_ASSET);

                        // For a logged-in member whose first1 flag is still "1", a two-tap asset
                        // overlay runs, moving first1 from "1" to "2" on the first tap and to "3"
                        // on the second, the same pattern as the home coach-mark.
                        if (SessionCache.getInstance().get(SessionCache.SessionCacheEnum.loginStatusEnum) == SessionCache.LoginStatusEnum.MemberLogin
                                && BusinessController.getAttribute(CacheKeyEnum.first1).equals("1")) {
                            final RelativeLayout rl1 = (RelativeLayout) findViewById(R.id.assets_guide1);

                            rl1.setVisibility(View.VISIBLE);
                            rl1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View arg0) {
                                    rl1.setVisibility(View.GONE);
                                    BusinessController.removeAttribute(CacheKeyEnum.first1);
                                    BusinessController.setAttribute(CacheKeyEnum.first1, "2");

                                    if (BusinessController.getAttribute(CacheKeyEnum.first1).equals("2")) {

                                        rl1.setVisibility(View.VISIBLE);
                                        rl1.setBackgroundResource(R.drawable.ic_myacount_one);
                                        rl1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View arg0) {
                                                rl1.setVisibility(View.GONE);

                                                BusinessController.removeAttribute(CacheKeyEnum.first1);
                                                BusinessController.setAttribute(CacheKeyEnum.first1, "3");

                                            }
                                        });

                                    }
                                }
                            });
                        }

                    }
                    break;

                case R.id.home_personal_layout:

                    if (!TAG_PERSON.equals(tag)) {
                        addSQLite("C_Finance_b", UtilTool.getData(), UtilTool.getUser_id());
                        mTabHost.setCurrentTabByTag(TAG_PERSON);

                    }
                    break;

                case R.id.home_invest_layout:

                    if (!TAG_INVEST.equals(tag)) {

                        addSQLite("C_Products_b", UtilTool.getData(), UtilTool.getUser_id());
                        mTabHost.setCurrentTabByTag(TAG_INVEST);

                    }

                    break;

                default:
                    break;
            }

        }
    };

    /**
     * Show the pager above everything, inflate one page per guide image, give the last page an OK
     * button, and close the guide through goHome() from either that button or the pager's finish
     * callback.
     */
    private void initGuideData() {

        LayoutInflater inflater = LayoutInflater.from(this);
        mNewGuideLayout.setVisibility(View.VISIBLE);
        mNewGuideLayout.bringToFront();

        // 添加视图
        ArrayList<View> list = new ArrayList<View>();
        for (int i = 0; i < GUIDE_PAGE_COUNT; i++) {
            View child = inflater.inflate(R.layout.same_guide_item, null);
            // Index 3 is the last of the four pages, the only one whose OK button is made visible.
            if (i == 3) {
                Button ok = (Button) child.findViewById(R.id.guide_ok);
                ok.setVisibility(View.VISIBLE);
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        goHome();
                    }
                });
            }

            // The bitmap must be decoded into its field before setGuideItem reads that field for
            // the same index.
            initGuideBitmap(i, guide[i]);
            setGuideItem(child, i);

            list.add(child);
            mGuideLayout.add((ViewGroup) child);

        }

        mNewGuideLayout.setGuidePageListener(new QedGuidePager.GuidePageListener() {
            @Override
            public void finish() {
                goHome();
            }
        });
        mNewGuideLayout.initGuideItems(list);

    }

    /**
     * Hide the guide and free its bitmaps; the pages are not reused after this.
     */
    private void goHome() {

        mNewGuideLayout.setVisibility(View.GONE);
        recyleGuide();

    }

    /**
     * 读取Bitmap
     * 
     * @param context
     * @param resId
     *            R.drawable.*
     */
    private Bitmap readBitMap(Context context, int resId) {
        // Decode a drawable resource as a stream; on API 10 and lower it decodes as RGB_565 (2
        // bytes per pixel instead of 4) with purgeable input, and above that with default options.
        // Out-of-memory errors are logged rather than thrown, the stream is always closed, and a
        // null result falls back to decodeResource.
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true; // 同时设置才会有效
        options.inInputShareable = true; // 当系统内存不够时候图片自动被回收
        InputStream inputStream = context.getResources().openRawResource(resId);

        try {
            if (DeviceUtil.getSDKVersionInt() <= 10) {
                bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            } else {
                bitmap = BitmapFactory.decodeStream(inputStream);
            }
        } catch (OutOfMemoryError e) {
            LogUtil.e("decode bitmap error");
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
            }
        }
        if (null == bitmap) {
            bitmap = BitmapFactory.decodeResource(getResources(), resId);
        }
        return bitmap;
    }

    /**
     * 初始化新手引导页的图片， 只有初次安装 或 者版本更新才会显示新手引导页
     */
    @SuppressWarnings("deprecation")
    private void initGuideBitmap(int id, int imgId) {

        // Store the bitmap for page id in the matching field; ids outside 0 to 3 are ignored.
        switch (id) {

            case 0:
                mGuide_bp_1 = readBitMap(this, imgId);
                break;
            case 1:
                mGuide_bp_2 = readBitMap(this, imgId);
                break;
            case 2:
                mGuide_bp_3 = readBitMap(this, imgId);
                break;
            case 3:
                mGuide_bp_4 = readBitMap(this, imgId);
                break;
            default:
                break;
        }

    }

    /**
     * 设置新手引导页上的内容
     */
    private void setGuideItem(View parent, int id) {

        // Put page id's stored bitmap into the page's img_1 view; ids outside 0 to 3 leave it
        // unset.
        ImageView img1 = (ImageView) parent.findViewById(R.id.img_1);
        switch (id) {
            case 0:
                img1.setImageBitmap(mGuide_bp_1);
                break;
            case 1:
                img1.setImageBitmap(mGuide_bp_2);
                break;
            case 2:
                img1.setImageBitmap(mGuide_bp_3);
                break;
            case 3:
                img1.setImageBitmap(mGuide_bp_4);
                break;
            default:
                break;
        }
    }

    /**
     * 释放新手引导页的图片
     */
    public void recyleGuide() {
        // First detach bitmaps from every ImageView that is a direct child of a page, then recycle
        // each bitmap still live and null its field, so a second call changes nothing.
        for (int i = 0; i < mGuideLayout.size(); i++) {
            ViewGroup guideLayout = mGuideLayout.get(i);
            int childCount = guideLayout.getChildCount();
            for (int j = 0; j < childCount; j++) {
                View child = guideLayout.getChildAt(j);

                if (child instanceof ImageView) {
                    ((ImageView) child).setImageBitmap(null);
                }
            }
        }

        if (null != mGuide_bp_1 && !mGuide_bp_1.isRecycled()) {
            mGuide_bp_1.recycle();
            mGuide_bp_1 = null;
        }
        if (null != mGuide_bp_2 && !mGuide_bp_2.isRecycled()) {
            mGuide_bp_2.recycle();
            mGuide_bp_2 = null;
        }
        if (null != mGuide_bp_3 && !mGuide_bp_3.isRecycled()) {
            mGuide_bp_3.recycle();
            mGuide_bp_3 = null;
        }
        if (null != mGuide_bp_4 && !mGuide_bp_4.isRecycled()) {
            mGuide_bp_4.recycle();
            mGuide_bp_4 = null;
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();

        LogUtil.d("onRestart---------------------------------");

    }

    @Override
    protected void onStop() {

        LogUtil.d("onStop---------------------------------");
        super.onStop();
    }

    public void modifyPhoto() {

        // The chooser closes on an outside touch or back; a pick goes to PhotoDialogClickListener.
        AlertDialog dialog = new AlertDialog.Builder(mContext).setTitle("请选择图片来源").setItems(items, new PhotoDialogClickListener()).create();

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

    }

    private void methodURI(int requestCode) {
        Intent intent;
        switch (requestCode) {
            case SELECT_LOCAL:

                // Gallery pick: any openable image, returned under request code 0, equal to
                // SELECT_LOCAL.
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "选择图片"), 0);
                break;
            case SELECT_CAMER:

                // Camera capture with no output file, so the result comes back as a thumbnail in
                // the extras.
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(intent, SELECT_CAMER);
                break;
            default:
                break;
        }

    }

    /**
     * The gallery or camera result goes either to cropping (when a Uri came back) or straight to
     * upload (extras only); a crop result is uploaded; request 99 returns the user to the home
     * tab.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        LogUtil.d("HomeonActivityResult---requestCode----------->" + requestCode + "resultCode-------------->" + resultCode);

        if (requestCode == SELECT_CAMER || requestCode == SELECT_LOCAL) {
            if (resultCode == RESULT_OK) {

                Uri uri = data.getData();
                Bundle extras = data.getExtras();

                // A gallery pick has a Uri and is cropped first; a camera thumbnail has only
                // extras and is uploaded as is.
                if (uri != null) {
                    startPictureCrop(data.getData());

                } else if (extras != null) {
                    updateView(data);
                }
            }

        } else if (requestCode == PICTURE_CROP) {
            if (data != null) {

                updateView(data);
            }

        } else if (requestCode == 99) {

            LogUtil.d("LOGIN_OUT_REQUEST_CODE------------------------------------->");

            if (resultCode == RESULT_OK) {

                // The switch to the home tab is delayed 250 ms, then the home label is colored as
                // selected and the other three as not.
                final Handler mTempHandler = new Handler();
                mTempHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mTabHost != null) {
                            if (mTabHost.getCurrentTabTag().equals(TAG_HOME)) {

                            } else {
                                // 默认进入发现栏目
                                mTabHost.setCurrentTabByTag(TAG_HOME);

                                homeTxt.setTextColor(getResources().getColor(R.color.C10_RGB95_171_241));
                                assetTxt.setTextColor(getResources().getColor(R.color.home_txt_no_selected_btn));
                                moreTxt.setTextColor(getResources().getColor(R.color.home_txt_no_selected_btn));
                                invest_txt.setTextColor(getResources().getColor(R.color.home_txt_no_selected_btn));

                            }

                        }

                    }
                }, 250);

            }

        }
    }

    /**
     * Upload runs on a new thread so the network call stays off the main thread; an intent without
     * extras is skipped.
     */
    private void updateView(Intent data) {
        Bundle extras = data.getExtras();
        if (extras != null) {
            new Thread(new PictureThread(extras)).start();

        }

    }

    /**
     * Ask the system crop screen for a 1:1 crop scaled to 150x150 and returned inline, so
     * uploadHeadPhoto finds it in the extras under "data".
     */
    private void startPictureCrop(Uri pictureUri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(pictureUri, "image/*");
        intent.putExtra("crop", "true"); // 开启剪切
        intent.putExtra("aspectX", 1); // 设置宽高比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true); // 设置为true便可获取bitmap
        startActivityForResult(intent, PICTURE_CROP);
    }

    private void sendMsg() {

        Message msg = new Message();
        msg.what = 2;
        mHandler.sendMessage(msg);

    }

    /**
     * Runnable that carries the result extras to uploadHeadPhoto on the worker thread.
     */
    class PictureThread implements Runnable {

        private Bundle bundle;

        public PictureThread(Bundle extras) {
            this.bundle = extras;
        }

        @Override
        public void run() {
            uploadHeadPhoto(bundle);
        }
    }

    /**
     * Read the bitmap under "data" and upload it; both callbacks send their outcome to mHandler so
     * the toast is shown on the main thread.
     */
    public void uploadHeadPhoto(Bundle bundle) {

        Bitmap mBitmap = (Bitmap) bundle.getParcelable("data");

        IHttpSenderCallBack<String> callback = new IHttpSenderCallBack<String>() {

            @Override
            public void onSuccess(String result) {

                Message msg = new Message();
                msg.what = 0;
                msg.obj = result;

                mHandler.sendMessage(msg);

            }

            @Override
            public void onFail(ErrorResponseModel model) {

                Message msg = new Message();
                msg.what = 1;
                msg.obj = model.msg;

                mHandler.sendMessage(msg);

            }
        };

        ImageHttp upload = new ImageHttp(mContext);
        upload.uploadUserImg(mBitmap, callback);

    }

    /**
     * 获取手机通讯录
     * 
     */
    public void getPhoneContracts(Context mContext) {

        // Read every phone row from the contacts provider, normalize each number, and add only
        // non-empty numbers to ContactArray; a null cursor adds nothing.
        ContentResolver resolver = mContext.getContentResolver();

        // 访问联系人电话表
        // 1. 权限
        // 2. 获取内容解析者对象
        // 3.内容解析者调用方法查询

        Cursor phoneCursor = resolver.query(Phone.CONTENT_URI, null, null, null, null);

        if (phoneCursor != null) {
            while (phoneCursor.moveToNext()) {
                // 得到联系人名称
                // 得到手机号码
                int nameIndex = phoneCursor.getColumnIndex(Phone.DISPLAY_NAME);
                String name = phoneCursor.getString(nameIndex);
                String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(Phone.NUMBER));
                phoneNumber = removeSpaces(phoneNumber);
                if (!TextUtils.isEmpty(phoneNumber)) {
                    assemContactList(name, phoneNumber);
                }
            }
            phoneCursor.close();
        }
    }

    /**
     * 获取sim卡通讯录
     * 
     */

    public void getSimContracts(Context mContext) {
        // Same scan as getPhoneContracts, but against the SIM provider URI with its "name" and
        // "number" columns.
        ContentResolver resolver = mContext.getContentResolver();

        Uri uri = Uri.parse("content://icc/adn");

        Cursor phoneCursor = resolver.query(uri, null, null, null, null);

        if (phoneCursor != null) {
            while (phoneCursor.moveToNext()) {
                // 得到联系人名称
                String name = phoneCursor.getString(phoneCursor.getColumnIndex("name"));
                // 得到手机号码
                String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex("number"));
                phoneNumber = removeSpaces(phoneNumber);
                if (!TextUtils.isEmpty(phoneNumber)) {
                    assemContactList(name, phoneNumber);
                }
            }
            phoneCursor.close();
        }
    }

    /*** 去除号码中的空格和 +86 / ***/
    private String removeSpaces(String strPhoneNumber) {
        // Null becomes "", which callers skip; otherwise "+86" is removed and whitespace, '|' and
        // '-' are stripped, so "+86 123-4567 8901" becomes "12345678901".
        String strResult;
        if (null == strPhoneNumber) {
            strResult = "";
        } else {
            strPhoneNumber = strPhoneNumber.replace("+86", "");
            strPhoneNumber = strPhoneNumber.replaceAll("[\\s|-]", "");
            strResult = strPhoneNumber;
        }
        return strResult;
    }

    /**
     * Append one JSON-like object and a trailing comma, such as {"name":"A","phoneNumber":"123"},
     * to ContactArray; the text is joined by hand with no escaping.
     */
    private void assemContactList(String name, String phoneNumber) {
        String ContactInfo = "{\"name\":\"" + name + "\",\"phoneNumber\":\"" + phoneNumber + "\"}";
        ContactArray += ContactInfo + ",";
    }

    @Override
    protected void onResume() {

        // A finance_jump value of "3" opens the finance tab once, and removing it stops the switch
        // from happening again on the next resume.
        if (BusinessController.getAttribute(CacheKeyEnum.finance_jump).equals("3")) {
            goFinance();
            BusinessController.removeAttribute(CacheKeyEnum.finance_jump);
        }
        super.onResume();
    }

    /**
     * Any new intent for this activity brings the user back to the home tab if another tab is
     * showing.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (mTabHost != null) {
            ComFragmentTabHost.TabInfo tabInfo = mTabHost.getCurrentTab();
            String tag = "";
            if (tabInfo != null) {
                tag = tabInfo.tag;
            }
            if (!TAG_HOME.equals(tag)) {
                mTabHost.setCurrentTabByTag(TAG_HOME);
            }
        }

    }

    /**
     * Name of the preference file used by saveStringToSp and getStringFromSP for the ad timestamp
     * and the coach-mark stage.
     */
    public static final String SPNAME = "shared_file";

    @Override
    protected void onDestroy() {

        super.onDestroy();

    }

    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 means none yet.
     */
    private long exitTime = 0;

    /**
     * On the back key's down event: pop a fragment if any is stacked, else go to the home tab,
     * else quit only if the last prompt was within 2000 ms.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean res = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                        if (mTabHost != null && !mTabHost.getCurrentTabTag().equals(TAG_HOME)) {
                            // 默认进入发现栏目
                            mTabHost.setCurrentTabByTag(TAG_HOME);

                        } else {
                            // For example, a press at t=5000 ms shows the toast; a second at
                            // t=6500 quits, while one at t=7500 shows the toast again and resets
                            // the timer.
                            if ((System.currentTimeMillis() - exitTime) > 2000) {
                                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                                exitTime = System.currentTimeMillis();
                            } else {
                                quit();

                            }

                        }
                    } else {
                        try {
                            getSupportFragmentManager().popBackStackImmediate();
                        } catch (Exception e) {

                        }
                    }
                    // The back key's down event is always consumed here; other actions and other
                    // keys go to the superclass.
                    return true;
                }
                res = super.onKeyDown(keyCode, event);
                break;

            default:
                res = super.onKeyDown(keyCode, event);
                break;
        }
        return res;
    }

    /**
     * 注销，退出
     */
    @Override
    public void quit() {

        // Start the splash screen with EXIT_APP set; CLEAR_TOP with SINGLE_TOP finishes the
        // activities above an existing splash instance and hands the intent to it.
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("EXIT_APP", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * Show the ad panel and slide it over 1500 ms from one panel height above its laid-out spot to
     * mScreenHeight / 1.5 minus its height; with height 1920 and a 600-pixel panel it moves from
     * -600 to 680.
     */
    public void verticalRun() {

        rl_ad.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofFloat(-rl_ad.getHeight(), mScreenHeight / 1.5f - rl_ad.getHeight());
        animator.setTarget(rl_ad);
        animator.setDuration(1500).start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            @SuppressLint("NewApi")
            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            public void onAnimationUpdate(ValueAnimator animation) {
                rl_ad.setTranslationY((Float) animation.getAnimatedValue());

            }
        });

    }

    /**
     * 启动页面图片和跳转广告
     * 
     */
    public void getDownAdDate() {
        // Fetch the ad list, then load the first ad's image, titles and article links into the
        // panel; in either case, once the stored stage is "3", adTime decides whether the panel
        // slides in.
        IHttpSenderCallBack<DownAdResponse> callback = new IHttpSenderCallBack<DownAdResponse>() {

            @Override
            public void onSuccess(DownAdResponse result) {

                // Code "0" with non-empty data is the only case that fills the panel; otherwise
                // the views keep their layout defaults.
                if (result != null && "0".equals(result.code) && !UtilTool.isExtNull(result.data)) {

                    ad = result.data;
                    String url = ad.get(0).image_url;
                    ad_down_time = ad.get(0).pop_interval;

                    LogUtil.d("URL--------------->" + url);

                    ImageLoader.getInstance().displayImage(url, img_ad, AsyncImageLoaderHelper.getQedDispalyImageOption(),
                            AsyncImageLoaderHelper.getQedImageLoadingListener());

                    url1.setText(ad.get(0).title1);
                    url2.setText(ad.get(0).title2);

                    url1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            String mUrl = path + ad.get(0).article_url1;
                            toH5(mUrl, ad.get(0).title1);

                        }

                    });

                    url2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The second article also gets the user info string, UTF-8 encoded, as
                            // the userinfo query parameter.
                            String mUrl = path + ad.get(0).article_url2 + "?userinfo=" + UtilTool.toUTF8(UtilTool.getNative2H5TotalInfo());
                            toH5(mUrl, ad.get(0).title2);

                        }

                    });

                }

                // This runs whether or not ad data arrived, so the timing rule applies after every
                // successful response.
                if (getStringFromSP(SPNAME, SP_ADKEY).equals("3")) {
                    adTime();
                }

            }

            @Override
            public void onFail(ErrorResponseModel model) {

            }
        };

        ModuleManager.getQedSender().getAdImgs(callback, "advertInfoCtr", "getAdvertInfo", "callback");
    }

    /**
     * Message 1 starts the ad slide-in; adTime sends it when the interval has passed.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    verticalRun();
                    break;
            }
        }

    };

    /**
     * Show the ad at once when no "pre" timestamp exists and record the time in seconds; otherwise
     * show it only when more than pop_interval hours have passed. For example, with pre=1000 and
     * an interval of "2", the limit is 7200 s, so the ad shows once the current time exceeds 8200,
     * and the timestamp is reset.
     */
    private void adTime() {
        if (getStringFromSP(SPNAME, "pre").equals("")) {
            verticalRun();
            saveStringToSp(SPNAME, "pre", System.currentTimeMillis() / 1000 + "");

        } else {

            String pre = getStringFromSP(SPNAME, "pre");

            int time = (int) (System.currentTimeMillis() / 1000);

            if (time - Integer.parseInt(pre) > UtilTool.toInteger(ad_down_time) * 60 * 60) {

                saveStringToSp(SPNAME, "pre", System.currentTimeMillis() / 1000 + "");

                handler.sendEmptyMessage(1);

            }
        }

    }
}
