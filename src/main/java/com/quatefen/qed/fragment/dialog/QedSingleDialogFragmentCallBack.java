/*
 * Callback for a single-button dialog's click, told which dialog by tag.
 */
package com.quatefen.qed.fragment.dialog;

public interface QedSingleDialogFragmentCallBack {
	
	 void onSingleBtnClick(String dialogTag);

}
