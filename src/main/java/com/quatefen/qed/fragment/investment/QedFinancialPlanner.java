/*
 * Shows a sideways-swiping strip of photos and lets the user phone whichever entry is currently
 * selected. The FINANCE_CASE argument read in onCreate picks the title, the call button colour and
 * which of two sender requests fetches the entries. Either request's success callback fills the
 * shared list, wraps it in ViewGroupExampleAdapter and selects a position near the middle of a
 * huge virtual range, so the strip can scroll both ways without reaching an end. Each selection
 * stores that entry's mobile and name, and the call button dials the stored number.
 */
package com.quatefen.qed.fragment.investment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.volley.toolbox.ImageLoader;
import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.objsp.framework.ioc.view.annotation.event.OnClick;
import com.objsp.framework.ioc.view.annotation.event.OnItemSelected;
import com.quatefen.qed.R;
import com.quatefen.qed.cache.CacheKeyEnum;
import com.quatefen.qed.common.BusinessController;
import com.quatefen.qed.fragment.QedBaseFragment;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.HttpSenderPostCallBack;
import com.quatefen.qed.widget.FancyCoverFlow;
import com.quatefen.qed.widget.FancyCoverFlowAdapter;
import com.quatefen.qed.widget.MyImageCache;
import com.quatefen.qed.widget.NavigationLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 理财顾问
 */
@SuppressLint("NewApi") public class QedFinancialPlanner extends QedBaseFragment {

    @InjectView(R.id.fancyCoverFlow) FancyCoverFlow fancyCoverFlow;
    @InjectView(R.id.btn_call) private Button btn_call;
    ViewGroupExampleAdapter adapter;
    @InjectView(R.id.ll_planner) LinearLayout ll_planner;
    /**
     * Rows parsed from the response's data array, each read for the keys mobile, name and
     * head_image. A successful fetch replaces the whole list, and the adapter keeps a reference to
     * the list it was built with.
     */
    List<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
    /**
     * Replaced by a new ImageLoader on every getCoverFlowItem call, always built on the same queue
     * and cache.
     */
    ImageLoader imageLoader;
    MyImageCache cache = MyImageCache.getImageCache(getActivity());
    /**
     * Used only to post the delayed redraw after a fetch completes.
     */
    Handler handler = new Handler();
    /**
     * Set by the selection callback, so it is null until the carousel has reported its first
     * selected item.
     */
    String telephone;
    String name;
    /**
     * Static so the inner CustomViewGroup can size its image from it; it is written in
     * onCreateView, and the adapter that builds those views only exists after a request callback,
     * which comes later.
     */
    static int screenW;

    private boolean finance_case = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires an arguments bundle; a missing FINANCE_CASE key reads as false, which selects
        // the financial list.
        finance_case = getArguments().getBoolean("FINANCE_CASE");
    }

    @Override
    @SuppressWarnings("deprecation") @SuppressLint("NewApi")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_inflate_example, container, false);
        IOCView.injectView(this, v);
        showProgressDialog("");
        final NavigationLayout navigation = (NavigationLayout) v.findViewById(R.id.navigation);
        navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });
        if (finance_case) {
            navigation.setTitle("融资顾问");
            // Both branches use the same navigation background; only the title differs.
            navigation.setBackground(getResources().getDrawable(R.color.C10_RGB95_171_241));
        } else {
            navigation.setTitle("理财顾问");
            navigation.setBackground(getResources().getDrawable(R.color.C10_RGB95_171_241));
        }
        navigation.hideRight(true);
        navigation.showRightText(false);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width in pixels of the default display, used both for the carousel spacing and for each
        // item's image size.
        screenW = dm.widthPixels;
        fancyCoverFlow.setMaxRotation(0);
        // Negative spacing makes neighbouring items overlap. For example, with screenW = 1080,
        // -1080 / 7 truncates to -154, and times 3 gives -462 pixels.
        fancyCoverFlow.setSpacing(-screenW / 7 * 3);
        fancyCoverFlow.setActionDistance(Integer.MAX_VALUE);
        // This flag also decides the call button colour, so this branch has to agree with the
        // title branch above.
        if (finance_case) {
            getPawnPlanner();
            btn_call.setBackground(getResources().getDrawable(R.color.C10_RGB95_171_241));
        } else {
            getFinancialPlanner();
            btn_call.setBackground(getResources().getDrawable(R.color.C12_RGB70_88_108));
        }
        return v;
    }

    @OnItemSelected(R.id.fancyCoverFlow)
    public void fancyCoverFlow_Selected(AdapterView<?> parent, View view, int position, long id) {
        //形成首尾衔接效果
        telephone = list.get(position % list.size()).get("mobile").toString();
        name = list.get(position % list.size()).get("name").toString();
    }

    @OnClick(R.id.btn_call)
    public void btn_call_onClick(View v) {
        // Dials whatever number the last selection stored.
        CallPhone(telephone);
    }

    /**
     * 典当
     */
    private void getPawnPlanner() {
        // The success path is the same as in getFinancialPlanner; only the sender call below
        // differs.
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                JSONArray data = null;
                try {
                    // If data is absent or not an array, the exception is only logged, and list
                    // keeps its earlier contents (empty on the first load).
                    data = (JSONArray)result.get("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (data != null) {
                    list = getList(data.toString());
                }
                // A new adapter is built even when the list is empty, which clears any previous
                // carousel contents.
                adapter = new ViewGroupExampleAdapter(list, getActivity());
                fancyCoverFlow.setAdapter(adapter);
                // The size guard keeps the modulo below from dividing by zero.
                if (list.size() > 0) {
                    // Subtracting MAX/2 % size makes the start index a multiple of size, so it
                    // maps back to entry 0 while leaving about a billion positions of room on each
                    // side.
                    fancyCoverFlow.setSelection(Integer.MAX_VALUE / 2 - Integer.MAX_VALUE / 2 % list.size());
                }
                dismissProgressDialog(adapter);
                // Two seconds later the visible items are rebound, which runs getCoverFlowItem
                // again and repeats their image requests.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                }, 2000);
            }

            @Override
            public void onFail(JSONObject result) {
            }
        };
        // The cached user id is the only parameter this fragment passes to the request.
        String userId = BusinessController.getAttribute(CacheKeyEnum.user_id);
        ModuleManager.getQedSender().getPawnPlanner(callback, userId);
    }

    /**
     * 理财机构顾问列表
     */
    private void getFinancialPlanner() {
        // Same parse, bind and centre steps as getPawnPlanner, sent through the financial planner
        // request instead.
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                JSONArray data = null;
                try {
                    data = (JSONArray)result.get("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (data != null) {
                    list = getList(data.toString());
                }
                adapter = new ViewGroupExampleAdapter(list, getActivity());
                fancyCoverFlow.setAdapter(adapter);
                if (list.size() > 0) {
                    fancyCoverFlow.setSelection(Integer.MAX_VALUE / 2 - Integer.MAX_VALUE / 2 % list.size());
                }
                dismissProgressDialog(adapter);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                }, 2000);
            }

            @Override
            public void onFail(JSONObject result) {
            }
        };
        String userId = BusinessController.getAttribute(CacheKeyEnum.user_id);
        ModuleManager.getQedSender().getFinancialPlanner(callback, userId);
    }

    /**
     * Presents the list as an endless strip by reporting a huge count and reducing every index
     * modulo the real size.
     */
    public class ViewGroupExampleAdapter extends FancyCoverFlowAdapter {
        private Context context;

        List<HashMap<String, Object>> list_planner;

        public ViewGroupExampleAdapter(List<HashMap<String, Object>> list, Context context) {
            this.context = context;
            list_planner = list;
        }

        @Override
        public int getCount() {
            // With zero or one entry the real size is returned, so a single entry is shown once
            // instead of repeating endlessly.
            if (list_planner.size() <= 1) {
                return list_planner.size();
            } else {
                // With two or more entries the count is Integer.MAX_VALUE, which the fragment's
                // centred setSelection depends on.
                return Integer.MAX_VALUE;
            }
        }

        @Override
        public Object getItem(int i) {
            // Returns the wrapped index as an Integer, not the row map. For example, with 4
            // entries, i = 10 gives 2.
            if (i >= list_planner.size()) {
                return i % list_planner.size();
            } else {
                return i;
            }
        }

        @Override
        public long getItemId(int i) {
            if (i >= list_planner.size()) {
                return i % list_planner.size();
            } else {
                return i;
            }
        }

        @SuppressWarnings("deprecation") @Override
        public View getCoverFlowItem(int i, View reuseableView, ViewGroup viewGroup) {
            CustomViewGroup customViewGroup;
            if (reuseableView != null) {
                customViewGroup = (CustomViewGroup)reuseableView;
            } else {
                customViewGroup = new CustomViewGroup(viewGroup.getContext());
                customViewGroup.setLayoutParams(new FancyCoverFlow.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            ImageView iv = customViewGroup.getImageView();
            imageLoader = new ImageLoader(queue, cache);
            // The launcher icon is shown while the image loads and again if the load fails.
            ImageLoader.ImageListener listener = ImageLoader.getImageListener(iv, R.drawable.ic_launcher, R.drawable.ic_launcher);
            // The head_image value is used as the image address for the wrapped entry, and it must
            // be present because toString is called on it.
            imageLoader.get(list_planner.get(i % list_planner.size()).get("head_image").toString(), listener);
            return customViewGroup;
        }

    }

    /**
     * A vertical white container holding one centre-cropped image sized from screenW.
     */
    public class CustomViewGroup extends LinearLayout {
        private ImageView imageView;

        private ImageView getImageView() {
            return imageView;
        }

        @SuppressWarnings("deprecation") private CustomViewGroup(Context context) {
            super(context);
            setOrientation(LinearLayout.VERTICAL);
            setBackgroundResource(R.color.white);
            imageView = new ImageView(context);
            // The image is half the screen wide and about 0.877 screen widths tall. For example,
            // with screenW = 1080 it is 540 by (int)(1080 / 1.14f) = 947 pixels.
            LayoutParams params = new LinearLayout.LayoutParams(screenW / 2, (int)(screenW / 1.14f));
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setAdjustViewBounds(true);
            addView(imageView);
        }
    }
}
