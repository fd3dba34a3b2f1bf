/*
 * Drives the placeholder and scale type of an ImageView across an async image load. While loading
 * it shows a default drawable with FIT_XY, and once a bitmap arrives it applies the configured
 * scale type. After a failure or an empty result it shows the default drawable again and drops the
 * URL's cached copies, so the next request for that URL fetches it afresh.
 */
package com.quatefen.qed.image;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.ctrip.android.asyncimageloader.cache.memory.MemoryCacheAware;
import com.ctrip.android.asyncimageloader.core.ImageLoader;
import com.ctrip.android.asyncimageloader.core.assist.FailReason;
import com.ctrip.android.asyncimageloader.core.assist.ImageLoadingListener;
import com.quatefen.qed.R;
import com.quatefen.qed.util.StringUtil;

import java.io.File;

/**
 * 描述： 设置统一的图片加载响应里面（异步回调显示、错误显示、统一设置加载后图片是显示方式
 */
public class QedImageLoadingListener implements ImageLoadingListener
{

	/**
	 * Applied only on successful completion; setLoadingCompleteScaleType changes it for loads that
	 * complete after the call.
	 */
	private ImageView.ScaleType mScaleType = ImageView.ScaleType.CENTER_CROP;

	@Override
	public void onLoadingCancelled(String url, View view)
	{

	}

	@Override
	public void onLoadingComplete(String url, View view, Bitmap loadedImage)
	{
		if (view != null)
		{
			// The view is cast without a check, so this listener must only be attached to
			// ImageView targets.
			ImageView imageView = (ImageView) view;
			if (StringUtil.emptyOrNull(url) || loadedImage == null)
			{
				//需要区分开什么时候清除缓存
				cleanMemByUrl(url);

				imageView.setScaleType(ImageView.ScaleType.FIT_XY);

				imageView.setImageResource(R.drawable.img_default);
			}
			else
			{
				imageView.setScaleType(mScaleType);
			}
		}

	}

	@Override
	public void onLoadingFailed(String url, View view, FailReason failReason)
	{
		if (view != null)
		{
			cleanMemByUrl(url);

			ImageView imageView = (ImageView) view;
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);

			imageView.setImageResource(R.drawable.img_default);
		}
	}

	@Override
	public void onLoadingProgress(int progress)
	{

	}

	@Override
	public void onLoadingStarted(String url, View view)
	{
		if (view != null)
		{
			ImageView imageView = (ImageView) view;
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setImageResource(R.drawable.img_default);
		}
	}

	public void setLoadingCompleteScaleType(ImageView.ScaleType _scaleType)
	{
		mScaleType = _scaleType;
	}

	private void cleanMemByUrl(String url)
	{
		// Eviction covers both caches of the shared ImageLoader: the memory entry if present, then
		// the disk file if it exists.
		MemoryCacheAware<String, Bitmap> mem = ImageLoader.getInstance().getMemoryCache();
		Bitmap bmp = mem.get(url);
		if (bmp != null)
		{
			mem.remove(url);
		}
		File file = ImageLoader.getInstance().getDiscCache().get(url);
		if (file != null && file.exists())
		{
			file.delete();
		}
	}

}
