package com.quatefen.qed.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quatefen.qed.utils.DeviceUtil;

/**
 * A ListView that refreshes when pulled down from its top and loads more from a footer row.
 * The header is the list's first row (so item positions start at 1): it grows with the pull, and
 * released past its trigger height it calls onRefresh and stays open until stopRefresh. With
 * load-more on, tapping the footer (the last row) calls onLoadMore.
 */
public class XListView extends ListView {

	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	/** The header grows half as far as the finger moves. */
	private static final float PULL_RATIO = 2f;

	private TextView mHeader;
	private TextView mFooter;
	private LinearLayout mFooterBox;
	private int mTrigger;
	private float mLastY = -1;
	private boolean mPullRefresh = true;
	private boolean mRefreshing;
	private boolean mFooterAdded;
	private IXListViewListener mListener;

	public XListView(Context context) {
		this(context, null);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mTrigger = DeviceUtil.getPixelFromDip(getResources().getDisplayMetrics(), 60);
		LinearLayout headerBox = new LinearLayout(context);
		mHeader = new TextView(context);
		mHeader.setGravity(Gravity.CENTER);
		headerBox.addView(mHeader, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
		addHeaderView(headerBox, null, false);

		mFooterBox = new LinearLayout(context);
		mFooter = new TextView(context);
		mFooter.setGravity(Gravity.CENTER);
		mFooter.setMinHeight(DeviceUtil.getPixelFromDip(getResources().getDisplayMetrics(), 48));
		mFooter.setText("查看更多");
		mFooter.setVisibility(View.GONE);
		mFooter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mListener != null) {
					mListener.onLoadMore();
				}
			}
		});
		mFooterBox.addView(mFooter, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// The load-more row goes after any footer the caller added.
		if (!mFooterAdded) {
			mFooterAdded = true;
			addFooterView(mFooterBox, null, false);
		}
		super.setAdapter(adapter);
	}

	public void setPullRefreshEnable(boolean enable) {
		mPullRefresh = enable;
	}

	public void setPullLoadEnable(boolean enable) {
		mFooter.setVisibility(enable ? View.VISIBLE : View.GONE);
	}

	public void setXListViewListener(IXListViewListener listener) {
		mListener = listener;
	}

	/** Closes the header after a refresh. */
	public void stopRefresh() {
		mRefreshing = false;
		setHeaderHeight(0);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mLastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			if (mLastY == -1) {
				mLastY = ev.getRawY();
			}
			float dy = ev.getRawY() - mLastY;
			mLastY = ev.getRawY();
			int height = mHeader.getLayoutParams().height;
			if (mPullRefresh && !mRefreshing && getFirstVisiblePosition() == 0 && (dy > 0 || height > 0)) {
				setHeaderHeight((int) (height + dy / PULL_RATIO));
				mHeader.setText(mHeader.getLayoutParams().height >= mTrigger ? "松开刷新" : "下拉刷新");
				setSelection(0);
				return true;
			}
			break;
		default:
			mLastY = -1;
			if (!mRefreshing && mHeader.getLayoutParams().height > 0) {
				if (mPullRefresh && mHeader.getLayoutParams().height >= mTrigger && mListener != null) {
					mRefreshing = true;
					mHeader.setText("正在刷新...");
					setHeaderHeight(mTrigger);
					mListener.onRefresh();
				} else {
					setHeaderHeight(0);
				}
			}
			break;
		}
		return super.onTouchEvent(ev);
	}

	private void setHeaderHeight(int height) {
		mHeader.getLayoutParams().height = Math.max(height, 0);
		mHeader.requestLayout();
	}
}
