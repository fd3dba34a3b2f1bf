/*
 * Shows a pull-to-refresh list of product income records loaded by a single POST request for up to
 * 50 entries. getPlatData builds the request and adds a User-agent header made from the app's
 * version name. On success it replaces list_platperform, builds a new platperformAdapter over that
 * list and sets a click handler that opens the detail fragment with the product id and name.
 * getPlatData runs from onCreateView, from onResume after the progress dialog is shown, and from
 * onRefresh. Each response path, including Volley errors and JSON failures, closes the progress
 * dialog.
 */
package com.quatefen.qed.fragment.investment;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.quatefen.qed.R;
import com.quatefen.qed.base.activity.GenericFragmentActivity;
import com.quatefen.qed.fragment.QedBaseFragment;
import com.quatefen.qed.http.sender.HttpClientManager;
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
 * 平台业绩
 *
 */
public class QedInvestPlatFragment extends QedBaseFragment implements XListView.IXListViewListener{
	
	/**
	 * Set by IOCView.injectView in onCreateView, so initView, which uses it, must run after that
	 * injection.
	 */
	@InjectView(R.id.list_invest_platperform) private XListView list_invest_platperform;
	
	String path;
	/**
	 * Read by the response handler and the item click listener. Each successful response replaces
	 * it, and the current adapter holds that same list.
	 */
	List<HashMap<String, Object>> list_platperform = new ArrayList<HashMap<String,Object>>();
	private platperformAdapter adapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		path = "http://native.lender.example/3.6.1";
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.qed_invest_platperform_list, null);
		IOCView.injectView(this,view);
		initView(view);
		getPlatData();
		return view;
	}

	private void initView(View view) {
		NavigationLayout navigation = (NavigationLayout) view.findViewById(R.id.navigation);
		navigation.setTitle("平台业绩");
		navigation.setLeftClick(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				sendKeyBackEvent();
			}
		});
		navigation.hideRight(true);
		
		list_invest_platperform.setPullRefreshEnable(true);//设置可刷新
		list_invest_platperform.setPullLoadEnable(false);//设置不可加载
		list_invest_platperform.setXListViewListener(this);
		
	}

	private void getPlatData() {
		// The request asks for page 1 with a page size of 50, both sent as strings. No later page
		// is ever requested because load-more is disabled in initView.
		JSONObject jo = new JSONObject();
		try {
			jo.put("pageNum", "1");
			jo.put("pageSize", "50");
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		JsonObjectRequest jor = new JsonObjectRequest(JsonObjectRequest.Method.POST,  "http://api.lender.example/app/products/getProductIncomeList",jo,new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
            	// The list is emptied and the old adapter notified before parsing, so a non-zero
            	// code or a parse failure leaves an empty list instead of old rows.
            	list_platperform.clear();
            	if (adapter != null) {
            		adapter.notifyDataSetChanged();
            	}
            	try {
					// get() throws JSONException when "data" is absent, which the catch below
					// handles by closing the progress dialog.
					JSONArray data = (JSONArray) response.get("data");
				
					// Rows are built only when data exists and code is 0; otherwise the dialog is
					// just closed.
					if(data != null && response.getInt("code") == 0){
	            		list_platperform = getList(data.toString());
						System.out.println("plat-------->"+list_platperform);
						adapter = new platperformAdapter(getActivity(),list_platperform);
						list_invest_platperform.setAdapter(adapter);
						dismissProgressDialog(adapter);
						list_invest_platperform.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
								Bundle bundle = new Bundle();
								// The record index is position - 1, so the row at position 1 opens
								// the first record.
								bundle.putString("product_id", list_platperform.get(position-1).get("productId").toString());
								bundle.putString("product_name", list_platperform.get(position-1).get("productName").toString());
								GenericFragmentActivity.start(getActivity(), QedInvestPlatDetailFragment.class, bundle);
							}
						});
	            	}else{
	            		dismissProgressDialog();
	            	}
                    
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
				DefaultHttpClient httpClient=(DefaultHttpClient) HttpClientManager.getInstance().getHttpClient(); 
				String appid = null;
				try{
					// If the package lookup fails, appid stays null and the header text contains
					// "null" in its place.
					appid = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
				}catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
				String userAgent = System.getProperty("http.agent");  
				Map<String, String> headers = new HashMap<String, String>();
				headers.put("User-agent", "loan app/" + appid + " " +userAgent);
				LogUtil.i("userAgent====>"+userAgent);
				return headers;
			}
		};
		// The request runs asynchronously, so onCreateView returns before any rows exist.
		queue.add(jor);
	}

	
	@Override
	public void onResume() {
		super.onResume();
		// The dialog is shown before the request, and each callback path in getPlatData dismisses
		// it.
		showProgressDialog("");
		getPlatData();
	}

	class platperformAdapter extends BaseAdapter{
		Context context;
		List<HashMap<String, Object>> list_platperform;
		LayoutInflater inflater;
		public platperformAdapter(Context context,List<HashMap<String, Object>> list_platperform){
			this.context = context;
			this.list_platperform = list_platperform;
			this.inflater = LayoutInflater.from(context);
		}
		@Override
		public int getCount() {
			return list_platperform.size();
		}

		@Override
		public Object getItem(int position) {
			return list_platperform.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			if(convertView == null){
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.qed_invest_platperform_item, null);
				holder.tv_platperform_project = (TextView) convertView.findViewById(R.id.tv_platperform_project);
				holder.tv_platperform_status = (TextView) convertView.findViewById(R.id.tv_platperform_status);
				holder.tv_platperform_profit_num = (TextView) convertView.findViewById(R.id.tv_platperform_profit_num);
				holder.tv_reimbursement_amount = (TextView) convertView.findViewById(R.id.tv_reimbursement_amount);
				holder.tv_platperform_date = (TextView) convertView.findViewById(R.id.tv_platperform_date);
				convertView.setTag(holder);
			}else{
				holder = (ViewHolder) convertView.getTag();
			}
			
			HashMap<String, Object> map = new HashMap<String, Object>();
			map = list_platperform.get(position);
			
			// productName, productStatus and realAmount must be present in every record, because
			// calling toString on a missing value throws. A missing timeLimit is concatenated as
			// "null".
			holder.tv_platperform_project.setText(map.get("productName").toString());
			holder.tv_platperform_status.setText(map.get("productStatus").toString());
			
			// The rate is multiplied by 100 before formatting, so a realRate of 0.085 becomes 8.5
			// and then passes to UtilTool.numberPointTwo before "%" is appended.
			holder.tv_platperform_profit_num.setText("年化收益率"+UtilTool.numberPointTwo(UtilTool.toDouble(map.get("realRate"))*100)+"%");
			holder.tv_platperform_date.setText("投资期限"+map.get("timeLimit")+"天");
			
			String realAmount = "还款金额"+UtilTool.numberSubThree(map.get("realAmount").toString())+"元";
			
			SpannableStringBuilder builder = new SpannableStringBuilder(realAmount);
			ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
			// The span skips the 4-character prefix "还款金额" and the final "元". For a formatted
			// amount of 5 characters, the total length is 10 and red covers indices 4 to 8.
			builder.setSpan(redSpan, 4, realAmount.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			
			holder.tv_reimbursement_amount.setText(builder);
			return convertView;
		}
		
		class ViewHolder{
			TextView tv_platperform_project;
			TextView tv_platperform_status;
			TextView tv_platperform_profit_num;
			TextView tv_reimbursement_amount;
			TextView tv_platperform_date;
		}
		
	}
	@Override
	public void onRefresh() {
		// stopRefresh hides the pull header as soon as the request is queued, and the list changes
		// later when the response arrives.
		getPlatData();
		list_invest_platperform.stopRefresh();
	}

	@Override
	public void onLoadMore() {
	}

}
