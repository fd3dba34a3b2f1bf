/*
 * Empty base type for caches; extending Binder makes every cache instance an android.os.Binder.
 */
package com.quatefen.qed.utils.cache;

import android.os.Binder;

/**
 * 缓存的基本类型
 */
public class CacheBean extends Binder{

    public CacheBean() {}
}
