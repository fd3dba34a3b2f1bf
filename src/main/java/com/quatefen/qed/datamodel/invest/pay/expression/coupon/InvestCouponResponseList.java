package com.quatefen.qed.datamodel.invest.pay.expression.coupon;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

/**
 * Response bean of the coupon query.
 */
public class InvestCouponResponseList extends FunBusinessBean {
}
