/*
 * Carries six customer-service strings: a name label, a phone, two email fields, wx and feedback.
 * The constructor sets all of them together, and each one is read or replaced on its own through a
 * getter and setter. The class does not extend an observable base, so changing a value after a
 * view has read it does not update that view by itself.
 */
package com.quatefen.qed.ui.model.home;

public class CallCenterModel {

    private String tv_customer_service_name;
    private String customer_service_phone;
    private String tv_customer_service_email;
    private String customer_service_email;
    private String customer_service_wx;
    private String customer_service_feedback;

    /**
     * Argument order matches field order; since every parameter is a String, swapping two
     * arguments still compiles.
     */
    public CallCenterModel(String tv_customer_service_name, String customer_service_phone, String tv_customer_service_email, String customer_service_email, String customer_service_wx, String customer_service_feedback) {
        this.tv_customer_service_name = tv_customer_service_name;
        this.customer_service_phone = customer_service_phone;
        this.tv_customer_service_email = tv_customer_service_email;
        this.customer_service_email = customer_service_email;
        this.customer_service_wx = customer_service_wx;
        this.customer_service_feedback = customer_service_feedback;
    }

    public String getTv_customer_service_name() {
        return tv_customer_service_name;
    }

    public void setTv_customer_service_name(String tv_customer_service_name) {
        this.tv_customer_service_name = tv_customer_service_name;
    }

    public String getCustomer_service_phone() {
        return customer_service_phone;
    }

    /**
     * No check on format or null; whatever is passed is stored and returned as is.
     */
    public void setCustomer_service_phone(String customer_service_phone) {
        this.customer_service_phone = customer_service_phone;
    }

    public String getTv_customer_service_email() {
        return tv_customer_service_email;
    }

    public void setTv_customer_service_email(String tv_customer_service_email) {
        this.tv_customer_service_email = tv_customer_service_email;
    }

    public String getCustomer_service_email() {
        return customer_service_email;
    }

    /**
     * Accepts any string, including null; the two email fields are set independently and nothing
     * keeps them in step.
     */
    public void setCustomer_service_email(String customer_service_email) {
        this.customer_service_email = customer_service_email;
    }

    public String getCustomer_service_wx() {
        return customer_service_wx;
    }

    public void setCustomer_service_wx(String customer_service_wx) {
        this.customer_service_wx = customer_service_wx;
    }

    public String getCustomer_service_feedback() {
        return customer_service_feedback;
    }

    public void setCustomer_service_feedback(String customer_service_feedback) {
        this.customer_service_feedback = customer_service_feedback;
    }
}
