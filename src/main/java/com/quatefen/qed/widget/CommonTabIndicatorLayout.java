/*
 * Holds a row of tab views, added by the caller through addItem, and keeps their selection in step
 * with a bound ViewPager while drawing a short bar under the selected tab. setViewPager registers
 * this layout as the pager's page-change listener, rebuilds through notifyDataSetChanged and
 * selects a tab. Page events are then passed on to an optional outer listener, and each selection
 * runs through setCurrentItem, which updates the pager, every tab's selected state and the
 * optional progress and item listeners. setViewPager must be called before setCurrentItem or
 * notifyDataSetChanged, because both read mViewPager.
 */
package com.quatefen.qed.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.quatefen.qed.R;

import java.util.List;

public class CommonTabIndicatorLayout extends LinearLayout implements ViewPager.OnPageChangeListener {

	private int lineColor;

	private static final CharSequence EMPTY_TITLE = "";
	private Paint mDividerPaint;
	private int mBlockColor;
	private int mBlockWidth;
	private OnTabReselectedListener mTabReselectedListener;
	private onTabItemChangeListener mTabItemChangeListener;
	private OnPageChangeProgressListener mPageChangeProgressListener;
	protected ViewPager.OnPageChangeListener mListener;
	protected ViewPager mViewPager;
	protected Context mContext;
	/**
	 * Index of the selected tab; drawSlideBlock reads it to place the bar, and onPrePageChange
	 * receives it as the previous index.
	 */
	private int mSelectedTabIndex;

	private List<String> mTypeList;
	private boolean isHideBlock; // 每个tab下面的指示线是否隐藏，默认显示

	private Runnable mHorizontalTabSelector;

	@SuppressLint("NewApi")
	public CommonTabIndicatorLayout(Context context) {

		super(context, null, 0);
		init(context);
		mContext = context;
	}

	public CommonTabIndicatorLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
		mContext = context;
	}

	@SuppressLint("NewApi")
	public CommonTabIndicatorLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
		mContext = context;
	}

	private void init(Context context) {
		// A ViewGroup skips onDraw by default, so without this call the slide bar would never be
		// drawn.
		setWillNotDraw(false);
		lineColor = context.getResources().getColor(R.color.qed_gray_10);
		mDividerPaint = new Paint();
		mDividerPaint.setColor(lineColor);
		mDividerPaint.setAntiAlias(true);
		mDividerPaint.setStyle(Paint.Style.FILL);
		mDividerPaint.setStrokeWidth(1);
		mBlockColor = getResources().getColor(R.color.qed_theme_color);
		mBlockWidth = getResources().getDimensionPixelSize(R.dimen.qed_tab_block_width);
	}

	public void setBlockColor(int color) {
		mBlockColor = color;
		invalidate();
	}

	public interface OnTabReselectedListener {
		void onTabReselected(int position);
	}

	public interface OnPageChangeProgressListener {
		void onPageChange(int toPosition);

		void onPrePageChange(int fromPosition, int toPosition);
	}

	/**
	 * selectItem is called once per tab on every selection, with whether that tab is selected;
	 * addAllItems receives the adapter's page count when the tabs are rebuilt.
	 */
	public interface onTabItemChangeListener {
		void selectItem(boolean flag, View tabView, int index, int count);

		void addAllItems(int count);
	}

	public void setOnTabReselectedListener(OnTabReselectedListener listener) {
		mTabReselectedListener = listener;
	}

	public void setOnPageChangeProgressListener(OnPageChangeProgressListener listener) {
		mPageChangeProgressListener = listener;
	}

	public void setOnTabItemChangeListener(onTabItemChangeListener listener) {
		mTabItemChangeListener = listener;
	}

	public void init(List<String> list) {
		mTypeList = list;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
		if (mListener != null) {
			mListener.onPageScrollStateChanged(arg0);
		}
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		if (mListener != null) {
			mListener.onPageScrolled(arg0, arg1, arg2);
		}
	}

	@Override
	public void onPageSelected(int arg0) {
		// Selecting a page, by swipe or by a tab click, updates the tabs before the outer listener
		// hears of it.
		setCurrentItem(arg0);
		if (mListener != null) {
			mListener.onPageSelected(arg0);
		}
	}

	public void setViewPager(ViewPager view) {
		// Rebinding the same pager does nothing, so a first call with null also returns quietly.
		// Otherwise this layout is detached from the old pager before attaching to the new one,
		// and a pager without an adapter is rejected.
		if (mViewPager == view) {
			return;
		}
		if (mViewPager != null) {
			mViewPager.setOnPageChangeListener(null);
		}
		final PagerAdapter adapter = view.getAdapter();
		if (adapter == null) {
			throw new IllegalStateException("ViewPager does not have adapter instance.");
		}

		// mViewPager must be set before notifyDataSetChanged, which reads the adapter through it.
		mViewPager = view;
		view.setOnPageChangeListener(this);
		notifyDataSetChanged();
	}

	public void setViewPager(ViewPager view, int initialPosition) {
		setViewPager(view);
		setCurrentItem(initialPosition);
	}

	public void setCurrentItem(int item) {
		if (mViewPager == null) {
			throw new IllegalStateException("ViewPager has not been bound.");
		}
		// Indexes past the last tab are clamped, so 5 with three tabs becomes 2; with no tabs the
		// index becomes -1.
		if (item >= getChildCount()) {
			item = getChildCount() - 1;
		}
		// onPrePageChange receives the old index before mSelectedTabIndex is overwritten, and
		// onPageChange then receives the new one.
		if (mPageChangeProgressListener != null) {
			mPageChangeProgressListener.onPrePageChange(mSelectedTabIndex, item);
		}
		mSelectedTabIndex = item;
		mViewPager.setCurrentItem(item);
		if (mPageChangeProgressListener != null) {
			mPageChangeProgressListener.onPageChange(mSelectedTabIndex);
		}
		final int tabCount = getChildCount();
		for (int i = 0; i < tabCount; i++) {
			final View child = getChildAt(i);
			// 标记当前选择的tab.
			boolean isSelected = (i == item);
			child.setSelected(isSelected);
			if (mTabItemChangeListener != null) {
				mTabItemChangeListener.selectItem(isSelected, child, i, tabCount);
			}
			invalidate();
		}
	}

	// tag : 所有tab的可见性
	public void setTheLastGone(int tag) {
		// Applies the given visibility value to every child tab.
		int size = getChildCount();
		for (int i = 0; i < size; i++) {
			final View child = getChildAt(i);
			child.setVisibility(tag);
			invalidate();
		}
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		mListener = listener;
	}

	public void notifyDataSetChanged() {
		// The child tabs are removed, and the item listener receives the page count, from which
		// new tabs may be added with addItem.
		removeAllViews();

		PagerAdapter adapter = mViewPager.getAdapter();
		final int count = adapter.getCount();
		if (mTabItemChangeListener != null) {
			mTabItemChangeListener.addAllItems(count);
		}
		// Only an index strictly greater than count is clamped here; an index equal to count is
		// clamped afterwards by setCurrentItem against the child count.
		if (mSelectedTabIndex > count) {
			mSelectedTabIndex = count - 1;
		}
		setCurrentItem(mSelectedTabIndex);
		requestLayout();
	}

	public void addItem(View item, int i) {
		// The tag holds the tab's index, which the click listener reads back. Weight 1 on the
		// LinearLayout params created by addView gives each tab an equal share of the spare width.
		item.setTag(i);
		item.setOnClickListener(mTabClickListener);
		addView(item);
		LayoutParams lp = (LayoutParams) item.getLayoutParams();
		lp.gravity = Gravity.CENTER_VERTICAL;
		lp.weight = 1;
		item.setLayoutParams(lp);
	}

	private void drawDivider(Canvas canvas) {
		final int left = getPaddingLeft();
		final int top = getPaddingTop();
		final int count = getChildCount();
		for (int i = 0; i < count - 1; i++) {
			final View v = getChildAt(i);
			final int dividerLeft = v.getRight() + left;
			final int dividerTop = v.getTop() + top;
			final int h = v.getHeight();
			mDividerPaint.setColor(lineColor);
			canvas.drawLine(dividerLeft, dividerTop, dividerLeft, dividerTop + h, mDividerPaint);
		}
	}

	/**
	 * 设置是否隐藏每个tab下的滑动指示条
	 * 
	 * @param flag hide
	 */
	public void hideSlideBlock(boolean flag) {
		isHideBlock = flag;
	}

	private void drawSlideBlock(Canvas canvas) {
		if (!isHideBlock) {
			View v = getChildAt(mSelectedTabIndex);
			if (v == null) {
				return;
			}
			// The bar is two thirds of the selected tab's width and 6 pixels high, centred under
			// the tab and flush with the layout's bottom. A 300-pixel tab starting at x 300 gives
			// a bar from 350 to 550.
			int width = v.getMeasuredWidth() * 2 / 3;
			int height = 6;
			int left = (v.getMeasuredWidth() - width) / 2 + v.getLeft();
			int top = getMeasuredHeight() - height;
			// The paint is shared with drawDivider, so each drawer sets its own colour before use.
			mDividerPaint.setColor(mBlockColor);
			canvas.drawRect(left, top, left + width, top + height, mDividerPaint);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawSlideBlock(canvas);
	}

	public final View.OnClickListener mTabClickListener = new View.OnClickListener() {
		public void onClick(View view) {
			// The tag set in addItem gives the target page, and moving the pager leads to
			// onPageSelected. A tap on the pager's current page also fires the reselect listener.
			Integer id = (Integer) view.getTag();
			int oldSelected = mViewPager.getCurrentItem();
			int newSelected = id;
			mViewPager.setCurrentItem(newSelected);
			if (oldSelected == newSelected && mTabReselectedListener != null) {
				mTabReselectedListener.onTabReselected(newSelected);
			}
		}
	};

}
