package com.quatefen.qed.datamodel.invest.pay.expression;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

/**
 * Response bean of getYieldExpression.
 */
public class InvestExpressionResponseList extends FunBusinessBean {
}
