/*
 * Holds one row of order and product data as unparsed strings: identifiers, a name, an amount and
 * two interest figures. Each getter hands back exactly the last value its setter stored.
 */
package com.quatefen.qed.datamodel.asset.detail;

/**
 * 计算去还款中列表实体类
 */
public class prodetail {
	/**
	 * Every field starts null and stays null until its setter runs, so callers formatting these
	 * values must handle a missing entry.
	 */
	private String orderId;
	private String productId;
	private String productName;
	private String productingAmount;
	private String receivedInterest;
	private String expectedInterest;
	public String getExpectedInterest() {
		return expectedInterest;
	}
	public void setExpectedInterest(String expectedInterest) {
		this.expectedInterest = expectedInterest;
	}
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public String getProductId() {
		return productId;
	}
	public void setProductId(String productId) {
		this.productId = productId;
	}
	public String getProductingAmount() {
		return productingAmount;
	}
	public void setProductingAmount(String productingAmount) {
		this.productingAmount = productingAmount;
	}
	public String getProductName() {
		return productName;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public String getReceivedInterest() {
		return receivedInterest;
	}
	public void setReceivedInterest(String receivedInterest) {
		this.receivedInterest = receivedInterest;
	}
	
}
