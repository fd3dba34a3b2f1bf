/*
 * Returns values that depend on the distribution channel: a support phone number, update prompt
 * text and a memory-tip flag.
 */
package com.quatefen.qed.utils;

/****
 * 对不同渠道进行处理
 */
public class ChannelManageUtil {
    
	//根据不同渠道设置800号码
    public static String getTelNumberStr(){
    	String strTelNumber = "4000000000";
    	// The channel is read from SOURCEID_INT; only channel 9314 replaces the default number.
    	int iId=BusinessCommonParameter.SOURCEID_INT;
    	switch(iId) {
        case 9314:
        	strTelNumber = "4000000001";
        	break;
        default:
        	break;
    	}
    	
    	return strTelNumber;
    }
    
  //更新提示内容
    public static String getUpdateStr(){
    	// Always returns an empty string for every channel.
    	String strUpdateContent = "";
    	
    	return strUpdateContent;
    }
    
    //是否显示内存提示
    public static boolean isShowMemoryTip(){
    	// Always returns false, so no channel shows the memory tip.
    	boolean isShow = false;
    	
    	return isShow;
    }
}
