/*
 * Confirms and submits payment for an existing investment order, with one screen for normal orders
 * and another for transfer orders. initView reads the order, amount and product from the fragment
 * arguments and sizes the progress ring by screen width. It then starts ProgressRunable on a
 * worker thread and uses transfered_product_tid to pick the normal or transfer layout. getCategory
 * posts the order and product ids and fills the amounts, earnings and coupon grid from the reply,
 * and onResume calls it again. The pay button posts the order to one of two endpoints, and the
 * reply opens a top-up screen, shows the server message in a dialog, or opens the result screen
 * and finishes the activity.
 */
package com.quatefen.qed.fragment.investment;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request.Method;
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
import com.quatefen.qed.fragment.QedBaseFragment;
import com.quatefen.qed.http.sender.HttpClientManager;
import com.quatefen.qed.manager.QedDialogManager;
import com.quatefen.qed.model.QedDialogType;
import com.quatefen.qed.model.exchange.QedDialogExchangeModel;
import com.quatefen.qed.util.CommonUtil;
import com.quatefen.qed.util.LogUtil;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.widget.MyGridView;
import com.quatefen.qed.widget.NavigationLayout;
import com.quatefen.qed.widget.OrderProgress;
import com.quatefen.qed.widget.QedScrollView;

import common.business.invest.InvsetInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QedOrderDetailBuyProject extends QedBaseFragment {

	@InjectView(R.id.grid_view)
	private MyGridView orderGrid;
	@InjectView(R.id.order_progress)
	private OrderProgress op;
	@InjectView(R.id.invest_amount)
	private TextView invest_amount;
	@InjectView(R.id.invest_date)
	private TextView invest_date;
	@InjectView(R.id.tv_fund_mult)
	private TextView tv_fund_mult;
	@InjectView(R.id.tv_fund_mult_normal)
	private TextView tv_fund_mult_normal;
	@InjectView(R.id.tv_invest_title)
	private TextView tv_invest_title;
	@InjectView(R.id.order_choice_normal)
	LinearLayout order_choice_normal;
	@InjectView(R.id.order_choice_fund)
	LinearLayout order_choice_fund;
	@InjectView(R.id.active_coupon)
	ImageView active_coupon;
	private Button btn_orderpay;
	private Button bt_add;
	private Button bt_minus;
	@InjectView(R.id.et_invest_amount)
	private EditText et_invest_amount;
	@InjectView(R.id.tv_profit)
	private TextView tv_profit;
	@InjectView(R.id.text_amount)
	private TextView text_amount;
	@InjectView(R.id.available_balance)
	private TextView available_balance;
	@InjectView(R.id.earning_expect)
	private TextView earning_expect;
	@InjectView(R.id.earning_bank)
	private TextView earning_bank;
	@InjectView(R.id.earning_reward)
	private TextView earning_reward;
	@InjectView(R.id.scroll)
	QedScrollView scroll;
	/**
	 * Replaced in initView by the serialized bean taken from the arguments, so this instance only
	 * serves until then.
	 */
	private InvsetInfoBean infoBean = new InvsetInfoBean();
	private String pid;
	private String orderId;
	private String productId;
	private String path;
	private String product_name;
	private String order_money;
	private String ordersource;
	private String pro_oid;
	private String json1;
	private String json2;
	private Map<String, String> map1;
	private Map<String, String> map2;
	/**
	 * Read and written by ProgressRunable on its worker thread; initView sets it to 0 and
	 * mTotalProgress to 100 before starting that thread.
	 */
	private int mCurrentProgress;
	private int mTotalProgress;
	private int deadline;
	double total;
	/**
	 * getCategory assigns a new list here from the reply's ircList before building each adapter,
	 * and orderGridAdapter reads this field directly.
	 */
	private List<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
	private orderGridAdapter adapter;
	boolean flag = false;

	private List<HashMap<String, Object>> coupon = new ArrayList<HashMap<String, Object>>();

	String coupon_id;
	private String amount;
	/**
	 * Filled from collect_count, and real_collect_amount from real_collect_count, in getCategory's
	 * reply; ProgressRunable divides real by total to get the ring's target percent.
	 */
	private String collect_amount;
	private String real_collect_amount;
	boolean[] flags;
	String exp;

	// 非 "0" 表示转让项目
	private String transfered_product_tid;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		path = "http://native.lender.example/3.6.1";

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// With a null parent the root's layout_ attributes are not resolved against container; the
		// inflated view is returned and attached by the fragment system.
		View view = inflater.inflate(R.layout.qed_order_layout, null);
		// Must run before initView, which reads the injected views; without it every injected
		// field is still null.
		IOCView.injectView(this, view);
		initView(view);
		return view;
	}

	/**
	 * Needs arguments holding ORDER_ID, PAY_MONEY and the bean under ViewConstant.QED_PAY_PROJECT;
	 * a missing bundle or bean makes infoBean.id throw a NullPointerException.
	 */
	private void initView(View view) {
		mTotalProgress = 100;
		mCurrentProgress = 0;
		NavigationLayout navigation = (NavigationLayout) view
				.findViewById(R.id.navigation);
		navigation.setLeftClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendKeyBackEvent();
			}
		});
		navigation.setTitle("订单详情");
		Bundle bundle = getArguments();
		orderId = bundle.getString("ORDER_ID");
		order_money = bundle.getString("PAY_MONEY");
		infoBean = (InvsetInfoBean) bundle
				.getSerializable(ViewConstant.QED_PAY_PROJECT);
		productId = infoBean.id;// 产品id
		product_name = infoBean.product_name;
		ordersource = bundle.getString("ordersource");
		// 标识是不是转让项目
		transfered_product_tid = UtilTool.toString(bundle
				.getInt("transfered_product_tid"));

		// First request for the order summary. Its reply arrives later on the main thread, so the
		// progress thread started below may read the collected amounts before they are set. getInt
		// above returns 0 when the key is absent.
		getCategory();
		// 项目进度
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenW = dm.widthPixels;
		// Only widths of exactly 720, 1080 or 1440 px resize the ring; any other width keeps the
		// ring's own defaults. For example, 1080 gives diameter 1080 - 216 = 864 and left margin
		// 90, and 1440 gives 1440 - 240 = 1200 and margin 120.
		if (screenW == 720) {
			op.setDiameter(580);
			op.setLeftMargin(85);
		} else if (screenW == 1080) {
			int diameter = screenW - screenW / 5;
			op.setDiameter(diameter);
			op.setLeftMargin(screenW / 12);
		} else if (screenW == 1440) {
			int diameter = screenW - screenW / 6;
			op.setDiameter(diameter);
			op.setLeftMargin(screenW / 12);
		}

		// Started once per view creation; the runnable picks its branch from
		// transfered_product_tid, which was set just above.
		new Thread(new ProgressRunable()).start();

		tv_fund_mult_normal.setText("已选择的加息券");
		tv_fund_mult.setText("已选择的加息券");

		// not equals 0 to a transfer project
		if (!transfered_product_tid.equals("0")) {
			order_choice_normal.setVisibility(View.INVISIBLE);
			order_choice_fund.setVisibility(View.GONE);
			navigation.setRightText("转让协议");
			navigation.setRightClick(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					toH5("/view/protocol/transfer_agreement.php", "转让协议");
				}
			});
		} else {
			// For a normal order the coupon badge is hidden and the coupon grid is laid out in
			// three columns.
			active_coupon.setVisibility(View.GONE);
			orderGrid.setNumColumns(3);
			navigation.setRightText("协议");
			navigation.setRightClick(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					toH5("/view/protocol/creditorAgree.php", "协议");
				}
			});
		}
		// Shows the cached cash attribute after converting it to a double and formatting it with
		// UtilTool.numberPointTwo.
		available_balance.setText(UtilTool
				.numberPointTwo(UtilTool.toDouble(BusinessController
						.getAttribute(CacheKeyEnum.cash))));
	}

	@OnClick(R.id.order_choice_normal)
	public void order_choice_normal_onClick(View v) {
		// Swaps to the expanded fund panel. The scroll is posted so it runs after the layout pass
		// that shows the panel; scrolling now would measure the old, shorter content.
		order_choice_normal.setVisibility(View.GONE);
		order_choice_fund.setVisibility(View.VISIBLE);
		handler.post(new Runnable() {

			@Override
			public void run() {
				scroll.fullScroll(View.FOCUS_DOWN);
			}
		});

	}

	@OnClick(R.id.order_choice_fund)
	public void order_choice_fund_onClick(View v) {
		// Collapses back to the normal row; no scroll is needed because the content only shrinks.
		order_choice_fund.setVisibility(View.GONE);
		order_choice_normal.setVisibility(View.VISIBLE);
	}

	@OnClick(R.id.btn_orderpay)
	public void btn_orderpay_onClick(View v) {
		// Drops a quick second tap, so a double tap sends only one payment request for the order.
		if (CommonUtil.isFastDoubleClick()) {
			return;
		}
		// The titles are set again here with the same texts ProgressRunable posts, then the
		// request matching the order type is sent.
		if (transfered_product_tid.equals("0")) {
			tv_invest_title.setText("预计收益");
			tv_profit.setText("奖励收益(不含红包)");
			payOrder();
		} else {
			tv_invest_title.setText("转让金额");
			tv_profit.setText("垫付利息");
			payOrderWithTransferProduct();
		}
	}

	private void payOrder() {
		// payOrder
		JSONObject jo = new JSONObject();
		String userId = BusinessController
				.getAttribute(CacheKeyEnum.user_id);
		String token = BusinessController
				.getAttribute(CacheKeyEnum.token);
		try {
			jo.put("userId", userId);
			jo.put("orderId", orderId);
			jo.put("recharge_source", "2");
			jo.put("recharge_source_detail", "2");
			jo.put("recharge_terminal", "2");
			jo.put("token", token);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Both the success and error listeners dismiss this dialog.
		showProgressDialog("");
		JsonObjectRequest jp = new JsonObjectRequest(Method.POST,
				"https://api.lender.example/pay/payOrder", jo, new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						dismissProgressDialog();
						JSONObject data = null;
						int code = 1;
						Bundle bundle = new Bundle();
						bundle.putString("product_name",
								product_name);
						bundle.putString("amount",
								UtilTool.numberPointTwoStr(order_money));
						try {
							// getJSONObject and getInt throw if data or code is missing or of the
							// wrong type; the catch below then leaves the screen as it was after
							// the dialog closes.
							data = response.getJSONObject("data");
							code = response.getInt("code");
							if (code == 1) {
								// 重新判断是否需要充值
								if(data.length()!=0){
									String missingAmount = data
											.getString("missingAmount");
									bundle.putString("ORDERID",
											orderId);
									bundle.putString("MONEY",
											missingAmount);
									bundle.putBoolean("IS_CHANGE", true);
									bundle.putString("pay_status", "1");
									GenericFragmentActivity.start(getActivity(),
											QedPayMissingAmountFragment.class, bundle);
									getActivity().finish();
								}else{
									QedDialogExchangeModel QedDialogExchangeModel= new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
											QedDialogType.SINGLE, "")
											.setBackable(true)
											.setSpaceable(true)
											.setDialogContext(response.getString("msg")).creat();
									QedDialogManager.showDialogFragment(
											getFragmentManager(),QedDialogExchangeModel, QedOrderDetailBuyProject.this,
											(QedBaseActivity) getActivity());
								}
							} else if (code == 0) {
								// Code 0 opens the result screen. interest_time_str keeps its
								// first ten characters with dashes turned into dots, so a value
								// starting "YYYY-MM-DD" becomes "YYYY.MM.DD". A shorter string
								// throws and is caught below. Codes other than 0 and 1 change
								// nothing.
								bundle.putString("pay_status", "0");
								bundle.putString(
										"interest_time_str",
										data.getString("interest_time_str")
												.substring(0, 10).replace("-", "."));
								GenericFragmentActivity.start(getActivity(),
										QedPayResultFragment.class, bundle);
								getActivity().finish();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						dismissProgressDialog();
						CommonUtil.showToast("网络异常，请稍后查看订单状态");
					}
				}) {

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				DefaultHttpClient httpClient = (DefaultHttpClient) HttpClientManager
						.getInstance().getHttpClient();
				String appid = null;
				// The app's version name goes into the header; if the package lookup fails, appid
				// stays null and the header contains "null".
				try {
					appid = getActivity()
							.getPackageManager()
							.getPackageInfo(
									getActivity().getPackageName(),
									0).versionName;
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
				String userAgent = System.getProperty("http.agent");
				Map<String, String> headers = new HashMap<String, String>();
				// Sends "lender app/<versionName> <http.agent>", where the last part is the JVM's
				// http.agent system property. getCategory and the transfer payment build the same
				// header.
				headers.put("User-agent", "lender app" + "/" + appid + " "
						+ userAgent);
				LogUtil.i("userAgent====>" + userAgent);
				return headers;
			}

		};
		// 5000 ms timeout with one retry. A backoff multiplier of 1.0 makes Volley add the current
		// timeout to itself, so the retry waits up to 10000 ms.
		jp.setRetryPolicy(new DefaultRetryPolicy(5 * 1000, 1, 1.0f));
		queue.add(jp);
	}
	/*
	 * 转让类型 订单完成
	 */
	private void payOrderWithTransferProduct(){
		// payOrder
		
		JSONObject jo = new JSONObject();
		// Used for transfer orders. The body, headers, retry policy and reply branches match
		// payOrder; only the endpoint differs.
		String userId = BusinessController
				.getAttribute(CacheKeyEnum.user_id);
		String token = BusinessController
				.getAttribute(CacheKeyEnum.token);
		try {
			jo.put("userId", userId);
			jo.put("orderId", orderId);
			jo.put("recharge_source", "2");
			jo.put("recharge_source_detail", "2");
			jo.put("recharge_terminal", "2");
			jo.put("token", token);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		showProgressDialog("");
		JsonObjectRequest jp = new JsonObjectRequest(Method.POST,
				"https://api.lender.example/pay/payOrderWithTransferProduct", jo, new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						dismissProgressDialog();
						JSONObject data = null;
						int code = 1;
						Bundle bundle = new Bundle();
						bundle.putString("product_name",
								product_name);
						bundle.putString("amount",
								UtilTool.numberPointTwoStr(order_money));
						try {
							data = response.getJSONObject("data");
							code = response.getInt("code");
							// Same outcomes as payOrder: top-up screen, server message dialog, or
							// result screen for code 0.
							if (code == 1) {
								// 重新判断是否需要充值
								if(data.length() != 0){
									
									String missingAmount = data
											.getString("missingAmount");
									bundle.putString("ORDERID",
											orderId);
									bundle.putString("MONEY",
											missingAmount);
									bundle.putBoolean("IS_CHANGE", true);
									bundle.putString("pay_status", "1");
									GenericFragmentActivity.start(getActivity(),
											QedPayMissingAmountFragment.class, bundle);
									getActivity().finish();
								}else{
									QedDialogExchangeModel QedDialogExchangeModel= new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
											QedDialogType.SINGLE, "")
											.setBackable(true)
											.setSpaceable(true)
											.setDialogContext(response.getString("msg")).creat();
									QedDialogManager.showDialogFragment(
											getFragmentManager(),QedDialogExchangeModel, QedOrderDetailBuyProject.this,
											(QedBaseActivity) getActivity());
								}
							} else if (code == 0) {
								bundle.putString("pay_status", "0");
								bundle.putString(
										"interest_time_str",
										data.getString("interest_time_str")
												.substring(0, 10).replace("-", "."));
								GenericFragmentActivity.start(getActivity(),
										QedPayResultFragment.class, bundle);
								getActivity().finish();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
			
					@Override
					public void onErrorResponse(VolleyError error) {
						dismissProgressDialog();
						CommonUtil.showToast("网络异常，请稍后查看订单状态");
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
									.getPackageInfo(
											getActivity().getPackageName(),
											0).versionName;
						} catch (PackageManager.NameNotFoundException e) {
							e.printStackTrace();
						}
						String userAgent = System.getProperty("http.agent");
						Map<String, String> headers = new HashMap<String, String>();
						headers.put("User-agent", "lender app" + "/" + appid + " "
								+ userAgent);
						LogUtil.i("userAgent====>" + userAgent);
						return headers;
					}
			
				};
		jp.setRetryPolicy(new DefaultRetryPolicy(5 * 1000, 1, 1.0f));
		queue.add(jp);
	}

	/**
	 * Loads the order summary. Only code 0 updates the screen; other codes and parse errors leave
	 * the fields as they were.
	 */
	private void getCategory() {
		// orderId and productId come from initView, so this must not run before it; onResume and
		// initView both call it.
		JSONObject jo = new JSONObject();
		try {
			jo.put("orderId", orderId);
			jo.put("productId", productId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JsonObjectRequest jor = new JsonObjectRequest(Method.POST,
				"https://api.lender.example/pay/getOrderInfo", jo,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						System.out.println("arg0" + response);
						// Closes the dialog that onResume opens before calling this method.
						dismissProgressDialog();
						try {
							int code = response.getInt("code");
							if (code == 0) {
								JSONObject obj = (JSONObject) response
										.get("data");
								// Stored as strings and not shown here; ProgressRunable converts
								// them on every pass of its loop.
								collect_amount = obj
										.getString("collect_count");
								real_collect_amount = obj
										.getString("real_collect_count");
								invest_amount.setText(UtilTool
										.numberPointTwoStr(obj
												.getString("availableAmount")));
								invest_date.setText(obj
										.getString("project_time_limit"));
								et_invest_amount
										.setText(
												UtilTool.numberPointTwoStr(
														obj.getString("order_money")));
								// The order amount is fixed for an existing order, so the field is
								// filled from the reply and then locked.
								et_invest_amount.setEnabled(false);
								earning_expect.setText(UtilTool
										.numberPointTwoStr(obj
												.getString("annualize_amount")));
								earning_reward.setText(UtilTool
										.numberPointTwoStr(obj
												.getString("coupon_amount")));
								earning_bank.setText(UtilTool
										.numberPointTwoStr(obj
												.getString("bank_amount")));
								// ircList is serialized back to a string and converted by getList.
								// The result is assigned to list before the adapter is built,
								// because the adapter reads that field.
								JSONArray data = (JSONArray) obj.get("ircList");
								list = getList((data.toString()));
								adapter = new orderGridAdapter(list,
										getActivity());
								orderGrid.setAdapter(adapter);
								dismissProgressDialog(adapter);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError arg0) {
						// No fields change on a network failure; only the dialog closes and a
						// toast is shown.
						dismissProgressDialog();
						CommonUtil.showToast("请检查您的网络");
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
							.getPackageInfo(
									getActivity().getPackageName(),
									0).versionName;
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
				String userAgent = System.getProperty("http.agent");
				Map<String, String> headers = new HashMap<String, String>();
				headers.put("User-agent", "lender app" + "/" + appid + " "
						+ userAgent);
				LogUtil.i("userAgent====>" + userAgent);
				return headers;
			}

		};
		// No retry policy is set, so Volley's default policy applies to this request.
		queue.add(jor);
	}

	
	@Override
	public void onResume() {
		super.onResume();
		 // Refetches the summary on each resume. On first display this follows initView's call, so
		 // the summary is requested twice.
		 showProgressDialog("");
		getCategory();
		
	}

	/**
	 * Mainly used through post(). ProgressRunable and the coupon-row click send view updates
	 * through it, so views are changed only on the thread that owns this handler. handleMessage
	 * does nothing for what == 1.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				break;
			}
		}
	};

	/**
	 * Shows one card per coupon map in the grid; getCategory builds a new adapter for each reply.
	 */
	class orderGridAdapter extends BaseAdapter {

		Context context;
		LayoutInflater inflater;
		List<HashMap<String, Object>> list_roupon;

		public orderGridAdapter(List<HashMap<String, Object>> coupon,
				Context context) {
			// 使用外部类当前的列表，而不是传入的参数
			this.list_roupon = list;
			this.context = context;
			this.inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			// Counts the list object that was current when this adapter was built; later replies
			// assign a new list and a new adapter.
			return list_roupon.size();
		}

		@Override
		public Object getItem(int position) {
			return list_roupon.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Positions double as ids, since the maps carry no id this adapter uses.
			return position;
		}

		@SuppressWarnings("deprecation")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Holder holder;
			// Views are reused through the tag, so findViewById runs only once per inflated card.
			if (convertView == null) {
				holder = new Holder();
				convertView = inflater.inflate(R.layout.order_grid_item, null);
				holder.tv_percent = (TextView) convertView
						.findViewById(R.id.tv_percent);
				holder.rl_order_grid = (RelativeLayout) convertView
						.findViewById(R.id.rl_order_grid);
				holder.tv_coupon = (TextView) convertView
						.findViewById(R.id.tv_coupon);
				holder.percent = (TextView) convertView
						.findViewById(R.id.percent);

				convertView.setTag(holder);
			} else {
				holder = (Holder) convertView.getTag();
			}
			// Every card gets the same selected background and white text; no per-position
			// selection state is kept.
			holder.rl_order_grid
					.setBackgroundResource(R.drawable.ic_addprofit_card_choose);
			holder.tv_percent.setTextColor(getResources().getColor(
					R.color.white));
			holder.tv_coupon.setTextColor(getResources().getColor(R.color.white));
			holder.percent.setTextColor(getResources().getColor(R.color.white));
			holder.tv_percent.setText("+"
					+ UtilTool
							.numberPointTwo(UtilTool
									.toDouble(list_roupon.get(position).get(
											"face_value"))));

			return convertView;
		}

		class Holder {
			RelativeLayout rl_order_grid;
			TextView tv_percent;
			TextView percent;
			TextView tv_coupon;

		}

	}

	/**
	 * Runs off the main thread and changes views only through handler.post.
	 */
	class ProgressRunable implements Runnable {
		@Override
		@SuppressWarnings("deprecation")
		public void run() {
			if (transfered_product_tid.equals("0")) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						tv_invest_title.setText("预计收益");
						tv_profit.setText("奖励收益(不含红包)");
					}
				});
				// Each pass adds 1 and sleeps 30 ms. The target is recomputed every pass, so it
				// follows getCategory's reply even if that arrives mid-animation. For example,
				// real 30000 of total 120000 gives 25: the ring steps 1 to 24, the counter is held
				// at 24, the next pass posts 25 and the loop stops after about 750 ms. The (int)
				// cast truncates, so 33.3 becomes 33.
				while (mCurrentProgress < mTotalProgress) {
					mCurrentProgress += 1;
					double current_amount = UtilTool
							.toDouble(real_collect_amount);
					double total_amount = UtilTool.toDouble(collect_amount);
					int current_progress = (int) (current_amount
							/ total_amount * 100);
					// Copied into a final local because the posted runnable runs later, after
					// mCurrentProgress has moved on.
					final int step = mCurrentProgress;
					handler.post(new Runnable() {
						@Override
						public void run() {
							op.setProgress(step);
						}
					});
					// Once the counter reaches the target, it is held at one below it. The loop
					// ends once the ring has shown the target of the loaded order, or when the
					// view is gone.
					if (mCurrentProgress >= current_progress - 1) {
						if ((real_collect_amount != null && mCurrentProgress >= current_progress) || getView() == null) {
							break;
						}
						mCurrentProgress = current_progress - 1;
					}
					try {
						Thread.sleep(30);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} else {
				// Transfer orders skip the animation: the ring is set to 100 at once, and
				// invest_amount shows order_money formatted by UtilTool.numberSubThree.
				handler.post(new Runnable() {
					@Override
					public void run() {
						op.setProgress(100);
						invest_amount.setText(UtilTool.numberSubThree(order_money));
						tv_invest_title.setText("转让金额");
						tv_profit.setText("垫付利息");
					}
				});
			}
		}
	}

}
