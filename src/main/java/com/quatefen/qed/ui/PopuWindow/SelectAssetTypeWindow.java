/*
 * Shows a full-width, wrap-height popup listing eight asset-type rows inflated from
 * asset_type_select_layout, each wired to one shared click listener that switches on the row id.
 * The constructor needs an Activity, since it reads the window manager from it. It sets content,
 * size, focus and the myFinancestyle animation in that order before attaching a touch handler. A
 * down-press on the content view dismisses the popup unless its y exactly equals the top of
 * pop_select_asset_type.
 */
package com.quatefen.qed.ui.PopuWindow;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.quatefen.qed.R;
import com.quatefen.qed.databinding.AssetTypeSelectLayoutBinding;

/**
 * 资产的类型选择
 *
 */

public class SelectAssetTypeWindow extends PopupWindow {

    private AssetTypeSelectLayoutBinding binding;
    private View mMenuView;

    //pop布局

    private RelativeLayout select_all, select_Top_up, select_cash_out, select_invest, select_invest_earing, select_savemoney_earing, select_principal, select_reward;
    private String url;
    private Activity activity;
    private Context context;


    /**
     * Takes an Activity rather than a plain Context because the display size is read through its
     * window manager.
     */
    public SelectAssetTypeWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        this.activity = context;
        this.context = context;
        //引入自定义布局asset_type_select_layout.xml
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent drops the root's layout params, so the window size comes
        // only from setWidth and setHeight below.
        mMenuView = inflater.inflate(R.layout.asset_type_select_layout, null);

        select_all = ((RelativeLayout) mMenuView.findViewById(R.id.select_all));
        select_Top_up = ((RelativeLayout) mMenuView.findViewById(R.id.select_Top_up));
        select_cash_out = ((RelativeLayout) mMenuView.findViewById(R.id.select_cash_out));
        select_invest = ((RelativeLayout) mMenuView.findViewById(R.id.select_invest));
        select_invest_earing = ((RelativeLayout) mMenuView.findViewById(R.id.select_invest_earing));
        select_savemoney_earing = ((RelativeLayout) mMenuView.findViewById(R.id.select_savemoney_earing));
        select_principal = ((RelativeLayout) mMenuView.findViewById(R.id.select_principal));
        select_reward = ((RelativeLayout) mMenuView.findViewById(R.id.select_reward));

        // All eight rows share the same listener instance, so its switch on view id is what tells
        // them apart.
        select_all.setOnClickListener(click);
        select_Top_up.setOnClickListener(click);
        select_cash_out.setOnClickListener(click);
        select_invest.setOnClickListener(click);
        select_invest_earing.setOnClickListener(click);
        select_savemoney_earing.setOnClickListener(click);
        select_principal.setOnClickListener(click);
        select_reward.setOnClickListener(click);

// 当前窗口的高
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
// 当前窗口的宽
        int w = context.getWindowManager().getDefaultDisplay().getWidth();
        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.myFinancestyle);
        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            // Consumes every touch by returning true; on ACTION_DOWN any y other than
            // pop_select_asset_type's exact top calls dismiss, so a press not on that one y value
            // closes the window.
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int height = mMenuView.findViewById(R.id.pop_select_asset_type).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (y != height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    private View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.select_all:
                    break;
                case R.id.select_Top_up:
                    break;
                case R.id.select_cash_out:
                    break;
                case R.id.select_invest:
                    break;
                case R.id.select_invest_earing:
                    break;
                case R.id.select_savemoney_earing:
                    break;
                case R.id.select_principal:
                    break;
                case R.id.select_reward:
                    break;
            }
        }
    };
}
