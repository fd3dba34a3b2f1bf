/*
 * Holds one payment result entry as five public string fields; out_trade_no and ticket have
 * getters and setters, while response_code and response_text have no accessors and are used as
 * fields directly.
 */
package com.quatefen.qed.datamodel.user.account.SinaBank;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

public class SinaPay extends FunBusinessBean{
    /**
     * Every field is a string, including the response code.
     */
    public String deposit_status;
    public String out_trade_no;
    public String response_code;
    public String response_text;
    public String ticket;

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    /**
     * No getter pairs with this setter, so callers read deposit_status straight from the field.
     */
    public void setDeposit_status(String deposit_status) {
        this.deposit_status = deposit_status;
    }
}
