package com.quatefen.qed.utils;

import static org.junit.Assert.assertEquals;

import com.quatefen.qed.datamodel.asset.orderBeanList;

import org.junit.Test;

public class GsonUtilTest {

	@Test
	public void responseTextIntoResponseList() {
		String json = "{\"code\":\"0\",\"msg\":\"ok\",\"pages\":\"3\",\"data\":["
				+ "{\"id\":\"11\",\"order_money\":\"5000\"},{\"id\":\"12\",\"order_money\":\"800\"}]}";
		orderBeanList list = GsonUtil.stringToObject(json, orderBeanList.class);
		assertEquals("0", list.code);
		assertEquals("3", list.pages);
		assertEquals(2, list.data.size());
		assertEquals("12", list.data.get(1).getId());
		assertEquals("800", list.data.get(1).getOrder_money());
	}
}
