/*
 * Holds a paged list of referral records with a status code and a message, read directly through
 * the fields.
 */
package qed.business.finance.model;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

public class MyReCommendModelResponseList extends FunBusinessBean {

    public String code;
    public String msg;
    public String pages;
    public List<MyFinanceReCommendModel> data;
}
