/*
 * Stand-in for the ctrip async image loader (a renamed Universal-Image-Loader, not served by any
 * registry). Hands every call on to the universal-image-loader 1.9.5 singleton: display requests,
 * memory cache, disc cache and init; the app's listener gets UIL's callbacks, and its download
 * progress as a percentage.
 */
package com.ctrip.android.asyncimageloader.core;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.ctrip.android.asyncimageloader.cache.memory.MemoryCacheAware;
import com.ctrip.android.asyncimageloader.core.assist.FailReason;
import com.ctrip.android.asyncimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

public class ImageLoader {

	private static volatile ImageLoader instance;

	private final com.nostra13.universalimageloader.core.ImageLoader loader;

	protected ImageLoader() {
		loader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
	}

	public static ImageLoader getInstance() {
		if (instance == null) {
			synchronized (ImageLoader.class) {
				if (instance == null) {
					instance = new ImageLoader();
				}
			}
		}
		return instance;
	}

	public synchronized void init(ImageLoaderConfiguration configuration) {
		loader.init(configuration.getConfiguration());
	}

	public void displayImage(String uri, ImageView imageView) {
		loader.displayImage(uri, imageView);
	}

	public void displayImage(String uri, ImageView imageView, DisplayImageOptions options,
			ImageLoadingListener listener) {
		ListenerAdapter adapter = listener == null ? null : new ListenerAdapter(listener);
		loader.displayImage(uri, imageView, options == null ? null : options.getOptions(), adapter, adapter);
	}

	public void clearMemoryCache() {
		loader.clearMemoryCache();
	}

	public MemoryCacheAware<String, Bitmap> getMemoryCache() {
		final MemoryCache cache = loader.getMemoryCache();
		return new MemoryCacheAware<String, Bitmap>() {
			@Override
			public Bitmap get(String key) {
				return cache.get(key);
			}

			@Override
			public Bitmap remove(String key) {
				return cache.remove(key);
			}
		};
	}

	public DiskCache getDiscCache() {
		return loader.getDiskCache();
	}

	/** Passes UIL's callbacks to the app's listener; progress goes as 0-100. */
	private static class ListenerAdapter implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener,
			ImageLoadingProgressListener {

		private final ImageLoadingListener listener;

		ListenerAdapter(ImageLoadingListener listener) {
			this.listener = listener;
		}

		@Override
		public void onLoadingStarted(String imageUri, View view) {
			listener.onLoadingStarted(imageUri, view);
		}

		@Override
		public void onLoadingFailed(String imageUri, View view,
				com.nostra13.universalimageloader.core.assist.FailReason failReason) {
			listener.onLoadingFailed(imageUri, view, new FailReason(failReason));
		}

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			listener.onLoadingComplete(imageUri, view, loadedImage);
		}

		@Override
		public void onLoadingCancelled(String imageUri, View view) {
			listener.onLoadingCancelled(imageUri, view);
		}

		@Override
		public void onProgressUpdate(String imageUri, View view, int current, int total) {
			if (total > 0) {
				listener.onLoadingProgress((int) (current * 100L / total));
			}
		}
	}
}
