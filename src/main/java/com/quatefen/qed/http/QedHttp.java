/*
 * Issues a GET to a caller-supplied URL through Volley and reports the outcome to an optional
 * IHttpSenderCallBack. On success the callback gets the body string; on failure it gets an
 * ErrorResponseModel carrying the VolleyError message.
 */
package com.quatefen.qed.http;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.quatefen.qed.http.sender.IHttpSenderCallBack;

/**
 * http请求，服务器
 * 
 */
public class QedHttp
{
	/**
	 * 检查版本更新
	 * 
	 * @param mainUrl
	 *            请求的url
	 */
	public static void checkVersionUpdate(String mainUrl, final IHttpSenderCallBack<String> callback)
	{
		// add the request object to the queue to be executed
		StringRequest sr = new StringRequest(Request.Method.GET, mainUrl, new Response.Listener<String>()
		{
			@Override
			public void onResponse(String result)
			{
				// A null callback is allowed; the response is then dropped.
				if (callback != null)
					callback.onSuccess(result);
			}
		}, new Response.ErrorListener()
		{
			@Override
			public void onErrorResponse(VolleyError error)
			{
				error.printStackTrace();
				if (callback != null)
				{
					ErrorResponseModel model = new ErrorResponseModel();
					model.msg = error.getMessage();
					callback.onFail(model);
				}
			}
		});

		// The queue is shared through VolleyRequestManager; the request is added first and start()
		// is called on the queue afterwards.
		RequestQueue mQueue = VolleyRequestManager.getRequestQueue();

		mQueue.add(sr);

		mQueue.start();
	}
}
