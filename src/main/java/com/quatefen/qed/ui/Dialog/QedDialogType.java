package com.quatefen.qed.ui.Dialog;

/**
 * The kind of app dialog a QedDialogExchangeModelBuilder describes.
 */
public enum QedDialogType {
	/** One message and one button. */
	SINGLE
}
