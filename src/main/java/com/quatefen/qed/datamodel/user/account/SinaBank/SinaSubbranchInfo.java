/*
 * Wraps a single subbranch name on top of FunBusinessBean. The value is null until the setter is
 * called.
 */
package com.quatefen.qed.datamodel.user.account.SinaBank;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

public class SinaSubbranchInfo extends FunBusinessBean {
    private String subbranch_name;

    public String getSubbranch_name() {
        return subbranch_name;
    }

    public void setSubbranch_name(String subbranch_name) {
        this.subbranch_name = subbranch_name;
    }
}
