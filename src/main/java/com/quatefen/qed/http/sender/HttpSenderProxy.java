/*
 * Acts as a dynamic-proxy handler that turns calls on an annotated sender interface into HTTP
 * requests. invoke reads the method's HttpSenderCommand and builds the request from the
 * HttpProtcolParam-annotated arguments: GET requests get a query string and POST requests get a
 * JSON body. invoke also picks out the callback argument. The request runs on ThreadPoolForQed,
 * where doGet/doPost and the parse methods fetch the body and the send methods branch on its JSON
 * "code" field. Results reach callbacks only through mHandler, so they run on the main looper. GET
 * callbacks get a Gson-built bean, and POST callbacks get the raw JSONObject.
 */
package com.quatefen.qed.http.sender;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.quatefen.qed.common.AppContext;
import com.quatefen.qed.datamodel.business.FunBusinessBean;
import com.quatefen.qed.http.ErrorResponseModel;
import com.quatefen.qed.http.anno.HttpMethod;
import com.quatefen.qed.http.anno.HttpProtcolParam;
import com.quatefen.qed.http.anno.HttpSenderCommand;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.ThreadPoolForQed;
import com.quatefen.qed.utils.Utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpSenderProxy implements InvocationHandler {

	/**
	 * Bound to the main looper in the constructor, so the proxy can be built on any thread and
	 * callbacks still run on the UI thread.
	 */
	private Handler mHandler;

	public HttpSenderProxy() {
		mHandler = new Handler(Looper.getMainLooper());
	}

	/**
	 * Only starts the request and returns null at once, so sender interface methods get their
	 * result solely through a callback argument.
	 */
	@Override
	public Object invoke(Object proxy, Method method, Object[] args)
			throws Throwable {
		HttpSenderCommand command = method
				.getAnnotation(HttpSenderCommand.class);
		String url = command.url();
		String url_br = command.url_br();
		HttpMethod httpMethod = command.method();
		Class<? extends FunBusinessBean> bean = command.responseBean();

		JSONObject jsonObject = null;

		// For GET, jsonObject stays null and is only logged; for POST, the URL is used exactly as
		// given in the annotation, without url_br.
		if (httpMethod == HttpMethod.GET) {
			url = this.putArgsIntoUrl(method, args, url, url_br);
		} else if (httpMethod == HttpMethod.POST) {
			jsonObject = this.paramsToJson(method, args);
		}
		// Both callback kinds are looked up for every call; GET uses only the IHttpSenderCallBack
		// and POST only the HttpSenderPostCallBack, so a callback of the other kind is ignored.
		IHttpSenderCallBack callback = this.getCallback(args);
		HttpSenderPostCallBack postcallback = this.getPostCallback(args);
		if (httpMethod == HttpMethod.GET) {
			this.sendGetService(bean, httpMethod, url, jsonObject, callback);
		} else if (httpMethod == HttpMethod.POST) {
			this.sendPostService(bean, httpMethod, url, jsonObject, postcallback);
		}
		return null;
	}

	private JSONObject getJsonObject(
			Map<String, FunBusinessBean> requestMap1,
			Map<String, Object> requestMap2) {
		JSONObject jsonObject = null;
		FunBusinessBean[] requestEntity;
		String requestJson;
		Collection<FunBusinessBean> requests;
		int i;
		Gson gson = new Gson();
		if (requestMap1 != null && requestMap1.size() > 0) {
			requests = requestMap1.values();
			requestEntity = new FunBusinessBean[requests.size()];
			i = 0;
			for (FunBusinessBean r : requests) {
				requestEntity[i] = r;
			}

			requestJson = gson.toJson(requestEntity[0]);
			try {
				jsonObject = new JSONObject(requestJson);
			} catch (JSONException e) {
				LogUtil.d("turn the json to jsonobject error.................");
				e.printStackTrace();
			}
		} else if (requestMap2 != null && requestMap2.size() > 0) {
			jsonObject = new JSONObject(requestMap2);
		}
		return jsonObject;
	}

	/**
	 * Maps each argument whose first annotation is HttpProtcolParam to a JSON field named by
	 * fieldName; arguments without that annotation, such as the callback, are skipped.
	 */
	private JSONObject paramsToJson(Method method, Object[] args) {
		JSONObject params = new JSONObject();

		try {
			Annotation[][] parameterAnnotations = method
					.getParameterAnnotations();
			HttpProtcolParam param;
			for (int i = 0; i < args.length; i++) {
				Annotation[] annotationsPerParameter = parameterAnnotations[i];

				if (annotationsPerParameter.length > 0
						&& annotationsPerParameter[0] instanceof HttpProtcolParam) {
					param = (HttpProtcolParam) annotationsPerParameter[0];

					String fieldName = param.fieldName();
					// Null arguments and those whose toString is empty are left out of the body,
					// so the server sees the field as absent rather than empty.
					if (args[i] != null && args[i].toString().length() > 0) {
						params.put(fieldName, args[i]);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure while building the body yields null instead of a partial object; doPost
			// then fails on toString and reports null to the callback.
			params = null;
		}

		return params;
	}

	/**
	 * Builds url + url_br + "?" + name=value pairs, e.g. url "U", url_br "/list", args (2, "a b",
	 * callback) with params page and q gives "U/list?page=2&q=a%20b&".
	 */
	@SuppressWarnings("unchecked")
	private String putArgsIntoUrl(Method method, Object[] args,
			String url, String url_br) throws InstantiationException,
			IllegalAccessException, NoSuchFieldException {
		Annotation[][] parameterAnnotations = method.getParameterAnnotations();
		StringBuffer tempUrl_br = new StringBuffer();
		tempUrl_br.append(url_br).append("?");
		LogUtil.d("tempUrl_br--->" + tempUrl_br);
		HttpProtcolParam param;
		for (int i = 0; i < args.length; i++) {
			
			Annotation[] annotationsPerParameter = parameterAnnotations[i];

			if (annotationsPerParameter.length > 0
					&& annotationsPerParameter[0] instanceof HttpProtcolParam) {
				param = (HttpProtcolParam) annotationsPerParameter[0];

				String fieldName = param.fieldName();
				
				// The name is written even when the value is null or empty, giving "name=" with
				// nothing after it.
				tempUrl_br.append(fieldName).append("=");

				if (args[i] != null && args[i].toString().length() > 0) {
					tempUrl_br.append(Uri.encode(args[i].toString()));
				}

				// The separator is decided by argument position, not by whether another annotated
				// parameter follows, so a trailing callback argument leaves a final "&".
				if (i != args.length - 1) {
					tempUrl_br.append("&");
				}
			} 
		}

		StringBuffer tempUrl = new StringBuffer();
		String resultUrl = tempUrl.append(url).append(tempUrl_br).toString();

		return resultUrl;
	}

	/**
	 * Scans every argument; a second IHttpSenderCallBack throws IllegalStateException, and no
	 * match returns null, which later makes every callback post a no-op.
	 */
	public static IHttpSenderCallBack getCallback(Object[] args) {
		IHttpSenderCallBack callback = null;
		for (Object arg : args) {
			if (arg instanceof IHttpSenderCallBack) {
				if (callback != null) {
					throw new IllegalStateException(
							"Only one DataEvent argument is allowed in Sender interface");
				}
				callback = (IHttpSenderCallBack) arg;
			}
		}

		return callback;
	}

	/**
	 * Same single-instance rule as getCallback, applied to HttpSenderPostCallBack arguments.
	 */
	public static HttpSenderPostCallBack getPostCallback(Object[] args) {
		HttpSenderPostCallBack callback = null;
		for (Object arg : args) {
			if (arg instanceof HttpSenderPostCallBack) {
				if (callback != null) {
					throw new IllegalStateException(
							"Only one DataEvent argument is allowed in Sender interface");
				}
				callback = (HttpSenderPostCallBack) arg;
			}
		}

		return callback;
	}

	/**
	 * On success, result must be a FunBusinessBean; on failure, it must be a JSONObject, which the
	 * interface's default onFail turns into an ErrorResponseModel with code and msg.
	 */
	@SuppressWarnings("unchecked")
	private void callbackByMainHandler(final IHttpSenderCallBack callback,
			final Object result, final boolean success) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				if (callback != null) {
					if (success) {
						callback.onSuccess((FunBusinessBean) result);
					} else {
						callback.onFail((JSONObject) result);
					}
				}
			}
		});
	}
	/**
	 * Passes result through uncast, so POST callbacks receive a JSONObject or null in both
	 * branches.
	 */
	@SuppressWarnings("unchecked")
	private void callbackByMainHandler1(final HttpSenderPostCallBack callback,
			final Object result, final boolean success) {
		mHandler.post(new Runnable() {
			@SuppressWarnings("unchecked")
			@Override
			public void run() {
				if (callback != null) {
					if (success) {
						callback.onSuccess(result);
					} else {
						callback.onFail(result);
					}
				}
			}
		});
	}
	/**
	 * Runs on the pool thread. A null body means doGet or parseResponse has already handled the
	 * error, so only a non-null body is decoded here.
	 */
	private void sendGetService(
			final Class<? extends FunBusinessBean> cls,
			final HttpMethod method, final String url,
			JSONObject jsonObject,
			final IHttpSenderCallBack callback) {
		LogUtil.d("jsonobject--url->" + url + ",jsonobject->" + jsonObject);
		final String URL=url;
		ThreadPoolForQed.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				String responseStr = doGet(URL, callback);
				LogUtil.d("response--->"+responseStr);
				JSONObject response = null;
				FunBusinessBean result = null;
				Gson gson = null;
				try {
					if (responseStr != null) {
						// the JSON body may be wrapped in parentheses
						int jsonStrStart = responseStr.indexOf("(");
						int jsonStrEnd = responseStr.lastIndexOf(")");
						// For example, cb({"code":0}) becomes {"code":0}. A body with no "("
						// before a ")" is parsed unchanged.
						if (jsonStrStart >= 0 && jsonStrEnd > jsonStrStart) {
							responseStr = responseStr.substring(jsonStrStart+1, jsonStrEnd);
						}
						response = new JSONObject(responseStr);
						gson = new Gson();
						// A code of 0 is success: the whole response object, not a nested field,
						// is mapped by Gson onto the command's responseBean class.
						if (response.getInt("code") == 0) {
							result = (FunBusinessBean) gson.fromJson(
									response.toString(), cls);
							callbackByMainHandler(callback, result, true);
						} else {
							LogUtil.d("response--->处理错误信息200");
							response = new JSONObject(responseStr);
							callbackByMainHandler(callback, response, false);
						}
					} else {
						LogUtil.d("response--->处理错误信息200");
						// A null body has already been reported to the callback by doGet.
					}
				} catch (JSONException e) {
					// A missing "code" field or an unparsable body lands here and is reported as a
					// default ErrorResponseModel turned into JSON. If that conversion fails, no
					// callback runs.
					LogUtil.d("sendService-JSONException:"+e.getMessage());
					ErrorResponseModel model = new ErrorResponseModel();
					try {
						JSONObject models = new JSONObject(model.toString());
						LogUtil.d("error----->" + models.toString());
						callbackByMainHandler(callback, models, false);
					} catch (JSONException e1) {
						e1.printStackTrace();
					}
				}
			}
		});

	}
	/**
	 * Unlike the GET path, success delivers the parsed JSONObject itself, and cls and method are
	 * not used.
	 */
	private void sendPostService(
			final Class<? extends FunBusinessBean> cls,
			final HttpMethod method, final String url,
			final JSONObject jsonObject,
			final HttpSenderPostCallBack callback) {
		LogUtil.d("jsonobject--url->" + url + ",jsonobject->" + jsonObject);
		final String URL=url;
		ThreadPoolForQed.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				String responseStr = doPost(URL, jsonObject, callback);
				LogUtil.d("response1--->"+responseStr);
				JSONObject response = null;
				Object errorModel = null;
				Gson gson = null;
				try {
					if (responseStr != null) {
						response = new JSONObject(responseStr);
						gson = new Gson();
						// A nonzero code passes the full response JSON to onFail, so the callback
						// can read code and msg from it.
						if (response.getInt("code") == 0) {
							callbackByMainHandler1(callback, response, true);
						} else {
							errorModel = response;
							callbackByMainHandler1(callback, errorModel, false);
						}
					} else {
						// A null body, from a non-200 status or a doPost exception, is reported
						// here as onFail(null).
						callbackByMainHandler1(callback, errorModel, false);
					}
				} catch (JSONException e) {
					// response is still null if the body wasn't valid JSON, or holds the parsed
					// object if only "code" was missing.
					LogUtil.d("sendService-JSONException:"+e.getMessage());
					callbackByMainHandler1(callback, response, false);
				}
			}
		});
		
	}
	/* If the status code is not 200, the body is reported
	 * to the callback as an error and null is returned.
	 * */
	private String parseResponse(HttpResponse response, IHttpSenderCallBack callback) {
		// Returns the body only for HTTP 200. Any other status gives null after the callback has
		// been told; the HTTP code itself is not passed on.
		String data = null;
		try {
			LogUtil.d("http status code: "
					+ response.getStatusLine().getStatusCode() + "\n");
			//实际是200,里面的json格式返回0
			if (200 != response.getStatusLine().getStatusCode()) {
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(response.getEntity().getContent(), "UTF-8"));
				StringBuilder sb = new StringBuilder();
				String line = null;
				while ((line = reader.readLine()) != null) {
					sb.append(line + "\n");
				}
				reader.close();
				LogUtil.d("connection failed:" + sb.toString());
				// Without a callback, the error body is only logged.
				if (callback != null) {
					try {
						JSONObject responseModel = new JSONObject(sb.toString());
						LogUtil.d("error----->"+ responseModel.toString());
						callbackByMainHandler(callback, responseModel,
								false);
					} catch (JSONException e1) {
						e1.printStackTrace();
						// Rethrowing sends a non-JSON error body to the outer catch, so the
						// callback still gets a default ErrorResponseModel.
						throw e1;
					}
				}
			} else {
				HttpEntity httpEntity = response.getEntity();
				// read the body in chunks of up to 9999 chars
				int count = -1;
				int LENGTH_LIMIT = 10000;
				StringBuffer stringBuffer = new StringBuffer(LENGTH_LIMIT);
				InputStreamReader inputStreamReader = new InputStreamReader(
						httpEntity.getContent(), "UTF-8");
				char[] buffer = new char[LENGTH_LIMIT];
				// A read count of 0 or -1 ends the loop; each chunk is appended by its real count,
				// so partial reads are kept intact.
				while ((count = inputStreamReader.read(buffer, 0,
						LENGTH_LIMIT - 1)) > 0) {
					stringBuffer.append(buffer, 0, count);
				}
				data = stringBuffer.toString();
			}
		} catch (Exception e) {
			// Covers read errors and the rethrown JSONException; the callback gets one failure,
			// and null is returned so sendGetService does nothing further.
			LogUtil.d("resol√e Exception:"+e.getMessage());
			if (callback != null) {
				ErrorResponseModel model = new ErrorResponseModel();
				try {
					JSONObject responseModel = new JSONObject(model.toString());
					LogUtil.d("error----->" + responseModel.toString());
					callbackByMainHandler(callback, responseModel, false);
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}
			data = null;
		}
		return data;
	}
	/**
	 * POST version of parseResponse. A non-200 body is only logged and null is returned, leaving
	 * the failure report to sendPostService.
	 */
	private String parsePostResponse(HttpResponse response, HttpSenderPostCallBack callback) {
		String data = null;
		try {
			LogUtil.d("http status code: "
					+ response.getStatusLine().getStatusCode() + "\n");
			//实际是200,里面的json格式返回0
			if (200 != response.getStatusLine().getStatusCode()) {
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(response.getEntity().getContent(), "UTF-8"));
				StringBuilder sb = new StringBuilder();
				String line = null;
				while ((line = reader.readLine()) != null) {
					sb.append(line + "\n");
				}
				reader.close();
				LogUtil.d("connection failed:" + sb.toString());
			} else {
				HttpEntity httpEntity = response.getEntity();
				// read the body in chunks of up to 9999 chars
				int count = -1;
				int LENGTH_LIMIT = 10000;
				StringBuffer stringBuffer = new StringBuffer(LENGTH_LIMIT);
				InputStreamReader inputStreamReader = new InputStreamReader(
						httpEntity.getContent(), "UTF-8");
				char[] buffer = new char[LENGTH_LIMIT];
				while ((count = inputStreamReader.read(buffer, 0,
						LENGTH_LIMIT - 1)) > 0) {
					stringBuffer.append(buffer, 0, count);
				}
				data = stringBuffer.toString();
			}
		} catch (Exception e) {
			ErrorResponseModel model = new ErrorResponseModel();
			LogUtil.d("resolve Exception:"+e.getMessage());
			if (callback != null) {
				Object errorModel = (JSONObject) response;
				LogUtil.d("errorModel=" + errorModel);
				callbackByMainHandler1(callback, errorModel, false);
			}
			
			data = null;
		}
		return data;
	}
	
	/**
	 * Uses the client from HttpClientManager and reads the whole body inside the try, because the
	 * finally block shuts down its connection manager right after.
	 */
	private String doGet(String url, IHttpSenderCallBack callback) {
		DefaultHttpClient client = HttpClientManager.getInstance()
				.getDefaultHttpClient();
		HttpGet httpGet = new HttpGet(url);

		try {
			// The user-agent is a fixed prefix followed by the app version, then the model type
			// and model version from Utils in parentheses.
			httpGet.addHeader("user-agent", "QEDLoan/"
					+ Utils.getVersion(AppContext.getContext()) + "("
					+ Utils.getModelType() + ";" + Utils.getModelVersion()
					+ ")");
			httpGet.addHeader("Content-Type","application/json");
			Header header_first = httpGet.getFirstHeader("user-agent");
			LogUtil.d("header_first=" + header_first);
			// Any exception from sending the request or reading the response is caught below and
			// reported as a default ErrorResponseModel, with null returned.
			HttpResponse response = client.execute(httpGet);
			return parseResponse(response, callback);
		} catch (Exception e) {
			LogUtil.d("Exception:"+e.getMessage());
			if (callback != null) {
				ErrorResponseModel model = new ErrorResponseModel();
				try {
					JSONObject responseModel = new JSONObject(model.toString());
					LogUtil.d("error----->" + responseModel.toString());
					callbackByMainHandler(callback, responseModel, false);
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}
			return null;
		} finally {
			// Runs after parseResponse has returned, so the body has already been consumed before
			// the shutdown.
			client.getConnectionManager().shutdown();
		}
	}
	
	/**
	 * Sends jsonObject as a UTF-8 JSON body and returns the parsed 200 body or null.
	 */
	public  String doPost(String URL, JSONObject jsonObject, HttpSenderPostCallBack callback) {
		DefaultHttpClient httpClient = HttpClientManager.getInstance()
				.getDefaultHttpClient();
		HttpPost httpPost = new HttpPost(URL);
		try {
			httpPost.addHeader("user-agent", "QEDLoan/"
					+ Utils.getVersion(AppContext.getContext()) + "("
					+ Utils.getModelType() + ";" + Utils.getModelVersion()
					+ ")");
			httpPost.addHeader("Content-Type","application/json");
			StringEntity se = new StringEntity(jsonObject.toString(), "UTF-8");
			Header header_first = httpPost.getFirstHeader("user-agent");
			LogUtil.d("header_first=" + httpPost.getAllHeaders().clone());
			httpPost.setEntity(se);
			HttpResponse response = httpClient.execute(httpPost);
			return parsePostResponse(response, callback);
		} catch (Exception e) {
			LogUtil.d("doPost Exception:"+e.getMessage());
			// No callback is invoked here; sendPostService turns this null into onFail(null).
			return null;
		} finally {
			httpClient.getConnectionManager().shutdown();
		}
	}
}
