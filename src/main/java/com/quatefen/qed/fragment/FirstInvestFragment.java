/*
 * Shows the order screen for a first investment and places the order. onCreateView reads the
 * product passed in the arguments, shows the remaining amount and the minimum stake, and then
 * calls initView. initView sizes the progress ring, calls getData and starts a thread that
 * animates the ring. getData posts the user and product ids, and its response is handed to exp(),
 * which fills the term, earnings and balance fields and sets amount. The pay button does nothing
 * until amount is set. createOrderAndPay then opens the missing-amount screen, opens the
 * pay-result screen or shows a dialog, depending on the response code. onResume shows a progress
 * dialog and fetches again.
 */
package com.quatefen.qed.fragment;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.objsp.framework.ioc.view.annotation.event.OnClick;
import com.quatefen.qed.R;
import com.quatefen.qed.base.QedBaseActivity;
import com.quatefen.qed.base.activity.GenericFragmentActivity;
import com.quatefen.qed.cache.CacheKeyEnum;
import com.quatefen.qed.common.BusinessController;
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.fragment.investment.QedPayMissingAmountFragment;
import com.quatefen.qed.fragment.investment.QedPayResultFragment;
import com.quatefen.qed.http.sender.HttpClientManager;
import com.quatefen.qed.manager.QedDialogManager;
import com.quatefen.qed.model.QedDialogType;
import com.quatefen.qed.model.exchange.QedDialogExchangeModel;
import com.quatefen.qed.util.LogUtil;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.widget.AnalyzeCalculate;
import com.quatefen.qed.widget.NavigationLayout;
import com.quatefen.qed.widget.OrderProgress;

import common.business.invest.InvsetInfoBean;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首次投资下单界面
 */
public class FirstInvestFragment extends QedBaseFragment {
	
	@InjectView(R.id.first_exp_invest_amount)private TextView first_exp_invest_amount;
	@InjectView(R.id.first_tv_exp_amount)private TextView first_tv_exp_amount;
	@InjectView(R.id.first_btn_expay)private Button first_btn_expay;
	@InjectView(R.id.first_exp_invest_date)private TextView first_exp_invest_date;
	@InjectView(R.id.first_exp_earning_bank)private TextView first_exp_earning_bank;
	@InjectView(R.id.first_exp_earning_reward)private TextView first_exp_earning_reward;
	@InjectView(R.id.first_exp_earning_expect)private TextView first_exp_earning_expect;
	@InjectView(R.id.first_exp_available_balance)private TextView first_exp_available_balance;
	@InjectView(R.id.first_order_progress)private OrderProgress op;
	/**
	 * amount stays null until exp() runs, so no order can be placed before the yield expression
	 * has arrived.
	 */
	private String first_id,path,amount,json1,json2,orderId;
	private int deadline,product_oid,step_loan,min_loan;
	private String product_name;
	private double collect_amount,real_collect_amount,normal_rate;
	private Map<String, String> map1,map2;
	/**
	 * These counters are shared with the ProgressRunable thread; the total caps its loop at 100
	 * steps.
	 */
	private int mTotalProgress = 100;
	private int mCurrentProgress = 0;
	private InvsetInfoBean bean = new InvsetInfoBean();
	String first,start,end;
	double total;
	NavigationLayout navigation;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		path = "http://native.lender.example/3.6.1";
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.qed_first_invest_layout, null);
		IOCView.injectView(this, view);
		// The arguments must hold an InvsetInfoBean under QED_BUY_PROJECT, because the next lines
		// read its fields directly.
		bean = (InvsetInfoBean) getArguments().getSerializable(ViewConstant.QED_BUY_PROJECT);
		product_name = bean.product_name;
		first_id = bean.id;
		collect_amount = UtilTool.toDouble(bean.collect_count);
		real_collect_amount = UtilTool.toDouble(bean.real_collect_count);

		normal_rate = UtilTool.toDouble(bean.normal_rate);
		step_loan = UtilTool.toInteger(bean.setp_loan);
		min_loan = UtilTool.toInteger(bean.min_loan);
		// The amount still open for investment is collect_count minus real_collect_count, for
		// example 100000 - 35000 = 65000, formatted with two decimals.
		String str = UtilTool.numberPointTwo(collect_amount - real_collect_amount);
		first_exp_invest_amount.setText(str);
		// The minimum loan is shown here, and exp() later uses the same value as the order amount.
		first_tv_exp_amount.setText(UtilTool.numberFormat(UtilTool.numberPointTwo(UtilTool.toDouble(min_loan))));
		initView(view);
		return view;
	}

	private void initView(View view) {
		navigation = (NavigationLayout) view.findViewById(R.id.navigation);
		navigation.setTitle("订单详情");
		navigation.setLeftClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendKeyBackEvent();
			}
		});
		
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenW = dm.widthPixels;
		
		// Only widths of exactly 720, 1080 or 1440 pixels resize the ring; any other width keeps
		// the OrderProgress defaults. At 1080 the diameter is 1080 - 216 = 864 with a margin of
		// 90, and at 1440 it is 1440 - 240 = 1200 with a margin of 120.
		if(screenW == 720){
			op.setDiameter(580);
			op.setLeftMargin(85);
		}else if(screenW == 1080){
			int diameter = screenW - (screenW/5);
			op.setDiameter(diameter);
			op.setLeftMargin(screenW/12);
		}else if(screenW == 1440){
			int diameter = screenW - (screenW/6);
			op.setDiameter(diameter);
			op.setLeftMargin(screenW/12);
		}
		
		getData();
		new Thread(new ProgressRunable()).start(); 
	}
	
	@OnClick(R.id.first_btn_expay)
	public void first_btn_expay_onClick(View v){
		// Both checks are needed: a rapid second tap is dropped, and a tap before exp() has set
		// amount is ignored.
		if(!UtilTool.isFastDoubleClick() && amount != null){
			createOrderAndPay();
		}
	}
	
	private void getData(){
		String api = "https://api.lender.example/pay/getYieldExpression";
		//请求
		JSONObject  jo = new JSONObject();
		String use_id = BusinessController.getAttribute(CacheKeyEnum.user_id);
		try {
			jo.put("userId", use_id);
			jo.put("productId", first_id);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The response is unwrapped by getJSONDate, and its bankRateExpress string is kept in
		// json1 for exp(). The progress dialog is dismissed on success, on a parse failure and on
		// a network error.
		JsonObjectRequest jr = new JsonObjectRequest(Request.Method.POST, api, jo,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						JSONObject jso;
						//请求的数据
						LogUtil.i("express---->" + response);
						try {
							jso = getJSONDate(response);
							json1 = jso.getString("bankRateExpress");
							exp();
							dismissProgressDialog();
						} catch (JSONException e) {
							e.printStackTrace();
							dismissProgressDialog();
						}
						
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						dismissProgressDialog();
					}
				}) {

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				String appid = null;
				// 用于请求的客户端
				DefaultHttpClient httpClient = (DefaultHttpClient) HttpClientManager.getInstance().getHttpClient();
				// 自己的App版本号
				try {
					appid = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
				// user-agent
				String userAgent = System.getProperty("http.agent");
				Map<String, String> headers = new HashMap<String, String>();
				// The header joins the app's version name with the system http.agent; the version
				// becomes the string "null" if the package lookup fails.
				headers.put("User-agent", "lend app/" + appid + " " + userAgent);
				LogUtil.i("userAgent====>" + userAgent);
				return headers;
			}
		};
		queue.add(jr);
	}
	
	public void exp(){
		// The order amount is fixed at the minimum loan, so the earnings shown below are for that
		// stake.
		amount = UtilTool.toString(UtilTool.toDouble(min_loan));
		// The returned map supplies the placeholder values for the expression. The expression
		// itself is removed, and amount and day are added, before format substitutes them into it.
		map1 = json2Map(json1);
		String exp = map1.get("expression");
		String day = map1.get("day");
		map1.remove("expression");
		map1.put("amount", amount);
		map1.put("day", day);
		String exp1 = format(exp, map1);
		first_exp_invest_date.setText(new StringBuilder().append(day).append("天").toString());
		// The filled expression is converted by strCast and then evaluated by calculate to give
		// the bank-rate earning.
		String t = AnalyzeCalculate.strCast(exp1);
		String bank = AnalyzeCalculate.calculate(t);
		if(!UtilTool.isNull(amount)){
			first_exp_earning_bank.setText(new StringBuilder().append(UtilTool.numberPointTwo(UtilTool.toDouble(bank))).append("元").toString());
		}else{
			first_exp_earning_bank.setText("0.00");
		}
		deadline = UtilTool.toInteger(day);
		// Expected earning is amount × normal_rate / 365 × days; for example, 1000 × 0.08 / 365 ×
		// 90 gives about 19.73.
		double pre_earning = UtilTool.toDouble(amount)*normal_rate/365*deadline;
		first_exp_earning_expect.setText(new StringBuilder().append(UtilTool.numberPointTwo(pre_earning)).append("元").toString());
		// The available balance comes from the cached cash attribute rather than from this
		// response.
		first_exp_available_balance.setText(new StringBuilder().append(UtilTool.numberPointTwoStr(BusinessController.getAttribute(CacheKeyEnum.cash))).append("元").toString());
	}
	
	private void createOrderAndPay() {
		String api = "https://api.lender.example/pay/createOrderAndPay";
		//请求
		JSONObject  jo = new JSONObject();
		String use_id = BusinessController.getAttribute(CacheKeyEnum.user_id);
		String token = BusinessController.getAttribute(CacheKeyEnum.token);
		// Besides user, product, amount and token, the body sends fixed source and terminal values
		// of "2" and an empty coupon list.
		try {
			jo.put("userId", use_id);
			jo.put("productId", first_id);
			jo.put("amount", amount);
			jo.put("orderSource", "2");
			jo.put("recharge_source", "2");
			jo.put("recharge_source_detail", "2");
			jo.put("recharge_terminal", "2");
			jo.put("token", token);
			jo.put("interestRateCouponIds", "");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JsonObjectRequest order = new JsonObjectRequest(Request.Method.POST, api, jo,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						// The dialog is dismissed before parsing, so it also closes when the
						// response lacks data or code.
						dismissProgressDialog();
						try {
							JSONObject data = response.getJSONObject("data");
							int code = response.getInt("code");
							Bundle b = new Bundle();
							b.putString("product_name", product_name);
							b.putString("amount", UtilTool.numberPointTwoStr(amount));
							// Code 1 with a non-empty data object means the balance is short, so
							// that order's id and missing amount go to the missing-amount screen.
							// Code 1 with empty data shows the server msg in a single-button
							// dialog. Code 0 means the payment succeeded.
							if(code == 1){
								//会跳转到missingamount界面
								if(data.length()!=0){
									orderId = data.getString("orderId");
									String money = data.getString("missingAmount");
									b.putString("ORDERID", orderId);
									b.putString("MONEY", money);
									b.putBoolean("IS_CHANGE", true);
									GenericFragmentActivity.start(getActivity(), QedPayMissingAmountFragment.class, b);
								}else{	
									//会弹 dialog
									String s = response.getString("msg");
									QedDialogExchangeModel dialogModel = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, "")
									.setBackable(true)
									.setSpaceable(true)
									.setDialogContext(s)
									.creat();
									QedDialogManager.showDialogFragment(getFragmentManager(), dialogModel, FirstInvestFragment.this, (QedBaseActivity)getActivity());
								}
							}else if(code == 0){
								//跳到支付结果界面
								product_oid = data.getInt("id");
								b.putString("ORDERID", UtilTool.toString(product_oid));
								b.putString("pay_status", "0");
								// The first ten characters are kept and their dashes replaced, so
								// a value starting yyyy-MM-dd becomes yyyy.MM.dd.
								String interest_time_str = data.getString("interest_time_str").substring(0,10).replace("-",".");
								b.putString("interest_time_str", interest_time_str);
								GenericFragmentActivity.start(getActivity(), QedPayResultFragment.class, b);
								// The host activity is finished, so going back from the result
								// screen does not return to this order form.
								getActivity().finish();
							}



						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						// The fragment may already be detached when the error arrives, so the
						// toast is shown only while an activity exists.
						if (getActivity() != null) {
							Toast.makeText(getActivity(), "网络异常，请稍后查看订单状态", Toast.LENGTH_SHORT).show();
						}
					}
				}) {

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				String appid = null;
				// 用于请求的客户端
				DefaultHttpClient httpClient = (DefaultHttpClient) HttpClientManager.getInstance().getHttpClient();
				// 自己的App版本号
				try {
					appid = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
				// user-agent
				String userAgent = System.getProperty("http.agent");
				Map<String, String> headers = new HashMap<String, String>();
				headers.put("User-agent", "lend app/" + appid + " " + userAgent);
				LogUtil.i("userAgent====>" + userAgent);
				return headers;
			}
		};
		// A 20-second timeout, one retry and a backoff multiplier of 1.0 apply to the order
		// request.
		order.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.0f));
		queue.add(order);
	}
	
	/**
	 * Each pass adds 1 to the progress, recomputes the collected percentage p and sleeps 30 ms
	 * while below p. When the progress reaches p, the counter is set to p and the thread ends.
	 * With 35000 collected of 100000, the ring animates to 35 in about one second. If p is 0, the
	 * ring shows 1 before the counter drops back to 0.
	 */
	class ProgressRunable implements Runnable{   
       @Override  
       public void run() {  
           while(mCurrentProgress < mTotalProgress) {  
               mCurrentProgress += 1;  
               int p = (int) ((real_collect_amount/collect_amount)*100);
               op.setProgress(mCurrentProgress);  
               if(mCurrentProgress < p){
            	   try {  
                 	  Thread.sleep(30);  
                   } catch (Exception e) {  
                       e.printStackTrace();  
                   }  
               }else{
            	   mCurrentProgress = p;
            	   return;
               }  
           }  
       }  
	} 
	
	@Override
	public void onResume() {
		super.onResume();
		// The dialog shown here is dismissed by getData's callbacks, and the data is fetched again
		// on every resume.
		showProgressDialog("");
		getData();
	}	

}
