package com.quatefen.qed.datamodel.msg;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

/**
 * Messages of queryMessageList, in data.list.
 */
public class SysResponse extends FunBusinessBean {
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public static class DataBean {
		private List<SysInfo> list;

		public List<SysInfo> getList() {
			return list;
		}
	}
}
