/*
 * Shows how much of the account's money has been received. It requests the account's asset record
 * using the cached user id and token. It fills four amount labels from "receivedAmount",
 * "receivedPrincipal", "recievedLuckyMoney" and "receivedInterest", and drives the ring and
 * percentage labels from "receivedPrincipalRatio". The request goes out from onCreateView and
 * again on every onResume, without a progress dialog. A code 101 failure calls loginOut, marks the
 * session as logged out in SessionCache, and offers a dialog leading to LoginFragment. The detail
 * label opens the refund bill page in H5UserActivity.
 */
package com.quatefen.qed.fragment.asset;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.quatefen.qed.cache.SessionCache;
import com.quatefen.qed.common.BusinessController;
import com.quatefen.qed.fragment.QedBaseFragment;
import com.quatefen.qed.fragment.common.H5UserActivity;
import com.quatefen.qed.fragment.personal.LoginFragment;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.HttpSenderPostCallBack;
import com.quatefen.qed.util.LogUtil;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.widget.AssetProgress;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

public class QedAssetChildFragment2 extends QedBaseFragment {

	@InjectView(R.id.asset_detail2)
	private TextView asset_detail2;
	@InjectView(R.id.progress_number)
	private TextView progress_number;
	@InjectView(R.id.progress_number_de)
	private TextView progress_number_de;
	@InjectView(R.id.earn_amount)
	private TextView earn_amount;
	@InjectView(R.id.img_blue_amount2)
	private TextView img_blue_amount2;
	@InjectView(R.id.img_red_amount2)
	private TextView img_red_amount2;
	@InjectView(R.id.img_yellow_amount2)
	private TextView img_yellow_amount2;

	@InjectView(R.id.asset_progress2)
	private AssetProgress assetProgress;

	private double progress = 0;
	private String path;
	private String url;

	/**
	 * Only used for post. A posted Runnable is run directly by the handler and never reaches
	 * handleMessage.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			default:
				break;
			}
		};

	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		path = "https://native.assets.example/3.6.1";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// With a null parent, layout attributes on the layout's root are not resolved against the
		// container.
		View view = inflater.inflate(R.layout.qed_asset_child_fragment2, null);
		IOCView.injectView(this, view);
		doGetMyAsset2();
		initView();
		return view;
	}

	/**
	 * Sizes the ring only for widths of exactly 720, 1080 or 1440 pixels. At 1080 the diameter is
	 * 864 and the left margin 90. At 1440 they are 1175 and 120.
	 */
	private void initView() {
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		if (screenWidth == 720) {
			assetProgress.setDiameter(580);
			assetProgress.setLeftMargin(65);
		} else if (screenWidth == 1080) {
			int wid = screenWidth - screenWidth / 5;
			assetProgress.setDiameter(wid);
			assetProgress.setLeftMargin(screenWidth / 12);
		} else if (screenWidth == 1440) {
			int wid = screenWidth - screenWidth / 6 - 25;
			assetProgress.setDiameter(wid);
			assetProgress.setLeftMargin(screenWidth / 12);
		}
	}

	/**
	 * 资产详情
	 * 
	 * @param v
	 */
	@OnClick(R.id.asset_detail2)
	public void asset_detail2_onClick(View v) {
		// The page path is joined to path, which onCreate set, so this click handler needs
		// onCreate to have run.
		url = "/view/usercenter/bill_refund.php?userinfo=" + UtilTool.toUTF8(UtilTool.getNative2H5TotalInfo());

		Intent intent = new Intent();
		intent.putExtra("url", path + url);
		intent.putExtra("TITLE_SHOW", false);
		LogUtil.d("url------------------------------>" + path + url);
		intent.setClass(getActivity(), H5UserActivity.class);
		startActivity(intent);
	}

	/**
	 * A null json, from a response without a readable "data", leaves every view unchanged. A
	 * missing display key aborts the try block: the remaining amounts stay 0 and the cache is not
	 * touched.
	 */
	private void initAsset(final JSONObject json) {

		if (json != null) {

			double earn_m = 0;
			double blue_m = 0, red_m = 0, yellow_m = 0;
			try {
				earn_m = json.getDouble("receivedAmount");
				blue_m = json.getDouble("receivedPrincipal");
				red_m = json.getDouble("recievedLuckyMoney");
				yellow_m = json.getDouble("receivedInterest");
				// The cache is refreshed from "amount", "cash" and "withdrawingAmount", which this
				// tab does not display. If these keys are missing, the entries are removed but not
				// set again.
				UtilTool.remover(CacheKeyEnum.account);
				UtilTool.remover(CacheKeyEnum.cash);
				UtilTool.remover(CacheKeyEnum.frozen_money);
				BusinessController.setAttribute(CacheKeyEnum.account, json.getString("amount"));
				BusinessController.setAttribute(CacheKeyEnum.cash, json.getString("cash"));
				BusinessController.setAttribute(CacheKeyEnum.frozen_money, json.getString("withdrawingAmount"));
			} catch (JSONException e) {
				e.printStackTrace();
			}

			// The labels are filled before the ring update is queued. A failed ratio read
			// therefore never blanks the amounts.
			earn_amount.setText(UtilTool.numberPointTwo(earn_m) + "");
			img_blue_amount2.setText(UtilTool.numberPointTwo(blue_m) + "");
			img_red_amount2.setText(UtilTool.numberPointTwo(red_m) + "");
			img_yellow_amount2.setText(UtilTool.numberPointTwo(yellow_m) + "");

			handler.post(new Runnable() {
				@Override
				public void run() {
					try {
						progress = json.getDouble("receivedPrincipalRatio");
						// BigDecimal.valueOf goes through the double's decimal string, so 0.29
						// becomes 29 rather than 28. intValue then drops the fraction: 0.4567
						// becomes 45.67, then 45, giving "45%" and "55%".
						int pro = BigDecimal.valueOf(progress).movePointRight(2).intValue();
						assetProgress.setProgress(pro);
						progress_number.setText(pro + "%");
						progress_number_de.setText(UtilTool.toString(100 - pro) + "%");
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			});
		}
	}

	private void doGetMyAsset2() {

		HttpSenderPostCallBack<JSONObject> myhttpSenderPostCallBack = new HttpSenderPostCallBack<JSONObject>() {
			@Override
			public void onSuccess(JSONObject result) {
				JSONObject jsData = null;
				try {
					// When "data" cannot be read, jsData stays null and initAsset does nothing.
					jsData = (JSONObject) result.get("data");
				} catch (JSONException e) {
					e.printStackTrace();
				}

				initAsset(jsData);

			}

			@Override
			public void onFail(JSONObject result) {
				try {
					// Only code 101 triggers logout; other failures are ignored here.
					if (result != null && result.getInt("code") == 101) {
						loginOut();
						// The login status is set to LogOUT right after loginOut, before the
						// prompt appears.
						SessionCache.getInstance().put(SessionCache.SessionCacheEnum.loginStatusEnum,
								SessionCache.LoginStatusEnum.LogOUT);
						final QedupdateAlertDialog registerAlertDialog = new QedupdateAlertDialog(getActivity()).builder();
						// 显示登录提示对话框
						registerAlertDialog.setTitle("\u63d0\u793a").setMsg(result.getString("msg"), "", "").setCanceledOnTouchOutside(false)
								.setTextSize(15).setTextSize1(0).setTextSize2(0).setPositiveButton("\u53bb\u767b\u5f55", new View.OnClickListener() {

									@Override
									public void onClick(View v) {
										GenericFragmentActivity.start(getActivity(), LoginFragment.class, new Bundle());
									}
								}).show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

		};
		// The user id and token are fetched on every call, so the onResume refresh picks up
		// changed values.
		String userID = BusinessController.getAttribute(CacheKeyEnum.user_id);
		String accessToken = BusinessController.getAttribute(CacheKeyEnum.token);
		ModuleManager.getQedSender().getAssetAccount(myhttpSenderPostCallBack, userID, accessToken);
	}

	@Override
	public void onResume() {
		super.onResume();
		// On first display this runs right after the request sent from onCreateView, so two
		// requests go out.
		doGetMyAsset2();

	}
}
