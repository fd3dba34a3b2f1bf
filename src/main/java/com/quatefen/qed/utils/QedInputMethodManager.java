/*
 * Hides or shows the soft keyboard for an EditText through the system InputMethodManager obtained
 * from AppContext, passing an IMMResult to capture the result code. Showing adds a delayed
 * fallback that forces the keyboard open when the first request left it hidden.
 */
package com.quatefen.qed.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.quatefen.qed.common.AppContext;
import com.quatefen.qed.manager.IMMResult;

public class QedInputMethodManager {

    /**
     * 隐藏输入法
     *
     * @param editText 输入框
     */
    public static void hideSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) AppContext
                .getInstance().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        IMMResult result = new IMMResult();
        // A null editText is accepted here and does nothing, though the manager is still looked
        // up.
        if (editText != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0, result);
        }
    }

    /**
     * 显示输入法
     *
     * @param editText 输入框
     */
    public static void showSoftInput(final EditText editText) {
        final InputMethodManager imm = (InputMethodManager) AppContext
                .getInstance().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        final IMMResult result = new IMMResult();
        imm.showSoftInput(editText, 0, result);
        // After 500 ms the recorded result is checked; for any value other than 0 or 2 the
        // keyboard is toggled with SHOW_FORCED.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                // result.getResult()获得的结果为0,1,2,3
                int res = result.getResult();
                // Codes 0 and 2 are RESULT_UNCHANGED_SHOWN and RESULT_SHOWN, so only the hidden
                // outcomes 1 and 3 trigger the forced toggle.
                if (res != 2 && res != 0) {
                    // force to emerge
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                }
            }
        }, 500);
        // Focus is requested right after showSoftInput is issued, ahead of the delayed check.
        editText.requestFocus();

    }

}
