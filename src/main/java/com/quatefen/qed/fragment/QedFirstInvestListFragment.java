/*
 * Shows the first page of newcomer products: up to five items of type "1", fetched with a Volley
 * JSON POST. Each successful response replaces the shared list field, builds a fresh
 * ListFirstAdapter over it and installs an item-click handler that reads the same field at tap
 * time. A tap either starts the login flow for non-members or opens the product's H5 detail page.
 * first() runs from onCreateView, from every onResume and from pull-to-refresh, so opening the
 * screen sends two requests.
 */
package com.quatefen.qed.fragment;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.objsp.framework.ioc.view.annotation.event.OnClick;
import com.quatefen.qed.R;
import com.quatefen.qed.cache.SessionCache;
import com.quatefen.qed.http.sender.HttpClientManager;
import com.quatefen.qed.manager.QedLoginManager;
import com.quatefen.qed.model.exchange.QedLoginModel;
import com.quatefen.qed.util.CommonUtil;
import com.quatefen.qed.util.LogUtil;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.widget.NavigationLayout;
import com.quatefen.qed.widget.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新手标
 */
public class QedFirstInvestListFragment extends QedBaseFragment implements
		XListView.IXListViewListener {

	/**
	 * Filled by IOCView.injectView in onCreateView, so it is null until that call has run.
	 */
	@InjectView(R.id.list_first_invest)
	private XListView list_first;
	String path;
	/**
	 * Replaced, not mutated, on each successful response; the adapter and the click handler both
	 * use whichever list the last response produced.
	 */
	private List<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
	private ListFirstAdapter adapter;
	@InjectView(R.id.btn_newer_start)
	private Button btn_newer_start;
	/**
	 * Set from the tapped row before the login check, so it holds the most recently tapped product
	 * id.
	 */
	String first_id;
	NavigationLayout navigation;

	public QedFirstInvestListFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.qed_firstinvest_list_layout, null);
		// Must run before anything below touches list_first or btn_newer_start, because both are
		// assigned by this injection.
		IOCView.injectView(this, view);
		navigation = (NavigationLayout) view.findViewById(R.id.navigation);

		navigation.setTitle("新手项目");

		navigation.setLeftClick(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				sendKeyBackEvent();
			}
		});

		first();

		// Only page one is ever requested, so pull-to-refresh stays on and load-more is off;
		// onLoadMore is left empty to match.
		list_first.setPullRefreshEnable(true);
		list_first.setPullLoadEnable(false);
		list_first.setXListViewListener(this);
		return view;
	}

	@OnClick(R.id.btn_newer_start)
	public void onClick_btn_newer_start(View v) {
		// The H5 guide page gets the user info string appended as a query parameter and is opened
		// through toH5.
		String url = "/view/event/newcomer.php?userinfo="
				+ UtilTool.getNative2H5TotalInfo();
		toH5(url, "新手指引");
	}

	/**
	 * 请求新手标列表(第一页, 每页5条)
	 */
	private void first() {
		// Page 1 with page size 5, sorted DESC, order "0", product type "1"; a JSONException here
		// only prints a trace and the request is still sent with whatever keys were set.
		JSONObject json = new JSONObject();
		// 请求参数
		try {
			json.put("pagenum", 1);
			json.put("pagesize", 5);
			json.put("sort", "DESC");
			json.put("order", "0");
			json.put("type", "1");
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
				Request.Method.POST, "https://api.lending.example/app/products/getProductInfo", json,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						// The response can arrive after the fragment has detached; without an
						// activity there is no context for the adapter or resources, so the update
						// is skipped.
						if (getActivity() == null) {
							return;
						}
						try {
							// getJSONArray throws when "data" is absent or not an array, which
							// lands in the catch below; the adapter is only rebuilt when code is
							// 0.
							JSONArray array = response.getJSONArray("data");
							if (response.getInt("code") == 0 && array != null) {
								list = getList(array.toString());
								LogUtil.i("first======>" + list);
								adapter = new ListFirstAdapter(getActivity(),
										list);
								list_first.setAdapter(adapter);

								// Closes the dialog opened in onResume once the list is bound.
								dismissProgressDialog(adapter);

								list_first
										.setOnItemClickListener(new AdapterView.OnItemClickListener() {

											@Override
											public void onItemClick(
													AdapterView<?> parent,
													View view, int position,
													long id) {
												// Subtracts one from the list position to index the
												// data list, so the first data row, reported as
												// position 1, maps to index 0.
												first_id = list
														.get(position - 1)
														.get("id").toString();
												// Any status other than MemberLogin, including an
												// unset one, routes to login instead of the detail
												// page.
												if (SessionCache
														.getInstance()
														.get(SessionCache.SessionCacheEnum.loginStatusEnum) != SessionCache.LoginStatusEnum.MemberLogin) {
													// Builds a login model with argument 1 and starts
													// login with request code 16386.
													QedLoginModel.LoginModelBuilder builder = new QedLoginModel.LoginModelBuilder(
															1);
													QedLoginModel model = builder
															.creat();
													QedLoginManager.goLogin(
															model,
															getActivity(),
															16386);

												} else {
													// The product id and user info are passed to the
													// detail page as query parameters.
													String url = "/view/productDetails/productDetails.php?pid="
															+ first_id
															+ "&userinfo="
															+ UtilTool
																	.getNative2H5TotalInfo();
													toH5(url, "新手项目");
												}
											}
										});
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// Any Volley failure, such as a timeout or an HTTP error, closes the
						// dialog and shows a network toast; the current list stays as it was.
						dismissProgressDialog();
						CommonUtil.showToast("请检查您的网络");
					}
				}) {

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				DefaultHttpClient httpClient = (DefaultHttpClient) HttpClientManager
						.getInstance().getHttpClient();
				String versionName = null;
				try {
					// If the package lookup fails, versionName stays null and the header carries
					// the text "null" in its place.
					versionName = getActivity().getPackageManager()
							.getPackageInfo(getActivity().getPackageName(), 0).versionName;
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
				// The header value is the app prefix, the version and the system's own http.agent
				// string, joined by a space.
				String userAgent = System.getProperty("http.agent");
				Map<String, String> headers = new HashMap<String, String>();
				headers.put("User-agent", "sample loan/" + versionName + " "
						+ userAgent);
				LogUtil.i("userAgent====>" + userAgent);
				return headers;
			}
		};
		// Dispatch is asynchronous; first() returns before either listener runs.
		queue.add(jsonObjectRequest);

	}

	/**
	 * Keeps the list reference it was given, so it reflects exactly the list set by the response
	 * that created it.
	 */
	class ListFirstAdapter extends BaseAdapter {

		List<HashMap<String, Object>> list;
		Context context;
		LayoutInflater inflater;

		public ListFirstAdapter(Context context,
				List<HashMap<String, Object>> list) {
			this.context = context;
			this.list = list;
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The row position doubles as the item id.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup viewGroup) {
			ViewHolder holder;
			// A view holder caches the child lookups on the first inflate; recycled rows reuse it
			// through the tag, so every branch below must reset any visibility it depends on.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.qed_invest_listitem,
						null);
				holder.tv_project = (TextView) convertView
						.findViewById(R.id.tv_project);

				holder.tv_invest_date = (TextView) convertView
						.findViewById(R.id.tv_invest_date);
				holder.profit_num = (TextView) convertView
						.findViewById(R.id.profit_num);
				holder.available_money = (TextView) convertView
						.findViewById(R.id.available_money);
				holder.tv_start_money = (TextView) convertView
						.findViewById(R.id.tv_start_money);
				holder.tv_available_buy = (TextView) convertView
						.findViewById(R.id.tv_available_buy);
				holder.profit_num_add = (TextView) convertView
						.findViewById(R.id.profit_num_add);
				holder.invest_img_buy = (ImageView) convertView
						.findViewById(R.id.invest_img_buy);
				holder.invest_progress = (ProgressBar) convertView
						.findViewById(R.id.invest_progress);
				holder.img_car = (ImageView) convertView
						.findViewById(R.id.img_car);
				holder.img_house = (ImageView) convertView
						.findViewById(R.id.img_house);
				holder.tv_activity = (TextView) convertView
						.findViewById(R.id.tv_activity);
				holder.tv_activity1 = (TextView) convertView
						.findViewById(R.id.tv_activity1);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			HashMap<String, Object> hashMap = new HashMap<String, Object>();
			Map info = (Map) list.get(position);
			holder.tv_project.setText(info.get("product_name") + "");

			// The rate is scaled by 100 before formatting; for example 0.085 becomes 8.5, then
			// numberPointTwo formats it and "%" is appended.
			holder.profit_num.setText(UtilTool.numberPointTwo(UtilTool
					.toDouble(info.get("normal_rate")) * 100)
					+ "%");

			holder.profit_num_add.setVisibility(View.INVISIBLE);
			holder.tv_invest_date.setText(info.get("time_limit") + "天");

			// The default "限购" text is overwritten below for type codes "0" and "3".
			holder.tv_start_money.setText("限购"
					+ (int) UtilTool.toDouble(info.get("min_loan")) + "元");

			// Progress is the share collected times 100, cut to an int: 30000 of 50000 gives 60.
			// If collect_count is 0 the division yields NaN or Infinity, which cast to 0 or
			// Integer.MAX_VALUE.
			holder.invest_progress
					.setProgress((int) ((UtilTool.toDouble(info
							.get("real_collect_count")) / UtilTool
							.toDouble(info.get("collect_count"))) * 100));

			String productTypeCode = info.get("productTypeCode").toString();
			// Code "1" hides both icons, "0" shows the house icon and "3" shows the car icon; any
			// other code leaves both icons and the text as set earlier for this row.
			if (productTypeCode.equals("1")) {
				// 新手项目布局
				holder.img_car.setVisibility(View.GONE);
				holder.img_house.setVisibility(View.GONE);
				holder.tv_start_money.setText("限购"
						+ (int) UtilTool.toDouble(info.get("min_loan")) + "元");
			} else if (productTypeCode.equals("0")) {
				holder.img_house.setVisibility(View.VISIBLE);
				holder.img_car.setVisibility(View.GONE);
				holder.tv_start_money.setText(""
						+ (int) UtilTool.toDouble(info.get("min_loan")) + "元起投");
			} else if (productTypeCode.equals("3")) {
				holder.img_car.setVisibility(View.VISIBLE);
				holder.img_house.setVisibility(View.GONE);
				holder.tv_start_money.setText(""
						+ (int) UtilTool.toDouble(info.get("min_loan")) + "元起投");
			}

			// Flag 0 means on sale; flags 1 and 2 get the sold-out drawable, gray rate text and a
			// progress bar reset to 0.
			int proudct_type_flag = UtilTool.toInteger(info
					.get("product_type_flag"));
			// 项目状态: 0 在售, 1 和 2 显示售罄样式
			if (proudct_type_flag == 0) {
				// The remaining amount is shown in units of ten thousand and rounded: 50000 minus
				// 30000 leaves 20000, displayed as 2.
				double available = UtilTool.toDouble(info
						.get("collect_count"))
						- UtilTool.toDouble(info.get("real_collect_count"));
				holder.available_money.setText(Math.round((available / 10000))
						+ "");
				holder.invest_img_buy.setBackgroundResource(R.drawable.selling);
				holder.tv_available_buy.setText("可购金额(万元)");
				holder.profit_num.setTextColor(getActivity().getResources()
						.getColor(R.color.invest_profit_num));
				holder.profit_num_add.setTextColor(getActivity().getResources()
						.getColor(R.color.invest_profit_num));
			} else if (proudct_type_flag == 1) {
				holder.img_car.setVisibility(View.GONE);
				holder.img_house.setVisibility(View.GONE);
				holder.tv_activity.setVisibility(View.GONE);
				holder.tv_activity1.setVisibility(View.GONE);

				// Sold-out rows show the full raise target instead, so 50000 is displayed as 5.
				double available = UtilTool.toDouble(info
						.get("collect_count"));

				holder.available_money.setText(Math.round((available / 10000))
						+ "");
				holder.invest_img_buy.setBackgroundResource(R.drawable.sell_out);
				holder.profit_num.setTextColor(getActivity().getResources()
						.getColor(R.color.gray_buy_btn));
				holder.profit_num_add.setTextColor(getActivity().getResources()
						.getColor(R.color.gray_buy_btn));
				holder.invest_progress.setProgress(0);
				holder.tv_available_buy.setText("募资金额(万元)");
			} else if (proudct_type_flag == 2) {
				holder.available_money.setText(Math.round((UtilTool.toDouble(info
						.get("collect_count")) / 10000))
						+ "");
				holder.img_car.setVisibility(View.GONE);
				holder.img_house.setVisibility(View.GONE);
				holder.tv_activity.setVisibility(View.GONE);
				holder.tv_activity1.setVisibility(View.GONE);
				holder.invest_img_buy.setBackgroundResource(R.drawable.sell_out);
				holder.profit_num.setTextColor(getActivity().getResources()
						.getColor(R.color.gray_buy_btn));
				holder.profit_num_add.setTextColor(getActivity().getResources()
						.getColor(R.color.gray_buy_btn));
				holder.invest_progress.setProgress(0);
				holder.tv_available_buy.setText("募资金额(万元)");
			}

			// The tag list's string form is split by list(tag) into individual labels.
			String tag = list.get(position).get("product_tag_list").toString();
			List<String> list_tag = list(tag);

			// Drops the first and last character, the surrounding brackets, so "[]" leaves "" and
			// hides both labels. A string shorter than two characters makes substring throw.
			if (!tag.substring(1, tag.length() - 1).equals("")) {
				holder.tv_activity.setVisibility(View.VISIBLE);
				holder.tv_activity.setText(list_tag.get(0) + "");

				if (list_tag.size() > 1) {
					holder.tv_activity1.setVisibility(View.VISIBLE);
					holder.tv_activity1.setText(list_tag.get(1) + "");
				} else {
					holder.tv_activity1.setVisibility(View.GONE);
				}
				// For rows that are not on sale, the tag labels are hidden again after being
				// filled in, along with both icons.
				if (proudct_type_flag != 0) {
					holder.img_car.setVisibility(View.GONE);
					holder.img_house.setVisibility(View.GONE);
					holder.tv_activity.setVisibility(View.GONE);
					holder.tv_activity1.setVisibility(View.GONE);
				}

			} else {
				holder.tv_activity.setVisibility(View.GONE);
				holder.tv_activity1.setVisibility(View.GONE);
			}

			return convertView;
		}

		class ViewHolder {
			ImageView img_invest_state, invest_img_buy, img_car, img_house;
			TextView tv_project, tv_invest_date, profit_num, profit_num_add,
					available_money, tv_available_buy, tv_start_money,
					tv_activity, tv_activity1;
			ProgressBar invest_progress;
		}
	}

	@Override
	public void onRefresh() {
		// first() is asynchronous, so stopRefresh closes the header at once, before the new data
		// arrives.
		first();
		list_first.setSelection(0);
		list_first.stopRefresh();
	}

	@Override
	public void onLoadMore() {
	}

	@Override
	public void onResume() {
		super.onResume();
		// The dialog is closed by either listener once the request completes.
		showProgressDialog("");
		first();
	}
}
