package com.quatefen.qed.datamodel.invest;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

/**
 * Platform performance list of getProductIncomeList.
 */
public class InvestPlatBeanResponseList extends FunBusinessBean {
	private List<InvestPlatBean> data;

	public List<InvestPlatBean> getData() {
		return data;
	}
}
