/*
 * Describes one product in an investment platform list, filled at once through the seven-argument
 * constructor or field by field through setters. Two getters return display text rather than the
 * stored value. getRealRate prefixes 年化收益率 to the result of Utils.progressToDoubleValue, and
 * getTimeLimit wraps the day count as 投资期限…天.
 */
package com.quatefen.qed.datamodel.invest;

import com.quatefen.qed.utils.Utils;

public class InvestPlatBean {

	private String productId;//标的id
	private String productName;//标的名称
	private String realRate;//年化收益率
	private String timeLimit;//投资期限(天)
	private String productStatus;//标的状态
	private String product_states_id;//标的状态id
	private String realAmount;// 实际投资额

	/**
	 * Arguments are stored as given, in declaration order; null is accepted for any of them.
	 */
	public InvestPlatBean(String productId, String productName, String realRate, String timeLimit, String productStatus,
			String product_states_id,String realAmount) {
		this.productId = productId;
		this.productName = productName;
		this.realRate = realRate;
		this.timeLimit = timeLimit;
		this.productStatus = productStatus;
		this.product_states_id = product_states_id;
		this.realAmount=realAmount;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getRealRate() {
		return "年化收益率"+ Utils.progressToDoubleValue(realRate);
	}

	public void setRealRate(String realRate) {
		this.realRate = realRate;
	}

	public String getTimeLimit() {
		// A stored "90" reads back as "投资期限90天", so pass only the bare number to setTimeLimit.
		return "投资期限"+timeLimit+"天";
	}

	public void setTimeLimit(String timeLimit) {
		this.timeLimit = timeLimit;
	}

	public String getProductStatus() {
		return productStatus;
	}

	public void setProductStatus(String productStatus) {
		this.productStatus = productStatus;
	}

	public String getProduct_states_id() {
		return product_states_id;
	}

	public void setProduct_states_id(String product_states_id) {
		this.product_states_id = product_states_id;
	}

	public String getRealAmount() {
		return realAmount;
	}

	public void setRealAmount(String realAmount) {
		this.realAmount = realAmount;
	}
	
	
}
