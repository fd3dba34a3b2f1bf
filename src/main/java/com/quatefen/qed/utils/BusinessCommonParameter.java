package com.quatefen.qed.utils;

/**
 * 业务公共参数
 */
public class BusinessCommonParameter {

	/**
	 * 渠道号，ChannelManageUtil按它选择客服电话
	 */
	public static int SOURCEID_INT = 0;
}
