package com.quatefen.qed.ui.model.finanmodel;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

/**
 * Recommendations of getIntroducerListByUserId.
 */
public class FinanCommendList extends FunBusinessBean {
	private List<MyFinanCommendModel> data;

	public List<MyFinanCommendModel> getData() {
		return data;
	}
}
