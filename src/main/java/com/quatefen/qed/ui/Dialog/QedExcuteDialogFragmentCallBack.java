/*
 * Callback for a dialog's positive and negative buttons, keyed by tag.
 */
package com.quatefen.qed.ui.Dialog;

public interface QedExcuteDialogFragmentCallBack {

	void onPositiveBtnClick(String dialogTag);

	void onNegtiveBtnClick(String dialogTag);
	
}
