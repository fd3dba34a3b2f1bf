package common.business.java.sina;

import common.business.FunBusinessBean;

public class SinaPay extends FunBusinessBean{
    /**
     * Every field is a string, including the response code.
     */
    public String deposit_status;
    public String out_trade_no;
    public String response_code;
    public String response_text;
    public String ticket;
}
