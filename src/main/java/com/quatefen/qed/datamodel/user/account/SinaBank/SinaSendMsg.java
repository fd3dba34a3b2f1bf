/*
 * Holds one send-message reply: its response text and the ticket, which getTicket returns
 * unchanged.
 */
package com.quatefen.qed.datamodel.user.account.SinaBank;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

public class SinaSendMsg extends FunBusinessBean {

    public String response_text;
    public String ticket;

    public String getTicket() {
        return ticket;
    }
}
