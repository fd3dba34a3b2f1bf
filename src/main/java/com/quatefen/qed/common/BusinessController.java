/*
 * Provides static, process-wide storage for the Application reference, a BITMAP string and string
 * attributes keyed by CacheKeyEnum, plus a clock in Unix seconds. Attribute writes, reads and
 * removals all synchronize on the shared map. Reads always return a string and never null.
 */
package com.quatefen.qed.common;

import android.app.Application;

import com.quatefen.qed.cache.CacheKeyEnum;
import com.quatefen.qed.util.StringUtil;

import java.util.HashMap;

public class BusinessController
{

    private static Application mainApplication;
    private static HashMap<CacheKeyEnum, Object> attributeMap = new HashMap<CacheKeyEnum, Object>(16);
    private static String BITMAP = "";

    public static String getBITMAP()
    {
        return BITMAP;
    }

    public static void setBITMAP(String BITMAP)
    {
        BusinessController.BITMAP = BITMAP;
    }

    public static Application getApplication()
    {
        return mainApplication;
    }

    public static void setApplication(Application application)
    {
        mainApplication = application;
    }

    public static void setAttribute(CacheKeyEnum key, String value)
    {
        synchronized (attributeMap)
        {
            attributeMap.put(key, value);
        }
    }

    public static String getAttribute(CacheKeyEnum key)
    {
        // A missing key, or one stored with null, reads back as the empty string.
        String retStr = "";
        synchronized (attributeMap)
        {
            if (attributeMap.containsKey(key) && attributeMap.get(key) != null)
                retStr = attributeMap.get(key) + "";
        }
        // A client_id shorter than 20 characters, the empty string included, is replaced by twenty
        // zeros; for example, a stored 12-character id reads back as the zero string.
        if (key == CacheKeyEnum.client_id)
        {
            String defaultStr = "00000000000000000000";
            return (StringUtil.emptyOrNull(retStr) || retStr.length() < 20) ? defaultStr
                    : retStr;
        }
        return retStr;
    }

    public static void removeAttribute(CacheKeyEnum key)
    {
        synchronized (attributeMap)
        {
            if (attributeMap.containsKey(key))
            {
                attributeMap.remove(key);
            }

        }
    }

    public static String getSystemCurrentTime()
    {
        // Integer division truncates milliseconds to whole seconds since the epoch; for example,
        // 1700000000123 ms gives "1700000000".
        String currentTime = System.currentTimeMillis() / 1000+"";
        return currentTime;
    }

}
