/*
 * Bridges JavaScript calls to a Qed_appointInvestFragment. Commonjump and ToLogin1 parse their
 * JSON argument and call the fragment method of the same name with the values read, while
 * Toapprove calls through without parsing.
 */
package com.quatefen.qed.h5jump;

import android.webkit.JavascriptInterface;

import com.quatefen.qed.fragment.common.Qed_appointInvestFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 随心约
 */
public class Qed_appointInvestForJsFragment
{
	private String TAG = "AndroidForJsFragment-------->";
	/**
	 * Holds the target fragment for every bridged call; it is set once by the constructor.
	 */
	private Qed_appointInvestFragment finance_Fragment;

	public Qed_appointInvestForJsFragment(Qed_appointInvestFragment finance_Fragment)
	{
		this.finance_Fragment = finance_Fragment;
	}

	@JavascriptInterface
	public void Toapprove(String data) 
	{
		finance_Fragment.Toapprove();
	}
	
	@JavascriptInterface
	public void Commonjump(String data) 
	{
		String url = "";
		String title = "";
		try 
		{
			// A malformed payload or missing key skips Commonjump.
			JSONObject json = new JSONObject(data);
			url = json.getString("url");
			title = json.getString("title");

		} 
		catch (JSONException e) 
		{
			e.printStackTrace();
			return;
		}
		
		finance_Fragment.Commonjump(url, title);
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
		
		// Reached after a JSONException too: for a payload with only from and url, title and pid
		// arrive as null.
		finance_Fragment.ToLogin1(url,title,from,pid);
	}
	
}
