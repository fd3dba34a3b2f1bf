/*
 * Holds one user's asset summary: balances, amounts in products or being withdrawn, expected and
 * received figures, and several ratio values, each stored as a String with a plain getter and
 * setter. Nothing here parses, checks or derives values. A ratio is not recomputed when an amount
 * changes, and callers must convert numbers themselves. Unlike DownAdModel and orderBean, it does
 * not extend FunBusinessBean.
 */
package com.quatefen.qed.datamodel;

public class AssetCommonModel {
	/**
	 * Stored as given and not checked against anything else in the model.
	 */
	private String userId;

	/**
	 * Kept as unparsed text. Like every field here, it stays null until its setter is called.
	 */
	private String amount;
	/**
	 * 可提现金额
	 */
	private String cash;
	/**
	 * 产品中金额
	 */
	private String productingAmount;
	/**
	 * 提现中金额
	 */
	private String withdrawingAmount;
	/**
	 * 预期本金
	 */
	private String expectedAmount;
	/**
	 * 预期收益
	 */
	private String expectedInterest;
	/**
	 * 已回款金额
	 */
	private String receivedAmount;
	/**
	 * Received principal, received interest and recievedLuckyMoney are kept apart from
	 * receivedAmount. No sum between them is checked or kept in step.
	 */
	private String receivedPrincipal;
	private String receivedInterest;
	private String recievedLuckyMoney;

	/**
	 * A plain label, not used by any computation in this class.
	 */
	private String productName;

	/**
	 * 现金
	 */
	private String cashRatio;
	/**
	 * 非现金
	 */
	private String notcashRatio;

	/**
	 * 在投资
	 */
	private String productingAmountRatio;

	/**
	 * 预期利息
	 */
	private String expectedInterestRatio;

	/**
	 * 已回本金
	 */
	private String receivedPrincipalRatio;
	/**
	 * 已回收益
	 */
	private String receivedProceedsRatio;

	/**
	 * Every getter returns the stored reference unchanged, or null if the setter was never called.
	 */
	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getCash() {
		return cash;
	}

	public void setCash(String cash) {
		this.cash = cash;
	}

	public String getProductingAmount() {
		return productingAmount;
	}

	public void setProductingAmount(String productingAmount) {
		this.productingAmount = productingAmount;
	}

	public String getWithdrawingAmount() {
		return withdrawingAmount;
	}

	public void setWithdrawingAmount(String withdrawingAmount) {
		this.withdrawingAmount = withdrawingAmount;
	}

	public String getExpectedAmount() {
		return expectedAmount;
	}

	public void setExpectedAmount(String expectedAmount) {
		this.expectedAmount = expectedAmount;
	}

	public String getExpectedInterest() {
		return expectedInterest;
	}

	public void setExpectedInterest(String expectedInterest) {
		this.expectedInterest = expectedInterest;
	}

	public String getReceivedAmount() {
		return receivedAmount;
	}

	public void setReceivedAmount(String receivedAmount) {
		this.receivedAmount = receivedAmount;
	}

	public String getReceivedPrincipal() {
		return receivedPrincipal;
	}

	public void setReceivedPrincipal(String receivedPrincipal) {
		this.receivedPrincipal = receivedPrincipal;
	}

	public String getReceivedInterest() {
		return receivedInterest;
	}

	public void setReceivedInterest(String receivedInterest) {
		this.receivedInterest = receivedInterest;
	}

	/**
	 * The accessors keep the field's recievedLuckyMoney spelling, so callers must use
	 * getRecievedLuckyMoney and setRecievedLuckyMoney.
	 */
	public String getRecievedLuckyMoney() {
		return recievedLuckyMoney;
	}

	public void setRecievedLuckyMoney(String recievedLuckyMoney) {
		this.recievedLuckyMoney = recievedLuckyMoney;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	/**
	 * Ratio values are stored as given. Their scale, whether a fraction or a percent, is not fixed
	 * by this class.
	 */
	public String getCashRatio() {
		return cashRatio;
	}

	public void setCashRatio(String cashRatio) {
		this.cashRatio = cashRatio;
	}

	public String getNotcashRatio() {
		return notcashRatio;
	}

	public void setNotcashRatio(String notcashRatio) {
		this.notcashRatio = notcashRatio;
	}

	public String getProductingAmountRatio() {
		return productingAmountRatio;
	}

	public void setProductingAmountRatio(String productingAmountRatio) {
		this.productingAmountRatio = productingAmountRatio;
	}

	public String getExpectedInterestRatio() {
		return expectedInterestRatio;
	}

	public void setExpectedInterestRatio(String expectedInterestRatio) {
		this.expectedInterestRatio = expectedInterestRatio;
	}

	public String getReceivedPrincipalRatio() {
		return receivedPrincipalRatio;
	}

	public void setReceivedPrincipalRatio(String receivedPrincipalRatio) {
		this.receivedPrincipalRatio = receivedPrincipalRatio;
	}

	public String getReceivedProceedsRatio() {
		return receivedProceedsRatio;
	}

	/**
	 * Changing a ratio leaves the related amount fields as they were, and the reverse holds too.
	 */
	public void setReceivedProceedsRatio(String receivedProceedsRatio) {
		this.receivedProceedsRatio = receivedProceedsRatio;
	}
}
