package com.quatefen.qed.ui.FancyCoverFlow;

import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * Memory cache of the bitmaps Volley's ImageLoader fetches, one for the whole app, holding up to
 * an eighth of the heap; the least recently used bitmaps go first.
 */
public class MyImageCache implements ImageLoader.ImageCache {

	private static MyImageCache instance;

	private final LruCache<String, Bitmap> cache;

	private MyImageCache() {
		int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
		cache = new LruCache<String, Bitmap>(maxKb) {
			@Override
			protected int sizeOf(String url, Bitmap bitmap) {
				return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
			}
		};
	}

	/**
	 * The activity is not needed and may be null (QedFinancialPlanner asks from a field
	 * initializer, before it is attached).
	 */
	public static synchronized MyImageCache getImageCache(FragmentActivity activity) {
		if (instance == null) {
			instance = new MyImageCache();
		}
		return instance;
	}

	@Override
	public Bitmap getBitmap(String url) {
		return cache.get(url);
	}

	@Override
	public void putBitmap(String url, Bitmap bitmap) {
		cache.put(url, bitmap);
	}

	/**
	 * Drops every cached bitmap (on logout).
	 */
	public static synchronized void deleteAllFile() {
		if (instance != null) {
			instance.cache.evictAll();
		}
	}
}
