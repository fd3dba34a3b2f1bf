package com.quatefen.qed.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

public class UtilsTest {

	@Test
	public void formatsMoneyAndDates() {
		// money: two decimals rounded half up, with or without groups of three
		assertEquals("1000.00", Utils.numberPointTwo(900 + 100));
		assertEquals("7.00", Utils.numberPointTwo(0.07 * 100));
		assertEquals("6.58", Utils.numberPointTwo(1000 * 0.08 / 365 * 30));
		assertEquals("2.68", Utils.numberPointTwo(2.675));
		assertEquals("-0.50", Utils.numberPointTwo(-0.5));
		assertEquals("1012.50", Utils.numberPointTwoStr("1012.5"));
		assertEquals("0.00", Utils.numberPointTwoStr(null));
		assertEquals("1,234,567.50", Utils.numberSubThree("1234567.5"));
		assertEquals("950.00", Utils.numberSubThree("950"));
		assertEquals("7,500", Utils.numberFormat("7500.0"));
		assertEquals("1,234.5", Utils.numberFormat("1234.50"));
		assertEquals("8.50%", Utils.progressToDoubleValue("0.085"));
		assertEquals("46%", Utils.progressToValue("0.456"));
		assertEquals("6222 0000 1111 2222 333", Utils.fillBankNumSpeaceStr("6222000011112222333"));
		assertEquals("工商银行(2222)", Utils.rechargeBank("工商银行", "6222000011112222"));

		// dates: bill rows show the day without a leading zero and the time as HH:mm
		Date date = Utils.strToDate("2016-05-05 09:30:12");
		assertEquals("5", Utils.getDayDate(date));
		assertEquals("09:30", Utils.getHHData(date));
		assertEquals("9", Utils.getDayDate(Utils.strToDate("2016-12-09")));
		assertTrue(Utils.getData().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
		assertEquals(Utils.getData().substring(0, 4), Utils.getYearData());
		assertEquals(Utils.getData().substring(5, 7), Utils.getMouthData());
	}
}
