/*
 * Bridge from script in the common-question help page to QedHelpCommonQuestionFragment: each
 * annotated method parses the page's JSON string and calls the matching fragment method. WebView
 * invokes these methods on a background thread of its own. Besides Toapprove, Commonjump and
 * ToLogin1, toNext carries a url and a title for the next page.
 */
package com.quatefen.qed.fragment.h5JsFargment.h5jump;

import android.webkit.JavascriptInterface;

import com.quatefen.qed.fragment.asset.helpCenter.QedHelpCommonQuestionFragment;
import com.quatefen.qed.utils.Log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能说明：
 * 1.js调用Android方法
 */
public class QedHelpCommonQuestionForJsFragment{
    private QedHelpCommonQuestionFragment helpCommonQuestionFragment;
    private String TAG = "AndroidForJsFragment-------->";
    public QedHelpCommonQuestionForJsFragment(QedHelpCommonQuestionFragment helpCommonQuestionFragment){
        this.helpCommonQuestionFragment=helpCommonQuestionFragment;
    }
    
    @JavascriptInterface
    public void Toapprove(String data){
    	helpCommonQuestionFragment.Toapprove();
    }
    
       
    @JavascriptInterface
    public void Commonjump(String data){
    	// Logs the raw payload before parsing, so a malformed call still shows up in the log.
    	LogUtil.i("jump===========>"+data);
    	String url="";
    	String title="";
        // A missing url or title key makes getString throw, and the method returns without
        // navigating.
        try { 
            JSONObject json = new JSONObject(data);
            url = json.getString("url");
            title = json.getString("title");
        } catch (JSONException e) { 
            e.printStackTrace();
            return;
        }
    	helpCommonQuestionFragment.Commonjump(url,title);
    }
    
    @JavascriptInterface
    public void ToLogin1(String data){
    	
   	 String from=null;
   	 String title=null;
    	String url=null;
    	String pid=null;
   	
    	
        // A parse failure is logged but not fatal: the fragment is still called, with null for
        // each key not read.
        try { 
            JSONObject json = new JSONObject(data); 
            from = json.getString("from"); 
            url = json.getString("url"); 
            title = json.getString("title"); 
            pid = json.getString("pid"); 
        } catch (JSONException e) { 
            e.printStackTrace();
        }
   	helpCommonQuestionFragment.ToLogin1(url,title,from,pid);
    }
      
    @JavascriptInterface
    public void toNext(String url){
    	LogUtil.i("toNext========>"+url);
    	String hurl = null;
    	String title=null;
        try { 
            JSONObject json = new JSONObject(url);
            hurl = json.getString("url");
            title = json.getString("title");
        } catch (JSONException e) { 
            e.printStackTrace();
        }
    	helpCommonQuestionFragment.toNext(hurl,title);
    }
    
    
}
