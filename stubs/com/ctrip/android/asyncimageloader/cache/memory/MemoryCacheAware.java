/*
 * Stand-in for the ctrip async image loader's memory cache interface (a renamed Universal-Image-Loader,
 * not served by any registry): ImageLoader.getMemoryCache() returns one that reads and removes
 * entries of universal-image-loader 1.9.5's memory cache.
 */
package com.ctrip.android.asyncimageloader.cache.memory;

public interface MemoryCacheAware<K, V> {

	V get(K key);

	V remove(K key);
}
