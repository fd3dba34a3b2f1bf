package com.quatefen.qed.ui.AdBanner.viewpagerswitchanimation.indicators;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quatefen.qed.R;

/**
 * A row of dots, one per page of the ViewPager it follows; the dot of the current page is selected.
 * The dots are rebuilt whenever the pager's adapter reports a change. A single page gets no dot.
 */
public class PagerIndicator extends LinearLayout {

	private ViewPager mPager;

	private final DataSetObserver mObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			redraw();
		}
	};

	private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
		@Override
		public void onPageSelected(int position) {
			select(position);
		}
	};

	public PagerIndicator(Context context) {
		super(context);
		init();
	}

	public PagerIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public PagerIndicator(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER);
	}

	/**
	 * The pager must already have its adapter.
	 */
	public void setViewPager(ViewPager pager) {
		mPager = pager;
		mPager.addOnPageChangeListener(mPageListener);
		mPager.getAdapter().registerDataSetObserver(mObserver);
		redraw();
	}

	private void redraw() {
		removeAllViews();
		int count = mPager.getAdapter().getCount();
		if (count > 1) {
			for (int i = 0; i < count; i++) {
				ImageView dot = new ImageView(getContext());
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				lp.rightMargin = 5;
				lp.leftMargin = 5;
				dot.setImageResource(R.drawable.dot_scroll_selector);
				addView(dot, lp);
			}
		}
		select(mPager.getCurrentItem());
	}

	private void select(int position) {
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setSelected(i == position);
		}
	}
}
