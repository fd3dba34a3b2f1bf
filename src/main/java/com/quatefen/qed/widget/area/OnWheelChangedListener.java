package com.quatefen.qed.widget.area;

/**
 * Wheel changed listener interface.
 * <p>All you need is as follows:
 * <li><b>onChanged</b> notifies about changing wheel value
 * <p>
 * Usage example:
 * <pre>
 * OnWheelChangedListener listener = new OnWheelChangedListener() {
 *    public void onChanged(WheelView wheel, int oldValue, int newValue) {
 *	     // Write your code here
 *    }
 * }
 * </pre>
 */
public interface OnWheelChangedListener {
	/**
	 * Callback method to be invoked when current item changed
	 * @param wheel the wheel view whose state has changed
	 * @param oldValue the old value of current item
	 * @param newValue the new value of current item
	 */
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
