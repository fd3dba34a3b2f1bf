/*
 * Compresses a Bitmap to a JPEG in the app cache directory and uploads it, reporting through an
 * IHttpSenderCallBacks<String> kept in a field. uploadUserImg sets that field first, then sends
 * the file as parameter "file" through the inherited upload under the name "uploadImg".
 * parseProperty later uses the same field to report success or failure. getServiceUrl returns
 * QedConfig.UPLOAD_IMAGE only for "uploadImg" and an empty string for any other name.
 */
package com.quatefen.qed.http;

import android.content.Context;
import android.graphics.Bitmap;

import com.quatefen.qed.common.Parameter;
import com.quatefen.qed.constant.QedConfig;
import com.quatefen.qed.http.sender.IHttpSenderCallBacks;
import com.quatefen.qed.utils.StringUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PostImageHttp extends HttpService {
    private IHttpSenderCallBacks<String> callback;
    private String filePath = "";

    public PostImageHttp(Context context) {
        super(context);
        filePath = context.getCacheDir().getAbsolutePath();
    }

    /**
     * 头像上传
     */
    public void uploadUserImg(Bitmap bitmap,
                                   IHttpSenderCallBacks<String> callback) {
        this.callback = callback;
        File file = getFile(bitmap);
        if (file != null) {
            List<Parameter> parameters = new ArrayList<Parameter>();
            parameters.add(new Parameter("file", file));

            // A non-empty result from upload is reported as a failure with an empty JSONObject.
            // When getFile returns null, no request is made and the callback is never called.
            if (!StringUtils.emptyOrNull(upload("uploadImg", parameters)) && callback != null) {
                callback.onFail(new JSONObject());
            }
        }

    }

    private File getFile(Bitmap bitmap) {
        // The path is the same on every call, so the previous image file is replaced.
        String filename = filePath + "/image" + ".jpg";
        File f = null;
        if (bitmap != null && !StringUtils.emptyOrNull(filename)) {
            try {
                FileOutputStream fout = new FileOutputStream(filename);
                // The JPEG is written at quality 60. The finally block closes the stream even if
                // compress throws. Any exception is printed, f stays null and the caller skips the
                // upload.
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
        if ("uploadImg".equals(method)) {
            // Example: {"code":0,"data":[{"img":"a"}]} gives onSuccess("a"). A missing "data" key
            // makes getJSONArray throw, and that exception leaves the method.
            if (jsonObject.getInt("code") == 0
                    && jsonObject.getJSONArray("data") != null) {
                String img = jsonObject.getJSONArray("data").getJSONObject(0)
                        .getString("img");
                if (callback != null) {
                    callback.onSuccess(img);
                }
            } else {
                // Failure passes a new empty JSONObject, so fields such as code from the response
                // do not reach the callback.
                JSONObject jsonObject2 = new JSONObject();
                if (callback != null) {
                    callback.onFail(jsonObject2);
                }
            }

        }

    }
}
