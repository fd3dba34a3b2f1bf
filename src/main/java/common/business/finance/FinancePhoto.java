package common.business.finance;

import common.business.FunBusinessBean;

public class FinancePhoto extends FunBusinessBean{
    /**
     * A single string; nothing here splits it into separate names.
     */
    public String fileNames;
}
