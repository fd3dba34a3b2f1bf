/*
 * Supplies a custom dialog's content view for the given dialog tag.
 */
package com.quatefen.qed.fragment.dialog;

import android.view.View;

public interface QedCustomerFragmentCallBack {

	View getCustomerView(String dialogTag);
}
