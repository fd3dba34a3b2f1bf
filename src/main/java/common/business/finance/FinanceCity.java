/*
 * One key and value string pair, listed in FinanceCityResponse data.
 */
package common.business.finance;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

public class FinanceCity extends FunBusinessBean{
    public String key;
    public String value;
}
