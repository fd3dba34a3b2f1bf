/*
 * Reports whether the scrolled content is at its top, for pull-to-refresh decisions.
 */
package com.quatefen.qed.ui.PullToRefresh.listener;

public interface OnTopRefreshTime {

    boolean isTop();
}
