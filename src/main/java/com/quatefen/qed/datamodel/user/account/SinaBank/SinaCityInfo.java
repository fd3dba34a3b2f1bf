/*
 * Holds a province, city and area as three public string fields, with plain getters and setters
 * that store and return values unchanged and do no null or empty checks.
 */
package com.quatefen.qed.datamodel.user.account.SinaBank;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

/**
 * Province, city and area are independent fields. None is derived from another.
 */
public class SinaCityInfo extends FunBusinessBean {

    /**
     * Public, so callers can also read or write it directly without the setter.
     */
    public String province;
    public String city;
    public String area;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
