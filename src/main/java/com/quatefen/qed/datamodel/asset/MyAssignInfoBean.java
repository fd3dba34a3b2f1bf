/*
 * Holds one transfer record for an order: product and order ids, statuses, money amounts, fees, a
 * rate, a count and several time strings, all as Strings. Every field except id is filled by
 * position through the 28-argument constructor, and each has a plain getter and setter after that.
 * The class declares no no-argument constructor and does not extend FunBusinessBean.
 */
package com.quatefen.qed.datamodel.asset;

/***
 * 我的速转信息bean
 */
public class MyAssignInfoBean {
	/**
	 * Not a constructor parameter, so it stays null until setId is called.
	 */
	private String id;

	/**
	 * Declaring this constructor removes Java's default no-argument one. Code that creates
	 * instances must pass all 28 Strings, and code that needs a no-argument constructor cannot
	 * build this class. Every parameter is a String, so swapping two arguments still compiles. For
	 * example, passing product_id in the product_states_id slot gives no error. Callers must keep
	 * this exact order.
	 */
	public MyAssignInfoBean(String transfered_time_limit,
			String proceeds_of_payment, String transfer_status_id,
			String time_limit, String pay_time_str,
			String project_end_time_str, String project_start_time_str,
			String transfer_order_money, String product_states_id,
			String product_id, String transfer_order_tid,
			String transfer_flag, String product_states,
			String transfer_success_time_str, String order_source,
			String transfer_advance_interest, String transfer_amount,
			String transfer_create_time_str, String product_name,
			String transfer_status, String product_type_id,
			String transfer_product_tid, String normal_rate,
			String plantform_server_fee, String collect_count,
			String transfer_left_time, String transfer_new_order_tid,
			String transfer_fee) {
		// Only runs Object's constructor, since there is no base state to set up.
		super();
		// Each assignment copies the parameter with the same name, in the same order as the
		// parameter list.
		this.transfered_time_limit = transfered_time_limit;
		this.proceeds_of_payment = proceeds_of_payment;
		this.transfer_status_id = transfer_status_id;
		this.time_limit = time_limit;
		this.pay_time_str = pay_time_str;
		this.project_end_time_str = project_end_time_str;
		this.project_start_time_str = project_start_time_str;
		this.transfer_order_money = transfer_order_money;
		this.product_states_id = product_states_id;
		this.product_id = product_id;
		this.transfer_order_tid = transfer_order_tid;
		this.transfer_flag = transfer_flag;
		this.product_states = product_states;
		this.transfer_success_time_str = transfer_success_time_str;
		this.order_source = order_source;
		this.transfer_advance_interest = transfer_advance_interest;
		this.transfer_amount = transfer_amount;
		this.transfer_create_time_str = transfer_create_time_str;
		this.product_name = product_name;
		this.transfer_status = transfer_status;
		this.product_type_id = product_type_id;
		this.transfer_product_tid = transfer_product_tid;
		this.normal_rate = normal_rate;
		this.plantform_server_fee = plantform_server_fee;
		this.collect_count = collect_count;
		this.transfer_left_time = transfer_left_time;
		this.transfer_new_order_tid = transfer_new_order_tid;
		// Any null argument is stored as null with no check, and no argument is trimmed or
		// converted.
		this.transfer_fee = transfer_fee;

	}

	/**
	 * These fields are declared after the constructor, but Java initialises fields before the
	 * constructor body runs. None of them has an initialiser that could overwrite the values set
	 * above.
	 */
	private String transfered_time_limit;
	private String proceeds_of_payment;
	private String transfer_status_id;
	private String time_limit;
	private String pay_time_str;
	private String project_end_time_str;
	private String project_start_time_str;
	private String transfer_order_money;
	/**
	 * product_states_id and product_states are independent fields, and setting one leaves the
	 * other as it was.
	 */
	private String product_states_id;
	private String product_id;
	private String transfer_order_tid;
	/**
	 * Held as text, not a boolean. The class gives it no meaning.
	 */
	private String transfer_flag;
	private String product_states;
	private String transfer_success_time_str;
	private String order_source;
	private String transfer_advance_interest;
	private String transfer_amount;
	private String transfer_create_time_str;
	private String product_name;
	/**
	 * transfer_status and transfer_status_id are likewise independent, so callers must keep them
	 * in step themselves.
	 */
	private String transfer_status;
	private String product_type_id;
	private String transfer_product_tid;
	private String normal_rate;
	/**
	 * Fee and money values are kept as text. No total or net amount is derived from them here.
	 */
	private String plantform_server_fee;
	private String collect_count;
	private String transfer_left_time;
	private String transfer_new_order_tid;
	/** 手续费 */
	private String transfer_fee;

	/**
	 * The accessors below follow field order, and each reads or replaces one field. None validates
	 * or converts its value.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Returns what was passed to the constructor unless setTransfered_time_limit has replaced it
	 * since.
	 */
	public String getTransfered_time_limit() {
		return transfered_time_limit;
	}

	public void setTransfered_time_limit(String transfered_time_limit) {
		this.transfered_time_limit = transfered_time_limit;
	}

	public String getProceeds_of_payment() {
		return proceeds_of_payment;
	}

	public void setProceeds_of_payment(String proceeds_of_payment) {
		this.proceeds_of_payment = proceeds_of_payment;
	}

	public String getTransfer_status_id() {
		return transfer_status_id;
	}

	public void setTransfer_status_id(String transfer_status_id) {
		this.transfer_status_id = transfer_status_id;
	}

	public String getTime_limit() {
		return time_limit;
	}

	public void setTime_limit(String time_limit) {
		this.time_limit = time_limit;
	}

	public String getPay_time_str() {
		return pay_time_str;
	}

	public void setPay_time_str(String pay_time_str) {
		this.pay_time_str = pay_time_str;
	}

	public String getProject_end_time_str() {
		return project_end_time_str;
	}

	public void setProject_end_time_str(String project_end_time_str) {
		this.project_end_time_str = project_end_time_str;
	}

	public String getProject_start_time_str() {
		return project_start_time_str;
	}

	public void setProject_start_time_str(String project_start_time_str) {
		this.project_start_time_str = project_start_time_str;
	}

	public String getTransfer_order_money() {
		return transfer_order_money;
	}

	public void setTransfer_order_money(String transfer_order_money) {
		this.transfer_order_money = transfer_order_money;
	}

	public String getProduct_states_id() {
		return product_states_id;
	}

	public void setProduct_states_id(String product_states_id) {
		this.product_states_id = product_states_id;
	}

	public String getProduct_id() {
		return product_id;
	}

	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}

	public String getTransfer_order_tid() {
		return transfer_order_tid;
	}

	public void setTransfer_order_tid(String transfer_order_tid) {
		this.transfer_order_tid = transfer_order_tid;
	}

	public String getTransfer_flag() {
		return transfer_flag;
	}

	public void setTransfer_flag(String transfer_flag) {
		this.transfer_flag = transfer_flag;
	}

	public String getProduct_states() {
		return product_states;
	}

	public void setProduct_states(String product_states) {
		this.product_states = product_states;
	}

	public String getTransfer_success_time_str() {
		return transfer_success_time_str;
	}

	public void setTransfer_success_time_str(String transfer_success_time_str) {
		this.transfer_success_time_str = transfer_success_time_str;
	}

	public String getOrder_source() {
		return order_source;
	}

	public void setOrder_source(String order_source) {
		this.order_source = order_source;
	}

	public String getTransfer_advance_interest() {
		return transfer_advance_interest;
	}

	public void setTransfer_advance_interest(String transfer_advance_interest) {
		this.transfer_advance_interest = transfer_advance_interest;
	}

	public String getTransfer_amount() {
		return transfer_amount;
	}

	public void setTransfer_amount(String transfer_amount) {
		this.transfer_amount = transfer_amount;
	}

	public String getTransfer_create_time_str() {
		return transfer_create_time_str;
	}

	public void setTransfer_create_time_str(String transfer_create_time_str) {
		this.transfer_create_time_str = transfer_create_time_str;
	}

	public String getProduct_name() {
		return product_name;
	}

	public void setProduct_name(String product_name) {
		this.product_name = product_name;
	}

	public String getTransfer_status() {
		return transfer_status;
	}

	public void setTransfer_status(String transfer_status) {
		this.transfer_status = transfer_status;
	}

	public String getProduct_type_id() {
		return product_type_id;
	}

	public void setProduct_type_id(String product_type_id) {
		this.product_type_id = product_type_id;
	}

	public String getTransfer_product_tid() {
		return transfer_product_tid;
	}

	public void setTransfer_product_tid(String transfer_product_tid) {
		this.transfer_product_tid = transfer_product_tid;
	}

	public String getNormal_rate() {
		return normal_rate;
	}

	public void setNormal_rate(String normal_rate) {
		this.normal_rate = normal_rate;
	}

	/**
	 * The accessor names keep the field's spelling: getPlantform_server_fee and
	 * setPlantform_server_fee.
	 */
	public String getPlantform_server_fee() {
		return plantform_server_fee;
	}

	public void setPlantform_server_fee(String plantform_server_fee) {
		this.plantform_server_fee = plantform_server_fee;
	}

	public String getCollect_count() {
		return collect_count;
	}

	public void setCollect_count(String collect_count) {
		this.collect_count = collect_count;
	}

	public String getTransfer_left_time() {
		return transfer_left_time;
	}

	/**
	 * Replaces the stored string only. Nothing counts it down or compares it with the other time
	 * fields.
	 */
	public void setTransfer_left_time(String transfer_left_time) {
		this.transfer_left_time = transfer_left_time;
	}

	public String getTransfer_new_order_tid() {
		return transfer_new_order_tid;
	}

	public void setTransfer_new_order_tid(String transfer_new_order_tid) {
		this.transfer_new_order_tid = transfer_new_order_tid;
	}

	public String getTransfer_fee() {
		return transfer_fee;
	}

	/**
	 * Setting this after construction replaces the constructor's value. It has no link to the
	 * other money fields.
	 */
	public void setTransfer_fee(String transfer_fee) {
		this.transfer_fee = transfer_fee;
	}

}
