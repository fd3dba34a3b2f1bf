package com.quatefen.qed.datamodel.invest;

/**
 * One repayment: date, principal and interest, as sent.
 */
public class InvestRepayPlanData {
	private String time;
	private String principal;
	private String interest;

	public String getTime() {
		return time;
	}

	public String getPrincipal() {
		return principal;
	}

	public String getInterest() {
		return interest;
	}
}
