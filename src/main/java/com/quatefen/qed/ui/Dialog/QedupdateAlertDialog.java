package com.quatefen.qed.ui.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 更新/确认提示框: 标题, 三行信息, 最多两个按钮.
 * The views are made in code. A message line is shown only when its text is not empty, so callers
 * that pass "" (or size 0) for a line leave it out.
 */
public class QedupdateAlertDialog {
	private Context context;
	private Dialog dialog;
	private TextView txt_title;
	private TextView txt_msg;
	private TextView txt_msg1;
	private TextView txt_msg2;
	private Button btn_neg;
	private Button btn_pos;

	public QedupdateAlertDialog(Context context) {
		this.context = context;
	}

	public QedupdateAlertDialog builder() {
		LinearLayout layout = DialogViews.card(context);

		txt_title = DialogViews.title(context);
		layout.addView(txt_title);

		txt_msg = DialogViews.line(context, Gravity.LEFT, 15);
		layout.addView(txt_msg);
		txt_msg1 = DialogViews.line(context, Gravity.LEFT, 15);
		layout.addView(txt_msg1);
		txt_msg2 = DialogViews.line(context, Gravity.LEFT, 15);
		layout.addView(txt_msg2);

		btn_neg = DialogViews.button(context);
		btn_pos = DialogViews.button(context);
		DialogViews.buttonRow(layout, btn_neg, btn_pos);

		dialog = DialogViews.dialog(context, layout);
		return this;
	}

	private void setLine(TextView line, String text) {
		line.setText(text);
		line.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
	}

	public QedupdateAlertDialog setTitle(String title) {
		txt_title.setText(title);
		return this;
	}

	/**
	 * 三行信息, 如更新说明的三条
	 */
	public QedupdateAlertDialog setMsg(String msg, String msg1, String msg2) {
		setLine(txt_msg, msg);
		setLine(txt_msg1, msg1);
		setLine(txt_msg2, msg2);
		return this;
	}

	/**
	 * First line with its size (sp), gravity, side padding and top/bottom padding (px). Example:
	 * setMsg(msg, 18, Gravity.CENTER_HORIZONTAL, 80, 0) gives an 18sp centred line with 80px free
	 * on either side.
	 */
	public QedupdateAlertDialog setMsg(String msg, float textSize, int gravity, int sidePadding, int verticalPadding) {
		setLine(txt_msg, msg);
		txt_msg.setTextSize(textSize);
		txt_msg.setGravity(gravity);
		txt_msg.setPadding(sidePadding, verticalPadding, sidePadding, verticalPadding);
		return this;
	}

	/**
	 * Second line with its size (sp), gravity and side padding (px).
	 */
	public QedupdateAlertDialog setMsg1(String msg, float textSize, int gravity, int sidePadding) {
		setLine(txt_msg1, msg);
		txt_msg1.setTextSize(textSize);
		txt_msg1.setGravity(gravity);
		txt_msg1.setPadding(sidePadding, txt_msg1.getPaddingTop(), sidePadding, txt_msg1.getPaddingBottom());
		return this;
	}

	/**
	 * Third line with its size (sp), gravity and side padding (px).
	 */
	public QedupdateAlertDialog setMsg2(String msg, float textSize, int gravity, int sidePadding) {
		setLine(txt_msg2, msg);
		txt_msg2.setTextSize(textSize);
		txt_msg2.setGravity(gravity);
		txt_msg2.setPadding(sidePadding, txt_msg2.getPaddingTop(), sidePadding, txt_msg2.getPaddingBottom());
		return this;
	}

	public QedupdateAlertDialog setTextSize(float textSize) {
		txt_msg.setTextSize(textSize);
		return this;
	}

	public QedupdateAlertDialog setTextSize1(float textSize) {
		txt_msg1.setTextSize(textSize);
		return this;
	}

	public QedupdateAlertDialog setTextSize2(float textSize) {
		txt_msg2.setTextSize(textSize);
		return this;
	}

	public QedupdateAlertDialog setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
		return this;
	}

	public QedupdateAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
		DialogViews.arm(btn_pos, text, listener, dialog);
		return this;
	}

	public QedupdateAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
		DialogViews.arm(btn_neg, text, listener, dialog);
		return this;
	}

	public void show() {
		dialog.show();
	}
}
