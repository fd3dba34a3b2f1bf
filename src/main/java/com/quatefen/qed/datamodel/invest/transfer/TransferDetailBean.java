/*
 * Holds one flat, mutable record of 72 private values exposed as JavaBeans-style properties, with
 * a getter and a setter for each field. The class adds this state on top of FunBusinessBean. Every
 * setter assigns its argument directly and every getter returns the stored reference, so nothing
 * is validated, parsed, trimmed or defaulted. No method reads any field but its own, so no value
 * is derived from another or kept in step with another here, and calls may come in any order. An
 * unset field reads back as null. Every field is a String except expect_payment_date_str, which is
 * an Object.
 */
package com.quatefen.qed.datamodel.invest.transfer;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

/**
 * Instances also carry whatever FunBusinessBean defines, but no method below calls super or
 * touches inherited state.
 */
public class TransferDetailBean extends FunBusinessBean {
	
	/**
	 * Kept as a String, not a boolean, so any text is accepted, including null or empty; callers
	 * decide which values count as true.
	 */
	private String has_video;
	
	/**
	 * Separate from all the *_tid fields; nothing here links, compares or fills one from another.
	 */
	private String id;
	
	private String transfer_product_tid;
	
	private String transfer_order_tid;
	
	/**
	 * The id and the text form of the status are independent fields; setting one leaves the other
	 * unchanged, so callers must set both to keep them matching.
	 */
	private String transfer_status_id;
	
	private String transfer_status;
	
	private String transfer_user_tid;
	
	private String transfer_new_order_tid;
	
	/**
	 * Money is held as text with no parsing, rounding or scale: setting "100.50" returns "100.50",
	 * and a non-numeric string is stored just as readily.
	 */
	private String transfer_order_money; // 转让的本金
	
	private String transfer_amount;	// 转让的总鸡腿数
	
	/**
	 * The rate and the fee on the next field are not tied together here; with rate "0.01" and fee
	 * "3" both are stored as given, and nothing recomputes the fee from the rate.
	 */
	private String transfer_fee_rate;	// 转让手续费率
	
	private String transfer_fee;	// 转让手续费
	
	private String transfer_advance_interest;	// 提前转结的利息
	
	/**
	 * Held as text like the other counts, so a value such as "15" must be parsed by the caller
	 * before any date arithmetic.
	 */
	private String transfer_advance_date;	// 提前转结的使用的天数
	
	/**
	 * This start and the end on the next field are not compared; an end earlier than the start is
	 * stored without complaint.
	 */
	private String transfer_enable_start_time;	// 可转让的起始时间
	
	private String transfer_enable_end_time;	// 可转让的截止时间
	
	private String transfer_create_time;	// 转让创建的时间
	
	/**
	 * Each raw time and its *_str companion are filled separately; setting one does not fill the
	 * other, so a caller that sets only the raw value gets null from the *_str getter.
	 */
	private String transfer_create_time_str;	// 转让创建时间
	
	private String transfer_audit_time;	// 转让通过审核的时间
	
	private String transfer_reaudit_time;	// 转让资料再次提交的时间
	
	private String transfer_success_time;	// 转让成功的时间
	
	private String transfer_success_time_str;	// 转让成功的时间
	
	/**
	 * Neither this total nor the amount on the next field is checked against the other or against
	 * order_money.
	 */
	private String annualize_amount;	// 初始投资的本金总额
	
	private String bank_amount;	// 此次投资的本金
	
	private String order_user_tid;
	
	private String order_product_tid;
	
	private String order_money;
	
	private String order_status_id;
	
	private String order_type_id;

	/**
	 * Like the other timestamps, this is plain text with no format enforced, so comparing two of
	 * them as strings gives their dictionary order, which may not be their time order.
	 */
	private String pay_time;	// 开始生息的时间
	
	private String pay_time_str;	// 开始生息时间
	
	private String order_source;
	
	private String interest_time;	// 计息的时间
	
	private String interest_time_str;	// 计息时间
	
	private String time_limit;	// 投资时的 投资期限
	
	private String expect_payment_date;	// 投资时的 付款日
	
	/**
	 * The only field not typed as String, so it can hold any object; readers get back an Object
	 * and must cast or convert it themselves.
	 */
	private Object expect_payment_date_str;	// 付款日
	
	/**
	 * The transfered_* fields are distinct properties from the similarly named transfer_* and
	 * order fields; writing one never updates the others.
	 */
	private String transfered_time_limit;	// 转让后的 投资期限
	
	private String transfered_order_tid;	// 转让后的此次投资的orderTid
	
	private String transfer_flag;	// 转让状态
	
	/**
	 * Holds whatever value was last set; it does not count down by itself and changes only when
	 * the setter is called again.
	 */
	private String transfer_left_time;	// 转让倒计时
	
	private String product_id;	// 投资的产品id
	
	private String product_name;	// 投资的产品名称
	
	private String product_type_id;	// 投资的产品类型
	
	/**
	 * This field and real_collect_count are not compared, so the real count may exceed the limit
	 * without any check here.
	 */
	private String collect_count;	// 产品集资上限
	
	private String real_collect_count;
	
	private String normal_rate;	// 投资是的产品利率
	
	private String product_states_id;	// 投资的产品状态id
	
	private String product_states;	// 投资的产品状态
	
	private String project_time_limit;	// 投资的产品的 投资期限
	
	private String project_start_time;	// 投资的产品的 开始时间
	
	private String project_start_time_str;	// 投资的产品的 开始时间
	
	private String project_end_time;	// 投资的产品的 结束时间
	
	private String project_end_time_str;	// 投资的产品的 结束时间
	
	/**
	 * Its bean property name is availableAmount, the only name here without underscores, so any
	 * name-based mapping must use that exact spelling.
	 */
	private String availableAmount;	// 产别的剩余 可投的 金额
	
	private String proceeds_of_payment_id;	// 投资产品的 收益支付 id
	
	private String proceeds_of_payment;	// 投资产品的 收益支付
	
	private String product_safeplan_tid;	// 投资产品的 安全保障id
	
	private String product_timeplan_tid;	// 投资产品的 投资期限id
	
	private String product_safeplan_content;	// 投资产品的 安全保障
	
	private String product_timeplan_content;	// 投资产品的 投资期限
	
	private String interest_next_day;	// 投资日期的 第二天收益
	
	/**
	 * The property name follows the field and accessor spelling as written; renaming either
	 * changes the name that introspection-based tools see.
	 */
	private String plantform_server_fee;	// 投资产品 的平台费率
	
	private String product_info_tid;	// 投资的产品的 资料 id
	
	private String product_info_content;
	
	/**
	 * A single String, not a collection; nothing here splits it, so any separator or list format
	 * is left to the callers.
	 */
	private String img_ids;
	
	private String product_manager_id;
	
	private String product_manager_name;
	
	private String product_manager_create_time;
	
	private String product_manager_img_url;
	
	private String product_manager_title;
	
	private String product_manager_introduction;

	/**
	 * Each getter returns the field's current reference and each setter overwrites it unchecked,
	 * so null and empty strings pass straight through.
	 */
	public String getHas_video() {
		return has_video;
	}

	public void setHas_video(String has_video) {
		this.has_video = has_video;
	}

	/**
	 * Introspection derives property names from the accessor names, such as id or transfer_fee
	 * here; keep the get/set prefix and suffix in step with the field.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTransfer_product_tid() {
		return transfer_product_tid;
	}

	public void setTransfer_product_tid(String transfer_product_tid) {
		this.transfer_product_tid = transfer_product_tid;
	}

	public String getTransfer_order_tid() {
		return transfer_order_tid;
	}

	public void setTransfer_order_tid(String transfer_order_tid) {
		this.transfer_order_tid = transfer_order_tid;
	}

	public String getTransfer_status_id() {
		return transfer_status_id;
	}

	public void setTransfer_status_id(String transfer_status_id) {
		this.transfer_status_id = transfer_status_id;
	}

	public String getTransfer_status() {
		return transfer_status;
	}

	public void setTransfer_status(String transfer_status) {
		this.transfer_status = transfer_status;
	}

	public String getTransfer_user_tid() {
		return transfer_user_tid;
	}

	public void setTransfer_user_tid(String transfer_user_tid) {
		this.transfer_user_tid = transfer_user_tid;
	}

	public String getTransfer_new_order_tid() {
		return transfer_new_order_tid;
	}

	public void setTransfer_new_order_tid(String transfer_new_order_tid) {
		this.transfer_new_order_tid = transfer_new_order_tid;
	}

	public String getTransfer_order_money() {
		return transfer_order_money;
	}

	public void setTransfer_order_money(String transfer_order_money) {
		this.transfer_order_money = transfer_order_money;
	}

	public String getTransfer_amount() {
		return transfer_amount;
	}

	public void setTransfer_amount(String transfer_amount) {
		this.transfer_amount = transfer_amount;
	}

	public String getTransfer_fee_rate() {
		return transfer_fee_rate;
	}

	public void setTransfer_fee_rate(String transfer_fee_rate) {
		this.transfer_fee_rate = transfer_fee_rate;
	}

	/**
	 * Returns the stored fee text as set; it is never computed from the rate or the amount here.
	 */
	public String getTransfer_fee() {
		return transfer_fee;
	}

	public void setTransfer_fee(String transfer_fee) {
		this.transfer_fee = transfer_fee;
	}

	public String getTransfer_advance_interest() {
		return transfer_advance_interest;
	}

	public void setTransfer_advance_interest(String transfer_advance_interest) {
		this.transfer_advance_interest = transfer_advance_interest;
	}

	public String getTransfer_advance_date() {
		return transfer_advance_date;
	}

	public void setTransfer_advance_date(String transfer_advance_date) {
		this.transfer_advance_date = transfer_advance_date;
	}

	public String getTransfer_enable_start_time() {
		return transfer_enable_start_time;
	}

	public void setTransfer_enable_start_time(String transfer_enable_start_time) {
		this.transfer_enable_start_time = transfer_enable_start_time;
	}

	public String getTransfer_enable_end_time() {
		return transfer_enable_end_time;
	}

	public void setTransfer_enable_end_time(String transfer_enable_end_time) {
		this.transfer_enable_end_time = transfer_enable_end_time;
	}

	public String getTransfer_create_time() {
		return transfer_create_time;
	}

	public void setTransfer_create_time(String transfer_create_time) {
		this.transfer_create_time = transfer_create_time;
	}

	public String getTransfer_create_time_str() {
		return transfer_create_time_str;
	}

	public void setTransfer_create_time_str(String transfer_create_time_str) {
		this.transfer_create_time_str = transfer_create_time_str;
	}

	public String getTransfer_audit_time() {
		return transfer_audit_time;
	}

	public void setTransfer_audit_time(String transfer_audit_time) {
		this.transfer_audit_time = transfer_audit_time;
	}

	public String getTransfer_reaudit_time() {
		return transfer_reaudit_time;
	}

	public void setTransfer_reaudit_time(String transfer_reaudit_time) {
		this.transfer_reaudit_time = transfer_reaudit_time;
	}

	public String getTransfer_success_time() {
		return transfer_success_time;
	}

	public void setTransfer_success_time(String transfer_success_time) {
		this.transfer_success_time = transfer_success_time;
	}

	/**
	 * Returns only what was last set on this field; it is never formatted from
	 * transfer_success_time.
	 */
	public String getTransfer_success_time_str() {
		return transfer_success_time_str;
	}

	public void setTransfer_success_time_str(String transfer_success_time_str) {
		this.transfer_success_time_str = transfer_success_time_str;
	}

	public String getAnnualize_amount() {
		return annualize_amount;
	}

	public void setAnnualize_amount(String annualize_amount) {
		this.annualize_amount = annualize_amount;
	}

	public String getBank_amount() {
		return bank_amount;
	}

	public void setBank_amount(String bank_amount) {
		this.bank_amount = bank_amount;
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

	public String getPay_time_str() {
		return pay_time_str;
	}

	public void setPay_time_str(String pay_time_str) {
		this.pay_time_str = pay_time_str;
	}

	public String getOrder_source() {
		return order_source;
	}

	public void setOrder_source(String order_source) {
		this.order_source = order_source;
	}

	public String getInterest_time() {
		return interest_time;
	}

	public void setInterest_time(String interest_time) {
		this.interest_time = interest_time;
	}

	public String getInterest_time_str() {
		return interest_time_str;
	}

	public void setInterest_time_str(String interest_time_str) {
		this.interest_time_str = interest_time_str;
	}

	public String getTime_limit() {
		return time_limit;
	}

	public void setTime_limit(String time_limit) {
		this.time_limit = time_limit;
	}

	public String getExpect_payment_date() {
		return expect_payment_date;
	}

	public void setExpect_payment_date(String expect_payment_date) {
		this.expect_payment_date = expect_payment_date;
	}

	/**
	 * The return type is Object, unlike every other getter here, so code that expects a String
	 * must cast or call toString, and a non-String value would make the cast fail.
	 */
	public Object getExpect_payment_date_str() {
		return expect_payment_date_str;
	}

	/**
	 * Accepts any object, so a caller may store a date object or a string; what comes back is
	 * exactly the instance that was passed in.
	 */
	public void setExpect_payment_date_str(Object expect_payment_date_str) {
		this.expect_payment_date_str = expect_payment_date_str;
	}

	public String getTransfered_time_limit() {
		return transfered_time_limit;
	}

	public void setTransfered_time_limit(String transfered_time_limit) {
		this.transfered_time_limit = transfered_time_limit;
	}

	public String getTransfered_order_tid() {
		return transfered_order_tid;
	}

	public void setTransfered_order_tid(String transfered_order_tid) {
		this.transfered_order_tid = transfered_order_tid;
	}

	public String getTransfer_flag() {
		return transfer_flag;
	}

	public void setTransfer_flag(String transfer_flag) {
		this.transfer_flag = transfer_flag;
	}

	/**
	 * Reading twice without a set in between returns the same value, since nothing updates it over
	 * time.
	 */
	public String getTransfer_left_time() {
		return transfer_left_time;
	}

	public void setTransfer_left_time(String transfer_left_time) {
		this.transfer_left_time = transfer_left_time;
	}

	public String getProduct_id() {
		return product_id;
	}

	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}

	public String getProduct_name() {
		return product_name;
	}

	public void setProduct_name(String product_name) {
		this.product_name = product_name;
	}

	public String getProduct_type_id() {
		return product_type_id;
	}

	public void setProduct_type_id(String product_type_id) {
		this.product_type_id = product_type_id;
	}

	public String getCollect_count() {
		return collect_count;
	}

	public void setCollect_count(String collect_count) {
		this.collect_count = collect_count;
	}

	public String getReal_collect_count() {
		return real_collect_count;
	}

	public void setReal_collect_count(String real_collect_count) {
		this.real_collect_count = real_collect_count;
	}

	public String getNormal_rate() {
		return normal_rate;
	}

	/**
	 * The rate stays text; turning it into a number, and any percent or fraction meaning, is left
	 * to the callers.
	 */
	public void setNormal_rate(String normal_rate) {
		this.normal_rate = normal_rate;
	}

	public String getProduct_states_id() {
		return product_states_id;
	}

	public void setProduct_states_id(String product_states_id) {
		this.product_states_id = product_states_id;
	}

	public String getProduct_states() {
		return product_states;
	}

	public void setProduct_states(String product_states) {
		this.product_states = product_states;
	}

	public String getProject_time_limit() {
		return project_time_limit;
	}

	public void setProject_time_limit(String project_time_limit) {
		this.project_time_limit = project_time_limit;
	}

	public String getProject_start_time() {
		return project_start_time;
	}

	public void setProject_start_time(String project_start_time) {
		this.project_start_time = project_start_time;
	}

	public String getProject_start_time_str() {
		return project_start_time_str;
	}

	public void setProject_start_time_str(String project_start_time_str) {
		this.project_start_time_str = project_start_time_str;
	}

	public String getProject_end_time() {
		return project_end_time;
	}

	public void setProject_end_time(String project_end_time) {
		this.project_end_time = project_end_time;
	}

	public String getProject_end_time_str() {
		return project_end_time_str;
	}

	public void setProject_end_time_str(String project_end_time_str) {
		this.project_end_time_str = project_end_time_str;
	}

	/**
	 * The camelCase getter name defines the availableAmount property; renaming it to underscore
	 * style would change the property name.
	 */
	public String getAvailableAmount() {
		return availableAmount;
	}

	/**
	 * The setter name must match the getter in spelling and case, or introspection treats
	 * availableAmount as read-only.
	 */
	public void setAvailableAmount(String availableAmount) {
		this.availableAmount = availableAmount;
	}

	public String getProceeds_of_payment_id() {
		return proceeds_of_payment_id;
	}

	public void setProceeds_of_payment_id(String proceeds_of_payment_id) {
		this.proceeds_of_payment_id = proceeds_of_payment_id;
	}

	public String getProceeds_of_payment() {
		return proceeds_of_payment;
	}

	public void setProceeds_of_payment(String proceeds_of_payment) {
		this.proceeds_of_payment = proceeds_of_payment;
	}

	public String getProduct_safeplan_tid() {
		return product_safeplan_tid;
	}

	public void setProduct_safeplan_tid(String product_safeplan_tid) {
		this.product_safeplan_tid = product_safeplan_tid;
	}

	public String getProduct_timeplan_tid() {
		return product_timeplan_tid;
	}

	public void setProduct_timeplan_tid(String product_timeplan_tid) {
		this.product_timeplan_tid = product_timeplan_tid;
	}

	public String getProduct_safeplan_content() {
		return product_safeplan_content;
	}

	public void setProduct_safeplan_content(String product_safeplan_content) {
		this.product_safeplan_content = product_safeplan_content;
	}

	public String getProduct_timeplan_content() {
		return product_timeplan_content;
	}

	public void setProduct_timeplan_content(String product_timeplan_content) {
		this.product_timeplan_content = product_timeplan_content;
	}

	public String getInterest_next_day() {
		return interest_next_day;
	}

	public void setInterest_next_day(String interest_next_day) {
		this.interest_next_day = interest_next_day;
	}

	public String getPlantform_server_fee() {
		return plantform_server_fee;
	}

	public void setPlantform_server_fee(String plantform_server_fee) {
		this.plantform_server_fee = plantform_server_fee;
	}

	public String getProduct_info_tid() {
		return product_info_tid;
	}

	public void setProduct_info_tid(String product_info_tid) {
		this.product_info_tid = product_info_tid;
	}

	public String getProduct_info_content() {
		return product_info_content;
	}

	public void setProduct_info_content(String product_info_content) {
		this.product_info_content = product_info_content;
	}

	public String getImg_ids() {
		return img_ids;
	}

	/**
	 * Stores the whole text as given; an empty string and null stay different values, since
	 * nothing normalizes them.
	 */
	public void setImg_ids(String img_ids) {
		this.img_ids = img_ids;
	}

	public String getProduct_manager_id() {
		return product_manager_id;
	}

	public void setProduct_manager_id(String product_manager_id) {
		this.product_manager_id = product_manager_id;
	}

	public String getProduct_manager_name() {
		return product_manager_name;
	}

	public void setProduct_manager_name(String product_manager_name) {
		this.product_manager_name = product_manager_name;
	}

	/**
	 * Returned as plain text, independent of every other time field; it is never parsed or
	 * reformatted.
	 */
	public String getProduct_manager_create_time() {
		return product_manager_create_time;
	}

	public void setProduct_manager_create_time(String product_manager_create_time) {
		this.product_manager_create_time = product_manager_create_time;
	}

	public String getProduct_manager_img_url() {
		return product_manager_img_url;
	}

	public void setProduct_manager_img_url(String product_manager_img_url) {
		this.product_manager_img_url = product_manager_img_url;
	}

	public String getProduct_manager_title() {
		return product_manager_title;
	}

	public void setProduct_manager_title(String product_manager_title) {
		this.product_manager_title = product_manager_title;
	}

	public String getProduct_manager_introduction() {
		return product_manager_introduction;
	}

	/**
	 * Last of the plain setters: no return value, no chaining and no synchronization, so one
	 * instance shared across threads needs outside coordination.
	 */
	public void setProduct_manager_introduction(String product_manager_introduction) {
		this.product_manager_introduction = product_manager_introduction;
	}
}
