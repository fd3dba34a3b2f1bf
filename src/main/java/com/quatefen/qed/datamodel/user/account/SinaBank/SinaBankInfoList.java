package com.quatefen.qed.datamodel.user.account.SinaBank;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

/**
 * Bank cards bound to the user (bankinfoCtr query).
 */
public class SinaBankInfoList extends FunBusinessBean {
	private String code;
	private List<SinaBankInfo> data;

	public String getCode() {
		return code;
	}

	public List<SinaBankInfo> getData() {
		return data;
	}
}
