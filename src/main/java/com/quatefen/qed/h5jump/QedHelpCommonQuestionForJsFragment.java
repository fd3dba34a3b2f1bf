/*
 * Connects JavaScript on the help page's common-questions screen to its
 * QedHelpCommonQuestionFragment. Each entry point forwards to the fragment method of the same
 * name. Commonjump returns on a parse error, while ToLogin1 and toNext forward whatever was read.
 */
package com.quatefen.qed.h5jump;

import android.webkit.JavascriptInterface;

import com.quatefen.qed.fragment.helper.QedHelpCommonQuestionFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：响应js事件--帮助-常见问题
 * */
public class QedHelpCommonQuestionForJsFragment {
	private String TAG = "AndroidForJsFragment-------->";

	private QedHelpCommonQuestionFragment helpCommonQuestionFragment;
	
	public QedHelpCommonQuestionForJsFragment(QedHelpCommonQuestionFragment helpCommonQuestionFragment) {
		this.helpCommonQuestionFragment = helpCommonQuestionFragment;
	}
	@JavascriptInterface
	public void Toapprove(String str){
		helpCommonQuestionFragment.Toapprove();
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
		helpCommonQuestionFragment.Commonjump(url,title);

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
		helpCommonQuestionFragment.ToLogin1(url,title,from,pid);

	}
	@JavascriptInterface
	public void toNext(String data_arr){
		String url = null;
		String title = null;
		
		try {
			JSONObject json = new JSONObject(data_arr);
			url = json.getString("url");
			title = json.getString("title");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		helpCommonQuestionFragment.toNext(url,title);
		
	}

}
