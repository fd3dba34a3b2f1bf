/*
 * Shows a full-width, focusable popup listing coupons in a RecyclerView, with an empty-state row
 * when there are none and a separate no-use row otherwise. The constructor inflates the views,
 * sizes the window and then calls getDeductibleCouponData, which sizes the list and wires the
 * adapter. The chosen row index is kept in ACache under "position". The adapter reads it while
 * binding to mark the selected row. A row click writes it, forwards the click to the caller's
 * listener and dismisses the popup half a second later.
 */
package com.quatefen.qed.ui.PopuWindow;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.quatefen.qed.R;
import com.quatefen.qed.common.AppContext;
import com.quatefen.qed.fragment.home.msg.msgAdapter.OnItemClickListener;
import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.utils.cache.ACache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeductibleCouponListPopupWindow extends PopupWindow {
    private View mMenuView;
    private Activity activity;
    private Context context;
    DeductibleListAdapter adapter;
    public RequestQueue queue;
    /**
     * Created once from the application context and reused by every later instance, so repeated
     * popups do not each build a Volley queue.
     */
    private static RequestQueue sharedQueue;

    ACache aCache;
    RecyclerView list_deductible_coupon;
    RelativeLayout dk_nouse;
    RelativeLayout dk_empty;
    ImageView img_nouse_selected;
    private List<Boolean> boolList = new ArrayList<Boolean>();
    /**
     * Last row clicked in this popup; the persisted copy lives in ACache.
     */
    int pos = 0;
    int height;
    int width;
    /**
     * Uses the looper of the thread that builds the popup, and the delayed dismiss posted here
     * runs on that thread.
     */
    Handler handler = new Handler();

    /**
     * The caller's list backs the adapter directly, and itemsOnClick receives every row click
     * before this popup updates its own icons.
     */
    public DeductibleCouponListPopupWindow(Activity context, List<HashMap<String, Object>> list, final OnItemClickListener itemsOnClick) {
        super(context);
        this.activity = context;
        this.context = context;
        AppContext.getInstance();
        aCache = AppContext.getACache();
        if (sharedQueue == null) {
            sharedQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        queue = sharedQueue;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.deductible_coupon_pop_layout,
                null);

        list_deductible_coupon = (RecyclerView) mMenuView.findViewById(R.id.list_deductible_coupon);
        dk_nouse = (RelativeLayout) mMenuView.findViewById(R.id.dk_nouse);
        dk_empty = (RelativeLayout) mMenuView.findViewById(R.id.dk_empty);
        img_nouse_selected = (ImageView) mMenuView.findViewById(R.id.img_nouse_selected);


        WindowManager wm = context.getWindowManager();

        // Raw display height in pixels; getDeductibleCouponData matches it against fixed values to
        // pick a per-row list height.
        height = wm.getDefaultDisplay().getHeight();
        width = wm.getDefaultDisplay().getWidth();

        // 设置弹出窗体的View
        this.setContentView(mMenuView);

        this.setWidth(width);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可获得焦点
        this.setFocusable(true);
        // 设置弹出窗体的动画
        this.setAnimationStyle(R.style.dkstyle);
        // 点击弹出区域以外时关闭
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            // Any ACTION_DOWN whose y differs from the top of dk_pop dismisses the popup, and
            // every touch event is consumed by returning true.
            public boolean onTouch(View v, MotionEvent event) {
                int height = mMenuView.findViewById(R.id.dk_pop).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (y == height) {
                    } else {
                        dismiss();
                    }
                }
                return true;
            }
        });

        // Must run after the findViewById calls above, since it uses the list, empty-state and
        // no-use views.
        getDeductibleCouponData(itemsOnClick, list);

    }

    public void getDeductibleCouponData(final OnItemClickListener itemsOnClick, List<HashMap<String, Object>> coupon) {

        // Exactly one of the two rows is made visible; an empty list shows dk_empty and the
        // adapter then reports zero rows.
        if (coupon.size() == 0) {
            dk_empty.setVisibility(View.VISIBLE);
        } else {
            dk_nouse.setVisibility(View.VISIBLE);

        }

        LinearLayout.LayoutParams linearParams =
                (LinearLayout.LayoutParams) list_deductible_coupon.getLayoutParams();
        // The list height is the row count times a per-screen constant, e.g. 3 coupons at height
        // 1920 give 3 * 165 = 495 pixels; heights outside these ranges keep the height from the
        // layout file.
        if (height >= 1100 && height < 1280) {
            linearParams.height = coupon.size() * 105;
        } else if (height == 1280) {
            linearParams.height = coupon.size() * 110;
        } else if (height >= 1776 && height < 1920) {
            linearParams.height = coupon.size() * 162;

        } else if (height == 1920) {
            linearParams.height = coupon.size() * 165;

        } else if (height == 2560) {
            linearParams.height = coupon.size() * 220;

        }
        list_deductible_coupon.setLayoutParams(linearParams);
        adapter = new DeductibleListAdapter(context, coupon);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        list_deductible_coupon.setLayoutManager(manager);
        list_deductible_coupon.setAdapter(adapter);
        // The adapter passes the holder's current adapter position, so position matches the row
        // that was tapped even after recycling.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                itemsOnClick.onItemClick(view, position);
                // Only attached child views are repainted here; rows scrolled off screen pick up
                // the selection from ACache when they are bound again.
                for (int i = 0; i < list_deductible_coupon.getChildCount(); i++) {
                    View child = list_deductible_coupon.getChildAt(i);
                    ImageView img_selected2 = (ImageView) child.findViewById(R.id.img_selected);
                    if (list_deductible_coupon.getChildAdapterPosition(child) == position) {
                        img_selected2.setBackgroundResource(R.mipmap.icon_selected);
                    } else {
                        img_selected2.setBackgroundResource(R.mipmap.icon_selected_n);
                    }
                }
                // Picking a coupon clears the no-use mark.
                img_nouse_selected.setBackgroundResource(R.mipmap.icon_selected_n);
                pos = position;
                // Persisted so that a rebind of this list, or the next popup, marks the same row.
                aCache.put("position", pos);
                // The 500 ms delay lets the new selected icon show before the window closes.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 500);
            }
        });
    }


    /**
     * Binds each coupon map to a row showing its remark1 and remark2 values, plus a selection icon
     * driven by the cached position.
     */
    class DeductibleListAdapter extends RecyclerView.Adapter<DeductibleListAdapter.Holder> {
        Context context;
        LayoutInflater inflater;
        List<HashMap<String, Object>> coupon;
        View view;

        public DeductibleListAdapter(Context context, List<HashMap<String, Object>> coupon) {
            this.context = context;
            this.coupon = coupon;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Kept in the view field, which therefore always holds the most recently inflated row.
            view = inflater.inflate(R.layout.deductible_coupon_item, parent, false);
            Holder holder = new Holder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(final Holder holder, final int position) {
            if (mOnItemClickListener != null) {
                // Recycled holders keep their listener, so it is attached only once per holder.
                if (!(holder.itemView.hasOnClickListeners())) {
                    Log.e("ListAdapter", "setOnClickListener");
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Read at click time rather than using the bound position, which may
                            // be stale after items move.
                            int position = holder.getAdapterPosition();
                            mOnItemClickListener.onItemClick(v, position);
                        }
                    });
                }
            }

            // Each map must hold remark1 and remark2; a missing key makes toString throw
            // NullPointerException.
            holder.coupon_content1.setText(coupon.get(position).get("remark1").toString());
            holder.coupon_content2.setText(coupon.get(position).get("remark2").toString());

            // A row shows as selected only if its position equals the last stored choice.
            if (position == Utils.toInteger(aCache.getAsObject("position"))) {
                holder.img_selected.setBackgroundResource(R.mipmap.icon_selected);
            } else {
                holder.img_selected.setBackgroundResource(R.mipmap.icon_selected_n);
            }

            // 10086 表示选择了不使用抵扣券
            if (Utils.toInteger(aCache.getAsObject("position")) == 10086) {
                // Runs after the check above and overrides it, unmarking this row and marking the
                // no-use row instead.
                holder.img_selected.setBackgroundResource(R.mipmap.icon_selected_n);
                img_nouse_selected.setBackgroundResource(R.mipmap.icon_selected);


            }

        }


        @Override
        public int getItemCount() {
            return coupon.size();
        }

        private OnItemClickListener mOnItemClickListener;

        public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
            this.mOnItemClickListener = mOnItemClickListener;
        }

        /**
         * Caches the two text views and the selection icon of one inflated row.
         */
        public class Holder extends RecyclerView.ViewHolder {

            TextView coupon_content1;
            TextView coupon_content2;
            ImageView img_selected;

            public Holder(View itemView) {
                super(itemView);
                coupon_content1 = (TextView) itemView.findViewById(R.id.coupon_content1);
                coupon_content2 = (TextView) itemView.findViewById(R.id.coupon_content2);
                img_selected = (ImageView) itemView.findViewById(R.id.img_selected);
            }
        }
    }
}
