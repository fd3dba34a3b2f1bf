package com.quatefen.qed.datamodel.msg;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

/**
 * Messages of queryMessageList, in data.list.
 */
public class ActResponse extends FunBusinessBean {
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public static class DataBean {
		private List<ActInfo> list;

		public List<ActInfo> getList() {
			return list;
		}
	}
}
