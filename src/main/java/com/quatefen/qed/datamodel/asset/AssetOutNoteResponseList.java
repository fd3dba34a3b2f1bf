/*
 * Holds one paged reply of out-note records: a status code, a message, a page count and the list
 * of records.
 */
package com.quatefen.qed.datamodel.asset;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

public class AssetOutNoteResponseList extends FunBusinessBean {

    public String code;
    public String msg;
    public String pages;
    public List<AssetOutNoteModel> data;

    /**
     * Returns the list field as stored, which is null until it has been set.
     */
    public List<AssetOutNoteModel> getData() {
        return data;
    }
}
