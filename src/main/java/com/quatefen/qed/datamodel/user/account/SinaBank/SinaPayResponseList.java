/*
 * Response envelope with code, msg and pages strings and a data list of SinaPay items.
 */
package com.quatefen.qed.datamodel.user.account.SinaBank;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

public class SinaPayResponseList extends FunBusinessBean{
    public String code;
    public List<SinaPay> data;
    public String msg;
    public String pages;
}
