/*
 * Response envelope with code, msg and pages strings and a list of SignModel entries as data.
 */
package com.quatefen.qed.datamodel.invest;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

public class SignResponse extends FunBusinessBean {
    public String code;
    public List<SignModel> data;
    public String msg;
    public String pages;
}
