/*
 * Both methods receive the dialog's tag, so one receiver can tell several dialogs apart.
 */
package com.quatefen.qed.fragment.dialog;

/**
 *
 * 空白区域点击和取消回调.
 */

public interface QedSpaceAndCancelCallBack {
	
	    void onSpaceClick(String dialogTag);
	        
	    void onCanceled(String dialogTag);
}
