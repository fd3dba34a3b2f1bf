/*
 * Response envelope whose data is a list of AdvModel entries, beside code, msg and pages strings.
 */
package com.quatefen.qed.datamodel.advertising;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

public class AdvResponse extends FunBusinessBean{
    public String code;
    public List<AdvModel> data;
    public String msg;
    public String pages;
}
