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
		float density = context.getResources().getDisplayMetrics().density;
		int padding = (int) (16 * density);

		layout = new LinearLayout(context);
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

		btn_pos = new Button(context);
		btn_pos.setBackgroundColor(Color.TRANSPARENT);
		btn_pos.setTextColor(context.getResources().getColor(R.color.qed_theme_color));
		btn_pos.setTextSize(16);
		btn_pos.setVisibility(View.GONE);
		layout.addView(btn_pos, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public ProgressAlertDialog builder() {
		dialog = new Dialog(context, R.style.MyDialogStyle);
		int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
		dialog.setContentView(layout, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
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

	/**
	 * The listener runs first and then the dialog closes.
	 */
	public ProgressAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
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
