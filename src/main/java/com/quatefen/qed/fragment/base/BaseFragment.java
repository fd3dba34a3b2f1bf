package com.quatefen.qed.fragment.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatefen.qed.R;
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.activity.MainActivity;
import com.quatefen.qed.activity.auto.AutoLoginUtil;
import com.quatefen.qed.common.AppContext;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.db.Dao.NoteDao;
import com.quatefen.qed.db.bean.Note;
import com.quatefen.qed.fragment.h5JsFargment.common.H5UserActivity;
import com.quatefen.qed.fragment.user.LoginFragment;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.HttpSenderPostCallBack;
import com.quatefen.qed.manager.IMMResult;
import com.quatefen.qed.ui.Dialog.QedDialogManager;
import com.quatefen.qed.ui.Dialog.QedDialogType;
import com.quatefen.qed.ui.Dialog.QedupdateAlertDialog;
import com.quatefen.qed.ui.Dialog.dialog.DialogHelper;
import com.quatefen.qed.ui.Dialog.exchange.QedDialogExchangeModel;
import com.quatefen.qed.ui.Dialog.helper.QedFragmentExchangeController;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.utils.cache.ACache;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheKeyEnum;
import com.quatefen.qed.utils.cache.SessionCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseFragment extends Fragment {

    protected FragmentCommunicateListener mCommunicateListener;
    /**
     * This is static, so every fragment instance shares one value.
     */
    public static String PageDescription = "";
    public static final String SPNAME = "shared_file";
    public static final int DIALOG_REQUEST_CODE = 0x1001;
    public static final int LOGIN_REQUEST_CODE = 0x1002;
    protected String PageCode = "";

    public static BaseFragment getInstance(Bundle bd) {
        BaseFragment fg = new BaseFragment();
        fg.setArguments(bd);
        return fg;
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        httpRequestUtils = new HttpRequestUtils();
        super.onCreate(savedInstanceState);
        path = "http://native.app.example/3.6.1";
        initSQLData();
        // Each fragment instance gets its own Volley queue.
        queue = Volley.newRequestQueue(getActivity());
        aCache = AppContext.getInstance().getACache();
        if (!Utils.checkNetworkState(getActivity())) {
            offlinePromptShown = true;
            DialogHelper.showDialog(getActivity(), "连接不到网络,请打开网络", "确认", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    startActivity(intent);
                }
            }, null);
        }
    }

    public RequestQueue queue;// volley网络请求队列
    private boolean offlinePromptShown;
    // 网络请求实例对象
    public HttpRequestUtils httpRequestUtils;
    /**
     * 缓存类
     */
    public ACache aCache;
    /**
     * Request codes of the picture chooser; the fragments that call showCustomAlertDialog test
     * the same values in their onActivityResult.
     */
    private static final int IMAGE_CODE = 0;
    private static final int CAMERA_INTENT_REQUEST = 0xff02;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private ArrayList<Note> mNoteList;
    private NoteDao mNoteDao;
    private Note mNote;
    protected String path;

    protected void initSQLData() {
        mNoteDao = new NoteDao(getActivity());
        mNote = new Note();

    }

    /**
     * Each query uses a fresh DAO and replaces the cached list.
     */
    public ArrayList<Note> qyerySqlData() {
        mNoteDao = new NoteDao(getActivity());
        mNoteList = mNoteDao.queryAll();
        return mNoteList;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // On a host that is not a BaseFragmentActivity the cast fails and mQEDBaseActivity stays
            // null, so subclasses must check it before use.
            mQEDBaseActivity = (BaseFragmentActivity) getActivity();
        } catch (Exception e) {
            LogUtil.e("not instance of QEDBaseActivity*****" + e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initSQLData();
        // This repeats the offline check from onCreate on every later resume, so the prompt returns
        // each time the fragment comes back without a network.
        if (offlinePromptShown) {
            offlinePromptShown = false;
        } else if (!Utils.checkNetworkState(getActivity())) {
            DialogHelper.showDialog(getActivity(), "连接不到网络,请打开网络", "确认", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    startActivity(intent);
                }
            }, null);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    protected void sendKeyBackEvent() {
        Context context = getActivity();
        if (context instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) context).onBackPressed();
        } else if (context instanceof Activity) {
            // Only ACTION_DOWN is delivered, through onKeyDown. When the fragment is detached,
            // getActivity() is null and neither branch runs.
            KeyEvent sendEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
            ((Activity) context).onKeyDown(KeyEvent.KEYCODE_BACK, sendEvent);
        }
    }

    /**
     * 将自身销毁
     */
    public void dismissSelf() {
        QedFragmentExchangeController.removeFragment(getFragmentManager(), this);
    }

    public void hideSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) AppContext.getInstance()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        IMMResult result = new IMMResult(); // 这里给它设置了弹出和隐藏的标志
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0, result);
    }

    public void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) AppContext.getInstance()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        IMMResult result = new IMMResult(); // 这里给它设置了弹出和隐藏的标志
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0, result);
    }

    /**
     * The url is passed through unchanged, so it must already be absolute.
     */
    public void activityToH5(String url, String title) {
        Intent intent = new Intent();
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.setClass(getActivity(), H5UserActivity.class);
        startActivity(intent);
    }

    public void toH5(String url, String title) {
        path = "http://native.app.example/3.6.1";
        Intent intent = new Intent();
        // No separator is inserted between the base path and url, so url should begin with "/".
        // Example: "/help" is appended straight after the version segment.
        intent.putExtra("url", path + url);
        intent.putExtra("title", title);
        LogUtil.d("url------------------------------>" + path + url+title);
        intent.setClass(getActivity(), H5UserActivity.class);
        startActivity(intent);
    }

    public void toH5(String url) {
        path = "http://native.app.example/3.6.1";
        Intent intent = new Intent();
        intent.putExtra("url", path + url);
        LogUtil.d("url------------------------------>" + path + url);
        intent.setClass(getActivity(), H5UserActivity.class);
        startActivity(intent);
    }

    public void toH5_fragment(String url, String title, boolean title_color, boolean finance_case, boolean is_show_right) {
        Intent intent = new Intent();
        // Unlike the toH5 overloads, this does not reset path; it relies on the value set in
        // onCreate or by an earlier toH5 call.
        intent.putExtra("url", path + url);
        intent.putExtra("title", title);
        intent.putExtra("TITLE_COLOR", title_color);
        intent.putExtra("right_text", "融资顾问");
        intent.putExtra("ISSHOW", is_show_right);
        intent.putExtra("FINANCE_CASE", finance_case);
        LogUtil.d("url------------------------------>" + path + url+title);
        intent.setClass(getActivity(), H5UserActivity.class);
        getActivity().startActivity(intent);
    }

    public void toH5_titleShow(String url, boolean is_show_right) {
        Intent intent = new Intent();
        intent.putExtra("url", url);
        intent.putExtra("TITLE_SHOW", is_show_right);
        intent.setClass(getActivity(), H5UserActivity.class);
        startActivity(intent);
    }

    public void toH5_titleShow(String url, String title, boolean title_Show) {
        Intent intent = new Intent();
        intent.putExtra("url", path + url);
        intent.putExtra("title", title);
        intent.putExtra("TITLE_SHOW", title_Show);
        intent.setClass(getActivity(), H5UserActivity.class);
        startActivity(intent);
    }

    /**
     * Unlike toH5, the url is a full address and is opened as it is.
     */
    public void H5(String url, String title) {
        Intent intent = new Intent();
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        LogUtil.d("url------------------------------>" + url + title);
        intent.setClass(getActivity(), H5UserActivity.class);
        startActivity(intent);
    }

    public void toVideoH5(String url) {
        path = "http://native.app.example/3.6.1";
        Intent intent = new Intent();
        intent.putExtra("url", path + url);
        LogUtil.d("url------------------------------>" + path + url);
        intent.setClass(getActivity(), H5UserActivity.class);
        startActivity(intent);
    }

    /**
     * 选择图片: 拍照或从相册选择
     */
    public void showCustomAlertDialog(FragmentActivity activity) {
        new android.app.AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent;
                        if (which == 0) {
                            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            startActivityForResult(intent, CAMERA_INTENT_REQUEST);
                        } else {
                            intent = new Intent();
                            intent.setType("image/*");
                            intent.setAction(Intent.ACTION_PICK);
                            startActivityForResult(intent, IMAGE_CODE);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * The camera returns its picture as a bitmap in the "data" extra. It is written to a file in
     * the cache dir and handed back to onActivityResult as a picked image, so the gallery branch
     * of the subclass checks its size, keeps its path and shows it.
     */
    public void cameraCamera(Intent data) {
        Bundle extras = data.getExtras();
        if (extras == null || !(extras.get("data") instanceof Bitmap)) {
            return;
        }
        Bitmap bitmap = (Bitmap) extras.get("data");
        File file = new File(getActivity().getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Intent picked = new Intent();
        picked.setData(Uri.fromFile(file));
        onActivityResult(IMAGE_CODE, Activity.RESULT_OK, picked);
    }

    /**
     * 由图片的Uri得到文件路径
     */
    public String getPath(FragmentActivity context, Uri uri) {
        if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(context, uri)) {
            // Document ids read "<type>:<id>", e.g. "image:42" or "primary:DCIM/a.jpg".
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                if ("primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                return getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media._ID + "=?", new String[]{split[1]});
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    private String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
        String filePath = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return filePath;
    }

    /**
     * 显示选中的图片, 由选择图片的子类实现
     */
    protected void showImgs(boolean isSysUp) {
    }

    public void showSoftInput(final EditText editText) {

        final InputMethodManager imm = (InputMethodManager) AppContext.getInstance()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        final IMMResult result = new IMMResult(); // 这里给它设置了弹出和隐藏的标志
        imm.showSoftInput(editText, 0, result);
        editText.postDelayed(new Runnable() {
            public void run()
            {
                // This runs 500 ms after the request and reads whatever IMMResult captured from
                // showSoftInput. The keyboard is forced only when neither "shown" nor "unchanged
                // shown" was recorded.
                if (result.getResult() != InputMethodManager.RESULT_SHOWN
                        && result.getResult() != InputMethodManager.RESULT_UNCHANGED_SHOWN) { // 如果两次都没显示，我们就强制显示
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                }
            }
        }, 500);
        // Focus is requested after the delayed check is posted but before it runs, so the check
        // sees the focused field.
        editText.requestFocus();
    }

    public String getTagName() {
        // The full class name differs per subclass, so it can serve as a fragment tag.
        return getClass().getName();
    }

    protected BaseFragmentActivity mQEDBaseActivity;

    protected void finishAcitivity(String key, Bundle KeyWord) {
        if (getActivity() != null) {
            Intent intent = new Intent();
            // The whole bundle is nested under one extra named by key. Nothing happens when the
            // fragment is detached.
            intent.putExtra(key, KeyWord);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    public void goHome(String is_login) {
        Intent goHomeIntent = new Intent(AppContext.getInstance(), MainActivity.class);
        goHomeIntent.putExtra("index", is_login);
        goHomeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(goHomeIntent);
    }

    public interface FragmentCommunicateListener {
        public boolean callback(Fragment fragment, Object obj);
    }

    public void setFragmentCommunicateListener(FragmentCommunicateListener callback) {
        this.mCommunicateListener = callback;
    }

    private Dialog progressDialog;

    protected void showProgressDialog() {
        showProgressDialog("");
    }

    protected void showProgressDialog(String msg) {

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
        }
        progressDialog = new Dialog(getActivity(), R.style.MyDialogStyle);
        progressDialog.setContentView(R.layout.loading);
        ImageView imgIcon = (ImageView) progressDialog.findViewById(R.id.img_loading);
        ProgressBar bar = (ProgressBar) progressDialog.findViewById(R.id.progressbar);
        progressDialog.setCancelable(true);
        progressDialog.setTitle(null);
        progressDialog.show();
    }

    protected void dismissProgressDialog(BaseAdapter adapter) {
        // The adapter is refreshed only when a dialog was actually showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            adapter.notifyDataSetChanged();
        }
    }

    protected void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 从sharePre中取文件
     */
    protected String getStringFromSP(String ParameterMemory, String names) {
        return getSharePre(ParameterMemory).getString(names, "");
    }

    /**
     * 从sharePre中Long数据
     */
    protected Long getLongFromSP(String ParameterMemory, String names) {
        return getSharePre(ParameterMemory).getLong(names, 0);
    }

    /**
     * 从sharePre中取int文件
     */
    protected int getIntFromSP(String ParameterMemory, String names) {
        return getSharePre(ParameterMemory).getInt(names, 0);
    }

    /**
     * 取布尔值
     */
    protected boolean getBooleanFromSP(String ParameterMemory, String names) {
        return getSharePre(ParameterMemory).getBoolean(names, false);
    }

    /**
     * 保存参数到sharePre中
     */
    protected boolean saveStringToSp(String ParameterMemory, String parameterValue, String names) {
        return getSharePre(ParameterMemory).edit().putString(parameterValue, names).commit();

    }

    /**
     * 存int数据
     */
    protected boolean saveIntToSp(String ParameterMemory, String parameterValue, int names) {
        return getSharePre(ParameterMemory).edit().putInt(parameterValue, names).commit();

    }

    /**
     * 存布尔值
     */
    protected boolean saveBooleanToSp(String ParameterMemory, String parameterValue, Boolean names) {
        return getSharePre(ParameterMemory).edit().putBoolean(parameterValue, names).commit();

    }

    /**
     * 存Long数据
     */
    protected boolean saveLongToSp(String ParameterMemory, String parameterValue, long value) {
        return getSharePre(ParameterMemory).edit().putLong(parameterValue, value).commit();

    }

    private SharedPreferences getSharePre(String publicMemory) {
        // Requires an attached fragment, since getActivity() is dereferenced directly.
        return getActivity().getSharedPreferences(publicMemory, Activity.MODE_PRIVATE);
    }

    public boolean isNumeric(String str) {
        // "[0-9]*" also matches the empty string, so "" is numeric while "-1" and "1.5" are not. A
        // null argument throws.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();

    }

    protected void initPersonInfo(View view, CharSequence left, CharSequence value, boolean isArrow) {
        TextView tv_left = (TextView) view.findViewById(R.id.left_text);
        tv_left.setText(left);
        TextView tv_value = (TextView) view.findViewById(R.id.left_value);
        tv_value.setText(value);
        if (isArrow) {
            View v = view.findViewById(R.id.right_arrow);
            v.setVisibility(View.VISIBLE);
        }
    }

    protected void showDialog(String dialogContext, String NAME_FRAGMENT) {
        QedDialogExchangeModel.QedDialogExchangeModelBuilder model = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, NAME_FRAGMENT);
        model.setBackable(false).setSpaceable(false).setDialogContext(dialogContext);
        // Throws ClassCastException if the host activity is not a BaseFragmentActivity.
        QedDialogManager.showDialogFragment(getFragmentManager(),
                model.creat(), this, (BaseFragmentActivity) getActivity());

    }

    protected void loginOut() {
        AutoLoginUtil.setUserSetting(AutoLoginUtil.OPTION_IS_AUTO_LOGIN,"A");
        LogUtil.d("LOGIN_OUTloginOut_________________________________");
        // The login status is switched to LogOUT before the session objects and cached user fields
        // are removed.
        SessionCache.getInstance().put(SessionCache.SessionCacheEnum.loginStatusEnum,
                SessionCache.LoginStatusEnum.LogOUT);
        SessionCache.getInstance().remove(SessionCache.SessionCacheEnum.userInfoModel);
        SessionCache.getInstance().remove(SessionCache.SessionCacheEnum.userAssetModel);
        SessionCache.getInstance().remove(SessionCache.SessionCacheEnum.userAccpuntModel);
        // 消除用户登录后的缓存
        BusinessController.removeAttribute(CacheKeyEnum.telephone);
        BusinessController.removeAttribute(CacheKeyEnum.real_name);
        BusinessController.removeAttribute(CacheKeyEnum.identity_card);
        BusinessController.removeAttribute(CacheKeyEnum.loginpwd);
        BusinessController.removeAttribute(CacheKeyEnum.account);
        BusinessController.removeAttribute(CacheKeyEnum.token);
        BusinessController.removeAttribute(CacheKeyEnum.cash);
        BusinessController.removeAttribute(CacheKeyEnum.frozen_money);
        BusinessController.removeAttribute(CacheKeyEnum.safe_pwd);
        BusinessController.removeAttribute(CacheKeyEnum.user_id);
        BusinessController.removeAttribute(CacheKeyEnum.user_account_tid);
        BusinessController.removeAttribute(CacheKeyEnum.user_id);
        BusinessController.removeAttribute(CacheKeyEnum.user_name);

    }

    public Map<String, String> json2Map(String str_json) {
        // The anonymous TypeToken subclass captures the generic type Map<String, String> for Gson.
        // Null input yields null.
        Map<String, String> res = null;
        Type type = new TypeToken<Map<String, String>>() {
            private static final long serialVersionUID = 1L;
        }.getType();
        Gson gson = new Gson();
        res = gson.fromJson(str_json, type);
        return res;
    }

    public JSONObject getJSONDate(JSONObject str_json) {
        JSONObject json = null;
        try {
            // Only JSONException is caught; a "data" value that is not an array throws
            // ClassCastException to the caller. Every '[' and ']' is stripped, including any
            // inside string values. Example: [{"a":1}] becomes {"a":1}.
            JSONArray e = (JSONArray) str_json.get("data");
            String json_data = e.toString().replace("[", "").replace("]", "");
            json = new JSONObject(json_data);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        return json;

    }

    public String format(String patter, Map<String, String> args) {
        for (Map.Entry<String, String> entry : args.entrySet()) {
            // Each replacement works on the previous result, so a value that contains another key
            // is rewritten too. Because HashMap order is unspecified, the output can then depend
            // on iteration order. Example: "Hi {n}" with {n}→Tom gives "Hi Tom".
            patter = patter.replace(entry.getKey(), entry.getValue());
        }
        return patter;
    }

    public static HashMap<String, Object> getMap(String jsonString) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonString);
            Iterator<String> keyIter = jsonObject.keys();
            String key;
            Object value;
            HashMap<String, Object> valueMap = new HashMap<String, Object>();
            while (keyIter.hasNext()) {
                key = keyIter.next();
                // Values keep their org.json types: nested JSONObject or JSONArray, boxed numbers,
                // or JSONObject.NULL. Malformed input makes this method return null.
                value = jsonObject.get(key);
                valueMap.put(key, value);
            }
            return valueMap;
        } catch (JSONException e) {
            try {
            } finally {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 解析得到一个list+ map，list中放置的是map
     **/
    public static List<HashMap<String, Object>> getList(String jsonString) {
        List<HashMap<String, Object>> list = null;
        try {
            JSONArray jsonArray = new JSONArray(jsonString);
            JSONObject jsonObject;
            list = new ArrayList<HashMap<String, Object>>();
            // If an element is not an object, the exception is caught and the list holds only the
            // elements before it. Null is returned only when the outer array fails to parse.
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = jsonArray.getJSONObject(i);
                list.add(getMap(jsonObject.toString()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }


    public static Map transStringToMap(String mapString) {

        Map map = new HashMap();
        java.util.StringTokenizer items;

        // The loop body only splits one "key=value" pair; the put happens in the update clause.
        // Example: "{a=1,b}" gives a→"1" and b→"". Nothing is trimmed, so "{a=1, b=2}" yields the
        // key " b".
        for (StringTokenizer entrys = new StringTokenizer(mapString.replace("{", "").replace("}", ""), ","); entrys
                .hasMoreTokens(); map
                .put(items.nextToken(), items.hasMoreTokens() ? ((Object) (items.nextToken())) : ""))
            items = new StringTokenizer(entrys.nextToken(), "=");

        return map;
    }


    public static List<String> list(String para) {
        List<String> result = new ArrayList<String>();
        // The first and last characters are dropped as brackets and all double quotes are removed.
        // Example: ["x","y"] gives x, y, and [] gives a list with one empty string. Input shorter
        // than two characters throws.
        para = para.substring(1, para.length() - 1).replaceAll("\"", "");
        String[] vlues = null;
        if (!para.equals("") && para.contains(",")) {
            vlues = para.split(",");
            result.addAll(Arrays.asList(vlues));
        } else if (!para.equals("") && !para.contains(",")) {
            result.add(para);
        } else {
            result.add("");
        }
        return result;
    }

    public void CallPhone(String number) {
        // ACTION_DIAL only opens the dialer with the number filled in; no call is placed, and no
        // call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel://"+number));
        startActivity(intent);
    }

    public Drawable getUserDrawable(int user_level) {
        Drawable drawable = getActivity().getResources().getDrawable(R.drawable.qed_logo);
        // Any level outside 101601–101606 keeps the default logo.
        switch (user_level) {
            case 101601:
                drawable = getActivity().getResources().getDrawable(R.drawable.common_level);
                break;
            case 101602:
                drawable = getActivity().getResources().getDrawable(R.drawable.silver_level);
                break;
            case 101603:
                drawable = getActivity().getResources().getDrawable(R.drawable.gold_level);
                break;
            case 101604:
                drawable = getActivity().getResources().getDrawable(R.drawable.jewel_level);
                break;
            case 101605:
                drawable = getActivity().getResources().getDrawable(R.drawable.maxtor_level);
                break;
            case 101606:
                drawable = getActivity().getResources().getDrawable(R.drawable.lucky_levell);
                break;
        }
        return drawable;
    }

    public void addSQLite(String event, String action_time, String user_id) {
        mNote.setEvent(event);
        mNote.setAction_time(action_time);
        mNote.setUser_tid(user_id);
        // This reuses the single Note built by initSQLData, so it needs onCreate or onResume to
        // have run first.
        mNoteDao.add(mNote);
    }

    /**
     * Matching is exact and case-sensitive. An unknown code returns 0, which is not a valid
     * drawable id, and a null code throws.
     */
    public int DrawableBank_IC(String BankCode) {
        int id = 0;
        if (BankCode.equals("BOC")) {
            id = R.drawable.boc;
        } else if (BankCode.equals("ICBC")) {
            id = R.drawable.icbc_ic;
        } else if (BankCode.equals("CCB")) {
            id = R.drawable.cbc;
        } else if (BankCode.equals("ABC")) {
            id = R.drawable.abc;
        } else if (BankCode.equals("CITIC")) {
            id = R.drawable.citic;
        } else if (BankCode.equals("CMB")) {
            id = R.drawable.cmb;
        } else if (BankCode.equals("CIB")) {
            id = R.drawable.bank_cib;
        } else if (BankCode.equals("PSBC")) {
            id = R.drawable.psbc;
        } else if (BankCode.equals("SZPAB")) {
            id = R.drawable.pingan_ic;
        } else if (BankCode.equals("CEB")) {
            id = R.drawable.ceb;
        } else if (BankCode.equals("HXB")) {
            id = R.drawable.hxb;
        } else if (BankCode.equals("SPDB")) {
            id = R.drawable.spdb;
        } else if (BankCode.equals("GDB")) {
            id = R.drawable.gdb;
        } else if (BankCode.equals("CMBC")) {
            id = R.drawable.bank_cmbc;
        } else if (BankCode.equals("COMM")) {
            id = R.drawable.bank_comm;
        } else if (BankCode.equals("BCCB")) {
            id = R.drawable.bccb;
        }else if (BankCode.equals("BOS")) {
            id = R.drawable.bank_bos;
        }
        return id;
    }



    /**
     * All four numbers are parsed before any cache entry is touched, so a missing or non-numeric
     * field aborts with the caches unchanged. The cached values are the original strings, not the
     * parsed doubles; productingAmount is only parsed, never stored.
     */
    private void initAsset(JSONObject date) {
        if(date != null){
            try {
                double amount = date.getDouble("amount");
                double cash = date.getDouble("cash");
                double productingAmount = date.getDouble("productingAmount");
                double withdrawingAmount = date.getDouble("withdrawingAmount");
                BusinessController.removeAttribute(CacheKeyEnum.account);
                BusinessController.removeAttribute(CacheKeyEnum.cash);
                BusinessController.removeAttribute(CacheKeyEnum.frozen_money);
                BusinessController.setAttribute(CacheKeyEnum.account, date.getString("amount"));
                BusinessController.setAttribute(CacheKeyEnum.cash, date.getString("cash"));
                BusinessController.setAttribute(CacheKeyEnum.frozen_money, date.getString("withdrawingAmount"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    public void doGetMyAsset() {
        HttpSenderPostCallBack<JSONObject> loginCallBack = new HttpSenderPostCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                dismissProgressDialog();
                JSONObject date = null;
                try {
                    // If "data" is absent, date stays null and initAsset ignores it.
                    date = (JSONObject) data.get("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                initAsset(date);
            }
            @Override
            public void onFail(JSONObject data) {
                dismissProgressDialog();
                if(data != null){
                    try {
                        int code = data.getInt("code");
                        // Code 101 clears the local session and then offers a route to the login
                        // screen. Any other failure code only closes the progress dialog.
                        if (code == 101){
                            loginOut();
                            SessionCache.getInstance().put(SessionCache.SessionCacheEnum.loginStatusEnum,
                                    SessionCache.LoginStatusEnum.LogOUT);
                            new QedupdateAlertDialog(getActivity()).builder().setTitle("提示")
                                    .setMsg(data.getString("msg"), "", "")
                                    .setCanceledOnTouchOutside(false).setTextSize(15)
                                    .setTextSize1(0)
                                    .setTextSize2(0)
                                    .setPositiveButton("去登录", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View arg0) {
                                            GenericFragmentActivity.start(getActivity(), LoginFragment.class, new Bundle());
                                        }
                                    }).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        };
        String userID = BusinessController.getAttribute(CacheKeyEnum.user_id);
        String token = BusinessController.getAttribute(CacheKeyEnum.token);
        ModuleManager.getQedSender().getAssetAccount(loginCallBack,
                userID, token);
    }

    @Override
    public void onDestroy() {
        LogUtil.d("onDestroy()--------------------------");
        queue.stop();
        super.onDestroy();
    }


    /**
     * Clearing the support library's private child manager on detach makes it build a new one if
     * this same instance is attached again. A renamed field or blocked access surfaces as a
     * RuntimeException from onDetach rather than being ignored.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        try {
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
