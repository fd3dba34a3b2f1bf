/*
 * Groups investor statistics with a list of InvestorList rows and inherits shallow cloning from
 * FunBusinessBean, so a clone shares the same list object.
 */
package com.quatefen.qed.datamodel.invest;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

/**
 * 投资记录实体类
 *
 */
public class InvestorData extends FunBusinessBean{
	/** 投资人比例 */
	private String maxPercent, tenPercent;

	public String getMaxPercent() {
		return maxPercent;
	}

	public void setMaxPercent(String maxPercent) {
		this.maxPercent = maxPercent;
	}

	public String getTenPercent() {
		return tenPercent;
	}

	public void setTenPercent(String tenPercent) {
		this.tenPercent = tenPercent;
	}

	public String getTotalOrder() {
		// Appends 笔 on read, so a stored "12" returns "12笔"; the setter expects the bare count.
		return totalOrder + "笔";
	}

	public void setTotalOrder(String totalOrder) {
		this.totalOrder = totalOrder;
	}

	/** 一共几笔 */
	private String totalOrder;

	public List<InvestorList> getList() {
		return list;
	}

	public void setList(List<InvestorList> list) {
		this.list = list;
	}

	/** 投资人列表属性集合 */
	private List<InvestorList> list;
}
