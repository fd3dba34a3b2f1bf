package qed.business.invest.model;

import common.business.FunBusinessBean;

public class InvestProfitInfo extends FunBusinessBean {

    /**
     * Held as text, so any numeric use needs parsing first.
     */
    public String baseNum;
}
