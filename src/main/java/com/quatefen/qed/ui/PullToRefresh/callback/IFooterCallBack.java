/*
 * Callbacks a pull-to-refresh footer implements so XRefreshView can show or hide it, read its
 * height and drive its ready, refreshing, finish and complete states.
 */
package com.quatefen.qed.ui.PullToRefresh.callback;

import com.quatefen.qed.ui.PullToRefresh.XRefreshView;

public interface IFooterCallBack {

    public void show(boolean show);

    public void callWhenNotAutoLoadMore(XRefreshView.XRefreshViewListener xRefreshViewListener);

    public void onStateReady();

    public void onStateRefreshing();

    public void onStateFinish();

    public void onStateComplete();

    public int getFooterHeight();

    public boolean isShowing();

}
