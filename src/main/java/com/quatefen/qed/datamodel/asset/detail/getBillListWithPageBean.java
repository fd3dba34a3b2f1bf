package com.quatefen.qed.datamodel.asset.detail;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

/**
 * Bill rows of getBillListWithPage.
 */
public class getBillListWithPageBean extends FunBusinessBean {
	private List<DataBean> data;

	public List<DataBean> getData() {
		return data;
	}

	public static class DataBean {
		private String amount;
		private String create_time_str;
		private String account_type_name;
		private String pruductName;
		private String remainder;

		public String getAmount() {
			return amount;
		}

		public String getCreate_time_str() {
			return create_time_str;
		}

		public String getAccount_type_name() {
			return account_type_name;
		}

		public String getPruductName() {
			return pruductName;
		}

		public String getRemainder() {
			return remainder;
		}
	}
}
