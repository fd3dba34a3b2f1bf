/*
 * Collects what is needed to add a bank card (bank, city, branch, card number and reserved phone)
 * and submits it as an "add" request. Choices made on separate selector screens come back through
 * the BusinessController attribute cache, which onResume reads each time this screen returns to
 * the foreground. The lookups therefore build on each other: bank type first, then province list
 * filtered by bank, then branches filtered by bank and city. Each click handler debounces, checks
 * the network and validates before any request. A successful submit stores the returned ticket in
 * the cache and replaces this screen with AssetBindingBankcards, passing the card number and
 * phone.
 */
package com.quatefen.qed.fragment.asset.SinaBankManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.objsp.framework.ioc.view.annotation.event.OnClick;
import com.quatefen.qed.R;
import com.quatefen.qed.base.QedBaseActivity;
import com.quatefen.qed.base.activity.GenericFragmentActivity;
import com.quatefen.qed.cache.CacheKeyEnum;
import com.quatefen.qed.cache.SessionCache;
import com.quatefen.qed.common.BusinessController;
import com.quatefen.qed.fragment.QedBaseFragment;
import com.quatefen.qed.fragment.asset.SinaBankManager.CityAndBranch.SinaBankTypeSeleor;
import com.quatefen.qed.fragment.asset.SinaBankManager.CityAndBranch.SinaBranchSelector;
import com.quatefen.qed.fragment.asset.SinaBankManager.CityAndBranch.SinaCitySeletor;
import com.quatefen.qed.http.ErrorResponseModel;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.IHttpSenderCallBack;
import com.quatefen.qed.manager.QedDialogManager;
import com.quatefen.qed.model.QedDialogType;
import com.quatefen.qed.model.exchange.QedDialogExchangeModel.QedDialogExchangeModelBuilder;
import com.quatefen.qed.util.LogUtil;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.widget.NavigationLayout;
import com.quatefen.qed.widget.dialog.DialogHelper;

import common.business.user.UserBankInfo;

import java.util.ArrayList;
import java.util.List;

import qed.business.sina.model.SinaBankTypeInfoResonseList;
import qed.business.sina.model.SinaCityInfoResponseList;
import qed.business.sina.model.SinaSendMsgResponseList;
import qed.business.sina.model.SinaSubbranchInfoResponseList;

public class AssetAddBankCardFragment extends QedBaseFragment {

	private static String path;

	/**
	 * Passed as the second constructor argument of every single-button dialog builder in this
	 * fragment.
	 */
	private static final String NAME_FRAGMENT = "fragment error";

	@InjectView(R.id.bank_select)
	private LinearLayout select_bank;

	@InjectView(R.id.bank_city_select)
	private LinearLayout bank_city_select;

	@InjectView(R.id.bankfiliale_select)
	private LinearLayout bankfiliale_select;

	@InjectView(R.id.card_number)
	private EditText cardnum;

	@InjectView(R.id.cardnum_confirm)
	private TextView cardnum_confirm;

	@InjectView(R.id.card_phone_number)
	private EditText card_phone_number;

	@InjectView(R.id.bankcard_commit)
	private Button btn_commit;

	@InjectView(R.id.card_username)
	private TextView username;

	@InjectView(R.id.card_idcard)
	private TextView idcard;

	@InjectView(R.id.bankname)
	private TextView bankname;

	@InjectView(R.id.cityname)
	private TextView cityname;

	@InjectView(R.id.card_bankfiliale)
	private TextView card_bankfiliale;

	/**
	 * Request code matched in onActivityResult; an OK result with this code carries a bank name
	 * under the extra "H5_COMMON_STR".
	 */
	public static final int RECHARGE_TO_H5 = 0x001;

	/**
	 * Filled in onCreate from the session's user info when that data is present, otherwise stays
	 * the empty string.
	 */
	private String mUserType = "";
	private List<UserBankInfo> bank = new ArrayList<UserBankInfo>();

	/**
	 * Bank name received in the fragment arguments; onResume falls back to it when the cache holds
	 * no bank name.
	 */
	private String bankName1;
	/**
	 * Bank code received in the arguments; send_Msg uses it only when the cache has no
	 * Bank_Char_Code, and then also writes it to the cache.
	 */
	private String bank_char_code;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// User info data can be null, for example before it has loaded, so the user type is read
		// only when it exists.
		if (SessionCache.getInstance().getUserInfoResponse().data != null) {
			this.mUserType = SessionCache.getInstance().getUserInfoResponse().data.user_type_id;
		}
		path = "http://native.app.example/3.6.1";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.qed_add_bankcard, null);
		// Fills the @InjectView fields from root; every field access below depends on this running
		// first.
		IOCView.injectView(this, root);

		NavigationLayout navigation = (NavigationLayout) root
				.findViewById(R.id.navigation);
		navigation.setLeftClick(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				sendKeyBackEvent();
			}
		});
		// The fragment must be started with arguments, since the bundle is read without a null
		// check; BANK_NAME, ACCOUNT_INFO and BANK_CHAR_CODE are each optional keys.
		Bundle bundle = new Bundle();
		bundle = this.getArguments();
		bankName1 = bundle.getString("BANK_NAME");
		// A prefilled bank name also means a prefilled card number, shown in spaced groups by
		// fillBankNumSpeaceStr.
		if (bankName1 != null) {
			bankname.setText(bankName1);
			cardnum.setText(UtilTool.fillBankNumSpeaceStr(bundle.getString("ACCOUNT_INFO")));
		}
		bank_char_code = bundle.getString("BANK_CHAR_CODE");
		// Spacing is applied while typing, which is why send_Msg strips spaces with
		// replaceAllSpace before sending the number.
		UtilTool.fillBankNumSpeace(cardnum);//添加银行卡的空格
		String userName = BusinessController.getAttribute(CacheKeyEnum.real_name);
		username.setText(UtilTool.replaceToXing(userName,1,1));
		String IDStr = BusinessController.getAttribute(CacheKeyEnum.identity_card);
		// The masking indices are 7 and length minus 4, so an 18-character number gives 7 and 14;
		// the cached identity card must not be null or length() throws.
		idcard.setText(UtilTool.replaceToXing(IDStr,7,IDStr.length()-4));
		return root;
	}

	/**
	 * 选择银行类型
	 * @param v
	 */
	@OnClick(R.id.bank_select)
	public void bank_selectClick(View v){
		// The bank-type list is the first step, so unlike the other handlers no prior selection is
		// validated here.
		if(!UtilTool.isFastDoubleClick()){//防止多次点击
			// When offline only a dialog is shown; its confirm button opens the system Wi-Fi
			// settings and no request is sent.
			if(!UtilTool.checkNetworkState(getActivity())){
				DialogHelper.showDialog(getActivity(), "连接不到网络,请打开网络",
						"确认", "取消", new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						//跳转到系统的网络设置界面
						Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
						startActivity(intent);
					}
				}, null);
			}else{
				getBankType();
			}
		}
	}

	/**
	 * 添加银行卡
	 * @param v
	 */
	@OnClick(R.id.bankcard_commit)
	public void bankcard_commitClick(View v){
		// Submits the card after the same debounce and network check as the selector handlers.
		if(!UtilTool.isFastDoubleClick()){//防止多次点击
			if(!UtilTool.checkNetworkState(getActivity())){
				DialogHelper.showDialog(getActivity(), "连接不到网络,请打开网络",
						"确认", "取消", new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						//跳转到系统的网络设置界面
						Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
						startActivity(intent);
					}
				}, null);
			}else{
				// isClickValue shows its own dialog on failure; the progress dialog is shown only
				// once validation passes, and every send_Msg callback path dismisses it.
				if(isClickValue()){
					showProgressDialog("");
					send_Msg();
				}
			}
		}
	}

	/**
	 * The province query is filtered by the bank name, so a bank must be chosen before the city
	 * list is fetched.
	 */
	@OnClick(R.id.bank_city_select)
	public void bank_city_select(View v){
		if(!UtilTool.isFastDoubleClick()){//防止多次点击
			if(!UtilTool.checkNetworkState(getActivity())){
				DialogHelper.showDialog(getActivity(), "连接不到网络,请打开网络",
						"确认", "取消", new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						//跳转到系统的网络设置界面
						Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
						startActivity(intent);
					}
				}, null);
			}else{
				if(isCitySelect()){
					getProvinceData();
				}
			}
		}
	}

	/**
	 * The branch query needs both bank name and city, so both are validated before it is sent.
	 */
	@OnClick(R.id.bankfiliale_select)
	public void bankfiliale_selectCLick(View v){
		if(!UtilTool.isFastDoubleClick()){//防止多次点击
			if(!UtilTool.checkNetworkState(getActivity())){
				DialogHelper.showDialog(getActivity(), "连接不到网络,请打开网络",
						"确认", "取消", new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						//跳转到系统的网络设置界面
						Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
						startActivity(intent);
					}
				}, null);
			}else{
				if(isSelectClickValue()){
					getsub_branch();
				}
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		LogUtil.d("AssetAddBankCardFragment---onActivityResult:" + requestCode + "," + resultCode);
		// Non-OK results go to the superclass; OK results with any other request code are ignored.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case RECHARGE_TO_H5:
				String bankName = data.getStringExtra("H5_COMMON_STR");
				bankname.setText(bankName + "");
				break;
			default:
				break;
			}
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * 获得省份城市列表数据
	 */
	private void getProvinceData() {
		// On a response with code "0", the province of each entry is collected in response order
		// and passed, with the current bank name, to the city selector. A null response or other
		// code opens nothing and shows nothing.
		IHttpSenderCallBack<SinaCityInfoResponseList> callBack=new IHttpSenderCallBack<SinaCityInfoResponseList>(){
			@Override
			public void onSuccess(SinaCityInfoResponseList t) {
				ArrayList<String> list = new ArrayList<String>();
				if(t!=null && "0".equals(t.code)){
					for(int i = 0;i < t.data.size();i++){
						list.add(t.data.get(i).province);
						LogUtil.d(t.data.get(i)+"");
					}
					Bundle bundle = new Bundle();
					bundle.putStringArrayList("CITY_INFO", list);
					bundle.putString("BANK_NAME", bankName);
					GenericFragmentActivity.start(getActivity(), SinaCitySeletor.class, bundle);
				}
			}
			@Override
			public void onFail(ErrorResponseModel model) {
				QedDialogExchangeModelBuilder builder = new QedDialogExchangeModelBuilder(QedDialogType.SINGLE,NAME_FRAGMENT);
				builder.setBackable(false).setSpaceable(false).setDialogContext(model.msg);
				QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(), AssetAddBankCardFragment.this,(QedBaseActivity)getActivity());
			}
		};

		// bankName here is the value onResume last read from the cache or from the arguments.
		ModuleManager.getQedSender().query_city(callBack, "bankinfoCtr", "queryCityInfo", "callback", "", "", bankName);
	}

	/**
	 * 获取银行类型表
	 */
	private void getBankType(){
		IHttpSenderCallBack<SinaBankTypeInfoResonseList> callBack= new IHttpSenderCallBack<SinaBankTypeInfoResonseList>() {
			@Override
			public void onSuccess(SinaBankTypeInfoResonseList t) {
				// Six parallel lists are filled in the same loop, so index i in every list
				// describes the same bank.
				ArrayList<String> bank_name = new ArrayList<String>();
				ArrayList<String> bank_char_code = new ArrayList<String>();
				ArrayList<String> first_time_limit_money = new ArrayList<String>();
				ArrayList<String> one_day_limit_money = new ArrayList<String>();
				ArrayList<String> one_time_limit_money = new ArrayList<String>();
				ArrayList<Integer> bank_img  = new ArrayList<Integer>();
				if(t!=null && "0".equals(t.code)){
					for(int i = 0;i < t.data.size();i++){
						// The icon resource is resolved from each bank's char code.
						bank_img.add(DrawableBank_IC(t.data.get(i).bank_char_code));
						bank_name.add(t.data.get(i).bank_name);
						bank_char_code.add(t.data.get(i).bank_char_code);
						first_time_limit_money.add(t.data.get(i).first_time_limit_money);
						one_day_limit_money.add(t.data.get(i).one_day_limit_money);
						one_time_limit_money.add(t.data.get(i).one_time_limit_money);
					}
					Bundle bundle = new Bundle();
					bundle.putStringArrayList("BANK_NAME", bank_name);
					bundle.putStringArrayList("BANK_CHAR_CODE", bank_char_code);
					bundle.putStringArrayList("FIRST_TIME_LIMIT_MONEY",first_time_limit_money);
					bundle.putStringArrayList("ONE_DAY_LIMIT_MONEY",one_day_limit_money);
					bundle.putStringArrayList("ONE_TIME_LIMIT_MONEY",one_time_limit_money);
					bundle.putIntegerArrayList("BANK_IMG", bank_img);
					// ISSELECT is set to true for the bank-type selector screen.
					bundle.putBoolean("ISSELECT", true);
					bundle.putStringArrayList("BANK_CHAR_CODE", bank_char_code);
					GenericFragmentActivity.start(getActivity(), SinaBankTypeSeleor.class, bundle);
				}
			}

			@Override
			public void onFail(ErrorResponseModel model) {
				QedDialogExchangeModelBuilder builder = new QedDialogExchangeModelBuilder(QedDialogType.SINGLE,NAME_FRAGMENT);
				builder.setBackable(false).setSpaceable(false).setDialogContext(model.msg);
				QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(), AssetAddBankCardFragment.this,(QedBaseActivity)getActivity());
			}
		};

		ModuleManager.getQedSender().query_BankType(callBack, "bankinfoCtr", "queryBankclass", "callback");
	}

	/**
	 * 查询分行
	 */
	private void getsub_branch(){
		IHttpSenderCallBack<SinaSubbranchInfoResponseList> callBack= new IHttpSenderCallBack<SinaSubbranchInfoResponseList>(){
			@Override
			public void onSuccess(SinaSubbranchInfoResponseList t) {
				// Branch names are collected in response order from a response with code "0";
				// other codes produce no screen and no dialog.
				ArrayList<String> list = new ArrayList<String>();
				if(t!=null && "0".equals(t.code)){
					for(int i = 0;i < t.data.size();i++){
						list.add(t.data.get(i).subbranch_name);
						LogUtil.d(t.data.get(i)+"");
					}
					// An empty branch list shows a dialog saying the chosen area has no branch
					// information instead of opening an empty selector.
					if(list.size() == 0){
						QedDialogExchangeModelBuilder bulider = new QedDialogExchangeModelBuilder(QedDialogType.SINGLE,NAME_FRAGMENT);
						bulider.setBackable(false).setSpaceable(false).setDialogContext("您选择的区域没有对应的支行信息！");
						QedDialogManager.showDialogFragment(getFragmentManager(), bulider.creat(), AssetAddBankCardFragment.this,(QedBaseActivity)getActivity());
					}else{
						Bundle bundle = new Bundle();
						bundle.putStringArrayList("SUB_BRANCH", list);
						GenericFragmentActivity.start(getActivity(), SinaBranchSelector.class, bundle);
					}
				}
			}
			@Override
			public void onFail(ErrorResponseModel model) {
			}
		};

		// bankName and bankCity both come from the cache reads in onResume.
		ModuleManager.getQedSender().query_Brech(callBack, "bankinfoCtr", "queryBankSubbranchInfo", "callback", bankName, bankCity);
	}

	/**
	 * 发送短信
	 */
	private void send_Msg(){
		IHttpSenderCallBack<SinaSendMsgResponseList> callBack = new IHttpSenderCallBack<SinaSendMsgResponseList>(){
			@Override
			public void onSuccess(SinaSendMsgResponseList t) {
				// Code "0" means success; the ticket is taken from the first data entry, so a
				// successful response is expected to hold at least one.
				if(t!=null && "0".equals(t.code)){
					dismissProgressDialog();
					String ticket = t.data.get(0).ticket;//交易唯一凭证（成功返回获得）
					// The ticket is cached so the next binding step can read it.
					BusinessController.setAttribute(CacheKeyEnum.ticket, ticket);//存入缓存
					Bundle bundle = new Bundle();
					// account_info and phoneno are fields assigned in send_Msg before the request,
					// so the callback sees the values that were submitted.
					bundle.putString("ACCOUNT_INFO", account_info);
					bundle.putString("PHONENO", phoneno);
					GenericFragmentActivity.start(getActivity(), AssetBindingBankcards.class, bundle);
					// Finishing here removes this screen, so back from the binding screen does not
					// return to it.
					getActivity().finish();
				}else{
					dismissProgressDialog();
					QedDialogExchangeModelBuilder builder = new QedDialogExchangeModelBuilder(QedDialogType.SINGLE,NAME_FRAGMENT);
					builder.setBackable(false).setSpaceable(false).setDialogContext("请求失败，请稍后重试");
					QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(), AssetAddBankCardFragment.this,(QedBaseActivity)getActivity());
				}
			}
			@Override
			public void onFail(ErrorResponseModel model) {
				QedDialogExchangeModelBuilder builder = new QedDialogExchangeModelBuilder(QedDialogType.SINGLE,NAME_FRAGMENT);
				builder.setBackable(false).setSpaceable(false).setDialogContext(model.msg);
				QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(), AssetAddBankCardFragment.this,(QedBaseActivity)getActivity());
				// The progress dialog is dismissed after the error dialog is shown.
				dismissProgressDialog();
			}
		};
		String token = BusinessController.getAttribute(CacheKeyEnum.token);
		String user_id = BusinessController.getAttribute(CacheKeyEnum.user_id);
		// Spaces from the formatted field are removed, e.g. "6222 0000 1111" becomes
		// "622200001111".
		account_info = UtilTool.replaceAllSpace(cardnum.getEditableText().toString());//账号信息（银行卡号）
		phoneno = card_phone_number.getEditableText().toString();//银行预留电话号码
		// The reserved phone is cached so later steps can read it.
		BusinessController.setAttribute(CacheKeyEnum.bank_telephone, phoneno);//将预留电话号码存入缓存
		String province = BusinessController.getAttribute(CacheKeyEnum.province);//拿出缓存中的省份地址
		String city = BusinessController.getAttribute(CacheKeyEnum.city);//拿出缓存中的城市地址
		String Bank_Char_Code = BusinessController.getAttribute(CacheKeyEnum.Bank_Char_Code);//银行编码
		// A cached bank code from the selector takes priority; the argument code is used and
		// cached only when the cache is null or empty.
		if(Bank_Char_Code == null || Bank_Char_Code.equals("") ){//如果缓存中没有银行编码就将传入的银行编码存入缓存中
			BusinessController.setAttribute(CacheKeyEnum.Bank_Char_Code, bank_char_code);
			Bank_Char_Code = bank_char_code;
		}

		// Sub_Brach comes from onResume; province and city come straight from the cache.
		ModuleManager.getQedSender().send_msg(callBack, "bankinfoCtr", "add", "callback", token, user_id, Bank_Char_Code,Sub_Brach, account_info, province, city, phoneno);
	}

	/**
	 * Cache-backed selection fields refreshed by onResume; account_info and phoneno are set in
	 * send_Msg.
	 */
	private String Sub_Brach;

	private String bankName;
	private String bankCity;
	private String account_info;
	private String phoneno;

	@Override
	public void onResume() {
		// Everything is re-read on each resume so that choices made on the selector screens appear
		// when they close.
		bankName = BusinessController.getAttribute(CacheKeyEnum.BankName);//拿出缓存中的银行名称信息
		bankCity = BusinessController.getAttribute(CacheKeyEnum.Adress);//拿出地址
		String province = BusinessController.getAttribute(CacheKeyEnum.province);//拿出省份
		String city = BusinessController.getAttribute(CacheKeyEnum.city);//拿出城市
		Sub_Brach = BusinessController.getAttribute(CacheKeyEnum.Sub_Brach);//拿出支行信息
		// The bank name is rewritten to the cache on both branches, so after the first resume the
		// cache holds either the selector's choice or the argument value.
		if(bankName != null && !bankName.equals("")){//不为空就显示缓存中的银行名称，否则用跳转前传递过来的参数
			bankname.setText(bankName);
			BusinessController.removeAttribute(CacheKeyEnum.BankName);
			BusinessController.setAttribute(CacheKeyEnum.BankName, bankName);//将银行名称存入缓存中
		}else{
			bankName = bankName1;
			bankname.setText(bankName);
			BusinessController.removeAttribute(CacheKeyEnum.BankName);
			BusinessController.setAttribute(CacheKeyEnum.BankName, bankName);//将银行名称存入缓存中
		}
		if(bankCity != null && !bankCity.equals("")){
			// For the three municipalities only the address value is shown; any other province
			// shows "province city address", e.g. A, B and C give "A B C". Province must be
			// non-null whenever an address is cached.
			if(province.equals("北京市") || province == "北京市" ||province.equals("天津市") || province == "天津市" ||province.equals("上海市") || province == "上海市"){
				cityname.setText(bankCity);//当选择的省份为直辖市的时候不显示省份和城市
			}else{
				cityname.setText(province+" "+city+" "+bankCity);
			}
		}
		// The branch text is updated only when a branch has been chosen and cached.
		if(Sub_Brach != null && !Sub_Brach.equals("")){
			card_bankfiliale.setText(Sub_Brach);
		}
		super.onResume();
	}

	/**
	 * 判断是否验证成功
	 * @return t
	 */
	private boolean isClickValue()
	{
		// Checks run in the order bank name, phone, city, card number and stop at the first
		// failure, so only one dialog is shown per click.
		boolean t = true;
		String bank_name = bankname.getText().toString();
		if (UtilTool.isNull(bank_name))
		{
			QedDialogExchangeModelBuilder builder = new QedDialogExchangeModelBuilder(
					QedDialogType.SINGLE, NAME_FRAGMENT);
			builder.setBackable(false).setSpaceable(false)
			.setDialogContext("请选择银行名称");
			QedDialogManager.showDialogFragment(getFragmentManager(),
					builder.creat(), AssetAddBankCardFragment.this,
					(QedBaseActivity) getActivity());
			t = false;
		}else{
			String phone_number = card_phone_number.getText().toString();
			if (TextUtils.isEmpty(phone_number)) {
				// The keyboard is hidden before the dialog so it does not cover it.
				hideSoftInput(card_phone_number);
				QedDialogExchangeModelBuilder builder = new QedDialogExchangeModelBuilder(
						QedDialogType.SINGLE, NAME_FRAGMENT);
				builder.setBackable(false).setSpaceable(false)
				.setDialogContext("请输入正确的预留手机号码！");
				QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(),
						AssetAddBankCardFragment.this, (QedBaseActivity) getActivity());
				t = false;
			} else {
			String city_name = cityname.getText().toString();
			if (TextUtils.isEmpty(city_name))
			{
				QedDialogExchangeModelBuilder builder = new QedDialogExchangeModelBuilder(
						QedDialogType.SINGLE, NAME_FRAGMENT);
				builder.setBackable(false).setSpaceable(false)
				.setDialogContext("请选择银行所在城市");
				QedDialogManager.showDialogFragment(getFragmentManager(),
						builder.creat(), AssetAddBankCardFragment.this,
						(QedBaseActivity) getActivity());
				t = false;
			}else{
				String cardNumber = cardnum.getEditableText().toString();
				// The card field is also rejected when it still contains the selection prompt
				// text, not only when empty.
				if (TextUtils.isEmpty(cardNumber)||cardNumber.contains("请选择"))
				{
					QedDialogExchangeModelBuilder builder = new QedDialogExchangeModelBuilder(
							QedDialogType.SINGLE, NAME_FRAGMENT);
					builder.setBackable(false).setSpaceable(false)
					.setDialogContext("请输入正确的银行卡号！");
					QedDialogManager.showDialogFragment(getFragmentManager(),
							builder.creat(), AssetAddBankCardFragment.this,
							(QedBaseActivity) getActivity());
					t = false;
				}else{
					t = true;
				}
			}
			}
		}
		return t;
	}

	/**
	 * 判断是否验证成功
	 * @return t
	 */
	private boolean isSelectClickValue()
	{
		// Only bank and city are checked here, the two values the branch query needs.
		boolean t = true;
		String bank_name = bankname.getText().toString();
		if (UtilTool.isNull(bank_name))
		{
			QedDialogExchangeModelBuilder builder = new QedDialogExchangeModelBuilder(
					QedDialogType.SINGLE, NAME_FRAGMENT);
			builder.setBackable(false).setSpaceable(false)
			.setDialogContext("请选择银行名称");
			QedDialogManager.showDialogFragment(getFragmentManager(),
					builder.creat(), AssetAddBankCardFragment.this,
					(QedBaseActivity) getActivity());
			t = false;
		}else{
			String city_name = cityname.getText().toString();
			if (TextUtils.isEmpty(city_name))
			{
				QedDialogExchangeModelBuilder builder = new QedDialogExchangeModelBuilder(
						QedDialogType.SINGLE, NAME_FRAGMENT);
				builder.setBackable(false).setSpaceable(false)
				.setDialogContext("请选择银行所在城市");
				QedDialogManager.showDialogFragment(getFragmentManager(),
						builder.creat(), AssetAddBankCardFragment.this,
						(QedBaseActivity) getActivity());
				t = false;
			}
		}
		return t;
	}

	/**
	 * 判断是否选择银行名称
	 * @return t
	 */
	private Boolean isCitySelect(){
		// Only the bank name is checked, the single input the province query depends on; the
		// returned Boolean is never null.
		Boolean t = true;
		String bank_name = bankname.getText().toString();
		if (UtilTool.isNull(bank_name))
		{
			QedDialogExchangeModelBuilder builder = new QedDialogExchangeModelBuilder(
					QedDialogType.SINGLE, NAME_FRAGMENT);
			builder.setBackable(false).setSpaceable(false)
			.setDialogContext("请选择银行名称");
			QedDialogManager.showDialogFragment(getFragmentManager(),
					builder.creat(), AssetAddBankCardFragment.this,
					(QedBaseActivity) getActivity());
			t = false;
		}
		return t;
	}
}
