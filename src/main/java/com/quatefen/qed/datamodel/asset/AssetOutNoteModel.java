/*
 * Holds one record with an id, amount, audit status, counter fee and separate creation time and
 * date strings, all as Strings with plain accessors, on top of FunBusinessBean.
 */
package com.quatefen.qed.datamodel.asset;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

public class AssetOutNoteModel extends FunBusinessBean {

	private String id;
	private String amount;
	/**
	 * Kept as raw text. No set of allowed values is enforced.
	 */
	private String audit_status;
	private String counter_fee;
	/**
	 * Time and date are separate fields, and setting one does not update the other.
	 */
	private String create_time_str;
	private String create_date_str;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getAudit_status() {
		return audit_status;
	}

	public void setAudit_status(String audit_status) {
		this.audit_status = audit_status;
	}

	public String getCreate_time_str() {
		return create_time_str;
	}

	public void setCreate_time_str(String create_time_str) {
		this.create_time_str = create_time_str;
	}

	public String getCreate_date_str() {
		return create_date_str;
	}

	public void setCreate_date_str(String create_date_str) {
		this.create_date_str = create_date_str;
	}

	/**
	 * The counter_fee accessors come after the date ones, out of field order. Their behaviour is
	 * the same as the others.
	 */
	public String getCounter_fee() {
		return counter_fee;
	}

	public void setCounter_fee(String counter_fee) {
		this.counter_fee = counter_fee;
	}

}
