/*
 * Describes one asset order entirely as Strings: ids for the order, user and product, money,
 * status and type ids, pay and creation times, plus transfer money, transfer fee, earnest money, a
 * yield figure and an info column. It extends FunBusinessBean and adds only plain getters and
 * setters, so nothing is parsed, computed or validated. Every value starts null.
 */
package com.quatefen.qed.datamodel.asset;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

/***
 * 资产订单的bean
 */
public class orderBean extends FunBusinessBean {
	/**
	 * 订单标识id
	 */
	private String id;
	/**
	 * 订单用户标识
	 */
	private String order_user_tid;
	/**
	 * 订单产品标识
	 */
	private String order_product_tid;
	/**
	 * 订单金额
	 */
	private String order_money;
	/**
	 * 订单状态类型id
	 */
	private String order_status_id;
	/**
	 * 订单类型id
	 */
	private String order_type_id;
	/**
	 * 付款时间
	 */
	private String pay_time;
	/**
	 * 收益类型id
	 */
	private String profit_type_id;
	/**
	 * 起息日期
	 */
	private String effective_date;
	/**
	 * 订单备注标识
	 */
	private String order_remarks_tid;
	/**
	 * 创建时间
	 */
	private String create_time;

	/**
	 * transfer_money and transfer_fee are kept apart from order_money. No net or total is computed
	 * from them.
	 */
	private String transfer_money;
	private String transfer_fee;
	/**
	 * 转出投资定金
	 */
	private String earnest_money;

	/**
	 * 年化收益率
	 */
	private String order_product_realyield_count;

	/**
	 * Stored and returned unchanged. Nothing in this class reads it.
	 */
	private String order_infocol;

	/**
	 * Each getter returns the stored reference, null until its setter runs.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getOrder_user_tid() {
		return order_user_tid;
	}

	public void setOrder_user_tid(String order_user_tid) {
		this.order_user_tid = order_user_tid;
	}

	public String getOrder_product_tid() {
		return order_product_tid;
	}

	public void setOrder_product_tid(String order_product_tid) {
		this.order_product_tid = order_product_tid;
	}

	public String getOrder_money() {
		return order_money;
	}

	public void setOrder_money(String order_money) {
		this.order_money = order_money;
	}

	public String getOrder_status_id() {
		return order_status_id;
	}

	public void setOrder_status_id(String order_status_id) {
		this.order_status_id = order_status_id;
	}

	public String getOrder_type_id() {
		return order_type_id;
	}

	public void setOrder_type_id(String order_type_id) {
		this.order_type_id = order_type_id;
	}

	public String getPay_time() {
		return pay_time;
	}

	public void setPay_time(String pay_time) {
		this.pay_time = pay_time;
	}

	public String getProfit_type_id() {
		return profit_type_id;
	}

	public void setProfit_type_id(String profit_type_id) {
		this.profit_type_id = profit_type_id;
	}

	/**
	 * effective_date and pay_time are separate strings. Neither is derived from the other or from
	 * create_time.
	 */
	public String getEffective_date() {
		return effective_date;
	}

	public void setEffective_date(String effective_date) {
		this.effective_date = effective_date;
	}

	public String getOrder_remarks_tid() {
		return order_remarks_tid;
	}

	public void setOrder_remarks_tid(String order_remarks_tid) {
		this.order_remarks_tid = order_remarks_tid;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getTransfer_money() {
		return transfer_money;
	}

	public void setTransfer_money(String transfer_money) {
		this.transfer_money = transfer_money;
	}

	public String getTransfer_fee() {
		return transfer_fee;
	}

	public void setTransfer_fee(String transfer_fee) {
		this.transfer_fee = transfer_fee;
	}

	public String getEarnest_money() {
		return earnest_money;
	}

	public void setEarnest_money(String earnest_money) {
		this.earnest_money = earnest_money;
	}

	public String getOrder_product_realyield_count() {
		return order_product_realyield_count;
	}

	/**
	 * A single-argument setter like the others. Any text, including a non-numeric yield, is
	 * accepted as is.
	 */
	public void setOrder_product_realyield_count(
			String order_product_realyield_count) {
		this.order_product_realyield_count = order_product_realyield_count;
	}

	public String getOrder_infocol() {
		return order_infocol;
	}

	public void setOrder_infocol(String order_infocol) {
		this.order_infocol = order_infocol;
	}

}
