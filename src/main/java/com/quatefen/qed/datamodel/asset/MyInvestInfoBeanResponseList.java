package com.quatefen.qed.datamodel.asset;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

/**
 * Orders arrive one level down, in data.list.
 */
public class MyInvestInfoBeanResponseList extends FunBusinessBean {
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public static class DataBean {
		private List<MyInvestInfoBean> list;

		public List<MyInvestInfoBean> getList() {
			return list;
		}
	}
}
