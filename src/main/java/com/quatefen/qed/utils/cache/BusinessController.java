/*
 * Holds app-wide values in static fields, shared by every caller for the life of the process: a
 * map keyed by CacheKeyEnum, the Application instance and a BITMAP string. Only map access is
 * synchronized, on the map itself; the Application and BITMAP fields are read and written without
 * locking.
 */
package com.quatefen.qed.utils.cache;

import android.app.Application;

import com.quatefen.qed.utils.StringUtils;

import java.util.HashMap;

/**
 * 该缓存主要用于存储一些经常需要使用的值
 */
public class BusinessController {
    private static HashMap<CacheKeyEnum, Object> attributeMap = new HashMap<CacheKeyEnum, Object>(16);
	private static Application mainApplication;
	private static String BITMAP = "";
	
	public static String getBITMAP(){
		return BITMAP;
	}
	public static void setBITMAP(String bitm){
		BITMAP = bitm;
	}
	
    public static Application getApplication() {
    	return mainApplication;
    }
    
    public static void setApplication(Application application) {
    	mainApplication = application;
    }
    
    /**
     * 设置参数
     * 
     */
    public static void setAttribute(CacheKeyEnum key,String value) {
        synchronized (attributeMap) {
        	attributeMap.put(key, value);
        }
    }

    /**
     * 获得属性值
     * 
     * @return 如果不存在，则返回空字符串；client_id无效时返回20个0
     */
    public static String getAttribute(CacheKeyEnum key) {
    	String retStr = "";
        synchronized (attributeMap) {
            if (attributeMap.containsKey(key) && attributeMap.get(key) != null) {
            	// Concatenating with "" turns whatever object was stored into its string form.
            	retStr = "" + attributeMap.get(key);
            }
        }
        // For client_id, a value that StringUtils.emptyOrNull rejects or that is shorter than 20
        // characters is replaced by twenty zeros; e.g. a stored "12345" comes back as the zeros,
        // while a 24-character id is returned unchanged.
        if (key == CacheKeyEnum.client_id && ((StringUtils.emptyOrNull(retStr)) || (retStr.length() < 20))) {
            retStr = "00000000000000000000";
        }
        return retStr;
    }
    
    /**
     * 删除属性表中的某个属性值
     */
    public static void removeAttribute(CacheKeyEnum key) {
        synchronized (attributeMap) {
            if (attributeMap.containsKey(key)) {
                attributeMap.remove(key);
            }
        }
    }
    
    /**
     * 将系统的当前时间取10位返回
     */
    public static String getSystemCurrentTime() {
        // Integer division by 1000 drops the milliseconds, giving whole seconds since the epoch;
        // e.g. 1500000000999 ms becomes "1500000000".
        return "" + System.currentTimeMillis() / 1000;
    }
}
