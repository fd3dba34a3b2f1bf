/*
 * Drives a recharge screen that tops up the user's hosted account from the bank card on file. On
 * view creation it masks the cached real name and ID number, then asks the server for the user's
 * cards; the first card decides whether the page offers recharge or sends the user to add a card.
 * Requesting a code first creates a hosted deposit, whose out_trade_no and ticket are kept in
 * paylist and then sent, with the typed amount and SMS code, to the advance-pay call. A background
 * countdown thread posts to handler to lock the code button for about a minute, and the outcome
 * opens either an investment pay result or a recharge status page.
 */
package com.quatefen.qed.fragment.asset.SinaBankManager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.objsp.framework.ioc.view.annotation.event.OnClick;
import com.quatefen.qed.R;
import com.quatefen.qed.base.QedBaseActivity;
import com.quatefen.qed.base.activity.GenericFragmentActivity;
import com.quatefen.qed.cache.CacheKeyEnum;
import com.quatefen.qed.common.BusinessController;
import com.quatefen.qed.fragment.QedBaseFragment;
import com.quatefen.qed.fragment.asset.SinaBankManager.CityAndBranch.SinaBankTypeSeleor;
import com.quatefen.qed.fragment.investment.QedPayResultFragment;
import com.quatefen.qed.http.ErrorResponseModel;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.HttpSenderPostCallBack;
import com.quatefen.qed.http.sender.IHttpSenderCallBack;
import com.quatefen.qed.manager.QedDialogManager;
import com.quatefen.qed.model.QedDialogType;
import com.quatefen.qed.model.exchange.QedDialogExchangeModel;
import com.quatefen.qed.util.CommonUtil;
import com.quatefen.qed.util.LogUtil;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.widget.NavigationLayout;
import com.quatefen.qed.widget.QedRowWidget;

import common.business.java.sina.SinaPay;
import common.business.user.UserBankInfo;
import common.business.user.UserBankInfoList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import qed.business.sina.model.SinaBankTypeInfoResonseList;

public class AssetReChargeFragment extends QedBaseFragment {

	public static final String ASSET_RECHARGE = "ASSET_RECHARGE";
	/**
	 * Starting value of the countdown. SendCodeTimeThread posts every value from 60 down to 0, so
	 * the code button stays locked for 61 one-second ticks.
	 */
	private static final int MAX_TIME = 60;

	/**
	 * Request code matched in onActivityResult.
	 */
	public static final int RECHARGE_TO_H5 = 1;
	/**
	 * Tag given to every validation dialog built in isSendMsg and isClicKValue.
	 */
	public static final String NAME_RECHARGE = "name recharge error";

	private String mUserType = "";

	private List<UserBankInfo> list = new ArrayList<UserBankInfo>();
	/**
	 * Carries out_trade_no, deposit_status and ticket from the deposit-creation response to
	 * doPostadvanceHostingPay. ticket stays null until a code request succeeds, which onResume
	 * checks.
	 */
	SinaPay paylist = new SinaPay();

	@InjectView(R.id.confirm_commit)
	private TextView commit;
	@InjectView(R.id.getcode)
	private TextView getcode;
	@InjectView(R.id.bank_card)
	private LinearLayout bank_card;

	@InjectView(R.id.verification_code)
	private LinearLayout verification_code;
	@InjectView(R.id.credit)
	private EditText credit;
	@InjectView(R.id.card_phone_code)
	private EditText card_phone_code;
	@InjectView(R.id.bank_name_card)
	private TextView bank_name_card;
	@InjectView(R.id.btn_bank_replace)
	private Button btn_bank_replace;

	@InjectView(R.id.imageView1)
	private ImageView imageView1;
	@InjectView(R.id.one_time_limit_money)
	private TextView one_time_limit_money;
	@InjectView(R.id.one_day_limit_money)
	private TextView one_day_limit_money;
	@InjectView(R.id.first_time_limit_money)
	private TextView first_time_limit_money;
	@InjectView(R.id.recharge_name)
	private TextView txt01;
	@InjectView(R.id.my_IDcard)
	private TextView txt02;
	/**
	 * Preset amount from the MONEY argument. When present it fills the amount field and makes a
	 * successful payment open QedPayResultFragment instead of the recharge status page.
	 */
	private String money;
	/**
	 * From IS_CHANGE; read in onResume to keep the amount field read-only.
	 */
	private boolean is_change;

	/**
	 * orderId and product_name come from arguments and are forwarded to the result pages. bankCode
	 * is the first card's full account_info, set by queryBankCard. interest_time_str is filled
	 * from the pay response. amount is forwarded only on the investment path.
	 */
	private String orderId, product_name, interest_time_str, bankCode,
			amount;

	/**
	 * Returns the same fragment as createInstance, typed as the base class.
	 */
	public static QedBaseFragment getInstance(Bundle argus) {
		return (QedBaseFragment) createInstance(argus);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = this.getArguments();
		showProgressDialog("");
		if (args != null) {
			// Arguments are optional. Without them every field stays null or false, so the page
			// acts as a plain recharge with an empty amount.
			money = args.getString("MONEY");
			amount = args.getString("amount");
			is_change = args.getBoolean("IS_CHANGE");
			orderId = args.getString("ORDERID");
			product_name = args.getString("product_name");

		}

	}

	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {

		};
	};

	public static AssetReChargeFragment createInstance(Bundle argus) {
		AssetReChargeFragment fragment = new AssetReChargeFragment();
		fragment.setArguments(argus);
		return fragment;
	}

	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with a null parent, so layout params from the container are not applied to the
		// root.
		final View rootView = inflater.inflate(R.layout.asset_recharge_layout,
				null);
		// Fills every @InjectView field from rootView; this must run before any of them is touched
		// below.
		IOCView.injectView(this, rootView);
		NavigationLayout navigatin = (NavigationLayout) rootView
				.findViewById(R.id.navigation);
		navigatin.setLeftClick(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Hides the keyboard before leaving so it does not stay up over the previous
				// screen.
				hideSoftInput(rootView);
				sendKeyBackEvent();
			}
		});
		navigatin.setTitle("充值");

		// 显示支持银行
		navigatin.showRightText(true);
		navigatin.setRightText("支持银行");
		navigatin.setRightClick(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The right-hand text opens the supported-bank list through getBankType.
				getBankType();
			}
		});

		// The background is chosen by getUserDrawable from the cached user level id.
		imageView1.setBackground(getUserDrawable(UtilTool
				.toInteger(BusinessController
						.getAttribute(CacheKeyEnum.user_level_id))));
		String userName = BusinessController
				.getAttribute(CacheKeyEnum.real_name);
		// The name is masked with arguments 1 and 1. The ID number below gets 7 and its length
		// minus 4, so an 18-character number passes 7 and 14.
		txt01.setText(UtilTool.replaceToXing(userName, 1,1));
		txt02.setText(UtilTool.replaceToXing(BusinessController
				.getAttribute(CacheKeyEnum.identity_card), 7,
				BusinessController
						.getAttribute(CacheKeyEnum.identity_card).length() - 4));

		if (money != null) {
			credit.setText(money);
		}
		// Started last so every injected view exists when the callback touches it.
		queryBankCard();
		return rootView;
	}

	@OnClick(R.id.btn_bank_replace)
	public void btn_bank_replace_onClick(View v) {
		// Opens card management and finishes this activity, so back does not return to this
		// recharge page.
		GenericFragmentActivity.start(getActivity(),
				AssetMyCardManageFragment.class, new Bundle());
		getActivity().finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		LogUtil.d("assetRechargefragment---onActivityResult:"
				+ requestCode + "," + resultCode);
		// Only non-OK results go to the superclass. An OK result stays here, and for
		// RECHARGE_TO_H5 only the returned string is logged.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == RECHARGE_TO_H5) {
				String bankName = data.getStringExtra("H5_COMMON_STR");
				LogUtil.d("assetRechargefragment---bankName:" + bankName);
			}
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	private View.OnClickListener click = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (CommonUtil.isFastDoubleClick()) {
				return;
			}
			v.getId();
		}
	};

	private QedRowWidget initRowLayoutView(View rootView, int rowViewId,
			String title, boolean haveNewMsg) {
		QedRowWidget rowWidget = (QedRowWidget) rootView
				.findViewById(rowViewId);
		rowWidget.setLeftAndRightText(title, "");

		if (haveNewMsg) {
			rowWidget.setLeftTextColor(getResources().getColor(
					R.color.qed_theme_color));
		}
		rowWidget.setOnClickListener(click);
		Drawable left = getActivity().getResources().getDrawable(
				R.drawable.qed_asset4);
		rowWidget.setLeftDrawable(left);
		return rowWidget;
	}

	/**
	 * Asks bankinfoCtr/query for the user's cards, sending the cached token, account tid and user
	 * id with a withdraw type. The page is set up from the first entry only.
	 */
	private void queryBankCard() {
		IHttpSenderCallBack<UserBankInfoList> sendCallBack = new IHttpSenderCallBack<UserBankInfoList>() {

			@Override
			public void onSuccess(UserBankInfoList response) {
				// Proceeds only on code "0" with non-empty data. The progress dialog shown in
				// onCreate is dismissed on any answer, here or in onFail.
				dismissProgressDialog();
				if (response != null && "0".equals(response.code)) {
					if (!UtilTool.isExtNull(response.data)) {
						List<UserBankInfo> list = response.data;

						// Replaces the cached is_verified flag with the first card's value on each
						// successful query.
						BusinessController.removeAttribute(CacheKeyEnum.is_verified);
						BusinessController.setAttribute(CacheKeyEnum.is_verified, response.data.get(0).is_verified);
						String identity = BusinessController
								.getAttribute(CacheKeyEnum.identity_card);
						// 判断是否绑卡，N未绑 Y绑定
						if (response.data.get(0).is_verified.equals("N")) {
							// Unverified: hides the code and card rows and turns the commit button
							// into an add-card link. That link opens AssetAddBankCardFragment and
							// finishes this activity.
							verification_code.setVisibility(LinearLayout.GONE);
							bank_card.setVisibility(LinearLayout.GONE);

							commit.setBackgroundResource(R.drawable.yellow_click_selector);
							commit.setText("添加银行卡");
							commit.setClickable(true);
							commit.setEnabled(true);
							commit.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									if (UtilTool.isFastDoubleClick()) {
										return;
									} else {
										GenericFragmentActivity
												.start(getActivity(),
														AssetAddBankCardFragment.class,
														new Bundle());
										getActivity().finish();
									}
								}
							});

						} else {
							// Any value other than exactly N takes this branch. Commit stays
							// disabled until a code has been requested and typed; see
							// doPostcreateHostingDeposit.
							verification_code.setVisibility(LinearLayout.VISIBLE);
							bank_card.setVisibility(LinearLayout.VISIBLE);

							commit.setBackgroundResource(R.color.C3_RGB57_57_57);
							commit.setClickable(false);
							commit.setEnabled(false);
							getcode.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									if (UtilTool.isFastDoubleClick()) {
										return;
									} else {
										// The amount is checked first. On success the code button
										// and amount field are locked, so the amount read later by
										// doPostadvanceHostingPay matches the one sent now. onFail
										// unlocks both; the countdown's end unlocks only the code
										// button.
										if (isSendMsg()) {
											getcode.setClickable(false);
											getcode.setEnabled(false);
											getcode.setText("请稍后...");

											credit.setFocusable(false);
											credit.setFocusableInTouchMode(false);

											doPostcreateHostingDeposit();
										}
									}
								}
							});

							commit.setText("充值");
							String bankname = response.data.get(0).bank_name;
							// The bounds length-4 and length pass the last four characters of
							// account_info, shown after the bank name. For example, a 19-character
							// number passes 15 and 19.
							String substring = UtilTool.substring(
									response.data.get(0).account_info,
									response.data.get(0).account_info.length() - 4,
									response.data.get(0).account_info.length());
							// The full account number, later sent to createHostingDeposit.
							bankCode = response.data.get(0).account_info;
							bank_name_card.setText(bankname + "(" + substring
									+ ")");
							first_time_limit_money.setText(response.data.get(0).first_time_limit_money);
							one_day_limit_money.setText(response.data.get(0).one_day_limit_money);
							one_time_limit_money.setText(response.data.get(0).one_time_limit_money);
						}
					}

				}

			}

			@Override
			public void onFail(ErrorResponseModel errorResponseModel) {
				dismissProgressDialog();
				if (!UtilTool.checkNetworkState(getActivity())) {
					CommonUtil.showToast("请检查您的网络");
				} else {
					CommonUtil.showToast(errorResponseModel.msg);
				}
			}
		};
		String token = BusinessController
				.getAttribute(CacheKeyEnum.token);
		String user_account_tid = BusinessController
				.getAttribute(CacheKeyEnum.user_account_tid);

		String user_id = BusinessController
				.getAttribute(CacheKeyEnum.user_id);
		ModuleManager.getQedSender().queryUserBankInfo(sendCallBack,
				"bankinfoCtr", "query", "callback", token, user_account_tid,
				"withdraw", user_id);
	}

	// 创建托管充值编号
	private void doPostcreateHostingDeposit() {

		HttpSenderPostCallBack<JSONObject> callBack = new HttpSenderPostCallBack<JSONObject>() {

			@Override
			public void onSuccess(JSONObject response) {
				try {
					// Only code 0 starts the countdown and stores the deposit data. Exceptions
					// from a missing field are caught and printed.
					if (response.getString("code").equals("0")) {
						if (response != null) {
							// The countdown starts before data is parsed, so it runs even if
							// parsing below throws.
							new Thread(new SendCodeTimeThread()).start();

							// data arrives as a JSON string, so it is parsed a second time to
							// reach out_trade_no, deposit_status and ticket.
							String str_data = response.getString("data");
							JSONObject out_trade_no_data = new JSONObject(
									str_data);
							paylist.out_trade_no = out_trade_no_data
									.getString("out_trade_no");
							paylist.deposit_status = out_trade_no_data
									.getString("deposit_status");
							paylist.ticket = out_trade_no_data
									.getString("ticket");
							LogUtil.d("ticket received");
							// Any text change, deletion included, enables commit; isClicKValue
							// still rejects an empty code. Each successful request adds another
							// identical watcher.
							card_phone_code
									.addTextChangedListener(new TextWatcher() {

										@Override
										public void onTextChanged(
												CharSequence s, int start,
												int before, int count) {
											commit.setClickable(true);
											commit.setEnabled(true);
											commit.setBackgroundResource(R.drawable.yellow_click_selector);
										}

										@Override
										public void beforeTextChanged(
												CharSequence s, int start,
												int count, int after) {
										}

										@Override
										public void afterTextChanged(Editable s) {
										}
									});
							// Replaces the earlier commit listener. Pay is sent only after both
							// amount and code pass isClicKValue.
							commit.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									if (UtilTool.isFastDoubleClick()) {
										return;
									}
									if (isClicKValue()) {
										showProgressDialog("");
										doPostadvanceHostingPay();
									}
								}
							});
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFail(JSONObject json) {
				// A null body leaves everything as it was. Otherwise the code button and amount
				// field are unlocked and the server's msg is shown.
				if (json != null) {
					try {
						getcode.setText("获取验证码");
						credit.setFocusable(true);
						credit.setFocusableInTouchMode(true);
						
						CommonUtil.showToast(json.getString("msg"));
						getcode.setClickable(true);
						getcode.setEnabled(true);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

			}

		};
		// Sends the user id, the card account from queryBankCard and the amount text as typed.
		String user_id = BusinessController
				.getAttribute(CacheKeyEnum.user_id);
		String str_credit = credit.getEditableText().toString();

		ModuleManager.getQedSender().createHostingDeposit(callBack, user_id,
				bankCode, str_credit);
	}

	// 查看银行类型
	private void getBankType() {
		// Builds parallel lists so that index i of every list describes the same bank. It then
		// opens SinaBankTypeSeleor with them and ISSELECT false.
		IHttpSenderCallBack<SinaBankTypeInfoResonseList> sendCallBack = new IHttpSenderCallBack<SinaBankTypeInfoResonseList>() {

			@Override
			public void onSuccess(SinaBankTypeInfoResonseList response) {
				ArrayList<String> bank_name = new ArrayList<String>();
				ArrayList<String> bank_char_code = new ArrayList<String>();
				ArrayList<String> first_time_limit_money = new ArrayList<String>();
				ArrayList<String> one_day_limit_money = new ArrayList<String>();
				ArrayList<String> one_time_limit_money = new ArrayList<String>();
				ArrayList<Integer> bank_img = new ArrayList<Integer>();
				if (response != null && "0".equals(response.code)) {

					for (int i = 0; i < response.data.size(); i++) {
						// The icon resource id is chosen from the bank's char code by
						// DrawableBank_IC.
						bank_img.add(DrawableBank_IC(response.data.get(i).bank_char_code));
						bank_name.add(response.data.get(i).bank_name);
						bank_char_code.add(response.data.get(i).bank_char_code);
						first_time_limit_money
								.add(response.data.get(i).first_time_limit_money);
						one_day_limit_money
								.add(response.data.get(i).one_day_limit_money);
						one_time_limit_money
								.add(response.data.get(i).one_time_limit_money);
					}
					Bundle b = new Bundle();
					b.putStringArrayList("BANK_NAME", bank_name);
					b.putStringArrayList("BANK_CHAR_CODE", bank_char_code);
					b.putStringArrayList("FIRST_TIME_LIMIT_MONEY",
							first_time_limit_money);
					b.putStringArrayList("ONE_DAY_LIMIT_MONEY", one_day_limit_money);
					b.putStringArrayList("ONE_TIME_LIMIT_MONEY", one_time_limit_money);
					b.putIntegerArrayList("BANK_IMG", bank_img);
					b.putBoolean("ISSELECT", false);
					b.putStringArrayList("BANK_CHAR_CODE", bank_char_code);

					GenericFragmentActivity.start(getActivity(),
							SinaBankTypeSeleor.class, b);

				}

			}

			@Override
			public void onFail(ErrorResponseModel errorResponseModel) {
			}
		};
		ModuleManager.getQedSender().query_BankType(sendCallBack, "bankinfoCtr",
				"queryBankclass", "callback");

	}

	// 资金托管充值
	private void doPostadvanceHostingPay() {
		HttpSenderPostCallBack<JSONObject> callBack = new HttpSenderPostCallBack<JSONObject>() {

			@Override
			public void onSuccess(JSONObject response) {
				try {
					// interest_time_str is read from data only when an orderId was passed in. A
					// JSONException is printed and navigation still goes ahead with whatever value
					// the field held.
					if (orderId != null) {

						JSONObject intest_time = (JSONObject) response
								.get("data");
						interest_time_str = intest_time.get("interest_time_str")
								.toString();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// STATUS true marks success for either result page.
				Bundle args = new Bundle();
				args.putBoolean("STATUS", true);
				args.putString("ORDERID", orderId);
				// A preset money selects the investment path: QedPayResultFragment gets pay_status
				// 0, the passed amount and the product details. A plain recharge instead sends the
				// typed amount to AssetRechargeStuatsfragment.
				if (money != null) {
					dismissProgressDialog();
					args.putString("pay_status", "0");// 支付成功到确认投资详情
					args.putString("amount", amount);
					args.putString("product_name", product_name);
					args.putString("interest_time_str", interest_time_str);
					GenericFragmentActivity
							.start(getActivity(),
									QedPayResultFragment.class,
									args);
				} else {
					dismissProgressDialog();
					String str_credit = credit.getEditableText().toString();
					args.putString("amount", str_credit);
					GenericFragmentActivity.start(getActivity(),
							AssetRechargeStuatsfragment.class, args);
				}
				// Finishes this activity in both branches, so back does not reopen a completed
				// payment.
				getActivity().finish();
			}

			@Override
			public void onFail(JSONObject json) {
				// Failure always closes the progress dialog. The status page with STATUS false
				// opens only when the body is not null and has a msg.
				dismissProgressDialog();
				String str_credit = credit.getEditableText().toString();
				
				Bundle args = new Bundle();
				args.putBoolean("STATUS", false);
				args.putString("ORDERID", orderId);
				args.putString("product_name", product_name);
				args.putString("amount", str_credit);
				if (json != null) {
					try {
						args.putString("msg", json.getString("msg"));
						GenericFragmentActivity.start(getActivity(),
								AssetRechargeStuatsfragment.class, args);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

			}
		};
		String user_id = BusinessController
				.getAttribute(CacheKeyEnum.user_id);
		String credita = credit.getEditableText().toString();
		String verfiyCode = card_phone_code.getEditableText().toString();
		String token = BusinessController
				.getAttribute(CacheKeyEnum.token);

		// Sends the typed amount and SMS code together with the orderId and the out_trade_no and
		// ticket saved in paylist. The three trailing arguments are passed as 2.
		ModuleManager.getQedSender().advanceHostingPay(callBack, user_id, credita,
				verfiyCode, orderId, paylist.out_trade_no, paylist.ticket,
				token, "2", "2", "2");

	}

	// 检查是否已输入充值金额
	private boolean isSendMsg() {
		// Returns false and shows a single-button dialog, built with setBackable and setSpaceable
		// false, when UtilTool.isNull finds the amount missing.
		String c_credit = credit.getEditableText().toString();
		if (UtilTool.isNull(c_credit)) {
			QedDialogExchangeModel.QedDialogExchangeModelBuilder builder1 = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
					QedDialogType.SINGLE, NAME_RECHARGE);
			builder1.setBackable(false).setSpaceable(false)
					.setDialogContext("请输入充值金额");
			QedDialogManager.showDialogFragment(getFragmentManager(),
					builder1.creat(), this,
					(QedBaseActivity) getActivity());
			return false;
		}
		return true;

	}

	/**
	 * Checks the amount first, then the SMS code, and shows one dialog for the first missing
	 * value. Returns true only when both are present.
	 */
	private boolean isClicKValue() {
		String c_credit = credit.getEditableText().toString();
		if (UtilTool.isNull(c_credit)) {
			QedDialogExchangeModel.QedDialogExchangeModelBuilder builder1 = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
					QedDialogType.SINGLE, NAME_RECHARGE);
			builder1.setBackable(false).setSpaceable(false)
					.setDialogContext("请输入充值金额");
			QedDialogManager.showDialogFragment(getFragmentManager(),
					builder1.creat(), this,
					(QedBaseActivity) getActivity());
			return false;
		} else {
			String card_phone = card_phone_code.getEditableText().toString();
			if (UtilTool.isNull(card_phone)) {
				QedDialogExchangeModel.QedDialogExchangeModelBuilder builder2 = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
						QedDialogType.SINGLE, NAME_RECHARGE);
				builder2.setBackable(false).setSpaceable(false)
						.setDialogContext("请输入验证码");
				QedDialogManager.showDialogFragment(getFragmentManager(),
						builder2.creat(), this,
						(QedBaseActivity) getActivity());
				return false;
			}
			return true;
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

	}

	// 计时器
	class SendCodeTimeThread implements Runnable {

		/**
		 * Each tick sleeps one second, posts the current value, then decrements. Values 60 down to
		 * 0 arrive, with 0 coming about 61 seconds after the start.
		 */
		private int second = MAX_TIME;

		@Override
		public void run() {
			while (second >= 0) {
				try {

					Thread.sleep(1000);
					Message message = handler.obtainMessage();
					Bundle bundle = new Bundle();
					bundle.putInt("verify_code", second);
					second--;
					message.setData(bundle);
					message.what = 1;
					handler.sendMessage(message);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

			}
		}
	}

	// 控制点击
	private Handler handler = new Handler() {
		// Built with no Looper argument, so it runs on the thread that created the fragment, which
		// lets the background countdown update getcode. At 0 the text becomes the retry label and
		// the code button is unlocked, while the amount field stays locked.
		@Override
		public void handleMessage(Message msg) {

			if (msg.what == 1) {
				Bundle bundle = msg.getData();
				int verify_code = bundle.getInt("verify_code");
				getcode.setText(verify_code + "秒");
				if (verify_code <= 0) {
					getcode.setClickable(true);
					getcode.setEnabled(true);
					getcode.setText("重新获取验证码");
				}
			}
		}
	};

	@Override
	public void onResume() {
		// This runs on every resume. With IS_CHANGE the amount stays read-only even after onFail
		// made it focusable again. Without it, an amount locked by a code request stays locked.
		if (is_change) {
			credit.setFocusable(false);
			credit.setFocusableInTouchMode(false);
		} else if (paylist.ticket == null && getcode.isEnabled()) {
			credit.setFocusable(true);
			credit.setFocusableInTouchMode(true);
		}
		super.onResume();
	}

	class PayThread implements Runnable {

		@Override
		public void run() {

		}

	}

}
