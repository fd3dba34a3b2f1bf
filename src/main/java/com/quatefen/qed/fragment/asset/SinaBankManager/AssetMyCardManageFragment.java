/*
 * Shows the user's bound bank card and lets them bind, unbind or browse supported banks. Each
 * onResume clears the local copy and queries the server; a successful reply is stored in
 * responseList and posted to the handler, which caches the verification flag, copies the reply
 * into list and switches between the card panel and the bind panel. Unbinding sends the first
 * card's id, clears cached bank keys and queries again, so the same handler redraws the screen.
 * The navigation bar's right text fetches the bank-type list and opens a selector with parallel
 * per-bank lists.
 */
package com.quatefen.qed.fragment.asset.SinaBankManager;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.objsp.framework.ioc.view.annotation.event.OnClick;
import com.quatefen.qed.R;
import com.quatefen.qed.base.QedBaseActivity;
import com.quatefen.qed.base.activity.GenericFragmentActivity;
import com.quatefen.qed.base.dialog.AlertDialog;
import com.quatefen.qed.cache.CacheKeyEnum;
import com.quatefen.qed.common.BusinessController;
import com.quatefen.qed.fragment.QedBaseFragment;
import com.quatefen.qed.fragment.asset.SinaBankManager.CityAndBranch.SinaBankTypeSeleor;
import com.quatefen.qed.http.ErrorResponseModel;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.IHttpSenderCallBack;
import com.quatefen.qed.manager.QedDialogManager;
import com.quatefen.qed.model.QedDialogType;
import com.quatefen.qed.model.exchange.QedDialogExchangeModel;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.widget.NavigationLayout;
import com.quatefen.qed.widget.dialog.DialogHelper;

import common.business.user.UserBankInfo;
import common.business.user.UserBankInfoList;

import java.util.ArrayList;
import java.util.List;

import qed.business.sina.model.SinaBankTypeInfoResonseList;

/**
 * 银行卡管理
 */
public class AssetMyCardManageFragment extends QedBaseFragment {
	/** 空的名称。 */
	protected static final String NAME_FRAGMENT = null;
	private TextView tv_bankcard;
	private TextView tv_bank_card_stuats;
	private ImageView img_card;
	private TextView bank_card;
	private TextView goCharge;
	/**
	 * Latest card list from the server; the handler reads its first entry directly.
	 */
	private List<UserBankInfo> responseList;
	private String path;
	private View  mBankName;
	private TextView  mUserName;
	private boolean title_color;
	@InjectView(R.id.card_item)
	private View card_item;
	@InjectView(R.id.bondCard)
	private LinearLayout bondCard;
	@InjectView(R.id.card_edit)
	private Button btn_edit;
	@InjectView(R.id.one_time_limit_money)
    private TextView one_time_limit_money;
	@InjectView(R.id.one_day_limit_money)
    private TextView one_day_limit_money;
	@InjectView(R.id.ra_one_time_limit_money)
	private RelativeLayout ra_one_time_limit_money;
	@InjectView(R.id.ra_one_day_limit_money)
	private RelativeLayout ra_one_day_limit_money;
	@InjectView(R.id.recharege_tip1)
	private TextView recharege_tip1;
	@InjectView(R.id.recharege_tip)
	private TextView recharege_tip; 
	/**
	 * Message code posted by queryBankCard; it must equal the handler's case 0.
	 */
	private static int GETBANKTYPE_ID = 0;
	/**
	 * Copy of responseList that the unbind dialog and deleteBankCard read; it is cleared in
	 * onResume and after an unbind.
	 */
	private List<UserBankInfo> list = new ArrayList<UserBankInfo>();
	/**
	 * A Handler built without a Looper is bound to the Looper of the thread that creates the
	 * fragment, so view updates posted from the query callback run there.
	 */
	Handler handler=new Handler(){
		@Override
		@SuppressLint("NewApi")
		public void handleMessage(Message message){
			super.handleMessage(message);
			switch(message.what){
			case 0:
		               // The cached verification flag is replaced with the first card's value; the
		               // bind-panel click listener below reads it back from the cache.
		               BusinessController.removeAttribute(CacheKeyEnum.is_verified);
		               BusinessController.setAttribute(CacheKeyEnum.is_verified, responseList.get(0).is_verified);
					   list.clear();
					   list.addAll(responseList);
					   // The masking call receives arguments 1 and 1, for example a
					   // three-character name yields replaceToXing(name, 1, 1).
					   String userName = BusinessController.getAttribute(CacheKeyEnum.real_name);
						mUserName.setText(UtilTool.replaceToXing(userName, 1, 1));
						if(list.size()>0)  {
							// "N" shows the bind panel and the recharge tip and hides the limits;
							// any other value shows the card panel with the bank name, the number,
							// the icon and the two limits.
							if(responseList.get(0).is_verified.equals("N")){ 
								bondCard.setVisibility((LinearLayout.VISIBLE));
								card_item.setVisibility(View.GONE);
								recharege_tip1.setVisibility(View.GONE);
								recharege_tip.setVisibility(View.VISIBLE);
								ra_one_time_limit_money.setVisibility(View.GONE);
								ra_one_day_limit_money.setVisibility(View.GONE);
							}else{
								bondCard.setVisibility(View.GONE);
	               			    card_item.setVisibility(View.VISIBLE);
								card_item.setVisibility(View.VISIBLE);
								btn_edit.setVisibility(View.VISIBLE);
								recharege_tip.setVisibility(View.GONE);
								recharege_tip1.setVisibility(View.VISIBLE);
								ra_one_time_limit_money.setVisibility(View.VISIBLE);
								ra_one_day_limit_money.setVisibility(View.VISIBLE);
								tv_bankcard.setText(responseList.get(0).bank_name);
								// For a 19-character account_info the arguments are 5 and 15; the
								// result is then passed through fillBankNumSpeaceStr.
								bank_card.setText(UtilTool.fillBankNumSpeaceStr(UtilTool.replaceToXing(
										responseList.get(0).account_info, 5,
												responseList.get(0).account_info.length() - 4)));
								// The code from DrawableBank_IC goes through UtilTool.toInteger
								// and is matched against the ids in getDrawable; an id it lacks
								// gets the default icon.
								img_card.setBackground(getDrawable(UtilTool.toInteger(DrawableBank_IC(responseList.get(0).bank_char_code))));
								one_time_limit_money.setText(responseList.get(0).one_time_limit_money);
								one_day_limit_money.setText(responseList.get(0).one_day_limit_money);
							}
						}else{
							// An empty reply only shows the bind panel and leaves the other views
							// as they were.
							bondCard.setVisibility(View.VISIBLE);
						}
	             	   // The listener is set again on every redraw, replacing the previous one.
	             	   bondCard.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View arg0) {
							// With no network the user is offered the Wi-Fi settings screen and no
							// page opens.
							if (UtilTool.checkNetworkState(getActivity()) == false) {
								DialogHelper.showDialog(getActivity(), "连接不到网络,请打开网络", "确认", "取消",
										new OnClickListener() {
													public void onClick(View arg0) {
														Intent intent = new Intent(
																Settings.ACTION_WIFI_SETTINGS);
														startActivity(intent);
													}
												}, null);
							} else {
								if(BusinessController.getAttribute(
										CacheKeyEnum.is_verified).equals("N")){
									// An unverified card with a real bank name pre-fills the
									// add-card page with its name, number and code; in every other
									// case the page opens with an empty bundle.
									if (responseList.get(0) != null && !responseList.get(0).bank_name.equals("null")) {
										Bundle b = new Bundle();
										b.putString("BANK_NAME", list.get(0).bank_name);
										b.putString("ACCOUNT_INFO",list.get(0).account_info);
										b.putString("BANK_CHAR_CODE",list.get(0).bank_char_code);
										GenericFragmentActivity.start(getActivity(),
												AssetAddBankCardFragment.class, b);
									} else {
										Bundle b = new Bundle();
										GenericFragmentActivity.start(getActivity(),
												AssetAddBankCardFragment.class, b);
									}			
								}else{
									 	Bundle b = new Bundle();
										GenericFragmentActivity.start(getActivity(),
												AssetAddBankCardFragment.class, b);
								}
								
							}
						}

	             	   });
				break;
			}
		}
		};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		path = "http://native.app.example/3.6.1";
		// getArguments() must be non-null here, so the fragment has to be started with an
		// arguments bundle.
		title_color = getArguments().getBoolean("TITLE_COLOR");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.asset_my_card_manage, null);
		// Fills the @InjectView fields from rootView; card_item must be injected before the
		// findViewById calls below.
		IOCView.injectView(this, rootView);
		final NavigationLayout navigationLayout = (NavigationLayout) rootView.findViewById(R.id.navigation);
		navigationLayout.setBackgroundColor(getResources().getColor(R.color.C10_RGB95_171_241));
		navigationLayout.setLeftClick(new OnClickListener() {
			@Override
			public void onClick(View v) {
				sendKeyBackEvent();
			}
		});
		navigationLayout.setTitle("银行卡管理");
		navigationLayout.showRightText(true);
		navigationLayout.setRightText("支持银行");
		navigationLayout.setRightClick(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The progress dialog is closed in both callbacks of getBankType.
				showProgressDialog("");
				getBankType();
			}
		});
		// These views live inside card_item, so they are looked up there rather than in rootView.
		img_card = (ImageView) card_item.findViewById(R.id.img_card);
		tv_bankcard = (TextView) card_item.findViewById(R.id.tv_bankcard);
		tv_bank_card_stuats = (TextView) card_item
				.findViewById(R.id.tv_bank_card_stuats);
		bank_card = (TextView) card_item.findViewById(R.id.bank_card);
	    mUserName=(TextView) card_item.findViewById(R.id.user_name);
		return rootView;
	}

	@OnClick(R.id.card_edit)
	public void card_editClick(View v) {
		new AlertDialog(getActivity())
				.builder()
				.setTitle("解除绑定")
				.setMsg("是否解绑选定的银行卡？")
				.HideEditText()
				.setCancelable(false)
				.setPositiveButton("确认", new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Ignores rapid repeat taps. It also needs a non-empty list, because
						// deleteBankCard reads list.get(0).
						if (!UtilTool.isFastDoubleClick() && !list.isEmpty()) {
							showProgressDialog("");
							deleteBankCard(0);
						}
					}
				}).setNegativeButton("取 消", new OnClickListener() {
					@Override
					public void onClick(View v) {

					}
				}).show();
	}
	@Override
	public void onResume() {
		// Clearing before the query keeps the unbind action disabled until a new reply fills list
		// again.
		list.clear();
		queryBankCard();
		super.onResume();
	}

	/**
	 * 
	 * 查询银行卡信息
	 */
	private void queryBankCard() {
		IHttpSenderCallBack<UserBankInfoList> callback = new IHttpSenderCallBack<UserBankInfoList>() {
			@Override
			@SuppressLint("NewApi")
			public void onSuccess(UserBankInfoList result) {
				// Only code "0" with non-empty data updates the screen; other replies leave the
				// views unchanged.
				if (result != null&& "0".equals(result.code)) {
				   	if(!UtilTool.isExtNull(result.data)){
						  responseList = result.data;
						  handler.sendEmptyMessage(GETBANKTYPE_ID);
				   	 }
				}
			}
			@Override
			public void onFail(ErrorResponseModel model) {
				// A failure is reported only when the network check fails; other failures pass
				// silently.
				if (UtilTool.checkNetworkState(getActivity()) == false) {
					 DialogHelper.showDialog(getActivity(), "连接不到网络,请打开网络", "确认", "取消", new OnClickListener() {
						 public void onClick(View arg0) {
							 Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
							 startActivity(intent);
							}
						}, null);
				}
			}
		};
		// Token, account id and user id come from the session cache and are sent with the
		// "withdraw" query.
		String token = BusinessController.getAttribute(CacheKeyEnum.token);
		String id = BusinessController.getAttribute(CacheKeyEnum.user_account_tid);
		String uid = BusinessController.getAttribute(CacheKeyEnum.user_id);
		ModuleManager.getQedSender().queryUserBankInfo(callback, "bankinfoCtr",
				"query", "callback",token, id,"withdraw",uid);
	}

	/**
	 * 
	 * 查询银行卡列表
	 */
	private void getBankType() {
		IHttpSenderCallBack<SinaBankTypeInfoResonseList> callback = new IHttpSenderCallBack<SinaBankTypeInfoResonseList>() {
			@Override
			public void onSuccess(SinaBankTypeInfoResonseList result) {
				// Six lists filled in step, so index i in each describes the same bank; a reply
				// with 3 banks gives six lists of 3.
				ArrayList<String> bank_name = new ArrayList<String>();
				ArrayList<String> bank_char_code = new ArrayList<String>();
				ArrayList<String> first_time_limit_money = new ArrayList<String>();
				ArrayList<String> one_day_limit_money = new ArrayList<String>();
				ArrayList<String> one_time_limit_money = new ArrayList<String>();
				ArrayList<Integer> bank_img = new ArrayList<Integer>();
				// Dismissed here for any reply, and on failure in onFail.
				dismissProgressDialog();
				// A reply with a code other than "0" closes the progress dialog and opens nothing.
				if (result != null && "0".equals(result.code)) {
					for (int i = 0; i < result.data.size(); i++) {
						bank_img.add(DrawableBank_IC(result.data.get(i).bank_char_code));
						bank_name.add(result.data.get(i).bank_name);
						bank_char_code.add(result.data.get(i).bank_char_code);
						first_time_limit_money.add(result.data.get(i).first_time_limit_money);
						one_day_limit_money.add(result.data.get(i).one_day_limit_money);
						one_time_limit_money.add(result.data.get(i).one_time_limit_money);
					}
					Bundle b = new Bundle();
					b.putStringArrayList("BANK_NAME", bank_name);
					b.putStringArrayList("BANK_CHAR_CODE", bank_char_code);
					b.putStringArrayList("FIRST_TIME_LIMIT_MONEY", first_time_limit_money);
					b.putStringArrayList("ONE_DAY_LIMIT_MONEY", one_day_limit_money);
					b.putStringArrayList("ONE_TIME_LIMIT_MONEY", one_time_limit_money);
					b.putIntegerArrayList("BANK_IMG", bank_img);
					// Added to the bundle together with the lists before the bank-type selector
					// page is opened.
					b.putBoolean("ISSELECT", false);
					b.putStringArrayList("BANK_CHAR_CODE", bank_char_code);
					GenericFragmentActivity.start(getActivity(), SinaBankTypeSeleor.class, b);
				}
			}
			@Override
			public void onFail(ErrorResponseModel model) {
				dismissProgressDialog();
			}
		};
		ModuleManager.getQedSender().query_BankType(callback, "bankinfoCtr", "queryBankclass", "callback");
	}

	/**
	 * 
	 * 删除绑定的银行卡
	 */
	public void deleteBankCard(int i) {
		IHttpSenderCallBack<UserBankInfoList> callback = new IHttpSenderCallBack<UserBankInfoList>() {
			@Override
			public void onSuccess(UserBankInfoList result) {
				// Closed before checking the result, so every reply to the unbind request
				// dismisses it.
				dismissProgressDialog();
				if (result != null && "0".equals(result.code)) {
					// Hides the card panel at once. It then clears the local list and cached bank
					// keys and queries again, so the handler redraws from fresh data.
					btn_edit.setVisibility(View.GONE);
					card_item.setVisibility(View.GONE);
					bondCard.setVisibility(View.VISIBLE);
					list.clear();
					deleteBanKBusinner();
					queryBankCard();
				}
			}
			@Override
			public void onFail(ErrorResponseModel model) {
				dismissProgressDialog();
				if (UtilTool.checkNetworkState(getActivity()) == false) {
					DialogHelper.showDialog(getActivity(), "连接不到网络,请打开网络", "确认",
							"取消", new OnClickListener() {
						 public void onClick(View arg0) {
							 Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
							 startActivity(intent);
						 }
					 }, null);
				} else {
					// When the network is up, the server's message model.msg is shown in a
					// single-button dialog that cannot be closed with back or by touching outside
					// it.
					QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE,NAME_FRAGMENT);
					builder.setBackable(false).setSpaceable(false).setDialogContext(model.msg);
					QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(),AssetMyCardManageFragment.this,(QedBaseActivity)getActivity());
				}
			}
		};
		String token = BusinessController.getAttribute(CacheKeyEnum.token);
		String user_id = BusinessController.getAttribute(CacheKeyEnum.user_id);
		// i must index an existing entry of list; the only caller passes 0.
		String id = list.get(i).id;
		ModuleManager.getQedSender().deleteUserBankInfo(callback, "bankinfoCtr", "unbindingBankCard", 
								token, "callback", user_id, id);
	}

	/**
	 *
	 * 删除绑定银行卡本地缓存信息
	 */
	private void deleteBanKBusinner() {
		// Removes every cached value tied to the bound card, including its branch, location and
		// ticket, so later pages do not reuse the unbound card's data.
		BusinessController.removeAttribute(CacheKeyEnum.Bank_Char_Code);
		BusinessController.removeAttribute(CacheKeyEnum.BankName);
		BusinessController.removeAttribute(CacheKeyEnum.city);
		BusinessController.removeAttribute(CacheKeyEnum.province);
		BusinessController.removeAttribute(CacheKeyEnum.Adress);
		BusinessController.removeAttribute(CacheKeyEnum.Sub_Brach);
		BusinessController.removeAttribute(CacheKeyEnum.ticket);
	}

	/**
	 * 
	 * 根据银行编号获取银行图标
	 */
	public Drawable getDrawable(int drawabrId) {
		// qed_asset6 is the fallback for any id not listed below; for example 100574 returns
		// bank_js and 999 returns qed_asset6.
		Drawable drawable = getActivity().getResources().getDrawable(R.drawable.qed_asset6);
		switch (drawabrId) {
		case 100573:
			drawable = getActivity().getResources().getDrawable(R.drawable.bank_zg);
			break;
		case 100574:
			drawable = getActivity().getResources().getDrawable(R.drawable.bank_js);
			break;
		case 100575:
			drawable = getActivity().getResources().getDrawable(R.drawable.bank_zgyzcx);
			break;
		case 100572:
			drawable = getActivity().getResources().getDrawable(R.drawable.bank_ny);
			break;
		case 100585:
			drawable = getActivity().getResources().getDrawable(R.drawable.bank_gd);
			break;
		case 100584:
			drawable = getActivity().getResources().getDrawable(R.drawable.bank_zx);
			break;
		case 100583:
			drawable = getActivity().getResources().getDrawable(R.drawable.bank_ms);
			break;
		case 100582:
			drawable = getActivity().getResources().getDrawable(R.drawable.bank_gf);
			break;
		case 100581:
			drawable = getActivity().getResources().getDrawable(R.drawable.bank_hx);
			break;
		case 100580:
			drawable = getActivity().getResources().getDrawable(R.drawable.bank_xy);
			break;
		case 100579:
			drawable = getActivity().getResources().getDrawable(R.drawable.bank_pf);
			break;
		case 100578:
			drawable = getActivity().getResources().getDrawable(R.drawable.bank_zs);
			break;
		case 100589:
			drawable = getActivity().getResources().getDrawable(R.drawable.bank_pan);
			break;
		case 100594:
			drawable = getActivity().getResources().getDrawable(R.drawable.bank_sh);
			break;
		case 100552:
			drawable = getActivity().getResources().getDrawable(R.drawable.bank_gs);
			break;
		}
		return drawable;
		}
}
