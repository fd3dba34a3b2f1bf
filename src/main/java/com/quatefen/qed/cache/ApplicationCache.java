/*
 * Holds one eagerly created, process-wide instance, reached through getInstance, of a
 * BasicRepertoryCache keyed by ApplicationCacheEnum, whose only key is loginStatusEnum.
 */
package com.quatefen.qed.cache;

import com.quatefen.qed.utils.cache.BasicRepertoryCache;

public class ApplicationCache extends BasicRepertoryCache<ApplicationCache.ApplicationCacheEnum>
{
    private static ApplicationCache instance = new ApplicationCache();

    private ApplicationCache()
    {

    }

    public static ApplicationCache getInstance()
    {
        return instance;
    }

    public static enum ApplicationCacheEnum
    {
        loginStatusEnum;
    }
}
