package com.quatefen.qed.datamodel.asset;

/**
 * One order of queryOrderByPStaus. orderStatus 1 is unpaid, 2 paid.
 */
public class MyInvestInfoBean {
	private String orderId;
	private String productId;
	private String productName;
	private String investAmount;
	private String payTime;
	private String productStatus;
	private int orderStatus;
	private String enable_transfer;

	public String getOrderId() {
		return orderId;
	}

	public String getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public String getInvestAmount() {
		return investAmount;
	}

	public String getPayTime() {
		return payTime;
	}

	public String getProductStatus() {
		return productStatus;
	}

	public int getOrderStatus() {
		return orderStatus;
	}

	public String getEnable_transfer() {
		return enable_transfer;
	}
}
