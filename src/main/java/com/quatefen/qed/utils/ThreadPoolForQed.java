package com.quatefen.qed.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the HTTP sender requests off the UI thread.
 */
public class ThreadPoolForQed {

	private static final int POOL_SIZE = 5;
	private static ThreadPoolForQed mInstance;
	private ExecutorService mExecutor;

	private ThreadPoolForQed() {
		mExecutor = Executors.newFixedThreadPool(POOL_SIZE);
	}

	public static synchronized ThreadPoolForQed getInstance() {
		if (mInstance == null) {
			mInstance = new ThreadPoolForQed();
		}
		return mInstance;
	}

	public void execute(Runnable runnable) {
		mExecutor.execute(runnable);
	}
}
