/*
 * Shows the help index web page in a fragment and lets the page call back into native screens.
 * onCreate fixes the base path; onCreateView hides the native navigation bar, then calls
 * initWebView to attach a JavaScript bridge, storage settings, a page client and a long-press
 * blocker, and only then loads the help page with the userinfo query value. The page client drops
 * navigation to hosts outside two domains, hides the loading layout when a page finishes, and
 * calls a page-side guide script once. Navigation methods open certification, login or a separate
 * web activity, and toNext chooses between two web-opening paths using the model value cached at
 * construction.
 */
package com.quatefen.qed.fragment.helper;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.quatefen.qed.R;
import com.quatefen.qed.base.activity.GenericFragmentActivity;
import com.quatefen.qed.cache.CacheKeyEnum;
import com.quatefen.qed.common.BusinessController;
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.fragment.QedBaseFragment;
import com.quatefen.qed.fragment.common.H5UserActivity;
import com.quatefen.qed.fragment.personal.CertificationFragment;
import com.quatefen.qed.fragment.personal.LoginFragment;
import com.quatefen.qed.h5jump.QedHelpCommonQuestionForJsFragment;
import com.quatefen.qed.util.LogUtil;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.widget.NavigationLayout;
import com.quatefen.qed.widget.ProgressWebView;

import java.util.Locale;

public class QedHelpCommonQuestionFragment extends QedBaseFragment {
    
    private static final String APP_CACAHE_DIRNAME = "/webcache"; //webView缓存目录
    
    public static final String KEY_COMMON_TYPE = "KEY_COMMON_TYPE";
    
    private static final String TAG = "Qed_FragmentCaseFragment-------->";
    
    
    private ProgressWebView mCommonWebView;
    
    private LinearLayout loadLayout;
    
    private String pageUrl = "http://www.lendhub.example";
    
    private boolean isShowHead = false;
    
    private boolean isShowGestUre = false;
    /**
     * Base path shared by the help page URL, toNext and toH5_fragment; it is empty until onCreate
     * runs.
     */
    String path="";
    /**
     * 继承到h5二级页面的 通用实现
     * @param pageUrl
     * @param isShowHead
     * @return
     */
    public static QedHelpNewerFragment newInstances(String pageUrl, boolean isShowHead){
        // The returned object is a QedHelpNewerFragment whose arguments carry the url under
        // PAGES_URL and the header flag under IS_SHOW_HEAD.
        QedHelpNewerFragment detailFrag = new QedHelpNewerFragment();
        Bundle bundle = new Bundle();
        //传递url参数
        bundle.putString(ViewConstant.PAGES_URL, pageUrl);
        //传递isShowHead参数
        bundle.putBoolean(ViewConstant.IS_SHOW_HEAD, isShowHead);
    
        detailFrag.setArguments(bundle);
        return detailFrag;
    }
    /**
     * Read once when the fragment object is constructed; toNext compares this cached value and
     * does not re-read it.
     */
    private String model = BusinessController.getAttribute(CacheKeyEnum.model);
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	// Assigned in onCreate because it runs before onCreateView and before any navigation
    	// method that prefixes links with path.
    	path = "http://native.lendhub.example/3.6.1";
    }

    
    
    
    //加载通用webview的数据 
    @SuppressLint("ResourceAsColor")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle arg2) {
        View rootView = inflater.inflate(R.layout.common_fragment_layout, null);
        NavigationLayout nagivation = (NavigationLayout)rootView.findViewById(R.id.navigation);
    	nagivation.setVisibility(View.GONE);
        mCommonWebView = (ProgressWebView) rootView.findViewById(R.id.common_webview);
        
        loadLayout = (LinearLayout) rootView.findViewById(R.id.async_begin);
        // The bridge, settings and client must be attached before loadUrl, or the first page would
        // load without the bridge and its finish handler would not hide the loading layout.
        initWebView();
       // The resulting URL is the base path followed by /view/setting/help/index.php?userinfo= and
       // the value returned by UtilTool.
       String url  = path+"/view/setting/help/index.php?userinfo="+UtilTool.getNative2H5TotalInfo();
       mCommonWebView.loadUrl(url);
        
        return rootView;
        
    }
  
    
    private void initWebView() {
        // Page scripts call into the bridge under the name JavaScriptInterface; the bridge holds
        // this fragment so it can call the methods below.
        mCommonWebView.addJavascriptInterface(new QedHelpCommonQuestionForJsFragment(QedHelpCommonQuestionFragment.this), "JavaScriptInterface");;
        mCommonWebView.getSettings().setDomStorageEnabled(true);
        mCommonWebView.getSettings().setDatabaseEnabled(true);
        // The database, DOM storage and app cache all use the files directory path followed by
        // /webcache.
        String cacheDirPath = getActivity().getFilesDir().getAbsolutePath()+APP_CACAHE_DIRNAME;
        LogUtil.d(TAG+"cacheDirPath="+cacheDirPath);
        mCommonWebView.getSettings().setDatabasePath(cacheDirPath);  
        mCommonWebView.getSettings().setAppCachePath(cacheDirPath);  
        mCommonWebView.getSettings().setAppCacheEnabled(true);
        
       
        mCommonWebView.setWebViewClient(getWebClient());//重写webviewclint类
        mCommonWebView.setWebChromeClient(new WebChromeClient());
        // Every long press is consumed, so the WebView's default long-press behaviour, such as
        // text selection, never runs.
        mCommonWebView.setOnLongClickListener(new View.OnLongClickListener() {
			
				@Override
				public boolean onLongClick(View view) {
					return true;
				}

			});

        
    }

    
    
    //WebView加载的界面
    public class WebChromeClient extends android.webkit.WebChromeClient {
        
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }
    
    
        
        private WebViewClient getWebClient(){
            WebViewClient qedWebClient = new WebViewClient(){
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        boolean isHandle = false;
                        //处理公司内部不需要登录状态的页面跳转-是否本地处理URL
                        Uri uri = Uri.parse(url);
                        // A URL whose host is outside both listed domains returns true, so the
                        // WebView stays on the current page. An in-domain host, or a URL with no
                        // host such as javascript:, falls through to the subclass hook, which
                        // returns false here, so super returns false and the WebView loads it.
                        if(uri != null && uri.getHost() !=null){
                            //不是本站域范围内的
                            if(!isHostInDomain(uri.getHost(), "lendhub.example") && 
                                    !isHostInDomain(uri.getHost(), "yintong.com.cn")){
                                isHandle = true;
                            }else{
                                isHandle = shouldOverrideUrlLoadingForSubClass(url);
                            }
                        }else{
                            isHandle = shouldOverrideUrlLoadingForSubClass(url);
                        }
                        if(isHandle){
                            return true;
                        }
                        
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                    
                    @Override
                    public void onReceivedSslError(WebView view,
                            SslErrorHandler handler, SslError error) {
                        
                        super.onReceivedSslError(view, handler, error);
                    }
                    
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    }

                    @Override
                    public void onReceivedError(WebView view, final int errorCode, final String description, final String failingUrl) {
                  	  LogUtil.d("onReceivedError--------------");
                    }
                    @Override  
                    public void onPageFinished(WebView view, String url)   
                    {  
                        LogUtil.d("onPageFinished--------------"); 
                        // Runs after each page finishes, so the loading layout is hidden whichever
                        // page finished.
                        loadLayout.setVisibility(View.GONE);
                        
                        // The flag limits the startUpGest call to the first finished page of this
                        // instance.
                        if (!isShowGestUre) {
                            isShowGestUre = true;
                            //弹性界面的引导
                            mCommonWebView.loadUrl("javascript:startUpGest()");
                        }
                        
                         // Clears any network-image block and enables automatic image loading once
                         // the page is done.
                         mCommonWebView.getSettings().setBlockNetworkImage(false);
                        if(!mCommonWebView.getSettings().getLoadsImagesAutomatically()) { 
                            mCommonWebView.getSettings().setLoadsImagesAutomatically(true); 
                        } 
                          
                    } 
                    
                };
                
                return qedWebClient;
        }//整个web界面的配置
        
        
        /**
         * Lowercases the host and accepts either an exact match or a subdomain. For example,
         * "Help.Foo.com" against "foo.com" becomes "help.foo.com", which ends with ".foo.com" and
         * matches. "xfoo.com" matches neither test.
         */
        private static boolean isHostInDomain(String host, String domain) {
            String h = host.toLowerCase(Locale.US);
            return h.equals(domain) || h.endsWith("." + domain);
        }
        
        // 用于子类特殊处理
        public boolean shouldOverrideUrlLoadingForSubClass(String url) {
            // Subclasses return true here to keep an in-domain or host-less URL from loading in
            // this WebView.
            return false;
        }

		public void Toapprove() {
			
			// Opens the certification screen with an empty argument bundle.
			GenericFragmentActivity.start(getActivity(),
                        CertificationFragment.class, new Bundle());
		}
		public void Commonjump(String url, String title) {
				// "userinfo=" is appended with no separator, so the url passed in must already end
				// in "?" or "&".
				toH5(url+"userinfo="+UtilTool.getNative2H5TotalInfo(), title);
		}
		
		 public void ToLogin1(String url, String title,String from,String PROJECTID) {
			 LogUtil.d("ToLOGIN---");
		 	// The four values go to LoginFragment under the keys URL_TITLE, URL, FROM and
		 	// PROJECTID, stored exactly as passed.
		 	Bundle bundle = new Bundle();
		 	 bundle.putString("URL_TITLE", title);
	         bundle.putString("URL", url);
	         bundle.putString("FROM", from);
	         bundle.putString("PROJECTID", PROJECTID);
	         GenericFragmentActivity.start(getActivity(),
	                 LoginFragment.class, bundle);
		 }
		 // app跳转
		 public void toNext(String link,String title) {
			 // INVESTMENT_MODEL opens the link through toH5 with path prefixed here.
			 // FINANCING_MODE goes through toH5_fragment, which adds the prefix itself and sets
			 // the title colour flag. Any other model value opens nothing.
			 if (model.equals("INVESTMENT_MODEL")) {
				 toH5(path+link, title);
			 }else if (model.equals("FINANCING_MODE")) {
				 // toH5_fragment prepends path itself
				 toH5_fragment(link, title,true);
			
			 }
			 
		 }
		  public void toH5_fragment(String str, String url, boolean title_color) {
				Intent i = new Intent();
				// The first parameter is a relative link placed after path, and the second, named
				// url, becomes the title extra. For example, with the path set in onCreate and
				// link "/a.php", the url extra is that path followed by "/a.php".
				i.putExtra("url", path+str);
				i.putExtra("title", url);
				i.putExtra("TITLE_COLOR", title_color);
				LogUtil.d("url------------------------------>" + str+url);
				i.setClass(getActivity(), H5UserActivity.class);
				// Starts the activity through the host activity rather than the fragment, so
				// getActivity must be non-null when this runs.
				getActivity().startActivity(i);
			}
		  @Override
		  public void toH5(String url, String title) {
				// Opens H5UserActivity with the url exactly as given, so relative links must
				// already carry path, as toNext adds for the investment case.
				Intent i = new Intent();
				LogUtil.d("url---" + url);
				i.putExtra("url", url);
				i.putExtra("title", title);
				i.setClass(getActivity(), H5UserActivity.class);
				startActivity(i);
			}
}
