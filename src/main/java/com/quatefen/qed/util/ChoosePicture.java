/*
 * Lets an Activity take a photo or pick one from the gallery and then crop it to a square.
 * startTakePicture or startGallery launches an activity for a result. The host's onActivityResult
 * must pass the result to onPictureResult, which starts the crop and saves the output to savePath.
 * takePath links the camera launch to its result.
 */
package com.quatefen.qed.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.io.File;

/**
 * 选择头像处理类
 */
public class ChoosePicture {
	public static final String TAG = ChoosePicture.class.getSimpleName();
	/**
	 * Request codes passed to startActivityForResult; onPictureResult uses them to tell which
	 * launch a result belongs to.
	 */
	public static final int REQUEST_CODE_CROP = 800;
	public static final int REQUEST_CODE_TAKE = 801;
	public static final int REQUEST_CODE_GALLERY = 802;
	public static final int REQUEST_CODE_GALLERY_KITKAT = 803;//4.4以上相册选择
	/**
	 * Output size of the crop in pixels, 640 by 640 by default; setCropSize changes it for crops
	 * started later.
	 */
	public int cropWidth = 640;
	public int cropHeight = 640;
	private Activity context;

	public ChoosePicture(Activity ctx) {
		context = ctx;
	}

	public void setCropSize(int width, int height) {
		cropWidth = width;
		cropHeight = height;
	}

	/**
	 * Saved so that a camera result with no data Intent can still find the photo file.
	 */
	private String takePath;

	/**
	 * 开始拍照
	 */
	public void startTakePicture(String path) {
		try {
			takePath = path;
			// An empty path is only logged; execution carries on.
			if (TextUtils.isEmpty(path)) {
				Log.e(TAG, "存储路径为空");
			}
			// 如果有SD卡
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				Uri uri = Uri.fromFile(new File(path));
				// The camera writes the full photo to this file.
				intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
				context.startActivityForResult(intent, REQUEST_CODE_TAKE);
			} else {
				Toast.makeText(context, "未找到SD卡", Toast.LENGTH_LONG).show();
			}
		} catch (ActivityNotFoundException ex) {
			ex.printStackTrace();
			Toast.makeText(context, "找不到相机", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * 进入相册
	 */
	public void startGallery() {
		Intent intent = new Intent();
		/* 开启Pictures画面Type设定为image */
		intent.setType("image/*");
		/* 使用Intent.ACTION_PICK这个Action */
		intent.setAction(Intent.ACTION_PICK);
		context.startActivityForResult(intent, REQUEST_CODE_GALLERY);
	}

	/**
	 * 裁剪图片
	 * 
	 * @param uri
	 *            原uri
	 * @param newUri
	 *            裁剪后存放的位置
	 */
	public void cropPicture(Uri uri, Uri newUri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		// An aspect ratio of 1:1 keeps the crop square before it is scaled to cropWidth by
		// cropHeight.
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", cropWidth);
		intent.putExtra("outputY", cropHeight);
		intent.putExtra("return-data", true);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, newUri); // 图像保存到这个uri地址
		intent.putExtra("outputFormat", "JPEG"); // 返回格式

		context.startActivityForResult(intent, REQUEST_CODE_CROP);
	}

	/**
	 * 用于Activty的onActivityResult中
	 */
	public void onPictureResult(int requestCode, int resultCode, Intent data,
			String savePath) {
		switch (requestCode) {
		case REQUEST_CODE_TAKE:	
		case REQUEST_CODE_GALLERY:		
			Uri newUri = Uri.fromFile(new File(savePath));
			// 0 is Activity.RESULT_CANCELED, so a cancelled camera or gallery result starts no
			// crop.
			if (resultCode == 0) {// 用户取消时不裁剪
			} else {
				// A camera launched with EXTRA_OUTPUT may return no data Intent, so the saved
				// takePath is used; a gallery result carries the picked image's Uri in getData.
				if (data == null) {
					Uri uri = Uri.fromFile(new File(takePath));
					cropPicture(uri, newUri);
				} else {
					Uri uri = data.getData();
					cropPicture(uri, newUri);
				}
			}
			break;
		// The cropped result is not processed here; the image is expected at savePath.
		case REQUEST_CODE_CROP:
			break;
		}
	}
}
