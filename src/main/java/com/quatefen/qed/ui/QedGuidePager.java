/*
 * Implements a guide carousel. After inflation it wires a child ViewPager to an internal adapter
 * over a list of page views, and a child CommonTabIndicatorLayout to show one dot per page.
 * initGuideItems supplies the pages, switches the indicator into dot mode without the slide block,
 * and binds the indicator to the pager. It must run after onFinishInflate, since it uses
 * mIndicator. Releasing a leftward swipe of more than 50 px while the pager is scrolled to the
 * last page calls GuidePageListener.finish.
 */
package com.quatefen.qed.ui;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quatefen.qed.R;
import com.quatefen.qed.common.AppContext;

import java.util.ArrayList;

public class QedGuidePager extends FrameLayout {
	private GuidePageListener mlistener;
	private ArrayList<View> mViewList = new ArrayList<View>();
	private ViewPager mViewPager;

	/**
	 * Snapshot of the page count, taken in initGuideItems and used by the last-page test in
	 * touchListener.
	 */
	private int pageCount;
	private CommonTabIndicatorLayout mIndicator;
	/**
	 * X position at ACTION_DOWN, compared with the release position on ACTION_UP.
	 */
	private float mDownX;

	public QedGuidePager(Context context) {
		super(context);
		init(context);
	}

	public QedGuidePager(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public QedGuidePager(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
	}

	public void setGuidePageListener(GuidePageListener listener) {
		this.mlistener = listener;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// In the layout editor the child lookups and wiring are skipped.
		if (isInEditMode())
			return;
		// The inflated layout must contain children with the ids view_pager and page_indicator, of
		// these exact types.
		mViewPager = (ViewPager) findViewById(R.id.view_pager);
		mViewPager.setAdapter(mAdapter);
		mViewPager.setOnTouchListener(touchListener);
		mIndicator = (CommonTabIndicatorLayout) findViewById(R.id.page_indicator);
	}

	private android.view.View.OnTouchListener touchListener = new OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			int index = event.getAction();
			// Masking removes the pointer-index bits, so multi-touch variants of down and up match
			// these cases.
			switch (index & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				// 当触屏时 移动的 起始x坐标
				mDownX = event.getX();
				break;
			case MotionEvent.ACTION_UP:
				// 当离开屏幕时 移动的结束x坐标
				// 1.判断当前的滚动距离 是否已到达最后一页 (页数减一 乘以 width)
				// 2.判断 当前是否向左滑动
				float mUpX = event.getX();
				// For example, with a width of 1080 and 3 pages the threshold is 2160. A down at
				// 600 and an up at 500 passes (600 > 550); an up at 560 does not.
				if (mViewPager.getScrollX() >= getWidth() * (pageCount - 1)) {
					if (mDownX > (50 + mUpX)) { // 手指滑动结束时 如果滑动距离大于50 就响应
						if (null != mlistener)
							mlistener.finish();
					}
				}
				break;
			}
			// Returning false lets the pager still handle the touch and page normally.
			return false;
		}
	};

	PagerAdapter mAdapter = new PagerAdapter() {

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Each page view is its own key object, as instantiateItem returns the view itself.
			return view == object;
		}

		@Override
		public int getCount() {
			return mViewList.size();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(mViewList.get(position));
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View v = mViewList.get(position);
			container.addView(v);
			return v;
		}
	};

	public static interface GuidePageListener {
		public void finish();
	}

	/**
	 * 初始化游动页面显示的内容
	 * 
	 */
	public void initGuideItems(ArrayList<View> list) {
		// Replaces the list reference, so the caller's list is what the adapter reads from then
		// on.
		this.mViewList = list;
		pageCount = mViewList.size();
		// The adapter is notified before the indicator is bound, so the indicator reads the new
		// count.
		mAdapter.notifyDataSetChanged();
		// 导航条 不显示块
		mIndicator.hideSlideBlock(true);
		/**
		 * 为Indicator添加小圆点
		 */
		mIndicator.setOnTabItemChangeListener(new CommonTabIndicatorLayout.onTabItemChangeListener() {

			@Override
			public void selectItem(boolean isSelect, View v, int currentItem,
					int tabCount) {
				// Nothing in this listener hides dots; setTheLastGone is only called here with
				// VISIBLE.
				if (isSelect) {// 当选中的下标是最后一个时 显示所有小圆点
					if (currentItem == tabCount - 1) {
						mIndicator.setTheLastGone(View.VISIBLE);
					}
				}
			}

		

			@Override
			public void addAllItems(int count) {
				// With zero or one page no dots are added, and the indicator stays empty.
				if (count > 1) {
					for (int i = 0; i < count; i++) {
						// Dots are created with the application-wide context from AppContext, not
						// this view's context.
						ImageView dot = new ImageView(AppContext.getInstance());
						LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
								ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.WRAP_CONTENT);
						lp.rightMargin = 5;
						lp.leftMargin = 5;
						dot.setImageResource(R.drawable.dot_scroll_selector);
						mIndicator.addView(dot, lp);
					}
				}
			}
		});
		mIndicator.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				super.onPageSelected(position);
			}
		});
		// Binding runs last so both listeners are in place when notifyDataSetChanged builds the
		// dots. A repeated call with the same pager returns early and does not rebuild them.
		mIndicator.setViewPager(mViewPager);
	}

}// end class
