/*
 * Wraps android.util.Log so that every call does nothing unless QedConfig.IS_TEST is true. The
 * single-message methods log under the fixed tag, and buildMessage appends the caller's class,
 * method and line. The overloads that take a Throwable log at error level under a separate
 * "EXCEPTION" tag, whatever their method letter, and also print the stack trace to standard error.
 */
package com.quatefen.qed.utils.Log;

import android.util.Log;

import com.quatefen.qed.constant.QedConfig;

/**
 * 日志打印Util, 通过QedConfig.IS_TEST开关控制是否打印
 * 
 */
public class LogUtil {
    private final static String TAG = "QED";

    public static void v(String indicate) {
        if (QedConfig.IS_TEST) {
        	Log.v(TAG, buildMessage(indicate));
        }
    }
    
    public static void v(String indicate, Throwable exception) {
        if (QedConfig.IS_TEST) {
        	Log.e("EXCEPTION", "##异常信息##:[" + indicate + "]");
            exception.printStackTrace();
        }
    }
    
    public static void d(String indicate) {
        if (QedConfig.IS_TEST) {
        	Log.d(TAG, buildMessage(indicate));
        }
    }

    /**
     * Logs at error level through buildMessage, just as e(String) does.
     */
    public static void x(String indicate) {
        if (QedConfig.IS_TEST) {
        	Log.e(TAG, buildMessage(indicate));
        }
    }
    
    public static void d(String indicate, Throwable exception) {
        if (QedConfig.IS_TEST) {
            Log.e("EXCEPTION", "##异常信息##:[" + indicate + "]");
            exception.printStackTrace();
        }
    }

    public static void i(String indicate) {
        if (QedConfig.IS_TEST) {
        	Log.i(TAG, buildMessage(indicate));
        }
    }

    public static void i(String indicate, Throwable exception) {
        if (QedConfig.IS_TEST) {
            Log.e("EXCEPTION", "##异常信息##:[" + indicate + "]");
            exception.printStackTrace();
        }
    }

    public static void e(String indicate) {
        if (QedConfig.IS_TEST) {
        	Log.e(TAG, buildMessage(indicate));
        }
    }

    public static void w(String indicate) {
        if (QedConfig.IS_TEST) {
        	Log.w(TAG, buildMessage(indicate));
        }
    }

    public static void w(String indicate, Throwable exception) {
        if (QedConfig.IS_TEST) {
        	Log.e("EXCEPTION", "##异常信息##:[" + indicate + "]");
            exception.printStackTrace();
        }
    }

    /**
     * 无提示的异常信息
     * @param e 异常
     */
    public static void w(Throwable e) {
        if (QedConfig.IS_TEST) {
        	// Passing the throwable makes logcat show its stack trace with no message text, and no
        	// caller location is appended.
        	Log.w(TAG, e);
        }
    }

    public static void e(String indicate, Throwable exception) {
        if (QedConfig.IS_TEST) {
        	// This is the only message-plus-throwable overload that also hands the exception to
        	// Log.e, so logcat gets the stack trace as well as standard error.
        	Log.e("EXCEPTION", "##异常信息##:[" + indicate + "]", exception);
            exception.printStackTrace();
        }
    }

    // 在消息后附加调用者的类名、方法名和行号
    private static String buildMessage(String msg) {
        StackTraceElement caller = new Throwable().fillInStackTrace().getStackTrace()[2];
        return new StringBuilder().append(msg).append("\t").append("#").append(caller.getClassName())
                .append(".").append(caller.getMethodName()).append("()|:").append(caller.getLineNumber())
                .toString();
    }

}
