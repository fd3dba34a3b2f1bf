/*
 * Response envelope whose data lists FinanceCity key and value pairs, plus code, msg and pages
 * strings.
 */
package common.business.finance;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

public class FinanceCityResponse extends FunBusinessBean{
    public String code;
    public List<FinanceCity> data;
    public String msg;
    public String pages;
}
