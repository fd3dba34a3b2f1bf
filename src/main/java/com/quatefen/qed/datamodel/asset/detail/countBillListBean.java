/*
 * Carries three amount values as plain strings through paired getters and setters; nothing is
 * parsed or checked, so each getter returns exactly what its setter stored, or null before any
 * call.
 */
package com.quatefen.qed.datamodel.asset.detail;

/**
 * 计算去还款中列表实体类
 */
public class countBillListBean {
	private String productAmount;
	private String receivedAmount;
	private String amount;
	public String getProductAmount() {
		return productAmount;
	}
	public void setProductAmount(String productAmount) {
		this.productAmount = productAmount;
	}
	public String getReceivedAmount() {
		return receivedAmount;
	}
	public void setReceivedAmount(String receivedAmount) {
		this.receivedAmount = receivedAmount;
	}
	public String getAmount() {
		return amount;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	
}
