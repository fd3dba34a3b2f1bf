/*
 * Holds a list of orderBean entries plus page count, code and message in public fields.
 */
package com.quatefen.qed.datamodel.asset;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

/***
 * 资产订单列表BEAN
 */
public class orderBeanList extends FunBusinessBean {
	/** 订单总页数 */
	public String pages;
	public List<orderBean> data;
	public String code;
	public String msg;
}
