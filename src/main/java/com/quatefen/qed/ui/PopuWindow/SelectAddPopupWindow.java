/*
 * Builds a right-side menu popup from the more layout and routes taps on its rows through one
 * shared click listener. Its width is a third of the screen width plus 75 px. The constructor also
 * uses login state to decide whether the end row shows and which message icon is drawn, reading
 * the red_point cache value for the icon. A down-press on the content view dismisses the popup
 * unless its y exactly matches the top of pop_layout2. All instances share one Volley queue held
 * in a static field.
 */
package com.quatefen.qed.ui.PopuWindow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.quatefen.qed.R;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.common.AppContext;
import com.quatefen.qed.datamodel.exchange.QedLoginModel;
import com.quatefen.qed.fragment.base.helper.QedLoginManager;
import com.quatefen.qed.fragment.home.msg.QedMsgCenterFragment;
import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheKeyEnum;

public class SelectAddPopupWindow extends PopupWindow {
	
	private View mMenuView;

    private ImageView ic_me;
	private RelativeLayout message_center,call_center,about_qed,scan_code,end;
	private String url;
    private static String path;
    private Activity activity;
    private Context context;
    private RequestQueue queue;
    /**
     * Created by the first instance from the application context, so it outlives any single
     * Activity and later instances reuse it.
     */
    private static RequestQueue sharedQueue;

    public SelectAddPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        this.activity = context;
        this.context = context;
        // Static, so each construction rewrites the value every instance sees.
        path="http://native.example";
        if (sharedQueue == null) {
            sharedQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        this.queue= sharedQueue;
        this.setBackgroundDrawable(null);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.more, null);
        ic_me = (ImageView)mMenuView.findViewById(R.id.ic_me);
        message_center = ((RelativeLayout) mMenuView.findViewById(R.id.message_center));
        call_center = ((RelativeLayout) mMenuView.findViewById(R.id.call_center));
        about_qed = ((RelativeLayout) mMenuView.findViewById(R.id.about_qed));
        scan_code = ((RelativeLayout) mMenuView.findViewById(R.id.scan_code));
        end = ((RelativeLayout) mMenuView.findViewById(R.id.end));
        message_center.setOnClickListener(click);
        call_center.setOnClickListener(click);
        about_qed.setOnClickListener(click);
        scan_code.setOnClickListener(click);
        end.setOnClickListener(click);
        // For a 1080 px wide display the popup width becomes 1080/3 + 75 = 435 px; integer
        // division drops any remainder.
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        int w = context.getWindowManager().getDefaultDisplay().getWidth();
        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(w/3+75);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.rightstyle);
        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            // Returns true on every event, so the content view consumes all touches; only
            // ACTION_DOWN is checked, and any down-press whose y differs from pop_layout2's top
            // dismisses the popup.
            public boolean onTouch(View v, MotionEvent event) {
                
                int height = mMenuView.findViewById(R.id.pop_layout2).getTop();
                int y=(int) event.getY();
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                	if(y!=height){
                		dismiss();
                	}
                }                
                return true;
            }
        });
        // 判断是否登陆,设置按钮是否可见
        if(!Utils.isLogin(AppContext.getInstance())){
            end.setVisibility(View.GONE);
        }else{
            end.setVisibility(View.VISIBLE);
            if(BusinessController.getAttribute(CacheKeyEnum.red_point).equals("0")){
                ic_me.setBackgroundResource(R.mipmap.ic_message_center_read);
            }else{
                ic_me.setBackgroundResource(R.mipmap.ic_message_center);
            }
        }
    }
    /**
     * Handles message_center and about_qed by id; taps on call_center, scan_code and end reach the
     * default branch and do nothing here.
     */
    private View.OnClickListener click=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.message_center:
                // Records the tap in SQLite before acting; when logged out it starts login with
                // request code 16386 and leaves the popup open, otherwise it opens the message
                // center and dismisses.
                Utils.initSQLData(activity);
                Utils.addSQLite("C_DisM_Msg_b", Utils.getData(), Utils.getUserId(activity));
				if(!Utils.isLogin(AppContext.getInstance())){
                    QedLoginModel.LoginModelBuilder loginBuilder = new QedLoginModel.LoginModelBuilder(1);
                    QedLoginModel loginModel = loginBuilder.creat();
                    QedLoginManager.goLogin(loginModel, activity, 16386);
				}else{
					GenericFragmentActivity.start(activity, QedMsgCenterFragment.class, new Bundle());
					dismiss();
				}
				break;
			case R.id.about_qed:
                Utils.initSQLData(context);
				Utils.addSQLite("C_DisM_AbQed_b", Utils.getData(), Utils.getUserId(context));
				// Stores the relative page path in the url field and hands it to Utils.toH5, then
				// closes the popup.
				url="/setting/about";
				Utils.toH5(url, "关于示例应用", context);
				dismiss();
				break;

			default:
				break;
			}
			
		}
	};
}
