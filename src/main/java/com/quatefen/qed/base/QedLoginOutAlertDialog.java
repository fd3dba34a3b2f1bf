package com.quatefen.qed.base;

import android.content.Context;

import com.quatefen.qed.ui.Dialog.AlertDialog;

/**
 * 退出登录确认框: the app's AlertDialog (message, confirm and cancel buttons).
 */
public class QedLoginOutAlertDialog extends AlertDialog {

	public QedLoginOutAlertDialog(Context context) {
		super(context);
	}
}
