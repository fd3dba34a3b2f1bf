package com.quatefen.qed.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.quatefen.qed.utils.Log.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 全局异常捕获，把崩溃信息写到 files/crash 目录下，再交给系统默认的处理
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

	private static CrashHandler instance = new CrashHandler();
	private Thread.UncaughtExceptionHandler mDefaultHandler;
	private Context mContext;

	private CrashHandler() {
	}

	public static CrashHandler getInstance() {
		return instance;
	}

	public void init(Context context) {
		mContext = context;
		// 重复init时不能把自己当成默认处理，否则会循环调用
		if (Thread.getDefaultUncaughtExceptionHandler() != this) {
			mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		saveCrashInfo(thread, ex);
		if (mDefaultHandler != null) {
			mDefaultHandler.uncaughtException(thread, ex);
		} else {
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(1);
		}
	}

	/**
	 * 保存崩溃信息：版本、机型、系统版本、线程和堆栈
	 */
	private void saveCrashInfo(Thread thread, Throwable ex) {
		StringWriter writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		try {
			PackageInfo info = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
			printWriter.println("versionName=" + info.versionName);
			printWriter.println("versionCode=" + info.versionCode);
		} catch (PackageManager.NameNotFoundException e) {
			LogUtil.e("CrashHandler", e);
		}
		printWriter.println("model=" + Build.MODEL);
		printWriter.println("sdk=" + Build.VERSION.SDK_INT + " " + Build.VERSION.RELEASE);
		printWriter.println("thread=" + thread.getName());
		ex.printStackTrace(printWriter);
		printWriter.close();
		String crashInfo = writer.toString();
		android.util.Log.e("CrashHandler", crashInfo);

		String time = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA).format(new Date());
		File dir = new File(mContext.getFilesDir(), "crash");
		FileOutputStream out = null;
		try {
			if (!dir.exists()) {
				dir.mkdirs();
			}
			out = new FileOutputStream(new File(dir, "crash-" + time + ".log"));
			out.write(crashInfo.getBytes("UTF-8"));
		} catch (Exception e) {
			LogUtil.e("CrashHandler", e);
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (Exception e) {
					LogUtil.e("CrashHandler", e);
				}
			}
		}
	}
}
