/*
 * An image-loader callback that shows a default placeholder stretched with FIT_XY while an image
 * loads or after it fails, then applies the configured scale type once a bitmap arrives. On
 * failure, or on completion with an empty URL or no bitmap, it evicts the URL from the loader's
 * memory cache and deletes its disk-cache file, so a later load fetches it again. The view passed
 * in must be an ImageView, because it is cast without a check.
 */
package com.quatefen.qed.utils.image;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.ctrip.android.asyncimageloader.cache.memory.MemoryCacheAware;
import com.ctrip.android.asyncimageloader.core.ImageLoader;
import com.ctrip.android.asyncimageloader.core.assist.FailReason;
import com.ctrip.android.asyncimageloader.core.assist.ImageLoadingListener;
import com.quatefen.qed.R;
import com.quatefen.qed.utils.StringUtils;

import java.io.File;

public class QedImageLoadingListener  implements ImageLoadingListener{

	/**
	 * Scale type applied to a successfully loaded image; it defaults to CENTER_CROP and is changed
	 * through setLoadingCompleteScaleType before loading.
	 */
	private ScaleType mScaleType =  ScaleType.CENTER_CROP;
	 
	
	@Override
	public void onLoadingCancelled(String url, View v) {
		 
		
	}

	@Override
	public void onLoadingComplete(String url, View v, Bitmap bitmap) {
		if(v!=null){
		ImageView image = (ImageView) v;
		
		if(StringUtils.emptyOrNull(url) || bitmap == null){
			cleanMemByUrl(url);
			// FIT_XY matches the placeholder handling in onLoadingStarted and onLoadingFailed.
			image.setScaleType(ScaleType.FIT_XY);
			image.setImageResource(R.mipmap.img_default);
		}else{
			image.setScaleType(mScaleType);
		}}
	}

	@Override
	public void onLoadingFailed(String url, View v, FailReason failReason) {
		if(v!=null){
		cleanMemByUrl(url);
		
		ImageView image = (ImageView) v;
		
		image.setScaleType(ScaleType.FIT_XY);
		image.setImageResource(R.mipmap.img_default);}
	}

	@Override
	public void onLoadingProgress(int progress) {
		
		
	}

	@Override
	public void onLoadingStarted(String url, View v) {
		
		if(v!=null){
		ImageView image = (ImageView) v;
		image.setScaleType(ScaleType.FIT_XY);
		image.setImageResource(R.mipmap.img_default);}
	}
	
	
	public void setLoadingCompleteScaleType(ScaleType _scaleType){
		this.mScaleType = _scaleType;
	}
	
	/** 清除缓存中的内存和磁盘
	 */
	private void cleanMemByUrl(String url){
		
		MemoryCacheAware<String, Bitmap> mem = ImageLoader.getInstance().getMemoryCache();
		
		// Removes the entry only when one is cached for this URL.
		if(mem.get(url) != null){
			mem.remove(url);
		}
		
		// The disk cache maps the URL to a file; deleting it here keeps the bad image from being
		// served from disk on the next load.
		File file = ImageLoader.getInstance().getDiscCache().get(url);
		if(file != null && file.exists()){
			file.delete();
		}
	}

}
