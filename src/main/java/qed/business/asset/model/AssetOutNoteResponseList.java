package qed.business.asset.model;

import common.business.FunBusinessBean;

import java.util.List;

public class AssetOutNoteResponseList extends FunBusinessBean {

    /**
     * Paged wrapper: check data for null before iterating, and parse pages before use.
     */
    public String code;
    public String msg;
    public String pages;
    public List<AssetOutNoteModel> data;
}
