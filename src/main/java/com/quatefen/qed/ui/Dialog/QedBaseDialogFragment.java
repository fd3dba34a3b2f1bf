package com.quatefen.qed.ui.Dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;

/**
 * Base of the app's dialog fragments. The window fills the screen and is see-through, so a
 * subclass lays out its own content and the space around it.
 */
public class QedBaseDialogFragment extends DialogFragment {

	/**
	 * The tag the dialog reports to its callbacks.
	 */
	protected String mDialogTag;

	/**
	 * For the space around the content; a tap there closes the dialog.
	 */
	protected View.OnClickListener mSpaceClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			dismissSelf();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
		initArgus();
	}

	/**
	 * Reads the arguments; subclasses override it. Runs at the end of onCreate.
	 */
	protected void initArgus() {
	}

	/**
	 * 将自身销毁
	 */
	public void dismissSelf() {
		dismissAllowingStateLoss();
	}
}
