/*
 * Base activity that sets up shared helpers in onCreate (request helper, note store, cache), tints
 * the status bar, and registers the instance with the app-wide activity manager, handing it back
 * in onDestroy. Subclasses inherit helpers that open the in-app web page activity with url and
 * title extras, return to the main screen, log events to a local note table, show a loading
 * dialog, and read or write named SharedPreferences files. A static flag in ViewConstant, cleared
 * in onPause and set in onStop, decides whether onResume sends the user to the gesture login
 * screen.
 */
package com.quatefen.qed.activity;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.quatefen.qed.R;
import com.quatefen.qed.activity.patter.GestureLoginActivity;
import com.quatefen.qed.common.AppContext;
import com.quatefen.qed.common.AppManager;
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.db.Dao.NoteDao;
import com.quatefen.qed.db.bean.Note;
import com.quatefen.qed.fragment.h5JsFargment.common.H5UserActivity;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.PreferencesHelper;
import com.quatefen.qed.utils.cache.ACache;

public class BaseFragmentActivity extends FragmentActivity {

    /**
     * Holds whichever instance most recently ran onCreate; getInstance returns it, or null before
     * any subclass has been created.
     */
    private static BaseFragmentActivity AppInstance;
    /**
     * H5 页面基础地址
     */
    String path;
    /**
     * 是否开启手势登录
     */
    private boolean isOpenGesture;
    /**
     * This is looked up when the object is constructed, before onCreate runs; onResume reads the
     * gesture setting from it.
     */
    public PreferencesHelper pre = PreferencesHelper.getInstance(AppContext.getInstance());
    // 网络请求实例对象
    public HttpRequestUtils httpRequestUtils;
    /**
     * 缓存类
     */
    public ACache aCache;
    /**
     * 加载进度条
     */
    private Dialog progressDialog;
    private NoteDao mNoteDao;
    /**
     * A single Note is reused by addSQLite; each call overwrites its event, time and user fields
     * before handing it to the DAO.
     */
    private Note mNote;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        httpRequestUtils = new HttpRequestUtils();
        AppInstance = this;
        AppContext.getInstance().setCurrentActivity(this);
        AppManager.getAppManager().addActivity(this);
        // The translucent status flag exists only from API 19, so older devices skip it while
        // still getting the tint manager setup below.
        if (Build.VERSION.SDK_INT >= 19) {
            setTranslucentStatus();
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.C10_RGB95_171_240);
        path = "http://native.lending-app.example";

        // initData runs before super.onCreate, while aCache is only assigned after it, so an
        // override of initData in a subclass still sees aCache as null.
        initData();
        super.onCreate(savedInstanceState);
        aCache = AppContext.getInstance().getACache();

    }

    public void initData() {
        mNoteDao = new NoteDao(this);
        mNote = new Note();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This hands the activity back to AppManager, the counterpart of the addActivity call made
        // in onCreate.
        AppManager.getAppManager().finishActivity(this);
    }

    @TargetApi(19)
    protected void setTranslucentStatus() {
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }


    public static BaseFragmentActivity getInstance() {
        return AppInstance;
    }

    protected void showProgressDialog(String msgString) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        // Any dialog already showing is dismissed before a new styled Dialog replaces the field,
        // so repeated calls leave only one loading dialog visible.
        dismissProgressDialog();
        progressDialog = new Dialog(this, R.style.MyDialogStyle);

        progressDialog.setContentView(R.layout.loading);
        ImageView img_loading = (ImageView) progressDialog.findViewById(R.id.img_loading);
        ProgressBar progress = (ProgressBar) progressDialog.findViewById(R.id.progressbar);
        // The dialog is cancelable, so the back key can close it without dismissProgressDialog
        // being called.
        progressDialog.setCancelable(true);
        progressDialog.setTitle(null);
        progressDialog.show();

    }

    public void toH5(String url, String title) {
        Intent i = new Intent();
        LogUtil.d("url---" + url);
        i.putExtra("url", url);
        i.putExtra("title", title);
        i.setClass(this, H5UserActivity.class);
        startActivity(i);
    }

    public void H5(String url, String title) {
        // Unlike toH5, the url here is treated as a path and appended to the base address, so
        // passing "/help" opens the base address followed by /help; the title is also written into
        // the log line.
        path = "http://native.lending-app.example";
        Intent i = new Intent();
        i.putExtra("url", path + url);
        i.putExtra("title", title);
        LogUtil.d("url------------------------------>" + path + url + title);
        i.setClass(this, H5UserActivity.class);
        startActivity(i);
    }

    /**
     * 对于前台显示标题的情况下
     *
     * @param url          链接
     * @param title        标题
     * @param title_color  标题颜色标记
     */
    public void toH5_fragment(String url, String title, boolean title_color) {
        Intent i = new Intent();
        i.putExtra("url", url);
        i.putExtra("title", title);
        i.putExtra("TITLE_COLOR", title_color);
        LogUtil.d("url------------------------------>" + url + title);
        i.setClass(this, H5UserActivity.class);
        startActivity(i);
    }

    /**
     * This launches the same web page activity as toH5 but with no title extra; the TITLE_SHOW
     * extra carries the flag instead.
     */
    public void toH5_titleShow(String url, boolean title_Show) {
        Intent i = new Intent();
        i.putExtra("url", url);
        i.putExtra("TITLE_SHOW", title_Show);
        i.setClass(this, H5UserActivity.class);
        startActivity(i);
    }

    public void toH5_titleShow(String url, String title, boolean title_Show) {
        Intent i = new Intent();
        i.putExtra("url", url);
        i.putExtra("title", title);
        i.putExtra("TITLE_SHOW", title_Show);
        i.setClass(this, H5UserActivity.class);
        startActivity(i);
    }

    public void goHome(String index) {
        Intent intent = new Intent(AppContext.getInstance(), MainActivity.class);
        intent.putExtra("index", index);
        // The intent is built from the application context and carries FLAG_ACTIVITY_NEW_TASK;
        // index is passed to MainActivity unchanged as a String extra.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    public void addSQLite(String event, String action_time, String user_id) {
        mNote.setEvent(event);
        mNote.setAction_time(action_time);
        mNote.setUser_tid(user_id);
        // This needs initData to have run first, since mNoteDao and mNote are created there;
        // onCreate calls it before this method can be reached.
        mNoteDao.add(mNote);
    }

    protected void dismissProgressDialog() {
        // Nothing happens when no dialog was ever created or when it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void finishCurrentActivity() {
        finish();
    }



    //----------------------SharePreference

    protected String getStringFromSP(String spName, String parameter) {
        // Each getter falls back to a fixed default when the key is absent: an empty string, 0, or
        // false.
        return getSharePre(spName).getString(parameter, "");
    }

    protected Long getLongFromSP(String spName, String parameter) {
        // The primitive long from getLong is boxed into the Long return type, so callers always
        // receive a non-null value.
        return getSharePre(spName).getLong(parameter, 0);
    }

    protected int getIntFromSP(String spName, String parameter) {
        return getSharePre(spName).getInt(parameter, 0);
    }

    protected boolean getBooleanFromSP(String spName, String parameter) {
        return getSharePre(spName).getBoolean(parameter, false);
    }

    protected boolean saveStringToSp(String spName, String key, String value) {
        // commit writes synchronously and returns whether the write succeeded, and each saver
        // passes that result back to its caller.
        return getSharePre(spName).edit().putString(key, value).commit();
    }

    protected boolean saveIntToSp(String spName, String key, int value) {
        return getSharePre(spName).edit().putInt(key, value).commit();
    }

    protected boolean saveBooleanToSp(String spName, String key, Boolean value) {
        return getSharePre(spName).edit().putBoolean(key, value).commit();
    }

    protected boolean saveLongToSp(String spName, String key, long value) {
        return getSharePre(spName).edit().putLong(key, value).commit();
    }

    //获取 SharedPreferences
    private SharedPreferences getSharePre(String spName) {
        // MODE_PRIVATE keeps each named preferences file accessible only to this application.
        return getSharedPreferences(spName, Context.MODE_PRIVATE);
    }


    @Override
    protected void onResume() {
        // ISDEBLOCKING is static and shared by every activity. Moving to another activity inside
        // the app runs this onResume before the old activity's onStop, so the flag is still false;
        // returning from the background comes after onStop set it, so the gesture screen opens
        // when enabled.
        if (ViewConstant.ISDEBLOCKING){
            isOpenGesture = pre.getBoolean(ViewConstant.QED_OPEN_GESTURE_PWD, false);
            if (isOpenGesture){
                Intent intent = new Intent(getApplicationContext(), GestureLoginActivity.class);
                startActivity(intent);
            }
        }
        super.onResume();
    }
    @Override
    protected void onStop() {
        ViewConstant.ISDEBLOCKING = true;
        super.onStop();
    }

    @Override
    protected void onPause() {
        // Clearing the flag here, before the next activity resumes, keeps in-app navigation from
        // triggering the gesture screen.
        ViewConstant.ISDEBLOCKING = false;
        super.onPause();
    }

    /**
     * 退出程序: the splash screen, reached with the exit flag, ends the app.
     */
    public void quit() {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("EXIT_APP", true);
        // When a SplashActivity is already in the task, CLEAR_TOP with SINGLE_TOP finishes every
        // activity above it and delivers this intent, with its EXIT_APP extra, to that existing
        // instance instead of creating a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
