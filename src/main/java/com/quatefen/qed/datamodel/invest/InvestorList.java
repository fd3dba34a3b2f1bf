package com.quatefen.qed.datamodel.invest;

/**
 * One investment record of a product.
 */
public class InvestorList {
	private String phone;
	private String amount;
	private String time;

	public String getPhone() {
		return phone;
	}

	public String getAmount() {
		return amount;
	}

	public String getTime() {
		return time;
	}
}
