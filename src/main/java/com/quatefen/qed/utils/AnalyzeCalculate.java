package com.quatefen.qed.utils;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Evaluates the yield formulas of /pay/getYieldExpression once the callers have replaced the
 * variable names (amount, day, coupon, annualizedRate, ...) by their values, e.g.
 * "10000*8/100*90/365". Numbers are decimal; + - * / and parentheses follow the usual precedence,
 * and a sign may stand before a number or a parenthesis.
 */
public class AnalyzeCalculate {

	/** Division keeps 16 significant digits. */
	private static final MathContext DIVISION = MathContext.DECIMAL64;

	/**
	 * Drops the blanks the formula may hold, e.g. "amount * 8 / 100" gives "amount*8/100".
	 */
	public static String strCast(String expression) {
		return expression.replaceAll("\\s+", "");
	}

	/**
	 * The value as plain decimal text without trailing zeros, e.g. "197.26027397260272" or "200".
	 * A formula that cannot be read gives "0": with an empty amount field "*8/100*90/365" is
	 * evaluated too. Division by zero also gives "0".
	 */
	public static String calculate(String expression) {
		try {
			Parser parser = new Parser(expression);
			BigDecimal value = parser.expression();
			if (parser.pos != expression.length()) {
				throw new IllegalArgumentException("Unexpected '" + expression.charAt(parser.pos) + "'");
			}
			return value.stripTrailingZeros().toPlainString();
		} catch (IllegalArgumentException e) {
			return "0";
		} catch (ArithmeticException e) {
			return "0";
		}
	}

	/**
	 * expression = term {("+"|"-") term}; term = factor {("*"|"/") factor};
	 * factor = ("+"|"-") factor | number | "(" expression ")".
	 */
	private static class Parser {
		private final String text;
		private int pos;

		Parser(String text) {
			this.text = text;
		}

		BigDecimal expression() {
			BigDecimal value = term();
			while (pos < text.length()) {
				char c = text.charAt(pos);
				if (c == '+') {
					pos++;
					value = value.add(term());
				} else if (c == '-') {
					pos++;
					value = value.subtract(term());
				} else {
					break;
				}
			}
			return value;
		}

		private BigDecimal term() {
			BigDecimal value = factor();
			while (pos < text.length()) {
				char c = text.charAt(pos);
				if (c == '*') {
					pos++;
					value = value.multiply(factor());
				} else if (c == '/') {
					pos++;
					value = value.divide(factor(), DIVISION);
				} else {
					break;
				}
			}
			return value;
		}

		private BigDecimal factor() {
			if (pos >= text.length()) {
				throw new IllegalArgumentException("Operand missing at the end");
			}
			char c = text.charAt(pos);
			if (c == '+') {
				pos++;
				return factor();
			}
			if (c == '-') {
				pos++;
				return factor().negate();
			}
			if (c == '(') {
				pos++;
				BigDecimal value = expression();
				if (pos >= text.length() || text.charAt(pos) != ')') {
					throw new IllegalArgumentException("')' missing");
				}
				pos++;
				return value;
			}
			int start = pos;
			while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
				pos++;
			}
			// BigDecimal rejects an empty or malformed number (e.g. "1.2.3") with NumberFormatException.
			return new BigDecimal(text.substring(start, pos));
		}
	}
}
