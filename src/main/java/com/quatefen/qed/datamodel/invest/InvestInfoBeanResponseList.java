package com.quatefen.qed.datamodel.invest;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

/**
 * Product list of getProductInfo.
 */
public class InvestInfoBeanResponseList extends FunBusinessBean {
	private List<InvestInfoBean> data;

	public List<InvestInfoBean> getData() {
		return data;
	}
}
