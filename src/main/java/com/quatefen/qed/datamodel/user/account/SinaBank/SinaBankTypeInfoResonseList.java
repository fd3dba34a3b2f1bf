/*
 * Carries a paged list of bank type entries with a status code and a message, all scalar fields
 * kept as strings.
 */
package com.quatefen.qed.datamodel.user.account.SinaBank;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

public class SinaBankTypeInfoResonseList extends FunBusinessBean{

    public String code;
    public String msg;
    /**
     * The page count is kept as text, not as a number.
     */
    public String pages;
    public List<SinaBankTypeInfo> data;

    public String getCode() {
        return code;
    }

    public List<SinaBankTypeInfo> getData() {
        return data;
    }
}
