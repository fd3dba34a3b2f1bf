package com.quatefen.qed.datamodel.invest;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

/**
 * Investor income list of getProductInvestorIncomeList.
 */
public class InvestPlatDetailResponseList extends FunBusinessBean {
	private List<InvestPlatDetail> data;

	public List<InvestPlatDetail> getData() {
		return data;
	}
}
