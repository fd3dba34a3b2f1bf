/*
 * Callback the two asset list adapters use to report a clicked row and its position.
 */
package com.quatefen.qed.fragment.asset.assetMyInvest;

import android.view.View;

interface OnItemClickListeners {
    void onItemClick(View v, int postion);
}
