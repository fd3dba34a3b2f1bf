/*
 * Pairs an id with a value name, both kept as strings.
 */
package qed.business.finance.model;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

public class FinanceCommonModel extends FunBusinessBean {

    public String id;
    public String value_name;
}
