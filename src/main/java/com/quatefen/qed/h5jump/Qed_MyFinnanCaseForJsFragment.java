/*
 * Exposes JavaScript entry points to a QedEntrustFragment. Each method parses its JSON string
 * argument and forwards the extracted fields to the fragment method of the same name, except
 * Toapprove, which forwards nothing.
 */
package com.quatefen.qed.h5jump;

import android.webkit.JavascriptInterface;

import com.quatefen.qed.fragment.investment.childviewpagr.QedEntrustFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的预约
 */
public class Qed_MyFinnanCaseForJsFragment
{
	private String TAG = "AndroidForJsFragment-------->";
	private QedEntrustFragment entrustFragment;;

	public Qed_MyFinnanCaseForJsFragment(QedEntrustFragment entrustFragment)
	{
		this.entrustFragment = entrustFragment;
	}

	@JavascriptInterface
	public void Toapprove(String data) 
	{
		entrustFragment.Toapprove();
	}

	@JavascriptInterface
	public void Commonjump(String data) 
	{
		String url = "";
		String title = "";
		try 
		{
			JSONObject json = new JSONObject(data);
			url = json.getString("url");
			title = json.getString("title");

		} 
		catch (JSONException e) 
		{
			e.printStackTrace();
			// A missing url or title returns here, so Commonjump never receives the empty
			// defaults.
			return;
		}
		
		entrustFragment.Commonjump(url, title);
	}
	
	@JavascriptInterface
	public void ToLogin1(String data) 
	{
		String from = null;
		String title = null;
		String url = null;
		String pid = null;

		try
		{
			JSONObject json = new JSONObject(data);
			from  = json.getString("from");
			url   = json.getString("url");
			title = json.getString("title");
			pid   = json.getString("pid");
		}
		catch (JSONException e) 
		{
			e.printStackTrace();
		}
		
		// Unlike Commonjump, this call is not skipped on a parse error; unread keys reach the
		// fragment as null.
		entrustFragment.ToLogin1(url,title,from,pid);
	}
	
}
