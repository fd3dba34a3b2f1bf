/*
 * Holds one TextView reference named city, with no behavior.
 */
package com.quatefen.qed.fragment.finance;

import android.widget.TextView;

class ViewHolder {
    TextView city;
}
