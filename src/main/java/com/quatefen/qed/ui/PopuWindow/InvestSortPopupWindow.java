/*
 * Shows a full-width, focusable sort popup with four sort rows sharing one click listener. Before
 * wiring the rows, it reads the cached pop_index through BusinessController and shows or hides the
 * five sort-arrow images to match. The window takes the display width, wraps its content height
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
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.quatefen.qed.R;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheKeyEnum;

public class InvestSortPopupWindow extends PopupWindow {
	private RelativeLayout default_sort;
	private RelativeLayout profit_sort;
	private RelativeLayout date_sort;
	private RelativeLayout money_sort;
	private ImageView img_sortdown1,img_sortdown2,img_sortdown3,img_sortdown4,img_sortdown5;
	
	private View mMenuView;

	private Activity activity;

	private static String path;
	private Context context;
	private String url;

	/**
	 * Inflates invest_sort_pop, applies the cached arrow visibility, attaches the shared listener
	 * and then configures the window.
	 */
	public InvestSortPopupWindow(Activity context,
			 OnClickListener itemsOnClick) {
		
		super(context);
		this.activity = context;
		this.context = context;
		path =  "http://app.example";

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.invest_sort_pop, null);
		default_sort = (RelativeLayout) mMenuView
				.findViewById(R.id.default_sort);
		profit_sort = (RelativeLayout) mMenuView
				.findViewById(R.id.profit_sort);
		date_sort = (RelativeLayout) mMenuView
				.findViewById(R.id.date_sort);
		money_sort = (RelativeLayout) mMenuView
				.findViewById(R.id.money_sort);
		
		img_sortdown1 = (ImageView)mMenuView.findViewById(R.id.img_sortdown1);
		img_sortdown2 = (ImageView)mMenuView.findViewById(R.id.img_sortdown2);
		img_sortdown3 = (ImageView)mMenuView.findViewById(R.id.img_sortdown3);
		img_sortdown4 = (ImageView)mMenuView.findViewById(R.id.img_sortdown4);
		img_sortdown5 = (ImageView)mMenuView.findViewById(R.id.img_sortdown5);
		
		String index = BusinessController.getAttribute(CacheKeyEnum.pop_index);
		// "0" shows all five arrows and "1" hides them; any other value leaves each image with the
		// visibility set in the layout.
		if(index.equals("0")){
			img_sortdown1.setVisibility(View.VISIBLE);
			img_sortdown2.setVisibility(View.VISIBLE);
			img_sortdown3.setVisibility(View.VISIBLE);
			img_sortdown4.setVisibility(View.VISIBLE);
			img_sortdown5.setVisibility(View.VISIBLE);
		}else if(index.equals("1")){
			img_sortdown1.setVisibility(View.GONE);
			img_sortdown2.setVisibility(View.GONE);
			img_sortdown3.setVisibility(View.GONE);
			img_sortdown4.setVisibility(View.GONE);
			img_sortdown5.setVisibility(View.GONE);
		}
		// click is already non-null here because field initializers run before the constructor
		// body that follows super().
		default_sort.setOnClickListener(click);
		profit_sort.setOnClickListener(click);
		date_sort.setOnClickListener(click);
		money_sort.setOnClickListener(click);

		WindowManager wm =  context.getWindowManager();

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
		this.setAnimationStyle(R.style.mystyle);
		// 点击弹出区域以外时关闭
		mMenuView.setOnTouchListener(new OnTouchListener() {

			// On ACTION_DOWN, any y other than the exact top of pop_layout3 dismisses the window;
			// every event is consumed by returning true.
			public boolean onTouch(View v, MotionEvent event) {
				int height = mMenuView.findViewById(R.id.pop_layout3).getTop();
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
	 * Shared by the four sort rows; the switch picks the branch by the clicked view's id, so a new
	 * row needs a listener call in the constructor and a case here.
	 */
	private OnClickListener click = new OnClickListener() {
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.default_sort:
				
				break;
			case R.id.profit_sort:
				
				break;
			case R.id.date_sort:
				
				break;

			case R.id.money_sort:
				
				break;
			}
		}
	};
}
