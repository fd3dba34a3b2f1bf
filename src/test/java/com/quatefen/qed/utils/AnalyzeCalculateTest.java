package com.quatefen.qed.utils;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/**
 * The yield formulas of /pay/getYieldExpression, filled in as the order screens do it: every
 * variable name in the formula is replaced by its value, then strCast and calculate.
 */
public class AnalyzeCalculateTest {

	private static String fill(String expression, Map<String, String> values) {
		for (Map.Entry<String, String> entry : values.entrySet()) {
			expression = expression.replace(entry.getKey(), entry.getValue());
		}
		return expression;
	}

	private static String yield(String expression, String amount, String day) {
		Map<String, String> values = new LinkedHashMap<String, String>();
		values.put("amount", amount);
		values.put("day", day);
		return AnalyzeCalculate.calculate(AnalyzeCalculate.strCast(fill(expression, values)));
	}

	@Test
	public void bankYieldForAmountAndDay() {
		// 10000 at 8% a year for 90 days
		String result = yield("amount * 8 / 100 * day / 365", "10000", "90");
		assertEquals(new BigDecimal("197.26"), new BigDecimal(result).setScale(2, BigDecimal.ROUND_HALF_UP));
	}

	@Test
	public void parenthesesAndPrecedence() {
		assertEquals("1150", yield("(amount + amount * day / 100) - 50", "1000", "20"));
		assertEquals("-3.5", AnalyzeCalculate.calculate("-(1+2)*-1-13/2"));
	}

	@Test
	public void emptyAmountGivesZero() {
		assertEquals("0", yield("amount*8/100*day/365", "", "90"));
	}
}
