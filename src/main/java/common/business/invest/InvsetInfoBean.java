/*
 * Describes one investment product as public strings covering limits, rates and ratios,
 * collateral, raise and project periods, interest timing, transfer state, account and user ids and
 * product type; InvsetInfoBeanResponseList carries a list of these. Every value, amounts, rates
 * and times included, stays text, so comparing or computing with them needs parsing first.
 */
package common.business.invest;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

/**
 * 投资信息
 */
public class InvsetInfoBean extends FunBusinessBean {

	/**
	 * Fixed serialVersionUID so serialized instances stay readable after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;
	public String apply_limit;
	public String assurance_id;
	public String bad_rate;
	public String bad_ratio;
	public String collateral;
	public String collateral_address_id;
	public String collateral_id;
	public String collateral_price;
	public String collect_count;
	public String collect_interest;
	public String contract_info_tid;
	public String create_time;
	public String good_rate;
	public String good_ratio;
	public String id;
	public String interest_next_day;
	public String interest_time;
	public String is_complete;
	public String is_transfer;
	public String lender_account_tid;
	public String lender_user_tid;
	public String min_loan;
	public String normal_rate;
	public String normal_ratio;
	public String order_id;
	public String phone;
	public String proceeds_of_payment;
	public String proceeds_of_payment_id;
	public String product_account_tid;
	public String product_debtor_attestation;
	public String product_info_tid;
	public String product_manager_tid;
	public String product_name;
	public String product_notes_tid;
	public String product_report;
	public String product_risk_tid;
	public String product_safeplan_tid;
	public String product_states_id;
	public String product_timeplan_tid;
	public String product_type;
	public String product_type_flag;
	public String product_type_id;
	public String project_area;
	public String project_area_id;
	public String project_end_time;
	public String project_start_time;
	public String project_web;
	public String raise_end_time;
	public String raise_start_time;
	public String real_collect_count;
	public String setp_loan;
	public String surplus_limit;
	public String time_diff;
	public String transfer_amount;
}
