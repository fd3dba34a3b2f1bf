/*
 * Holds a paged list of profit entries with a status code and a message; all fields are public.
 */
package qed.business.invest.model;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

public class InvestProfitResponseList extends FunBusinessBean {

    public String code;
    public String msg;
    public String pages;
    public List<InvestProfitInfo> data;
}
