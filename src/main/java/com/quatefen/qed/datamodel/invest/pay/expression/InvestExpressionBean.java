/*
 * Pairs a CouponRateExpress with a BankRateExpress in one mutable holder. Both references start
 * null and are replaced wholesale by the setters, so readers have to null-check either part before
 * use.
 */
package com.quatefen.qed.datamodel.invest.pay.expression;

public class InvestExpressionBean {
    private CouponRateExpress couponRateExpress;
    private BankRateExpress bankRateExpress;

    public BankRateExpress getBankRateExpress() {
        return bankRateExpress;
    }

    public void setBankRateExpress(BankRateExpress bankRateExpress) {
        this.bankRateExpress = bankRateExpress;
    }

    public CouponRateExpress getCouponRateExpress() {
        return couponRateExpress;
    }

    public void setCouponRateExpress(CouponRateExpress couponRateExpress) {
        this.couponRateExpress = couponRateExpress;
    }
}
