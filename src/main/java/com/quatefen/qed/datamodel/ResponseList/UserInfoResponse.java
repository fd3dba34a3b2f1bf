/*
 * Wraps a single UserBaseInfo with the code, msg and pages strings the list responses also carry.
 */
package com.quatefen.qed.datamodel.ResponseList;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

public class UserInfoResponse extends FunBusinessBean{
    public String code;
    public UserBaseInfo data;
    public String msg;
    public String pages;

    /**
     * Returns the public field as is, so the result is null until data is assigned.
     */
    public UserBaseInfo getData() {
        return data;
    }
}
