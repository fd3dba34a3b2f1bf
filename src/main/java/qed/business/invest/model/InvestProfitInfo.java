/*
 * Holds a single baseNum value for investment profit, kept as a string.
 */
package qed.business.invest.model;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

public class InvestProfitInfo extends FunBusinessBean {

    public String baseNum;
}
