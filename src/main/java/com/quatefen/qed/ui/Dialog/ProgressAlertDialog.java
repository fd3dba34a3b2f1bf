package com.quatefen.qed.ui.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quatefen.qed.R;

/**
 * 下载进度框: 标题, 进度条, 百分比和一个按钮.
 * The views are made in the constructor, so getProgress works before builder(); builder() puts
 * them into the dialog.
 */
public class ProgressAlertDialog {
	private Context context;
	private Dialog dialog;
	private LinearLayout layout;
	private TextView txt_title;
	private ProgressBar progress;
	private TextView txt_progress;
	private Button btn_pos;

	public ProgressAlertDialog(Context context) {
		this.context = context;
		int padding = DialogViews.padding(context);
		layout = DialogViews.card(context);

		txt_title = DialogViews.title(context);
		layout.addView(txt_title);

		progress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		progress.setMax(100);
		LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		progressParams.setMargins(padding, padding, padding, 0);
		layout.addView(progress, progressParams);

		txt_progress = new TextView(context);
		txt_progress.setGravity(Gravity.RIGHT);
		txt_progress.setTextSize(14);
		txt_progress.setTextColor(Color.DKGRAY);
		txt_progress.setPadding(padding, padding / 4, padding, 0);
		txt_progress.setText("0%");
		layout.addView(txt_progress);

		btn_pos = DialogViews.button(context);
		layout.addView(btn_pos, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public ProgressAlertDialog builder() {
		dialog = DialogViews.dialog(context, layout);
		return this;
	}

	public ProgressAlertDialog setTitle(String title) {
		txt_title.setText(title);
		return this;
	}

	public ProgressAlertDialog setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
		return this;
	}

	public ProgressAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
		DialogViews.arm(btn_pos, text, listener, dialog);
		return this;
	}

	public ProgressBar getProgress() {
		return progress;
	}

	/**
	 * 进度, 0 到 100
	 */
	public void setProgress(int value) {
		progress.setProgress(value);
	}

	/**
	 * 进度的百分比文字, e.g. 25 shows "25%"
	 */
	public void setProgressNum(int value) {
		txt_progress.setText(value + "%");
	}

	public void show() {
		dialog.show();
	}

	public void dismiss() {
		dialog.dismiss();
	}
}
