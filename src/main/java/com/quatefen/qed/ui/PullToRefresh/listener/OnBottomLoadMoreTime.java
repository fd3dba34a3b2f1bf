/*
 * Reports whether the scrolled content has reached its bottom, for load-more decisions.
 */
package com.quatefen.qed.ui.PullToRefresh.listener;

public interface OnBottomLoadMoreTime {
    boolean isBottom();
}
