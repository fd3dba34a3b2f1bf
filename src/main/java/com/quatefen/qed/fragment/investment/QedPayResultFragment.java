/*
 * Shows the outcome of a purchase from values passed in the fragment's arguments: product name,
 * amount, a status code, the interest start text, an order id and an optional error message.
 * Status "0" and "1" both first show a waiting state, and a Handler replaces it after 3000 ms with
 * a success or a failure view. On success a Volley JsonObjectRequest asks a lucky-order endpoint
 * whether the order earned red packets, and if so reveals a clickable image that opens the
 * red-packet H5 page. Leaving through the back control or the status image opens the invest list
 * fragment and finishes the host activity.
 */
package com.quatefen.qed.fragment.investment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.objsp.framework.ioc.view.annotation.event.OnClick;
import com.quatefen.qed.R;
import com.quatefen.qed.base.activity.GenericFragmentActivity;
import com.quatefen.qed.fragment.QedBaseFragment;
import com.quatefen.qed.fragment.asset.AssetMyInvestAssignListFragment;
import com.quatefen.qed.fragment.common.H5UserActivity;
import com.quatefen.qed.http.sender.HttpClientManager;
import com.quatefen.qed.util.LogUtil;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.widget.NavigationLayout;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class QedPayResultFragment extends QedBaseFragment{
	
	View root;
	NavigationLayout navigation;
	/**
	 * redpack_path is the red-packet page base; getLucky appends a money query parameter to it.
	 */
	String path,redpack_path;
	private String amount;
	private String pay_status;
	private String interest_time_str;
	private String product_name;
	private String error_msg;
	/**
	 * Bound to the looper of the thread that constructs the fragment; both delayed status updates
	 * are posted to it.
	 */
	private Handler handler=new Handler();
	private String orderId;
	
	@InjectView(R.id.pay_title)
	private TextView pay_title;
	@InjectView(R.id.pay_amount)
	private TextView pay_amount;
	@InjectView(R.id.img_pay_status)
	private ImageView img_pay_status;
	@InjectView(R.id.tv_pay_status)
	private TextView tv_pay_status;
	@InjectView(R.id.pay_status_introduce)
	private TextView pay_status_introduce;
	@InjectView(R.id.img_pay_lucky)
	private ImageView img_pay_lucky;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		path="http://native.lending.example/3.6.1";
		redpack_path="http://activity.lending.example/redpack";
		// Keys missing from the arguments read as null; orderId is only used later by getLucky.
		Bundle bundle=getArguments();
		product_name=bundle.getString("product_name");
		amount=bundle.getString("amount");
		pay_status=bundle.getString("pay_status");
		interest_time_str=bundle.getString("interest_time_str");
		orderId=bundle.getString("ORDERID");
		error_msg=bundle.getString("error");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		root = inflater.inflate(R.layout.qed_pay_result, null);
		// Injection must run before initView, which writes to the @InjectView fields, and it also
		// wires the @OnClick handler below.
		IOCView.injectView(this, root);
		initView(root);
		return root;
	}

	private void initView(View V) {
		navigation = (NavigationLayout) V.findViewById(R.id.navigation);
		navigation.setTitle("购买结果");
		// Back does not return to the previous screen: it opens the invest list and finishes this
		// activity.
		navigation.setLeftClick(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				GenericFragmentActivity.start(getActivity(),
						AssetMyInvestAssignListFragment.class, new Bundle());
				getActivity().finish();
			}
		});
		if(pay_status.equals("0")){//成功
			img_pay_status.setBackgroundResource(R.drawable.waiting);
			tv_pay_status.setText("支付中");
			pay_status_introduce.setText("正在等待银行返回支付结果");
			// While waiting, the back control is hidden and the status image disabled so the user
			// cannot leave early; the runnable restores both.
			navigation.hideLeft(true);
			img_pay_status.setEnabled(false);
			handler.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					// The 3000 ms delay can outlast the fragment, and getActivity() is needed for
					// getResources below.
					if(getActivity()==null){
						return;
					}
					img_pay_status.setBackgroundResource(R.drawable.success);
					tv_pay_status.setText("购买成功");
					tv_pay_status.setTextColor(getActivity().getResources().getColor(R.color.pay_success));
					pay_status_introduce.setText("您将在"+interest_time_str+"开始享受收益");
					// The lucky lookup runs only on the success path, after the delay.
					getLucky();
					navigation.hideLeft(false);
					img_pay_status.setEnabled(true);
				}
			}, 3000);
		}else if(pay_status.equals("1")){
			img_pay_status.setBackgroundResource(R.drawable.waiting);
			tv_pay_status.setText("支付中");
			pay_status_introduce.setText("正在等待银行返回支付结果");
			// On the failure path nothing is hidden or disabled, so the user may leave during the
			// wait.
			handler.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					if(getActivity()==null){
						return;
					}
					img_pay_status.setBackgroundResource(R.drawable.error);
					tv_pay_status.setText("购买失败");
					tv_pay_status.setTextColor(getActivity().getResources().getColor(R.color.pay_fail));
					// An error text from the arguments wins over the default failure message.
					if(error_msg!=null){
						pay_status_introduce.setText(error_msg);
					}else{
						pay_status_introduce.setText("充值失败或超过剩余可购买金额");
					}
				}
			}, 3000);
		}
		pay_title.setText(product_name+"");
		pay_amount.setText(amount+"");
	}
	/**
	 * Bound by IOCView.injectView; disabled while status "0" is waiting.
	 */
	@OnClick(R.id.img_pay_status)
	public void img_pay_status_onClick(View V){
			GenericFragmentActivity.start(getActivity(),
					AssetMyInvestAssignListFragment.class, new Bundle());
			getActivity().finish();
	}
	
	/**
	 * Fetches the lucky result for orderId; the UI only changes if the response parses.
	 */
	private void getLucky(){
		final JSONObject signdatas = new JSONObject();
		JsonObjectRequest jo = new JsonObjectRequest(
				com.android.volley.Request.Method.GET, "http://api.lending.example/lucky/order?orderId="+orderId, signdatas,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject jo) {
						LogUtil.i("lucky===>"+jo);
						LogUtil.i("lucky===>"+orderId);
						try {
							// Reads data.num and data.amount as strings; num goes through
							// UtilTool.toInteger.
							JSONObject tem = (JSONObject) jo.get("data");
							final int num =UtilTool.toInteger(tem.getString("num").toString());
							// This local amount shadows the field: it is the red-packet amount
							// from the response, not the purchase amount.
							final String amount =tem.getString("amount").toString();
							// For example num 2 shows the image and num 0 hides it.
							if(num>0){
								img_pay_lucky.setVisibility(View.VISIBLE);
								img_pay_lucky.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										toH5(redpack_path+"?money="+amount, "拆红包");
										// Finishing right after starting H5UserActivity means the
										// user does not return to this result screen.
										getActivity().finish();
									}
								});
							}else{
								img_pay_lucky.setVisibility(View.GONE);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError volleyError) {
					}
				}) {
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				DefaultHttpClient httpClient = (DefaultHttpClient) HttpClientManager
						.getInstance().getHttpClient();
				String appid = null;
				try {
					appid = getActivity()
							.getPackageManager()
							.getPackageInfo(getActivity().getPackageName(), 0).versionName;
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
				String userAgent = System.getProperty("http.agent");

				Map<String, String> headers = new HashMap<String, String>();
				// Yields "sample app/<versionName> <http.agent>"; if the version lookup fails,
				// appid stays null and is printed as "null".
				headers.put("User-agent", "sample app/" + appid + " " + userAgent);
				LogUtil.i("userAgent====>"+userAgent);
				return headers;
			}
		};
		queue.add(jo);
	}
	
	@Override
	public void toH5(String url, String title) {
		Intent i = new Intent();
		i.putExtra("url", url);
		i.putExtra("title", title);
		i.setClass(getActivity(), H5UserActivity.class);
		startActivity(i);
	}
}
