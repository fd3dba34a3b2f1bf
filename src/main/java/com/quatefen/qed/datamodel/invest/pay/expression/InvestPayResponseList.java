package com.quatefen.qed.datamodel.invest.pay.expression;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

/**
 * Response bean of the pay calls.
 */
public class InvestPayResponseList extends FunBusinessBean {
}
