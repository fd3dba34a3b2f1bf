package com.quatefen.qed.ui.model.finanmodel;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

/**
 * Loan applications of getPawnInfoListByUserId.
 */
public class MyFinanItemList extends FunBusinessBean {
	private List<MyFinanItemModel> data;

	public List<MyFinanItemModel> getData() {
		return data;
	}
}
