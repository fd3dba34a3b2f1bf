package com.quatefen.qed.ui.PullToRefresh.recyclerview;

import android.support.v7.widget.RecyclerView;

/**
 * A RecyclerView adapter that may show a header and a footer around its items; XSpanSizeLookup
 * asks it which positions they take.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract boolean isHeader(int position);

    public abstract boolean isFooter(int position);
}
