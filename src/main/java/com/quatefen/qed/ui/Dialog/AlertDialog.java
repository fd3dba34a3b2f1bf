package com.quatefen.qed.ui.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 提示框: new AlertDialog(context).builder(), 链式设置后 show().
 * The views are made in code: a title, two message lines, a password field and up to two buttons
 * (negative on the left, positive on the right). Lines and buttons stay hidden until set.
 */
public class AlertDialog {
	private Context context;
	private Dialog dialog;
	private TextView txt_title;
	private TextView txt_msg;
	private TextView txt_msg1;
	/**
	 * Static, so getLoginPassword reads the field of the dialog built last, also from a new
	 * instance or from the class.
	 */
	private static EditText edittxt_result;
	private Button btn_neg;
	private Button btn_pos;

	public AlertDialog(Context context) {
		this.context = context;
	}

	public AlertDialog builder() {
		int padding = DialogViews.padding(context);
		LinearLayout layout = DialogViews.card(context);

		txt_title = DialogViews.title(context);
		txt_title.setVisibility(View.GONE);
		layout.addView(txt_title);

		txt_msg = DialogViews.line(context, Gravity.CENTER, 16);
		layout.addView(txt_msg);
		txt_msg1 = DialogViews.line(context, Gravity.CENTER, 16);
		layout.addView(txt_msg1);

		edittxt_result = new EditText(context);
		edittxt_result.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		edittxt_result.setSingleLine(true);
		LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		editParams.setMargins(padding, padding / 2, padding, 0);
		edittxt_result.setVisibility(View.GONE);
		layout.addView(edittxt_result, editParams);

		btn_neg = DialogViews.button(context);
		btn_pos = DialogViews.button(context);
		DialogViews.buttonRow(layout, btn_neg, btn_pos);

		dialog = DialogViews.dialog(context, layout);
		return this;
	}

	public AlertDialog setTitle(String title) {
		txt_title.setText(title);
		txt_title.setVisibility(View.VISIBLE);
		return this;
	}

	public AlertDialog setMsg(String msg) {
		txt_msg.setText(msg);
		txt_msg.setVisibility(View.VISIBLE);
		return this;
	}

	public AlertDialog setMsg1(String msg) {
		txt_msg1.setText(msg);
		txt_msg1.setVisibility(View.VISIBLE);
		return this;
	}

	/**
	 * 显示密码输入框
	 */
	public AlertDialog setVisibilityEditText() {
		edittxt_result.setVisibility(View.VISIBLE);
		return this;
	}

	/**
	 * 隐藏密码输入框
	 */
	public AlertDialog HideEditText() {
		edittxt_result.setVisibility(View.GONE);
		return this;
	}

	/**
	 * 输入框中的登录密码
	 */
	public static String getLoginPassword() {
		return edittxt_result.getText().toString();
	}

	public AlertDialog setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}

	/**
	 * Makes the dialog a window of its own type, so it can be shown from a context that is not an
	 * activity (the caller passes the application context).
	 */
	public AlertDialog setType() {
		if (Build.VERSION.SDK_INT >= 26) {
			dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
		} else {
			dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		}
		return this;
	}

	public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
		DialogViews.arm(btn_pos, text, listener, dialog);
		return this;
	}

	public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
		DialogViews.arm(btn_neg, text, listener, dialog);
		return this;
	}

	public void show() {
		dialog.show();
	}

	public void dismiss() {
		dialog.dismiss();
	}

	public AlertDialog setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
		return this;
	}
}
