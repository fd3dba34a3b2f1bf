/*
 * Carries two text values, each behind its own getter and setter; the setter stores exactly what
 * it is given, null included, and the getter returns it unchanged, with no checks or conversion.
 */
package com.quatefen.qed.datamodel.invest.pay.expression.coupon;

public class InvestCouponBean {

    private String coupon_id;
    private String face_value;

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getFace_value() {
        return face_value;
    }

    public void setFace_value(String face_value) {
        this.face_value = face_value;
    }
}
