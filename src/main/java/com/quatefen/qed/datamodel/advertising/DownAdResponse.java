/*
 * Carries a reply's string code, msg and pages alongside the data list; only code and data have
 * getters.
 */
package com.quatefen.qed.datamodel.advertising;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

/**
 * Envelope whose data list holds DownAdModel entries.
 */
public class DownAdResponse extends FunBusinessBean{
    public String code;
    public List<DownAdModel> data;
    public String msg;
    public String pages;

    public String getCode() {
        return code;
    }

    /**
     * Returns the held list itself, or null if it was never assigned.
     */
    public List<DownAdModel> getData() {
        return data;
    }
}
