/*
 * Response envelope whose data lists QueryOrder records, plus code, msg and pages strings.
 */
package common.business.invest;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

public class QueryOrderList extends FunBusinessBean{
    public String code;
    public List<QueryOrder> data;
    public String msg;
    public String pages;
}
