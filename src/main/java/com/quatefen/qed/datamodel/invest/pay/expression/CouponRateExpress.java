/*
 * Holds five text values, amount, expression, coupon, luckyMoney and day, with plain getters and
 * setters and no logic. Only the implicit no-argument constructor exists, so every field starts
 * null until its setter runs.
 */
package com.quatefen.qed.datamodel.invest.pay.expression;

public class CouponRateExpress {
    private String amount;
    /**
     * Stored as given; nothing here parses or evaluates the expression text.
     */
    private String expression;
    private String coupon;
    private String luckyMoney;
    private String day;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getLuckyMoney() {
        return luckyMoney;
    }

    public void setLuckyMoney(String luckyMoney) {
        this.luckyMoney = luckyMoney;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
