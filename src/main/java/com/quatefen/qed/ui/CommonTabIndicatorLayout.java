/*
 * Provides a horizontal tab strip bound to a ViewPager. It takes the pager's single page-change
 * listener slot, passes every page event on to an optional mListener, and on each selection marks
 * the matching child as selected and paints a colored bar under it. Children are not built from
 * the adapter: notifyDataSetChanged removes them all and asks onTabItemChangeListener.addAllItems
 * to supply new ones, or callers add them with addItem. A tab click moves the pager to the index
 * stored in the clicked view's tag. setCurrentItem throws IllegalStateException until setViewPager
 * has bound a pager.
 */
package com.quatefen.qed.ui;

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
 
	protected ViewPager mViewPager;
	/**
	 * Receives forwarded page events, because this layout itself occupies the pager's listener
	 * slot.
	 */
	protected ViewPager.OnPageChangeListener mListener;

	private onTabItemChangeListener mTabItemChangeListener;
	private OnTabReselectedListener mTabReselectedListener;
	private OnPageChangeProgressListener mPageChangeProgressListener;
	private Runnable mHorizontalTabSelector;
	/**
	 * Index of the selected child. drawSlideBlock uses it to find the bar's child, and
	 * onPrePageChange receives it as the old index.
	 */
	private int mSelectedTabIndex;
	/**
	 * Shared by the divider lines and the slide block, so its color is set again before each
	 * drawing.
	 */
	private Paint mDividerPaint;
	private int lineColor;
	private int mBlockColor,mBlockWidth;
	private static final CharSequence EMPTY_TITLE = "";
	/**
	 * When true, drawSlideBlock returns before drawing anything.
	 */
	private boolean isHideBlock;
	
 
	protected Context mContext;
	
	private List<String> mTypeList;
	
	
	public interface OnTabReselectedListener 
	{
		void onTabReselected(int position);
	}
	
	/**
	 * onPrePageChange runs before mSelectedTabIndex changes and receives the old and new indices.
	 * onPageChange runs after the pager has been moved.
	 */
	public interface OnPageChangeProgressListener
	{
		void onPageChange(int position);
		void onPrePageChange(int oldIndex,int newIndex);
	}

	/**
	 * selectItem is called once for each child on every setCurrentItem. addAllItems is called
	 * after notifyDataSetChanged has removed all children, and it is expected to add the new ones.
	 */
	public interface onTabItemChangeListener{
		void selectItem(boolean isSelect,View v,int currentItem,int tabCount);
		void addAllItems(int count);
	}

   	@SuppressLint("NewApi")
	public CommonTabIndicatorLayout(Context context) {
		super(context, null, 0);
		init(context);
		mContext = context;
	}

   	public CommonTabIndicatorLayout(Context context, final AttributeSet attrs) {
		super(context, attrs);
		init(context);
		mContext = context;
	}

   	@SuppressLint("NewApi")
	public CommonTabIndicatorLayout(Context con, AttributeSet attrs, int def) {
		super(con, attrs, def);
		init(con);
		mContext = con;
	}

   	/**
   	 * LinearLayout skips onDraw unless setWillNotDraw(false) is called. Without that call the
   	 * slide block would never be painted.
   	 */
   	private void init(Context context) {
		setWillNotDraw(false);
		lineColor = context.getResources().getColor(R.color.qed_gray_10);
		mDividerPaint = new Paint();
		mDividerPaint.setColor(lineColor);
		mDividerPaint.setAntiAlias(true);
		mDividerPaint.setStyle(Paint.Style.FILL);
		mDividerPaint.setStrokeWidth(1);
		mBlockColor=getResources().getColor(R.color.qed_theme_color);
		mBlockWidth=getResources().getDimensionPixelSize(R.dimen.qed_tab_block_width);
	}
   	
   	public void setBlockColor(int color){
   		mBlockColor=color;
   		// Repaints so the new color shows without waiting for a selection change.
   		invalidate();
   	}
   	
   	public void setOnTabReselectedListener(OnTabReselectedListener listener)
	{
		mTabReselectedListener = listener;
	}
   	
   	public void setOnPageChangeProgressListener(OnPageChangeProgressListener listener)
   	{
   		mPageChangeProgressListener = listener;
   	}
   	
   	public void setOnTabItemChangeListener(onTabItemChangeListener listener){
   		mTabItemChangeListener = listener;
   	}
   	
   	
   	/**
   	 * Keeps the caller's list reference as it is; it does not copy the list.
   	 */
   	public void init( List<String> typeList)
 	{
		 mTypeList = typeList;
 	}
   	

	@Override
	public void onPageScrollStateChanged(int arg0) {
		if(mListener != null){
			mListener.onPageScrollStateChanged(arg0);
		}
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		if(mListener != null){
			mListener.onPageScrolled(arg0, arg1, arg2);
		}
	}

	@Override
	public void onPageSelected(int position) {
		// Selection is synced before the event is forwarded, so mListener sees the strip already
		// updated.
		setCurrentItem(position);
		if(mListener != null){
			mListener.onPageSelected(position);
		}
	}

	/**
	 * Set the ViewPager to bind.
	 * @param view The ViewPager instance.
	 */
	public void setViewPager(ViewPager view) {
		// Binding the same pager again returns early and does not rebuild the children.
		if (mViewPager == view) {
			return;
		}
		if (mViewPager != null) {
			mViewPager.setOnPageChangeListener(null);
		}
		// The old pager has already lost its listener at this point, even if this check then
		// throws.
		final PagerAdapter adapter = view.getAdapter();
		if (adapter == null) {
			throw new IllegalStateException(
					"ViewPager does not have adapter instance.");
		}

		mViewPager = view;
		view.setOnPageChangeListener(this);
		// Rebuilds the children for the new adapter and reapplies the selection.
		notifyDataSetChanged();
	}

	
	/**
	 * Set the ViewPager to bind.
	 * @param view The ViewPager instance.
	 * @param initialPosition The position to set the selection.
	 */
	public void setViewPager(ViewPager view, int initialPosition) {
		setViewPager(view);
		setCurrentItem(initialPosition);
	}
	

	public void setCurrentItem(int item) {
		if (mViewPager == null) {
			throw new IllegalStateException("ViewPager has not been bound.");
		}
		//如果 当前下标 大于等于view个数， 则设置成最后一个
		if(item >= getChildCount()){
			item = getChildCount()-1;
		}
		if(mPageChangeProgressListener != null){
			//这里应该传入的是当前的下标
			mPageChangeProgressListener.onPrePageChange(mSelectedTabIndex, item);
		}
        mSelectedTabIndex = item;
        // The pager reports a change back through onPageSelected, which calls this method again
        // with the same item. Because mSelectedTabIndex is already updated, that nested
        // onPrePageChange receives equal old and new indices.
        mViewPager.setCurrentItem(item);  
         
         
	 
        if(mPageChangeProgressListener != null){
        	mPageChangeProgressListener.onPageChange(mSelectedTabIndex);
        }
		final int tabCount = getChildCount();
		for (int i = 0; i < tabCount; i++) {
			final View child = getChildAt(i);
			final boolean isSelected = (i == item);
			// setSelected toggles each child's selected view state. Exactly one child, the one at
			// item, ends up selected.
			child.setSelected(isSelected);
			if(null != mTabItemChangeListener)
				mTabItemChangeListener.selectItem(isSelected, child, i, tabCount);
			invalidate();
		}		
	}
	

	/**
	 * Applies the given visibility to every child, not only the last one.
	 */
	public void setTheLastGone(int visibile) {
		final int tabCount = getChildCount();
		for (int i = 0; i < tabCount; i++) {
			final View child = getChildAt(i); 
			child.setVisibility(visibile);
			invalidate();
		}		
	}
	
	/**
	 * Set a listener that will be invoked whenever the page changes or is incrementally
	 * scrolled. See {@link ViewPager.OnPageChangeListener}. 
	 */
	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		// Replaces any earlier forwarded listener rather than adding another.
		mListener = listener; 
	}

	/**
	 * Notify that the ViewPager's adapter has been changed. Indicator will get
	 * updated item count and current item index from ViewPager.
	 */
	public void notifyDataSetChanged() { 
			// Every child is removed first. If no onTabItemChangeListener is set, the strip stays
			// empty.
			removeAllViews();
			PagerAdapter adapter = mViewPager.getAdapter();
			int count = adapter.getCount();
			if(null != mTabItemChangeListener)
				mTabItemChangeListener.addAllItems(count);
			if (mSelectedTabIndex > count) {
				// For example, with count 3 and an index of 5 this yields 2. setCurrentItem then
				// clamps again against the actual child count.
				mSelectedTabIndex = count - 1;
			}
			setCurrentItem(mSelectedTabIndex);
			requestLayout(); 
	}
	
	
	/**
	 * 如果要自己加入数据，可以用这个方法添加到列表中
	 */
	public void addItem(final View item,int index){
		// The tag holds the tab index; mTabClickListener reads it back as an Integer.
		item.setTag(index);
		item.setOnClickListener(mTabClickListener);
		addView(item);
		// The layout params exist only after addView, which creates LinearLayout params. A weight
		// of 1 splits the width equally among the tabs.
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)item.getLayoutParams();
		lp.gravity = Gravity.CENTER_VERTICAL;
		lp.weight = 1;
		item.setLayoutParams(lp);
	}
 	 
  
	 
	//绘制各个item之间的分隔线
	private void drawDivider(Canvas canvas) { 
		final int paddingLeft = this.getPaddingLeft();
		final int paddingTop = this.getPaddingTop();
		final int count = getChildCount();
		for(int i=0;i<count-1;i++){
			View v = getChildAt(i);
			final int left = paddingLeft + v.getRight();
			int top =  paddingTop + v.getTop();
			final int height = v.getHeight();
			mDividerPaint.setColor(lineColor);
			canvas.drawLine(left, top, left, top + height, mDividerPaint);
		}
	} 
	
	/**
	 * Does not invalidate, so the change shows on the next draw.
	 */
	public void hideSlideBlock(boolean flag){
		this.isHideBlock=flag;
	}
	
	/**
	 * 绘制导航条的视图
	 * @param canvas
	 */
 	private void drawSlideBlock(Canvas canvas) { 
 		if(isHideBlock)
 			return;
 		// Returns null when mSelectedTabIndex is out of range, for example when there are no
 		// children, so nothing is drawn.
 		View v = getChildAt(mSelectedTabIndex);
 		if(v==null)
 			return;
		// The bar is two thirds of the selected child's measured width.
		int w = v.getMeasuredWidth() * 2 / 3;
		int h = 6;
		// This centres the bar under the selected child. For a 90 px child at left 30, w is 60
		// and left is 15 + 30 = 45. The bar is 6 px tall and sits on the bottom
		// edge.
		final int left = (v.getMeasuredWidth()-w)/2 + v.getLeft();
		final int top = this.getMeasuredHeight() - h;
		mDividerPaint.setColor(mBlockColor);
		canvas.drawRect(left, top, left + w, top + h, mDividerPaint);  
	} 
	
	
	
	/**
	 * click listener for each tabs. 
	 */	
    public final View.OnClickListener mTabClickListener =new View.OnClickListener() {
		public void onClick(View view) {
			
			Integer scrollPosition = (Integer) view.getTag();
			// Must be read before the pager is moved. Otherwise old and new would always be equal
			// and every click would count as a reselect.
			int oldSelectedIndex = mViewPager.getCurrentItem();
			int newSelectedIndex = scrollPosition;
			// Moving the pager triggers onPageSelected, which updates the strip through
			// setCurrentItem.
			mViewPager.setCurrentItem(newSelectedIndex);
			
			if(oldSelectedIndex == newSelectedIndex)
			{
				if(mTabReselectedListener != null) {
					mTabReselectedListener.onTabReselected(newSelectedIndex);
				}
			}
		}
	};

   	@Override
   	protected void onDraw(Canvas canvas) {
   		super.onDraw(canvas);
   		// View.draw calls onDraw before dispatchDraw, so the children are painted over the bar
   		// wherever they overlap.
   		drawSlideBlock(canvas);  
   	}  
}
