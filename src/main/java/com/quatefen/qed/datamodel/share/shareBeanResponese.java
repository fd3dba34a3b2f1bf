package com.quatefen.qed.datamodel.share;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

/**
 * Response of createShareLink; data is one object.
 */
public class shareBeanResponese extends FunBusinessBean {
	private shareBean data;

	public shareBean getData() {
		return data;
	}
}
