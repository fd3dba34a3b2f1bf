package com.quatefen.qed.datamodel.user.account;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

/**
 * data stays null until it is set. pages is text and needs parsing before paging.
 */
public class AssetCommonResponseList extends FunBusinessBean {

    public String code;
    public String msg;
    public String pages;
    public List<AssetCommonModel> data;

}
