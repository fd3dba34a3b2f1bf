package com.quatefen.qed.utils.image;

import com.ctrip.android.asyncimageloader.core.DisplayImageOptions;
import com.ctrip.android.asyncimageloader.core.assist.ImageLoadingListener;

/**
 * 图片加载的统一显示配置和回调
 */
public class AsyncImageLoaderHelper {

	/**
	 * 内存和磁盘都缓存；加载中和失败时的默认图由QedImageLoadingListener设置
	 */
	public static DisplayImageOptions getQedDispalyImageOption() {
		return new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.build();
	}

	public static ImageLoadingListener getQedImageLoadingListener() {
		return new QedImageLoadingListener();
	}
}
