package com.quatefen.qed.datamodel.invest;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

/**
 * Transferable products of getTransferingProductList.
 */
public class TransferInfoBeanResponseList extends FunBusinessBean {
	private List<TransferInfoBean> data;

	public List<TransferInfoBean> getData() {
		return data;
	}
}
