/*
 * Bridges calls from a web page's JavaScript to a QedHelpNewerFragment. Each @JavascriptInterface
 * method takes a JSON string, reads the keys it needs with JSONObject.getString and forwards them
 * to the fragment method of the same name. The fragment is fixed at construction.
 */
package com.quatefen.qed.h5jump;

import android.webkit.JavascriptInterface;

import com.quatefen.qed.fragment.helper.QedHelpNewerFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class QedHelpNewerForJsFragment
{
	private String TAG = "AndroidForJsFragment-------->";
	private QedHelpNewerFragment helpNewerFragment;;

	public QedHelpNewerForJsFragment(QedHelpNewerFragment helpNewerFragment)
	{
		this.helpNewerFragment = helpNewerFragment;
	}

	@JavascriptInterface
	public void Toapprove(String data) 
	{
		helpNewerFragment.Toapprove();
	}

	@JavascriptInterface
	public void Commonjump(String data) 
	{
		String url = "";
		String title = "";
		try 
		{
			// getString throws at the first missing key; Commonjump is then not called.
			JSONObject json = new JSONObject(data);
			url = json.getString("url");
			title = json.getString("title");

		} 
		catch (JSONException e) 
		{
			e.printStackTrace();
			return;
		}

		helpNewerFragment.Commonjump(url, title);	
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
		
		// Runs even after a parse failure: a payload lacking "title" forwards its from and url,
		// but a null title and pid.
		helpNewerFragment.ToLogin1(url,title,from,pid);
	}
	
	@JavascriptInterface
	public void jumpToPlat(String data) 
	{
		String title = "";
		try 
		{
			JSONObject json = new JSONObject(data);
			title = json.getString("title");
		} 
		catch (JSONException e) 
		{
			e.printStackTrace();
		}

		// On a malformed payload or a missing key, jumpToPlat still runs with an empty title.
		helpNewerFragment.jumpToPlat(title);
	}
}
