/*
 * Callback with a single no-argument hook that is invoked when a RecyclerView scrolls.
 */
package com.quatefen.qed.callback;

/** RecyclerView滑动监听
 */
public interface QedOnRViewScrollListener {
    public void onScroll();
}
