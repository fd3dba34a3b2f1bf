/*
 * Callbacks a pull-to-refresh header implements to follow state changes, track drag progress
 * through onHeaderMove, accept a refresh time and report its height.
 */
package com.quatefen.qed.ui.PullToRefresh.callback;

public interface IHeaderCallBack  {

    public void onStateNormal();

    public void onStateReady();

    public void onStateRefreshing();

    public void onStateFinish();

    public void onHeaderMove(double headerMovePercent, int offsetY, int moveY);

    public void setRefreshTime(long time);

    public int getHeaderHeight();

    public void show();

    public void hide();

}
