package com.quatefen.qed.ui.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatefen.qed.R;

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
		float density = context.getResources().getDisplayMetrics().density;
		int padding = (int) (16 * density);

		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		GradientDrawable bg = new GradientDrawable();
		bg.setColor(Color.WHITE);
		bg.setCornerRadius(8 * density);
		layout.setBackgroundDrawable(bg);

		txt_title = new TextView(context);
		txt_title.setGravity(Gravity.CENTER);
		txt_title.setTextSize(18);
		txt_title.setTypeface(Typeface.DEFAULT_BOLD);
		txt_title.setTextColor(Color.BLACK);
		txt_title.setPadding(padding, padding, padding, 0);
		layout.addView(txt_title);

		txt_msg = newMsgLine(padding);
		layout.addView(txt_msg);
		txt_msg1 = newMsgLine(padding);
		layout.addView(txt_msg1);
		txt_msg2 = newMsgLine(padding);
		layout.addView(txt_msg2);

		LinearLayout buttons = new LinearLayout(context);
		buttons.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		buttonsParams.topMargin = padding;
		btn_neg = newButton();
		btn_pos = newButton();
		buttons.addView(btn_neg, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		buttons.addView(btn_pos, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		layout.addView(buttons, buttonsParams);

		dialog = new Dialog(context, R.style.MyDialogStyle);
		int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
		dialog.setContentView(layout, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
		return this;
	}

	private TextView newMsgLine(int padding) {
		TextView line = new TextView(context);
		line.setGravity(Gravity.LEFT);
		line.setTextSize(15);
		line.setTextColor(Color.DKGRAY);
		line.setPadding(padding, padding / 2, padding, 0);
		line.setVisibility(View.GONE);
		return line;
	}

	private Button newButton() {
		Button button = new Button(context);
		button.setBackgroundColor(Color.TRANSPARENT);
		button.setTextColor(context.getResources().getColor(R.color.qed_theme_color));
		button.setTextSize(16);
		button.setVisibility(View.GONE);
		return button;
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

	/**
	 * The listener runs first and then the dialog closes.
	 */
	public QedupdateAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
		btn_pos.setText(text);
		btn_pos.setVisibility(View.VISIBLE);
		btn_pos.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);
				dialog.dismiss();
			}
		});
		return this;
	}

	public QedupdateAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
		btn_neg.setText(text);
		btn_neg.setVisibility(View.VISIBLE);
		btn_neg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);
				dialog.dismiss();
			}
		});
		return this;
	}

	public void show() {
		dialog.show();
	}
}
