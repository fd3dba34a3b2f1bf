package com.quatefen.qed.ui.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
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

import com.quatefen.qed.R;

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
		txt_title.setVisibility(View.GONE);
		layout.addView(txt_title);

		txt_msg = newMsgLine(padding);
		layout.addView(txt_msg);
		txt_msg1 = newMsgLine(padding);
		layout.addView(txt_msg1);

		edittxt_result = new EditText(context);
		edittxt_result.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		edittxt_result.setSingleLine(true);
		LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		editParams.setMargins(padding, padding / 2, padding, 0);
		edittxt_result.setVisibility(View.GONE);
		layout.addView(edittxt_result, editParams);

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
		line.setGravity(Gravity.CENTER);
		line.setTextSize(16);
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

	/**
	 * The listener runs first and then the dialog closes; a null listener only closes it.
	 */
	public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
		btn_pos.setText(text);
		btn_pos.setVisibility(View.VISIBLE);
		btn_pos.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onClick(v);
				}
				dialog.dismiss();
			}
		});
		return this;
	}

	public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
		btn_neg.setText(text);
		btn_neg.setVisibility(View.VISIBLE);
		btn_neg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onClick(v);
				}
				dialog.dismiss();
			}
		});
		return this;
	}

	public void show() {
		dialog.show();
	}

	public void dismiss() {
		dialog.dismiss();
	}
}
