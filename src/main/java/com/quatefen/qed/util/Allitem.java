/*
 * Holds three values as strings for one row of fund detail data: a payment state, an
 * investment-financing amount and an amount. The constructor sets all three, and the setters
 * replace them one at a time.
 */
package com.quatefen.qed.util;

/***
 * 基金明细护份额bean
 */
public class Allitem {
	private String pay_state;
	private String Investment_financing_amount;
	private String amount;
	/**
	 * Arguments are assigned in order to pay_state, Investment_financing_amount and amount.
	 */
	public  Allitem(String pay,String Investment_financing,String amounts){
		this.pay_state = pay;
		this.Investment_financing_amount = Investment_financing;
		this.amount = amounts;
	}
	public String getPay_state() {
		return pay_state;
	}
	public void setPay_state(String pay_state) {
		this.pay_state = pay_state;
	}
	public String getInvestment_financing_amount() {
		return Investment_financing_amount;
	}
	public void setInvestment_financing_amount(String investment_financing_amount) {
		Investment_financing_amount = investment_financing_amount;
	}
	public String getAmount() {
		return amount;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	
}
