package qed.business.sina.model;

import common.business.FunBusinessBean;

import java.util.List;

/**
 * data is null until assigned. pages is a String, so parse it before use.
 */
public class SinaBankTypeInfoResonseList extends FunBusinessBean{

    public String code;
    public String msg;
    public String pages;
    public List<SinaBankTypeInfo> data;
}
