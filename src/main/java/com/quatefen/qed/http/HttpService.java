/*
 * Abstract base for multipart upload services: a subclass maps a method name to a URL and parses
 * the reply text. upload builds the request from a parameter list and sends it on a fresh client
 * with 30-second timeouts. It hands a 200 body to parseProperty and returns an error text that
 * stays empty on success.
 */
package com.quatefen.qed.http;

import android.content.Context;

import com.quatefen.qed.common.Parameter;
import com.quatefen.qed.utils.Log.LogUtil;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public abstract class HttpService {
	private final String TAG = "HttpService";

	private int TIMEOUT = 30000;

	protected HttpService(Context context) { }

	/**
	 * Receives the body of a 200 response and the method name. Exceptions it throws are printed by
	 * parseProperty_ and never reach the value upload returns.
	 */
	protected abstract void parseProperty(String content,String URL)throws Exception ;

	protected abstract String getServiceUrl(String methodName);

	private String getPostUrl(String methodName){
		return getServiceUrl(methodName);
	}

	/**
	 * Returns "" when the status was 200, and otherwise a message such as "httpResponseCode:500"
	 * or the exception's toString. A failed parse still returns "".
	 */
	protected String upload(String methodName,List<Parameter> parameter) {
		String errorMsg = "";
		HttpPost httpPost;
		HttpClient httpclient = null;
		try {
			String serviceUrl = getPostUrl(methodName);
			LogUtil.d("serviceUrl---------->" + serviceUrl);
			httpPost = new HttpPost(serviceUrl);
			MultipartEntity mpEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
			if (parameter != null && !parameter.isEmpty()) {
				for (int i = 0; i < parameter.size(); i++) {
					Parameter p = parameter.get(i);
					// Only the exact key "file" is sent as a file part, and its value must be a
					// File; every other value is sent as its toString text.
					if ("file".equals(p.getKey())) {
						mpEntity.addPart(p.getKey(), new FileBody((File) p.getValue()));
					} else {
						mpEntity.addPart(p.getKey(),new StringBody(p.getValue().toString()));
					}
				}
				httpPost.setEntity(mpEntity);
			}
			httpclient = new DefaultHttpClient();
			HttpParams parameters = httpclient.getParams();
			HttpConnectionParams.setConnectionTimeout(parameters, 30000);
			HttpConnectionParams.setSoTimeout(parameters, 30000);
			// Sets the same 30-second limits again through the raw parameter names, using the
			// TIMEOUT field.
			parameters.setParameter("http.connection.timeout",TIMEOUT);
			parameters.setParameter("http.socket.timeout", TIMEOUT);
			HttpResponse httpResponse = httpclient.execute(httpPost);
			String result = "";
			int status = httpResponse.getStatusLine().getStatusCode();
			LogUtil.d("httpResponseCode--------->" + status);
			if (status == 200) {
				result = EntityUtils.toString(httpResponse.getEntity());
			} else {
				errorMsg = "httpResponseCode:" + status;
			}
			// On a non-200 status the result is still "", so parseProperty_ skips parsing.
			parseProperty_(result,methodName);
		}catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			errorMsg = e.toString();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			errorMsg = e.toString();
		} catch (IOException e) {
			e.printStackTrace();
			errorMsg = e.toString();
		}catch (Exception e) {
			e.printStackTrace();
			errorMsg = e.toString();
		} finally {
			// The client is created per call, so its connection manager is shut down in every
			// outcome once the client exists.
			if (httpclient != null) {
				httpclient.getConnectionManager().shutdown();
			}
		}
		return errorMsg;
	}

	/**
	 * Null or empty text is ignored, and any exception from the subclass parser is only printed.
	 */
	private void parseProperty_(String object,String methodName) {
		if(object == null || "".equals(object)){
			return;
		}
		try { parseProperty(object,methodName);
		} catch (RuntimeException e) { e.printStackTrace();
		} catch (Exception e) { e.printStackTrace(); }
	}

}
