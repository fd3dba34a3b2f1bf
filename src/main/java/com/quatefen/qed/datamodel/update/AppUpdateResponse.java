/*
 * Response envelope whose data is a list of AppUpdateModel entries, plus code, msg and pages
 * strings.
 */
package com.quatefen.qed.datamodel.update;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

public class AppUpdateResponse extends FunBusinessBean{
    public String code;
    public List<AppUpdateModel> data;
    public String msg;
    public String pages;

}
