package com.quatefen.qed.datamodel.asset.detail;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

/**
 * Expected asset list of getExpectedAssetList.
 */
public class ProList extends FunBusinessBean {
	private List<prodetail> data;

	public List<prodetail> getData() {
		return data;
	}
}
