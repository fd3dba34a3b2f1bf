/*
 * Carries the full description of one investment product: rates, terms, amounts, schedule strings,
 * manager and creditor details, contact text and a tag array. Every field is a String except
 * product_tag_list, a String[]. Each getter returns its field unchanged and each setter overwrites
 * it, with no parsing, defaults or checks, so unset fields read as null. Fields are declared
 * between the accessors in no fixed order, which Java allows because field position does not
 * affect access. Unlike InvestInfoBean, no getter here adds units or scales values, so these raw
 * strings are the ones to copy when filling that class.
 */
package com.quatefen.qed.datamodel.invest;

import java.io.Serializable;

public class InvestDetailBean implements Serializable {
	/**
	 * None of the fields is transient, so serialization writes every one, nulls included.
	 */
	private String id;
	private String product_name;
	private String normal_rate;
	private String time_limit;
	/**
	 * productTypeCode, product_type_flag, product_type_id and product_type are four independent
	 * fields; none is derived from another, so callers must set each one they need.
	 */
	private String productTypeCode;
	private String product_type_flag;
	private String product_safeplan_content;
	private String project_web;
	private String contract_info_tid;
	/**
	 * Count fields such as off_line_count stay strings, so any arithmetic on them needs an
	 * explicit parse by the caller.
	 */
	private String off_line_count;
	private String project_area_id;

	public String getProduct_safeplan_content() {
		return product_safeplan_content;
	}

	public void setProduct_safeplan_content(String product_safeplan_content) {
		this.product_safeplan_content = product_safeplan_content;
	}

	/**
	 * has_video is a String, not a boolean, so callers compare its text themselves; the getter
	 * returns it unchanged.
	 */
	public String getHas_video() {
		return has_video;
	}

	public void setHas_video(String has_video) {
		this.has_video = has_video;
	}

	private String has_video;
	private String project_id;

	public String getProduct_timeplan_content() {
		return product_timeplan_content;
	}

	public void setProduct_timeplan_content(String product_timeplan_content) {
		this.product_timeplan_content = product_timeplan_content;
	}

	private String product_timeplan_content;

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

	public String getMin_loan() {
		return min_loan;
	}

	public void setMin_loan(String min_loan) {
		this.min_loan = min_loan;
	}

	/**
	 * Returns the stored array itself, not a copy, so writing into the result changes this bean's
	 * tags; null until set.
	 */
	public String[] getProduct_tag_list() {
		return product_tag_list;
	}

	/**
	 * Keeps the caller's array reference, so later edits to that array are seen through
	 * getProduct_tag_list.
	 */
	public void setProduct_tag_list(String[] product_tag_list) {
		this.product_tag_list = product_tag_list;
	}

	public String getSetp_loan() {
		return setp_loan;
	}

	public void setSetp_loan(String setp_loan) {
		this.setp_loan = setp_loan;
	}

	private String product_type_id;
	private String min_loan;
	private String[] product_tag_list;

	/**
	 * setp_loan and min_loan are separate fields with separate accessors; setting one never
	 * updates the other.
	 */
	private String setp_loan;
	private String interest_next_day;
	private String investment_max;
	private String interest_time_limit;
	private String plantform_server_fee;

	/**
	 * Total and remaining amounts are both kept as text, and no ratio is derived here, unlike
	 * InvestInfoBean.getProgress, which divides real_collect_count by collect_count and scales by
	 * 100.
	 */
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

	/**
	 * Returns the rate exactly as stored; InvestInfoBean.getNormal_rate multiplies the same kind
	 * of value by 100 and appends "%", so copy this raw value rather than that formatted one.
	 */
	public String getNormal_rate() {
		return normal_rate;
	}

	public void setNormal_rate(String normal_rate) {
		this.normal_rate = normal_rate;
	}

	public String getProceeds_of_payment_id() {
		return proceeds_of_payment_id;
	}

	public void setProceeds_of_payment_id(String proceeds_of_payment_id) {
		this.proceeds_of_payment_id = proceeds_of_payment_id;
	}

	public String getProduct_states_id() {
		return product_states_id;
	}

	public void setProduct_states_id(String product_states_id) {
		this.product_states_id = product_states_id;
	}

	private String collect_count;

	public String getApply_limit() {
		return apply_limit;
	}

	public void setApply_limit(String apply_limit) {
		this.apply_limit = apply_limit;
	}

	private String real_collect_count;
	private String apply_limit;

	public String getInterest_next_day() {
		return interest_next_day;
	}

	public void setInterest_next_day(String interest_next_day) {
		this.interest_next_day = interest_next_day;
	}

	/**
	 * id and project_id are separate fields; neither getter falls back to the other when one is
	 * null.
	 */
	public String getProject_id() {
		return project_id;
	}

	public void setProject_id(String project_id) {
		this.project_id = project_id;
	}

	private String proceeds_of_payment_id;

	/**
	 * Returns the bare day count, so a stored "30" reads back as "30"; InvestInfoBean's getter
	 * would give "30天" instead.
	 */
	public String getTime_limit() {
		return time_limit;
	}

	public void setTime_limit(String time_limit) {
		this.time_limit = time_limit;
	}

	public String getInvestment_max() {
		return investment_max;
	}

	public void setInvestment_max(String investment_max) {
		this.investment_max = investment_max;
	}

	/**
	 * product_states_id and product_states, like proceeds_of_payment_id and proceeds_of_payment,
	 * are independent pairs; setting the id does not change the text, so they agree only if
	 * callers set both.
	 */
	private String product_states_id;

	public String getPlantform_server_fee() {
		return plantform_server_fee;
	}

	public void setPlantform_server_fee(String plantform_server_fee) {
		this.plantform_server_fee = plantform_server_fee;
	}

	private String project_complete_ratio;
	private String product_type;
	private String product_states;
	private String proceeds_of_payment;
	/**
	 * The _str time fields hold whatever text the setter receives; no date parsing or formatting
	 * happens in this class.
	 */
	private String project_start_time_str;
	private String project_end_time_str;
	private String create_time_str;
	private String raise_start_time_str;
	private String raise_end_time_str;
	private String product_manager_name;
	/**
	 * This field name itself begins with get, so its accessors read getGetProduct_manager_img_url
	 * and setGetProduct_manager_img_url.
	 */
	private String getProduct_manager_img_url;
	private String product_manager_title;
	private String product_manager_introduction;
	private String memo;
	/**
	 * img_ids is a single String rather than an array like product_tag_list, so any splitting into
	 * separate ids happens outside this class.
	 */
	private String img_ids;
	private String phone;
	private String product_info_content;

	public String getProductTypeCode() {
		return productTypeCode;
	}

	public void setProductTypeCode(String productTypeCode) {
		this.productTypeCode = productTypeCode;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getProject_complete_ratio() {
		return project_complete_ratio;
	}

	public void setProject_complete_ratio(String project_complete_ratio) {
		this.project_complete_ratio = project_complete_ratio;
	}

	public String getProduct_type() {
		return product_type;
	}

	public void setProduct_type(String product_type) {
		this.product_type = product_type;
	}

	public String getProduct_states() {
		return product_states;
	}

	public void setProduct_states(String product_states) {
		this.product_states = product_states;
	}

	public String getProceeds_of_payment() {
		return proceeds_of_payment;
	}

	public void setProceeds_of_payment(String proceeds_of_payment) {
		this.proceeds_of_payment = proceeds_of_payment;
	}

	public String getProject_start_time_str() {
		return project_start_time_str;
	}

	public void setProject_start_time_str(String project_start_time_str) {
		this.project_start_time_str = project_start_time_str;
	}

	public String getProject_end_time_str() {
		return project_end_time_str;
	}

	public void setProject_end_time_str(String project_end_time_str) {
		this.project_end_time_str = project_end_time_str;
	}

	public String getCreate_time_str() {
		return create_time_str;
	}

	public void setCreate_time_str(String create_time_str) {
		this.create_time_str = create_time_str;
	}

	public String getRaise_start_time_str() {
		return raise_start_time_str;
	}

	public void setRaise_start_time_str(String raise_start_time_str) {
		this.raise_start_time_str = raise_start_time_str;
	}

	public String getRaise_end_time_str() {
		return raise_end_time_str;
	}

	public void setRaise_end_time_str(String raise_end_time_str) {
		this.raise_end_time_str = raise_end_time_str;
	}

	public String getProduct_manager_name() {
		return product_manager_name;
	}

	public void setProduct_manager_name(String product_manager_name) {
		this.product_manager_name = product_manager_name;
	}

	public String getGetProduct_manager_img_url() {
		return getProduct_manager_img_url;
	}

	public void setGetProduct_manager_img_url(String getProduct_manager_img_url) {
		this.getProduct_manager_img_url = getProduct_manager_img_url;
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

	public void setProduct_manager_introduction(String product_manager_introduction) {
		this.product_manager_introduction = product_manager_introduction;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getImg_ids() {
		return img_ids;
	}

	public void setImg_ids(String img_ids) {
		this.img_ids = img_ids;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getProduct_info_content() {
		return product_info_content;
	}

	public void setProduct_info_content(String product_info_content) {
		this.product_info_content = product_info_content;
	}

	public String getProduct_type_flag() {
		return product_type_flag;
	}

	public void setProduct_type_flag(String product_type_flag) {
		this.product_type_flag = product_type_flag;
	}

	public String getContract_info_tid() {
		return contract_info_tid;
	}

	public void setContract_info_tid(String contract_info_tid) {
		this.contract_info_tid = contract_info_tid;
	}

	public String getOff_line_count() {
		return off_line_count;
	}

	public void setOff_line_count(String off_line_count) {
		this.off_line_count = off_line_count;
	}

	public String getProject_area_id() {
		return project_area_id;
	}

	public void setProject_area_id(String project_area_id) {
		this.project_area_id = project_area_id;
	}

	public String getProduct_risk_tid() {
		return product_risk_tid;
	}

	public void setProduct_risk_tid(String product_risk_tid) {
		this.product_risk_tid = product_risk_tid;
	}

	private String product_risk_tid;

	public String getProject_web() {
		return project_web;
	}

	public void setProject_web(String project_web) {
		this.project_web = project_web;
	}

	public String getCreditor_name() {
		return creditor_name;
	}

	public void setCreditor_name(String creditor_name) {
		this.creditor_name = creditor_name;
	}

	public String getLender_user() {
		return lender_user;
	}

	public void setLender_user(String lender_user) {
		this.lender_user = lender_user;
	}

	private String creditor_name;

	/**
	 * Creditor name, card number and lender user are returned exactly as stored; the card number
	 * comes back whole, with no masking applied here.
	 */
	public String getCreditor_card_number() {
		return creditor_card_number;
	}

	public void setCreditor_card_number(String creditor_card_number) {
		this.creditor_card_number = creditor_card_number;
	}

	private String creditor_card_number;
	private String lender_user;

	public String getInterest_time_limit() {
		return interest_time_limit;
	}

	public void setInterest_time_limit(String interest_time_limit) {
		this.interest_time_limit = interest_time_limit;
	}
}
