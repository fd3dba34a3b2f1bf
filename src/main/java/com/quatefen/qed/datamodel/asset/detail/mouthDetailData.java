package com.quatefen.qed.datamodel.asset.detail;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

/**
 * Expected assets of one month (getExpectedAssetListWithMonth); the totals are read from the raw JSON.
 */
public class mouthDetailData extends FunBusinessBean {
	private List<DataBean> data;

	public List<DataBean> getData() {
		return data;
	}

	public static class DataBean {
		private String productName;
		private String productingAmount;
		private String expectedInterest;
		private String expectedCapital;

		public String getProductName() {
			return productName;
		}

		public String getProductingAmount() {
			return productingAmount;
		}

		public String getExpectedInterest() {
			return expectedInterest;
		}

		public String getExpectedCapital() {
			return expectedCapital;
		}
	}
}
