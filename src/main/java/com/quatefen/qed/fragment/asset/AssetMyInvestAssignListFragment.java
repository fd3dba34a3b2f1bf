/*
 * Shows the signed-in user's investment orders and debt-transfer records as two switchable lists.
 * Each list is loaded by a POST request and can be filtered through a popup with four status rows.
 * The start tab comes from the "assign" argument, and after that from the two tab headers. The
 * chosen tab and each tab's selected filter row are kept in BusinessController under
 * invest_assign_index, invest_sort and assign_sort, and every handler reads them back from there.
 * Each successful response replaces the row list, attaches a new adapter and installs a click
 * handler that opens the row's detail page.
 */
package com.quatefen.qed.fragment.asset;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.quatefen.qed.cache.CacheKeyEnum;
import com.quatefen.qed.common.BusinessController;
import com.quatefen.qed.fragment.QedBaseFragment;
import com.quatefen.qed.fragment.common.H5UserActivity;
import com.quatefen.qed.http.sender.HttpClientManager;
import com.quatefen.qed.util.LogUtil;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.widget.InvestSortPopupWindow;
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
 * 我的投资，债权列表
 * */
public class AssetMyInvestAssignListFragment extends QedBaseFragment implements XListView.IXListViewListener{
	/**
	 * The one popup in use. It is replaced each time a filter popup is built or a tab is switched.
	 * Dismiss listeners and delayed runnables reach it through this field, so they act on
	 * whichever popup is current when they run.
	 */
	private InvestSortPopupWindow menuWindow ;
	private AssignAdapter assign_adapter;
	private InvestAdapter invest_adapter;
	/**
	 * Static base address for the invest detail pages. It is set in onCreate, before any list
	 * response can install the click handler that reads it.
	 */
	private static String path;
	
	View popview ;
	View  root;
	NavigationLayout navigation;
	/**
	 * These point at the label views of the most recently built popup. The filter row handlers
	 * recolor them, so they must be looked up again whenever menuWindow is replaced.
	 */
	TextView tv_sort1, tv_sort2, tv_sort3,tv_sort4;
	@InjectView(R.id.invest_bottomline)
	View invest_bottomline;
	@InjectView(R.id.assign_bottomline)
	View assign_bottomline;
	
	
	@InjectView(R.id.tv_assign_list)
	TextView tv_assign;
	@InjectView(R.id.tv_invest_list)
	TextView tv_invest;
	@InjectView(R.id.rl_invest_list)
	private RelativeLayout rl_invest;
	@InjectView(R.id.rl_assign_list)
	private RelativeLayout rl_assign;
	@InjectView(R.id.assets_list_invest)   //我的投资列表
	private XListView lv_invest;
	@InjectView(R.id.assets_list_assign)   //我的债权列表
	private XListView lv_assign;
	@InjectView(R.id.money_sort)   
	private RelativeLayout rl_money_sort;
	
	/**
	 * A successful response replaces each list rather than filling it. The adapter built in that
	 * response holds the same object, so clearing the field also empties what that adapter shows.
	 */
	List<HashMap<String, Object>> list_invest = new ArrayList<HashMap<String, Object>>();//投资数据
	List<HashMap<String, Object>> list_assign = new ArrayList<HashMap<String, Object>>();//债权数据
	/**
	 * Posts the delayed popup dismissals; its pending callbacks are cleared whenever a new filter
	 * popup is built.
	 */
	private Handler handler = new Handler();
	
	
	@InjectView(R.id.rl_no_info)
	private RelativeLayout rl_no_info;//没有信息
	@InjectView(R.id.tv_no_info)
	TextView tv_no_info;
	
	String baseNum = "14";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		path = "https://native.service.example/3.6.1";
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		// Resetting both remembered filter rows to "0" makes every freshly created view start with
		// the first row selected.
		BusinessController.setAttribute(CacheKeyEnum.invest_sort, "0");
		BusinessController.setAttribute(CacheKeyEnum.assign_sort, "0");
		root = inflater.inflate(R.layout.qed_invest_assign_layout, null);
		// The annotated fields stay null until this injection runs, so initView and anything that
		// touches the lists must come after it.
		IOCView.injectView(this,root);
		initView(root);
		return root;
	}

	/**
	 * Wires the title bar, the two pull-refresh lists and the starting tab. It depends on the
	 * injected fields being filled.
	 */
	private void initView(View root) {
		navigation = (NavigationLayout) root.findViewById(R.id.navigation);
		navigation.setTitle("我的投资");
		navigation.setrRightImg(R.drawable.invest_choose);
		
		navigation.setLeftClick(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				sendKeyBackEvent() ;
			}
		});
		
		navigation.setRightClick(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {        //点击右上角的筛选按钮弹出筛选框
				// Tab index "0" means the invest list and "1" the transfer list; any other value
				// makes this tap do nothing.
				String invest_assign = BusinessController.getAttribute(CacheKeyEnum.invest_assign_index);
				if(invest_assign.equals("0")){
					// Must run before the lookups below, because it creates and shows the popup
					// whose content view they search.
					uploadImage(getActivity());
					String index = BusinessController.getAttribute(CacheKeyEnum.invest_sort);
					// These lookups re-point the shared label fields at the popup just shown, so
					// the row handlers set up inside uploadImage recolor the right views.
					popview = menuWindow.getContentView().findViewById(R.id.pop_layout3);
					tv_sort1 = (TextView)popview.findViewById(R.id.tv_sort1);
					tv_sort2 = (TextView)popview.findViewById(R.id.tv_sort2);
					tv_sort3 = (TextView)popview.findViewById(R.id.tv_sort3);
					tv_sort4 = (TextView)popview.findViewById(R.id.tv_sort4);
					// Replaces the injected money_sort reference with the matching row inside the
					// popup.
					rl_money_sort = (RelativeLayout) popview.findViewById(R.id.money_sort);				
					tv_sort1.setText("全部");
					tv_sort2.setText("待支付");
					tv_sort3.setText("可转让");
					tv_sort4.setText("认购成功");
					
					// Only the remembered row is highlighted; because the popup is new, the other
					// rows keep their layout defaults. For example, with invest_sort "2" the third
					// label turns sort_color and img_sort3 gets the check icon.
					if(index.equals("0")){
						tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
						menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(R.drawable.icon_selected);
					}else if(index.equals("1")){
						tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
						menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(R.drawable.icon_selected);
					}else if(index.equals("2")){
						tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
						menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(R.drawable.icon_selected);
					}else if(index.equals("3")){
						tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
						menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(R.drawable.icon_selected);
					}
					
				}else if(invest_assign.equals("1")){
					// The transfer popup reuses the same layout with different labels, and its
					// remembered row comes from assign_sort instead.
					uploadAssign(getActivity());
					String index = BusinessController.getAttribute(CacheKeyEnum.assign_sort);
					
					popview = menuWindow.getContentView().findViewById(R.id.pop_layout3);
					tv_sort1 = (TextView)popview.findViewById(R.id.tv_sort1);
					tv_sort2 = (TextView)popview.findViewById(R.id.tv_sort2);
					tv_sort3 = (TextView)popview.findViewById(R.id.tv_sort3);
					tv_sort4 = (TextView)popview.findViewById(R.id.tv_sort4);	
					
					tv_sort1.setText("全部");
					tv_sort2.setText("待审核");
					tv_sort3.setText("转让中");
					tv_sort4.setText("已转让");
					
					if(index.equals("0")){
						tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
						menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(R.drawable.icon_selected);
					}else if(index.equals("1")){
						tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
						menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(R.drawable.icon_selected);
					}else if(index.equals("2")){
						tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
						menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(R.drawable.icon_selected);
					}else if(index.equals("3")){
						tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
						menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(R.drawable.icon_selected);
					}
				}
				
				
			}
		});
		
		
		// Pull-to-refresh calls onRefresh on this fragment. Loading more is switched off because
		// each request asks for one fixed page.
		lv_invest.setPullRefreshEnable(true);
		lv_invest.setPullLoadEnable(false);
		lv_invest.setXListViewListener(this);
		
		lv_assign.setPullRefreshEnable(true);
		lv_assign.setPullLoadEnable(false);
		lv_assign.setXListViewListener(this);
		// These adapters are not attached to the lists yet. Each response builds and attaches a
		// new one, so these only give the filter handlers a non-null adapter to notify before the
		// first reply.
		invest_adapter = new InvestAdapter(list_invest, getActivity());
		assign_adapter = new AssignAdapter(list_assign, getActivity());
		
		// getArguments() must be non-null here. A missing "assign" opens the invest tab and "1"
		// opens the transfer tab. Any other value runs neither branch and leaves
		// invest_assign_index as it was.
		String assign = getArguments().getString("assign");
		//我的投资列表
		if(assign == null){
			BusinessController.setAttribute(CacheKeyEnum.invest_assign_index, "0");
			getInvestOrderDate("0");
			BusinessController.setAttribute(CacheKeyEnum.invest_assign_index, "0");
			// The selected tab gets red text and a visible red underline. The other tab's
			// underline is INVISIBLE rather than GONE, so it still takes up its layout space.
			tv_invest.setTextColor(getActivity().getResources().getColor(R.color.red_new_invest_assign));
			tv_assign.setTextColor(getActivity().getResources().getColor(R.color.grey_new_invest_assign));
			invest_bottomline.setBackgroundResource(R.color.red_new_invest_assign);
			assign_bottomline.setVisibility(View.INVISIBLE);
			invest_bottomline.setVisibility(View.VISIBLE);
			
			lv_invest.setVisibility(View.VISIBLE);
			lv_assign.setVisibility(View.GONE);
		//我的债权列表
		}else if(assign.equals("1")){
			// The request is only queued here, so invest_assign_index is already "1" by the time
			// Volley delivers the response on the main thread.
			getAssignDate("0");
			BusinessController.setAttribute(CacheKeyEnum.invest_assign_index, "1");
			tv_assign.setTextColor(getActivity().getResources().getColor(R.color.red_new_invest_assign));
			tv_invest.setTextColor(getActivity().getResources().getColor(R.color.grey_new_invest_assign));
			assign_bottomline.setBackgroundResource(R.color.red_new_invest_assign);
			assign_bottomline.setVisibility(View.VISIBLE);
			invest_bottomline.setVisibility(View.INVISIBLE);
			
			lv_invest.setVisibility(View.GONE);
			lv_assign.setVisibility(View.VISIBLE);
		}
		

	}
	
    //我的投资列表
	@OnClick(R.id.rl_invest_list)
	public void rl_invest_onClick(View v){
		// Switching to the invest tab always reloads with order status "0" and resets the invest
		// filter to its first row.
		showProgressDialog("");
		getInvestOrderDate("0");
		BusinessController.setAttribute(CacheKeyEnum.invest_assign_index, "0");
		// This popup is built but never shown, and the next title-button tap builds another one.
		// What carries over from the steps below is invest_sort reset to "0".
		menuWindow = new InvestSortPopupWindow(getActivity(),
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						menuWindow.dismiss();
					}
				});
		popview = menuWindow.getContentView().findViewById(R.id.pop_layout3);
		tv_sort1 = (TextView)popview.findViewById(R.id.tv_sort1);
		tv_sort2 = (TextView)popview.findViewById(R.id.tv_sort2);
		tv_sort3 = (TextView)popview.findViewById(R.id.tv_sort3);
		tv_sort4 = (TextView)popview.findViewById(R.id.tv_sort4);
		
		tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
		tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
		tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
		tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
		
		menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
		menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
		menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
		menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(R.drawable.icon_selected);
		BusinessController.setAttribute(CacheKeyEnum.invest_sort, "0");
		
		
		tv_invest.setTextColor(getActivity().getResources().getColor(R.color.red_new_invest_assign));
		tv_assign.setTextColor(getActivity().getResources().getColor(R.color.grey_new_invest_assign));
		invest_bottomline.setBackgroundResource(R.color.red_new_invest_assign);
		assign_bottomline.setVisibility(View.INVISIBLE);
		invest_bottomline.setVisibility(View.VISIBLE);
		lv_invest.setVisibility(View.VISIBLE);
		lv_assign.setVisibility(View.GONE);
	}
	
	//我的债券列表
	@OnClick(R.id.rl_assign_list)
	public void rl_assign_list_onClick(View v){
		// Works like the invest tab handler but for the transfer list, reloading with type "0" and
		// resetting assign_sort to "0".
		showProgressDialog("");
		getAssignDate("0");
		BusinessController.setAttribute(CacheKeyEnum.invest_assign_index, "1");
		// Also built without being shown; only the stored assign_sort value outlives it.
		menuWindow = new InvestSortPopupWindow(getActivity(),
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						menuWindow.dismiss();
					}
				});
		popview = menuWindow.getContentView().findViewById(R.id.pop_layout3);
		tv_sort1 = (TextView)popview.findViewById(R.id.tv_sort1);
		tv_sort2 = (TextView)popview.findViewById(R.id.tv_sort2);
		tv_sort3 = (TextView)popview.findViewById(R.id.tv_sort3);
		tv_sort4 = (TextView)popview.findViewById(R.id.tv_sort4);
		
		tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
		tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
		tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
		tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
		
		menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
		menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
		menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
		menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(R.drawable.icon_selected);
		BusinessController.setAttribute(CacheKeyEnum.assign_sort, "0");
		
		tv_assign.setTextColor(getActivity().getResources().getColor(R.color.red_new_invest_assign));
		tv_invest.setTextColor(getActivity().getResources().getColor(R.color.grey_new_invest_assign));
		assign_bottomline.setBackgroundResource(R.color.red_new_invest_assign);
		assign_bottomline.setVisibility(View.VISIBLE);
		invest_bottomline.setVisibility(View.INVISIBLE);
		lv_invest.setVisibility(View.GONE);
		lv_assign.setVisibility(View.VISIBLE);
		
	}
	
	/**
	 * 我的投资列表
	 * */
	private void getInvestOrderDate(String orderStatus){
		// Identifies the user by phone number and user id from BusinessController. orderStatus is
		// the filter sent to the server, and for two of the filter rows it differs from the
		// remembered row index.
		String mobile = BusinessController.getAttribute(CacheKeyEnum.telephone);
		String userId = BusinessController.getAttribute(CacheKeyEnum.user_id);
		JSONObject obj = new JSONObject();
		try {
			obj.put("mobile", mobile);
			obj.put("userId", userId);
			obj.put("orderStatus",orderStatus);
			// Always sends page "1" with pageNum "50" as strings. No later page is ever requested,
			// since loading more is disabled.
			obj.put("page","1");
			obj.put("pageNum","50");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		LogUtil.i("obj----->" + obj);
		JsonObjectRequest jor = new JsonObjectRequest(Request.Method.POST, "https://api.service.example/app/orders",
				obj, new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						LogUtil.i("我的投资投资产品=====>" + response);
						try {
							int code = response.getInt("code");
							// Code 0 means success. Any other code hides both lists and shows the
							// failure text.
							if (code == 0) {
								JSONArray data = (JSONArray) response.get("data");
								rl_no_info.setVisibility(View.GONE);
								// getList turns the array's JSON text into the row maps. The field
								// is replaced, so anything still holding the previous list keeps
								// the old rows.
								list_invest = getList(data.toString());
								lv_invest.setVisibility(View.VISIBLE);
								// With no rows, both lists are hidden and the empty-state panel
								// shows the no-investments text instead.
								if(list_invest.size() == 0){
									lv_invest.setVisibility(View.GONE);
									lv_assign.setVisibility(View.GONE);
									rl_no_info.setVisibility(View.VISIBLE);
									tv_no_info.setText("暂无投资项目信息");
								}
								// A fresh adapter over the new list is attached on every response
								// instead of refreshing the old one.
								invest_adapter = new InvestAdapter(list_invest, getActivity());
								lv_invest.setAdapter(invest_adapter);
								dismissProgressDialog(invest_adapter);
								invest_adapter.notifyDataSetChanged();
								
								// The handler is reinstalled on each response and reads the
								// list_invest field at click time, so it indexes whichever list is
								// current when tapped.
								lv_invest.setOnItemClickListener(new AdapterView.OnItemClickListener() {

							    		@Override
							    		public void onItemClick(AdapterView<?> parent, View view,
							    				int position, long id) {
							    			// The click position is reduced by one before
							    			// indexing, so the first data row is expected at
							    			// position 1. The detail address adds orderId,
							    			// productId and UtilTool's user info to the static
							    			// path; for example, position 1 reads row 0's orderId
							    			// and productId.
							    			String url = path + "/view/orderDetails/orderDetails.php?oid="
							    					+ list_invest.get(position-1).get("orderId") 
							    					+"&pid="+list_invest.get(position-1).get("productId") + "&userinfo="
							    					+ UtilTool.getNative2H5TotalInfo();
							    			Intent i = new Intent();
							    			i.putExtra("url", url);
							    			// productName must be present in the row, since
							    			// calling toString on a missing value throws.
							    			i.putExtra("title", list_invest.get(position-1).get("productName").toString());
							    			i.putExtra("right_text", "理财顾问");
							    			// The web page activity receives the address, the
							    			// product name as its title, a right-side label and
							    			// the ISSHOW flag.
							    			i.putExtra("ISSHOW", true);
							    			i.setClass(getActivity(),H5UserActivity.class);
							    			startActivity(i);
							    		}
							    	});
							}else {
								dismissProgressDialog();
								lv_invest.setVisibility(View.GONE);
								lv_assign.setVisibility(View.GONE);
								rl_no_info.setVisibility(View.VISIBLE);
								tv_no_info.setText("请求数据失败");
							}
						} catch (JSONException e) {
							// A JSONException skips every remaining step, including the dismiss
							// call, and is only printed.
							e.printStackTrace();
						}

					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError arg0) {
						// Network and HTTP errors get the same display as a non-zero code.
						dismissProgressDialog();
						lv_invest.setVisibility(View.GONE);
						lv_assign.setVisibility(View.GONE);
						rl_no_info.setVisibility(View.VISIBLE);
						tv_no_info.setText("请求数据失败");
					}
				}) {
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				DefaultHttpClient httpClient = (DefaultHttpClient) HttpClientManager
						.getInstance().getHttpClient();
				// If the package lookup fails, appid stays null and the header carries the text
				// "null" in its place.
				String appid = null;
				try {
					appid = getActivity().getPackageManager()
							.getPackageInfo(getActivity().getPackageName(), 0).versionName;
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
				String userAgent = System.getProperty("http.agent");
				Map<String, String> headers = new HashMap<String, String>();
				// The header value is "demo client/", then the app's versionName, a space, and the
				// system http.agent property.
				headers.put("User-agent", "demo client" + "/"
						+ appid + " " + userAgent);
				LogUtil.i("userAgent====>"+userAgent);
				return headers;
			}
		};
		// Queued on the inherited request queue; results come back through the listeners above.
		queue.add(jor);
		
	}
	
	/**
	 * 我的债权列表
	 * 
	 */
	private void getAssignDate(String type){
		// Sends the user id and the stored token. type is the transfer status filter, and for this
		// list the row index and the type sent are the same values, 0 to 3.
		String userId = BusinessController.getAttribute(CacheKeyEnum.user_id);
		String token = BusinessController.getAttribute(CacheKeyEnum.token);
		JSONObject object = new JSONObject();
		try {
			object.put("userId", userId);
			object.put("type", type);
			object.put("token", token);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		JsonObjectRequest jor = new JsonObjectRequest(Request.Method.POST, "https://api.service.example/app/transfer/getTransferingOrderListWithUserId",
				object, new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject arg0) {
						LogUtil.i("arg0-------" + arg0);
						try {
							int code = arg0.getInt("code");
							// Same success rule as the invest request: code 0 fills the list, and
							// anything else shows the failure text.
							if (code == 0) {
								JSONArray data = (JSONArray) arg0.get("data");
								rl_no_info.setVisibility(View.GONE);
								lv_assign.setVisibility(View.VISIBLE);
								list_assign = getList(data.toString());
								LogUtil.i("list_assign======>"+list_assign);
								// An empty result shows the no-transfer text in place of both
								// lists.
								if(list_assign.size() == 0){
									lv_assign.setVisibility(View.GONE);
									lv_invest.setVisibility(View.GONE);
									rl_no_info.setVisibility(View.VISIBLE);
									tv_no_info.setText("暂无项目转让信息");
								}
								assign_adapter = new AssignAdapter(list_assign, getActivity());
								lv_assign.setAdapter(assign_adapter);
								assign_adapter.notifyDataSetChanged();
								dismissProgressDialog(assign_adapter);
								// Reinstalled on each response and reads list_assign at click
								// time, using the same position-1 offset as the invest list.
								lv_assign.setOnItemClickListener(new AdapterView.OnItemClickListener() {

									@Override
									public void onItemClick(AdapterView<?> parent,
											View view, int position, long id) {
										// Unlike the invest address, this one is built without the
										// static path prefix. It uses transfer_order_tid, id and
										// transfer_product_tid of row position-1, and it is passed
										// to toH5 with the product name as the title.
										String url = "/view/orderTransferDetails/orderTransferDetails.php?oid="
												+ list_assign.get(position-1).get("transfer_order_tid")
												+"&transferId="+ list_assign.get(position-1).get("id")
												+"&pid="+list_assign.get(position-1).get("transfer_product_tid")
												+ "&userinfo="
												+ UtilTool
														.getNative2H5TotalInfo();
						
										toH5(url, list_assign.get(position-1).get("product_name").toString());
						
									}
								});
								
								
							}else {
								dismissProgressDialog();
								lv_invest.setVisibility(View.GONE);
								lv_assign.setVisibility(View.GONE);
								rl_no_info.setVisibility(View.VISIBLE);
								tv_no_info.setText("请求数据失败");
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}

					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError arg0) {
						// Failure display for network and HTTP errors, the same as for a non-zero
						// code.
						dismissProgressDialog();
						lv_invest.setVisibility(View.GONE);
						lv_assign.setVisibility(View.GONE);
						rl_no_info.setVisibility(View.VISIBLE);
						tv_no_info.setText("请求数据失败");
					}
				}) {
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				DefaultHttpClient httpClient = (DefaultHttpClient) HttpClientManager
						.getInstance().getHttpClient();
				String appid = null;
				try {
					appid = getActivity().getPackageManager()
							.getPackageInfo(getActivity().getPackageName(), 0).versionName;
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
				String userAgent = System.getProperty("http.agent");
				Map<String, String> headers = new HashMap<String, String>();
				headers.put("User-agent", "demo client" + "/"
						+ appid + " " + userAgent);
				LogUtil.i("userAgent====>"+userAgent);
				return headers;
			}
		};
		queue.add(jor);
	}
	
	
		/**
		 * 投资列表筛选
		 */
		public void uploadImage(Activity context) {
			// Cancels any pending 500 ms dismiss left from an earlier popup. That runnable
			// dismisses whatever menuWindow points to, so it would otherwise close the popup about
			// to be shown.
			handler.removeCallbacksAndMessages(null);
			menuWindow = new InvestSortPopupWindow(getActivity(),
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							menuWindow.dismiss();
						}
					});
			menuWindow.setBackgroundDrawable(null);
			menuWindow.setAnimationStyle(R.style.rightstyle);
			// Anchored to the title bar's right view with top-right gravity, offset 40 and 220
			// pixels.
			menuWindow.showAtLocation(root.findViewById(R.id.right),  Gravity.TOP |  Gravity.RIGHT, 40
						, 220);
			
			WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
			// The activity window is dimmed to 70% opacity while the popup is open. The dismiss
			// listener below restores full opacity, so every way of closing the popup undoes the
			// dim.
			lp.alpha = 0.7f;
			getActivity().getWindow().setAttributes(lp);
			
			menuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                	WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
					lp.alpha = 1;
					getActivity().getWindow().setAttributes(lp);
                }
            });
			
			// 全部
			menuWindow.getContentView().findViewById(R.id.default_sort)
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							// Every filter row follows the same order. It empties the current
							// list, requests the new status, remembers the row, recolors the four
							// labels and moves the check icon. It then closes the popup after 500
							// ms so the choice stays visible briefly, and notifies the adapter so
							// the cleared list shows empty until the reply arrives.
							list_invest.clear();
							getInvestOrderDate("0");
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
							
							invest_adapter.notifyDataSetChanged();
						}
					});

			// 待支付
			menuWindow.getContentView().findViewById(R.id.profit_sort)
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							list_invest.clear();
							// The second row requests order status "1" and remembers row "1".
							getInvestOrderDate("1");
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
							invest_adapter.notifyDataSetChanged();
						}
					});

			// 可转让
			menuWindow.getContentView().findViewById(R.id.date_sort)
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							list_invest.clear();
							// The third row requests order status "3" but remembers row index "2",
							// so the stored value is a row position and not the status sent.
							getInvestOrderDate("3");
							BusinessController.setAttribute(CacheKeyEnum.invest_sort, "2");
							tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.black));
							tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
							tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
							tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
							menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
							menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(R.drawable.icon_selected);
							menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
							menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(0);
							handler.postDelayed(new Runnable() {
				    			
				    			@Override
				    			public void run() {
				    				menuWindow.dismiss();
				    			}
				    		}, 500);
							invest_adapter.notifyDataSetChanged();

						}
					});

			// 认购成功
			menuWindow.getContentView().findViewById(R.id.money_sort)
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							list_invest.clear();
							// The fourth row requests order status "2" and remembers row index
							// "3".
							getInvestOrderDate("2");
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
							invest_adapter.notifyDataSetChanged();

						}
					});
		}
	
		/**
		 * Binds one invest order map per row. It holds the list it was given, so it shows that
		 * list's rows until a response attaches a new adapter.
		 */
		class InvestAdapter extends BaseAdapter{
			List<HashMap<String, Object>> list_invest;
			Context context;
			LayoutInflater inflater;
			public InvestAdapter(List<HashMap<String, Object>> list_invest,
					Context context) {
				this.list_invest = list_invest;
				this.context = context;
				inflater = LayoutInflater.from(context);
			}
			@Override
			public int getCount() {
				return list_invest.size();
			}

			@Override
			public Object getItem(int position) {
				return list_invest.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				viewHolder holder = null;
				// Rows are recycled. A new row inflates the layout and stores its views in a
				// holder tag, while a reused row takes them back from the tag.
				if(convertView == null){
					holder = new viewHolder();
					convertView = inflater.inflate(R.layout.qed_order_invest_item, null);
					holder.tv_invest_productname = (TextView)convertView.findViewById(R.id.tv_invest_productname); 
					holder.tv_status = (TextView)convertView.findViewById(R.id.tv_status);
					holder.tv_order_invest_amount = (TextView)convertView.findViewById(R.id.tv_order_invest_amount);
					holder.tv_invest_status = (TextView)convertView.findViewById(R.id.tv_invest_status);
					holder.tv_invest_date = (TextView)convertView.findViewById(R.id.tv_invest_date);
					holder.tv_invest_istransfer = (TextView)convertView.findViewById(R.id.tv_invest_istransfer);
					convertView.setTag(holder);
				}else{
					holder = (viewHolder)convertView.getTag();
				}
				Map<String, Object> map = new HashMap<String, Object>();
				map = list_invest.get(position);
				// Appending "" turns a missing value into the text "null" instead of throwing.
				holder.tv_invest_productname.setText(map.get("productName")+"");  //产品名称
				holder.tv_status.setText(map.get("productStatus")+"");            //产品销售状态
				
				// Cleared first because a recycled row may still carry the badge of its previous
				// order.
				holder.tv_invest_status.setBackgroundResource(0);
				holder.tv_invest_status.setText("");
				String orderStatus =  map.get("orderStatus")+"" ;                 //订单状态orderStatus
				// orderStatus "1" gives a yellow unpaid badge and "2" a green paid badge. Any
				// other value leaves the badge blank.
				if(orderStatus.equals("1")){
					holder.tv_invest_status.setBackgroundResource(R.drawable.background_assign_yellow);
					holder.tv_invest_status.setText("未支付");
				}else if(orderStatus.equals("2")){
					holder.tv_invest_status.setBackgroundResource(R.drawable.background_assign_green);
					holder.tv_invest_status.setText("支付成功");
				} 
				// investAmount must be present, since toString on a missing value throws. UtilTool
				// formats the string for display.
				holder.tv_order_invest_amount.setText(UtilTool.numberSubThree(map.get("investAmount").toString()));//认购金额
				
				holder.tv_invest_date.setText(map.get("payTime")+"");             //交易日期 ：支付时间payTime
				
				// The transferable tag shows only when UtilTool.toBoolean reads enable_transfer as
				// true; otherwise it is removed from the layout.
				boolean istransfer = UtilTool.toBoolean((map.get("enable_transfer")));                  //是否可转让 
				if(istransfer){
					holder.tv_invest_istransfer.setVisibility(View.VISIBLE);
					
				}else{
					holder.tv_invest_istransfer.setVisibility(View.GONE);
				}
				return convertView;
			}
			class viewHolder{
				TextView tv_invest_productname;
				TextView tv_status;
				TextView tv_order_invest_amount;
				TextView tv_invest_status;
				TextView tv_invest_date;
				TextView tv_invest_istransfer;
			}
		}
		
		/**
		 * Binds one transfer record map per row, using the same holder recycling as the invest
		 * adapter.
		 */
		class AssignAdapter extends BaseAdapter{
			List<HashMap<String, Object>> list_assign;
			Context context;
			LayoutInflater inflater;
			public AssignAdapter(List<HashMap<String, Object>> list_assign,
					Context context) {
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
				Holder holder = null;
				if(convertView == null){
					holder = new Holder();
					convertView = inflater.inflate(R.layout.qed_order_assign_item, null);
					holder.tv_assign_productname = (TextView)convertView.findViewById(R.id.tv_assign_productname); 
					holder.tv_status = (TextView)convertView.findViewById(R.id.tv_status);
					holder.tv_order_assign_amount = (TextView)convertView.findViewById(R.id.tv_order_assign_amount);
					holder.tv_assign_status = (TextView)convertView.findViewById(R.id.tv_assign_status);
					holder.tv_assign_date = (TextView)convertView.findViewById(R.id.tv_assign_date);
					convertView.setTag(holder);
				}else{
					holder = (Holder)convertView.getTag();
				}
				Map<String, Object> map = new HashMap<String, Object>();
				map = list_assign.get(position);
				holder.tv_assign_productname.setText(map.get("product_name")+"");     //债券名称
				// transfer_amount must be present; its string is formatted by
				// UtilTool.numberPointTwoStr.
				holder.tv_order_assign_amount.setText(UtilTool.numberPointTwoStr(map.get("transfer_amount").toString())); //转让金额
				
				String transferFlag = map.get("transfer_flag").toString();
				
				holder.tv_status.setText(map.get("product_states")+"");            //产品销售状态
				
				
				// transfer_status holds the display text itself and must be present. It decides
				// both the badge color and which date is shown.
				String transfer_status_id = map.get("transfer_status").toString();//转让状态
				// Only the exact text "已转让" counts as finished, giving a green badge and the
				// success time. Every other status gets yellow and the creation time.
				if(transfer_status_id.equals("已转让")){//成功
					holder.tv_assign_status.setBackgroundResource(R.drawable.background_assign_green);
					holder.tv_assign_date.setText(map.get("transfer_success_time_str")+"");   //转让成功时间
				}else{
					holder.tv_assign_status.setBackgroundResource(R.drawable.background_assign_yellow);
					holder.tv_assign_date.setText(map.get("transfer_create_time_str")+"");   //转让创建时间
				}
				
				// Set after the branch so the badge always shows the server's status text,
				// whichever color was chosen.
				holder.tv_assign_status.setText(transfer_status_id);
				
				
				return convertView;
			}
			
			class Holder{
				TextView tv_assign_productname;
				TextView tv_status;
				TextView tv_order_assign_amount;
				TextView tv_assign_status;
				TextView tv_assign_date;
			}
		}
		
		
		/**
		 * 债权列表筛选
		 */
		public void uploadAssign(Activity context) {
			// Same popup setup as uploadImage, but the rows refilter the transfer list and record
			// their choice in assign_sort.
			handler.removeCallbacksAndMessages(null);
			menuWindow = new InvestSortPopupWindow(getActivity(),
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							menuWindow.dismiss();
						}
					});
			menuWindow.setBackgroundDrawable(null);
			menuWindow.setAnimationStyle(R.style.rightstyle);
			menuWindow.showAtLocation(root.findViewById(R.id.right),  Gravity.TOP |  Gravity.RIGHT, 40
						, 220);
			
			WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
			lp.alpha = 0.7f;
			getActivity().getWindow().setAttributes(lp);
			
			menuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                	WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
					lp.alpha = 1;
					getActivity().getWindow().setAttributes(lp);
                }
            });
			
			// 全部
			menuWindow.getContentView().findViewById(R.id.default_sort)
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							// For this list each row sends its own index as type: row 1 sends "0",
							// row 2 "1", row 3 "2" and row 4 "3".
							list_assign.clear();
							getAssignDate("0");
							BusinessController.setAttribute(CacheKeyEnum.assign_sort, "0");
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
							
							assign_adapter.notifyDataSetChanged();
						}
					});

			// 待审核
			menuWindow.getContentView().findViewById(R.id.profit_sort)
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							list_assign.clear();
							getAssignDate("1");
							BusinessController.setAttribute(CacheKeyEnum.assign_sort, "1");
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
							assign_adapter.notifyDataSetChanged();
						}
					});

			// 转让中
			menuWindow.getContentView().findViewById(R.id.date_sort)
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							list_assign.clear();
							getAssignDate("2");
							BusinessController.setAttribute(CacheKeyEnum.assign_sort, "2");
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
							assign_adapter.notifyDataSetChanged();

						}
					});

			// 已转让
			menuWindow.getContentView().findViewById(R.id.money_sort)
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							list_assign.clear();
							getAssignDate("3");
							BusinessController.setAttribute(CacheKeyEnum.assign_sort, "3");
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
							assign_adapter.notifyDataSetChanged();

						}
					});
		}

		

		@Override
		public void onResume() {
			
			super.onResume();
			// Each return to the screen reloads the current tab with status "0", whatever filter
			// row is remembered, and jumps to the top.
			showProgressDialog("");
			String index = BusinessController.getAttribute(CacheKeyEnum.invest_assign_index);
			if(index.equals("0")){
				getInvestOrderDate("0");
				lv_invest.setSelection(0);
				// stopRefresh is called right after queuing the request, so the pull header closes
				// without waiting for the reply.
				lv_invest.stopRefresh();
			}else if(index.equals("1")){
				getAssignDate("0");
				lv_assign.setSelection(0);
				lv_assign.stopRefresh();
			}
		}
		
		/**
		 * Pull-to-refresh on either list does the same as onResume: it reloads the visible tab
		 * unfiltered and closes the header at once.
		 */
		@Override
		public void onRefresh() {
			// 刷新数据时,加载成功或失败，使得刷新头部消失
			showProgressDialog("");
			String index = BusinessController.getAttribute(CacheKeyEnum.invest_assign_index);
			if(index.equals("0")){
				getInvestOrderDate("0");
				lv_invest.setSelection(0);
				lv_invest.stopRefresh();
			}else if(index.equals("1")){
				getAssignDate("0");
				lv_assign.setSelection(0);
				lv_assign.stopRefresh();
			}
		}
		
		/**
		 * Left empty because loading more is disabled on both lists.
		 */
		@Override
		public void onLoadMore() {
			
		}
		
		
		

}
