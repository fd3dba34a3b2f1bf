package com.quatefen.qed.constant;

import com.quatefen.qed.BuildConfig;

/**
 * 编译开关
 */
public class QedConfig {

	/**
	 * 测试包开关，控制日志打印和推送调试模式
	 */
	public static boolean IS_TEST = BuildConfig.DEBUG;

	/**
	 * 图片上传地址，由H5页面传入上传路径后设置
	 */
	public static String UPLOAD_IMAGE = "";
}
