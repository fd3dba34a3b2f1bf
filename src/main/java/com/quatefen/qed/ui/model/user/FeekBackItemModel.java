package com.quatefen.qed.ui.model.user;

public class FeekBackItemModel {
	private String item_text;

	public String getItem_text() {
		return item_text;
	}
}
