package com.quatefen.qed.utils;

import com.quatefen.qed.ui.pattern.qedpattern.LockPatternView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

/**
 * The gesture password is kept as the SHA-1 hash of its cells, each cell one byte row * 3 + column
 * on the 3 x 3 grid, in the order drawn (as AOSP's LockPatternUtils does).
 */
public class LockPatternUtil {

	/**
	 * The bytes to save for a newly drawn pattern (under "GesturePassword" in the ACache).
	 */
	public static byte[] patternToHash(List<LockPatternView.Cell> pattern) {
		byte[] res = new byte[pattern.size()];
		for (int i = 0; i < pattern.size(); i++) {
			LockPatternView.Cell cell = pattern.get(i);
			res[i] = (byte) (cell.getRow() * 3 + cell.getColumn());
		}
		try {
			return MessageDigest.getInstance("SHA-1").digest(res);
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform has SHA-1.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * True when the drawn pattern is the saved one; nothing saved (null) never matches.
	 */
	public static boolean checkPattern(List<LockPatternView.Cell> pattern, byte[] password) {
		if (password == null) {
			return false;
		}
		return Arrays.equals(password, patternToHash(pattern));
	}
}
