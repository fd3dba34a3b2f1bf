package com.quatefen.qed.ui.Dialog;

/**
 * The kind of app dialog a QedDialogExchangeModelBuilder describes.
 */
public enum QedDialogType {
	/** One message and one button. */
	SINGLE,
	/** One message, a positive and a negative button. */
	EXCUTE
}
