package com.quatefen.qed.utils;

import java.util.regex.Pattern;

/**
 * 字符串校验
 */
public class StringUtils {

	/**
	 * 手机号：1开头的11位数字
	 */
	private static final Pattern MOBILE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");

	/**
	 * 密码：可见的英文字母、数字和符号，不含空格和中文
	 */
	private static final Pattern PASSWORD_PATTERN = Pattern.compile("^[\\x21-\\x7E]+$");

	/**
	 * Compares two version names part by part as numbers, so "3.10.0" is newer than "3.9.0". Each
	 * dot-separated part counts by its leading digits; a missing part counts as 0.
	 */
	public static int compareVersionName(String a, String b) {
		String[] x = a.split("\\.");
		String[] y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			String s = i < x.length ? x[i].replaceAll("\\D.*", "") : "";
			String t = i < y.length ? y[i].replaceAll("\\D.*", "") : "";
			long p = s.length() == 0 ? 0 : Long.parseLong(s);
			long q = t.length() == 0 ? 0 : Long.parseLong(t);
			if (p != q) {
				return p > q ? 1 : -1;
			}
		}
		return 0;
	}

	/**
	 * null或长度为0
	 */
	public static boolean emptyOrNull(String str) {
		return str == null || str.length() == 0;
	}

	/**
	 * null或只有空白
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.trim().length() == 0;
	}

	public static boolean isMobileNumber(String mobile) {
		if (emptyOrNull(mobile)) {
			return false;
		}
		return MOBILE_PATTERN.matcher(mobile.trim()).matches();
	}

	public static boolean isPassword(String password) {
		if (emptyOrNull(password)) {
			return false;
		}
		return PASSWORD_PATTERN.matcher(password).matches();
	}

	/**
	 * 转成double，空或不是数字时为0
	 */
	public static double toDouble(String str) {
		if (isEmpty(str)) {
			return 0;
		}
		try {
			return Double.parseDouble(str.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
