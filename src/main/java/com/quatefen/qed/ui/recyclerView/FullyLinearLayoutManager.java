package com.quatefen.qed.ui.recyclerView;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * For a list inside a scroll view: the list is measured with all its rows (auto-measure) and does
 * not scroll vertically itself, so the scroll view around it moves the whole page.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
