package com.quatefen.qed.datamodel.invest;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

/**
 * Repay plan of a product (products/{id}/repayplan).
 */
public class InvestRepayPlanResponse extends FunBusinessBean {
	private List<InvestRepayPlanData> data;

	public List<InvestRepayPlanData> getData() {
		return data;
	}
}
