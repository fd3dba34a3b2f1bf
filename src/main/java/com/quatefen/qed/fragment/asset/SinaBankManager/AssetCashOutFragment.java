/*
 * Runs the withdrawal request screen. Each time the screen resumes, it shows a progress dialog and
 * queries the user's bank info. The query callback fills in the limits and fee, and rewires the
 * bottom button either to bind a card or to confirm a withdrawal. Confirming runs isClickValue,
 * asks for confirmation in a dialog, and then CashOut posts the application. The limit strings,
 * responseList and the poundage text are written by the query callback and later read by
 * validation and submission, so a withdrawal can only be sent after a successful query. The
 * balance, identity fields, token and user ids come from the BusinessController attribute cache.
 */
package com.quatefen.qed.fragment.asset.SinaBankManager;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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
import com.quatefen.qed.base.ProgressAlertDialog;
import com.quatefen.qed.base.QedBaseActivity;
import com.quatefen.qed.base.QedupdateAlertDialog;
import com.quatefen.qed.base.activity.GenericFragmentActivity;
import com.quatefen.qed.base.dialog.AlertDialog;
import com.quatefen.qed.cache.CacheKeyEnum;
import com.quatefen.qed.cache.SessionCache;
import com.quatefen.qed.cache.SessionCache.SessionCacheEnum;
import com.quatefen.qed.common.BusinessController;
import com.quatefen.qed.fragment.QedBaseFragment;
import com.quatefen.qed.fragment.asset.ModifySafePwdFragment;
import com.quatefen.qed.fragment.asset.SinaBankManager.CityAndBranch.AssetCashOutNote;
import com.quatefen.qed.fragment.personal.LoginFragment;
import com.quatefen.qed.http.ErrorResponseModel;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.HttpSenderPostCallBack;
import com.quatefen.qed.http.sender.IHttpSenderCallBack;
import com.quatefen.qed.manager.QedDialogManager;
import com.quatefen.qed.model.QedDialogType;
import com.quatefen.qed.model.exchange.QedDialogExchangeModel.QedDialogExchangeModelBuilder;
import com.quatefen.qed.util.CommonUtil;
import com.quatefen.qed.util.LogUtil;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.widget.NavigationLayout;
import com.quatefen.qed.widget.dialog.DialogHelper;

import common.business.user.UserBankInfo;
import common.business.user.UserBankInfoList;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AssetCashOutFragment extends QedBaseFragment {
	/**
	 * Tag for the dialogs about zero balance and empty input. The limit dialogs and server-message
	 * dialogs use ASSET_CashOut instead.
	 */
	private static final String NAME_FRAGMENT = "fragment error";

	private ProgressAlertDialog progressDialog;
	/**
	 * 单笔限额
	 */
	@InjectView(R.id.first_time_limit_money)
	private TextView first_time_limit_money;
	/**
	 * 单笔最大限制金额
	 */
	private String oneTimeMaxMoney;

	/**
	 * 单日最大限制金额
	 */
	private String oneDayMaxMoney;

	/**
	 * 当前已提现金额
	 */
	private String currentWDMoney;

	/**
	 * 单日限额
	 */
	@InjectView(R.id.one_time_limit_money)
	private TextView one_time_limit_money;

	/**
	 * 忘记密码
	 */
	@InjectView(R.id.forget_the_password)
	private TextView forget_the_password;
	/**
	 * 可用余额
	 */
	@InjectView(R.id.cash)
	private TextView mCashOut;
	/**
	 * 提钱输入框
	 */
	@InjectView(R.id.extract_money)
	private EditText extract_money;
	/**
	 * 交易密码输入框
	 */
	@InjectView(R.id.Traders_Password)
	private EditText Traders_Password;
	/**
	 * 一键提现按钮
	 */
	@InjectView(R.id.qe_cash_out)
	private Button qe_cash_out;
	/**
	 * 我的银行卡
	 */
	@InjectView(R.id.user_card)
	private TextView myCard;
	/**
	 * 真实姓名
	 */
	@InjectView(R.id.my_name)
	private TextView myname;
	/**
	 * 查询该用户银行卡集合
	 */
	private List<UserBankInfo> responseList;

	/**
	 * 提现手续费
	 */
	@InjectView(R.id.poundage)
	private TextView poundage;
	/**
	 * 银行名称及卡号后四位
	 */
	@InjectView(R.id.bankname)
	private TextView bankname;
	/**
	 * 未绑定银行卡时显示的提示
	 */
	@InjectView(R.id.msg)
	private TextView msg;
	/**
	 * 已绑定银行卡时显示的区域
	 */
	@InjectView(R.id.binding_card_if)
	private LinearLayout binding_card_if;

	/**
	 * Each successful bank query replaces this view's label and click handler, so its behaviour
	 * always matches the latest query result.
	 */
	@InjectView(R.id.go_cashout)
	private TextView goCashOut;

	/**
	 * Its background is set in initView from the cached user level.
	 */
	@InjectView(R.id.imageView1)
	private ImageView imageView1;
	/**
	 * Delegates to getInstance_2 but returns the base fragment type.
	 */
	public static QedBaseFragment getInstance(Bundle args) {
		return getInstance_2(args);
	}

	/**
	 * Dialog tag used for limit errors and for server error messages from both requests.
	 */
	public static final String ASSET_CashOut = "ASSET_CashOut";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * The only state the new fragment gets is the given argument bundle.
	 */
	public static AssetCashOutFragment getInstance_2(Bundle args) {
		AssetCashOutFragment backFragment = new AssetCashOutFragment();
		backFragment.setArguments(args);
		return backFragment;
	}

	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.asset_cashout_layout, null);
		// Injection must run before initView, because initView writes to the injected fields,
		// which are null until this call.
		IOCView.injectView(this, v);
		NavigationLayout navigation = (NavigationLayout) v
				.findViewById(R.id.navigation);
		navigation.setLeftClick(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Hides the keyboard before sending back so it does not stay open over the
				// previous screen.
				hideSoftInput(v);
				sendKeyBackEvent();
			}
		});
		navigation.setTitle("提现申请");
		navigation.showRightText(true);
		navigation.setRightText("提现记录");
		// The right-hand text opens the withdrawal record list.
		navigation.setRightClick(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				GenericFragmentActivity.start(getActivity(),
						AssetCashOutNote.class, new Bundle());
			}
		});
		initView(v);
		return v;
	}

	/**
	 * 忘记密码点击事件
	 * 
	 * @param v
	 */
	@OnClick(R.id.forget_the_password)
	public void forget_the_passwordClick(View v) {
		// The fast double-click guard keeps repeated taps from starting the password page twice.
		if(UtilTool.isFastDoubleClick())
			return;

		GenericFragmentActivity.start(getActivity(),
				com.quatefen.qed.fragment.asset.ModifySafePwdFragment.class,
				new Bundle());
	}

	/**
	 * 一键提现点击事件
	 * 
	 * @param v
	 */
	@OnClick(R.id.qe_cash_out)
	public void qe_cash_outClick(View v) {
		// Only the exact cached string "0.0" counts as an empty balance. Any other value is copied
		// whole into the amount field.
		if (BusinessController.getAttribute(CacheKeyEnum.cash).equals("0.0")) {
			QedDialogExchangeModelBuilder builder = new QedDialogExchangeModelBuilder(
					QedDialogType.SINGLE, NAME_FRAGMENT);
			builder.setBackable(false).setSpaceable(false)
					.setDialogContext("您的余额不足，无法提现！");
			QedDialogManager.showDialogFragment(getFragmentManager(),
					builder.creat(), this, (QedBaseActivity) getActivity());
		} else {
			// Setting the text fires the amount watchers, so the decimal trimming applies here
			// too. For example, a balance of "1234.567" ends up as "1234.56".
			extract_money.setText(BusinessController
					.getAttribute(CacheKeyEnum.cash));
		}
	}

	@SuppressLint("NewApi")
	private void initView(View v) {
		// The cached level string is converted to an integer, and getUserDrawable turns it into
		// the badge background.
		int userLevel = UtilTool.toInteger( BusinessController.getAttribute(CacheKeyEnum.user_level_id));
		imageView1.setBackground(getUserDrawable(userLevel));
		String userName  = BusinessController.getAttribute(CacheKeyEnum.real_name);
		// The real name is passed to replaceToXing with 1 and 1 as the other two arguments.
		myname.setText(UtilTool.replaceToXing(userName, 1, 1));
		// The identity number goes through replaceToXing with 7 and its length minus 4. The length
		// is read from the same cached attribute.
		myCard.setText(UtilTool.replaceToXing(BusinessController
				.getAttribute(CacheKeyEnum.identity_card), 7,
				BusinessController.getAttribute(CacheKeyEnum.identity_card)
						.length() - 4));
		
		// Html.fromHtml renders the underline, so the label looks like a link.
		forget_the_password.setText(Html.fromHtml("<u>忘记交易密码？</u>"));
		// The cached balance is parsed to a double and formatted by numberPointTwo for display.
		mCashOut.setText(UtilTool.numberPointTwo(UtilTool.toDouble(BusinessController
				.getAttribute(CacheKeyEnum.cash))));
		extract_money.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Counts the dots and keeps the index of the last one. Each rule below deletes
				// only the final character, so it relies on new input being typed at the end. Each
				// delete triggers this method again, which rechecks the shorter text.
				int num = 0;// 小数点
				int index = 0;
				char ip = '.';
				char[] ch = s.toString().toCharArray();

				for (int i = 0; i < ch.length; i++) {
					if (ip == ch[i]) {
						num++;
						index = i;
					}
				}
				// A second dot has been typed, so the last character is dropped.
				if (num > 1) {
					s.delete((s.length() - 1), s.length());
				}
				// Text made of a lone "." is removed, so the amount must start with a digit.
				if (ch.length == 1 && s.toString().equals(".")) { // .前必须要有数字
					s.delete((s.length() - 1), s.length());
				}
				// ch.length minus index minus one is the number of digits after the dot, so this
				// rule keeps at most two. For example, "12.345" gives 6 - 2 = 4 > 3, and the text
				// becomes "12.34".
				if (num > 0 && ch.length - index > 3) { // 到小数第二位
					s.delete((s.length() - 1), s.length());
				}

			}
		});

	}

	/**
	 * The callback is built first and the request is sent at the end with the token, the account
	 * tid, the user id and the "withdraw" type. onResume calls this method, so the screen
	 * refreshes after returning from the bind-card or password pages.
	 */
	private void queryBankCard() {
		IHttpSenderCallBack<UserBankInfoList> callback = new IHttpSenderCallBack<UserBankInfoList>() {

			@Override
			public void onSuccess(UserBankInfoList result) {

				// Only a code of "0" with non-empty data updates the screen, and only the first
				// entry of data is read. The progress dialog is dismissed for every result.
				dismissProgressDialog();
				if (result != null && "0".equals(result.code)
						&& !UtilTool.isExtNull(result.data)) {
					responseList = result.data;
					// The old is_verified value is removed and then set again from the first
					// record, so the cache reflects this response.
					BusinessController.removeAttribute(CacheKeyEnum.is_verified);
					BusinessController.setAttribute(
							CacheKeyEnum.is_verified, result.data.get(0).is_verified);
					// Declared final because the proportional-fee watcher below reads it later.
					final String feeMoney = result.data.get(0).feeMoney;

					oneTimeMaxMoney = result.data.get(0).oneTimeMaxMoney;
					oneDayMaxMoney = result.data.get(0).oneDayMaxMoney;
					currentWDMoney = result.data.get(0).currentWDMoney;
					first_time_limit_money.setText(result.data.get(0).oneTimeMaxMoney);
					one_time_limit_money.setText(result.data.get(0).oneDayMaxMoney);

					final int type = result.data.get(0).type; 
					BusinessController
							.getAttribute(CacheKeyEnum.identity_card);
					// 判断是否绑定银行卡
					if (result.data.get(0).is_verified.equals("N")) {
						binding_card_if.setVisibility(View.GONE);
						msg.setVisibility(View.VISIBLE);
						goCashOut.setText("绑定银行卡");
						// Opens the add-card page. When the user comes back, onResume queries
						// again and the button is rewired.
						goCashOut.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View arg0) {
								if(UtilTool.isFastDoubleClick())
									return;
								
								GenericFragmentActivity.start(getActivity(),
										AssetAddBankCardFragment.class, new Bundle());
							}
						});
						
					} else {
						msg.setVisibility(View.GONE);
						
						
						//提现前判断是否已经设置了交易密码
						if(BusinessController.getAttribute(CacheKeyEnum.safe_pwd)==null || BusinessController.getAttribute(CacheKeyEnum.safe_pwd).equals("") || BusinessController.getAttribute(CacheKeyEnum.safe_pwd).equals("null")){
							new AlertDialog(getActivity()).builder()
							.setTitle("设置交易密码")
							.setMsg("您还没有设置交易密码,是否现在设置交易密码")
							.HideEditText()
							.setCancelable(false)
							.setPositiveButton("确认", new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									GenericFragmentActivity.start(getActivity(),
											ModifySafePwdFragment.class, new Bundle());
								}
							}).setNegativeButton("取 消", new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									sendKeyBackEvent();
								}
							}).show();
						}
						// The withdrawal form is shown even while the set-password dialog is open.
						binding_card_if.setVisibility(View.VISIBLE);

						// When needFee is 0 the fee is "0.00". When it is 1, the fee depends on
						// type. Any other needFee value leaves poundage unchanged.
						if (result.data.get(0).needFee == 0) { // 无手续费门槛
							poundage.setText("0.00");
						} else if (result.data.get(0).needFee == 1) { // 有手续费门槛
							// 根据类型来判断手续费
							if (type == 1) { // 定额手续费
								poundage.setText(UtilTool.toString(feeMoney));
								
							} else if (type == 2) { // 按比例收费

								// Recomputes the fee on every edit as feeMoney times the typed
								// amount. For example, feeMoney "0.005" and an amount of "2000"
								// give 10.0, which UtilTool.toString formats. The poundage text
								// produced here is sent as the fee by CashOut.
								extract_money.addTextChangedListener(new TextWatcher() {
									@Override
									public void onTextChanged(CharSequence s,
											int start, int before, int count) {

									
									}

									@Override
									public void beforeTextChanged(
											CharSequence s, int start, int count,
											int after) {


										
									}
									@Override
									public void afterTextChanged(Editable s) {
										poundage.setText(UtilTool
												.toString(Double.valueOf(UtilTool
														.toDouble(feeMoney)
														* UtilTool
																.toDouble(extract_money
																		.getEditableText()
																		.toString()))));
									}
								});
							}
						}
						
						// Confirming is guarded against double taps and then runs isClickValue.
						// Only the "继续提现" button of the dialog that follows actually submits.
						goCashOut.setText("确认提现");
						goCashOut.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View arg0) {
								if(UtilTool.isFastDoubleClick())
									return;
								
								if (isClickValue()) {
									QedupdateAlertDialog updateDialog = new QedupdateAlertDialog(
											getActivity());
									updateDialog.builder()
											.setTitle("提示")
											.setMsg("您的账户金额正在享受“企额存钱袋”产品的投资收益",18, 1, 50, 0x00)
											.setMsg2("",18, 1, 0x00)
											.setMsg1("是否继续完成提现？",18, 1, 0x00)
											.setCanceledOnTouchOutside(false)
											.setNegativeButton("查看收益",new OnClickListener() {

                                     @Override
                                      public void onClick(View v) {
										//查看存钱罐收益
									   if(!CommonUtil.isFastDoubleClick()){
										   // The H5 link carries the user info string from
										   // getNative2H5TotalInfo. After toH5 opens it, this
										   // activity is finished.
										   String url = "/view/saveMoney/save_money.php?userinfo="+ UtilTool.getNative2H5TotalInfo();
										   toH5(url,"存钱罐收益");
										   getActivity().finish();
									   }
											
									    }
									}).setPositiveButton("继续提现",new OnClickListener() {

										@Override
										public void onClick(View v) {
											if(!CommonUtil.isFastDoubleClick()){
												// The progress dialog is shown before submitting.
												// Both CashOut callbacks dismiss it.
												showProgressDialog("");
												CashOut();
											}
											
									    }
									}).show();
								}
							}

						});

						// Builds the display as the bank name plus the last four characters of
						// account_info. An account ending in 5678 shows as "name(5678)".
						String bank_name = result.data.get(0).bank_name;
						String bank_card = UtilTool.substring(
								result.data.get(0).account_info, result.data
										.get(0).account_info.length() - 4,
								result.data.get(0).account_info.length());
						bankname.setText(bank_name + "(" + bank_card + ")");
					}
				}
			}

			@Override
			public void onFail(ErrorResponseModel model) {
				// Without network only a toast appears. Code 101 clears the session, marks it
				// logged out and offers the login page. Any other code shows the server msg in a
				// dialog. A null model while online shows nothing.
				dismissProgressDialog();
				if (!UtilTool.checkNetworkState(getActivity()))
					CommonUtil.showToast("请检查您的网络");
				else if (model != null) {
					if (model.code == 101) {
						loginOut();
						SessionCache.getInstance()
								.put(SessionCacheEnum.loginStatusEnum,
										SessionCache.LoginStatusEnum.LogOUT);
						new QedupdateAlertDialog(getActivity()).builder()
								.setTitle("提示").setMsg(model.msg, "", "")
								.setCanceledOnTouchOutside(false)
								.setTextSize(15.0F).setTextSize1(0.0F)
								.setTextSize2(0.0F)
								.setPositiveButton("去登录", new OnClickListener() {
									@Override
									public void onClick(View v) {
										GenericFragmentActivity.start(getActivity(),
												LoginFragment.class, new Bundle());
									}
								}).show();
					} else {
						QedDialogExchangeModelBuilder builder = new QedDialogExchangeModelBuilder(
								QedDialogType.SINGLE,
								AssetCashOutFragment.ASSET_CashOut);
						builder.setBackable(false).setSpaceable(false)
								.setDialogContext(model.msg);
						QedDialogManager.showDialogFragment(
								getFragmentManager(), builder.creat(),
								AssetCashOutFragment.this,
								(QedBaseActivity) getActivity());
					}
				}
			}

		};
		// Token and ids are read from the cache when the request is sent, not when the callback is
		// built.
		String token = BusinessController.getAttribute(CacheKeyEnum.token);
		String id = BusinessController
				.getAttribute(CacheKeyEnum.user_account_tid);
		String uid = BusinessController.getAttribute(CacheKeyEnum.user_id);
		ModuleManager.getQedSender().queryUserBankInfo(callback, "bankinfoCtr",
				"query", "callback", token, id, "withdraw", uid);
	}

	/**
	 * 提现
	 */
	private void CashOut() {
		// Uses the first bank record from the last successful query as the target card, so
		// responseList must already be filled. The fee sent is whatever text poundage shows at the
		// moment of submission.
		HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

			@Override
			public void onSuccess(JSONObject result) {
				dismissProgressDialog();
				try {
					// Only code "0" moves to the withdrawal record page. This activity is
					// finished so that back does not return to the filled form.
					if (result != null && result.getString("code").equals("0")) {
						// 系统提示
						CommonUtil.showToast(result.getString("msg"));
						// The toast is shown first. If the fragment has already been detached when
						// the response arrives, this returns before using the activity.
						if (getActivity() == null)
							return;
						// 提现申请后跳转到提现记录页面
						GenericFragmentActivity.start(getActivity(),
								AssetCashOutNote.class, new Bundle());
						getActivity().finish();
					} else if (result != null) {
						CommonUtil.showToast(result.getString("msg"));
					}
				} catch (JSONException e) {
					// Catches JSONException, for example when "code" or "msg" is missing. The
					// exception is only printed, and the progress dialog was already dismissed
					// above.
					e.printStackTrace();
				}

			}

			@Override
			public void onFail(JSONObject result) {
				dismissProgressDialog();
				try {
					// Without network the dialog's confirm button opens the Wi-Fi settings. The
					// cancel button has no listener.
					if (!UtilTool.checkNetworkState(getActivity())) {
						DialogHelper
								.showDialog(
										getActivity(),
										"连接不到网络,请打开网络",
										"确认",
										"取消",
										new View.OnClickListener() {
											@Override
											public void onClick(View arg0) {
												Intent intent = new Intent(
														Settings.ACTION_WIFI_SETTINGS);
												startActivity(intent);
											}
										}, null);
					} else {
						if (result != null) {
							// Same code 101 logout handling as the bank query. A non-numeric or
							// missing "code" reads as 0 and gets the message dialog.
							if (result.optInt("code") == 101) {
								loginOut();
								SessionCache.getInstance()
										.put(SessionCacheEnum.loginStatusEnum,
												SessionCache.LoginStatusEnum.LogOUT);
								new QedupdateAlertDialog(getActivity()).builder()
										.setTitle("提示").setMsg(result.getString("msg"), "", "")
										.setCanceledOnTouchOutside(false)
										.setTextSize(15.0F).setTextSize1(0.0F)
										.setTextSize2(0.0F)
										.setPositiveButton("去登录", new OnClickListener() {
											@Override
											public void onClick(View v) {
												GenericFragmentActivity.start(getActivity(),
														LoginFragment.class, new Bundle());
											}
										}).show();
							} else {
								QedDialogExchangeModelBuilder builder = new QedDialogExchangeModelBuilder(
										QedDialogType.SINGLE,
										AssetCashOutFragment.ASSET_CashOut);
								builder.setBackable(false)
										.setSpaceable(false)
										.setDialogContext(
												result.getString("msg"));
								QedDialogManager.showDialogFragment(
										getFragmentManager(), builder.creat(),
										AssetCashOutFragment.this,
										(QedBaseActivity) getActivity());
							}
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

		};
		// Sends the raw field text, already trimmed to two decimals by the watcher.
		String amount = extract_money.getEditableText().toString();
		String safePwd = Traders_Password.getEditableText().toString();
		String userId = BusinessController.getAttribute(CacheKeyEnum.user_id);
		// Always the first record, the same one whose limits and fee are on screen.
		String bankId = responseList.get(0).id;
		String token = BusinessController.getAttribute(CacheKeyEnum.token);
		ModuleManager.getQedSender().createWithdrawApplication(callback, userId,
				bankId, amount, poundage.getText().toString(), safePwd, token,
				"2", "2", "2");

	}

	/**
	 * 检查提现金额
	 * 
	 * @return
	 */
	private boolean isClickValue() {
		// The checks run in order: balance, amount, password, single-transaction limit, then
		// remaining daily limit. Each failure shows one dialog and returns false, so only the
		// first problem is reported.
		if (BusinessController.getAttribute(CacheKeyEnum.cash).equals("0.0")) {
			QedDialogExchangeModelBuilder builder = new QedDialogExchangeModelBuilder(
					QedDialogType.SINGLE, NAME_FRAGMENT);
			builder.setBackable(false).setSpaceable(false)
					.setDialogContext("您的余额不足，无法提现！");
			QedDialogManager.showDialogFragment(getFragmentManager(),
					builder.creat(), this, (QedBaseActivity) getActivity());
			return false;
		}

		String extractmoney = extract_money.getEditableText().toString();
		if (UtilTool.isNull(extractmoney)) {
			QedDialogExchangeModelBuilder builder = new QedDialogExchangeModelBuilder(
					QedDialogType.SINGLE, NAME_FRAGMENT);
			builder.setBackable(false).setSpaceable(false)
					.setDialogContext("请输入提现金额");
			QedDialogManager.showDialogFragment(getFragmentManager(),
					builder.creat(), this, (QedBaseActivity) getActivity());
			return false;
		}

		String TradersPassword = Traders_Password.getEditableText().toString();
		if (UtilTool.isNull(TradersPassword)) {
			QedDialogExchangeModelBuilder builder = new QedDialogExchangeModelBuilder(
					QedDialogType.SINGLE, NAME_FRAGMENT);
			builder.setBackable(false).setSpaceable(false)
					.setDialogContext("请输入交易密码");
			QedDialogManager.showDialogFragment(getFragmentManager(),
					builder.creat(), this, (QedBaseActivity) getActivity());
			return false;
		}
		mCashOut.getText().toString();

		// 单笔金额判断
		LogUtil.d("UtilTool.toDouble(extractmoney) <= UtilTool.toDouble(oneTimeMaxMoney)" + UtilTool.toDouble(extractmoney) + ">="+ UtilTool.toDouble(oneTimeMaxMoney));
		// The comparison is strict, so an amount equal to oneTimeMaxMoney passes this check.
		if (UtilTool.toDouble(extractmoney) > UtilTool.toDouble(oneTimeMaxMoney)) {
			QedDialogExchangeModelBuilder builder = new QedDialogExchangeModelBuilder(
					QedDialogType.SINGLE, AssetCashOutFragment.ASSET_CashOut);
			builder.setBackable(false).setSpaceable(false)
					.setDialogContext("单笔提现金额需小于" + oneTimeMaxMoney + "元，请重新输入！");
			QedDialogManager.showDialogFragment(getFragmentManager(),
					builder.creat(), this, (QedBaseActivity) getActivity());
			return false;
		} else if (UtilTool.toDouble(extractmoney) > UtilTool
				.toDouble(UtilTool.toDouble(oneDayMaxMoney)
						- UtilTool.toDouble(currentWDMoney))) {
			// The remaining daily allowance is oneDayMaxMoney minus currentWDMoney. For example,
			// with 50000 and 45000, an amount of 6000 fails here and the dialog reports 5000 still
			// available.
			QedDialogExchangeModelBuilder builder = new QedDialogExchangeModelBuilder(
					QedDialogType.SINGLE, AssetCashOutFragment.ASSET_CashOut);
			builder.setBackable(false)
					.setSpaceable(false)
					.setDialogContext(
							"当日累计提现限额"
									+ oneDayMaxMoney
									+ "元，本次提现申请已超限额，当日可提现金额"
									+ UtilTool.toString(Double.valueOf(UtilTool
											.toDouble(oneDayMaxMoney)
											- UtilTool
													.toDouble(currentWDMoney)))
									+ "元请重新输入！");
			QedDialogManager.showDialogFragment(getFragmentManager(),
					builder.creat(), this, (QedBaseActivity) getActivity());
			return false;
		}
		return true;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onResume() {
		// The progress dialog is shown before the query starts, and the query callback dismisses
		// it whether it succeeds or fails.
		showProgressDialog("");
		queryBankCard();
		super.onResume();
	}

}
