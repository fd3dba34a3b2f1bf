/*
 * Shows the investor income rows of one product, given by the product_id and product_name
 * arguments, in a pull-to-refresh list that reveals more rows on demand. Two POSTs to the same
 * endpoint run one after the other. getPlatData fetches up to 200 rows into list_plat_investor as
 * a local cache, and only once it answers or fails does getPlatDataAdd fetch the first 20 rows
 * into list_plat_init and bind them to a new adapter. Loading more copies the next 20 rows from
 * that cache into list_plat_init without a network call, so it relies on the adapter still holding
 * that same list object. Refresh repeats the 20-row fetch, and the scroll callbacks compare row
 * counts with the cache size to hide the footer and report the end.
 */
package com.quatefen.qed.fragment.investment;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.quatefen.qed.R;
import com.quatefen.qed.fragment.QedBaseFragment;
import com.quatefen.qed.http.sender.HttpClientManager;
import com.quatefen.qed.util.LogUtil;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.widget.NavigationLayout;
import com.quatefen.qed.widget.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QedInvestPlatDetailFragment extends QedBaseFragment implements XListView.IXListViewListener, AbsListView.OnScrollListener {

    @InjectView(R.id.list_invest_platperform_detail) XListView list_invest_platperform_detail;
    @InjectView(R.id.tv_plat_detail_project) TextView tv_plat_detail_project;
    @InjectView(R.id.tv_plat_detail_userstatus) TextView tv_plat_detail_userstatus;
    /**
     * The page size is kept as a String because it is placed into the JSON request body as text.
     */
    private final static String REFEASH_NUM = "20";
    /**
     * Caps the cache, so load-more can never show more than 200 rows in total.
     */
    private final static String MAX_REFEASH_NUM = "200";
    /**
     * The number of cached rows that each load-more appends; it matches REFEASH_NUM as an int for
     * list slicing.
     */
    private static final int REFEASH_NUM_add = 20;
    String product_id;
    String product_name;
    /**
     * Cache of up to 200 rows, filled by getPlatData and read by onLoadMore and the scroll
     * callbacks.
     */
    List<HashMap<String, Object>> list_plat_investor = new ArrayList<HashMap<String, Object>>();
    /**
     * The rows actually displayed; the adapter holds this exact object, and onLoadMore appends to
     * it.
     */
    List<HashMap<String, Object>> list_plat_init = new ArrayList<HashMap<String, Object>>();
    private static final String TAG = QedInvestPlatDetailFragment.class.getSimpleName();
    private platDetailAdapter adapter;
    Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog is dismissed in getPlatDataAdd's callbacks, after both requests have
        // finished.
        showProgressDialog("");
        View view = inflater.inflate(R.layout.qed_invest_platperform_detail, null);
        IOCView.injectView(this, view);
        Bundle arguments = getArguments();
        product_id = arguments.getString("product_id");
        product_name = arguments.getString("product_name");
        // The requests are asynchronous, so setting up the views afterwards still happens before
        // any callback touches them.
        getPlatData();
        initView(view);

        list_invest_platperform_detail.setPullRefreshEnable(true);
        list_invest_platperform_detail.setPullLoadEnable(true);
        list_invest_platperform_detail.setXListViewListener(this);
        list_invest_platperform_detail.setOnScrollListener(this);
        return view;
    }

    private void initView(View root) {
        final NavigationLayout navigation = (NavigationLayout) root.findViewById(R.id.navigation);
        navigation.setTitle("平台业绩");
        navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });
        tv_plat_detail_project.setText(product_name);
    }

    private void getPlatData() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("productId", product_id);
            obj.put("pageNum", "1");
            obj.put("pageSize", MAX_REFEASH_NUM);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Asks for page 1 with 200 rows so that later load-more steps can be served from memory.
        JsonObjectRequest jor = new JsonObjectRequest(Request.Method.POST, "https://api.lending.example/app/products/getProductInvestorIncomeList ", obj, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The cache is cleared before parsing, so a non-zero code or a bad data field
                // leaves it empty rather than stale.
                list_plat_investor.clear();
                Log.i(TAG, "detail===========>" + response);
                try {
                    if (response.getInt("code") == 0) {
                        JSONArray obj = (JSONArray)response.get("data");
                        list_plat_investor = getList(obj.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The displayed page is requested whether this call succeeded or not, so the list
                // and dialog still resolve when the cache fetch fails.
                getPlatDataAdd(REFEASH_NUM);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                getPlatDataAdd(REFEASH_NUM);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // The client obtained here is not used by the header building below.
                DefaultHttpClient httpClient = (DefaultHttpClient)HttpClientManager.getInstance().getHttpClient();
                String appid = null;
                Context context = getActivity();
                try {
                    // With no attached activity, or an unknown package, appid stays null, and the
                    // header then contains the text "null".
                    if (context != null) appid = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                String userAgent = System.getProperty("http.agent");
                Map<String, String> headers = new HashMap<String, String>();
                // The header is a fixed app prefix, a slash and the app's version name, then the
                // system agent string.
                headers.put("User-agent", "qi e dai" + "/" + appid + " " + userAgent);
                LogUtil.i("userAgent====>" + userAgent);
                return headers;
            }
        };
        queue.add(jor);
    }

    private void getPlatDataAdd(String pagesize) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("productId", product_id);
            obj.put("pageNum", "1");
            obj.put("pageSize", pagesize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jor = new JsonObjectRequest(Request.Method.POST, "https://api.lending.example/app/products/getProductInvestorIncomeList ", obj, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // This clears the list the current adapter is showing before the new one replaces
                // it.
                list_plat_init.clear();
                Log.i(TAG, "detail===========>" + response);
                try {
                    if (response.getInt("code") == 0) {
                        JSONArray obj = (JSONArray)response.get("data");
                        // On success list_plat_init points to a fresh list. If the code is
                        // non-zero, it stays the cleared old list, and the adapter below shows
                        // nothing.
                        list_plat_init = getList(obj.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A detached fragment has no context, so the UI is left alone once the parse has
                // updated the fields.
                if (getActivity() == null) return;
                adapter = new platDetailAdapter(getActivity(), list_plat_init);
                list_invest_platperform_detail.setAdapter(adapter);
                // A new adapter is created on every success, which is why refresh also resets any
                // rows added by load-more.
                dismissProgressDialog(adapter);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The dialog is dismissed before the detach check, so it closes even if the
                // fragment is gone.
                dismissProgressDialog();
                if (getActivity() == null) return;
                // An adapter is only created if none exists, so a failed refresh keeps the rows
                // already shown.
                if (adapter == null) {
                    adapter = new platDetailAdapter(getActivity(), list_plat_init);
                    list_invest_platperform_detail.setAdapter(adapter);
                }
                Toast.makeText(getActivity(), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                DefaultHttpClient httpClient = (DefaultHttpClient)HttpClientManager.getInstance().getHttpClient();
                String appid = null;
                Context context = getActivity();
                try {
                    if (context != null) appid = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                String userAgent = System.getProperty("http.agent");
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("User-agent", "qi e dai" + "/" + appid + " " + userAgent);
                LogUtil.i("userAgent====>" + userAgent);
                return headers;
            }
        };
        queue.add(jor);
    }

    /**
     * The field named list_plat_investor here shadows the outer cache; it holds whatever list the
     * constructor gets, which is list_plat_init.
     */
    class platDetailAdapter extends BaseAdapter {

        Context context;
        List<HashMap<String, Object>> list_plat_investor;
        LayoutInflater inflater;

        public platDetailAdapter(Context context, List<HashMap<String, Object>> list_plat_init) {
            this.context = context;
            list_plat_investor = list_plat_init;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return list_plat_investor.size();
        }

        @Override
        public Object getItem(int position) {
            return list_plat_investor.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        class ViewHolder {
            TextView tv_plat_name;
            TextView tv_plat_date;
            TextView tv_plat_profit;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                // Inflated without a parent, and the holder caches the three text views so
                // recycled rows skip findViewById.
                convertView = inflater.inflate(R.layout.qed_platperform_detail_list, null);
                holder.tv_plat_name = (TextView)convertView.findViewById(R.id.tv_plat_name);
                holder.tv_plat_date = (TextView)convertView.findViewById(R.id.tv_plat_date);
                holder.tv_plat_profit = (TextView)convertView.findViewById(R.id.tv_plat_profit);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder)convertView.getTag();
            }
            HashMap<String, Object> map = new HashMap<String, Object>();
            map = list_plat_investor.get(position);
            // The empty-string concatenation turns a missing userName into the text "null" before
            // masking.
            holder.tv_plat_name.setText(UtilTool.replaceToXing(map.get("userName") + "", 1, 1));
            holder.tv_plat_date.setText(map.get("timeLimit") + "天");
            // The interest key must be present, because toString is called on it directly.
            String interest = UtilTool.numberSubThree(map.get("interest").toString()) + "元";
            SpannableStringBuilder builder = new SpannableStringBuilder(interest);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
            // Colours everything except the last character, the appended unit. For example,
            // "12.50元" has length 6, so the span covers 0 to 5, which is "12.50".
            builder.setSpan(redSpan, 0, interest.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tv_plat_profit.setText(builder);
            return convertView;
        }
    }

    private int lastVisibleIndex;

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // 当前可现实的最后一条的下标
        lastVisibleIndex = firstVisibleItem + visibleItemCount - 1;
        // The footer hides once the list holds two more rows than the cache. For example, with 45
        // cached rows that happens when 45 data rows are showing and totalItemCount is 47.
        if (totalItemCount == list_plat_investor.size() + 2) {
            list_invest_platperform_detail.hideFootView();
        } else {
            list_invest_platperform_detail.showFootView();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 当滑到底部的时候有所提示
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && lastVisibleIndex == list_plat_investor.size() + 1) {
            Toast.makeText(getActivity(), "数据全部加载完成，没有更多数据！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRefresh() {
        // The fetch is asynchronous. The notify and stopRefresh below act on the old data at once,
        // and the new adapter replaces it when the response arrives.
        getPlatDataAdd(REFEASH_NUM);
        list_invest_platperform_detail.showFootView();
        adapter.notifyDataSetChanged();
        list_invest_platperform_detail.stopRefresh();
    }

    @Override
    public void onLoadMore() {
        // Nothing has been bound yet, so load-more just ends.
        if (adapter == null) {
            list_invest_platperform_detail.stopLoadMore();
            return;
        }
        showProgressDialog("");
        // The number of rows currently displayed is the offset into the cache for the next slice.
        int count = adapter.getCount();
        List<HashMap<String, Object>> list_plat_add = new ArrayList<HashMap<String, Object>>();
        // With 45 cached rows: 20 shown gives subList(20, 40), 40 shown gives subList(40, 45), and
        // 45 shown gives an empty slice. The min() guards the case where the displayed list is
        // longer than the cache.
        if (count + REFEASH_NUM_add > list_plat_investor.size()) {
            list_plat_add = list_plat_investor.subList(Math.min(count, list_plat_investor.size()), list_plat_investor.size());
        } else {
            list_plat_add = list_plat_investor.subList(count, count + REFEASH_NUM_add);
        }
        // Appends in place, which the adapter sees only because it holds this same list object.
        list_plat_init.addAll(list_plat_add);
        // Transcript mode is turned off so the appended rows do not force the list to scroll to
        // the bottom.
        list_invest_platperform_detail.setTranscriptMode(XListView.TRANSCRIPT_MODE_DISABLED);
        // The appended rows are published, and the spinner and dialog cleared, after a fixed 2000
        // ms delay.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
                list_invest_platperform_detail.stopLoadMore();
                dismissProgressDialog();
            }
        }, 2000);
    }
}
