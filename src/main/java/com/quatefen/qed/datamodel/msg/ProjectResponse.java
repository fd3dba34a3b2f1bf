package com.quatefen.qed.datamodel.msg;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

/**
 * Messages of queryMessageList, in data.list.
 */
public class ProjectResponse extends FunBusinessBean {
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public static class DataBean {
		private List<ProjectInfo> list;

		public List<ProjectInfo> getList() {
			return list;
		}
	}
}
