/*
 * Static helpers write to Android's log under one tag, and only while QedConfig.IS_TEST is true;
 * otherwise every call does nothing. Methods taking only a message pass it through buildMessage,
 * which adds the caller's location. Methods taking a Throwable skip buildMessage: they log a fixed
 * prefix and the message under an "EXCEPTION" tag, then print the stack trace to standard error.
 */
package com.quatefen.qed.util;

import android.util.Log;

import com.quatefen.qed.constant.QedConfig;

public class LogUtil {
    private static final String TAG = "QED";

    public static void v(String msg) {
        if (QedConfig.IS_TEST) {
            String logMessage = buildMessage(msg);
            android.util.Log.v(TAG, logMessage);
        }
    }

    /**
     * The Throwable overloads of v, d, i and w all log at error level, whatever their name
     * suggests.
     */
    public static void v(String msg, Throwable throwable) {
        if (QedConfig.IS_TEST) {
            Log.e("EXCEPTION", "##异常信息##:[" + msg + "]");
            throwable.printStackTrace();
        }
    }

    public static void d(String msg) {
        if (QedConfig.IS_TEST) {
            String logMessage = buildMessage(msg);
            android.util.Log.d(TAG, logMessage);
        }
    }

    /**
     * Same output as e(String): error level with the caller suffix.
     */
    public static void x(String msg) {
        if (QedConfig.IS_TEST) {
            String logMessage = buildMessage(msg);
            Log.e(TAG, logMessage);
        }
    }

    public static void d(String msg, Throwable throwable) {
        if (QedConfig.IS_TEST) {
            Log.e("EXCEPTION", "##异常信息##:[" + msg + "]");
            throwable.printStackTrace();
        }
    }

    public static void i(String msg) {
        if (QedConfig.IS_TEST) {
            String logMessage = buildMessage(msg);
            Log.i(TAG, logMessage);
        }
    }

    public static void i(String msg, Throwable throwable) {
        if (QedConfig.IS_TEST) {
            Log.e("EXCEPTION", "##异常信息##:[" + msg + "]");
            throwable.printStackTrace();
        }
    }

    public static void e(String msg) {
        if (QedConfig.IS_TEST) {
            String logMessage = buildMessage(msg);
            Log.e(TAG, logMessage);
        }
    }

    public static void w(String msg) {
        if (QedConfig.IS_TEST) {
            String logMessage = buildMessage(msg);
            Log.w(TAG, logMessage);
        }
    }

    public static void w(String msg, Throwable throwable) {
        if (QedConfig.IS_TEST) {
            Log.e("EXCEPTION", "##异常信息##:[" + msg + "]");
            throwable.printStackTrace();
        }
    }

    /**
     * Log.w with only a Throwable logs its stack trace and no message or caller suffix.
     */
    public static void w(Throwable throwable) {
        if (QedConfig.IS_TEST) {
            Log.w(TAG, throwable);
        }
    }

    /**
     * Unlike the other overloads, the throwable also goes into the log entry itself, so its trace
     * appears in both the log and standard error.
     */
    public static void e(String msg, Throwable throwable) {
        if (QedConfig.IS_TEST) {
            Log.e("EXCEPTION", "##异常信息##:[" + msg + "]", throwable);
            throwable.printStackTrace();
        }
    }

    // Appends the calling class, method and line number to the message
    private static String buildMessage(String msg) {
        StackTraceElement caller = new Throwable().fillInStackTrace().getStackTrace()[2];
        return msg + "\t#" +
                caller.getClassName() + "." + caller.getMethodName() + "()|:" + caller.getLineNumber();
    }
}
