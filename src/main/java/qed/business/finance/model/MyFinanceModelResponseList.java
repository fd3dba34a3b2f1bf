/*
 * Holds a paged list of financing records with a status code and a message; fields are read
 * directly.
 */
package qed.business.finance.model;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

public class MyFinanceModelResponseList extends FunBusinessBean {

    public String code;
    public String msg;
    public String pages;
    public List<MyFinanceModel> data;
}
