/*
 * Uploads a Bitmap as a JPEG and reports the server's answer through an
 * IHttpSenderCallBack<String>. uploadUserImg stores the callback, writes the bitmap into the cache
 * directory with getFile, and sends the file as parameter "file" through the inherited upload
 * under the method name "uploadImg". getServiceUrl maps that name to QedConfig.UPLOAD_IMAGE.
 * parseProperty reads the response for the same name and calls the stored callback, so the field
 * must be set before upload runs.
 */
package com.quatefen.qed.http;

import android.content.Context;
import android.graphics.Bitmap;

import com.quatefen.qed.common.Parameter;
import com.quatefen.qed.constant.QedConfig;
import com.quatefen.qed.http.sender.IHttpSenderCallBack;
import com.quatefen.qed.utils.StringUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ImageHttp extends HttpService {
	private IHttpSenderCallBack<String> callback;
	private String filePath = "";

	public ImageHttp(Context context) {
		super(context);
		filePath = context.getCacheDir().getAbsolutePath();
	}

	/**
	 * 头像上传
	 */
	public void uploadUserImg(Bitmap bitmap,
			IHttpSenderCallBack<String> callback) {
		this.callback = callback;
		File file = getFile(bitmap);
		if (file != null) {
			List<Parameter> parameters = new ArrayList<Parameter>();
			parameters.add(new Parameter("file", file));

			// A non-empty string returned by upload counts as failure and is reported with an
			// empty JSONObject. When getFile returns null, nothing is sent and no callback fires.
			if (!StringUtils.emptyOrNull(upload("uploadImg", parameters)) && callback != null) {
				callback.onFail(new JSONObject());
			}
		}

	}

	private File getFile(Bitmap bitmap) {
		// The name is fixed, so each call overwrites the previous image in the cache directory.
		String filename = filePath + "/image" + ".jpg";
		File f = null;
		if (bitmap != null && !StringUtils.emptyOrNull(filename)) {
			try {
				FileOutputStream fout = new FileOutputStream(filename);
				try {
					bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fout);
					fout.flush();
				} finally {
					fout.close();
				}
				f = new File(filename);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return f;
	}

	@Override
	protected String getServiceUrl(String method) {
		String url = "";
		if ("uploadImg".equals(method)) {
			url = QedConfig.UPLOAD_IMAGE;
		}
		return url;
	}

	@Override
	protected void parseProperty(String data, String method) throws Exception {
		JSONObject jsonObject = new JSONObject(data);
		// Success needs code 0, and it passes the "img" string of the first element of "data". Any
		// other code sends the whole parsed response to onFail.
		if ("uploadImg".equals(method)) {
			if (jsonObject.getInt("code") == 0
					&& jsonObject.getJSONArray("data") != null) {
				String img = jsonObject.getJSONArray("data").getJSONObject(0)
						.getString("img");
				if (callback != null) {
					callback.onSuccess(img);
				}
			} else {
				if (callback != null) {
					callback.onFail(jsonObject);
				}
			}

		}

	}
}
