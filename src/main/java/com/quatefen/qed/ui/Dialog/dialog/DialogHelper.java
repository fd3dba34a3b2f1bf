package com.quatefen.qed.ui.Dialog.dialog;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.quatefen.qed.ui.Dialog.AlertDialog;

/**
 * Shows simple message dialogs with the app's AlertDialog.
 */
public class DialogHelper {

	/**
	 * A message with a confirm and a cancel button. Either button closes the dialog after its
	 * listener has run; a null listener only closes it.
	 */
	public static void showDialog(FragmentActivity activity, String msg, String positiveText, String negativeText,
			View.OnClickListener positiveListener, View.OnClickListener negativeListener) {
		new AlertDialog(activity).builder().setMsg(msg)
				.setPositiveButton(positiveText, positiveListener)
				.setNegativeButton(negativeText, negativeListener)
				.show();
	}

	/**
	 * A message with one button, which closes the dialog after its listener has run.
	 */
	public static void showInfo(FragmentActivity activity, String msg, String buttonText,
			View.OnClickListener listener, boolean cancelable) {
		new AlertDialog(activity).builder().setMsg(msg)
				.setPositiveButton(buttonText, listener)
				.setCancelable(cancelable)
				.show();
	}
}
