/*
 * Connects page script in a fragment's WebView to a CommonFragment: each exposed method either
 * forwards the call directly or first parses a JSON string from the page into fields such as url,
 * title, pid and oid, then calls the fragment method of the same name. Sharing also stores the
 * parsed text in ViewConstant's static holders before the fragment's share step runs. When parsing
 * fails, the error is printed, and every handler except Commonjump still calls the fragment with
 * whatever fields were read before the error.
 */
package com.quatefen.qed.h5jump;

import android.webkit.JavascriptInterface;

import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.fragment.common.CommonFragment;
import com.quatefen.qed.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JS调用java方法
 */

public class AndroidForJsFragment {
	/**
	 * Prefix added to the log messages of msgClick and myOderPay.
	 */
	private String TAG="AndroidForJsFragment-------->";
    /**
     * Fragment that carries out every action; set once in the constructor.
     */
    private CommonFragment commonFragment;

	/**
	 * android端提供一个接口给js端。
	 */
	public AndroidForJsFragment(CommonFragment commonFragment) {
		this.commonFragment=commonFragment;

	}
	
	/**
	 * 审批
	 * 
	 */
		@JavascriptInterface
		public void  Toapprove(){
			// Takes no data from the page and passes straight through.
			commonFragment.Toapprove();
		}
	
	/**
	 * android端分享h5信息获取h5消息内容
	 * 
	 * @param shareContent
	 *            消息内容
	 */
	@JavascriptInterface
	public void ShareContent(String shareContent) {
		// title and content are required: getString throws if either is absent, which skips all
		// setters and the share call. time and shareUrl use optString and default to an empty
		// string. All four values are written to ViewConstant before share2Person, so the fragment
		// sees this payload and not an earlier one.
		try {
			JSONObject json = new JSONObject(shareContent);
			String title = json.getString("title");   //标题
            
			String content = json.getString("content");//内容
			String time =json.optString("time");   //时间
			String shareUrl=json.optString("shareUrl");//分享路径
			
			
			LogUtil.d("分享----"+ title + " " + content+" "+time);
			ViewConstant.setShareTitle(title);
			ViewConstant.setShareContent(content);
			ViewConstant.setShareTime(time);
			ViewConstant.setShareUrl(shareUrl);
			commonFragment.share2Person();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 消息列表的点击的操作
	 */
	@JavascriptInterface
	public void msgClick(String msgstr) {
		
		// Both fields start as null, so a parse failure still reaches msgClick; for example, a
		// payload with url but no title passes the url and a null title.
		String url=null;
		String title =null;
		try {
			JSONObject	jsonObject =new JSONObject(msgstr);
			
			  url=jsonObject.getString("url");
			   title=jsonObject.getString("title");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		 LogUtil.d(TAG+"msgClick");
		commonFragment.msgClick(url,title);

	}
	
	/**
	 * 我的订单 付款操作
	 */
	@JavascriptInterface
	public void myOderPay(String oId) {
	   // The order id arrives as a plain string, not JSON, and is passed on unchanged.
	   LogUtil.d(TAG+"orderId"+oId);
	   commonFragment.myOderPay(oId);

	}
	
	
	/**
	 * fcg页面的点击操作
	 */
	@JavascriptInterface
	public void fcgClick(String fcgStr) {
		// The keys pid, url and title are read in that order, and a missing key stops reading
		// there, so the later fields are still null when fcgClick is called.
		String pid=null;
		String url =null;
		String title =null;
		try {
			JSONObject jsonObject =new JSONObject(fcgStr);
			
			  pid =jsonObject.getString("pid");
			  url =jsonObject.getString("url");
			   title =jsonObject.getString("title");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		commonFragment.fcgClick(pid, url, title);
		
	}
	
	/**  项目付款操作
	 *   @param data
	 */
	@JavascriptInterface
	public void project_pay(String data) {
		String oid =null;
		String url =null;
		String title =null;
		try {
			JSONObject jsonObject =new JSONObject(data);
			  // The url is logged as soon as it is read, before title, so it appears in the log
			  // even if title is missing.
			  oid=jsonObject.getString("oid");
			   url=jsonObject.getString("url");
			   LogUtil.d("url--"+url);
			   title=jsonObject.getString("title");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		commonFragment.project_pay(oid, url, title);
	}
	
	/**项目详情操作
	 * @param promsg
	 */
	@JavascriptInterface
	public void project_Information(String promsg) {
		String pid=null;
		String url =null;
		String title =null;
		try {
			JSONObject jsonObject =new JSONObject(promsg);
			
			 // The JSON key is cateId, but its value is passed as the pid argument of
			 // project_Information.
			 pid =jsonObject.getString("cateId");
			  url =jsonObject.getString("url");
			 title =jsonObject.getString("title");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		commonFragment.project_Information(pid, url, title);
	}
	
	/**   投资会详情按钮操作
	 *    
	 */
	@JavascriptInterface
	public void Investmentgs(String promsg) {
		String cateid=null;
		String url =null;
		String title =null;
		try {
			JSONObject jsonObject =new JSONObject(promsg);
			
			 cateid =jsonObject.getString("cateId");
			  url =jsonObject.getString("url");
			  LogUtil.d("url--"+url);
			title =jsonObject.getString("title");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		commonFragment.Investmentgs(cateid,url,title);
		
	}
	
	/**   投资会详情按钮操作
	 *    
	 */
	@JavascriptInterface
	public void bearing_time(String promsg) {
		String cateid=null;
		String title =null;
		String url=null;
		try {
			JSONObject jsonObject =new JSONObject(promsg);
			
			 // Reads the same cateId, url and title keys as Investmentgs and hands them to
			 // bearing_time.
			 cateid =jsonObject.getString("cateId");
			 url =jsonObject.getString("url");
			 LogUtil.d("url--"+url);
		title =jsonObject.getString("title");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		commonFragment.bearing_time(cateid, url, title);
	}
	
	/**登录1
	 *    
	 */
	@JavascriptInterface
	public void ToLogin1(String dataStr) {
		String from=null;
		String title =null;
		String url=null;
		String pid=null;
		try {
			JSONObject jsonObject =new JSONObject(dataStr);
			
			from =jsonObject.getString("from");
			 url =jsonObject.getString("url");
			title =jsonObject.getString("title");
			pid =jsonObject.getString("pid");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// The fragment takes the values in the order url, title, from, pid, which differs from the
		// order in which they are read.
		commonFragment.ToLogin1(url, title, from, pid);
	}
	
	/**
	 * 返回按钮的操作
	 */
	@JavascriptInterface
    public void sendKeyBackEvents(){
		
		// Lets the page trigger the fragment's back handling; no data is passed.
		commonFragment.sendKeyBackEvents();
	}
	
	/**
	 *  分配订单操作
	 */
    @JavascriptInterface
    public void assignment_Cilck(String msgs){
    	String oid=null;
		String url =null;
		String pid=null;
		String title =null;
		try {
			JSONObject jsonObject =new JSONObject(msgs);
			
			 url =jsonObject.getString("url");
			oid =jsonObject.getString("oid");
			 pid =jsonObject.getString("pid");
			title =jsonObject.getString("title");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// Arguments go in the order oid, url, pid, title, although url is read first; if url is
		// missing, all four are null.
		commonFragment.assignment_Cilck(oid, url, pid, title);
	}
    
    /**
	 *   跳转下一页
	 */
    @JavascriptInterface
    public void toNext(String done){
    	String url=null;
		String title =null;
	
		try {
			JSONObject jsonObject =new JSONObject(done);
			
			  url =jsonObject.getString("url");
			title =jsonObject.getString("title");
		
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// If the payload lacks url, both values are null when toNext runs.
		commonFragment.toNext(url, title);
	}
    
    /**
	 *  跳转到平台页面
	 */
    @JavascriptInterface
    public void jumpToPlat(String done){
    	// Starts as an empty string rather than null, so jumpToPlat gets "" when the payload is
    	// not JSON or has no title.
    	String title ="";
		
		try {
			JSONObject jsonObject =new JSONObject(done);
			
			  title =jsonObject.getString("title");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		commonFragment.jumpToPlat(title);
    
	}
    
    /**
	 *  通用跳转url
	 */
    @JavascriptInterface
    public void Commonjump(String done){
    	String url ="";
		String title ="";
	 
		try {
			JSONObject jsonObject =new JSONObject(done);
			
			  url =jsonObject.getString("url");
			title =jsonObject.getString("title");
		} catch (JSONException e) {
			e.printStackTrace();
			// Unlike the other handlers, a parse failure returns before the fragment is called, so
			// Commonjump runs only when both url and title were read from the payload.
			return;
		}
		
		 commonFragment.Commonjump(url, title);
	
	}
}
