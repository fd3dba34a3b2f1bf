/*
 * Holds a paged list of finance id and name entries with a status code and a message, with no
 * accessors.
 */
package qed.business.finance.model;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

public class FinanceCommonResponseList extends FunBusinessBean {

    public String code;
    public String msg;
    public String pages;
    public List<FinanceCommonModel> data;
}
