package qed.business.sina.model;

import common.business.FunBusinessBean;

import java.util.List;

/**
 * Check data for null before iterating. pages comes as text.
 */
public class SinaCityInfoResponseList extends FunBusinessBean {

    public String code;
    public String msg;
    public String pages;
    public List<SinaCityInfo> data;

}
