/*
 * Provides a generic key-to-object store in which every put, get, contains, remove and clear locks
 * the backing HashMap, so each operation runs whole when called from different threads. Subclasses
 * fix the key type; SessionCache uses SessionCacheEnum.
 */
package com.quatefen.qed.cache;

import java.util.HashMap;

public class BasicRepertoryCache<K> extends CacheBean
{
    private HashMap<K, Object> attributeMap = new HashMap<K, Object>(16);

    public void put(K key, Object object)
    {
        synchronized (attributeMap)
        {
            attributeMap.put(key, object);
        }
    }

    public Object get(K key)
    {
        synchronized (attributeMap)
        {
            // A missing key and a key stored with null both return null, so use contains to tell
            // the two apart.
            if (attributeMap.containsKey(key))
            {
                return attributeMap.get(key);
            }
            else
            {
                return null;
            }
        }
    }

    public void clear()
    {
        synchronized (attributeMap)
        {

            attributeMap.clear();
        }

    }

    public boolean contains(K key)
    {
        synchronized (attributeMap)
        {
            return attributeMap.containsKey(key);
        }
    }

    public void remove(K key)
    {
        synchronized (attributeMap)
        {
            if (attributeMap.containsKey(key))
            {
                attributeMap.remove(key);
            }

        }

    }
}
