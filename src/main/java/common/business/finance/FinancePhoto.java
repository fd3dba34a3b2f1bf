/*
 * Holds a single fileNames string; FinancePhotoResponse carries a list of these.
 */
package common.business.finance;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

public class FinancePhoto extends FunBusinessBean{
    public String fileNames;
}
