/*
 * Checks a remote version endpoint and, when it reports a newer version than the installed one,
 * asks the user to update by viewing the returned URL. checkNewVersion stores the installed
 * version in oldVersion and sends the request. The success callback cuts the JSON out of the
 * parentheses in the response and passes it to update, which stores newVersion and url and posts a
 * delayed message to mHandler. The handler shows either an optional dialog or a one-button forced
 * dialog, and the button calls toUpdate, which views url. quit works on its own and sends the app
 * back to SplashActivity with an exit flag.
 */
package com.quatefen.qed.update;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.quatefen.qed.activity.SplashActivity;
import com.quatefen.qed.common.AppController;
import com.quatefen.qed.http.ErrorResponseModel;
import com.quatefen.qed.http.QedHttp;
import com.quatefen.qed.http.sender.IHttpSenderCallBack;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.StringUtils;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.ui.Dialog.dialog.DialogHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 升级处理类
 */
public class UpdateVersion
{
	
	private String newVersion;//最新的版本
	private String oldVersion;//旧版本
	private String url;
	private FragmentActivity activity;
	/**
	 * When true, checkNewVersion sends no request at all.
	 */
	private boolean isFirst;
	/**
	 * Message codes that tell mHandler which dialog to show: MSG_NORMAL for an optional update,
	 * MSG_FORCE for a forced one.
	 */
	private final static int MSG_NORMAL=0x10000;
	private final static int MSG_FORCE=0x10001;

	public UpdateVersion(FragmentActivity activity,boolean isFirst)
	{
		this.activity=activity;
		this.isFirst=isFirst;
	}
	/**
	 * 检查是否有最新的版本
	 */
	public void checkNewVersion()
	{
		// The check runs only when the network is available and isFirst is false.
		if(UtilTool.checkNetworkState(activity)&&!isFirst)
		{
			// Set before the request so that update, running later in the callback, has the
			// installed version to compare against.
			oldVersion =AppController.getVersionName();
			IHttpSenderCallBack<String>httpCallback=new IHttpSenderCallBack<String>() {

				@Override
				public void onSuccess(final String returnCode) {
					if(!StringUtils.emptyOrNull(returnCode)&&(!"".equals(returnCode))){
					if(returnCode.contains("AndroidInfo")){
						// Takes the text between the first '(' and the last ')', so a response
						// like AndroidInfo({"appversion":"1.2"}) yields {"appversion":"1.2"}.
						int begin = returnCode.indexOf("(");
						int end  = returnCode.lastIndexOf(")");
						String updateStr = returnCode.substring(begin+1,end);
						JSONObject updateObj = null;
						try {
							// If parsing fails, the exception is printed and no dialog appears.
							updateObj = new JSONObject(updateStr);
							update(updateObj);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						
					}

			}
		}

				@Override
				public void onFail(ErrorResponseModel responseModel) {
					LogUtil.d("error-->" + responseModel.getMessage());
				}
			};
			QedHttp.checkVersionUpdate("http://ota.update.example/ota_test.html", httpCallback);
		}
	}
	private void update(JSONObject obj){
		
		try {
			// getString throws JSONException if any of the four keys is missing, which skips the
			// dialog entirely.
			newVersion=obj.getString("appversion");
			url=obj.getString("url");
			String updateContent=UtilTool.toGB2312String(obj.getString("updateContent"));
			String status=obj.getString("status");
		
			// A dialog is queued only when compareVersionName returns a positive value for the new
			// version against the installed one.
			if(!StringUtils.emptyOrNull(newVersion)&&StringUtils.compareVersionName(newVersion, oldVersion)>0)
			{
				Message msg=new Message();
				// Status "0" means an optional update; any other status value selects the forced
				// dialog.
				if(status.equals("0")){
					msg.what=MSG_NORMAL;
				}else{
					msg.what=MSG_FORCE;
				}
				msg.obj=updateContent;
				// A Handler built with no arguments uses the looper of the thread that constructed
				// this object, so the dialog is shown there one second later.
				mHandler.sendMessageDelayed(msg, 1000);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	/**
	 * 强制用户退出
	 */
	public void quit(){
		Intent intent = new Intent(activity, SplashActivity.class);
		// 在bootup activity中收到清除所有的activity的指令
		intent.putExtra("EXIT_APP", true);
		// CLEAR_TOP finishes any activities above an existing SplashActivity, and SINGLE_TOP
		// delivers the intent to that instance so it can read EXIT_APP.
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
	}
	private Handler mHandler=new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			String updateContent=(String)msg.obj;
			switch(msg.what)
			{
				case MSG_NORMAL:
					// The optional dialog has confirm and cancel buttons; cancel has no listener,
					// so it only dismisses the dialog.
					DialogHelper.showDialog(activity, "发现新版本,确定更新吗？\n更新内容:"+updateContent, "确认", "取消",new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							toUpdate();

						}
					} , null);
					break;
				case MSG_FORCE:
					// The forced dialog offers only the update button.
					DialogHelper.showInfo(activity, "发现新版本,确定更新吗？\n更新内容:"+updateContent, "更新", new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							toUpdate();

						}
					}, false);
					break;
				
			}
		}
	};
	private void toUpdate(){
		// Uses the url stored by the last successful update call.
		Uri uri= Uri.parse(url);
		Intent it=new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(it);	
	}

}
