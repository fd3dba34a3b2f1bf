/*
 * Shows two server-backed product lists as tabs on one screen: investment products and products
 * offered for transfer. A tap on a row opens an H5 detail page through toH5. Each list is filled
 * by a Volley POST whose listener parses the "data" array with getList, builds a fresh adapter
 * over the result and rewires the navigation bar's left button for that tab. The active tab is
 * stored as "0" or "1" under invest_assign_index in BusinessController, and the chosen sort order
 * under invest_sort; the right button, pull-to-refresh and onResume read these keys to decide
 * which request to send. Both adapters read the baseNum field, which getBaseInterestRate refreshes
 * after each list response, to split a rate into a base part and a bonus part.
 */
package com.quatefen.qed.fragment.investment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.objsp.framework.ioc.view.annotation.event.OnClick;
import com.quatefen.qed.R;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.utils.cache.CacheKeyEnum;
import com.quatefen.qed.utils.cache.SessionCache;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.asset.assetMyInvest.AssetMyInvestAssignListFragment;
import com.quatefen.qed.fragment.project.plat.fragment.QedInvestPlatFragment;
import com.quatefen.qed.http.ErrorResponseModel;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.HttpClientManager;
import com.quatefen.qed.http.sender.IHttpSenderCallBack;
import com.quatefen.qed.fragment.base.helper.QedLoginManager;
import com.quatefen.qed.datamodel.exchange.QedLoginModel;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.ui.PopuWindow.InvestSortPopupWindow;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;
import com.quatefen.qed.widget.XListView;

import common.business.user.SecurityLevelInfoRespinse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.quatefen.qed.datamodel.AssetCommonModel;
import qed.business.invest.model.InvestProfitInfo;

/**
 * Implements the XListView listener so that pull-to-refresh on either list reaches onRefresh.
 * Fields marked with InjectView are bound by IOCView.injectView in onCreateView, so they are null
 * before that call.
 */
public class QedNewInvestProjectFragment extends BaseFragment implements XListView.IXListViewListener {
	@InjectView(R.id.tv_invest)
	TextView tv_invest;
	@InjectView(R.id.invest_bottomline)
	View invest_bottomline;
	@InjectView(R.id.tv_assign)
	TextView tv_assign;
	@InjectView(R.id.assign_bottomline)
	View assign_bottomline;
	@InjectView(R.id.rl_assign)
	private RelativeLayout rl_assign;
	@InjectView(R.id.rl_invest)
	private RelativeLayout rl_invest;
	@InjectView(R.id.list_invest)
	private XListView lv_invest;
	@InjectView(R.id.list_assign)
	private XListView lv_assign;
	/**
	 * view is the inflated root that initView and uploadImage search. invest_footview is the
	 * footer on the investment list, hidden by rl_invest_onClick and shown again when the list
	 * response arrives. popview is looked up from the sort popup on each left-button tap.
	 */
	View view, invest_footview, popview;
	/**
	 * Rows of the investment list, each a map of one product's fields. Each getData response
	 * assigns a new list and a new adapter over it, so between responses this field and the
	 * adapter share one instance, and clear() followed by notifyDataSetChanged empties the visible
	 * rows.
	 */
	List<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
	/**
	 * Rows of the transfer list, replaced wholesale by each getAssignData response and read by
	 * that list's click listener at click time.
	 */
	List<HashMap<String, Object>> list_assign = new ArrayList<HashMap<String, Object>>();
	/**
	 * Both adapters are rebuilt on every response rather than updated in place.
	 */
	private Investadapter adapter;
	private AssignAdapter assign_adapter;

	@InjectView(R.id.rl_no_info)
	private RelativeLayout rl_no_info;
	@InjectView(R.id.tv_no_info)
	TextView tv_no_info;
	/**
	 * Sort popup, created anew by uploadImage on every left-button tap, so it is null until the
	 * first tap; the left-button listener must call uploadImage before reading its content view.
	 */
	private InvestSortPopupWindow menuWindow;
	/**
	 * Used to close the sort popup 500 ms after an option is picked, so the new highlight is
	 * visible for a moment.
	 */
	private Handler handler = new Handler();
	List<InvestProfitInfo> list_profit = new ArrayList<InvestProfitInfo>();
	/**
	 * Base rate in percent, as a string. It starts at "14" and is overwritten by
	 * getBaseInterestRate; adapters compare normal_rate times 100 against it when binding a row,
	 * so rows bound before the reply arrives use the starting value.
	 */
	String baseNum = "14";
	Button btn_sellout_more;
	/**
	 * Navigation bar whose buttons change role with the tab: whichever list response arrived last
	 * decides what the left button does.
	 */
	NavigationLayout navigation;
	private static String path;
	private List<AssetCommonModel> asset = new ArrayList<AssetCommonModel>();
	/**
	 * Holds the status of the first entry of the security-level reply from getLevels; the same
	 * value goes to the levels cache key.
	 */
	private String status;
	/**
	 * Sort direction sent with every getData request. It is read once in onCreateView, right after
	 * that method stores "DESC" in the cache, and the shown code does not change it afterwards.
	 */
	private String Sort;
	/**
	 * Labels of the four sort options. They are assigned from the popup by the left-button
	 * listener, which runs before any option can be tapped, and recolored by the option handlers
	 * in uploadImage.
	 */
	TextView tv_sort1;
	TextView tv_sort2;
	TextView tv_sort3;
	TextView tv_sort4;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		path = "http://native.lending.example/3.6.1";
	}

	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Resets sort direction, sort order and active tab in the cache each time the view is
		// created, so a recreated screen starts on the investment tab in default order whatever
		// was stored before.
		BusinessController.setAttribute(CacheKeyEnum.Sort, "DESC");
		BusinessController.setAttribute(CacheKeyEnum.invest_sort, "0");
		BusinessController.setAttribute(CacheKeyEnum.invest_assign_index, "0");
		// Must follow the setAttribute calls above; the value read here is the direction every
		// later getData call sends.
		Sort = BusinessController.getAttribute(CacheKeyEnum.Sort);
		view = inflater.inflate(R.layout.qed_new_invest_layout, null);
		// Binds every InjectView field and OnClick method to the inflated layout. Any use of those
		// fields must come after this call, which is why initView runs last.
		IOCView.injectView(this, view);
		// The footer holds a button that opens the platform product screen; it is added before any
		// adapter is set on the list.
		invest_footview = getActivity().getLayoutInflater().inflate(R.layout.qed_invest_footview, null);
		lv_invest.addFooterView(invest_footview);
		btn_sellout_more = (Button) invest_footview.findViewById(R.id.btn_sellout_more);
		btn_sellout_more.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens QedInvestPlatFragment inside GenericFragmentActivity with an empty bundle.
				GenericFragmentActivity.start(QedNewInvestProjectFragment.this.getActivity(), QedInvestPlatFragment.class, new Bundle());
			}
		});
		initView(view);
		return view;
	}

	private void initView(View v) {
		// Sets the title, the right-button label for the active tab and pull-to-refresh on both
		// lists, starts the asset and investment requests, and then wires the right button.
		navigation = (NavigationLayout) view.findViewById(R.id.navigation);
		navigation.setTitle("投资产品");
		// onCreateView has just stored "0", so the first branch is the one taken here; the second
		// covers a stored "1".
		if (BusinessController.getAttribute(CacheKeyEnum.invest_assign_index).equals("0")) {
			navigation.setRightText("刷新");
		} else if (BusinessController.getAttribute(CacheKeyEnum.invest_assign_index).equals("1")) {
			navigation.setRightText("我要转让");
		}
		lv_invest.setPullRefreshEnable(true);
		// Paging is off for both lists; each request asks for page 1 only, so onLoadMore has
		// nothing to do.
		lv_invest.setPullLoadEnable(false);
		lv_invest.setXListViewListener(this);
		lv_assign.setPullRefreshEnable(true);
		lv_assign.setPullLoadEnable(false);
		lv_assign.setXListViewListener(this);
		doGetMyAsset();
		// Loads the investment list in default order; onResume, which follows creation, sends a
		// further getData request with the stored order.
		getData("0");
		navigation.setRightClick(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				showProgressDialog("");
				String index = BusinessController.getAttribute(CacheKeyEnum.invest_assign_index);
				// 用户判断登录状态并跳转业务界面
				if (SessionCache.getInstance().get(SessionCache.SessionCacheEnum.loginStatusEnum) != SessionCache.LoginStatusEnum.MemberLogin) {
					// A guest is sent to login with a type-1 login model and request code 16386,
					// and nothing is reloaded in that case.
					QedLoginModel.LoginModelBuilder loginBuilder = new QedLoginModel.LoginModelBuilder(1);
					QedLoginModel loginModel = loginBuilder.creat();
					QedLoginManager.goLogin(loginModel, getActivity(), 16386);
				} else {
					// For a logged-in member, tab "0" reloads the investment list in default order
					// and tab "1" opens the member's transfer list screen with "assign" set to
					// "1".
					if (index.equals("0")) {
						getData("0");
						lv_invest.setVisibility(View.VISIBLE);
						lv_assign.setVisibility(View.GONE);
					} else if (index.equals("1")) {
						Bundle bundle = new Bundle();
						bundle.putString("assign", "1");
						GenericFragmentActivity.start(QedNewInvestProjectFragment.this.getActivity(), AssetMyInvestAssignListFragment.class, bundle);
					}

				}
			}
		});
	}

	// 投资项目列表选项卡
	@OnClick(R.id.rl_invest)
	public void rl_invest_onClick(View arg0) {
		// Switches to the investment tab. It hides the footer until the reload's response shows it
		// again, requests default order, stores tab "0", and swaps tab colors, underlines and list
		// visibility.
		showProgressDialog("");
		invest_footview.setVisibility(View.GONE);
		getData("0");
		BusinessController.setAttribute(CacheKeyEnum.invest_assign_index, "0");
		tv_invest.setTextColor(getActivity().getResources().getColor(R.color.red_new_invest_assign));
		tv_assign.setTextColor(getActivity().getResources().getColor(R.color.grey_new_invest_assign));
		invest_bottomline.setBackgroundResource(R.color.red_new_invest_assign);
		assign_bottomline.setVisibility(View.INVISIBLE);
		invest_bottomline.setVisibility(View.VISIBLE);
		lv_invest.setVisibility(View.VISIBLE);
		lv_assign.setVisibility(View.GONE);
	}

	// 项目转让列表选项卡
	@OnClick(R.id.rl_assign)
	public void rl_assign_onClick(View arg0) {
		// Switches to the transfer tab. The transfer request is sent first, then the investment
		// rows are cleared and the adapter notified, so the hidden investment list is empty while
		// the response fills the other list.
		showProgressDialog("");
		navigation.setRightText("我要转让");
		BusinessController.setAttribute(CacheKeyEnum.invest_assign_index, "1");
		tv_assign.setTextColor(getActivity().getResources().getColor(R.color.red_new_invest_assign));
		tv_invest.setTextColor(getActivity().getResources().getColor(R.color.grey_new_invest_assign));
		assign_bottomline.setBackgroundResource(R.color.red_new_invest_assign);
		assign_bottomline.setVisibility(View.VISIBLE);
		invest_bottomline.setVisibility(View.INVISIBLE);
		getAssignData();
		list.clear();
		lv_invest.setVisibility(View.GONE);
		lv_assign.setVisibility(View.VISIBLE);
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	// 基础利率
	private void getBaseInterestRate() {
		// Fetches the base rate with a GET and stores data.baseNum in baseNum. A failed request,
		// or a reply without that field, leaves the previous value. Adapters on screen are not
		// notified, so a new value shows only when rows are next bound.
		JSONObject obj = new JSONObject();
		JsonObjectRequest profit = new JsonObjectRequest(Method.GET, "http://api.lending.example/app/base/getBaseNum", obj, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject arg0) {
				JSONObject json;
				try {
					json = (JSONObject) arg0.get("data");
					baseNum = json.getString("baseNum");
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError arg0) {
			}
		}) {
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				// Builds the User-agent header from a fixed app prefix, the package versionName
				// and the system http.agent property. If the package lookup fails, appid stays
				// null and the header carries the text "null" in its place.
				DefaultHttpClient httpClient = (DefaultHttpClient) HttpClientManager.getInstance().getHttpClient();
				String appid = null;
				try {
					appid = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
				String userAgent = System.getProperty("http.agent");
				Map<String, String> headers = new HashMap<String, String>();
				headers.put("User-agent", "lending app/" + appid + " " + userAgent);
				LogUtil.i("userAgent====>" + userAgent);
				return headers;
			}
		};
		// Volley delivers the reply on the main thread, so the listener above may change views
		// directly.
		queue.add(profit);
	}

	// 获取投资项目列表的item
	public void getData(String order) {
		// Requests the first page of up to 30 investment products for the cached user. order is
		// the sort code from the popup: "0" for default_sort, "1" for profit_sort, "2" for
		// date_sort and "3" for money_sort. sort carries the direction from the Sort field, and
		// type is fixed at "0".
		String userId = BusinessController.getAttribute(CacheKeyEnum.user_id);
		JSONObject jo = new JSONObject();
		try {
			jo.put("pagenum", "1");
			jo.put("pagesize", "30");
			jo.put("sort", Sort);
			jo.put("order", order);
			jo.put("type", "0");
			jo.put("userId", userId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JsonObjectRequest invest = new JsonObjectRequest(Method.POST, "https://api.lending.example/app/products/getProductInfo", jo, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject arg0) {
				// The reply can arrive after the fragment has left its activity; then nothing is
				// touched, because every step below needs the activity or its views.
				if (getActivity() == null) {
					return;
				}
				// Each investment reply makes the left button the sort-menu icon and sets the
				// right label to "刷新", undoing what a transfer reply set.
				navigation.setRightText("刷新");
				navigation.setLeftImg(R.drawable.invest_choose);
				navigation.setLeftClick(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// uploadImage must run first. It creates menuWindow, whose content view is
						// searched next, and it registers the option handlers that use the tv_sort
						// fields assigned here.
						uploadImage(getActivity());
						String index = BusinessController.getAttribute(CacheKeyEnum.invest_sort);
						popview = menuWindow.getContentView().findViewById(R.id.pop_layout3);
						tv_sort1 = (TextView) popview.findViewById(R.id.tv_sort1);
						tv_sort2 = (TextView) popview.findViewById(R.id.tv_sort2);
						tv_sort3 = (TextView) popview.findViewById(R.id.tv_sort3);
						tv_sort4 = (TextView) popview.findViewById(R.id.tv_sort4);
						// Only the stored option is highlighted. A new popup is built on each tap,
						// so the other options keep whatever look the popup layout gives them.
						if (index.equals("0")) {
							tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
							menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(R.drawable.icon_selected);
						} else if (index.equals("1")) {
							tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
							menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(R.drawable.icon_selected);
						} else if (index.equals("2")) {
							tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
							menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(R.drawable.icon_selected);
						} else if (index.equals("3")) {
							tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
							menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(R.drawable.icon_selected);
						}
					}
				});
				JSONArray data = null;
				try {
					// If data is missing, the handling ends here with the dialog closed and the
					// old list and adapter left on screen.
					data = (JSONArray) arg0.get("data");
					LogUtil.d("123" + arg0);
				} catch (JSONException e) {
					e.printStackTrace();
					dismissProgressDialog();
					return;
				}
				// The base rate is refreshed after every successful list reply, so rows bound
				// later use the newest value.
				getBaseInterestRate();
				rl_no_info.setVisibility(View.GONE);
				// getList parses the array's JSON text into row maps; the field is replaced rather
				// than refilled.
				list = getList(data.toString());
				LogUtil.d("list=====>" + String.valueOf(list));
				// With no products, both lists are hidden and the empty panel shows; the adapter
				// is still set below on the empty list.
				if (list.size() == 0) {
					lv_invest.setVisibility(View.GONE);
					lv_assign.setVisibility(View.GONE);
					rl_no_info.setVisibility(View.VISIBLE);
					tv_no_info.setText("暂无投资项目信息");
				}
				adapter = new Investadapter(list, getActivity());
				lv_invest.setAdapter(adapter);
				dismissProgressDialog(adapter);
				// Shows the footer again after rl_invest_onClick hid it.
				invest_footview.setVisibility(View.VISIBLE);
				lv_invest.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// The handler treats position 1 as the first product, so it maps to list
						// index 0. Position 0, and any position past the last product such as the
						// footer, is ignored. Example: with 3 products, positions 1 to 3 open
						// products 0 to 2 and position 4 is dropped. list is the field, read at
						// click time.
						if (position < 1 || position > list.size()) {
							return;
						}
						// The detail path carries the product id and the string from
						// UtilTool.getNative2H5TotalInfo; toH5 opens it with the product name as
						// the title.
						String url = "/view/productDetails/productDetails.php?pid=" + list.get(position - 1).get("id") + "&userinfo="
								+ UtilTool.getNative2H5TotalInfo();
						toH5(url, list.get(position - 1).get("product_name").toString());
					}
				});
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError arg0) {
				// A failed request only closes the dialog; the current list stays.
				dismissProgressDialog();
			}
		}) {
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				DefaultHttpClient httpClient = (DefaultHttpClient) HttpClientManager.getInstance().getHttpClient();
				String appid = null;
				try {
					appid = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
				String userAgent = System.getProperty("http.agent");
				Map<String, String> headers = new HashMap<String, String>();
				headers.put("User-agent", "lending app/" + appid + " " + userAgent);
				LogUtil.i("userAgent====>" + userAgent);
				return headers;
			}
		};
		queue.add(invest);

	}

	// 项目转让选项卡列表item
	public void getAssignData() {
		// Requests the first page of up to 10 products offered for transfer for the cached user.
		// Unlike getData, it sends no sort or order.
		String userId = BusinessController.getAttribute(CacheKeyEnum.user_id);
		JSONObject jo = new JSONObject();
		try {
			jo.put("pagenum", "1");
			jo.put("pagesize", "10");
			jo.put("userId", userId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JsonObjectRequest invest = new JsonObjectRequest(Method.POST, "https://api.lending.example/app/transfer/getTransferingProductList", jo,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject arg0) {
						if (getActivity() == null) {
							return;
						}
						LogUtil.i("arg0=====>" + arg0);
						// The left button becomes a text link to the transfer rules page,
						// replacing the sort icon that an investment reply set.
						navigation.setLeftImg(0);
						navigation.setLeftText("转让说明");
						navigation.setLeftClick(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								toH5("/view/orderTransferDetails/rule.php", "转让说明");
							}
						});
						JSONArray data = null;
						try {
							data = (JSONArray) arg0.get("data");
							LogUtil.d("123====================>" + arg0);
						} catch (JSONException e) {
							e.printStackTrace();
							dismissProgressDialog();
							return;
						}
						getBaseInterestRate();
						rl_no_info.setVisibility(View.GONE);
						// Replaces the transfer rows and adapter. Here the empty check runs after
						// the adapter is set, which gives the same result as in getData.
						list_assign = getList(data.toString());

						assign_adapter = new AssignAdapter(list_assign, getActivity());
						lv_assign.setAdapter(assign_adapter);
						dismissProgressDialog(assign_adapter);
						if (list_assign.size() == 0) {
							lv_assign.setVisibility(View.GONE);
							lv_invest.setVisibility(View.GONE);
							rl_no_info.setVisibility(View.VISIBLE);
							tv_no_info.setText("暂无项目转让信息");
						}
						assign_adapter.notifyDataSetChanged();
						lv_assign.setOnItemClickListener(new AdapterView.OnItemClickListener() {

							@Override
							public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
								// Uses the same offset as the investment list: position 1 is the
								// first transfer row.
								String url = "/view/productDetails/attorn_detail.php?pid=" + list_assign.get(position - 1).get("id") + "&userinfo="
										+ UtilTool.getNative2H5TotalInfo();
								LogUtil.i("pid=" + list_assign.get(position - 1).get("id"));
								toH5(url, list_assign.get(position - 1).get("product_name").toString());
							}
						});
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError arg0) {
						dismissProgressDialog();
					}
				}) {
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				DefaultHttpClient httpClient = (DefaultHttpClient) HttpClientManager.getInstance().getHttpClient();
				String appid = null;
				try {
					appid = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
				String userAgent = System.getProperty("http.agent");
				Map<String, String> headers = new HashMap<String, String>();
				headers.put("User-agent", "lending app/" + appid + " " + userAgent);
				LogUtil.i("userAgent====>" + userAgent);
				return headers;
			}
		};
		queue.add(invest);
	}

	/**
	 * Runs after onCreateView and on every return to the screen. It refreshes the security level
	 * and assets, returns the screen to the investment tab whatever tab was active, and reloads
	 * that list in the stored sort order, falling back to "0" if none is stored. On first display,
	 * this is a second investment request after the one from initView.
	 */
	@Override
	public void onResume() {
		getLevels();
		doGetMyAsset();
		String index = BusinessController.getAttribute(CacheKeyEnum.invest_sort);
		BusinessController.setAttribute(CacheKeyEnum.invest_assign_index, "0");
		tv_invest.setTextColor(getActivity().getResources().getColor(R.color.red_new_invest_assign));
		tv_assign.setTextColor(getActivity().getResources().getColor(R.color.grey_new_invest_assign));
		invest_bottomline.setBackgroundResource(R.color.red_new_invest_assign);
		assign_bottomline.setVisibility(View.INVISIBLE);
		invest_bottomline.setVisibility(View.VISIBLE);
		lv_invest.setVisibility(View.VISIBLE);
		lv_assign.setVisibility(View.GONE);
		if (index == null) {
			getData("0");
		} else {
			getData(index);
		}
		super.onResume();
	}

	/**
	 * Asks the sender for the user's authentication info, using the cached token and user id. On
	 * success, the status of the first data entry replaces the levels cache key; on failure the
	 * key is removed, so readers get null rather than an old level.
	 */
	private void getLevels() {
		IHttpSenderCallBack<SecurityLevelInfoRespinse> callback = new IHttpSenderCallBack<SecurityLevelInfoRespinse>() {
			@Override
			public void onSuccess(SecurityLevelInfoRespinse result) {
				status = result.data.get(0).status;
				BusinessController.removeAttribute(CacheKeyEnum.levels);
				BusinessController.setAttribute(CacheKeyEnum.levels, status);

			}

			@Override
			public void onFail(ErrorResponseModel model) {
				BusinessController.removeAttribute(CacheKeyEnum.levels);
			}
		};
		ModuleManager.getQedSender().getlevels(callback, "userinfoCtr", "queryUserAuthenticInfo", BusinessController.getAttribute(CacheKeyEnum.token), "callback",
				BusinessController.getAttribute(CacheKeyEnum.user_id));
	}

	// 下拉刷新
	@Override
	public void onRefresh() {
		// Reloads the list of the active tab and scrolls it to the top. stopRefresh is called
		// right away, before the reply arrives, so the pull header closes while the request is
		// still running.
		String index = BusinessController.getAttribute(CacheKeyEnum.invest_assign_index);

		if (index.equals("0")) {
			getData("0");
			lv_invest.setSelection(0);
			lv_invest.stopRefresh();
		} else if (index.equals("1")) {
			getAssignData();
			lv_assign.setSelection(0);
			lv_assign.stopRefresh();
		}
	}

	// 上拉加载
	@Override
	public void onLoadMore() {
	}

	// 获取投资项目的item
	class Investadapter extends BaseAdapter {
		/**
		 * Binds product maps to qed_invest_listitem rows with a view holder. It reads the
		 * fragment's baseNum and activity each time a row is bound.
		 */
		LayoutInflater inflater;
		List<HashMap<String, Object>> list;
		Context context;

		public Investadapter(List<HashMap<String, Object>> list, Context context) {
			this.list = list;
			this.context = context;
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
			// The id is the row position; the product id is not used here.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Holder holder;
			// A row is inflated and its child views cached in a Holder only when no recycled view
			// is given. A recycled row keeps every visibility and color it had, so each branch
			// below must set everything it changes.
			if (convertView == null) {
				holder = new Holder();
				convertView = inflater.inflate(R.layout.qed_invest_listitem, null);
				holder.tv_project = (TextView) convertView.findViewById(R.id.tv_project);
				holder.tv_invest_date = (TextView) convertView.findViewById(R.id.tv_invest_date);
				holder.profit_num = (TextView) convertView.findViewById(R.id.profit_num);
				holder.available_money = (TextView) convertView.findViewById(R.id.available_money);
				holder.tv_start_money = (TextView) convertView.findViewById(R.id.tv_start_money);
				holder.tv_available_buy = (TextView) convertView.findViewById(R.id.tv_available_buy);
				holder.profit_num_add = (TextView) convertView.findViewById(R.id.profit_num_add);
				holder.invest_img_buy = (ImageView) convertView.findViewById(R.id.invest_img_buy);
				holder.invest_progress = (ProgressBar) convertView.findViewById(R.id.invest_progress);
				holder.img_car = (ImageView) convertView.findViewById(R.id.img_car);
				holder.img_house = (ImageView) convertView.findViewById(R.id.img_house);
				holder.tv_activity = (TextView) convertView.findViewById(R.id.tv_activity);
				holder.tv_activity1 = (TextView) convertView.findViewById(R.id.tv_activity1);
				convertView.setTag(holder);
			} else
				holder = (Holder) convertView.getTag();
			Map<String, Object> map = new HashMap<String, Object>();
			map = list.get(position);
			holder.tv_project.setText(map.get("product_name") + "");
			// normal_rate is a fraction and baseNum a percent. Example with baseNum "14": a rate
			// of 0.12 gives 12, not above 14, so the main label shows 12 through numberPointTwo
			// and the bonus label is hidden. A rate of 0.16 gives 16, so the main label shows 14%
			// and the bonus label shows + followed by 2 formatted by numberPointTwo.
			if (UtilTool.toDouble(map.get("normal_rate")) * 100 <= UtilTool.toDouble(baseNum)) {
				holder.profit_num.setText(UtilTool.numberPointTwo(UtilTool.toDouble(map.get("normal_rate")) * 100) + "%");
				holder.profit_num_add.setVisibility(View.INVISIBLE);
			} else {
				holder.profit_num.setText(UtilTool.toInteger(baseNum) + "%");
				holder.profit_num_add.setText("+"
						+ UtilTool.numberPointTwo(UtilTool.toDouble(map.get("normal_rate")) * 100 - UtilTool.toDouble(baseNum))
						+ "%");
				holder.profit_num_add.setVisibility(View.VISIBLE);
			}
			// time_limit is shown as a number of days.
			holder.tv_invest_date.setText("" + map.get("time_limit") + "天");
			// productTypeCode picks the icon and the amount text. "1" shows a purchase limit with
			// no icon, "0" shows the house icon and "3" the car icon, each with a starting amount.
			// Amounts are cut to int, so 100.9 shows as 100. Other codes leave the icons and text
			// of the recycled row.
			String type = map.get("productTypeCode").toString();
			if (type.equals("1")) {
				holder.img_car.setVisibility(View.GONE);
				holder.img_house.setVisibility(View.GONE);
				holder.tv_start_money.setText("限购" + (int) UtilTool.toDouble(map.get("min_loan")) + "元");
			} else if (type.equals("0")) {
				holder.img_house.setVisibility(View.VISIBLE);
				holder.img_car.setVisibility(View.GONE);
				holder.tv_start_money.setText((int) UtilTool.toDouble(map.get("min_loan")) + "元起投");
			} else if (type.equals("3")) {
				holder.img_house.setVisibility(View.GONE);
				holder.img_car.setVisibility(View.VISIBLE);
				holder.tv_start_money.setText((int) UtilTool.toDouble(map.get("min_loan")) + "元起投");

			}
			// Progress is the raised share in percent, cut to int: 200000 raised of 500000 gives
			// 40.
			int progress = (int) (UtilTool.toDouble(map.get("real_collect_count")) / UtilTool.toDouble(map.get("collect_count")) * 100);
			holder.invest_progress.setProgress(progress);
			String s = map.get("product_states_id") + "";
			// product_type_flag 0 marks a product on sale; 1 and 2 are shown as sold out, with
			// zero progress and no icons or tags. Any other value leaves those views as the
			// recycled row had them.
			int status = UtilTool.toInteger(map.get("product_type_flag"));
			if (status == 0) {
				// The remaining amount is shown in units of 10,000 and rounded. 500000 minus
				// 200000 is 300000, shown as 30; 125000 left gives 12.5, which Math.round shows as
				// 13.
				double available_money = UtilTool.toDouble(map.get("collect_count")) - UtilTool.toDouble(map.get("real_collect_count"));
				holder.available_money.setText(Math.round((available_money / 10000)) + "");
				holder.invest_img_buy.setBackgroundResource(R.drawable.selling);
				holder.tv_available_buy.setText("可购金额(万元)");
				holder.profit_num.setTextColor(getActivity().getResources().getColor(R.color.invest_profit_num));
				holder.profit_num_add.setTextColor(getActivity().getResources().getColor(R.color.invest_profit_num));
			} else if (status == 1) {
				holder.img_car.setVisibility(View.GONE);
				holder.img_house.setVisibility(View.GONE);
				holder.tv_activity.setVisibility(View.GONE);
				holder.tv_activity1.setVisibility(View.GONE);
				// For products not on sale, the label shows the full target amount rather than the
				// remainder.
				double available_money = UtilTool.toDouble(map.get("collect_count"));
				holder.available_money.setText(Math.round(available_money / 10000) + "");
				holder.invest_img_buy.setBackgroundResource(R.drawable.sell_out);
				holder.profit_num.setTextColor(getActivity().getResources().getColor(R.color.gray_buy_btn));
				holder.profit_num_add.setTextColor(getActivity().getResources().getColor(R.color.gray_buy_btn));
				holder.invest_progress.setProgress(0);
				holder.tv_available_buy.setText("募资金额(万元)");
			} else if (status == 2) {
				holder.available_money.setText(Math.round(UtilTool.toDouble(map.get("collect_count")) / 10000) + "");
				holder.img_car.setVisibility(View.GONE);
				holder.img_house.setVisibility(View.GONE);
				holder.tv_activity.setVisibility(View.GONE);
				holder.tv_activity1.setVisibility(View.GONE);
				holder.invest_img_buy.setBackgroundResource(R.drawable.sell_out);
				holder.profit_num.setTextColor(getActivity().getResources().getColor(R.color.gray_buy_btn));
				holder.profit_num_add.setTextColor(getActivity().getResources().getColor(R.color.gray_buy_btn));
				holder.invest_progress.setProgress(0);
				holder.tv_available_buy.setText("募资金额(万元)");
			}
			// product_tag_list is read as text and the list helper builds the tags from it.
			// Dropping the first and last characters tests for an empty pair such as "[]", which
			// hides both tag labels.
			String str = list.get(position).get("product_tag_list").toString();
			List<String> list_tag = list(str);
			if (!str.substring(1, str.length() - 1).equals("")) {
				holder.tv_activity.setVisibility(View.VISIBLE);
				holder.tv_activity.setText(list_tag.get(0) + "");
				// A second label shows only when there are at least two tags; tags after the
				// second are not shown.
				if (list_tag.size() > 1) {
					holder.tv_activity1.setVisibility(View.VISIBLE);
					holder.tv_activity1.setText(list_tag.get(1) + "");
				} else {
					holder.tv_activity1.setVisibility(View.GONE);
				}
				// The on-sale check is repeated because the tag branch just made the labels
				// visible. Products not on sale hide them again, together with the icons.
				if (status != 0) {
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

		/**
		 * Child views of one investment row, stored as the row view's tag.
		 */
		class Holder {
			TextView tv_project, tv_invest_date, profit_num, available_money, tv_activity, tv_activity1, tv_start_money, tv_available_buy,
					profit_num_add;
			ImageView img_invest_state, img_car, img_house, invest_img_buy;
			ProgressBar invest_progress;
		}
	}

	// 获取项目转让的item
	class AssignAdapter extends BaseAdapter {
		/**
		 * Binds transfer maps to qed_assign_listitem rows with the same holder pattern and the
		 * same base-rate split as Investadapter.
		 */
		LayoutInflater inflater;
		List<HashMap<String, Object>> list_assign;
		Context context;

		public AssignAdapter(List<HashMap<String, Object>> list_assign, Context context) {
			this.list_assign = list_assign;
			this.context = context;
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return list_assign.size();
		}

		@Override
		public Object getItem(int position) {
			return list_assign.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Holder holder;
			if (convertView == null) {
				holder = new Holder();
				convertView = inflater.inflate(R.layout.qed_assign_listitem, null);
				holder.assign_profit_num = (TextView) convertView.findViewById(R.id.assign_profit_num);
				holder.assign_profit_num_add = (TextView) convertView.findViewById(R.id.assign_profit_num_add);
				holder.tv_assign_project = (TextView) convertView.findViewById(R.id.tv_assign_project);
				holder.tv_assign_date = (TextView) convertView.findViewById(R.id.tv_assign_date);
				holder.tv_assign_state = (TextView) convertView.findViewById(R.id.tv_assign_state);
				holder.assign_available_money = (TextView) convertView.findViewById(R.id.assign_available_money);
				holder.assign_img_buy = (ImageView) convertView.findViewById(R.id.assign_img_buy);
				convertView.setTag(holder);
			} else
				holder = (Holder) convertView.getTag();
			Map<String, Object> map = new HashMap<String, Object>();
			map = list_assign.get(position);
			holder.tv_assign_project.setText(map.get("product_name") + "");
			if (UtilTool.toDouble(map.get("normal_rate")) * 100 <= UtilTool.toDouble(baseNum)) {
				holder.assign_profit_num.setText(UtilTool.numberPointTwo(UtilTool.toDouble(map.get("normal_rate")) * 100) + "%");
				holder.assign_profit_num_add.setVisibility(View.INVISIBLE);
			} else {
				holder.assign_profit_num.setText(UtilTool.toInteger(baseNum) + "%");
				holder.assign_profit_num_add.setText("+"
						+ UtilTool.numberPointTwo(UtilTool.toDouble(map.get("normal_rate")) * 100 - UtilTool.toDouble(baseNum))
						+ "%");
				holder.assign_profit_num_add.setVisibility(View.VISIBLE);
			}
			// transfered_time_limit is shown as a number of days.
			holder.tv_assign_date.setText("" + map.get("transfered_time_limit") + "天");
			// transfer_amount is shown in units of 10,000 with numberPointTwo formatting, not
			// rounded: 25000 gives 2.5 before formatting.
			double available_money = UtilTool.toDouble(map.get("transfer_amount"));
			holder.assign_available_money.setText(UtilTool.numberPointTwo(available_money / 10000) + "");
			// transfer_flag 0 shows the ended state in grey and 1 the in-progress state in the
			// on-sale color. Other values keep the recycled row's state.
			int status = UtilTool.toInteger(map.get("transfer_flag"));
			if (status == 0) {
				holder.assign_img_buy.setBackgroundResource(R.drawable.sell_out);
				holder.tv_assign_state.setText("已结束");
				holder.assign_profit_num.setTextColor(getActivity().getResources().getColor(R.color.gray_buy_btn));
				holder.assign_profit_num_add.setTextColor(getActivity().getResources().getColor(R.color.gray_buy_btn));
			} else if (status == 1) {
				holder.assign_img_buy.setBackgroundResource(R.drawable.selling);
				holder.tv_assign_state.setText("项目进行中");
				holder.assign_profit_num.setTextColor(getActivity().getResources().getColor(R.color.invest_profit_num));
				holder.assign_profit_num_add.setTextColor(getActivity().getResources().getColor(R.color.invest_profit_num));
			}
			return convertView;
		}

		class Holder {
			TextView assign_profit_num, tv_assign_project, tv_assign_date, tv_assign_state, assign_available_money,
					assign_profit_num_add;
			ImageView assign_img_buy;
		}

	}

	// 显示排序下拉菜单
	public void uploadImage(Activity context) {
		// Builds and shows a new sort popup anchored at the view with id right, offset by 40 and
		// 220. It dims the activity window to 70% opacity until the popup closes.
		menuWindow = new InvestSortPopupWindow(getActivity(), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The popup's own click callback only closes it, which triggers the dismiss
				// listener below.
				menuWindow.dismiss();
			}
		});
		menuWindow.setBackgroundDrawable(null);
		menuWindow.showAtLocation((View) view.findViewById(R.id.right), Gravity.TOP | Gravity.RIGHT, 40, 220);
		WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
		lp.alpha = 0.7f;
		getActivity().getWindow().setAttributes(lp);
		// The window is dimmed above and restored here, so any dismissal of the popup returns the
		// window to full opacity.
		menuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
				lp.alpha = 1f;
				getActivity().getWindow().setAttributes(lp);
			}
		});
		// Every option follows the same steps. It empties the visible rows, requests the list with
		// its order code, and stores that code under invest_sort so that onResume and the next
		// popup use it. Then it moves the highlight and closes the popup after 500 ms. The default
		// option sends "0".
		menuWindow.getContentView().findViewById(R.id.default_sort).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				list.clear();
				getData("0");
				BusinessController.setAttribute(CacheKeyEnum.invest_sort, "0");
				tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
				tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
				tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
				tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
				menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(R.drawable.icon_selected);
				menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
				menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
				menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						menuWindow.dismiss();
					}
				}, 500);
				// adapter is non-null here because the left button gets its listener only inside a
				// getData reply, after the adapter is set. After the clear, the list shows no rows
				// until the reply builds a new adapter.
				adapter.notifyDataSetChanged();
			}
		});

		// Sends order "1" and highlights the second option.
		menuWindow.getContentView().findViewById(R.id.profit_sort).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				list.clear();
				getData("1");
				BusinessController.setAttribute(CacheKeyEnum.invest_sort, "1");
				tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.black));
				tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
				tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
				tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
				menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(R.drawable.icon_selected);
				menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
				menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
				menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(0);
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						menuWindow.dismiss();
					}
				}, 500);
				adapter.notifyDataSetChanged();
			}
		});
		// Sends order "2" and highlights the third option.
		menuWindow.getContentView().findViewById(R.id.date_sort).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				list.clear();
				getData("2");
				BusinessController.setAttribute(CacheKeyEnum.invest_sort, "2");
				tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.black));
				tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
				tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
				tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
				menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(R.drawable.icon_selected);
				menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
				menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
				menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(0);
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						menuWindow.dismiss();
					}
				}, 500);
				adapter.notifyDataSetChanged();

			}
		});
		// Sends order "3" and highlights the fourth option.
		menuWindow.getContentView().findViewById(R.id.money_sort).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				list.clear();
				getData("3");
				BusinessController.setAttribute(CacheKeyEnum.invest_sort, "3");
				tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.black));
				tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
				tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
				tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
				menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(R.drawable.icon_selected);
				menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
				menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
				menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(0);
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						menuWindow.dismiss();
					}
				}, 500);
				adapter.notifyDataSetChanged();
			}

		});
	}

	/**
	 * Only calls the base class; the tab and sort state live in BusinessController, not in the
	 * fragment.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Nothing is written to the bundle; onCreateView resets the cached tab and sort state when the
	 * view is recreated.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

}
