/*
 * Runs the bank-card top-up screen: it loads the user's bound card, then either sends an
 * unverified user to add a card or runs a two-step payment. In onResume the card is fetched; its
 * callback stores sinaBankInfo, asks for a bank notice and only then builds the UI, so initView
 * and UIControl depend on that field being set. The get-code button creates a hosting deposit and
 * starts a countdown thread that reports to the main-thread handler. The confirm button then sends
 * the deposit's trade number, ticket and SMS code to finish payment, and opens a result screen
 * chosen by whether a preset amount came in the arguments.
 */
package com.quatefen.qed.fragment.asset.sina;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.databinding.AssetRechargeLayoutBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.datamodel.user.account.SinaBank.SinaBankInfo;
import com.quatefen.qed.datamodel.user.account.SinaBank.SinaBankInfoList;
import com.quatefen.qed.datamodel.user.account.SinaBank.SinaPay;
import com.quatefen.qed.db.Dao.UserDao;
import com.quatefen.qed.db.model.Level;
import com.quatefen.qed.db.model.User;
import com.quatefen.qed.fragment.asset.sina.BudingCard.first.AssetAddBankCardFragment;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.project.QedPayResultFragment;
import com.quatefen.qed.ui.Dialog.QedDialogManager;
import com.quatefen.qed.ui.Dialog.QedDialogType;
import com.quatefen.qed.ui.Dialog.exchange.QedDialogExchangeModel;
import com.quatefen.qed.ui.UIHelper;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.StringUtils;
import com.quatefen.qed.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class AssetReChargeFragment extends BaseFragment {

	/**
	 * Bound card, taken from the first entry of the card list in queryBankCard; null until that
	 * request succeeds.
	 */
	private SinaBankInfo sinaBankInfo;
	private AssetRechargeLayoutBinding binding;

	/**
	 * Start value, in seconds, of the SMS-code countdown.
	 */
	private final static int MAX_TIME = 60;

	/**
	 * Holds the out_trade_no, deposit_status and ticket returned by the deposit request; the trade
	 * number and ticket are sent again in the pay request.
	 */
	private SinaPay paylist = new SinaPay();

	/**
	 * Bound to the layout through setIsError; true while a non-empty bank notice should be shown.
	 */
	private ObservableBoolean isError = new ObservableBoolean();
	private String bankcode;
	private String userId;
	private String token;
	private String amount_money;
	/**
	 * Preset amount from the arguments; when non-null it fills the amount field and sends a
	 * successful payment to QedPayResultFragment instead of the recharge status screen.
	 */
	private String money;
	private String amount;
	private String interest_time_str;
	private boolean is_change;
	private String orderId;
	private Level level;
	private User user;
	String isTransfer;
	private String product_name;
	private String deductible_value;
	/**
	 * Countdown thread, kept so onDestroy can interrupt it.
	 */
	private Thread sendCodeThread;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle b = getArguments();
		// The dialog stays up until a later callback dismisses it, usually the bank-notice request
		// or a failing request.
		showProgressDialog("");// 进度条
		if (b != null) {
			money = b.getString("MONEY");
			amount = b.getString("amount");
			is_change = b.getBoolean("IS_CHANGE");
			orderId = b.getString("ORDERID");
			product_name = b.getString("product_name");
			deductible_value = b.getString("deductible_value");
			isTransfer = b.getString("isTransfer");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater,
				R.layout.asset_recharge_layout, container, false);
		// The first stored user supplies the id later sent with the deposit request; if the table
		// is empty, user stays null.
		UserDao u = new UserDao(getActivity());

		if (u.queryAll().size() != 0) {
			user = u.queryAll().get(0);
			binding.setUser(user);
		}

		binding.setClick(this);
		return binding.getRoot();
	}

	private void initView() {

		binding.navigation.setTitle("充值");
		binding.navigation.setLeftClick(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				sendKeyBackEvent();

			}
		});
		binding.navigation.setRightText("支持银行");
		binding.navigation.setRightClick(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				UIHelper.showAssetBankType(getActivity(), new Bundle());

			}
		});
		// The level id is turned into an integer to choose the avatar drawable for the user's
		// level.
		level = Utils.getLevelInfo(getActivity());
		binding.imageView1.setBackground(getUserDrawable(Utils
				.toInteger(level.getUser_level_id())));
		if (money != null) {
			binding.credit.setText(money);
		}

		UIControl();

	}

	/**
	 * Installs the amount filter, then sets the confirm button by the card's verification flag:
	 * "N" turns it into an add-card button, any other value keeps it disabled until a code is
	 * requested and typed.
	 */
	private void UIControl() {
		binding.credit.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			// Deletions on the Editable call this watcher again, so each rule trims one trailing
			// character per pass; counts and the last dot index come from the text as it was on
			// entry.
			@Override
			public void afterTextChanged(Editable s) {
				char c = '.';
				char sr = '0';
				int pos = 0;
				int posdian = 0;

				char[] ch = s.toString().toCharArray();

				// A leading '0' removes one trailing character for every character scanned, e.g.
				// "0" becomes "".
				for (int i = 0; i < ch.length; i++) {
					if (c == ch[i]) {
						pos++;
						posdian = i;
					}
					if (sr == ch[0] && s.length() > 0) {
						s.delete(s.length() - 1, s.length());
					}
				}
				if (s.length() == 0) {
					return;
				}

				// A second dot is dropped, e.g. "1.2." becomes "1.2".
				if (pos > 1) {
					s.delete(s.length() - 1, s.length());
				}
				// A lone "." is cleared.
				if (ch.length == 1 && s.toString().equals(".")) {
					s.delete(s.length() - 1, s.length());
				}

				// With exactly one dot, more than two decimals are trimmed: "1.234" has length 5
				// and dot index 1, 5 - 1 = 4 > 3, so it becomes "1.23". With no dot, pos is 0 and
				// nothing is trimmed.
				if (ch.length - posdian > 3) {
					if (pos != 0) {
						if (pos == 1)
							s.delete(s.length() - 1, s.length());
					}
				}

			}

		});

		if (sinaBankInfo.getIs_verified().equals("N")) {

			binding.verificationCode.setVisibility(View.GONE);
			binding.bankCard.setVisibility(View.GONE);
			binding.confirmCommit
					.setBackgroundResource(R.drawable.yellow_click_selector);
			binding.confirmCommit.setText("添加银行卡");
			binding.confirmCommit.setClickable(true);
			binding.confirmCommit.setEnabled(true);
			binding.confirmCommit.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					if (!Utils.isFastDoubleClick()) {
						Bundle bundle = new Bundle();
						bundle.putSerializable("SINABANKINFO", sinaBankInfo);
						GenericFragmentActivity.start(getActivity(),
								AssetAddBankCardFragment.class, bundle);
						// This screen is closed so the user comes back through the add-card flow
						// rather than to this page.
						getActivity().finish();
					}
				}
			});
		} else {
			binding.verificationCode.setVisibility(View.VISIBLE);
			binding.bankCard.setVisibility(View.VISIBLE);
			binding.confirmCommit
					.setBackgroundResource(R.color.C3_RGB57_57_57);
			binding.confirmCommit.setClickable(false);
			binding.confirmCommit.setEnabled(false);
			binding.confirmCommit.setText("充值");

			binding.getcode.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {

					if (!Utils.isFastDoubleClick()) {

						// isSendMsg shows a dialog and returns false when the amount is empty.
						if (isSendMsg()) {
							binding.getcode.setClickable(false);
							binding.getcode.setEnabled(false);
							binding.getcode.setText("请稍后...");
							// The amount field is locked so the amount sent with the deposit
							// matches the one used in the pay request.
							binding.credit.setFocusable(false);
							binding.credit.setFocusableInTouchMode(false);
							showProgressDialog("");// 进度条
							doPostcreateHostingDeposit();
						}
					}

				}
			});

		}
	}

	/**
	 * Creates the hosting deposit for the entered amount and bank code; userId and amount_money
	 * set here are reused by doPostadvanceHostingPay, so this must succeed first.
	 */
	private void doPostcreateHostingDeposit() {
		userId = user.getId();
		bankcode = sinaBankInfo.getBank_char_code();
		amount_money = binding.credit.getEditableText().toString();
		httpRequestUtils.createHostingDeposit(userId, bankcode, amount_money,
				new HttpRequestUtils.HttpCallBack() {

					@Override
					public void httpCallBackOnSuccess(Object result) {

						try {
							// The countdown starts before the response is parsed, so it runs even
							// if parsing then fails.
							sendCodeThread = new Thread(new SendCodeTimeThread());
							sendCodeThread.start();
							JSONObject rej = (JSONObject) result;
							// The "data" member is read as a string and parsed again as its own
							// JSON object.
							String data = rej.getString("data");
							JSONObject json = new JSONObject(data);
							paylist.setOut_trade_no(json
									.getString("out_trade_no"));
							paylist.setDeposit_status(json
									.getString("deposit_status"));
							paylist.setTicket(json.getString("ticket"));

							dismissProgressDialog();

							// A listener is added on each successful deposit; any change to the
							// code field enables the confirm button.
							binding.cardPhoneCode
									.addTextChangedListener(new TextWatcher() {

										@Override
										public void onTextChanged(
												CharSequence arg0, int arg1,
												int arg2, int arg3) {
											binding.confirmCommit
													.setClickable(true);
											binding.confirmCommit
													.setEnabled(true);

											binding.confirmCommit
													.setBackgroundResource(R.drawable.yellow_click_selector);
										}

										@Override
										public void beforeTextChanged(
												CharSequence arg0, int arg1,
												int arg2, int arg3) {

										}

										@Override
										public void afterTextChanged(
												Editable arg0) {

										}
									});

							binding.confirmCommit
									.setOnClickListener(new View.OnClickListener() {

										@Override
										public void onClick(View arg0) {
											if (!Utils.isFastDoubleClick()) {
												// isClicKValue checks that both the amount and the
												// code are filled before the pay request goes out.
												if (isClicKValue()) {
													showProgressDialog("");// 进度条
													doPostadvanceHostingPay();
												}
											}

										}

									});

						} catch (JSONException e) {
							e.printStackTrace();
							dismissProgressDialog();
						}

					}

					@Override
					public void httpCallBackOnFail(Object result) {
						// On failure the code button and amount field are unlocked so the user can
						// try again.
						dismissProgressDialog();
						binding.getcode.setClickable(true);
						binding.getcode.setEnabled(true);
						binding.getcode.setText("重新获取验证码");
						binding.credit.setFocusable(true);
						binding.credit.setFocusableInTouchMode(true);
						JSONObject jsonObject = (JSONObject) result;
						Utils.showLoginOutDialog(jsonObject, getActivity(),
								NAME_OR_FRAGMENT_ERROR,
								AssetReChargeFragment.this);

					}

				});
	}

	/**
	 * Completes the payment with the SMS code and the deposit's trade number and ticket, then
	 * opens the pay-result screen when money was preset, otherwise the recharge status screen;
	 * both paths finish this activity.
	 */
	private void doPostadvanceHostingPay() {

		token = Utils.getToken(getActivity());
		httpRequestUtils.advanceHostingPay(new HttpRequestUtils.HttpCallBack() {

			@Override
			public void httpCallBackOnSuccess(Object result) {
				LogUtil.i("doPostadvanceHostingPay============>"
						+ (JSONObject) result);
				JSONObject rejs = (JSONObject) result;
				try {
					// The interest time is only read for an order payment; otherwise
					// interest_time_str keeps its earlier value.
					if (orderId != null) {
						interest_time_str = ((JSONObject) rejs.get("data"))
								.optString("interest_time_str");

					}
					String rechargeOuterTradeNo = rejs.getJSONObject("data")
							.getString("rechargeOuterTradeNo");
					Bundle bundle = new Bundle();
					bundle.putBoolean("STATUS", true);
					bundle.putString("ORDERID", orderId);
					bundle.putString("tradeNo", rechargeOuterTradeNo);
					if (money != null) {
						dismissProgressDialog();
						bundle.putString("pay_status", "1");
						bundle.putString("amount", amount);
						bundle.putString("product_name", product_name);
						bundle.putString("interest_time_str", interest_time_str);
						bundle.putString("rechargeOuterTradeNo",
								rechargeOuterTradeNo);
						bundle.putString("deductible_value", deductible_value);
						bundle.putString("isTransfer", isTransfer);
						GenericFragmentActivity.start(getActivity(),
								QedPayResultFragment.class, bundle);
						getActivity().finish();
					} else {
						dismissProgressDialog();
						bundle.putString(
								"amount",
								binding.credit.getEditableText().toString());
						bundle.putString("rechargeOuterTradeNo",
								rechargeOuterTradeNo);

						GenericFragmentActivity.start(getActivity(),
								AssetRechargeStuatsfragment.class, bundle);
						getActivity().finish();
					}

				} catch (JSONException e) {
					e.printStackTrace();
					dismissProgressDialog();
				}
			}

			@Override
			public void httpCallBackOnFail(Object result) {
				dismissProgressDialog();
				JSONObject jsonObject = (JSONObject) result;
				Utils.showLoginOutDialog(jsonObject, getActivity(),
						NAME_OR_FRAGMENT_ERROR, AssetReChargeFragment.this);

			}

		}, userId, amount_money, binding.cardPhoneCode.getEditableText()
				.toString(), token, orderId, paylist.getOut_trade_no(), paylist
				.getTicket());

	}

	/**
	 * Tag passed with the error and login-out dialogs raised from this fragment.
	 */
	private static final String NAME_OR_FRAGMENT_ERROR = "fragment error";

	/**
	 * Returns true when the amount field is non-empty; otherwise shows a single-button dialog
	 * asking for the amount.
	 */
	private boolean isSendMsg() {
		boolean isbool = false;
		if (StringUtils.isEmpty(binding.credit.getText().toString())) {
			QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
					QedDialogType.SINGLE, NAME_OR_FRAGMENT_ERROR);
			builder.setBackable(false).setSpaceable(false).setDialogContext("请输入充值金额");
			QedDialogManager.showDialogFragment(getFragmentManager(),
					builder.creat(), this, (BaseFragmentActivity) getActivity());
			isbool = false;
		} else {
			isbool = true;
		}
		return isbool;
	}

	/**
	 * Checks the amount first and the SMS code second, showing one dialog for the first empty
	 * field and returning false.
	 */
	private boolean isClicKValue() {
		boolean isbool = false;

		if (StringUtils.isEmpty(binding.credit.getText().toString())) {
			QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
					QedDialogType.SINGLE, NAME_OR_FRAGMENT_ERROR);
			builder.setBackable(false).setSpaceable(false).setDialogContext("请输入充值金额");
			QedDialogManager.showDialogFragment(getFragmentManager(),
					builder.creat(), this, (BaseFragmentActivity) getActivity());
			isbool = false;
		} else if (StringUtils.isEmpty(binding.cardPhoneCode.getEditableText()
				.toString())) {
			QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
					QedDialogType.SINGLE, NAME_OR_FRAGMENT_ERROR);
			builder.setBackable(false).setSpaceable(false).setDialogContext("请输入验证码");
			QedDialogManager.showDialogFragment(getFragmentManager(),
					builder.creat(), this, (BaseFragmentActivity) getActivity());
			isbool = false;
		} else {
			isbool = true;
		}
		return isbool;
	}

	/**
	 * Posts one message per second with values MAX_TIME down to 0, so 61 ticks, about 61 seconds;
	 * an interrupt during sleep ends it.
	 */
	class SendCodeTimeThread implements Runnable {
		private int second = MAX_TIME;

		@Override
		public void run() {
			while (second >= 0) {
				try {
					Thread.sleep(1000);
					Message msg = handler.obtainMessage();
					Bundle arg = new Bundle();
					// The value is posted before the decrement, so the first tick shows 60 and the
					// last shows 0.
					arg.putInt("verify_code", second--);
					msg.setData(arg);
					msg.what = 1;
					handler.sendMessage(msg);
				} catch (InterruptedException e) {
					e.printStackTrace();
					return;
				}

			}
		}
	}

	/**
	 * Created without a looper argument, so it handles messages on the thread that builds the
	 * fragment; only what == 1 updates the code button.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				int second = msg.getData().getInt("verify_code");
				binding.getcode.setText(second + "秒");
				// At zero the button is enabled again and its label asks for the code to be
				// requested again.
				if (second <= 0) {
					binding.getcode.setClickable(true);
					binding.getcode.setEnabled(true);
					binding.getcode.setText("重新获取验证码");
				}
			} else if (msg.what == 2) {

			}
		}

	};

	/**
	 * Fetches the user's cards; on success it keeps the first one, asks for that bank's notice and
	 * builds the view, so the screen is set up only after this returns.
	 */
	private void queryBankCard() {

		// This local user comes from Utils and hides the user field that was loaded from UserDao.
		User user = Utils.getUserInfo(getActivity());
		String user_account_tid = user.getUser_account_tid();
		String user_id = user.getId();
		String token = Utils.getToken(getActivity());

		httpRequestUtils.querybankInfo(user_account_tid, token, user_id, false,
				new HttpRequestUtils.HttpCallBack() {

					@Override
					public void httpCallBackOnSuccess(Object result) {
						SinaBankInfoList sinaBankInfolist = (SinaBankInfoList) result;
						sinaBankInfo = sinaBankInfolist.getData().get(0);
						binding.setSinabankinfo(sinaBankInfo);
						getBankMessage(sinaBankInfo.getBank_char_code());
						initView();

					}

					@Override
					public void httpCallBackOnFail(Object result) {
						dismissProgressDialog();
						JSONObject jsonObject = (JSONObject) result;
						Utils.showLoginOutDialog(jsonObject, getActivity(),
								NAME_OR_FRAGMENT_ERROR,
								AssetReChargeFragment.this);

					}
				});
	}

	/**
	 * Opens card management with the current card; declared public for the layout's click binding.
	 */
	public void btn_bank_replace_Click(View view) {

		if (!Utils.isFastDoubleClick()) {
			Bundle bundle = new Bundle();
			bundle.putSerializable("SINABANKINFO", sinaBankInfo);
			UIHelper.showAssetSinaBankMannerger(getActivity(), bundle);
		}

	}

	/**
	 * Opens the remittance transfer screen; declared public for the layout's click binding.
	 */
	public void remittance_transfer_Click(View view) {

		if (!Utils.isFastDoubleClick()) {

			UIHelper.showRemittance_SransferFragment(getActivity(),
					new Bundle());
		}

	}

	@Override
	public void onDestroy() {
		// Interrupting ends the countdown loop, and clearing the handler drops ticks already
		// queued, so no message touches the view after destroy.
		if (sendCodeThread != null) {
			sendCodeThread.interrupt();
		}
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();

		// Runs on every resume, so the card and view are reloaded after returning from card
		// management or another screen.
		if (Utils.getUserInfo(getActivity()) != null) {
			queryBankCard();
		} else {
			Utils.showLoginOutDialog(getActivity());
		}

	}

	/**
	 * Fetches the notice for the given bank; dismisses the progress dialog opened in onCreate and
	 * shows the notice text unless it is empty.
	 */
	public void getBankMessage(String bank_char_code) {

		httpRequestUtils.queryBankNoticeDate(new HttpRequestUtils.HttpCallBack() {

			@Override
			public void httpCallBackOnSuccess(Object result) {

				JSONObject js = (JSONObject) result;
				dismissProgressDialog();
				LogUtil.d("jsString:" + js.toString());

				try {
					// An empty notice hides the banner; a JSON error leaves isError unchanged and
					// unbound.
					if (js.getJSONObject("data").getString("notice_txt")
							.equals("")) {
						isError.set(false);
					} else {
						isError.set(true);
						binding.bankMessage.setText(js.getJSONObject("data")
								.getString("notice_txt"));

						binding.deleteMessage
								.setOnClickListener(new View.OnClickListener() {

									@Override
									public void onClick(View v) {
										// The close button only hides the banner by clearing the
										// bound flag.
										isError.set(false);

									}
								});

					}
					binding.setIsError(isError);
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

			@Override
			public void httpCallBackOnFail(Object result) {
				dismissProgressDialog();

			}
		}, bank_char_code);

	}

}
