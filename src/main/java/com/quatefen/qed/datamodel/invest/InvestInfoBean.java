/*
 * Holds one investment product's listing data as strings and turns a few of them into display text
 * on read. Most getters return the stored field unchanged. getTime_limit appends 天, getNormal_rate
 * scales the stored rate by 100 and appends "%", and getProgress computes a whole percentage from
 * the remaining and total amounts. Because of this, a value read through those getters cannot be
 * passed back to the matching setter without changing it. The class extends BaseObservable from
 * Android data binding, and its setters only assign fields.
 */
package com.quatefen.qed.datamodel.invest;

import android.databinding.BaseObservable;

import com.quatefen.qed.utils.Utils;

import java.util.List;

/**
 * 投资信息
 * 
 */
public class InvestInfoBean extends BaseObservable {
	private static final long serialVersionUID = 1L;
	/**
	 * Fields are declared among the accessors in no grouping, which does not affect access; each
	 * starts null until set.
	 */
	private String id;
	// 起投金额(元)
	private String setp_loan;
	/** 抵押情况 */
	private String collateral;
	/** 进帐时间 */
	private String proceeds_of_payment;
	/** 标的名称 */
	private String product_name;
	/** 预期年利率(%) */
	private String normal_rate;
	/** 天数(天) */
	private String time_limit;
	/** 标的类型编码 */
	private String productTypeCode;
	/** 日收益(元) */
	private String interest_next_day;
	private String product_safeplan_tid;
	private String product_manager_introduction;

	/**
	 * Returns the class-wide constant 1; it is static and tied to no instance.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	public String getSetp_loan() {
		return setp_loan;
	}
	public String getId() {
		return id;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	public void setSetp_loan(String setp_loan) {
		this.setp_loan = setp_loan;
	}
	public String getCollateral() {
		return collateral;
	}
	public void setCollateral(String collateral) {
		this.collateral = collateral;
	}
	public String getProceeds_of_payment() {
		return proceeds_of_payment;
	}
	public void setProceeds_of_payment(String proceeds_of_payment) {
		this.proceeds_of_payment = proceeds_of_payment;
	}
	/**
	 * raise_end_time_str and the other _str fields keep the received text; no date parsing happens
	 * in this class.
	 */
	public String getRaise_end_time_str() {
		return raise_end_time_str;
	}
	public void setRaise_end_time_str(String raise_end_time_str) {
		this.raise_end_time_str = raise_end_time_str;
	}
	public String getInterest_next_day() {
		return interest_next_day;
	}
	public void setInterest_next_day(String interest_next_day) {
		this.interest_next_day = interest_next_day;
	}
	public String getExpress_BankRate_tid() {
		return express_BankRate_tid;
	}
	public void setExpress_BankRate_tid(String express_BankRate_tid) {
		this.express_BankRate_tid = express_BankRate_tid;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getProductTypeCode() {
		return productTypeCode;
	}
	public void setProductTypeCode(String productTypeCode) {
		this.productTypeCode = productTypeCode;
	}
	public String getProduct_safeplan_tid() {
		return product_safeplan_tid;
	}
	public void setProduct_safeplan_tid(String product_safeplan_tid) {
		this.product_safeplan_tid = product_safeplan_tid;
	}
	
	public String getProduct_manager_introduction() {
		return product_manager_introduction;
	}
	public void setProduct_manager_introduction(String product_manager_introduction) {
		this.product_manager_introduction = product_manager_introduction;
	}
	public String getProduct_type() {
		return product_type;
	}
	public void setProduct_type(String product_type) {
		this.product_type = product_type;
	}
	public String getTime_limit() {
		// Appends 天 to the raw day count on every read, so a stored "30" comes back as "30天"; pass
		// the raw number to the setter, not this result.
		return time_limit+"天";
	}
	public void setTime_limit(String time_limit) {
		this.time_limit = time_limit;
	}
	

	 
	/** 预期收益利率 */
	private String express_BankRate_tid;
	/** 项目简述 */
	private String memo;
	
	/** 项目开始时间 */
	private String project_start_time;
	/** 项目结束时间 */
	private String project_end_time;
	/** 优惠券利率表tid */
	private String express_CouponRate_tid;

	/**
	 * project_start_time and project_start_time_str, and the matching end pair, are stored
	 * independently; neither is derived from the other.
	 */
	public String getProject_start_time() {
		return project_start_time;
	}
	public void setProject_start_time(String project_start_time) {
		this.project_start_time = project_start_time;
	}
	public String getProject_end_time() {
		return project_end_time;
	}
	public void setProject_end_time(String project_end_time) {
		this.project_end_time = project_end_time;
	}
	public String getExpress_CouponRate_tid() {
		return express_CouponRate_tid;
	}
	public void setExpress_CouponRate_tid(String express_CouponRate_tid) {
		this.express_CouponRate_tid = express_CouponRate_tid;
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
	/** 项目开始时间 */
	private String project_start_time_str;
	/** 项目结束时间 */
	private String project_end_time_str;

	/**
	 * product_states_id and product_states are set separately, so they agree only if callers set
	 * both.
	 */
	public String getProduct_states_id() {
		return product_states_id;
	}
	public void setProduct_states_id(String product_states_id) {
		this.product_states_id = product_states_id;
	}
	/** 项目进度ID */
	private String product_states_id;
	/** 创建时间 */
	private String create_time_str;
	
	
	public String getCreate_time_str() {
		return create_time_str;
	}
	public void setCreate_time_str(String create_time_str) {
		this.create_time_str = create_time_str;
	}
	public String getCreditor_name() {
		return creditor_name;
	}
	public void setCreditor_name(String creditor_name) {
		this.creditor_name = creditor_name;
	}
	public String getProduct_states() {
		return product_states;
	}
	public void setProduct_states(String product_states) {
		this.product_states = product_states;
	}
	public String getProduct_name() {
		return product_name;
	}
	public void setProduct_name(String product_name) {
		this.product_name = product_name;
	}
	public String getNormal_rate() {
		double d = Utils.toDouble(normal_rate)*100;
		return Utils.numberPointTwo(d)  + "%";
	}
	public void setNormal_rate(String normal_rate) {
		this.normal_rate = normal_rate;
	}
	public String getProduct_type_id() {
		return product_type_id;
	}
	public void setProduct_type_id(String product_type_id) {
		this.product_type_id = product_type_id;
	}
	public String getProduct_type_flag() {
		return product_type_flag;
	}
	public void setProduct_type_flag(String product_type_flag) {
		this.product_type_flag = product_type_flag;
	}
	/**
	 * Returns the stored list itself, so changes through the result alter this bean;
	 * InvestDetailBean keeps the same tags as a String[] instead.
	 */
	public List<String> getProduct_tag_list() {
		return product_tag_list;
	}
	public void setProduct_tag_list(List<String> product_tag_list) {
		this.product_tag_list = product_tag_list;
	}
	public String getInvestment_max() {
		return investment_max;
	}
	public void setInvestment_max(String investment_max) {
		this.investment_max = investment_max;
	}
	
	/** 标的类型名称 */
	private String product_type;
	/** 项目状态 */
	private String product_states;
	/** 募集结束时间 */
	private String raise_end_time_str;
	/** 负责人名称 */
	private String creditor_name;
	/** 标的type_id */
	private String product_type_id;
	/** 标的flag */
	private String product_type_flag;
	/** 用户类型标签 */
	private List<String> product_tag_list;
	/** 投标最高限额 */
	private String investment_max;
	/** 项目总额 */
	private String collect_count;
	
	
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
	 * setp_loan and min_loan are separate fields; each setter updates only its own.
	 */
	public String getMin_loan() {
		return min_loan;
	}
	public void setMin_loan(String min_loan) {
		this.min_loan = min_loan;
	}
	/**
	 * normal_ratio is independent of normal_rate and is returned raw, without the ×100 scaling or
	 * "%" that getNormal_rate applies.
	 */
	public String getNormal_ratio() {
		return normal_ratio;
	}
	public void setNormal_ratio(String normal_ratio) {
		this.normal_ratio = normal_ratio;
	}
	/** 剩余总额 */
	private String real_collect_count;
	/** 起投金额 */
	private String min_loan;
	/** 利率范围 */
	private String normal_ratio;
	/** 进度百分比, 由 real_collect_count / collect_count 计算 */
	public String getProgress() {
		// Divides remaining by total, scales by 100 and truncates toward zero with the int cast:
		// values converting to 2500 and 10000 give 0.25 × 100 = 25, and 3333 of 10000 gives 33,
		// not 33.33.
		int progress = (int) ((Utils.toDouble(real_collect_count)/Utils.toDouble(collect_count))*100);
		// The result is recomputed from the two count fields on each call.
		return String.valueOf(progress) ;
	}
	public void setProgress(String progress) {
		this.progress = progress;
	}
	/** 投资进度 */
	private String  progress;
	
	
}
