/*
 * Receives calls from script in a help page's WebView and hands each one to
 * QedHelpBusinessModelFragment, turning the page's JSON string into plain arguments. WebView runs
 * these annotated methods on its own background thread, not the main thread, so the fragment
 * methods they call run there too.
 */
package com.quatefen.qed.fragment.h5JsFargment.h5jump;

import android.webkit.JavascriptInterface;

import com.quatefen.qed.fragment.asset.helpCenter.QedHelpBusinessModelFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能说明：
 * 1.js调用Android方法
 */
public class QedHelpBusinessModelForJsFragment  {
    private QedHelpBusinessModelFragment helpBusinessModelFragment;
    private String TAG = "AndroidForJsFragment-------->";
    public QedHelpBusinessModelForJsFragment(QedHelpBusinessModelFragment helpBusinessModelFragment){
        this.helpBusinessModelFragment=helpBusinessModelFragment;
    }
    
    /**
     * The data argument is not read, so every call goes straight to the fragment.
     */
    @JavascriptInterface
    public void Toapprove(String data){
    	helpBusinessModelFragment.Toapprove();
    }
    
       
    @JavascriptInterface
    public void Commonjump(String data){
    	
    	String url="";
    	String title="";
        // getString throws JSONException for bad JSON or a missing key, and the method then
        // returns without calling the fragment.
        try { 
            JSONObject json = new JSONObject(data);
            url = json.getString("url");
            title = json.getString("title");
        } catch (JSONException e) { 
            e.printStackTrace();
            return;
        }
    	helpBusinessModelFragment.Commonjump(url,title);
    }
    //TODO 回调login界面
    @JavascriptInterface
    public void ToLogin1(String data){
    	

   	 String from=null;
   	 String title=null;
    	String url=null;
    	String pid=null;
   	
    	
        // Unlike Commonjump, a parse failure does not stop the call: keys read before the failing
        // one keep their values and the rest stay null, e.g. {"from":"a","url":"u"} gives title
        // and pid as null.
        try { 
            JSONObject json = new JSONObject(data); 
            from = json.getString("from"); 
            url = json.getString("url"); 
            title = json.getString("title"); 
            pid = json.getString("pid"); 
        } catch (JSONException e) { 
            e.printStackTrace();
        }
   	helpBusinessModelFragment.ToLogin1(url,title,from,pid);
    }
}
