package qed.business.sina.model;

import common.business.FunBusinessBean;

public class SinaSendMsg extends FunBusinessBean {

    /**
     * Both fields are null until set, so check each one before use.
     */
    public String response_text;
    public String ticket;
}
