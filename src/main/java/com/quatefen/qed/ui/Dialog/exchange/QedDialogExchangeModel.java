package com.quatefen.qed.ui.Dialog.exchange;

import com.quatefen.qed.fragment.dialog.QedCustomerFragmentCallBack;
import com.quatefen.qed.ui.Dialog.QedDialogType;

import java.io.Serializable;

/**
 * What QedDialogManager shows: kind, tag, texts and flags. Getters read the builder live; the
 * builder is Serializable so it can travel in the dialog fragment's arguments.
 */
public class QedDialogExchangeModel {
	public QedDialogExchangeModelBuilder builder;

	public QedDialogExchangeModel(QedDialogExchangeModelBuilder builder) {
		this.builder = builder;
	}

	/**
	 * The tag the dialog's button callbacks report, so one screen can tell its dialogs apart.
	 */
	public String getTag() {
		return builder.tag;
	}

	/**
	 * Whether the back key closes the dialog.
	 */
	public boolean isBackable() {
		return builder.isBackable;
	}

	/**
	 * Whether a tap on the space around the dialog closes it.
	 */
	public boolean isSpaceable() {
		return builder.isSpaceable;
	}

	public String getDialogContext() {
		return builder.dialogContext;
	}

	public String getDialogTitle() {
		return builder.dialogTitle;
	}

	public String getPostiveText() {
		return builder.postiveText;
	}

	public static class QedDialogExchangeModelBuilder implements Serializable {
		private static final long serialVersionUID = 1L;

		public QedDialogType dialogType;
		public String tag;
		public boolean isBackable = false;
		public boolean isSpaceable = false;
		public String dialogContext = "";
		public String dialogTitle = "";
		public String postiveText = "";

		public QedDialogExchangeModelBuilder(QedDialogType dialogType, String tag) {
			this.dialogType = dialogType;
			this.tag = tag;
		}

		public QedDialogExchangeModelBuilder setBackable(boolean isBackable) {
			this.isBackable = isBackable;
			return this;
		}

		public QedDialogExchangeModelBuilder setSpaceable(boolean isSpaceable) {
			this.isSpaceable = isSpaceable;
			return this;
		}

		public QedDialogExchangeModelBuilder setDialogContext(String dialogContext) {
			this.dialogContext = dialogContext;
			return this;
		}

		public QedDialogExchangeModelBuilder setDialogTitle(String dialogTitle) {
			this.dialogTitle = dialogTitle;
			return this;
		}

		public QedDialogExchangeModelBuilder setPostiveText(String postiveText) {
			this.postiveText = postiveText;
			return this;
		}

		public QedDialogExchangeModel creat() {
			return new QedDialogExchangeModel(this);
		}

		public String negativeText = "";

		/**
		 * Not serialized: it holds only while the same builder object travels in the arguments.
		 */
		public transient QedCustomerFragmentCallBack customerFragmentCallBack;

		public QedDialogExchangeModelBuilder setNegativeText(String negativeText) {
			this.negativeText = negativeText;
			return this;
		}
	}

	public QedCustomerFragmentCallBack getCustomerFragmentCallBack() {
		return builder.customerFragmentCallBack;
	}
}
