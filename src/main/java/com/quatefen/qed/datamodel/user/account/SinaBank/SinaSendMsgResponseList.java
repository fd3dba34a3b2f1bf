/*
 * Wraps send-message replies in the same code, message, pages and data shape that the other list
 * replies use.
 */
package com.quatefen.qed.datamodel.user.account.SinaBank;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

public class SinaSendMsgResponseList extends FunBusinessBean{

    public String code;
    public String msg;
    public String pages;
    public List<SinaSendMsg> data;

    public String getCode() {
        return code;
    }

    public List<SinaSendMsg> getData() {
        return data;
    }
}
