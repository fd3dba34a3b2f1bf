package qed.business.sina.model;

import common.business.FunBusinessBean;

/**
 * Province, city and area are independent fields. None is derived from another.
 */
public class SinaCityInfo extends FunBusinessBean {

    public String province;
    public String city;
    public String area;
}
