package com.quatefen.qed.ui.Dialog;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.ui.Dialog.exchange.QedDialogExchangeModel;

/**
 * Shows the dialogs that a QedDialogExchangeModel describes, as dialog fragments.
 */
public class QedDialogManager {

	public static final String DIALOG_MODEL_KEY = "QedHDBaseDialogFragment";

	/**
	 * The builder goes into the arguments, so the dialog can read it again after being recreated.
	 * commitAllowingStateLoss lets this run from a late network callback; the dialog is then
	 * not restored. The fragment and activity are the screen asking; a single-button dialog
	 * reports nothing back to them, a two-button one reports to the fragment (else the activity).
	 */
	public static void showDialogFragment(FragmentManager fragmentManager, QedDialogExchangeModel model,
			Fragment fragment, BaseFragmentActivity activity) {
		Bundle args = new Bundle();
		args.putSerializable(DIALOG_MODEL_KEY, model.builder);
		QedSingleDialogFragment dialogFragment = new QedSingleDialogFragment();
		if (model.builder.dialogType == QedDialogType.EXCUTE) {
			dialogFragment = new QedExcuteDialogFragment();
			dialogFragment.setTargetFragment(fragment, 0);
		}
		dialogFragment.setArguments(args);
		FragmentTransaction ft = fragmentManager.beginTransaction();
		ft.add(dialogFragment, model.getTag());
		ft.commitAllowingStateLoss();
	}

	/**
	 * 错误提示: 标题, 信息和一个按钮
	 */
	public static void showErrorInfo(BaseFragmentActivity activity, String tag, String title, String msg,
			String buttonText, boolean backable, boolean spaceable) {
		QedDialogExchangeModel.QedDialogExchangeModelBuilder builder =
				new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, tag);
		builder.setDialogTitle(title).setDialogContext(msg).setPostiveText(buttonText)
				.setBackable(backable).setSpaceable(spaceable);
		showDialogFragment(activity.getSupportFragmentManager(), builder.creat(), null, activity);
	}

	/**
	 * One message and one button over a dimmed screen. The back key closes it when the model is
	 * backable, a tap beside it when it is spaceable; the button always closes it.
	 */
	public static class QedSingleDialogFragment extends QedBaseDialogFragment {
		private QedDialogExchangeModel model;

		@Override
		protected void initArgus() {
			QedDialogExchangeModel.QedDialogExchangeModelBuilder builder =
					(QedDialogExchangeModel.QedDialogExchangeModelBuilder) getArguments().getSerializable(DIALOG_MODEL_KEY);
			model = builder.creat();
			mDialogTag = model.getTag();
			setCancelable(model.isBackable());
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			float density = getResources().getDisplayMetrics().density;
			int padding = (int) (16 * density);

			FrameLayout frame = new FrameLayout(getActivity());
			frame.setBackgroundColor(0x80000000);
			frame.setClickable(true);
			if (model.isSpaceable()) {
				frame.setOnClickListener(mSpaceClickListener);
			}

			LinearLayout content = new LinearLayout(getActivity());
			content.setOrientation(LinearLayout.VERTICAL);
			GradientDrawable bg = new GradientDrawable();
			bg.setColor(Color.WHITE);
			bg.setCornerRadius(8 * density);
			content.setBackgroundDrawable(bg);
			// Taps on the content stay there and do not count as taps beside it.
			content.setClickable(true);

			String title = model.getDialogTitle();
			if (title != null && title.length() > 0) {
				TextView txt_title = new TextView(getActivity());
				txt_title.setGravity(Gravity.CENTER);
				txt_title.setTextSize(18);
				txt_title.setTypeface(Typeface.DEFAULT_BOLD);
				txt_title.setTextColor(Color.BLACK);
				txt_title.setPadding(padding, padding, padding, 0);
				txt_title.setText(title);
				content.addView(txt_title);
			}

			TextView txt_msg = new TextView(getActivity());
			txt_msg.setGravity(Gravity.CENTER);
			txt_msg.setTextSize(16);
			txt_msg.setTextColor(Color.DKGRAY);
			txt_msg.setPadding(padding, padding, padding, padding);
			txt_msg.setText(model.getDialogContext());
			content.addView(txt_msg);

			Button button = new Button(getActivity());
			button.setBackgroundColor(Color.TRANSPARENT);
			button.setTextColor(getResources().getColor(R.color.qed_theme_color));
			button.setTextSize(16);
			String text = model.getPostiveText();
			button.setText(text != null && text.length() > 0 ? text : "确定");
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismissSelf();
				}
			});
			content.addView(button, new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

			int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
			params.gravity = Gravity.CENTER;
			frame.addView(content, params);
			return frame;
		}
	}

	/**
	 * The single-button dialog with a negative button left of the positive one. Each button
	 * closes it and reports its click, with the dialog tag, to the target fragment, else the
	 * activity, when that is a QedExcuteDialogFragmentCallBack.
	 */
	public static class QedExcuteDialogFragment extends QedSingleDialogFragment {

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			FrameLayout frame = (FrameLayout) super.onCreateView(inflater, container, savedInstanceState);
			LinearLayout content = (LinearLayout) frame.getChildAt(0);
			Button positive = (Button) content.getChildAt(content.getChildCount() - 1);
			content.removeView(positive);
			String text = ((QedDialogExchangeModel.QedDialogExchangeModelBuilder) getArguments()
					.getSerializable(DIALOG_MODEL_KEY)).negativeText;
			Button negative = DialogViews.button(getActivity());
			negative.setText(text != null && text.length() > 0 ? text : "取消");
			negative.setVisibility(View.VISIBLE);
			DialogViews.buttonRow(content, negative, positive);
			positive.setOnClickListener(report(true));
			negative.setOnClickListener(report(false));
			return frame;
		}

		private View.OnClickListener report(final boolean positive) {
			return new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Object screen = getTargetFragment() != null ? getTargetFragment() : getActivity();
					dismissSelf();
					if (screen instanceof QedExcuteDialogFragmentCallBack) {
						if (positive) {
							((QedExcuteDialogFragmentCallBack) screen).onPositiveBtnClick(mDialogTag);
						} else {
							((QedExcuteDialogFragmentCallBack) screen).onNegtiveBtnClick(mDialogTag);
						}
					}
				}
			};
		}
	}
}
