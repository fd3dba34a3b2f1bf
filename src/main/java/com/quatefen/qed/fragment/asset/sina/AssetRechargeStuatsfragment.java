/*
 * Shows the outcome of a recharge: the arguments supply the trade number and amount, and the
 * screen starts in a waiting state driven by a five-second countdown. While the countdown ticks,
 * the back button is hidden and the status reads as in progress. When it finishes, the back button
 * returns, tapping the status image goes back, and the recharge status is requested once. The
 * reply then replaces the waiting state with success, failure or bank processing, or leaves it for
 * other codes.
 */
package com.quatefen.qed.fragment.asset.sina;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.databinding.QedRechargeOkBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值结果
 *
 */
@SuppressLint("ResourceAsColor")
public class AssetRechargeStuatsfragment extends BaseFragment {
	/**
	 * Assigned in onCreateView; the countdown and request callbacks all write through it.
	 */
	QedRechargeOkBinding binding ;
	private String product_name;
	private String interest_time_str;
	private String recharge_amount;
	private boolean status;
	/**
	 * Only checked for null: when an orderId was passed, the navigation back button does nothing.
	 */
	private String orderId;
	private String msg;
	/**
	 * Trade number sent with the status request once the countdown ends.
	 */
	private String rechargeOuterTradeNo;
	private Handler handler = new Handler();
	private TimeCount time;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// A missing key leaves the string fields null and status false.
		Bundle extras = getArguments();
		status = extras.getBoolean("STATUS");
		orderId = extras.getString("orderId");
		recharge_amount = extras.getString("amount");
		rechargeOuterTradeNo = extras.getString("rechargeOuterTradeNo");
		super.onCreate(extras);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater,R.layout.qed_recharge_ok, container, false);
		binding.navigation.setTitle("充值结果");
		binding.navigation.setLeftClick(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// With an orderId set, leaving relies on the status image click attached in
				// onFinish.
				if (orderId == null) {
					sendKeyBackEvent();
				}
			}
		});
		// Runs after binding is assigned because initView, and the timer it starts, write to
		// binding.
		initView();
		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		// Cancelling stops pending onTick and onFinish calls, which would otherwise touch the
		// binding and activity after the view is gone.
		if (time != null) {
			time.cancel();
		}
		super.onDestroyView();
	}
	
	private void initView(){
		// 5000 ms total in 1000 ms steps: the first tick comes right after start, then about one a
		// second, and onFinish fires after about five seconds.
		time = new TimeCount(5000, 1000);
		time.start();
		if (recharge_amount != null) {
			// Without an amount argument the title keeps its layout text.
			binding.rechargeTitle.setText(Utils.numberPointTwoStr(recharge_amount));
		}
	}
	
	/**
	 * 获取充值状态
	 * @param rechage_outtrade_no
	 */
	private void getRechargeStatus(String rechage_outtrade_no) {
		httpRequestUtils.rechargeTradeStatus(new HttpRequestUtils.HttpCallBack(){

			@Override
			public void httpCallBackOnSuccess(Object result) {
				JSONObject json = (JSONObject) result;
				LogUtil.i("recharge_status========>" + json);
				try {
					int resultCode = json.getInt("code");
					// Only code 0 is handled on success; any other code, or a JSONException, keeps
					// the waiting image and text from onTick.
					switch (resultCode) {
					case 0:// 充值成功
						binding.imgRechargeStatus.setBackgroundResource(R.mipmap.success);
						binding.tvTechargeErrorMsg.setVisibility(View.GONE);
						binding.tvRechargeStatus.setText("充值成功");
						binding.tvRechargeStatus.setTextColor(getActivity().getResources().getColor(R.color.pay_success));
						break;
					
					default:
						break;
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void httpCallBackOnFail(Object result) {
				JSONObject json = (JSONObject) result;
				LogUtil.i("recharge_status_fail========>" + json);
				try {
					int resultCode = json.getInt("code");
					// Code 1 shows failure and code 2 bank processing; other codes keep the
					// waiting display.
					switch (resultCode) {
					case 1:// 充值失败
						binding.imgRechargeStatus.setBackgroundResource(R.mipmap.error);
						binding.tvRechargeStatus.setText("充值失败");
						binding.tvRechargeStatus.setTextColor(getActivity().getResources().getColor(R.color.pay_fail));
						break;
					case 2:// 银行处理中
						binding.imgRechargeStatus.setBackgroundResource(R.mipmap.pay_waitbank);
						binding.tvRechargeStatus.setText("银行处理中");
						binding.tvRechargeStatus.setTextColor(getActivity()
								.getResources().getColor(R.color.C15_RGB153_153_153));
						break;
					default:
						break;
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			
		},"1",rechage_outtrade_no);
	}
	

	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Re-applied on every tick, so the waiting state holds until the countdown ends.
			binding.navigation.hideLeft(true);
			binding.imgRechargeStatus.setBackgroundResource(R.mipmap.waiting);
			binding.tvRechargeStatus.setText("充值中");
			binding.tvRechargeStatus.setTextColor(getActivity().getResources().getColor(R.color.paying));
		}

		@Override
		public void onFinish() {
			binding.navigation.hideLeft(false);
			// Attached only after the wait, so the image cannot be used to leave during the
			// countdown.
			binding.imgRechargeStatus.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					sendKeyBackEvent();
				}
			});
			// The status query runs once, here, after the five-second wait.
			getRechargeStatus(rechargeOuterTradeNo);
		}
	}



}
