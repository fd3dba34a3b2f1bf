package com.quatefen.qed.widget.area;

/**
 * Wheel scrolled listener interface.
 * <p>All you need is as follows:
 * <li><b>onScrollingStarted</b> notifies about wheel that has started scrolling
 * <li><b>onScrollingFinished</b> notifies about wheel that has been stopped
 * <p>
 * Usage example:
 * <pre>
 * OnWheelScrollListener listener = new OnWheelScrollListener() {
 *    public void onScrollingStarted(WheelView wheel) {
 *	     // Write your code here
 *    }
 *    public void onScrollingFinished(WheelView wheel) {
 *	     // Write your code here
 *    }
 * }
 * </pre>
 */
public interface OnWheelScrollListener {
	/**
	 * Callback method to be invoked when scrolling started.
	 * @param wheel the wheel view whose state has changed.
	 */
	void onScrollingStarted(WheelView wheel);
	
	/**
	 * Callback method to be invoked when scrolling ended.
	 * @param wheel the wheel view whose state has changed.
	 */
	void onScrollingFinished(WheelView wheel);
}
