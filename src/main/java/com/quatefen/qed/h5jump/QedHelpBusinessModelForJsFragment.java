/*
 * Connects JavaScript on the help page's business-model screen to its
 * QedHelpBusinessModelFragment. Each entry point forwards to the fragment method of the same name.
 * Commonjump and ToLogin1 first parse a JSON payload.
 */
package com.quatefen.qed.h5jump;

import android.webkit.JavascriptInterface;

import com.quatefen.qed.fragment.helper.QedHelpBusinessModelFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：响应js事件--帮助-业务模式
 * */
public class QedHelpBusinessModelForJsFragment {
	
	private String TAG = "AndroidForJsFragment-------->";

	private QedHelpBusinessModelFragment helpBusinessModelFragment;
	
	public QedHelpBusinessModelForJsFragment(QedHelpBusinessModelFragment helpBusinessModelFragment) {
		this.helpBusinessModelFragment = helpBusinessModelFragment;
	}
	@JavascriptInterface
	public void Toapprove(String str){
		helpBusinessModelFragment.Toapprove();
	}
	
	@JavascriptInterface
	public void Commonjump(String  str){
		String url = "";
		String title = "";
		try {
			JSONObject json = new JSONObject(str);
			url = json.getString("url");
			title = json.getString("title");
		} catch (JSONException e) {
			e.printStackTrace();
			return;
		}
		helpBusinessModelFragment.Commonjump(url,title);

	}
	
	@JavascriptInterface
	public void ToLogin1(String data_arr) {
		String url=null;
		String title=null;
		String from=null;
		String pid = null;
		try {
			JSONObject json = new JSONObject(data_arr);
			from=json.getString("from");
			url=json.getString("url");
			title=json.getString("title");
			pid=json.getString("pid");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		helpBusinessModelFragment.ToLogin1(url,title,from,pid);

	}
	

}
