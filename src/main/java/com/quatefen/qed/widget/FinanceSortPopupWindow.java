/*
 * Shows a popup as wide as the screen with six sort options inflated from a layout. All six
 * options use one click listener, which is either the caller's or a default that does nothing. The
 * popup is focusable, wraps its content height and uses a custom animation style, and a touch
 * handler on the content view decides when it closes.
 */
package com.quatefen.qed.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.quatefen.qed.R;

public class FinanceSortPopupWindow extends PopupWindow {

	private View mMenuView;
	private Activity activity;
	private Context context;
	private RelativeLayout default_sort,check_in,finan_fail,check_fail,check_succeed,finan_succeed;
	private String url;
    /**
     * Fallback listener: its switch has only a default branch, so clicks do nothing unless a
     * listener is passed to the constructor.
     */
    private View.OnClickListener click = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			default:
				break;
			}
		}

    	
    };
    @SuppressWarnings("deprecation")
	public FinanceSortPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        activity=context;
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.finance_sort_pop, null);
        default_sort=(RelativeLayout) mMenuView.findViewById(R.id.default_sort);
        check_in=(RelativeLayout) mMenuView.findViewById(R.id.check_in);
        finan_fail=(RelativeLayout) mMenuView.findViewById(R.id.finan_fail);
        check_fail=(RelativeLayout)  mMenuView.findViewById(R.id.check_fail);
        check_succeed=(RelativeLayout)  mMenuView.findViewById(R.id.check_succeed);
        finan_succeed=(RelativeLayout)  mMenuView.findViewById(R.id.finan_succeed);
        // A null argument keeps the fallback, so setOnClickListener is never given null here.
        if (itemsOnClick != null) click = itemsOnClick;
        default_sort.setOnClickListener(click);
        finan_succeed.setOnClickListener(click);
        check_in.setOnClickListener(click);
        check_fail.setOnClickListener(click);
        finan_fail.setOnClickListener(click);
        check_succeed.setOnClickListener(click);
     
        context.getWindowManager().getDefaultDisplay().getHeight();
    	// The popup width is the display width in pixels, taken from the activity's window
    	// manager.
    	int w = context.getWindowManager().getDefaultDisplay().getWidth();
        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(w);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.myFinancestyle);
        // 触摸位置不在选择框顶部时关闭弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressWarnings("unused")
			public boolean onTouch(View v, MotionEvent event) {
                // A press dismisses the popup whenever its y differs from the top of pop_layout4
                // in the content view's coordinates. If that top is 120, only a press at exactly y
                // 120 keeps the popup open. Returning true consumes every touch that reaches this
                // listener.
                int height = mMenuView.findViewById(R.id.pop_layout4).getTop();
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
}
