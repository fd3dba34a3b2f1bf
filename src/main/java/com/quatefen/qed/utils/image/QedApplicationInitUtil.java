package com.quatefen.qed.utils.image;

import android.content.Context;

import com.ctrip.android.asyncimageloader.core.ImageLoader;
import com.ctrip.android.asyncimageloader.core.ImageLoaderConfiguration;
import com.quatefen.qed.common.AppContext;

/**
 * 应用启动时的初始化
 */
public class QedApplicationInitUtil {

	/**
	 * 磁盘缓存大小 50M
	 */
	private static final int DISC_CACHE_SIZE = 50 * 1024 * 1024;

	/**
	 * 初始化图片加载，只初始化一次
	 */
	public static void initImageLoader(Context context) {
		if (AppContext.bImageInited) {
			return;
		}
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.threadPoolSize(3)
				.denyCacheImageMultipleSizesInMemory()
				.discCacheSize(DISC_CACHE_SIZE)
				.build();
		ImageLoader.getInstance().init(config);
		AppContext.bImageInited = true;
	}
}
