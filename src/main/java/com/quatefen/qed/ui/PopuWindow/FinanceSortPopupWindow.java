/*
 * Shows a full-width, focusable popup with six filter rows, all sharing one click listener that
 * switches on the clicked view's id. The window takes the display width, wraps its content height
 * and closes on most touches through a touch listener on its root view.
 */
package com.quatefen.qed.ui.PopuWindow;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.quatefen.qed.R;

public class FinanceSortPopupWindow extends PopupWindow {

    private RelativeLayout default_sort;
    private RelativeLayout finan_succeed;
    private RelativeLayout check_in;
    private RelativeLayout finan_fail;
    private RelativeLayout check_fail;
    private RelativeLayout check_succeed;

    private View mMenuView;
    private Activity activity;
    private Context context;
    private String url;

    /**
     * Inflates finance_sort_pop, attaches the shared listener to each of the six rows and then
     * configures the window.
     */
    @SuppressWarnings("deprecation")
    public FinanceSortPopupWindow(Activity context,
                                  OnClickListener itemsOnClick) {
        super(context);

        // Both fields hold the same Activity, typed once as Activity and once as Context.
        this.activity = context;
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.finance_sort_pop, null);
        default_sort = (RelativeLayout) mMenuView
                .findViewById(R.id.default_sort);
        check_in = (RelativeLayout) mMenuView
                .findViewById(R.id.check_in);
        finan_fail = (RelativeLayout) mMenuView
                .findViewById(R.id.finan_fail);
        check_fail = (RelativeLayout) mMenuView
                .findViewById(R.id.check_fail);
        check_succeed = (RelativeLayout) mMenuView
                .findViewById(R.id.check_succeed);
        finan_succeed = (RelativeLayout) mMenuView
                .findViewById(R.id.finan_succeed);


        // click is a field initializer, so it is already set here: field initializers run after
        // super() and before the rest of the constructor body.
        default_sort.setOnClickListener(click);
        finan_succeed.setOnClickListener(click);
        check_in.setOnClickListener(click);
        check_fail.setOnClickListener(click);
        finan_fail.setOnClickListener(click);
        check_succeed.setOnClickListener(click);

        WindowManager wm = (WindowManager) context.getWindowManager();

        wm.getDefaultDisplay().getHeight();
        // Display width in pixels, so the popup spans the full screen width.
        int width = wm.getDefaultDisplay().getWidth();

        // 设置弹出窗体的View
        this.setContentView(mMenuView);

        this.setWidth(width);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可获得焦点
        this.setFocusable(true);
        // 设置弹出窗体的动画
        this.setAnimationStyle(R.style.myFinancestyle);
        // 点击弹出区域以外时关闭
        mMenuView.setOnTouchListener(new OnTouchListener() {

            // On ACTION_DOWN, any y other than the exact top of pop_layout4 dismisses the window;
            // returning true consumes every event, including other actions.
            public boolean onTouch(View v, MotionEvent event) {
                int height = mMenuView.findViewById(R.id.pop_layout4).getTop();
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
    }

    /**
     * One listener for all six rows; the switch picks the branch by the clicked view's id, so a
     * new row needs both a setOnClickListener call and a case here.
     */
    private OnClickListener click = new OnClickListener() {
        @SuppressWarnings("deprecation")
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.default_sort:

                    break;
                case R.id.finan_succeed:

                    break;
                case R.id.check_succeed:

                    break;
                case R.id.check_in:

                    break;
                case R.id.check_fail:

                    break;
                case R.id.finan_fail:

                    break;

            }

        }

    };

}
