/*
 * Holds the code, msg and pages fields common to server replies; getCode returns the code field
 * unchanged, null until assigned.
 */
package com.quatefen.qed.datamodel.business;

/**
 * <p/>
 * Description:基本的bean，服务器返回数据的公共字段
 * <p/>
 */
public class BaseBusinessBean extends FunBusinessBean {

    public String code;
    public String msg;
    public String pages;

    public String getCode() {
        return code;
    }
}
