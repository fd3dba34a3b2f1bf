/*
 * Drives an order-detail screen for investing a cash coupon in a product: it loads a product,
 * queries the coupon against it, fills the amount and earnings fields, animates a circular
 * progress view, and submits payment. initView reads the "code" argument and calls expInvest,
 * whose response stores the first product's id, name and maximum amount and then calls getExpDate.
 * getExpDate's response fills the text views, sets collect_count and real_collect_count, and
 * starts ProgressRunable, which reads those two fields. The pay button reruns expInvest and then,
 * unless expected earnings read "0.00元", calls expay, which opens a result screen or shows a
 * dialog. All requests go through the same queue.
 */
package com.quatefen.qed.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.quatefen.qed.R;
import com.quatefen.qed.base.CaptureActivity;
import com.quatefen.qed.base.QedBaseActivity;
import com.quatefen.qed.base.activity.GenericFragmentActivity;
import com.quatefen.qed.cache.CacheKeyEnum;
import com.quatefen.qed.common.BusinessController;
import com.quatefen.qed.fragment.investment.QedPayResultFragment;
import com.quatefen.qed.http.sender.HttpClientManager;
import com.quatefen.qed.manager.QedDialogManager;
import com.quatefen.qed.model.QedDialogType;
import com.quatefen.qed.model.exchange.QedDialogExchangeModel;
import com.quatefen.qed.util.LogUtil;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.widget.NavigationLayout;
import com.quatefen.qed.widget.OrderProgress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QedExprojectFragment extends QedBaseFragment
{

	/**
	 * Filled in gradually by ProgressRunable; the two counters below hold its state across runs.
	 */
	@InjectView(R.id.order_progress)
	private OrderProgress orderProgress;
	// 最大进度
	private int mTotalProgress = 100;
	// 当前进度
	private int mCurrentProgress = 0;

	@InjectView(R.id.tv_exp_amount)
	private TextView tv_exp_amount;
	// 剩余可投金额
	@InjectView(R.id.exp_invest_amount)
	private TextView exp_invest_amount;
	// 期限
	@InjectView(R.id.exp_invest_date)
	private TextView exp_invest_date;
	// 预期收益
	@InjectView(R.id.exp_earning_expect)
	private TextView exp_earning_expect;
	// 银行收益
	@InjectView(R.id.exp_earning_bank)
	private TextView exp_earning_bank;
	// 奖励收益
	@InjectView(R.id.exp_earning_reward)
	private TextView exp_earning_reward;
	// 可用余额
	@InjectView(R.id.exp_available_balance)
	private TextView exp_available_balance;
	// 输入红包码
	@InjectView(R.id.tv_exp_code)
	private EditText tv_exp_code;
	// 红包面值
	@InjectView(R.id.tv_img_exp)
	private TextView tv_img_exp;
	@InjectView(R.id.ll_img_exp)
	private LinearLayout ll_img_exp;
	@InjectView(R.id.ll_et_exp)
	private LinearLayout ll_et_exp;
	// 立即支付
	@InjectView(R.id.btn_expay)
	private Button btn_expay;
	@InjectView(R.id.exp_input)
	private LinearLayout exp_input;

	// 标题栏
	NavigationLayout navigation;
	/**
	 * Replaced wholesale on every successful product response; only its first entry is read.
	 */
	private List<HashMap<String, Object>> exp_list = new ArrayList<HashMap<String, Object>>();

	/**
	 * Product id taken from the product response and sent with both the coupon query and the
	 * payment.
	 */
	private String exp_id;
	/**
	 * Coupon sent with payment; overwritten from the edit text just before paying.
	 */
	private String coupon_number;
	private String product_name;
	private String amount;
	/**
	 * Coupon code passed in the fragment arguments; null means the user types it instead.
	 */
	String code;
	private String path;
	/**
	 * Total and already-invested amounts as strings from the coupon query; the progress percentage
	 * is their ratio.
	 */
	private String collect_count;
	private String real_collect_count;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		path = "http://native.lending.example/3.6.1";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.qed_exp_layout, null);
		// Injection must run before initView, which already uses the injected orderProgress.
		IOCView.injectView(this, view);
		initView(view);
		return view;

	}

	/**
	 * 初始化view
	 * 
	 * @param view
	 */
	private void initView(View view)
	{
		navigation = (NavigationLayout) view.findViewById(R.id.navigation);
		navigation.setTitle("订单详情");
		navigation.setLeftClick(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				sendKeyBackEvent();
			}
		});

		// 获取屏幕尺寸
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

		int screenW = dm.widthPixels;
		// Only these three widths are tuned. For 1080 the diameter is 1080 - 216 = 864 with margin
		// 90; for 1440 it is 1440 - 240 = 1200 with margin 120; any other width keeps the view's
		// own defaults.
		if (screenW == 720)
		{
			orderProgress.setDiameter(580); // 进度条的圆直径设定
			orderProgress.setLeftMargin(85); // 进度条的圆距离左边的距离
		}
		else if (screenW == 1080)
		{
			int diameter = screenW - screenW / 5;
			orderProgress.setDiameter(diameter); // 进度条的圆直径设定
			orderProgress.setLeftMargin(screenW / 12);
		}
		else if (screenW == 1440)
		{
			int diameter = screenW - screenW / 6;
			orderProgress.setDiameter(diameter); // 进度条的圆直径设定
			orderProgress.setLeftMargin(screenW / 12);
		}

		// Arguments must be set when the fragment is created, or this throws; a missing key just
		// gives null.
		code = getArguments().getString("code");
		// Starts the request chain: product info first, then the coupon query from its response.
		expInvest();

	}

	// 立即支付
	@OnClick(R.id.btn_expay)
	public void btn_expay_onClick(View v)
	{

		// The request is asynchronous, so the check below reads whatever the last completed coupon
		// query wrote, not this new one.
		expInvest();
		// "0.00元" is the exact text written when the server omits either earnings value, so
		// payment is skipped in that case.
		if (!exp_earning_expect.getText().toString().equals("0.00" + "元"))
		{
			expay();
		}

	}

	// 扫描二维码
	@OnClick(R.id.exp_input)
	public void exp_input_onClick(View v)
	{
		Intent it = new Intent(getActivity(), CaptureActivity.class);
		startActivity(it);

	}

	// 红包详情
	private void getExpDate()
	{
		// The phone number comes from the app's cached attributes and identifies the user in the
		// query.
		String mobile = BusinessController.getAttribute(CacheKeyEnum.telephone);
		JSONObject obj = new JSONObject();
		try
		{
			obj.put("mobile", mobile);
			obj.put("product_id", exp_id);
			obj.put("coupon_number", code);
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}

		JsonObjectRequest order = new JsonObjectRequest(Request.Method.POST, "http://api.lending.example/app/cashcoupon/query", obj,
				new Response.Listener<JSONObject>()
				{

					@Override
					public void onResponse(JSONObject arg0)
					{
						LogUtil.d("exp---------->" + arg0);
						// When getJSONDate yields null the fields stay unchanged, but the progress
						// thread below still starts.
						JSONObject data = getJSONDate(arg0);
						if (data != null)
						{

							try
							{
								if (arg0.getString("code").equals("0"))
								{
									// With a scanned or passed-in code the input is locked and
									// replaced by the face-value badge; otherwise the typed text
									// is used.
									if (code != null)
									{
										tv_exp_code.setText(code + "");
										tv_exp_code.setEnabled(false);
										ll_et_exp.setVisibility(View.GONE);
										ll_img_exp.setVisibility(View.VISIBLE);
										coupon_number = code;
										tv_img_exp.setText(data.getString("face_value") + "元");
									}
									else
									{
										coupon_number = tv_exp_code.getText().toString();
									}
									// 已投总额
									// 总额度
									real_collect_count = data.getString("real_collect_count");
									collect_count = data.getString("collect_count");
									// Remaining investable amount is total minus invested, e.g.
									// 10000 - 2500 shows 7500.
									exp_invest_amount.setText((UtilTool.toString(UtilTool.toDouble(collect_count)
											- UtilTool.toDouble(real_collect_count))));

									// 面值
									tv_exp_amount.setText(UtilTool.numberSubThree(data.getString("face_value").toString()));
									// 期限
									exp_invest_date.setText(data.getString("limit") + "天");
									// 银行收益
									if (!data.isNull("expected_earning") && !data.isNull("bank_earning"))
									{
										exp_earning_bank.setText(UtilTool.numberPointTwo(UtilTool.toDouble(data.getString("bank_earning")))
												+ "元");
										// 预计收益
										exp_earning_expect.setText(UtilTool.numberPointTwo(UtilTool.toDouble((data.getString("expected_earning")
												.toString()))) + "元");
									}
									else
									{
										exp_earning_expect.setText("0.00" + "元");
										exp_earning_bank.setText("0.00" + "元");
									}
									// 奖励收益
									exp_earning_reward.setText(UtilTool.numberPointTwo(UtilTool.toDouble(data.getString("reward_earning")))
											+ "元");
									exp_available_balance.setText(UtilTool.numberPointTwo(UtilTool.toDouble(BusinessController.getAttribute(CacheKeyEnum.cash)))
											+ "元");

								}
							}
							catch (JSONException e)
							{
								e.printStackTrace();
							}
						}

						// Each successful response starts a new thread; the counters are not
						// reset, so a later run resumes from the last stopped value.
						new Thread(new ProgressRunable()).start();
					}

				}, new Response.ErrorListener()
				{

					@Override
					public void onErrorResponse(VolleyError arg0)
					{

					}
				})
		{
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError
			{

				DefaultHttpClient tmp = (DefaultHttpClient) HttpClientManager.getInstance().getHttpClient();

				// 生成user-agent
				String appid = null;
				try
				{
					appid = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
				}
				catch (PackageManager.NameNotFoundException e)
				{
					e.printStackTrace();
				}
				String version = appid;
				String userAgent = System.getProperty("http.agent");
				Map<String, String> headers = new HashMap<String, String>();
				// Header reads "loan app/<versionName> <system http.agent>"; if the package lookup
				// fails the version part is the text "null".
				headers.put("User-agent", "loan app/" + version + " " + userAgent);

				LogUtil.i("userAgent====>" + userAgent);
				return headers;
			}
		};
		queue.add(order);
	}

	// 红包选项
	private void expInvest()
	{

		JSONObject jo = new JSONObject();
		try
		{
			// Asks for the first page of five type-2 products in descending order; only the first
			// result is used.
			jo.put("pagenum", 1);
			jo.put("pagesize", 5);
			jo.put("sort", "DESC");
			jo.put("order", "0");
			jo.put("type", "2");
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}

		JsonObjectRequest jr = new JsonObjectRequest(Request.Method.POST, "http://api.lending.example/app/products/getProductInfo", jo,
				new Response.Listener<JSONObject>()
				{

					@Override
					public void onResponse(JSONObject arg0)
					{
						try
						{
							JSONArray array = arg0.getJSONArray("data");
							// This local int shadows the field code, so the coupon code field is
							// untouched here.
							int code = arg0.getInt("code");
							// With an error code or an empty array nothing happens, and getExpDate
							// is not called.
							if (code == 0 && array != null && array.length() > 0)
							{
								exp_list = getList(array.toString());
								exp_id = exp_list.get(0).get("id").toString();
								product_name = exp_list.get(0).get("product_name").toString();
								amount = exp_list.get(0).get("investment_max").toString();
								getExpDate();
							}
						}
						catch (JSONException e)
						{
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener()
				{

					@Override
					public void onErrorResponse(VolleyError arg0)
					{

					}
				})
		{

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError
			{

				DefaultHttpClient tmp = (DefaultHttpClient) HttpClientManager.getInstance().getHttpClient();

				// 生成user-agent
				String appid = null;
				try
				{
					appid = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
				}
				catch (PackageManager.NameNotFoundException e)
				{
					e.printStackTrace();
				}
				String version = appid;
				String userAgent = System.getProperty("http.agent");
				Map<String, String> headers = new HashMap<String, String>();
				headers.put("User-agent", "loan app/" + version + " " + userAgent);

				LogUtil.i("userAgent====>" + userAgent);
				return headers;
			}
		};
		queue.add(jr);
	}

	// 红包支付
	private void expay()
	{
		String mobile = BusinessController.getAttribute(CacheKeyEnum.telephone);
		// Reads the edit text, which getExpDate filled with the passed-in code when there was one.
		coupon_number = tv_exp_code.getText().toString();
		JSONObject jo = new JSONObject();
		try
		{
			jo.put("mobile", mobile);
			jo.put("product_id", exp_id);
			jo.put("coupon", coupon_number);
		}
		catch (JSONException e1)
		{
			e1.printStackTrace();
		}

		JsonObjectRequest order = new JsonObjectRequest(Request.Method.POST, "http://api.lending.example/app/cashcoupon/pay", jo,
				new Response.Listener<JSONObject>()
				{

					@Override
					public void onResponse(JSONObject arg0)
					{

						try
						{
							int exp_code = arg0.getInt("code");
							// Code 0 means paid and code 1 carries a server message; any other
							// code is silently ignored.
							if (exp_code == 0)
							{
								String orderId = arg0.getString("order_id");
								Bundle bundle = new Bundle();
								bundle.putString("ORDERID", UtilTool.toString(orderId));
								bundle.putString("product_name", product_name);
								// The amount shown on the result screen is the product's
								// investment_max, not a value from the pay response.
								bundle.putString("amount", (UtilTool.numberPointTwoStr(amount)));
								// 支付成功;
								bundle.putString("pay_status", "0");
								// Dashes in the server's time string become dots, so a-b-c
								// displays as a.b.c.
								bundle.putString("interest_time_str", arg0.getString("invest_time").replace("-", "."));
								GenericFragmentActivity.start(getActivity(), QedPayResultFragment.class, bundle);
								// Finishing the host activity keeps the back key from returning to
								// this order screen.
								getActivity().finish();
							}
							else if (exp_code == 1)
							{
								QedDialogExchangeModel QedDialogExchangeModel1 = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
										QedDialogType.SINGLE, "").setBackable(true).setSpaceable(true).setDialogContext(arg0.getString("msg")).creat();
								QedDialogManager.showDialogFragment(getFragmentManager(), QedDialogExchangeModel1, QedExprojectFragment.this,
										(QedBaseActivity) QedExprojectFragment.this.getActivity());

							}
						}
						catch (JSONException e)
						{
							e.printStackTrace();
						}

					}
				}, new Response.ErrorListener()
				{

					@Override
					public void onErrorResponse(VolleyError arg0)
					{
						QedDialogExchangeModel QedDialogExchangeModel2 = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
								QedDialogType.SINGLE, "").setBackable(true).setSpaceable(true).setDialogContext("支付请求失败，请稍后查看订单状态").creat();
						QedDialogManager.showDialogFragment(getFragmentManager(), QedDialogExchangeModel2, QedExprojectFragment.this,
								(QedBaseActivity) QedExprojectFragment.this.getActivity());
					}
				})
		{

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError
			{

				DefaultHttpClient tmp = (DefaultHttpClient) HttpClientManager.getInstance().getHttpClient();

				// 生成user-agent
				String appid = null;
				try
				{
					appid = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
				}
				catch (PackageManager.NameNotFoundException e)
				{
					e.printStackTrace();
				}
				String version = appid;
				String userAgent = System.getProperty("http.agent");
				Map<String, String> headers = new HashMap<String, String>();
				headers.put("User-agent", "loan app/" + version + " " + userAgent);

				LogUtil.i("userAgent====>" + userAgent);
				return headers;
			}
		};
		// Waits 20 seconds per attempt with one retry and a backoff multiplier of 1, so the retry
		// also gets 20 seconds.
		order.setRetryPolicy(new DefaultRetryPolicy(20 * 1000, 1, 1));
		queue.add(order);
	}

	/**
	 * 进度条线程
	 */
	class ProgressRunable implements Runnable
	{
		@Override
		public void run()
		{
			// Locking on the fragment keeps two runs from updating the shared counter at the same
			// time.
			synchronized (QedExprojectFragment.this)
			{
			while (mCurrentProgress < mTotalProgress)
			{
				mCurrentProgress += 1;
				LogUtil.d("exp--------->" + real_collect_count);
				Double amount = UtilTool.toDouble(real_collect_count);
				Double amountb = UtilTool.toDouble(collect_count);
				// Percentage truncated toward zero, e.g. 2500 of 10000 gives 25; a partial point
				// such as 25.9 also gives 25.
				int c = (int) ((amount / amountb) * 100);
				final int progress = mCurrentProgress;
				// Views may only be changed on the UI thread, so each step is posted to the view
				// rather than set from this thread.
				orderProgress.post(new Runnable()
				{
					@Override
					public void run()
					{
						orderProgress.setProgress(progress);
					}
				});
				// Tracing c = 25 from 0: values 1 to 24 each sleep 30 ms, and at 25 the counter is
				// pinned to c and the loop ends after posting 25.
				if (mCurrentProgress < c)
				{
					try
					{
						Thread.sleep(30);
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}

				}
				else
				{
					mCurrentProgress = c;
					break;
				}
			}
			}

		}
	}

}
