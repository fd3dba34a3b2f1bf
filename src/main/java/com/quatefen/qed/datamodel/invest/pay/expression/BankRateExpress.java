package com.quatefen.qed.datamodel.invest.pay.expression;

/**
 * Bank rate part of the yield expression.
 */
public class BankRateExpress {
}
