package com.quatefen.qed.widget.ResideMenu;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the activity's content inside the reside menu. While the menu is open its touches are
 * kept from the content and go to this view's own click listener.
 */
public class TouchDisableView extends FrameLayout {

	private View mContent;

	private boolean mTouchDisabled = false;

	public TouchDisableView(Context context) {
		super(context);
	}

	public void setContent(View v) {
		if (mContent != null) {
			removeView(mContent);
		}
		mContent = v;
		addView(mContent);
	}

	public void setTouchDisable(boolean disableTouch) {
		mTouchDisabled = disableTouch;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return mTouchDisabled;
	}
}
