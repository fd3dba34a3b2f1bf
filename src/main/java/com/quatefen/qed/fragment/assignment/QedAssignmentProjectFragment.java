/*
 * Shows the confirmation screen for transferring one order. The order id, project id, title, order
 * money and transfer fee come from the fragment arguments and fill read-only fields. The confirm
 * button is enabled only while the agreement checkbox is ticked. Confirming posts the order id,
 * user id and token through the inherited request queue; on success it shows the server's message
 * and closes the activity. Two protocol links open `H5UserActivity` with URLs built from `path`.
 */
package com.quatefen.qed.fragment.assignment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.objsp.framework.ioc.view.annotation.event.OnClick;
import com.objsp.framework.ioc.view.annotation.event.OnCompoundButtonCheckedChange;
import com.quatefen.qed.R;
import com.quatefen.qed.cache.CacheKeyEnum;
import com.quatefen.qed.common.BusinessController;
import com.quatefen.qed.fragment.QedBaseFragment;
import com.quatefen.qed.fragment.common.H5UserActivity;
import com.quatefen.qed.http.sender.HttpClientManager;
import com.quatefen.qed.util.CommonUtil;
import com.quatefen.qed.util.LogUtil;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.widget.NavigationLayout;

import common.business.invest.InvsetInfoBean;
import common.business.invest.orderBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class QedAssignmentProjectFragment extends QedBaseFragment {
	@InjectView(R.id.tv_proname)
	private TextView pro_name;											// 项目名称
	@InjectView(R.id.cession_invest_money)
	private TextView cession_invest_money;	// 债权本金
	@InjectView(R.id.et_cession_number)
	private EditText et_cession_number;		// 转让金额
	@InjectView(R.id.checkbox)
	private CheckBox checkBox;
	@InjectView(R.id.deal)
	private TextView deal;
	@InjectView(R.id.btn_confirm_cession)
	private Button btn_confirm_cession;// 确认转让
	@InjectView(R.id.tv_transfer_fee)
	private TextView tv_transfer_fee;
	@InjectView(R.id.text)
	private TextView text;
	private Bundle args;

	String pid;// 标ID
	String oid;// 订单ID
	String proname;// 标题
	String amount;
	double order_money;
	String cession_money;
	String transfer_fee;

	private List<orderBean> list = new ArrayList<orderBean>();
	private InvsetInfoBean infoBean  = new InvsetInfoBean();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// `deal_onClick` builds its link from `path`, so `path` must be set here before any click
		// can happen.
		path = "http://native.loanapp.example/3.6.1";
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.debtconfirm_cesstion_layout, null);
		// Injection must run before `initView`, or every `@InjectView` field is still null there.
		IOCView.injectView(this, view);
		initView(view);
		return view;
	}

	private void initView(View view) {
		NavigationLayout navigation = (NavigationLayout) view.findViewById(R.id.navigation);
		navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QedAssignmentProjectFragment.this.sendKeyBackEvent();
            }
        });
        navigation.setTitle("项目转让");
        text.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线
		text.getPaint().setAntiAlias(true);// 抗锯齿
		text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toH5("/view/protocol/transfer.php");
			}
		});
		// The fragment must be started with an arguments bundle. A missing double key reads as
		// 0.0, and a missing string key reads as null.
		args = getArguments();
		
		
		amount = BusinessController.getAttribute(CacheKeyEnum.account);
		order_money = args.getDouble("ordermoney");

		pid = args.getString("pid");// 标ID
		oid = args.getString("oid");// 订单ID
		proname = args.getString("proname");// 标题
		transfer_fee = args.getString("transfer_fee");// 转让服务费
		
		// This is 75% of the order money; for example, an order of 1000 gives 750.
		cession_money = UtilTool.toString(UtilTool.toDouble(order_money) * 0.75);
		
		// String concatenation turns a null title into the text "null" instead of throwing.
		pro_name.setText(proname + "");
		cession_invest_money.setText(UtilTool.numberFormat(UtilTool.numberPointTwo(order_money)));
		// The transfer amount always equals the full order money and is disabled, so the user
		// cannot edit it.
		et_cession_number.setText(UtilTool.numberFormat(UtilTool.numberPointTwo(order_money)));
		et_cession_number.setEnabled(false);
		
		// Sets the starting state from the checkbox, because the checked-change handler only runs
		// on later changes.
		if (checkBox.isChecked()) {
			btn_confirm_cession.setEnabled(true);
			btn_confirm_cession.setBackgroundResource(R.color.C10_RGB95_171_241);
		} else {
			btn_confirm_cession.setEnabled(false);
			btn_confirm_cession.setBackgroundResource(R.color.all_page_bg);
		}

		String transfer = "转让服务费"+" "+UtilTool.numberPointTwoStr(transfer_fee)+"元";

		SpannableStringBuilder str = new SpannableStringBuilder(
				transfer);

		ForegroundColorSpan feign = new ForegroundColorSpan(Color.RED);

		// The red span starts at index 5, just after the five-character label, and stops before
		// the final unit character. For "转让服务费 12.00元" (length 11), indices 5 to 10 color "
		// 12.00".
		str.setSpan(feign, 5, transfer.length()-1,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		tv_transfer_fee.setText(str);
	}
	
	/**
	 * The IOC framework binds this to the checkbox, so the button follows every later toggle.
	 */
	@OnCompoundButtonCheckedChange(R.id.checkbox)
	public void checkBox_onCheckedChange(CompoundButton v, boolean isCheck) {
		if (isCheck) {
			btn_confirm_cession.setEnabled(true);
			btn_confirm_cession.setBackgroundResource(R.color.C10_RGB95_171_241);
		} else {
			btn_confirm_cession.setEnabled(false);
			btn_confirm_cession.setBackgroundResource(R.color.paying);
		}
	}
	
	@OnClick(R.id.btn_confirm_cession)
	public void btn_confirm_cession_onClick(View v) {
		// Taps that come too quickly after the previous one are dropped, so one confirmation
		// cannot post the same transfer twice.
		if (CommonUtil.isFastDoubleClick()) { return; }
		if (checkBox.isChecked()) {
			getData();
		} 
	}

	@OnClick(R.id.deal)
	public void deal_onClick(View v) {
		String urls = path + "/view/protocol/creditorAgree.php";
		Intent i = new Intent();
		i.putExtra("url", urls);
		i.putExtra("title", "《借款债权转让协议》");
		i.setClass(getActivity(), H5UserActivity.class);
		startActivity(i);
	}

	public void getData() {
		String userid = BusinessController.getAttribute(CacheKeyEnum.user_id);
		String token = BusinessController.getAttribute(CacheKeyEnum.token);
		JSONObject obj = new JSONObject();
		// A JSONException is only logged, and the request is still sent with whatever fields were
		// added.
		try {
			obj.put("orderId", oid);
			obj.put("userId", userid);
			obj.put("token", token);

		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		JsonObjectRequest jor = new JsonObjectRequest(
			Request.Method.POST, "http://api.loanapp.example/app/transfer/addProductOrderTransferInfo",obj,
			
			new Response.Listener<JSONObject>() {
				@Override
				public void onResponse(JSONObject response) {
					// Any exception here, such as a response without "msg", is only logged, and
					// the activity is not finished.
					try {
						CommonUtil.showToast(response.getString("msg"));
						getActivity().finish();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			},
			new Response.ErrorListener() {

				@Override
				public void onErrorResponse(VolleyError error) {
					// Every network or HTTP error gives the same failure toast and leaves the
					// screen open for another try.
					CommonUtil.showToast("转让失败，请稍后重试");
				}
			}) {
				@Override
				public Map<String,String> getHeaders() throws AuthFailureError {
					HttpClient httpClient = HttpClientManager.getInstance().getHttpClient();
					DefaultHttpClient httpClient2 = (DefaultHttpClient)httpClient;
					
					String appid = null;
					try {
						// If the package lookup fails, `appid` stays null and the header carries
						// the text "null".
						appid = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
					} catch (PackageManager.NameNotFoundException e) {
						e.printStackTrace();
					}
					// "http.agent" is the platform's default user-agent string, which is appended
					// after the app version.
					String userAgent =  System.getProperty("http.agent"); 
					Map<String, String> headers = new HashMap<String, String>();
					headers.put("User-agent", "loanapp/" + appid+" "+userAgent);
					LogUtil.i("userAgent====>"+userAgent);
					return headers;
				}
			};
		// Uses a 20-second timeout with one retry and a backoff multiplier of 1.0, so the retry
		// also waits 20 seconds.
		jor.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.0f));
		queue.add(jor);
	}

	private String path;

	private static final String NAME_FRAGMENT = "name fragment error";

	/**
	 * Resets `path` and then prefixes it to the relative page, so the result does not depend on
	 * whether `onCreate` has run.
	 */
	@Override
	public void toH5(String url) {
		path = "http://native.loanapp.example/3.6.1";
		Intent i = new Intent();
		i.putExtra("url", path+url);
		LogUtil.d("url------------------------------>" + path + url);
		i.setClass(getActivity(), H5UserActivity.class);
		startActivity(i);
	}
}
