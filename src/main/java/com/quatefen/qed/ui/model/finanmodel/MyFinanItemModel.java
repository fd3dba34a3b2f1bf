/*
 * Holds five Strings with plain accessors and only the implicit constructor, so each field starts
 * null.
 */
package com.quatefen.qed.ui.model.finanmodel;

public class MyFinanItemModel {

    private String id;
    private String pawn_user_tid;
    /**
     * financing_amount is kept as text and never parsed here; callers doing arithmetic must parse
     * it and handle null or non-numeric input.
     */
    private String financing_amount;
    private String create_time_str;
    /**
     * audit_status is stored as given; no set of allowed values is checked here.
     */
    private String audit_status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPawn_user_tid() {
        return pawn_user_tid;
    }

    public void setPawn_user_tid(String pawn_user_tid) {
        this.pawn_user_tid = pawn_user_tid;
    }

    public String getFinancing_amount() {
        return financing_amount;
    }

    public void setFinancing_amount(String financing_amount) {
        this.financing_amount = financing_amount;
    }

    public String getCreate_time_str() {
        return create_time_str;
    }

    public void setCreate_time_str(String create_time_str) {
        this.create_time_str = create_time_str;
    }

    public String getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(String audit_status) {
        this.audit_status = audit_status;
    }
}
