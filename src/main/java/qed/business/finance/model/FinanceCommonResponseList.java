package qed.business.finance.model;

import common.business.FunBusinessBean;

import java.util.List;

public class FinanceCommonResponseList extends FunBusinessBean {

    /**
     * data is null until assigned. pages is a String, not a number.
     */
    public String code;
    public String msg;
    public String pages;
    public List<FinanceCommonModel> data;
}
