/*
 * Exposes one JavaScript entry point to a Qed_MyFinance_Fragment: fcgClick parses a JSON string
 * for pid, url and title and passes them to the fragment's fcgClick.
 */
package com.quatefen.qed.h5jump;

import android.webkit.JavascriptInterface;

import com.quatefen.qed.fragment.common.Qed_MyFinance_Fragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的理财
 */
public class Qed_MyFinanceForJsFragment
{
	private String TAG = "AndroidForJsFragment-------->";
	private Qed_MyFinance_Fragment finance_Fragment;

	public Qed_MyFinanceForJsFragment(Qed_MyFinance_Fragment finance_Fragment)
	{
		this.finance_Fragment = finance_Fragment;
	}

	@JavascriptInterface
	public void fcgClick(String fcgStr) 
	{
		String pid = null;
		String url = null;
		String title = null;
		try 
		{
			JSONObject json = new JSONObject(fcgStr);
			pid 	  = json.getString("pid");
			url       = json.getString("url");
			title     = json.getString("title");
		} 
		catch (JSONException e) 
		{
			e.printStackTrace();
		}
		
		// Called even when parsing fails; every key from the first missing one onward is passed as
		// null.
		finance_Fragment.fcgClick(pid,url,title);
	}
	
}
