/*
 * Carries a paged list of subbranch entries with a status code and a message, read through getCode
 * and getData.
 */
package com.quatefen.qed.datamodel.user.account.SinaBank;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

public class SinaSubbranchInfoResponseList extends FunBusinessBean {

    public String code;
    public String msg;
    public String pages;
    public List<SinaSubbranchInfo> data;

    public String getCode() {
        return code;
    }

    public List<SinaSubbranchInfo> getData() {
        return data;
    }
}
