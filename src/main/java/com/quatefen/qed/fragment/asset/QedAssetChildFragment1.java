/*
 * Shows a breakdown of the account's assets. It requests the account's asset record using the
 * cached user id and token. It writes four amounts from the response's "data" object into labels,
 * and uses "cashRatio" to drive an AssetProgress ring and two percentage labels. The request is
 * sent from onCreateView and again from every onResume, so on first display two requests go out. A
 * failure with code 101 logs the user out and shows a dialog whose button opens LoginFragment.
 * Tapping the detail label opens a web page in H5UserActivity.
 */
package com.quatefen.qed.fragment.asset;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.objsp.framework.ioc.view.annotation.event.OnClick;
import com.quatefen.qed.R;
import com.quatefen.qed.base.QedupdateAlertDialog;
import com.quatefen.qed.base.activity.GenericFragmentActivity;
import com.quatefen.qed.cache.CacheKeyEnum;
import com.quatefen.qed.common.BusinessController;
import com.quatefen.qed.fragment.QedBaseFragment;
import com.quatefen.qed.fragment.common.H5UserActivity;
import com.quatefen.qed.fragment.personal.LoginFragment;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.HttpSenderPostCallBack;
import com.quatefen.qed.util.LogUtil;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.widget.AssetProgress;

import org.json.JSONException;
import org.json.JSONObject;

public class QedAssetChildFragment1 extends QedBaseFragment {

	@InjectView(R.id.asset_detail1)
	private TextView asset_detail1;
	@InjectView(R.id.progress_number)
	private TextView progress_number;
	@InjectView(R.id.progress_number_de)
	private TextView progress_number_de;
	@InjectView(R.id.total_amount)
	private TextView total_amount;
	@InjectView(R.id.img_blue_amount1)
	private TextView img_blue_amount1;
	@InjectView(R.id.img_red_amount1)
	private TextView img_red_amount1;
	@InjectView(R.id.img_green_amount1)
	private TextView img_green_amount1;

	@InjectView(R.id.asset_progress1)
	private AssetProgress assetProgress;

	/**
	 * Built with the no-argument constructor, so it posts to the looper of the thread that creates
	 * the fragment. initAsset uses it to defer the ring update.
	 */
	private Handler handler = new Handler();
	private double progress = 0;
	private String path;
	private String url;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		path = "https://native.assets.example/3.6.1";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// This dialog is closed in the success and failure callbacks of doGetMyAsset1.
		showProgressDialog("");
		View view = inflater.inflate(R.layout.qed_asset_child_fragment1, null);
		// Injection must come before initView and initAsset, because both write to the injected
		// fields.
		IOCView.injectView(this, view);
		doGetMyAsset1();
		initView();
		return view;
	}

	/**
	 * Only widths of exactly 720, 1080 and 1440 pixels resize the ring; any other width leaves
	 * AssetProgress as it was. For 1080 the diameter is 1080 - 216 = 864 and the margin 90. For
	 * 1440 the diameter is 1440 - 240 - 25 = 1175 and the margin 120.
	 */
	private void initView() {
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		if(screenWidth == 720){
			assetProgress.setDiameter(580);
			assetProgress.setLeftMargin(65);
		}
		else if(screenWidth == 1080){
			int wid = screenWidth-screenWidth/5;
			assetProgress.setDiameter(wid);
			assetProgress.setLeftMargin(screenWidth/12);
		}
		else if(screenWidth == 1440){
			int wid = screenWidth-screenWidth/6-25;
			assetProgress.setDiameter(wid);
			assetProgress.setLeftMargin(screenWidth/12);
		}
	}
	/**
	 * 资产详情
	 * 
	 * @param v
	 */
	@OnClick(R.id.asset_detail1)
	public void asset_detail1_onClick(View v) {

		// Rebuilt on every click: the user info string is passed through toUTF8 and appended as
		// the query value.
		url = "/view/usercenter/bill.php?userinfo=" + UtilTool.toUTF8(UtilTool.getNative2H5TotalInfo());

		Intent intent = new Intent();
		intent.putExtra("url", path + url);
		intent.putExtra("TITLE_SHOW", false);
		LogUtil.d("url------------------------------>" + path + url);
		intent.setClass(getActivity(), H5UserActivity.class);
		startActivity(intent);
	}
	
	/**
	 * Does nothing when json is null. The four getDouble calls run before the cache writes, so a
	 * missing key skips the rest of the block. Amounts not yet read stay 0, and the cached entries
	 * are left untouched.
	 */
	private void initAsset(final JSONObject json){
		
		if(json != null){
			double total_m = 0;
			double blue_m=0,red_m=0,green_m=0;
			try {
				total_m = json.getDouble("amount");
				blue_m= json.getDouble("cash"); 
				red_m= json.getDouble("productingAmount"); 
				green_m= json.getDouble("withdrawingAmount"); 
				// The three cache entries are removed and then set again from the string form of
				// the same response fields.
				UtilTool.remover(CacheKeyEnum.account);
				UtilTool.remover(CacheKeyEnum.cash);
				UtilTool.remover(CacheKeyEnum.frozen_money);
				BusinessController.setAttribute(CacheKeyEnum.account, json.getString("amount"));
				BusinessController.setAttribute(CacheKeyEnum.cash, json.getString("cash"));
				BusinessController.setAttribute(CacheKeyEnum.frozen_money, json.getString("withdrawingAmount"));
			} catch (JSONException e) {
				e.printStackTrace();
			}  
			// The ratio is read in its own try inside the posted Runnable. A missing "cashRatio"
			// therefore leaves the ring and percentages unchanged without affecting the amount
			// labels.
			handler.post(new Runnable() {
				@Override
				public void run() {
					try {
						progress = json.getDouble("cashRatio");
						// Multiplying and casting truncates. 0.4567 gives 45, shown as "45%"
						// beside "55%". 0.29 gives 28, because 0.29 * 100 is 28.999999999999996 as
						// a double.
						assetProgress.setProgress( (int)(progress*100) );
						int pro = (int)(progress*100);
						progress_number.setText(pro+"%");
						progress_number_de.setText(UtilTool.toString(100-pro)+"%");
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			});
			total_amount.setText(UtilTool.numberPointTwo(total_m)+"");
			img_blue_amount1.setText(UtilTool.numberPointTwo(blue_m)+"");
			img_red_amount1.setText(UtilTool.numberPointTwo(red_m)+"");
			img_green_amount1.setText(UtilTool.numberPointTwo(green_m)+"");
		}	
	}

	private void doGetMyAsset1() {
		HttpSenderPostCallBack<JSONObject> myhttpSenderPostCallBack = new HttpSenderPostCallBack<JSONObject>() {
			@Override
			public void onSuccess(JSONObject result) {
				QedAssetChildFragment1.this.dismissProgressDialog();
				JSONObject jsData = null;
				try {
					// If "data" cannot be read, jsData stays null and initAsset leaves the views
					// as they were.
					jsData = (JSONObject) result.get("data");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				initAsset(jsData);
			}

			@Override
			public void onFail(JSONObject result) {
				QedAssetChildFragment1.this.dismissProgressDialog();
				try {
					// Only code 101 is acted on. Any other failure, or a null result, just closes
					// the dialog.
					if(result != null && result.getInt("code")==101){
						// loginOut runs before the dialog is built, so it happens whether or not
						// the user taps the button.
						loginOut();
						final QedupdateAlertDialog registerAlertDialog=new QedupdateAlertDialog(getActivity()).builder();
						// 显示登录提示对话框
						registerAlertDialog.setTitle("\u63d0\u793a").setMsg(result.getString("msg"), "","").setCanceledOnTouchOutside(false).setTextSize(15).setTextSize1(0).setTextSize2(0).setPositiveButton("\u53bb\u767b\u5f55", new View.OnClickListener() {
							@Override
							public void onClick(View arg0) {
								GenericFragmentActivity.start(getActivity(), LoginFragment.class, new Bundle());
							}
						}).show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

		};
		// Credentials are read at call time, so the request from onResume uses whatever values are
		// cached then.
		String userID = BusinessController.getAttribute(CacheKeyEnum.user_id);
		String accessToken = BusinessController.getAttribute(CacheKeyEnum.token);
		ModuleManager.getQedSender().getAssetAccount(myhttpSenderPostCallBack,userID,accessToken);
	}

	@Override
	public void onResume() {
		super.onResume();
		doGetMyAsset1();
	}
}
