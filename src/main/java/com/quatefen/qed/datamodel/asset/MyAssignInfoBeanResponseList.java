package com.quatefen.qed.datamodel.asset;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

/**
 * Transfer orders of getTransferingOrderListWithUserId.
 */
public class MyAssignInfoBeanResponseList extends FunBusinessBean {
	private List<MyAssignInfoBean> data;

	public List<MyAssignInfoBean> getData() {
		return data;
	}
}
