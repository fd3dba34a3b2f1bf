/*
 * A full-width, focusable popup with a custom animation that shows four sort rows inflated from
 * invest_sort_pop. All four rows share one click listener whose switch has only a default branch,
 * so a tap triggers no row-specific action here. A touch listener on the content view handles
 * dismissal and consumes every touch.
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

/**
 * 排序对话框
 *
 */
public class InvestSortPopupWindow extends PopupWindow {
	private View mMenuView;
	private RelativeLayout date_sort;
	private RelativeLayout default_sort;
	private RelativeLayout profit_sort;
	private RelativeLayout money_sort;
	private static String path;

	private Activity activity;
	private String url;
	private Context context;

	public InvestSortPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
		super(context);
		activity = context;
		this.context = context;
		path = "http://native.app.example/3.6.1";
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.invest_sort_pop, null);
		default_sort = (RelativeLayout) mMenuView
				.findViewById(R.id.default_sort);
		profit_sort = (RelativeLayout) mMenuView
				.findViewById(R.id.profit_sort);
		date_sort = (RelativeLayout) mMenuView.findViewById(R.id.date_sort);
		money_sort = (RelativeLayout) mMenuView.findViewById(R.id.money_sort);

		default_sort.setOnClickListener(click);
		profit_sort.setOnClickListener(click);
		date_sort.setOnClickListener(click);
		money_sort.setOnClickListener(click);

		context.getWindowManager().getDefaultDisplay().getHeight();
		// The popup width is set to the display width so it spans the screen.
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
		this.setAnimationStyle(R.style.mystyle);

		// 设置触摸监听
		mMenuView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// 这里如果返回true的话，touch事件将被拦截
				// 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
				int height = mMenuView.findViewById(R.id.pop_layout3).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (y < height) {
						dismiss();
					}
				}
				return true;
			}
		});

	}

	/**
	 * One listener shared by all four rows; since its switch has only a default branch, no row id
	 * gets special handling.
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
}
