/*
 * Opens the share dialog: showShareDialog puts a ShareExchangeModel into the arguments under
 * SHARE_DIALOG_KEY, where ShareDialogFragment.initArgus reads it back.
 */
package com.quatefen.qed.share;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.quatefen.qed.base.QedBaseActivity;
import com.quatefen.qed.fragment.dialog.QedBaseDialogFragment;

import java.io.Serializable;

public class ShareDialogHelper {

	public static final String SHARE_DIALOG_TAG = "SHARE_DIALOG_TAG";
	public static final String SHARE_DIALOG_KEY = "SHARE_DIALOG_KEY";
	
	/**
	 * Serializable so that putSerializable can carry it in the Bundle.
	 */
	public static class ShareExchangeModel implements Serializable{
		public String title;
		public String content;
		public String activity_id;
		public String key;
		public String extend_position;
		public String time;
		public String shareUrl;
		public String shareUrl1;
	}
	
	public static QedBaseDialogFragment showShareDialog(QedBaseActivity baseActivity, FragmentManager fm, ShareExchangeModel model) {
		Bundle args = new Bundle();
		args.putSerializable(SHARE_DIALOG_KEY, model);

		FragmentTransaction ft;

		ShareDialogFragment efragment = ShareDialogFragment.newInstance(args);
		ft = fm.beginTransaction();
		ft.add(efragment, SHARE_DIALOG_TAG);
		// The add still goes through after the activity has saved its state, but then the dialog
		// is not restored with that state.
		ft.commitAllowingStateLoss();

		return efragment;
	}

}
