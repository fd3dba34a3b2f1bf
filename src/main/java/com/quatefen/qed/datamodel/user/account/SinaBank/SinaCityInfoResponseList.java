/*
 * Carries a paged list of city entries with a status code and a message; every scalar field is a
 * string.
 */
package com.quatefen.qed.datamodel.user.account.SinaBank;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

public class SinaCityInfoResponseList extends FunBusinessBean {

    public String code;
    public String msg;
    public String pages;
    public List<SinaCityInfo> data;

    public String getCode() {
        return code;
    }

    /**
     * Returns the stored list unchanged.
     */
    public List<SinaCityInfo> getData() {
        return data;
    }
}
