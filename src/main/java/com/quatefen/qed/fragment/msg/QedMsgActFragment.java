/*
 * Lists the user's messages of one fixed message type and opens each message as an H5 page.
 * getMsgActData posts the user id, token and paging values through the Volley queue from the base
 * class. Its response handler replaces list, builds a new MsgActAdapter over it, and installs an
 * item click listener. The click listener opens the item's subtitle URL in H5UserActivity and
 * posts a read-status update through changeReadStatus. The fetch runs from onCreateView, onResume
 * and pull-to-refresh, so the adapter and listener are rebuilt on every successful response.
 */
package com.quatefen.qed.fragment.msg;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.ctrip.android.asyncimageloader.core.ImageLoader;
import com.quatefen.qed.R;
import com.quatefen.qed.cache.CacheKeyEnum;
import com.quatefen.qed.common.BusinessController;
import com.quatefen.qed.fragment.QedBaseFragment;
import com.quatefen.qed.fragment.common.H5UserActivity;
import com.quatefen.qed.http.sender.HttpClientManager;
import com.quatefen.qed.image.AsyncImageLoaderHelper;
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

public class QedMsgActFragment extends QedBaseFragment implements XListView.IXListViewListener{

	
	/**
	 * Pull-to-refresh is enabled and load-more is disabled, so one page of results is all this
	 * list ever shows.
	 */
	private XListView list_act;
	String path;
	String image_path;
	private MsgActAdapter adapter;
	/**
	 * Shared by the response handler, the adapter and the click listener. Each response replaces
	 * it with a new list.
	 */
	private List<HashMap<String, Object>> list = new ArrayList<HashMap<String,Object>>();
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 path="http://native.company.example/3.6.1";
		 // Joined with an item's pate_title value to build that row's image URL.
		 image_path = "http://image.company.example/";
	}
	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.qed_msg_act, null);
		list_act = (XListView) root.findViewById(R.id.list_msg_act);
		// The request is asynchronous; the adapter and click listener are attached later, when the
		// response arrives.
		getMsgActData();
		list_act.setPullRefreshEnable(true);//false为不启动刷新加载
        list_act.setPullLoadEnable(false);//false为不启动加载更多
        list_act.setXListViewListener(this);
		return root;
	}
	private void getMsgActData(){
		String userId = BusinessController.getAttribute(CacheKeyEnum.user_id);
		String token = BusinessController.getAttribute(CacheKeyEnum.token);
		JSONObject obj = new JSONObject();
		try {
			// The page and page size are fixed at 1 and 50, so at most 50 messages are requested.
			obj.put("msg_type_id", "101137");
			obj.put("user_tid", userId);
			obj.put("token", token);
			obj.put("page", "1");
			obj.put("pageSize", "50");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JsonObjectRequest jo = new JsonObjectRequest(Request.Method.POST,"http://api.company.example/app/message/queryMessageList ", obj, new Response.Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject response) {
				try {
					
					// If the "data" key is missing, get throws a JSONException, which is caught
					// below; the previous list and adapter then stay in place.
					JSONObject data = (JSONObject) response.get("data");
					if(data!=null||(!UtilTool.toString(data).equals(""))){
						list = getList(data.getString("list"));
						// The adapter holds the same list object that the click listener reads, so
						// row positions and lookups agree.
						adapter = new MsgActAdapter(list, getActivity());
						list_act.setAdapter(adapter);
						list_act.setOnItemClickListener(new AdapterView.OnItemClickListener() {

							public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
								Intent i = new Intent();
								// Positions are offset by one, so position 1 maps to list index 0.
								String url = list.get(position-1).get("subtitle").toString();
								if(url.startsWith("http://")){
									i.putExtra("url", url+"userinfo="+UtilTool.getNative2H5TotalInfo());
								}else{
									i.putExtra("url", path+url+"userinfo="+UtilTool.getNative2H5TotalInfo());
								}
								i.setClass(getActivity(), H5UserActivity.class);
								startActivity(i);
								//更改查看状态
								String msg_id = list.get(position-1).get("id").toString();
								// Only the server is told that the message was read. The local
								// is_read value is unchanged, so the row's colors update only
								// after the next fetch, for example the one in onResume.
								changeReadStatus(msg_id);
							}
						});
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			
		}, new Response.ErrorListener() {

			// Errors are ignored, so the list that is already shown stays as it is.
			@Override
			public void onErrorResponse(VolleyError error) {
				
			}

			
		});		
		queue.add(jo);	
	}
	@Override
	public void onResume() {
		super.onResume();
		// Calling this on resume also issues a second request right after the one from
		// onCreateView when the fragment is first shown.
		getMsgActData();
		// Scrolls to the top and ends the refresh indicator at once, without waiting for the
		// response.
		list_act.setSelection(0);
        list_act.stopRefresh();
	}
	/** 
	 * 更改查看状态
	 */
	private void changeReadStatus(String id){
		
		
		// Unlike the list request, this body carries only the message id and the user id.
		String userId = BusinessController.getAttribute(CacheKeyEnum.user_id);
		JSONObject jo = new JSONObject();
		try {
			jo.put("id", id);
			jo.put("user_tid", userId);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		JsonObjectRequest jor = new JsonObjectRequest(Request.Method.POST,"http://api.company.example/app/message/readNewMessage", jo, new Response.Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject response) {
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				
			}
		}){
		 	@Override
			 public Map<String, String> getHeaders() throws AuthFailureError {
			  DefaultHttpClient httpClient = (DefaultHttpClient) HttpClientManager
			    .getInstance().getHttpClient();
			  String userAgent = System.getProperty("http.agent");
			  String appid = null;
			try {
				// If the package lookup fails, appid stays null and the header reads "finance
				// app/null <agent>".
				appid = getActivity().getPackageManager()
						    .getPackageInfo(getActivity().getPackageName(),0).versionName;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			  Map<String, String> headers = new HashMap<String, String>();
			  // The header value is built from the app version name and the system http.agent
			  // property, for example "finance app/1.0 Dalvik/...".
			  headers.put("User-agent", "finance app/" + appid + " " + userAgent);

			  LogUtil.i("userAgent====>" + userAgent);
			  return headers;
			 }
		};
		queue.add(jor);
	}
	/**
	 * Each row map is read for the keys is_read, title, create_time and pate_title; any missing
	 * key throws when its row is bound.
	 */
	class MsgActAdapter extends BaseAdapter{

		private List<HashMap<String, Object>> list;
		
		Context context;
		public MsgActAdapter(List<HashMap<String, Object>> list,
				Context context) {
			super();
			this.list = list;
			this.context = context;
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
			return position;
		}

		@Override
		public View getView(int position, View view,ViewGroup viewGroup) {
			Holder holder;
			// Inflates a row and stores its views in a Holder only when there is no recycled view;
			// a recycled view reuses its stored Holder.
			if(view==null){
				holder = new Holder();
				view = LayoutInflater.from(getActivity()).inflate(R.layout.qed_msg_act_item, null);
				holder.title_msg_act = (TextView)view.findViewById(R.id.title_msg_act);
				holder.time_msg_act = (TextView)view.findViewById(R.id.time_msg_act);
				holder.img_msg_act = (ImageView)view.findViewById(R.id.img_msg_act);
				holder.ll_msg_act = (LinearLayout)view.findViewById(R.id.ll_msg_act);
				view.setTag(holder);
			}else{
				holder = (Holder) view.getTag();
			}
			
			HashMap<String, Object> map = new HashMap<String,Object>();
			map=list.get(position);
			int read = UtilTool.toInteger(map.get("is_read"));
			// An is_read of 0 gets the unread style and 1 gets the read style. Any other value
			// leaves the colors of the recycled row unchanged.
			if(read==0){
				holder.ll_msg_act.setBackgroundResource(R.color.is_read);
				holder.title_msg_act.setTextColor(getActivity().getResources().getColor(R.color.black));
				holder.time_msg_act.setTextColor(getActivity().getResources().getColor(R.color.black));
			}else if(read==1){
				holder.ll_msg_act.setBackgroundResource(R.color.white);
				holder.title_msg_act.setTextColor(getActivity().getResources().getColor(R.color.paying));
				holder.time_msg_act.setTextColor(getActivity().getResources().getColor(R.color.paying));
			}
			// The title is rendered from HTML to plain text and then passed through
			// UtilTool.replaceAllSpace.
			holder.title_msg_act.setText(UtilTool.replaceAllSpace(Html.fromHtml(map.get("title").toString()).toString()));
			// Keeps the first 10 characters and swaps dashes for dots, so "YYYY-MM-DD hh:mm" shows
			// as "YYYY.MM.DD". A value shorter than 10 characters throws.
			String time = map.get("create_time").toString().substring(0, 10).replace("-", ".");
			holder.time_msg_act.setText(time);
			
			String imgUrl = image_path+map.get("pate_title").toString();
			ImageLoader.getInstance().displayImage(imgUrl, holder.img_msg_act, AsyncImageLoaderHelper.getQedDispalyImageOption(),
					AsyncImageLoaderHelper.getQedImageLoadingListener());
			holder.img_msg_act.setScaleType(ImageView.ScaleType.FIT_XY);
			return view;
		}
		class Holder{
			TextView title_msg_act;
			TextView time_msg_act;
			ImageView img_msg_act;
			LinearLayout ll_msg_act;
		}
	}
	@Override
	public void onRefresh() {
		// The fetch is asynchronous, so notifyDataSetChanged refreshes the old adapter
		// immediately. New data appears only when the response installs a new adapter.
		getMsgActData();
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		list_act.setSelection(0);
        list_act.stopRefresh();
	}
	@Override
	public void onLoadMore() {

		
	}
}
