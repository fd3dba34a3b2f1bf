package com.quatefen.qed.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 图片处理
 */
public class ImageHelper {

	/**
	 * 从资源读取图片，按比例缩小到不超过maxWidth x maxHeight
	 *
	 * @return 资源不是位图时返回null
	 */
	public static Bitmap getBitmapByResource(Context context, int resId, int maxWidth, int maxHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(context.getResources(), resId, options);
		int sampleSize = 1;
		while (options.outWidth / (sampleSize * 2) >= maxWidth
				&& options.outHeight / (sampleSize * 2) >= maxHeight) {
			sampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sampleSize;
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId, options);
		if (bitmap == null) {
			return null;
		}
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		if (width <= maxWidth && height <= maxHeight) {
			return bitmap;
		}
		float scale = Math.min((float) maxWidth / width, (float) maxHeight / height);
		Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
				Math.max(1, Math.round(height * scale)), true);
		if (scaled != bitmap) {
			bitmap.recycle();
		}
		return scaled;
	}
}
