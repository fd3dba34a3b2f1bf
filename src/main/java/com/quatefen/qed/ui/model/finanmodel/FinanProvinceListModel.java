package com.quatefen.qed.ui.model.finanmodel;

import java.util.List;

/**
 * Key/value list of the pawn province, city and type queries.
 */
public class FinanProvinceListModel {
	private List<FinanProvinceModel> data;

	public List<FinanProvinceModel> getData() {
		return data;
	}
}
