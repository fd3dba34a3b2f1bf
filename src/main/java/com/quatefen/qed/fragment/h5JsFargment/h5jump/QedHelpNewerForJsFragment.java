/*
 * Maps script calls from the newcomer help page onto QedHelpNewerFragment, decoding each JSON
 * payload into arguments. Toapprove, Commonjump and ToLogin1 follow the same pattern as the other
 * help bridges, while jumpToPlat passes only a title.
 */
package com.quatefen.qed.fragment.h5JsFargment.h5jump;

import android.webkit.JavascriptInterface;

import com.quatefen.qed.fragment.asset.helpCenter.QedHelpNewerFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能说明：
 * 1.js调用Android方法
 */
public class QedHelpNewerForJsFragment  {
    private QedHelpNewerFragment helpNewerFragment;
    private String TAG = "AndroidForJsFragment-------->";
    public QedHelpNewerForJsFragment(QedHelpNewerFragment helpNewerFragment){
        this.helpNewerFragment=helpNewerFragment;
    }
    
    @JavascriptInterface
    public void Toapprove(String data){
    	helpNewerFragment.Toapprove();
    }
    
       
    @JavascriptInterface
    public void Commonjump(String data){
    	
    	String url="";
    	String title="";
        // Returns early on any JSON error, so the fragment never sees a half-filled url and title.
        try {
            JSONObject json = new JSONObject(data);
            url = json.getString("url");
            title = json.getString("title");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        helpNewerFragment.Commonjump(url,title);
    }
    
    @JavascriptInterface
    public void ToLogin1(String data){

   	 String from=null;
   	 String title=null;
    	String url=null;
    	String pid=null;

        // There is no early return here: on an error the fragment still gets the values read so
        // far and null for the rest.
        try {
            JSONObject json = new JSONObject(data);
            from = json.getString("from");
            url = json.getString("url");
            title = json.getString("title");
            pid = json.getString("pid");
        } catch (JSONException e) {
            e.printStackTrace();
        }
   	helpNewerFragment.ToLogin1(url,title,from,pid);
    }
    
    @JavascriptInterface
    public void jumpToPlat(String data){
   	// Starts as an empty string, so a payload without a title, such as {}, still calls jumpToPlat
   	// with "" rather than null.
   	String title="";
        try {
            JSONObject json = new JSONObject(data);
            title = json.getString("title");
        } catch (JSONException e) {
            e.printStackTrace();
        }
   	helpNewerFragment.jumpToPlat(title);
   
    }
    
}
