/*
 * Grid span lookup that gives the adapter's header and footer positions the full mSpanSize columns
 * and every other item one; with spanSize 3, a header at position 0 returns 3.
 */
package com.quatefen.qed.ui.PullToRefresh.recyclerview;

import android.support.v7.widget.GridLayoutManager;

public class XSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private int mSpanSize = 1;
    private BaseRecyclerAdapter adapter;

    public XSpanSizeLookup(BaseRecyclerAdapter adapter, int spanSize) {
        this.adapter = adapter;
        this.mSpanSize = spanSize;
    }

    @Override
    public int getSpanSize(int position) {
        return (adapter.isFooter(position) || adapter.isHeader(position)) ? mSpanSize : 1;
    }
}
