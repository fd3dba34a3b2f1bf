/*
 * Holds a single share string on top of FunBusinessBean, read and written through one getter and
 * setter.
 */
package com.quatefen.qed.datamodel.share;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

public class shareBean  extends FunBusinessBean{

    public String share;

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }
}
