package com.quatefen.qed.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.ctrip.android.asyncimageloader.core.ImageLoader;
import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.objsp.framework.ioc.view.annotation.event.OnClick;
import com.quatefen.qed.R;
import com.quatefen.qed.activity.Capture.CaptureActivity;
import com.quatefen.qed.common.AppContext;
import com.quatefen.qed.base.QedLoginOutAlertDialog;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.base.activity.QedHomeActivity;
import com.quatefen.qed.utils.cache.CacheKeyEnum;
import com.quatefen.qed.utils.cache.SessionCache;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.db.bean.Note;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.h5JsFargment.common.H5UserActivity;
import com.quatefen.qed.fragment.home.QedMyInvestAndFinanceFragment;
import com.quatefen.qed.fragment.project.QedFirstInvestListFragment;
import com.quatefen.qed.fragment.user.CertificationFragment;
import com.quatefen.qed.fragment.user.LoginFragment;
import com.quatefen.qed.http.ErrorResponseModel;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.HttpClientManager;
import com.quatefen.qed.http.sender.HttpSenderPostCallBack;
import com.quatefen.qed.http.sender.IHttpSenderCallBack;
import com.quatefen.qed.utils.image.AsyncImageLoaderHelper;
import com.quatefen.qed.fragment.base.helper.QedLoginManager;
import com.quatefen.qed.datamodel.exchange.QedLoginModel;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.PreferencesHelper;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.widget.GuideGallery;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;
import com.quatefen.qed.ui.PopuWindow.SelectAddPopupWindow;
import com.quatefen.qed.ui.Dialog.dialog.DialogHelper;

import com.quatefen.qed.datamodel.advertising.DownAdModel;
import common.business.user.SecurityLevelInfoRespinse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.quatefen.qed.datamodel.AssetCommonModel;

@TargetApi(11)
public class QedHomeIndexFragment extends BaseFragment {
    protected static final String NAME_FRAGMENT = "name fragment error";
    private static String path = null;
    private static final String TAG = "INVESTMENT_MODEL";

    ImageAdapter adapter;
    private String exp_id;
    private String first_id;
    @InjectView(R.id.fund)
    private LinearLayout fund;
    public GuideGallery gallery;
    int hot_progress;
    @InjectView(R.id.ic_user)
    private ImageView ic_user;
    private ArrayList<Note> mNoteList;
    int mScreenHeight;
    NavigationLayout navigation;
    @InjectView(R.id.rela_financial_advisor)
    private RelativeLayout rela_financial_advisor;
    @InjectView(R.id.rela_invite)
    private RelativeLayout rela_invite;
    private View root;
    private SelectAddPopupWindow menuWindow2;
    int totalNum;
    int totalPage;

    @InjectView(R.id.loging)
    private TextView loging;
    @InjectView(R.id.rela_investment_experience)
    private RelativeLayout rela_investment_experience;
    @InjectView(R.id.rela_cash_experience)
    private RelativeLayout rela_cash_experience;
    private List<AssetCommonModel> asset = new ArrayList();

    @InjectView(R.id.ic_user_level)
    private ImageView ic_user_level;

    @InjectView(R.id.user_name)
    private TextView user_name;

    @InjectView(R.id.user_level)
    private RelativeLayout user_level;

    @InjectView(R.id.user_detail)
    private RelativeLayout user_detail;

    @InjectView(R.id.user_recommend)
    private TextView user_recommend;

    @InjectView(R.id.user_description)
    private TextView user_description;

    @InjectView(R.id.ll_wall_gallery)
    private RelativeLayout ll_wall_gallery;

    @InjectView(R.id.finance_appointment)
    private RelativeLayout finance_appointment;

    @InjectView(R.id.finance_layout)
    private RelativeLayout finance_layout;

    Handler handler = new Handler();
    private List<HashMap<String, Object>> list = new ArrayList();
    private List<HashMap<String, Object>> exp_list = new ArrayList();
    private PreferencesHelper pre = PreferencesHelper.getInstance(AppContext.getInstance());
    private int position = 0;// 滑动;
    public boolean timeFlag = true;// 定时器;
    private boolean isExit = false;
    Timer autoGallery = new Timer();
    int galleryposition = 0;
    public ImageTimerTask timeTaks = null;
    private Thread timeThread = null;
    List<HashMap<String, Object>> json = new ArrayList();
    private String status;
    private Note note = new Note();
    int page = 1;
    int rows = 10;
    private List<DownAdModel> ad = new ArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        path = "http://native.lender.example/3.6.1";
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        pre.putBoolean(ViewConstant.QED_OPEN_JPUSH, true);
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        root = inflater.inflate(R.layout.qed_home_index_layout, null);
        IOCView.injectView(this, root);
        this.navigation = (NavigationLayout) this.root.findViewById(R.id.navigation);
        navigation.setTitle("金融助手");
        this.navigation.hideLeft(true);
        navigation.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addSQLite("C_Discovery_More_b", UtilTool.getData(),UtilTool.getUser_id());
                uploadImage2(getActivity());
            }

        });
        navigation.setrRightImg(R.drawable.ic_leftmenu_selector);

        String telephone = (String) BusinessController.getAttribute(CacheKeyEnum.telephone);
        String real_name = (String) BusinessController.getAttribute(CacheKeyEnum.real_name);
        String identity_card = (String) BusinessController.getAttribute(CacheKeyEnum.identity_card);
        if (SessionCache.getInstance().get(SessionCache.SessionCacheEnum.loginStatusEnum) != SessionCache.LoginStatusEnum.MemberLogin) {
            this.loging.setVisibility(View.VISIBLE);
            this.loging.setText("立即登录，查看企士特权");
            this.user_detail.setVisibility(View.GONE);
            this.user_level.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    addSQLite("C_Discovery_Vip_b", UtilTool.getData(),UtilTool.getUser_id());
                    QedLoginModel.LoginModelBuilder loginBuilder = new QedLoginModel.LoginModelBuilder(1);
                    QedLoginModel loginModel = loginBuilder.creat();
                    QedLoginManager.goLogin(loginModel, QedHomeIndexFragment.this.getActivity(), 16386);
                }
            });
        } else {
            this.loging.setVisibility(View.GONE);
            this.user_detail.setVisibility(View.VISIBLE);
            this.user_level.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        firstInvest();
        expInvest();
        initView(this.root);
        return this.root;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.timeTaks.timeCondition = false;
    }

    @Override
    public void onResume() {
        this.timeFlag = false;
        if (BusinessController.getAttribute(CacheKeyEnum.jump).equals("0")) {
            QedHomeActivity home = (QedHomeActivity) getActivity();
            home.goInvest();
            BusinessController.removeAttribute(CacheKeyEnum.jump);
        } else if (BusinessController.getAttribute(CacheKeyEnum.jump).equals("asset")) {
            QedHomeActivity home2 = (QedHomeActivity) getActivity();
            home2.goAssets();
            BusinessController.removeAttribute(CacheKeyEnum.jump);
        }
        if (SessionCache.getInstance().get(SessionCache.SessionCacheEnum.loginStatusEnum) != SessionCache.LoginStatusEnum.MemberLogin) {
            this.ic_user.setBackgroundResource(R.drawable.user_avatar_no);
            this.loging.setVisibility(View.VISIBLE);
            this.loging.setText("立即登录，查看企士特权");
            this.navigation.setrRightImg(R.drawable.ic_more_normal);
            this.user_detail.setVisibility(View.GONE);
            this.user_level.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    QedLoginModel.LoginModelBuilder loginBuilder = new QedLoginModel.LoginModelBuilder(1);
                    QedLoginModel loginModel = loginBuilder.creat();
                    QedLoginManager.goLogin(loginModel, QedHomeIndexFragment.this.getActivity(), 16386);
                }
            });
        } else {
            isread();
            doGetMyAsset();
            getLevels();
            getUserLevelByUserId();
        }
        super.onResume();
    }

    public String[][] getArray(ArrayList<Note> mNoteList) {
        String[][] excel_str = new String[mNoteList.size()][];
        for (int i = 0; i < mNoteList.size(); i++) {
            this.note = mNoteList.get(i);
            String[] q = {this.note.getEvent(), this.note.getAction_time()};
            for (int j = 0; j < excel_str.length; j++) {
                excel_str[i] = q;
            }
        }
        return excel_str;
    }

    @OnClick({R.id.fund})
    public void fund(View btn) {
        addSQLite("C_Discovery_I_b", UtilTool.getData(),UtilTool.getUser_id());
        String url = "/view/introduce/safe.php";
        toH5(url, "安全保障");
    }

    @OnClick({R.id.finance_layout})
    public void finance_layout(View v) {
        addSQLite("C_Discovery_Pro_b", UtilTool.getData(),UtilTool.getUser_id());
        QedHomeActivity home = (QedHomeActivity) getActivity();
        home.goInvest();
    }

    @OnClick({R.id.finance_appointment})
    public void finance_appointment(View v) {
        addSQLite("C_Discovery_PE_b", UtilTool.getData(),UtilTool.getUser_id());
        GenericFragmentActivity.start(getActivity(), QedFirstInvestListFragment.class, new Bundle());
    }


    @OnClick({R.id.rela_investment_experience})
    public void rela_investment_experience(View v) {
        addSQLite("C_Discovery_CcE_b", UtilTool.getData(),UtilTool.getUser_id());
        if (SessionCache.getInstance().get(SessionCache.SessionCacheEnum.loginStatusEnum) != SessionCache.LoginStatusEnum.MemberLogin) {
            QedLoginModel.LoginModelBuilder loginBuilder = new QedLoginModel.LoginModelBuilder(1);
            QedLoginModel loginModel = loginBuilder.creat();
            QedLoginManager.goLogin(loginModel, getActivity(), 16386);
            return;
        }
        String url = "/view/productDetails/productDetails.php?pid=" + this.exp_id + "&userinfo=" + UtilTool.getNative2H5TotalInfo();
        toH5(url, "体验项目");
    }

    @OnClick({R.id.rela_cash_experience})
    public void rela_cash_experience(View v) {
        addSQLite("C_Discovery_CcE_b", UtilTool.getData(),UtilTool.getUser_id());
        GenericFragmentActivity.start(getActivity(), QedMyInvestAndFinanceFragment.class, new Bundle());
    }

    @OnClick({R.id.rela_financial_advisor})
    public void rela_financial_advisor(View v) {
        addSQLite("C_Discovery_R_b", UtilTool.getData(),UtilTool.getUser_id());
        share2Person();
    }


    @OnClick({R.id.rela_invite})
    public void rela_invite(View v) {
        addSQLite("C_Discovery_Fp_b", UtilTool.getData(),UtilTool.getUser_id());
        String url = "http://wx.lender.example/weixin/event/pages.html?view=recfinan&header=hide";
        Intent i = new Intent();
        i.putExtra("url", url);
        i.putExtra("title", "活动介绍");
        LogUtil.d("url------------------------------>" + url);
        i.setClass(getActivity(), H5UserActivity.class);
        startActivity(i);
    }

    public void initView(View v) {
        timeTaks = new ImageTimerTask();
        autoGallery.scheduleAtFixedRate(timeTaks, 4000, 4000);
        getData();
        // Wakes the paused auto-scroll task again unless onResume just cleared timeFlag
        timeThread = new Thread() {
            @Override
            public void run() {
                while (!QedHomeIndexFragment.this.isExit) {
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    synchronized (QedHomeIndexFragment.this.timeTaks) {
                        if (!QedHomeIndexFragment.this.timeFlag) {
                            QedHomeIndexFragment.this.timeTaks.timeCondition = true;
                            QedHomeIndexFragment.this.timeTaks.notifyAll();
                        }
                    }
                    QedHomeIndexFragment.this.timeFlag = true;
                }
            }
        };
        timeThread.start();
    }

    private void init() {
        this.gallery = (GuideGallery) this.root.findViewById(R.id.image_wall_gallery);
        this.gallery.setImageActivity(this);
        LinearLayout pointLinear = (LinearLayout) this.root.findViewById(R.id.gallery_point_linear);
        for (int i = 0; i < this.json.size(); i++) {
            ImageView pointView = new ImageView(getActivity());
            if (i == 0) {
                pointView.setBackgroundResource(R.drawable.feature_point_cur);
            } else {
                pointView.setBackgroundResource(R.drawable.feature_point);
            }
            pointLinear.addView(pointView);
        }
        gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                addSQLite("C_Discovery_AD_p" + QedHomeIndexFragment.this.position % QedHomeIndexFragment.this.json.size() + "1", UtilTool.getData(), UtilTool.getUser_id());
                if (QedHomeIndexFragment.this.position % QedHomeIndexFragment.this.json.size() >= 0) {
                    toH5_ad(QedHomeIndexFragment.this.json.get(QedHomeIndexFragment.this.position % QedHomeIndexFragment.this.json.size()).get("detailUrl").toString() + "userinfo=" + UtilTool.getNative2H5TotalInfo(), QedHomeIndexFragment.this.json.get(QedHomeIndexFragment.this.position % QedHomeIndexFragment.this.json.size()).get("title").toString());
                }
            }
        });
    }

    private void toH5_ad(String url, String title) {
        Intent i = new Intent();
        i.putExtra("url", url);
        i.putExtra("title", title);
        i.setClass(getActivity(), H5UserActivity.class);
        startActivity(i);
    }

    private void getData() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("orderId", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest profit = new JsonObjectRequest(Request.Method.POST, "http://api.lender.example/app/adscfg/home", obj, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject arg0) {

                try {
                    if (arg0.get("data") != null) {
                        json = QedHomeIndexFragment.getList(arg0.get("data").toString());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                init();
                gallery.setVisibility(View.VISIBLE);
                adapter = new ImageAdapter(json, getActivity());
                gallery.setAdapter(adapter);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {
                init();
                gallery.setVisibility(View.INVISIBLE);
                ll_wall_gallery.setBackgroundResource(R.drawable.img_default);

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                DefaultHttpClient httpClient = (DefaultHttpClient) HttpClientManager.getInstance().getHttpClient();
                String appid = null;
                try {
                    appid = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                String userAgent = System.getProperty("http.agent");// 获取系统UA
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("User-agent", "jin rong zhu shou/" + appid + " " + userAgent);
                LogUtil.i("userAgent====>" + userAgent);
                return headers;
            }
        };
        queue.add(profit);

    }

    private void firstInvest() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("pagenum", 1);
            jo.put("pagesize", 5);
            jo.put("sort", "DESC");
            jo.put("order", "0");
            jo.put("type", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jr = new JsonObjectRequest(Request.Method.POST, "http://api.lender.example/app/products/getProductInfo", jo, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject arg0) {
                try {
                    if (arg0.getInt("code") == 0) {
                        if (arg0.getJSONArray("data") != null) {
                            JSONArray array = arg0.getJSONArray("data");
                            list = getList(array.toString());
                            first_id = list.get(0).get("id").toString();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {

                dismissProgressDialog();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                DefaultHttpClient httpClient = (DefaultHttpClient) HttpClientManager.getInstance().getHttpClient();
                String appid = null;
                try {
                    appid = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                String userAgent = System.getProperty("http.agent");// 获取系统UA
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("User-agent", "jin rong zhu shou/" + appid + " " + userAgent);
                LogUtil.i("userAgent====>" + userAgent);
                return headers;
            }
        };
        queue.add(jr);
    }

    private void expInvest() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("pagenum", 1);
            jo.put("pagesize", 5);
            jo.put("sort", "DESC");
            jo.put("order", "0");
            jo.put("type", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jr = new JsonObjectRequest(Request.Method.POST, "http://api.lender.example/app/products/getProductInfo", jo, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject arg0) {
                try {
                    if (arg0.getInt("code") == 0) {
                        if (arg0.getJSONArray("data") != null) {
                            JSONArray array = arg0.getJSONArray("data");
                            exp_list = getList(array.toString());
                            exp_id = exp_list.get(0).get("id").toString();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                DefaultHttpClient httpClient = (DefaultHttpClient) HttpClientManager.getInstance().getHttpClient();
                String appid = null;
                try {
                    appid = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                String userAgent = System.getProperty("http.agent");// 获取系统UA
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("User-agent", "jin rong zhu shou/" + appid + " " + userAgent);
                LogUtil.i("userAgent====>" + userAgent);
                return headers;
            }
        };
        queue.add(jr);
    }

    private void getLevels() {
        IHttpSenderCallBack<SecurityLevelInfoRespinse> callback = new IHttpSenderCallBack<SecurityLevelInfoRespinse>() {
            @Override
            public void onSuccess(SecurityLevelInfoRespinse result) {
                status = result.data.get(0).status;
                BusinessController.removeAttribute(CacheKeyEnum.levels);
                BusinessController.setAttribute(CacheKeyEnum.levels, status);
                loging.setVisibility(View.GONE);
                user_detail.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFail(ErrorResponseModel model) {
                BusinessController.removeAttribute(CacheKeyEnum.levels);
            }
        };
        ModuleManager.getQedSender().getlevels(callback, "userinfoCtr", "queryUserAuthenticInfo", BusinessController.getAttribute(CacheKeyEnum.token), "callback", BusinessController.getAttribute(CacheKeyEnum.user_id));
    }

    private void share2Person() {
        toH5("/view/event/recgift.php?userinfo=" + UtilTool.getNative2H5TotalInfo(), "邀请好友");
    }


    public void uploadImage2(final Activity context) {
        menuWindow2 = new SelectAddPopupWindow(getActivity(), itemsOnClick2);
        menuWindow2.showAtLocation((View) root.findViewById(R.id.right), Gravity.RIGHT | Gravity.TOP, 0, 212);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);
        menuWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        menuWindow2.getContentView().findViewById(R.id.scan_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                addSQLite("C_DisM_CcSC_b", UtilTool.getData(), UtilTool.getUser_id());
                menuWindow2.dismiss();
                if (SessionCache.getInstance().get(SessionCache.SessionCacheEnum.loginStatusEnum) != SessionCache.LoginStatusEnum.MemberLogin) {
                    QedLoginModel.LoginModelBuilder loginBuilder = new QedLoginModel.LoginModelBuilder(1);
                    QedLoginModel loginModel = loginBuilder.creat();
                    QedLoginManager.goLogin(loginModel, getActivity(), 16386);
                } else {
                    menuWindow2.dismiss();
                    Intent it = new Intent(getActivity(), CaptureActivity.class);
                    startActivity(it);
                }
            }
        });
        menuWindow2.getContentView().findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                addSQLite("C_DisM_Exit_b", UtilTool.getData(), UtilTool.getUser_id());
                if (SessionCache.getInstance().get(SessionCache.SessionCacheEnum.loginStatusEnum) != SessionCache.LoginStatusEnum.MemberLogin) {
                    QedLoginModel.LoginModelBuilder loginBuilder = new QedLoginModel.LoginModelBuilder(1);
                    QedLoginModel loginModel = loginBuilder.creat();
                    QedLoginManager.goLogin(loginModel, context, 16386);
                } else {
                    QedLoginOutAlertDialog dialog = new QedLoginOutAlertDialog(context);
                    dialog.builder().setCanceledOnTouchOutside(false).setMsg("您将退出此次登录，是否确定").setPositiveButton("确认退出", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loginOut();
                            GenericFragmentActivity.start(getActivity(), LoginFragment.class, new Bundle());
                        }
                    }).setNegativeButton("点错了", new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                }
                menuWindow2.dismiss();
            }
        });
    }

    private void getUserLevelByUserId() {
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {
            @Override
            @SuppressLint("NewApi")
            public void onSuccess(final JSONObject result) {
                try {
                    if (result.getString("data") != null) {
                        if (result.getInt("code") == 0) {
                            JSONObject object = (JSONObject) result.get("data");
                            String identity_card = (String) BusinessController.getAttribute(CacheKeyEnum.identity_card);
                            if (identity_card.equals("") || identity_card == null) {
                                BusinessController.removeAttribute(CacheKeyEnum.identity_card);
                                user_detail.setVisibility(View.GONE);
                                loging.setVisibility(View.VISIBLE);
                                loging.setText("完成实名认证，查看企士特权");
                                ic_user.setBackgroundResource(R.drawable.qed_logo);
                            } else {
                                JSONObject data = (JSONObject) result.get("data");
                                loging.setVisibility(View.GONE);
                                user_detail.setVisibility(View.VISIBLE);
                                user_description.setVisibility(View.VISIBLE);
                                user_recommend.setVisibility(View.VISIBLE);
                                String user_level_id = data.getString("user_level_id");
                                BusinessController.setAttribute(CacheKeyEnum.user_level_id, user_level_id);
                                user_name.setText(UtilTool.replaceToXing(data.getString("userName"), 1, 1));
                                ic_user_level.setBackground(getUserDrawable(UtilTool.toInteger(user_level_id)));
                                ic_user.setBackgroundResource(R.drawable.qed_logo);
                                user_description.setText("累计年化投资" + data.getString("amount_per_day") + "元");
                                user_recommend.setText("有效推荐用户数量" + data.getString("picked_user_count"));
                            }
                            user_level.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (identity_card.equals("") || identity_card == null) {
                                        GenericFragmentActivity.start(getActivity(), CertificationFragment.class, new Bundle());
                                    } else {
                                        toH5("/view/userGrade/mygrade.php?userinfo=" + UtilTool.getNative2H5TotalInfo(), "我的等级");
                                    }
                                }
                            });
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject result) {
                ic_user.setBackgroundResource(R.drawable.qed_logo);
                if (!UtilTool.checkNetworkState(getActivity())) {
                    DialogHelper.showDialog(getActivity(), "连接不到网络,请打开网络", "确认", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
                            startActivity(intent);
                        }
                    }, null);
                }
            }
        };
        String userId = BusinessController.getAttribute(CacheKeyEnum.user_id);
        ModuleManager.getQedSender().getUserLevelByUserId(callback, userId);
    }

    private View.OnClickListener itemsOnClick2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            menuWindow2.dismiss();
        }
    };


    public void changePointView(int cur) {
        LinearLayout pointLinear = (LinearLayout) root.findViewById(R.id.gallery_point_linear);
        View view = pointLinear.getChildAt(position);
        View curView = pointLinear.getChildAt(cur);
        if (view == null || curView == null) {
            return;
        }
        ImageView pointView = (ImageView) view;
        ImageView curPointView = (ImageView) curView;

        pointView.setBackgroundResource(R.drawable.feature_point);
        curPointView.setBackgroundResource(R.drawable.feature_point_cur);
        position = cur;
    }


    public class ImageTimerTask extends TimerTask {
        public volatile boolean timeCondition = true;

        @Override
        public void run() {
            synchronized (this) {
                while (!this.timeCondition) {
                    try {
                        Thread.sleep(1000);
                        wait();
                    } catch (InterruptedException e) {
                        Thread.interrupted();
                    }
                }
            }
            try {
                galleryposition = QedHomeIndexFragment.this.gallery.getSelectedItemPosition() + 1;
                Message msg = new Message();
                Bundle date = new Bundle();
                date.putInt("pos", galleryposition);
                msg.setData(date);
                msg.what = 1;
                autoGalleryHandler.sendMessage(msg);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    final Handler autoGalleryHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    gallery.setSelection(msg.getData().getInt("pos"));
                    return;
                default:
                    return;
            }
        }
    };

    private void isread() {
        String userId = BusinessController.getAttribute(CacheKeyEnum.user_id);
        String token = BusinessController.getAttribute(CacheKeyEnum.token);
        JSONObject obj = new JSONObject();
        try {
            obj.put("user_tid", userId);
            obj.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jor = new JsonObjectRequest(Request.Method.POST, "http://api.lender.example/app/message/haveUnreadMessage", obj, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject arg0) {
                // 未读消息: the side menu's dot and 消息中心 read msg, the "more" popups red_point
                JSONObject data = arg0.optJSONObject("data");
                boolean unread = data != null && data.optInt("count") > 0;
                BusinessController.setAttribute(CacheKeyEnum.msg, unread ? "show" : "hide");
                BusinessController.setAttribute(CacheKeyEnum.red_point, unread ? "1" : "0");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                DefaultHttpClient httpClient = (DefaultHttpClient) HttpClientManager.getInstance().getHttpClient();
                String appid = null;
                try {
                    appid = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e1) {
                    e1.printStackTrace();
                }
                String userAgent = System.getProperty("http.agent");// 获取系统UA
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("User-agent", "jin rong zhu shou/" + appid + " " + userAgent);
                LogUtil.i("userAgent====>" + userAgent);
                return headers;
            }
        };
        queue.add(jor);
    }

    public class ImageAdapter extends BaseAdapter {
        public List<HashMap<String, Object>> json;
        private Context context;
        private ImageAdapter self;
        private Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                try {
                    switch (msg.what) {
                        case 0:
                            self.notifyDataSetChanged();
                            break;
                    }
                    super.handleMessage(msg);
                } catch (Exception ex) {
                }
            }
        };

        public ImageAdapter(List<HashMap<String, Object>> json, Context context) {
            this.json = json;
            this.context = context;
            this.self = this;
        }

        // Effectively endless so the gallery keeps looping over the ads
        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public Object getItem(int position) {
            return this.json.get(position % this.json.size());
        }

        @Override
        public long getItemId(int position) {
            return (long) position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            if (convertView == null) {
                holder = new Holder();
                convertView = LayoutInflater.from(this.context).inflate(R.layout.qed_gallery_item, (ViewGroup) null);
                holder.img_gallery = (ImageView) convertView.findViewById(R.id.gallery_image);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            if (json.size() != 0) {
                ImageLoader.getInstance().displayImage(this.json.get(position % this.json.size()).get("imageUrl").toString(), holder.img_gallery, AsyncImageLoaderHelper.getQedDispalyImageOption(), AsyncImageLoaderHelper.getQedImageLoadingListener());
                holder.img_gallery.setScaleType(ImageView.ScaleType.FIT_XY);
                changePointView(position % this.json.size());
            }
            return convertView;
        }


        class Holder {
            ImageView img_gallery;
        }
    }
}
