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
 * The views the app's dialogs share, made in code: a white rounded card, its title, its buttons
 * and the dialog window around it.
 */
final class DialogViews {

	private DialogViews() {
	}

	static int padding(Context context) {
		return (int) (16 * context.getResources().getDisplayMetrics().density);
	}

	static LinearLayout card(Context context) {
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		GradientDrawable bg = new GradientDrawable();
		bg.setColor(Color.WHITE);
		bg.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
		layout.setBackgroundDrawable(bg);
		return layout;
	}

	static TextView title(Context context) {
		int padding = padding(context);
		TextView title = new TextView(context);
		title.setGravity(Gravity.CENTER);
		title.setTextSize(18);
		title.setTypeface(Typeface.DEFAULT_BOLD);
		title.setTextColor(Color.BLACK);
		title.setPadding(padding, padding, padding, 0);
		return title;
	}

	/** A hidden message line; setLine shows it. */
	static TextView line(Context context, int gravity, float textSize) {
		int padding = padding(context);
		TextView line = new TextView(context);
		line.setGravity(gravity);
		line.setTextSize(textSize);
		line.setTextColor(Color.DKGRAY);
		line.setPadding(padding, padding / 2, padding, 0);
		line.setVisibility(View.GONE);
		return line;
	}

	/** A hidden button; arm shows it. */
	static Button button(Context context) {
		Button button = new Button(context);
		button.setBackgroundColor(Color.TRANSPARENT);
		button.setTextColor(context.getResources().getColor(R.color.qed_theme_color));
		button.setTextSize(16);
		button.setVisibility(View.GONE);
		return button;
	}

	/** Negative on the left, positive on the right, below the card's other views. */
	static void buttonRow(LinearLayout layout, Button negative, Button positive) {
		LinearLayout buttons = new LinearLayout(layout.getContext());
		buttons.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		buttonsParams.topMargin = padding(layout.getContext());
		buttons.addView(negative, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		buttons.addView(positive, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		layout.addView(buttons, buttonsParams);
	}

	/** The dialog window, 85% of the screen wide, holding the card. */
	static Dialog dialog(Context context, View card) {
		Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
		int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
		dialog.setContentView(card, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
		return dialog;
	}

	/**
	 * Shows the button with its text; a tap runs the listener and then closes the dialog. A null
	 * listener only closes it.
	 */
	static void arm(Button button, String text, final View.OnClickListener listener, final Dialog dialog) {
		button.setText(text);
		button.setVisibility(View.VISIBLE);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onClick(v);
				}
				dialog.dismiss();
			}
		});
	}
}
