/*
 * Builds a drop-down menu popup from the R.layout.more layout and wires its rows to a single click
 * listener. On each handled click, the listener first logs an event through UtilTool. It then
 * opens a screen, sends the user to login, or asks whether to log out. Login state in SessionCache
 * decides at construction whether the exit row and the read or unread message icon are shown, and
 * it is checked again at click time. Logging out clears session and locally stored user data
 * before opening the login screen. One static Volley queue is created lazily and shared by every
 * instance.
 */
package com.quatefen.qed.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.quatefen.qed.R;
import com.quatefen.qed.base.QedLoginOutAlertDialog;
import com.quatefen.qed.base.activity.GenericFragmentActivity;
import com.quatefen.qed.base.autologin.AutoLoginUtil;
import com.quatefen.qed.cache.CacheKeyEnum;
import com.quatefen.qed.cache.SessionCache;
import com.quatefen.qed.common.BusinessController;
import com.quatefen.qed.fragment.common.H5UserActivity;
import com.quatefen.qed.fragment.msg.QedMsgFragment;
import com.quatefen.qed.fragment.personal.LoginFragment;
import com.quatefen.qed.fragment.personal.Qed_Call_CenterFragment;
import com.quatefen.qed.http.ErrorResponseModel;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.IHttpSenderCallBack;
import com.quatefen.qed.manager.QedLoginManager;
import com.quatefen.qed.model.exchange.QedLoginModel;
import com.quatefen.qed.util.CommonUtil;
import com.quatefen.qed.util.LogUtil;
import com.quatefen.qed.util.UtilTool;

import common.business.BaseBusinessBean;

public class SelectAddPopupWindow extends PopupWindow {

    private View mMenuView;	
	private ImageView ic_me;
	private RelativeLayout message_center,call_center,about_qed,scan_code,end;
	private String url;
	/**
	 * Static base address that toH5 prefixes to each relative page path; the constructor assigns
	 * it, so it is only set once an instance exists.
	 */
	private static String path;
	private Activity activity;
	private RequestQueue queue;
	private Context context;
	/**
	 * Process-wide queue built on first use by sharedQueue(Context); every popup reuses it instead
	 * of creating a new queue.
	 */
	private static RequestQueue sharedQueue;

	/**
	 * The Activity supplies the window manager used for sizing, and the click handlers cast
	 * context back to Activity.
	 */
	public SelectAddPopupWindow(final Activity context, View.OnClickListener itemsOnClick) {
		super(context);
		this.activity = context;
		this.context = context;
		path = "http://native.lender.example/3.6.1";

		queue = sharedQueue(context);

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.more, null);

		ic_me = (ImageView) mMenuView.findViewById(R.id.ic_me);
		message_center = (RelativeLayout) mMenuView.findViewById(R.id.message_center);
		call_center = (RelativeLayout) mMenuView.findViewById(R.id.call_center);
		about_qed = (RelativeLayout) mMenuView.findViewById(R.id.about_qed);
		scan_code = (RelativeLayout) mMenuView.findViewById(R.id.scan_code);
		end = (RelativeLayout) mMenuView.findViewById(R.id.end);
		
		message_center.setOnClickListener(click);
		call_center.setOnClickListener(click);
		about_qed.setOnClickListener(click);
		scan_code.setOnClickListener(click);
		end.setOnClickListener(click);

		// 获取屏幕高度
		int height = context.getWindowManager().getDefaultDisplay().getHeight();
		// 获取屏幕宽度
		int width = context.getWindowManager().getDefaultDisplay().getWidth();
		
		// 设置弹出窗体的View
		this.setContentView(mMenuView);
		// 设置弹出窗体的宽
		this.setWidth(width / 3 + 75);
		// 设置弹出窗体的高
		this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		// 设置弹出窗体动画效果
		this.setAnimationStyle(R.style.rightstyle);

		// mMenuView添加OnTouchListener监听，按下位置不在pop_layout2顶部时销毁弹出框
		mMenuView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// Reads the top of pop_layout2 on every touch and compares it with the touch y. A
				// press dismisses the popup unless y equals that top exactly; for example, a top
				// of 0 and a press at y 120 dismisses it. Returning true consumes every event on
				// the menu view.
				int height = mMenuView.findViewById(R.id.pop_layout2).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (y != height) {

						dismiss();
					}
				}
				return true;
			}
		});

		// 未登录时隐藏退出项，已登录时按未读状态显示消息图标
		if (SessionCache.getInstance().get(SessionCache.SessionCacheEnum.loginStatusEnum) != SessionCache.LoginStatusEnum.MemberLogin) {
			end.setVisibility(View.GONE);
		} else {
			end.setVisibility(View.VISIBLE);
			// A red_point value of "0" selects the read icon, and any other value selects the
			// unread icon.
			if (BusinessController.getAttribute(CacheKeyEnum.red_point).equals("0")) {
				ic_me.setBackgroundResource(R.drawable.ic_message_center_read);
			} else {
				ic_me.setBackgroundResource(R.drawable.ic_message_center);
			}
		}
	}
	
	/**
	 * Being synchronized lets only one caller create the queue. Building it from the application
	 * context keeps it from holding on to whichever Activity first asked for it.
	 */
	private static synchronized RequestQueue sharedQueue(Context context) {
		if (sharedQueue == null) {
			sharedQueue = Volley.newRequestQueue(context.getApplicationContext());
		}
		return sharedQueue;
	}

	/**
	 * Joins path and the relative url, so "/view/setting/about.php" becomes path followed by that
	 * suffix. It passes the result and the title as extras to H5UserActivity, which is started
	 * from the stored context.
	 */
	private void toH5(String url,String title){
		Intent i = new Intent();
		i.putExtra("url", path+url);
		i.putExtra("title", title);
		LogUtil.d("url----->"+path+url);
		i.setClass(context, H5UserActivity.class);
		context.startActivity(i);
 	}
	
	//菜单项点击监听
		private View.OnClickListener   click=new View.OnClickListener(){
			
			@Override
			public void onClick(View v){
				
				// Ids with no case here fall to default and do nothing, and this includes the
				// scan_code row even though it has this listener.
				switch (v.getId()) {
		        case R.id.message_center:
		        	
		        	// Every handled row initialises the SQL helper before addSQLite records the
		        	// row's event key with the current data and user id, so the init must stay
		        	// first.
		        	UtilTool.initSQLData((Activity) context);
		        	UtilTool.addSQLite("C_DisM_Msg_b", UtilTool.getData(), UtilTool.getUser_id());
		        	//用户未登录
		    		if(SessionCache.getInstance().get(SessionCache.SessionCacheEnum.loginStatusEnum) != SessionCache.LoginStatusEnum.MemberLogin){	
		    			//去登录
		    				QedLoginModel.LoginModelBuilder loginBuilder = new QedLoginModel.LoginModelBuilder(1);
		    				QedLoginModel model = loginBuilder.creat();
		    				// This branch does not call dismiss, so the popup stays open behind
		    				// the login flow.
		    				QedLoginManager.goLogin(model, (Activity) context, 16386);
		    		}else{
		    			// When the cached msg flag is "show", the notice-status request is sent
		    			// asynchronously, and the message screen opens without waiting for its
		    			// result.
		    			if(BusinessController.getAttribute(CacheKeyEnum.msg).equals("show")){
		    				change_UserMsg_stuats();
		    			}
		    			
		    			Bundle bundle = new Bundle();
		    			// The key is spelled "TILTE_COLOR" and must match whatever QedMsgFragment
		    			// reads.
		    			bundle.putBoolean("TILTE_COLOR", true);
		    			GenericFragmentActivity.start((Activity) context, QedMsgFragment.class, bundle);
		    			dismiss();
		    		}
		            break;
		        case R.id.call_center:
		        	
		        	UtilTool.initSQLData((Activity) context);
		        	UtilTool.addSQLite("C_DisM_Al_b", UtilTool.getData(), UtilTool.getUser_id());
		        	GenericFragmentActivity.start(activity, Qed_Call_CenterFragment.class, new Bundle());
		    		dismiss();
		            break;
		        case R.id.about_qed:
		        	
		        	UtilTool.initSQLData((Activity) context);
		        	UtilTool.addSQLite("C_DisM_AbQed_b", UtilTool.getData(), UtilTool.getUser_id());
		        	url="/view/setting/about.php";
		        	toH5(url, "关于示例应用");
		    		dismiss();
		            break;
		        case R.id.end:
		        	
		        	UtilTool.initSQLData((Activity) context);
		        	UtilTool.addSQLite("C_DisM_Exit_b", UtilTool.getData(), UtilTool.getUser_id());
		        	//用户未登录
		    		if(SessionCache.getInstance().get(SessionCache.SessionCacheEnum.loginStatusEnum) != SessionCache.LoginStatusEnum.MemberLogin){	
		    			//去登录
		    			QedLoginModel.LoginModelBuilder loginBuilder = new QedLoginModel.LoginModelBuilder(1);
	    				QedLoginModel model = loginBuilder.creat();
	    				QedLoginManager.goLogin(model, (Activity) context, 16386);
		    		}else{
		    			// A confirmation dialog that touches outside cannot close. Confirming
		    			// clears the login data and then opens LoginFragment, while the negative
		    			// button's handler does nothing itself.
		    			QedLoginOutAlertDialog qedLoginOutAlertDialog = new QedLoginOutAlertDialog(
		    					context);
		    				qedLoginOutAlertDialog
		    						.builder()
		    						.setCanceledOnTouchOutside(false)// 设置点击屏幕Dialog不消失
		    						.setMsg("您将退出此次登录，是否确定")
		    						.setPositiveButton("确认退出", new View.OnClickListener() {
		    							@Override
		    							public void onClick(View v) {
		    								
		    								loginOut();
		    								
		    								//去登录的Fragment
		    								GenericFragmentActivity.start(activity, LoginFragment.class, new Bundle());
		    							}
		    						}).setNegativeButton("点错了", new View.OnClickListener() {
		    							@Override
		    							public void onClick(View v) {

		    							}
		    						}).show();
		    		}
		        
		    		// Runs after either branch, so the popup closes while the confirmation dialog,
		    		// if any, stays on screen.
		    		dismiss();              
		            break;
		 
		        default:
		            break;
		        }
			}
	};
	
	/**
	 * 退出登录，清除用户缓存
	 */
	private void loginOut() {

		// Sets the auto-login option to "A" and marks the session as logged out before any cached
		// data is cleared, so later status checks in the click handlers see the logged-out state.
		AutoLoginUtil.setUserSetting(AutoLoginUtil.OPTION_IS_AUTO_LOGIN, "A"); // 设置是否要自动登录的状态
		SessionCache.getInstance().put(SessionCache.SessionCacheEnum.loginStatusEnum,SessionCache.LoginStatusEnum.LogOUT);
		
		// 清空图片缓存
		MyImageCache.deleteAllFile();
		// 清除用户资料缓存
		SessionCache.getInstance().remove(SessionCache.SessionCacheEnum.userInfoModel);
		// 清除用户资产缓存
		SessionCache.getInstance().remove(SessionCache.SessionCacheEnum.userAssetModel);
		SessionCache.getInstance().remove(SessionCache.SessionCacheEnum.userAccpuntModel);
		// 清空用户信息本地缓存
		
		UtilTool.remover(CacheKeyEnum.telephone);
		UtilTool.remover(CacheKeyEnum.real_name);
		UtilTool.remover(CacheKeyEnum.identity_card);
		UtilTool.remover(CacheKeyEnum.loginpwd);
		UtilTool.remover(CacheKeyEnum.account);
		UtilTool.remover(CacheKeyEnum.token);
		UtilTool.remover(CacheKeyEnum.cash);
		UtilTool.remover(CacheKeyEnum.frozen_money);
		UtilTool.remover(CacheKeyEnum.safe_pwd);
		UtilTool.remover(CacheKeyEnum.user_id);
		UtilTool.remover(CacheKeyEnum.levels);
		UtilTool.remover(CacheKeyEnum.user_account_tid);
		
		// Only user_id and user_name are cleared from BusinessController here.
		BusinessController.removeAttribute(CacheKeyEnum.user_id);
		BusinessController.removeAttribute(CacheKeyEnum.user_name);
	}
	
	/**
	 * Marks the user's notices as seen by sending ifNoticeStatus "1" with the user id and token
	 * read from BusinessController. A successful response is ignored, and a failure shows the
	 * server's message in a toast.
	 */
	private void change_UserMsg_stuats() {
		IHttpSenderCallBack<BaseBusinessBean> callback = new IHttpSenderCallBack<BaseBusinessBean>() {

			@Override
			public void onSuccess(BaseBusinessBean responseModel) {
			}

			@Override
			public void onFail(ErrorResponseModel errorResponseModel) {
				CommonUtil.showToast(errorResponseModel.msg);
			}
			
		};
		
		String user_tid =BusinessController.getAttribute(CacheKeyEnum.user_id);
		String token = BusinessController.getAttribute(CacheKeyEnum.token);
		String ifNoticeStatus = "1";
		
		// The three literals name the controller, the action and the callback parameter that the
		// sender passes to the request.
		ModuleManager.getQedSender().change_UserMsg_stuats(callback, "usermsgCtr", "update", "callback", user_tid, token, ifNoticeStatus);
	}

}
