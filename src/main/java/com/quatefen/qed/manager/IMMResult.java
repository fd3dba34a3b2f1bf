package com.quatefen.qed.manager;

import android.os.Bundle;
import android.os.ResultReceiver;

/**
 * 接收输入法弹出和隐藏的结果
 */
public class IMMResult extends ResultReceiver {

	/**
	 * 还没有收到结果时为-1，收到后为InputMethodManager.RESULT_*(0,1,2,3)
	 */
	private volatile int result = -1;

	public IMMResult() {
		super(null);
	}

	@Override
	protected void onReceiveResult(int resultCode, Bundle resultData) {
		result = resultCode;
	}

	public int getResult() {
		return result;
	}
}
