/*
 * Response envelope whose data lists FinancePhoto entries, plus code, msg and pages strings.
 */
package common.business.finance;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

public class FinancePhotoResponse extends FunBusinessBean{
    public String code;
    public List<FinancePhoto> data;
    public String msg;
    public String pages;
}
