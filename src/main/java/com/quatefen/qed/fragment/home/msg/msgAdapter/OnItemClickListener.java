/*
 * Callback the message adapters invoke with the tapped row view and its adapter position.
 */
package com.quatefen.qed.fragment.home.msg.msgAdapter;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View v, int position);
}
