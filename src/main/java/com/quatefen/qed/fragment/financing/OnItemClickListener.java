package com.quatefen.qed.fragment.financing;

import android.view.View;

/**
 * Package-private, so only adapters and fragments in this package can use it.
 */
interface OnItemClickListener {
    /**
     * RecyclerView的Item点击事件
     *
     * @param view     点击的item视图
     * @param position 点击的索引
     */
    void onItemClick(View view, int position);
}
