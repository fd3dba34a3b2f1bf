/*
 * Shows the project message list. It posts a query for the first 50 messages of one message type,
 * fills an XListView with the rows that come back, and on a tap marks that message read and opens
 * a detail screen with its title, time and content. getMsgSystData is the entry point, called from
 * onCreateView, onResume and pull-to-refresh. Its response handler replaces the shared list field
 * and builds a fresh MsgSysAdapter over it. The click handler and the adapter both read that same
 * list, and both requests go through the inherited queue with a custom User-agent header.
 */
package com.quatefen.qed.fragment.msg;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.quatefen.qed.R;
import com.quatefen.qed.base.activity.GenericFragmentActivity;
import com.quatefen.qed.cache.CacheKeyEnum;
import com.quatefen.qed.common.BusinessController;
import com.quatefen.qed.fragment.QedBaseFragment;
import com.quatefen.qed.http.sender.HttpClientManager;
import com.quatefen.qed.util.LogUtil;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.widget.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class QedMsgProjectFragment extends QedBaseFragment implements XListView.IXListViewListener{
	/**
	 * Rows of the current page, one map per message with fields such as id, title, content,
	 * create_time and is_read; each parsed response replaces the whole list and never appends to
	 * it.
	 */
	private List<HashMap<String,Object>> list = new ArrayList<HashMap<String,Object>>();
	private XListView list_pro;
	private MsgSysAdapter adapter;
	String  path;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		path="http://native.msgcenter.example/3.6.1";
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.qed_msg_sys, null);
		list_pro = (XListView) root.findViewById(R.id.list_msg_sys);
		// The request is asynchronous, so the adapter is only attached later in onResponse; until
		// then the list shows no rows.
		getMsgSystData();
        list_pro.setPullRefreshEnable(true); //允许刷新
        // Only page 1 is ever requested, so with load-more off the list holds at most 50 messages.
        list_pro.setPullLoadEnable(false);//不允许加载更多
        list_pro.setXListViewListener(this);
		return root;
	}
	/**
	 * 获取项目消息列表
	 */
	private void getMsgSystData(){
		// The user id and token are read from the shared cache on every call, so a refresh always
		// sends the current values.
		String userId=BusinessController.getAttribute(CacheKeyEnum.user_id);
		String token=BusinessController.getAttribute(CacheKeyEnum.token);
		JSONObject obj=new JSONObject();
		try {
			// This type id is what separates this list from the system message list, which posts
			// the same body with a different id; page and pageSize go out as strings.
			obj.put("msg_type_id", "101138");
			obj.put("token", token);
			obj.put("user_tid", userId);
			obj.put("page","1" );
			obj.put("pageSize", "50");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JsonObjectRequest jo=new JsonObjectRequest(Method.POST, "http://api.msgcenter.example/app/message/queryMessageList ", obj, new Response.Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject arg) {
				LogUtil.i("arg0----------------->"+arg);
				JSONObject data = null;
				try {
					// getJSONObject throws JSONException when data is missing or is not an object;
					// the catch below then leaves the previous rows and adapter in place.
					data=arg.getJSONObject("data");
					if(data!=null || !UtilTool.toString(data).equals("")){
						// getList, inherited from the base class, turns the list text into row
						// maps; the field is reassigned so the click handler below reads the same
						// rows the new adapter shows.
						list = getList(data.getString("list"));
						// A new adapter is built for each response because an adapter keeps its
						// own reference to the list it was given, and a notify on the old one
						// would still show the old list.
						adapter = new MsgSysAdapter(list,getActivity());
						list_pro.setAdapter(adapter);
						list_pro.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							public void onItemClick(AdapterView<?> parent,
									View view, int position, long id) {
								// The list index is the tapped position minus one, so the first
								// message, at position 1, reads list.get(0).
								String sys_id = list.get(position-1).get("id").toString();
								// The mark-read call is sent and the detail screen opens without
								// waiting for its answer; the row keeps its old look until a later
								// fetch redraws it.
								changeReadStatus(sys_id);
								String content = list.get(position-1).get("content").toString();
								// create_time is passed through unchanged here, while the list row
								// swaps its dashes for dots.
								String time=list.get(position-1).get("create_time").toString();
								String title = list.get(position-1).get("title").toString();
								Bundle bundle = new Bundle();
								bundle.putString("title", title);
								bundle.putString("time", time);
								bundle.putString("content", content);
								GenericFragmentActivity
								.start(getActivity(),QedMsgSysDetailFragment.class, bundle);
							}
						});
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError arg) {

			}
		}){
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				DefaultHttpClient httpClient = (DefaultHttpClient) HttpClientManager.getInstance().getHttpClient();//注意用volley框架时HttpClient的获取方式
				String appid = null;
				try {
					// This is the versionName of this app's own package; if the lookup throws,
					// appid stays null and the header reads sample app/null followed by the agent.
					appid = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
				
				// http.agent is the platform's default HTTP user agent, appended after the app
				// tag.
				String userAgent = System.getProperty("http.agent");
				Map<String, String> header = new HashMap<String, String>();
				header.put("User-agent", "sample app/"+appid+" "+userAgent);
				LogUtil.i("userAgent====>"+userAgent);
				return header;
			}
		};

		// Volley delivers onResponse on the main thread, which is why the handler can touch
		// list_pro directly.
		queue.add(jo);
	}
	//改变消息读状态
	private void changeReadStatus(String id){
		// The mark-read body carries only the message id and the user id, with no token.
		String userId=BusinessController.getAttribute(CacheKeyEnum.user_id);
		JSONObject jo =new JSONObject();
		try {
			jo.put("id", id);
			jo.put("user_tid", userId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Both callbacks are empty, so the result of the mark-read call is ignored and no local
		// row is updated.
		JsonObjectRequest jor=new JsonObjectRequest(Method.POST, "http://api.msgcenter.example/app/message/readNewMessage", jo, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject arg) {
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError arg) {

			}
		}){
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				DefaultHttpClient httpClient = (DefaultHttpClient) HttpClientManager.getInstance().getHttpClient();//注意用volley框架时HttpClient的获取方式
				String appid = null;
				try {
					appid = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
				
				String userAgent = System.getProperty("http.agent");
				Map<String, String> header = new HashMap<String, String>();
				header.put("User-agent", "sample app/"+appid+" "+userAgent);
				LogUtil.i("userAgent====>"+userAgent);
				return header;
			}
		};
		queue.add(jor);
	}
	public void onResume() {
		super.onResume();
		// The list is fetched again each time the fragment resumes, so read states changed through
		// the detail screen show up on return.
		getMsgSystData();
		 list_pro.setSelection(0);
		 // The pull header is reset right after the request is queued, not when the response
		 // arrives.
		 list_pro.stopRefresh();
	}
	 /**
     * 刷新数据
     */
	public void onRefresh() {
		getMsgSystData();
		// adapter is null until the first response. The notify only redraws the current rows,
		// because new data arrives later through onResponse with a new adapter.
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
         list_pro.setSelection(0);
		list_pro.stopRefresh();
	}
	 /**
     * 加载更多
     */
	public void onLoadMore() {}
	//我的消息系统适配器
	class MsgSysAdapter extends BaseAdapter{
		Context context;
		private List<HashMap<String,Object>> list;
		public MsgSysAdapter(List<HashMap<String,Object>> list,Context context){
			this.list=list;
			this.context=context;
		}
		public int getCount() {
			return list.size();
		}

		public Object getItem(int position) {
			return list.get(position);
		}

		public long getItemId(int position) {
			// Rows have no stable ids, so the position serves as the id.
			return position;
		}

		public View getView(int index, View convertView, ViewGroup parent) {
			Holder holder;
			// A row is inflated and its views cached in a Holder tag only when there is no
			// recycled view to reuse, so a recycled row skips findViewById.
			if(convertView == null){
				holder =new Holder();
				convertView=LayoutInflater.from(getActivity()).inflate(R.layout.qed_msg_sys_item, null);
				holder.msg_sys_title = (TextView) convertView.findViewById(R.id.msg_sys_title);
				holder.msg_sys_date = (TextView) convertView.findViewById(R.id.msg_sys_date);
				holder.ll_msg_sys = (RelativeLayout) convertView.findViewById(R.id.ll_msg_sys);
				convertView.setTag(holder);
			}else{
				holder=(Holder) convertView.getTag();
			}
			HashMap<String,Object>  map = new HashMap<String, Object>();
			map = list.get(index);
			// An is_read of 0 gets the is_read background with black text, and 1 gets a white
			// background with the paying color. Any other value sets no colors, so a recycled row
			// keeps the colors of the row it last showed.
			int read = UtilTool.toInteger(map.get("is_read"));
			if(read==0){
				holder.ll_msg_sys.setBackgroundResource(R.color.is_read);
				holder.msg_sys_title.setTextColor(getActivity().getResources().getColor(R.color.black));
				holder.msg_sys_date.setTextColor(getActivity().getResources().getColor(R.color.black));

			}else if(read==1){
				holder.ll_msg_sys.setBackgroundResource(R.color.white);
				holder.msg_sys_title.setTextColor(getActivity().getResources().getColor(R.color.paying));
				holder.msg_sys_date.setTextColor(getActivity().getResources().getColor(R.color.paying));
			}
			// Html.fromHtml drops the markup, and the plain text then passes through
			// replaceAllSpace before it is shown.
			holder.msg_sys_title.setText(UtilTool.replaceAllSpace(Html.fromHtml(map.get("title").toString()).toString()));
			if(map.get("create_time").toString()!=null){
				// Dashes become dots, so a value shaped yyyy-MM-dd HH:mm:ss shows as yyyy.MM.dd
				// HH:mm:ss.
				String time=map.get("create_time").toString().replace("-", ".");
				holder.msg_sys_date.setText(time);
			}
			return convertView;
		}
		class Holder{
			TextView msg_sys_title;
			TextView msg_sys_date;
			RelativeLayout ll_msg_sys;
		}

	}
}
