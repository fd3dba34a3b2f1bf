/*
 * Runs one HTTP request per AsyncTask. A static factory creates a new instance, stores the
 * handler, the request kind and the parameters, and starts the task with the URL. doInBackground
 * picks a form POST, a multipart POST or a GET, and the result returns to the handler on the main
 * thread. Every failure, including exceptions, becomes a ResponseEntity rather than being thrown.
 * The handler therefore always gets onSuccess for status 200 or onFailure otherwise, unless the
 * task is cancelled.
 */
package com.quatefen.qed.http;

import android.os.AsyncTask;

import com.quatefen.qed.utils.Log.LogUtil;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * http请求。
 */
public class AndroidHttp extends AsyncTask<String, Integer, AndroidHttp.ResponseEntity>{

	public static final int METHOD_POST = 1;
	public static final int METHOD_GET = 2;
	public static final int METHOD_POST_FILE = 3;
	
	private int method = METHOD_POST;

	/**
	 * Result passed from the worker thread to onPostExecute. A responseCode of 0 marks a request
	 * that failed before any status arrived, with content holding the exception class and message.
	 */
	public class ResponseEntity{
		public ResponseEntity(int responseCode, String content){
			this.responseCode = responseCode;
			this.content = content;
		}
		public ResponseEntity(){}
		
		private int responseCode;
		private String content;
	}
	
	private OnResponseHandler handler;
	private Map<String, String> params;
	private Map<String, Object> fileParams;
	/**
	 * A new instance per call is required because an AsyncTask can only be executed once.
	 */
	public static void post(String url, Map<String, String> params, OnResponseHandler handler){
		AndroidHttp androidHttp = new AndroidHttp();
		androidHttp.handler = handler;
		androidHttp.method = METHOD_POST;
		androidHttp.params = params;
		androidHttp.execute(url);
	}
	
	public static void postFile(String url, Map<String, Object> params, OnResponseHandler handler){
		AndroidHttp androidHttp = new AndroidHttp();
		androidHttp.handler = handler;
		androidHttp.method = METHOD_POST_FILE;
		androidHttp.fileParams = params;
		androidHttp.execute(url);
	}
	
	
	public static void get(String url, OnResponseHandler handler){
		AndroidHttp androidHttp = new AndroidHttp();
		androidHttp.handler = handler;
		androidHttp.method = METHOD_GET;
		androidHttp.execute(url);
	}

	private AndroidHttp(){}
	
	/**
	 * 取消请求
	 */
	public void cancel(){
		// Passing true lets the running thread be interrupted; AsyncTask then calls onCancelled
		// instead of onPostExecute.
		super.cancel(true);
	}

	@Override
	protected void onPreExecute() {
		if(handler != null){
			handler.onBeforeRequest();
		}
	}
	/**
	 * Runs off the main thread. text[0] is the URL given to execute, and any method value other
	 * than the two POST kinds is treated as a GET.
	 */
	@Override
	protected ResponseEntity doInBackground(String... text) {
		if(method == METHOD_POST){
			return requestPost(text[0], params);
		}else if(method == METHOD_POST_FILE){
			LogUtil.d(text[0] + fileParams);
			return requestPostFile(text[0], fileParams);
		}else{
			return requestGet(text[0]);
		}
	}
	
	@Override
	protected void onPostExecute(ResponseEntity result) {
		if(handler != null){
			// Only an exact 200 counts as success; 201, 204, redirects and the code-0 failures all
			// go to onFailure.
			if(result.responseCode == 200){
				handler.onSuccess(result.content);
			}else{
				handler.onFailure(result.responseCode, result.content);
			}
		}
	}
	@Override
	protected void onCancelled() {
		if(handler != null){
			handler.onCancelled();
		}
	}
	
	/*http接口*/
	protected ResponseEntity requestPost(String url, Map<String, String> params) {
		// Form POST with a new client per call. Each map entry becomes one form field, and the
		// reply body is decoded as UTF-8 unless the response declares another charset.
		HttpClient client;
		ResponseEntity entity;
		try {
			client = new DefaultHttpClient();
			HttpPost request = new HttpPost(url);
			if (params != null) {
				List<NameValuePair> list = new ArrayList<NameValuePair>();
				Iterator<Map.Entry<String, String>> iter = params.entrySet().iterator();
				while (iter.hasNext()) {
					Map.Entry<String, String> entry = iter.next();
					String key = entry.getKey();
					String val = entry.getValue();
					list.add(new BasicNameValuePair(key, val));
				}
				LogUtil.d("尼玛"+String.valueOf(request.getEntity()));
				request.setEntity(new UrlEncodedFormEntity(list));
			}
			HttpResponse response = client.execute(request);
			int responseCode = response.getStatusLine().getStatusCode();
			HttpEntity responseBody = response.getEntity();
			entity = new ResponseEntity(responseCode, EntityUtils.toString(responseBody,"UTF-8"));
		} catch (Exception e) {
			e.printStackTrace();
			entity = new ResponseEntity(0, e.getClass().getName() + ":" + e.getMessage());
		} 
		return entity;
	}

	/**
	 * Multipart POST through the shared client from HttpClientManager. String values are
	 * URL-encoded into text parts, a File becomes one file part, and a List adds one file part per
	 * element under the same key, each element cast to File. Values of other types are skipped.
	 * For {"name":"a b","img":[f1,f2]} the body gets name=a+b and two img parts.
	 */
	protected ResponseEntity requestPostFile(String url, Map<String, Object> params) {
		HttpClient client;
		ResponseEntity entity;
		try {
			client = com.quatefen.qed.http.sender.HttpClientManager.getInstance().getDefaultHttpClient();
			HttpPost request = new HttpPost(url);
			MultipartEntity postEntity = new MultipartEntity();
			if (params != null) {
				Iterator<String> iter = params.keySet().iterator();
				while (iter.hasNext()) {
					String key = iter.next();
					Object value = params.get(key);
					// A null value throws here, and the catch turns that into a code-0 result.
					LogUtil.d("....."+String.valueOf(value.getClass()));

					if (value.getClass().isAssignableFrom(String.class)) {
						postEntity.addPart(key, new StringBody(URLEncoder.encode((String)value)));
					} else if (value.getClass().isAssignableFrom(File.class)) {
						postEntity.addPart(key, new FileBody((File) value));
					} else if (List.class.isInstance(value)) {
						for (Object v : (List<?>) value) {
							postEntity.addPart(key, new FileBody((File) v));
						}
					}
				}

				request.setEntity(postEntity);
			}
			HttpResponse response = client.execute(request);
			int responseCode = response.getStatusLine().getStatusCode();
			HttpEntity responseBody = response.getEntity();
			entity = new ResponseEntity(responseCode, EntityUtils.toString(responseBody,"UTF-8"));
		} catch (Exception e) {
			e.printStackTrace();
			entity = new ResponseEntity(0, e.getClass().getName() + ":" + e.getMessage());
		} 
		return entity;
	}
	
	/**
	 * GET with a new client per call; a null response is reported as code 0 with "request error".
	 */
	protected ResponseEntity requestGet(String url) {
		HttpClient client;
		ResponseEntity entity;
		try {
			client = new DefaultHttpClient();
			HttpGet request = new HttpGet(url);
			HttpResponse response = client.execute(request);
			if(response == null ){
				entity = new ResponseEntity(0, "request error");
			}else{
				int responseCode = response.getStatusLine().getStatusCode();
				entity = new ResponseEntity(responseCode, EntityUtils.toString(response.getEntity(),"UTF-8"));
			}
		} catch (Exception e) {
			e.printStackTrace();
			entity = new ResponseEntity(0, e.getClass().getName() + ":" + e.getMessage());
		}
		return entity;
	}
}
