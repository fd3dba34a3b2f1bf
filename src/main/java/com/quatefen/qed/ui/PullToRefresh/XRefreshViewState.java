package com.quatefen.qed.ui.PullToRefresh;

/**
 * Phases of a pull or load cycle; each value's meaning is noted beside it.
 */
public enum XRefreshViewState {
    STATE_READY, //释放刷新
    STATE_REFRESHING, //正在刷新
    STATE_NORMAL,//普通状态
    STATE_LOADING, //正在加载
    STATE_COMPLETE, //加载完成
    STATE_FINISHED

}
