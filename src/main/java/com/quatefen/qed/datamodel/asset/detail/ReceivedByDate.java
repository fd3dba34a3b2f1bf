package com.quatefen.qed.datamodel.asset.detail;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

/**
 * Received amounts of queryReceivedByDate; the totals are read from the raw JSON.
 */
public class ReceivedByDate extends FunBusinessBean {
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public static class DataBean {
		private List<ListBean> list;

		public List<ListBean> getList() {
			return list;
		}

		public static class ListBean {
			private String product_name;
			private String inInvestMoney;
			private String real_interest;
			private String real_principal;

			public String getProduct_name() {
				return product_name;
			}

			public String getInInvestMoney() {
				return inInvestMoney;
			}

			public String getReal_interest() {
				return real_interest;
			}

			public String getReal_principal() {
				return real_principal;
			}
		}
	}
}
