/*
 * Stand-in for the ctrip async image loader's listener (a renamed Universal-Image-Loader, not served
 * by any registry): ImageLoader calls it from universal-image-loader 1.9.5's loading and progress
 * callbacks.
 */
package com.ctrip.android.asyncimageloader.core.assist;

import android.graphics.Bitmap;
import android.view.View;

public interface ImageLoadingListener {

	void onLoadingStarted(String imageUri, View view);

	void onLoadingFailed(String imageUri, View view, FailReason failReason);

	void onLoadingComplete(String imageUri, View view, Bitmap loadedImage);

	void onLoadingCancelled(String imageUri, View view);

	/** Download progress, 0-100. */
	void onLoadingProgress(int progress);
}
