/*
 * Lets the user activate a coupon by typing its code. The button click sends a JSON POST with the
 * phone number read from the business cache and the trimmed code; a response code of 0 closes the
 * screen, any other code shows the server's msg, and a network failure shows a generic toast. The
 * request overrides getHeaders to send a User-agent made of the app's version name and the
 * platform's default agent string, then goes onto the inherited queue.
 */
package com.quatefen.qed.fragment.investment;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.AuthFailureError;
import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.objsp.framework.ioc.view.annotation.event.OnClick;
import com.quatefen.qed.R;
import com.quatefen.qed.cache.CacheKeyEnum;
import com.quatefen.qed.common.BusinessController;
import com.quatefen.qed.fragment.QedBaseFragment;
import com.quatefen.qed.http.sender.HttpClientManager;
import com.quatefen.qed.util.CommonUtil;
import com.quatefen.qed.util.LogUtil;
import com.quatefen.qed.widget.NavigationLayout;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class QedActiveCardFragment extends QedBaseFragment {
	@InjectView(R.id.et_coupon)
	private EditText et_coupon;
	@InjectView(R.id.btn_active)
	private Button btn_active;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.active_card_layout, null);

		NavigationLayout navigation = (NavigationLayout) root
				.findViewById(R.id.navigation);
		// Sets the screen title, "Activate rate-increase coupon".
		navigation.setTitle("激活加息券");
		navigation.setLeftClick(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The back arrow behaves like the hardware back key.
				sendKeyBackEvent();
			}
		});

		// Must run after inflation: it looks up et_coupon and btn_active inside root and binds the
		// @OnClick method, so until then both fields are null.
		IOCView.injectView(this, root);

		return root;
	}

	/**
	 * Bound to btn_active by IOCView.injectView; every tap sends a new request.
	 */
	@OnClick(R.id.btn_active)
	public void btn_active_onClick(View v) {
		getActiveData();
	}

	private void getActiveData() {
		String mobile = BusinessController
				.getAttribute(CacheKeyEnum.telephone);
		// Trimmed, so surrounding spaces typed by the user are not sent; an empty field is still
		// sent as an empty string.
		String coupon_number = et_coupon.getText().toString().trim();
		JSONObject obj = new JSONObject();
		try {
			obj.put("mobile", mobile);
			obj.put("coupon_number", coupon_number);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JsonObjectRequest jor = new JsonObjectRequest(Method.POST,
				"https://api.lending.example/app/ratecoupon/update", obj,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						LogUtil.i(response + "");
						try {
							// getInt throws if code is missing; the catch only logs it, so the
							// page stays open with no toast.
							int code = response.getInt("code");
							if (code == 0) {
								//关闭这个页面
								sendKeyBackEvent();
							} else {
								CommonUtil.showToast(response.getString("msg"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						LogUtil.i(error + "");
						// Any network or HTTP error gives the same toast, "Activation failed,
						// please try again later".
						CommonUtil.showToast("激活失败，请稍后重试");
					}
				}) {
			// Volley calls this when it builds the request; the returned map replaces the default
			// empty headers, so User-agent is the only header added here.
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {

				DefaultHttpClient defaultHttpClient = (DefaultHttpClient) HttpClientManager
						.getInstance().getHttpClient();
				// If the package lookup fails, appid stays null and the header contains the word
				// null in place of the version.
				String appid = null;
				try {
					PackageInfo packageinfo = getActivity()
							.getPackageManager().getPackageInfo(
									getActivity().getPackageName(), 0);
					appid = packageinfo.versionName;
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
				String userAgent = System.getProperty("http.agent");
				Map<String, String> header = new HashMap<String, String>();
				// Example: version name 2.3 and agent "Dalvik/2.1.0" give the prefix followed by
				// "/2.3 Dalvik/2.1.0".
				header.put("User-agent", "lending app/"
						+ appid + " " + userAgent);
				LogUtil.i("userAgent====>" + userAgent);
				return header;
			}

		};
		// The request runs asynchronously; the listeners above run once it completes.
		queue.add(jor);
	}
}
