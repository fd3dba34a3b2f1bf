/*
 * A generic key-to-object store in which every operation locks the same HashMap, so each single
 * call is atomic against the others across threads. Values may be of any type, and callers cast
 * what they read back. Extending CacheBean also makes each instance an android.os.Binder.
 */
package com.quatefen.qed.utils.cache;

import java.util.HashMap;

/**
 * 基本仓库缓存类，适用于 基于对象的存储，以及相关操作的封装，该类封装的对象只是最基本的操作
 */
public class BasicRepertoryCache<K> extends CacheBean {

    private HashMap<K, Object> attributeMap = new HashMap<K, Object>(16);

    public BasicRepertoryCache() {
    }

    /**
     * 给属性表添加属性
     */
    public void put(K key, Object value) {
        synchronized (attributeMap) {
            attributeMap.put(key, value);
        }
    }

    /**
     * 获得属性值
     * 
     * @return 如果不存在，则返回null
     */
    public Object get(K key) {
        synchronized (attributeMap) {
            // Returns null both for an absent key and for a key stored with null; use contains to
            // tell them apart.
            if (attributeMap.containsKey(key))
                return attributeMap.get(key);
            else
                return null;
        }
    }

    /**
     * 清空属性表
     */
    public void clear() {
        synchronized (attributeMap) {
            attributeMap.clear();
        }
    }

    /**
     * 判断是否包含某个属性值
     */
    public boolean contains(K key) {
        synchronized (attributeMap) {
            return attributeMap.containsKey(key);
        }
    }

    /**
     * 删除属性表中的某个属性值
     */
    public void remove(K key) {
        synchronized (attributeMap) {
            if (attributeMap.containsKey(key))
                attributeMap.remove(key);
        }
    }

}
