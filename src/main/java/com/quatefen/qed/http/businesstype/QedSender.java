/*
 * Declares the app's remote calls as bodiless methods, each annotated with an HTTP verb, an
 * endpoint and a response bean class, with every argument tied to a named request field through
 * @HttpProtcolParam. Two address styles appear. POST entries on the api host put the whole
 * endpoint in url and leave url_br empty. Framework entries use GET with the bare server host in
 * url and the framework path in url_br, and each sends c and a fields next to its own. Every
 * method returns void, so a result reaches the caller only through the callback passed as the
 * first argument. The interface holds no state: tokens, user ids and paging values come from the
 * caller on every call.
 */
package com.quatefen.qed.http.businesstype;

import com.quatefen.qed.datamodel.advertising.AdvResponse;
import com.quatefen.qed.datamodel.advertising.DownAdResponse;
import com.quatefen.qed.datamodel.asset.MyAssignInfoBeanResponseList;
import com.quatefen.qed.datamodel.asset.MyInvestInfoBeanResponseList;
import com.quatefen.qed.datamodel.business.BaseBusinessBean;
import com.quatefen.qed.datamodel.business.FunBusinessBean;
import com.quatefen.qed.datamodel.invest.InvestInfoBeanResponseList;
import com.quatefen.qed.datamodel.invest.InvestPlatBeanResponseList;
import com.quatefen.qed.datamodel.invest.SignResponse;
import com.quatefen.qed.datamodel.invest.pay.expression.InvestExpressionResponseList;
import com.quatefen.qed.datamodel.invest.pay.expression.InvestPayResponseList;
import com.quatefen.qed.datamodel.invest.pay.expression.coupon.InvestCouponResponseList;
import com.quatefen.qed.datamodel.invest.pdfsignBeanList;
import com.quatefen.qed.datamodel.msg.ActResponse;
import com.quatefen.qed.datamodel.msg.ProjectResponse;
import com.quatefen.qed.datamodel.msg.SysResponse;
import com.quatefen.qed.datamodel.share.shareBeanResponese;
import com.quatefen.qed.datamodel.update.AppUpdateResponse;
import com.quatefen.qed.datamodel.user.account.AssetCommonResponseList;
import com.quatefen.qed.datamodel.user.account.SinaBank.SinaBankInfoList;
import com.quatefen.qed.datamodel.user.account.SinaBank.SinaBankTypeInfoResonseList;
import com.quatefen.qed.datamodel.user.account.SinaBank.SinaCityInfoResponseList;
import com.quatefen.qed.datamodel.user.account.SinaBank.SinaPayResponseList;
import com.quatefen.qed.datamodel.user.account.SinaBank.SinaSendMsgResponseList;
import com.quatefen.qed.datamodel.user.account.SinaBank.SinaSubbranchInfoResponseList;
import com.quatefen.qed.http.anno.HttpMethod;
import com.quatefen.qed.http.anno.HttpProtcolParam;
import com.quatefen.qed.http.anno.HttpSenderCommand;
import com.quatefen.qed.http.sender.HttpSenderPostCallBack;
import com.quatefen.qed.http.sender.IHttpSenderCallBack;

import common.business.user.SecurityLevelInfoRespinse;

import org.json.JSONObject;

public interface QedSender {
	/**
	 * Login check with two fields, telephone then login_pwd, in the same order as the Java
	 * parameters. The callback is typed HttpSenderPostCallBack<JSONObject> while responseBean
	 * names BaseBusinessBean; the two are declared separately, and the same split holds for every
	 * POST entry below. Calling sendPostLogin(cb, phone, pwd) sends telephone=phone and
	 * login_pwd=pwd; reversing phone and pwd still compiles.
	 */
	@HttpSenderCommand(
			method = HttpMethod.POST,
			responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/app/login/checkLogin", 
			url_br = "")
	void sendPostLogin(HttpSenderPostCallBack<JSONObject> callBack,@HttpProtcolParam(fieldName="telephone",requestBean=FunBusinessBean.class)
	   		String telephone,@HttpProtcolParam(fieldName="login_pwd",requestBean=FunBusinessBean.class)String login_pwd);
	
	/**
	 * Sends login_pwd, id and token to the password-check endpoint and declares
	 * InvestPayResponseList as its response bean. Keep the argument order password, id, token: all
	 * three are Strings, so the compiler will not catch a swap.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, 
			responseBean = InvestPayResponseList.class,url = "http://api.lender.example/app/login/checkUserPwd", 
			url_br = "")
	void checkUserPwd(HttpSenderPostCallBack<JSONObject> callBack,@HttpProtcolParam(fieldName="login_pwd",requestBean=FunBusinessBean.class)
	   		String login_pwd,@HttpProtcolParam(fieldName="id",requestBean=FunBusinessBean.class)String id,
	   		@HttpProtcolParam(fieldName="token",requestBean=FunBusinessBean.class) String token);
	
	/**
	 * Sends a telephone number with a verifyCode. The same verifyCode field name is also used by
	 * modifySafePwd, registerNewUser and updatePwd, while advanceHostingPay uses validateCode and
	 * next_bindingBank uses valid_code, so each endpoint keeps its own spelling.
	 */
	@HttpSenderCommand( 
			method = HttpMethod.POST,
			responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/app/login/validationCode", 
			url_br = "")
	void validationCode(HttpSenderPostCallBack<JSONObject> callBack, 
			@HttpProtcolParam(fieldName="telephone",requestBean=FunBusinessBean.class) 
			String telephone, 
			@HttpProtcolParam(fieldName="verifyCode",requestBean=FunBusinessBean.class) 
			String verifyCode);
	/**
	 * Marks a message as read by its id for a user_tid. Unlike change_UserMsg_stuats on the
	 * framework path, no token field is sent here.
	 */
	@HttpSenderCommand( 
			method = HttpMethod.POST,
			responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/app/message/readNewMessage", 
			url_br = "")
	void changeNewsStatus(HttpSenderPostCallBack<JSONObject> callBack, 
			@HttpProtcolParam(fieldName="id",requestBean=FunBusinessBean.class) 
			String id, 
			@HttpProtcolParam(fieldName="user_tid",requestBean=FunBusinessBean.class) 
			String user_tid);
	
	/**
	 * Framework GET that sends six fields: ctrl goes out as c, action as a, followed by callback,
	 * user_tid, token and status. The result is delivered typed as BaseBusinessBean through
	 * IHttpSenderCallBack, not as a raw JSONObject.
	 */
	@HttpSenderCommand(
			method = HttpMethod.GET,
			responseBean = BaseBusinessBean.class, 
			url = "http://server.lender.example",
			url_br = "/api3.2/framework")
	void change_UserMsg_stuats(IHttpSenderCallBack<BaseBusinessBean> callBack, 
			@HttpProtcolParam(fieldName="c",requestBean=FunBusinessBean.class) 
			String ctrl, 
			@HttpProtcolParam(fieldName="a",requestBean=FunBusinessBean.class) 
			String action, 
			@HttpProtcolParam(fieldName="callback",requestBean=FunBusinessBean.class) 
			String callback, 
			@HttpProtcolParam(fieldName="user_tid",requestBean=FunBusinessBean.class) 
			String user_tid, 
			@HttpProtcolParam(fieldName="token",requestBean=FunBusinessBean.class) 
			String token, 
			@HttpProtcolParam(fieldName="status",requestBean=FunBusinessBean.class) 
			String status);
	
	/**
	 * Framework GET with the field order c, a, token, callback, user_id, bank_id. Here token comes
	 * before callback, unlike most framework entries, so a caller copying argument order from a
	 * neighbouring method must check each position. The reply is typed as the bank info list bean.
	 */
	@HttpSenderCommand( 
			method = HttpMethod.GET,
			responseBean = SinaBankInfoList.class,
			url = "http://server.lender.example", 
			url_br = "/api3.2/framework")
	void deleteUserBankInfo(IHttpSenderCallBack<SinaBankInfoList> callBack, 
			@HttpProtcolParam(fieldName="c",requestBean=FunBusinessBean.class) 
			String ctrl, 
			@HttpProtcolParam(fieldName="a",requestBean=FunBusinessBean.class) 
			String action,
			@HttpProtcolParam(fieldName="token",requestBean=FunBusinessBean.class) 
			String token,
			@HttpProtcolParam(fieldName="callback",requestBean=FunBusinessBean.class) 
			String callback,
			@HttpProtcolParam(fieldName="user_id",requestBean=FunBusinessBean.class) 
			String user_id,
			@HttpProtcolParam(fieldName="bank_id",requestBean=FunBusinessBean.class) 
			String bank_id);
	
	/**
	 * First of two queryUserBankInfo overloads. Both take a callback of the same type and differ
	 * only in argument count: seven Strings select this one, which adds an operate field between
	 * id and userId, and six select the next one. Passing operate by mistake to the shorter form
	 * is impossible, but dropping one argument silently picks the other overload.
	 */
	@HttpSenderCommand( 
			method = HttpMethod.GET,
			responseBean = SinaBankInfoList.class,
			url = "http://server.lender.example", 
			url_br = "/api3.2/framework")
	void queryUserBankInfo(IHttpSenderCallBack<SinaBankInfoList> callBack, 
			@HttpProtcolParam(fieldName="c",requestBean=FunBusinessBean.class) 
			String ctrl, 
			@HttpProtcolParam(fieldName="a",requestBean=FunBusinessBean.class) 
			String action,
			@HttpProtcolParam(fieldName="callback",requestBean=FunBusinessBean.class) 
			String callback,
			@HttpProtcolParam(fieldName="token",requestBean=FunBusinessBean.class) 
			String token,
			@HttpProtcolParam(fieldName="id",requestBean=FunBusinessBean.class) 
			String id,
			@HttpProtcolParam(fieldName="operate",requestBean=FunBusinessBean.class) 
			String operate,
			@HttpProtcolParam(fieldName="userId",requestBean=FunBusinessBean.class) 
			String userId);
	
	/**
	 * Shorter queryUserBankInfo overload: c, a, callback, token, id and userId, without operate.
	 * It shares its endpoint and response bean with the seven-argument form above.
	 */
	@HttpSenderCommand( 
			method = HttpMethod.GET,
			responseBean = SinaBankInfoList.class,
			url = "http://server.lender.example", 
			url_br = "/api3.2/framework")
	void queryUserBankInfo(IHttpSenderCallBack<SinaBankInfoList> callBack, 
			@HttpProtcolParam(fieldName="c",requestBean=FunBusinessBean.class) 
			String ctrl, 
			@HttpProtcolParam(fieldName="a",requestBean=FunBusinessBean.class) 
			String action,
			@HttpProtcolParam(fieldName="callback",requestBean=FunBusinessBean.class) 
			String callback,
			@HttpProtcolParam(fieldName="token",requestBean=FunBusinessBean.class) 
			String token,
			@HttpProtcolParam(fieldName="id",requestBean=FunBusinessBean.class) 
			String id,
			@HttpProtcolParam(fieldName="userId",requestBean=FunBusinessBean.class) 
			String userId);
	
	/**
	 * Framework GET carrying only the three common fields c, a and callback. It receives a typed
	 * bank-type list bean.
	 */
	@HttpSenderCommand( 
			method = HttpMethod.GET,
			responseBean = SinaBankTypeInfoResonseList.class,
			url = "http://server.lender.example", 
			url_br = "/api3.2/framework")
	void query_BankType(IHttpSenderCallBack<SinaBankTypeInfoResonseList> callBack, 
			@HttpProtcolParam(fieldName="c",requestBean=FunBusinessBean.class) 
			String ctrl, 
			@HttpProtcolParam(fieldName="a",requestBean=FunBusinessBean.class) 
			String action,
			@HttpProtcolParam(fieldName="callback",requestBean=FunBusinessBean.class) 
			String callback);
	
	/**
	 * Framework GET that adds bank and area to the common c, a and callback fields and returns a
	 * typed subbranch list. Both extra values are free-form Strings chosen by the caller.
	 */
	@HttpSenderCommand( 
			method = HttpMethod.GET,
			responseBean = SinaSubbranchInfoResponseList.class,
			url = "http://server.lender.example", 
			url_br = "/api3.2/framework")
	void query_Brech(IHttpSenderCallBack<SinaSubbranchInfoResponseList> callBack, 
			@HttpProtcolParam(fieldName="c",requestBean=FunBusinessBean.class) 
			String ctrl, 
			@HttpProtcolParam(fieldName="a",requestBean=FunBusinessBean.class) 
			String action,
			@HttpProtcolParam(fieldName="callback",requestBean=FunBusinessBean.class) 
			String callback,
			@HttpProtcolParam(fieldName="bank",requestBean=FunBusinessBean.class) 
			String bank,
			@HttpProtcolParam(fieldName="area",requestBean=FunBusinessBean.class) 
			String area);
	
	/**
	 * Framework GET with eleven String arguments after the callback: c, a, callback, id, user_id,
	 * ticket, valid_code, bank_char_code, bank_name, subbranch_name, account_info and telephone.
	 * With this many adjacent Strings, argument order at the call site is the main thing to check
	 * when editing. Only a BaseBusinessBean status comes back.
	 */
	@HttpSenderCommand( 
			method = HttpMethod.GET,
			responseBean = BaseBusinessBean.class,
			url = "http://server.lender.example", 
			url_br = "/api3.2/framework")
	void next_bindingBank(IHttpSenderCallBack<BaseBusinessBean> callBack, 
			@HttpProtcolParam(fieldName="c",requestBean=FunBusinessBean.class) 
			String ctrl, 
			@HttpProtcolParam(fieldName="a",requestBean=FunBusinessBean.class) 
			String action,
			@HttpProtcolParam(fieldName="callback",requestBean=FunBusinessBean.class) 
			String callback,
			@HttpProtcolParam(fieldName="id",requestBean=FunBusinessBean.class) 
			String id,
			@HttpProtcolParam(fieldName="user_id",requestBean=FunBusinessBean.class) 
			String user_id,
			@HttpProtcolParam(fieldName="ticket",requestBean=FunBusinessBean.class) 
			String ticket,
			@HttpProtcolParam(fieldName="valid_code",requestBean=FunBusinessBean.class) 
			String valid_code,
			@HttpProtcolParam(fieldName="bank_char_code",requestBean=FunBusinessBean.class) 
			String bank_char_code,
			@HttpProtcolParam(fieldName="bank_name",requestBean=FunBusinessBean.class) 
			String bank_name,
			@HttpProtcolParam(fieldName="subbranch_name",requestBean=FunBusinessBean.class) 
			String subbranch_name,
			@HttpProtcolParam(fieldName="account_info",requestBean=FunBusinessBean.class) 
			String account_info,
			@HttpProtcolParam(fieldName="telephone",requestBean=FunBusinessBean.class) 
			String telephone);
	
	/**
	 * Framework GET sending province, city and bank_name after the common fields, with a typed
	 * city list as the reply. The pawn-side lookups getProvinceData and getCityData use a
	 * different endpoint and field set (provinceCode).
	 */
	@HttpSenderCommand( 
			method = HttpMethod.GET,
			responseBean = SinaCityInfoResponseList.class,
			url = "http://server.lender.example", 
			url_br = "/api3.2/framework")
	void query_city(IHttpSenderCallBack<SinaCityInfoResponseList> callBack, 
			@HttpProtcolParam(fieldName="c",requestBean=FunBusinessBean.class) 
			String ctrl, 
			@HttpProtcolParam(fieldName="a",requestBean=FunBusinessBean.class) 
			String action,
			@HttpProtcolParam(fieldName="callback",requestBean=FunBusinessBean.class) 
			String callback,
			@HttpProtcolParam(fieldName="province",requestBean=FunBusinessBean.class) 
			String province,
			@HttpProtcolParam(fieldName="city",requestBean=FunBusinessBean.class) 
			String city,
			@HttpProtcolParam(fieldName="bank_name",requestBean=FunBusinessBean.class) 
			String bank_name);
	
	/**
	 * Framework GET with eleven arguments ending in phoneno. The phone field here is named
	 * phoneno, whereas telephone is used elsewhere, so it must not be renamed to match. The reply
	 * is typed as the send-message list bean.
	 */
	@HttpSenderCommand( 
			method = HttpMethod.GET,
			responseBean = SinaSendMsgResponseList.class,
			url = "http://server.lender.example", 
			url_br = "/api3.2/framework")
	void send_msg(IHttpSenderCallBack<SinaSendMsgResponseList> callBack, 
			@HttpProtcolParam(fieldName="c",requestBean=FunBusinessBean.class) 
			String ctrl, 
			@HttpProtcolParam(fieldName="a",requestBean=FunBusinessBean.class) 
			String action,
			@HttpProtcolParam(fieldName="callback",requestBean=FunBusinessBean.class) 
			String callback,
			@HttpProtcolParam(fieldName="token",requestBean=FunBusinessBean.class) 
			String token,
			@HttpProtcolParam(fieldName="user_id",requestBean=FunBusinessBean.class) 
			String user_id,
			@HttpProtcolParam(fieldName="bank_char_code",requestBean=FunBusinessBean.class) 
			String bank_char_code,
			@HttpProtcolParam(fieldName="subbranch_name",requestBean=FunBusinessBean.class) 
			String subbranch_name,
			@HttpProtcolParam(fieldName="account_info",requestBean=FunBusinessBean.class) 
			String account_info,
			@HttpProtcolParam(fieldName="province",requestBean=FunBusinessBean.class) 
			String province,
			@HttpProtcolParam(fieldName="city",requestBean=FunBusinessBean.class) 
			String city,
			@HttpProtcolParam(fieldName="phoneno",requestBean=FunBusinessBean.class) 
			String phoneno);
	
	/**
	 * Framework GET that sends id, real_name, identity_card and token after c, a and callback. The
	 * identity_card field name matches the one used by modifySafePwd and createPawn.
	 */
	@HttpSenderCommand( 
			method = HttpMethod.GET,
			responseBean = BaseBusinessBean.class,
			url = "http://server.lender.example", 
			url_br = "/api3.2/framework")
	void Certification(IHttpSenderCallBack<BaseBusinessBean> callBack, 
			@HttpProtcolParam(fieldName="c",requestBean=FunBusinessBean.class) 
			String ctrl, 
			@HttpProtcolParam(fieldName="a",requestBean=FunBusinessBean.class) 
			String action,
			@HttpProtcolParam(fieldName="callback",requestBean=FunBusinessBean.class) 
			String callback,
			@HttpProtcolParam(fieldName="id",requestBean=FunBusinessBean.class) 
			String id,
			@HttpProtcolParam(fieldName="real_name",requestBean=FunBusinessBean.class) 
			String real_name,
			@HttpProtcolParam(fieldName="identity_card",requestBean=FunBusinessBean.class) 
			String identity_card,
			@HttpProtcolParam(fieldName="token",requestBean=FunBusinessBean.class) 
			String token);

	/**
	 * Framework GET with only c, a and callback, whose reply is typed as DownAdResponse. The POST
	 * getImgs entries use a different host and return AdvResponse.
	 */
	@HttpSenderCommand( 
			method = HttpMethod.GET,
			responseBean = DownAdResponse.class, 
			url = "http://server.lender.example", 
			url_br = "/api3.2/framework")
	void getAdImgs(IHttpSenderCallBack<DownAdResponse> callBack, 
			@HttpProtcolParam(fieldName="c",requestBean=FunBusinessBean.class) 
			String ctrl, 
			@HttpProtcolParam(fieldName="a",requestBean=FunBusinessBean.class) 
			String action, 
			@HttpProtcolParam(fieldName="callback",requestBean=FunBusinessBean.class) 
			String callback);

	/**
	 * Paged POST with userId, token, pageNum and pageSize. The page values are sent as the
	 * caller's strings, so a call with "1" and "10" sends exactly pageNum=1 and pageSize=10.
	 */
	@HttpSenderCommand( method = HttpMethod.POST,
			responseBean = InvestPayResponseList.class,
			url = "http://api.lender.example/app/wa/getWithdrawApplicationList", 
			url_br = "")
	void getCashOutDetail(HttpSenderPostCallBack<JSONObject> callBack, 
			@HttpProtcolParam(fieldName="userId",requestBean=FunBusinessBean.class) 
			String userId,
			@HttpProtcolParam(fieldName="token",requestBean=FunBusinessBean.class) 
			String token,
			@HttpProtcolParam(fieldName="pageNum",requestBean=FunBusinessBean.class) 
			String pageNum,
			@HttpProtcolParam(fieldName="pageSize",requestBean=FunBusinessBean.class) 
			String pageSize);
	
	/**
	 * Withdrawal request with nine fields. The password goes out as safePwd here, but as safe_pwd
	 * in modifySafePwd. It ends with the recharge_source, recharge_source_detail and
	 * recharge_terminal trio that also closes createOrderAndPay, payOrder, advanceHostingPay,
	 * payOrderWithTransferProduct and payTransfer.
	 */
	@HttpSenderCommand( method = HttpMethod.POST,
			responseBean = SinaPayResponseList.class,
			url = "http://api.lender.example/pay/createWithdrawApplication", 
			url_br = "")
	void createWithdrawApplication(HttpSenderPostCallBack<JSONObject> callBack, 
			@HttpProtcolParam(fieldName="userId",requestBean=FunBusinessBean.class) 
			String userId,
			@HttpProtcolParam(fieldName="bankId",requestBean=FunBusinessBean.class) 
			String bankId,
			@HttpProtcolParam(fieldName="amount",requestBean=FunBusinessBean.class) 
			String amount,
			@HttpProtcolParam(fieldName="counterFee",requestBean=FunBusinessBean.class) 
			String counterFee,
			@HttpProtcolParam(fieldName="safePwd",requestBean=FunBusinessBean.class) 
			String safePwd,
			@HttpProtcolParam(fieldName="token",requestBean=FunBusinessBean.class) 
			String token,
			@HttpProtcolParam(fieldName="recharge_source",requestBean=FunBusinessBean.class) 
			String rechargeSource,
			@HttpProtcolParam(fieldName="recharge_source_detail",requestBean=FunBusinessBean.class) 
			String rechargeSourceDetail,
			@HttpProtcolParam(fieldName="recharge_terminal",requestBean=FunBusinessBean.class) 
			String rechargeTerminal);

	/**
	 * Takes no request fields; the call consists only of the callback, so whatever data it fetches
	 * depends solely on the endpoint.
	 */
	@HttpSenderCommand( method = HttpMethod.POST,
			responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/auth/safeguard", 
			url_br = "")
	void getForceUpdateData(HttpSenderPostCallBack<JSONObject> callBack);
	
	/**
	 * Sends productId and imagePath, with width and height going out under the short field names w
	 * and h. A call with width "200" and height "100" therefore sends w=200 and h=100.
	 */
	@HttpSenderCommand( method = HttpMethod.POST,
			responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/app/userAsset/queryUserReceived", 
			url_br = "")
	void getInvestProjectImage(HttpSenderPostCallBack<JSONObject> callBack, 
			@HttpProtcolParam(fieldName="productId",requestBean=FunBusinessBean.class) 
			String productId,
			@HttpProtcolParam(fieldName="imagePath",requestBean=FunBusinessBean.class) 
			String imagePath,
			@HttpProtcolParam(fieldName="w",requestBean=FunBusinessBean.class) 
			String width,
			@HttpProtcolParam(fieldName="h",requestBean=FunBusinessBean.class) 
			String height);
	
	
	/**
	 * Creates an order and pays it in one call with nine fields: userId, productId, amount,
	 * orderSource, the three recharge fields, token and interestRateCouponIds. The coupon ids
	 * travel as a single String, so the caller packs any list of ids into that one value before
	 * calling.
	 */
	@HttpSenderCommand( method = HttpMethod.POST,
			responseBean = InvestPayResponseList.class,
			url = "http://api.lender.example/pay/createOrderAndPay", 
			url_br = "")
	void createOrderAndPay(HttpSenderPostCallBack<JSONObject> callBack, 
			@HttpProtcolParam(fieldName="userId",requestBean=FunBusinessBean.class) 
			String userId,
			@HttpProtcolParam(fieldName="productId",requestBean=FunBusinessBean.class) 
			String productId,
			@HttpProtcolParam(fieldName="amount",requestBean=FunBusinessBean.class) 
			String amount,
			@HttpProtcolParam(fieldName="orderSource",requestBean=FunBusinessBean.class) 
			String orderSource,
			@HttpProtcolParam(fieldName="recharge_source",requestBean=FunBusinessBean.class) 
			String rechargeSource,
			@HttpProtcolParam(fieldName="recharge_source_detail",requestBean=FunBusinessBean.class) 
			String rechargeSourceDetail,
			@HttpProtcolParam(fieldName="recharge_terminal",requestBean=FunBusinessBean.class) 
			String rechargeTerminal,
			@HttpProtcolParam(fieldName="token",requestBean=FunBusinessBean.class) 
			String token,
			@HttpProtcolParam(fieldName="interestRateCouponIds",requestBean=FunBusinessBean.class) 
			String interestRateCouponIds);

	/**
	 * Pays an order that already exists, identified by orderId, instead of creating one from
	 * productId and amount as createOrderAndPay does. It sends the same three recharge fields and
	 * a token.
	 */
	@HttpSenderCommand( method = HttpMethod.POST,
			responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/pay/payOrder",
			url_br = "")
	void payOrder(HttpSenderPostCallBack<JSONObject> callBack,
					   @HttpProtcolParam(fieldName="userId",requestBean=FunBusinessBean.class)
					   String userId,
					   @HttpProtcolParam(fieldName="orderId",requestBean=FunBusinessBean.class)
					   String orderId,
					   @HttpProtcolParam(fieldName="recharge_source",requestBean=FunBusinessBean.class)
					   String rechargeSource,
					   @HttpProtcolParam(fieldName="recharge_source_detail",requestBean=FunBusinessBean.class)
					   String rechargeSourceDetail,
					   @HttpProtcolParam(fieldName="recharge_terminal",requestBean=FunBusinessBean.class)
					   String rechargeTerminal,
					   @HttpProtcolParam(fieldName="token",requestBean=FunBusinessBean.class)
					   String token);
	
	/**
	 * Paged POST for the expected-asset list with userId, token, pageNum and pageSize.
	 * getExpectedAssetListWithMonth sends the same four fields plus month and year to a separate
	 * endpoint.
	 */
	@HttpSenderCommand( method = HttpMethod.POST,
			responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/app/orp/getExpectedAssetList", 
			url_br = "")
	void getExpectedAmountDta(HttpSenderPostCallBack<JSONObject> callBack, 
			@HttpProtcolParam(fieldName="userId",requestBean=FunBusinessBean.class) 
			String userId,
			@HttpProtcolParam(fieldName="token",requestBean=FunBusinessBean.class) 
			String token,
			@HttpProtcolParam(fieldName="pageNum",requestBean=FunBusinessBean.class) 
			String pageNum,
			@HttpProtcolParam(fieldName="pageSize",requestBean=FunBusinessBean.class) 
			String pageSize);

	/**
	 * Framework GET in which the Java parameter is named a rather than action; it still goes out
	 * as the a field. It sends appid and appver after callback and delivers AppUpdateResponse.
	 */
	@HttpSenderCommand( method = HttpMethod.GET,
			responseBean = AppUpdateResponse.class,
			url = "http://server.lender.example", 
			url_br = "/api3.2/framework")
	void update(IHttpSenderCallBack<AppUpdateResponse> callBack, 
			@HttpProtcolParam(fieldName="c",requestBean=FunBusinessBean.class) 
			String ctrl,
			@HttpProtcolParam(fieldName="a",requestBean=FunBusinessBean.class) 
			String a,
			@HttpProtcolParam(fieldName="callback",requestBean=FunBusinessBean.class) 
			String callback,
			@HttpProtcolParam(fieldName="appid",requestBean=FunBusinessBean.class) 
			String appid,
			@HttpProtcolParam(fieldName="appver",requestBean=FunBusinessBean.class) 
			String appver);

	/**
	 * First of three message-list entries with the same endpoint and the same five fields:
	 * msg_type_id from messageType, user_tid, token, page and pageSize. They differ only in
	 * responseBean, here ProjectResponse, so the caller picks the method that matches the message
	 * type it passes.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = ProjectResponse.class,
			url = "http://api.lender.example/app/message/queryMessageList ", url_br = "")
	void getProjectNews(HttpSenderPostCallBack<JSONObject> callBack, 
			@HttpProtcolParam(fieldName = "msg_type_id", requestBean = FunBusinessBean.class) String messageType,
			@HttpProtcolParam(fieldName = "user_tid", requestBean = FunBusinessBean.class) String userTid,
			@HttpProtcolParam(fieldName = "token", requestBean = FunBusinessBean.class) String token,
			@HttpProtcolParam(fieldName = "page", requestBean = FunBusinessBean.class) String page,
			@HttpProtcolParam(fieldName = "pageSize", requestBean = FunBusinessBean.class) String pageSize);

	/**
	 * Same endpoint and fields as getProjectNews, declared with ActResponse as the response bean.
	 * The msg_type_id value is still passed by the caller; nothing in the declaration fixes it.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = ActResponse.class,
			url = "http://api.lender.example/app/message/queryMessageList ", url_br = "")
	void getActNews(
			HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "msg_type_id", requestBean = FunBusinessBean.class) String messageType,
			@HttpProtcolParam(fieldName = "user_tid", requestBean = FunBusinessBean.class) String userTid,
			@HttpProtcolParam(fieldName = "token", requestBean = FunBusinessBean.class) String token,
			@HttpProtcolParam(fieldName = "page", requestBean = FunBusinessBean.class) String page,
			@HttpProtcolParam(fieldName = "pageSize", requestBean = FunBusinessBean.class) String pageSize);

	/**
	 * Third of the same message-list entries, declared with SysResponse. getNewsData below posts
	 * the same five fields with BaseBusinessBean.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = SysResponse.class,
			url = "http://api.lender.example/app/message/queryMessageList ", url_br = "")
	void getSysNews(
			HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "msg_type_id", requestBean = FunBusinessBean.class) String messageType,
			@HttpProtcolParam(fieldName = "user_tid", requestBean = FunBusinessBean.class) String userTid,
			@HttpProtcolParam(fieldName = "token", requestBean = FunBusinessBean.class) String token,
			@HttpProtcolParam(fieldName = "page", requestBean = FunBusinessBean.class) String page,
			@HttpProtcolParam(fieldName = "pageSize", requestBean = FunBusinessBean.class) String pageSize);

	/**
	 * Framework GET sending c, a, token, pagesize, order, fieldname and fieldvalue. It is the only
	 * framework entry without a callback field. The fieldname and fieldvalue pair lets the caller
	 * supply one filter name and value as plain strings.
	 */
	@HttpSenderCommand(method = HttpMethod.GET, responseBean = InvestInfoBeanResponseList.class,
			url = "http://server.lender.example", url_br = "/api3.2/framework")
	void getFundraising(IHttpSenderCallBack<InvestInfoBeanResponseList> callBack,
	                   @HttpProtcolParam(fieldName = "c",requestBean = FunBusinessBean.class) String ctrl,
	                   @HttpProtcolParam(fieldName = "a",requestBean = FunBusinessBean.class) String action,
					   @HttpProtcolParam(fieldName = "token",requestBean = FunBusinessBean.class) String token,
					   @HttpProtcolParam(fieldName = "pagesize",requestBean = FunBusinessBean.class) String pagesize,
					   @HttpProtcolParam(fieldName = "order",requestBean = FunBusinessBean.class) String order,
					   @HttpProtcolParam(fieldName = "fieldname",requestBean = FunBusinessBean.class) String fieldname,
					   @HttpProtcolParam(fieldName = "fieldvalue",requestBean = FunBusinessBean.class) String fieldvalue);

	/**
	 * Posts mobile and product_id. The product field uses the snake-case name here, while most
	 * api-host entries spell it productId.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/app/cashcoupon/query", url_br = "")
	void getExpData(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "mobile",requestBean = FunBusinessBean.class) String mobile,
			@HttpProtcolParam(fieldName = "product_id",requestBean = FunBusinessBean.class) String productId);

	/**
	 * Sends a single orderId and declares pdfsignBeanList as the response bean. contract below
	 * also posts orderId, with an additional contract field.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = pdfsignBeanList.class,
			url = "http://api.lender.example/sign", url_br = "")
	void sign_pay(HttpSenderPostCallBack<JSONObject> callBack,
						@HttpProtcolParam(fieldName = "orderId",requestBean = FunBusinessBean.class) String orderId);


	/**
	 * POST overload of geturls with uid, extend_type and time. The GET overload at the end of the
	 * interface takes six Strings after its callback, so the argument count selects between them.
	 * Here the user id goes out as uid, whereas the GET form uses user_id.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = shareBeanResponese.class,
			url = "http://api.lender.example//app/register/createShareLink", url_br = "")
	void geturls(HttpSenderPostCallBack<JSONObject> callBack,
						@HttpProtcolParam(fieldName = "uid",requestBean = FunBusinessBean.class) String uId,
						@HttpProtcolParam(fieldName = "extend_type",requestBean = FunBusinessBean.class) String extendType,
						@HttpProtcolParam(fieldName = "time",requestBean = FunBusinessBean.class) String time);

	/**
	 * Posts userId and token and declares AssetCommonResponseList, which many other unrelated
	 * entries also name as their response bean.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = AssetCommonResponseList.class,
			url = "http://api.lender.example/pay/getAssets", url_br = "")
	void getAssetAccount(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "userId",requestBean = FunBusinessBean.class) String userId,
			@HttpProtcolParam(fieldName = "token",requestBean = FunBusinessBean.class) String token);

	/**
	 * Posts userId and productId, using the same endpoint and fields as getYieldExpression. The
	 * two differ only in responseBean: InvestExpressionResponseList here, BaseBusinessBean there.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = InvestExpressionResponseList.class,
			url = "http://api.lender.example/pay/getYieldExpression", url_br = "")
	void YieldExpression(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "userId", requestBean = FunBusinessBean.class) String userId,
			@HttpProtcolParam(fieldName = "productId", requestBean = FunBusinessBean.class) String productId);

	/**
	 * Posts mobile and coupon_number. Like the other coupon entries (getExpData, getCategory,
	 * getDeductibleCoupon), it identifies the user by mobile rather than by userId.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/app/ratecoupon/update", url_br = "")
	void activeCoupon(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "mobile", requestBean = FunBusinessBean.class) String mobile,
			@HttpProtcolParam(fieldName = "coupon_number", requestBean = FunBusinessBean.class) String couponNumber);

	/**
	 * Ten-field payment request. Its validateCode field is spelled differently from the verifyCode
	 * used by the login endpoints, and it adds oidProduct, outTradeNo and ticket before token and
	 * the recharge trio. All values, amount included, are caller-formatted Strings.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = SinaPayResponseList.class,
			url = "http://api.lender.example/pay/advanceHostingPay", url_br = "")
	void advanceHostingPay(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "userId", requestBean = FunBusinessBean.class) String userId,
			@HttpProtcolParam(fieldName = "amount", requestBean = FunBusinessBean.class) String amount,
			@HttpProtcolParam(fieldName = "validateCode", requestBean = FunBusinessBean.class) String validateCode,
			@HttpProtcolParam(fieldName = "oidProduct", requestBean = FunBusinessBean.class) String oidProduct,
			@HttpProtcolParam(fieldName = "outTradeNo", requestBean = FunBusinessBean.class) String outTradeNo,
			@HttpProtcolParam(fieldName = "ticket", requestBean = FunBusinessBean.class) String ticket,
			@HttpProtcolParam(fieldName = "token", requestBean = FunBusinessBean.class) String token,
			@HttpProtcolParam(fieldName = "recharge_source", requestBean = FunBusinessBean.class) String rechargeSource,
			@HttpProtcolParam(fieldName = "recharge_source_detail", requestBean = FunBusinessBean.class) String rechargeSourceDetail,
			@HttpProtcolParam(fieldName = "recharge_terminal", requestBean = FunBusinessBean.class) String rechargeTerminal);

	/**
	 * Framework GET that adds user_name, telephone, activity_id and join_num to c, a and callback.
	 * join_num is a String like every other value, so a count must be converted by the caller.
	 */
	@HttpSenderCommand(method = HttpMethod.GET, responseBean = BaseBusinessBean.class,
			url = "http://server.lender.example", url_br = "/api3.2/framework")
	void commitAct(IHttpSenderCallBack<BaseBusinessBean> callBack,
			@HttpProtcolParam(fieldName = "c", requestBean = FunBusinessBean.class) String ctrl,
			@HttpProtcolParam(fieldName = "a", requestBean = FunBusinessBean.class) String action,
			@HttpProtcolParam(fieldName = "callback", requestBean = FunBusinessBean.class) String callback,
			@HttpProtcolParam(fieldName = "user_name", requestBean = FunBusinessBean.class) String user_name,
			@HttpProtcolParam(fieldName = "telephone", requestBean = FunBusinessBean.class) String telephone,
			@HttpProtcolParam(fieldName = "activity_id", requestBean = FunBusinessBean.class) String activity_id,
			@HttpProtcolParam(fieldName = "join_num", requestBean = FunBusinessBean.class) String join_num);

	/**
	 * Posts orderId, userId and token to the transfer-info endpoint and gets back only a
	 * BaseBusinessBean status.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/app/transfer/addProductOrderTransferInfo", url_br = "")
	void commitTransfer(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "orderId", requestBean = FunBusinessBean.class) String orderId,
			@HttpProtcolParam(fieldName = "userId", requestBean = FunBusinessBean.class) String userId,
			@HttpProtcolParam(fieldName = "token", requestBean = FunBusinessBean.class) String token);

	/**
	 * Posts orderId and a contract field and declares SignResponse. feedback also sends a field
	 * named contract, to a different endpoint.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = SignResponse.class,
			url = "http://api.lender.example/contracts", url_br = "")
	void contract(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "orderId", requestBean = FunBusinessBean.class) String orderId,
			@HttpProtcolParam(fieldName = "contract", requestBean = FunBusinessBean.class) String contract);

	/**
	 * Posts userId, accountTypeId, month and year. Month comes before year in the argument list,
	 * and both are Strings, so passing year first still compiles.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/app/user/assets/countBillList", url_br = "")
	void countBillList(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "userId", requestBean = FunBusinessBean.class) String userId,
			@HttpProtcolParam(fieldName = "accountTypeId", requestBean = FunBusinessBean.class) String accountTypeId,
			@HttpProtcolParam(fieldName = "month", requestBean = FunBusinessBean.class) String month,
			@HttpProtcolParam(fieldName = "year", requestBean = FunBusinessBean.class) String year);

	/**
	 * Posts userId, bankCode and amount with no token field, unlike most account operations in
	 * this interface.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = SinaPayResponseList.class,
			url = "http://api.lender.example/pay/createHostingDeposit", url_br = "")
	void createHostingDeposit(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "userId", requestBean = FunBusinessBean.class) String userId,
			@HttpProtcolParam(fieldName = "bankCode", requestBean = FunBusinessBean.class) String bankCode,
			@HttpProtcolParam(fieldName = "amount", requestBean = FunBusinessBean.class) String amount);

	/**
	 * Posts six fields describing an introducer: introducer_user_tid, name, telephone and three
	 * introducer_pawn fields for type id, location id and location detail. All are Strings in that
	 * order.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = AssetCommonResponseList.class,
			url = "http://api.lender.example/pawn/introducer/createIntroducer", url_br = "")
	void createIntroducer(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "introducer_user_tid", requestBean = FunBusinessBean.class) String introducerUserTid,
			@HttpProtcolParam(fieldName = "name", requestBean = FunBusinessBean.class) String name,
			@HttpProtcolParam(fieldName = "telephone", requestBean = FunBusinessBean.class) String telephone,
			@HttpProtcolParam(fieldName = "introducer_pawn_type_id", requestBean = FunBusinessBean.class) String introducerPawnTypeId,
			@HttpProtcolParam(fieldName = "introducer_pawn_location_id", requestBean = FunBusinessBean.class) String introducerPawnLocationId,
			@HttpProtcolParam(fieldName = "introducer_pawn_location_detail", requestBean = FunBusinessBean.class) String introducerPawnLocationDetail);

	/**
	 * The widest request here: seventeen String fields after the callback. Token sits in the
	 * middle, between marital_status and is_bad_record, instead of at the end. pawn_images and
	 * identity_card_images are each a single String, so any set of images is packed into one value
	 * by the caller.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = AssetCommonResponseList.class,
			url = "http://api.lender.example/pawn/createPawn", url_br = "")
	void createPawn(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "pawn_user_tid", requestBean = FunBusinessBean.class) String pawnUserTid,
			@HttpProtcolParam(fieldName = "pawn_location_id", requestBean = FunBusinessBean.class) String pawnLocationId,
			@HttpProtcolParam(fieldName = "pawn_type_id", requestBean = FunBusinessBean.class) String pawnTypeId,
			@HttpProtcolParam(fieldName = "pawn_images", requestBean = FunBusinessBean.class) String pawnImages,
			@HttpProtcolParam(fieldName = "identity_card_images", requestBean = FunBusinessBean.class) String identityCardImages,
			@HttpProtcolParam(fieldName = "financing_amount", requestBean = FunBusinessBean.class) String financingAmount,
			@HttpProtcolParam(fieldName = "pawn_time_limit", requestBean = FunBusinessBean.class) String pawnTimeLimit,
			@HttpProtcolParam(fieldName = "pawn_user_name", requestBean = FunBusinessBean.class) String pawnUserName,
			@HttpProtcolParam(fieldName = "pawn_telephone", requestBean = FunBusinessBean.class) String pawnTelephone,
			@HttpProtcolParam(fieldName = "user_name", requestBean = FunBusinessBean.class) String userName,
			@HttpProtcolParam(fieldName = "telephone", requestBean = FunBusinessBean.class) String telephone,
			@HttpProtcolParam(fieldName = "identity_card", requestBean = FunBusinessBean.class) String identityCard,
			@HttpProtcolParam(fieldName = "work_unit", requestBean = FunBusinessBean.class) String workUnit,
			@HttpProtcolParam(fieldName = "marital_status", requestBean = FunBusinessBean.class) String maritalStatus,
			@HttpProtcolParam(fieldName = "token", requestBean = FunBusinessBean.class) String token,
			@HttpProtcolParam(fieldName = "is_bad_record", requestBean = FunBusinessBean.class) String isBadRecord,
			@HttpProtcolParam(fieldName = "pawn_source", requestBean = FunBusinessBean.class) String pawnSource);

	/**
	 * Framework GET that sends user_name, telephone, authorize_money, income_rate and
	 * investment_period after c, a and callback. Money, rate and period are all caller-formatted
	 * Strings.
	 */
	@HttpSenderCommand(method = HttpMethod.GET, responseBean = BaseBusinessBean.class,
			url = "http://server.lender.example", url_br = "/api3.2/framework")
	void entrust_finance(IHttpSenderCallBack<BaseBusinessBean> callBack,
			@HttpProtcolParam(fieldName = "c", requestBean = FunBusinessBean.class) String ctrl,
			@HttpProtcolParam(fieldName = "a", requestBean = FunBusinessBean.class) String action,
			@HttpProtcolParam(fieldName = "callback", requestBean = FunBusinessBean.class) String callback,
			@HttpProtcolParam(fieldName = "user_name", requestBean = FunBusinessBean.class) String user_name,
			@HttpProtcolParam(fieldName = "telephone", requestBean = FunBusinessBean.class) String telephone,
			@HttpProtcolParam(fieldName = "authorize_money", requestBean = FunBusinessBean.class) String authorize_money,
			@HttpProtcolParam(fieldName = "income_rate", requestBean = FunBusinessBean.class) String income_rate,
			@HttpProtcolParam(fieldName = "investment_period", requestBean = FunBusinessBean.class) String investment_period);

	/**
	 * Posts seven feedback fields: contract, type, problem, app_version, mobile_version, network
	 * and images. images is one String; any list of images is joined by the caller.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/app/feedback", url_br = "")
	void feedback(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "contract", requestBean = FunBusinessBean.class) String contract,
			@HttpProtcolParam(fieldName = "type", requestBean = FunBusinessBean.class) String type,
			@HttpProtcolParam(fieldName = "problem", requestBean = FunBusinessBean.class) String problem,
			@HttpProtcolParam(fieldName = "app_version", requestBean = FunBusinessBean.class) String appVersion,
			@HttpProtcolParam(fieldName = "mobile_version", requestBean = FunBusinessBean.class) String mobileVersion,
			@HttpProtcolParam(fieldName = "network", requestBean = FunBusinessBean.class) String network,
			@HttpProtcolParam(fieldName = "images", requestBean = FunBusinessBean.class) String images);

	/**
	 * Takes no request fields, only the callback, and declares AssetCommonResponseList as its
	 * response bean.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = AssetCommonResponseList.class,
			url = "http://api.lender.example/pawn/getAllPawnType", url_br = "")
	void getAllPawnType(HttpSenderPostCallBack<JSONObject> callBack);

	/**
	 * Another call made of the callback alone, declared with BaseBusinessBean.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/app/base/getBaseNum", url_br = "")
	void getBaseInterestRate(HttpSenderPostCallBack<JSONObject> callBack);

	/**
	 * Posts userId, accountTypeId, pageNum, pageSize, month and year. It is countBillList's field
	 * set plus paging, sent to a separate endpoint.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/app/user/assets/getBillListWithPage", url_br = "")
	void getBillListWithPage(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "userId", requestBean = FunBusinessBean.class) String userId,
			@HttpProtcolParam(fieldName = "accountTypeId", requestBean = FunBusinessBean.class) String accountTypeId,
			@HttpProtcolParam(fieldName = "pageNum", requestBean = FunBusinessBean.class) String pageNum,
			@HttpProtcolParam(fieldName = "pageSize", requestBean = FunBusinessBean.class) String pageSize,
			@HttpProtcolParam(fieldName = "month", requestBean = FunBusinessBean.class) String month,
			@HttpProtcolParam(fieldName = "year", requestBean = FunBusinessBean.class) String year);

	/**
	 * Posts only mobile and declares InvestCouponResponseList as its response bean.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = InvestCouponResponseList.class,
			url = "http://api.lender.example/app/ratecoupon/getCategory", url_br = "")
	void getCategory(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "mobile", requestBean = FunBusinessBean.class) String mobile);

	/**
	 * Posts provinceCode; it is paired by field with getProvinceData, which takes no arguments.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = AssetCommonResponseList.class,
			url = "http://api.lender.example/pawn/getCityData", url_br = "")
	void getCityData(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "provinceCode", requestBean = FunBusinessBean.class) String provinceCode);

	/**
	 * Posts eight fields: mobile, productId, orderMoney, orderBy, sort, status, pageNum and
	 * pageSize. Both the sorting and the status filter are caller-supplied Strings.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/app/marketing/deductiblecoupon/queryDeductibleCouponListByMobile", url_br = "")
	void getDeductibleCoupon(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "mobile", requestBean = FunBusinessBean.class) String mobile,
			@HttpProtcolParam(fieldName = "productId", requestBean = FunBusinessBean.class) String productId,
			@HttpProtcolParam(fieldName = "orderMoney", requestBean = FunBusinessBean.class) String orderMoney,
			@HttpProtcolParam(fieldName = "orderBy", requestBean = FunBusinessBean.class) String orderBy,
			@HttpProtcolParam(fieldName = "sort", requestBean = FunBusinessBean.class) String sort,
			@HttpProtcolParam(fieldName = "status", requestBean = FunBusinessBean.class) String status,
			@HttpProtcolParam(fieldName = "pageNum", requestBean = FunBusinessBean.class) String pageNum,
			@HttpProtcolParam(fieldName = "pageSize", requestBean = FunBusinessBean.class) String pageSize);

	/**
	 * Posts a single id and declares MyInvestInfoBeanResponseList, the same response bean as
	 * getMyInvestData.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = MyInvestInfoBeanResponseList.class,
			url = "http://api.lender.example/app/products/getProductInfoDetailById", url_br = "")
	void getDetailData(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "id", requestBean = FunBusinessBean.class) String id);

	/**
	 * One of three entries posting to the same product-info endpoint, together with
	 * getFirstInvestList and getInvestList. This one sends pagenum, pagesize, sort, order and
	 * type, and paging here uses lowercase pagenum/pagesize rather than pageNum/pageSize.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/app/products/getProductInfo", url_br = "")
	void getExpInvest(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "pagenum", requestBean = FunBusinessBean.class) String pagenum,
			@HttpProtcolParam(fieldName = "pagesize", requestBean = FunBusinessBean.class) String pagesize,
			@HttpProtcolParam(fieldName = "sort", requestBean = FunBusinessBean.class) String sort,
			@HttpProtcolParam(fieldName = "order", requestBean = FunBusinessBean.class) String order,
			@HttpProtcolParam(fieldName = "type", requestBean = FunBusinessBean.class) String type);

	/**
	 * Posts type and orderId to the async-result endpoint. getPayStatus has the identical
	 * endpoint, fields and response bean; getRechargeStatus and getRechargeAndPayStatus reach the
	 * same endpoint with rechargeOuterTradeNo.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = InvestPayResponseList.class,
			url = "http://api.lender.example/app/orders/queryAsynResult", url_br = "")
	void getExpayStatus(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "type", requestBean = FunBusinessBean.class) String type,
			@HttpProtcolParam(fieldName = "orderId", requestBean = FunBusinessBean.class) String orderId);

	/**
	 * Posts userId, token, pageNum, pageSize, month and year. It extends getExpectedAmountDta's
	 * four fields with month and year.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/app/orp/getExpectedAssetListWithMonth", url_br = "")
	void getExpectedAssetListWithMonth(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "userId", requestBean = FunBusinessBean.class) String userId,
			@HttpProtcolParam(fieldName = "token", requestBean = FunBusinessBean.class) String token,
			@HttpProtcolParam(fieldName = "pageNum", requestBean = FunBusinessBean.class) String pageNum,
			@HttpProtcolParam(fieldName = "pageSize", requestBean = FunBusinessBean.class) String pageSize,
			@HttpProtcolParam(fieldName = "month", requestBean = FunBusinessBean.class) String month,
			@HttpProtcolParam(fieldName = "year", requestBean = FunBusinessBean.class) String year);

	/**
	 * Posts only userId and declares AssetCommonResponseList as its response bean.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = AssetCommonResponseList.class,
			url = "http://api.lender.example/app/planner/getFinancialPlanner", url_br = "")
	void getFinancialPlanner(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "userId", requestBean = FunBusinessBean.class) String userId);

	/**
	 * Posts to the shared product-info endpoint with userId first, then sort, order, type, pagenum
	 * and pagesize. getInvestList sends the same six names in a different argument order, so their
	 * call sites are not interchangeable.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/app/products/getProductInfo", url_br = "")
	void getFirstInvestList(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "userId", requestBean = FunBusinessBean.class) String userId,
			@HttpProtcolParam(fieldName = "sort", requestBean = FunBusinessBean.class) String sort,
			@HttpProtcolParam(fieldName = "order", requestBean = FunBusinessBean.class) String order,
			@HttpProtcolParam(fieldName = "type", requestBean = FunBusinessBean.class) String type,
			@HttpProtcolParam(fieldName = "pagenum", requestBean = FunBusinessBean.class) String pagenum,
			@HttpProtcolParam(fieldName = "pagesize", requestBean = FunBusinessBean.class) String pagesize);

	/**
	 * First getImgs overload, with no request fields. The second overload adds orderId, and both
	 * declare the same endpoint and AdvResponse; argument count picks the overload.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = AdvResponse.class,
			url = "http://api.lender.example/app/adscfg/home", url_br = "")
	void getImgs(HttpSenderPostCallBack<JSONObject> callBack);

	/**
	 * Posts userId, token and status. getPawnInfoListByUserId takes the same three fields in the
	 * same order.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = AssetCommonResponseList.class,
			url = "http://api.lender.example//pawn/introducer/getIntroducerListByUserId", url_br = "")
	void getIntroducerListByUserId(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "userId", requestBean = FunBusinessBean.class) String userId,
			@HttpProtcolParam(fieldName = "token", requestBean = FunBusinessBean.class) String token,
			@HttpProtcolParam(fieldName = "status", requestBean = FunBusinessBean.class) String status);

	/**
	 * Posts pagenum, pagesize, sort, order, type and userId to the shared product-info endpoint,
	 * with AssetCommonResponseList as its response bean. userId comes last here but first in
	 * getFirstInvestList.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = AssetCommonResponseList.class,
			url = "http://api.lender.example/app/products/getProductInfo", url_br = "")
	void getInvestList(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "pagenum", requestBean = FunBusinessBean.class) String pagenum,
			@HttpProtcolParam(fieldName = "pagesize", requestBean = FunBusinessBean.class) String pagesize,
			@HttpProtcolParam(fieldName = "sort", requestBean = FunBusinessBean.class) String sort,
			@HttpProtcolParam(fieldName = "order", requestBean = FunBusinessBean.class) String order,
			@HttpProtcolParam(fieldName = "type", requestBean = FunBusinessBean.class) String type,
			@HttpProtcolParam(fieldName = "userId", requestBean = FunBusinessBean.class) String userId);

	/**
	 * Posts only productId and declares BaseBusinessBean.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/app/project/project/exportsWithPer", url_br = "")
	void getInvestorData(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "productId", requestBean = FunBusinessBean.class) String productId);

	/**
	 * The only entry that places an api-host address across both url and url_br, and the only GET
	 * that takes HttpSenderPostCallBack<JSONObject>. It sends a single orderId.
	 */
	@HttpSenderCommand(method = HttpMethod.GET, responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/", url_br = "lucky/order")
	void getLuckyData(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "orderId", requestBean = FunBusinessBean.class) String orderId);

	/**
	 * Posts content_label_id, userId, page and pagesize to the message-center endpoint. The
	 * page-size field is lowercase pagesize here, although the page field is page.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = AssetCommonResponseList.class,
			url = "http://api.lender.example/app/messageCenter/queryMessgeList", url_br = "")
	void getMsgActList(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "content_label_id", requestBean = FunBusinessBean.class) String contentLabelId,
			@HttpProtcolParam(fieldName = "userId", requestBean = FunBusinessBean.class) String userId,
			@HttpProtcolParam(fieldName = "page", requestBean = FunBusinessBean.class) String page,
			@HttpProtcolParam(fieldName = "pagesize", requestBean = FunBusinessBean.class) String pagesize);

	/**
	 * Posts userId, type and token and declares MyAssignInfoBeanResponseList.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = MyAssignInfoBeanResponseList.class,
			url = "http://api.lender.example/app/transfer/getTransferingOrderListWithUserId", url_br = "")
	void getMyAssignData(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "userId", requestBean = FunBusinessBean.class) String userId,
			@HttpProtcolParam(fieldName = "type", requestBean = FunBusinessBean.class) String type,
			@HttpProtcolParam(fieldName = "token", requestBean = FunBusinessBean.class) String token);

	/**
	 * Posts id, userId and token, identifying one record by id for a given user.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/pawn/getPawnInfoByUserId", url_br = "")
	void getMyFinanceDetail(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "id", requestBean = FunBusinessBean.class) String id,
			@HttpProtcolParam(fieldName = "userId", requestBean = FunBusinessBean.class) String userId,
			@HttpProtcolParam(fieldName = "token", requestBean = FunBusinessBean.class) String token);

	/**
	 * Posts mobile, userId, product_states_id, page and pageSize. It identifies the user by both
	 * mobile and userId in the same request.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = MyInvestInfoBeanResponseList.class,
			url = "http://api.lender.example/app/queryOrderByPStaus", url_br = "")
	void getMyInvestData(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "mobile", requestBean = FunBusinessBean.class) String mobile,
			@HttpProtcolParam(fieldName = "userId", requestBean = FunBusinessBean.class) String userId,
			@HttpProtcolParam(fieldName = "product_states_id", requestBean = FunBusinessBean.class) String productStatesId,
			@HttpProtcolParam(fieldName = "page", requestBean = FunBusinessBean.class) String page,
			@HttpProtcolParam(fieldName = "pageSize", requestBean = FunBusinessBean.class) String pageSize);

	/**
	 * Sends only telephone. getSafeVerifyid and registerCode take the same single field and differ
	 * only by endpoint.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/app/login/getVerifyid", url_br = "")
	void getNewVerifyid(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "telephone", requestBean = FunBusinessBean.class) String telephone);

	/**
	 * Posts the same five message-list fields as getProjectNews, getActNews and getSysNews, with
	 * BaseBusinessBean as its response bean.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/app/message/queryMessageList", url_br = "")
	void getNewsData(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "msg_type_id", requestBean = FunBusinessBean.class) String messageType,
			@HttpProtcolParam(fieldName = "user_tid", requestBean = FunBusinessBean.class) String userTid,
			@HttpProtcolParam(fieldName = "token", requestBean = FunBusinessBean.class) String token,
			@HttpProtcolParam(fieldName = "page", requestBean = FunBusinessBean.class) String page,
			@HttpProtcolParam(fieldName = "pageSize", requestBean = FunBusinessBean.class) String pageSize);

	/**
	 * Posts orderId and productId. orderDetailBuy declares the same endpoint, fields and response
	 * bean.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/pay/getOrderInfo", url_br = "")
	void getOrderData(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "orderId", requestBean = FunBusinessBean.class) String orderId,
			@HttpProtcolParam(fieldName = "productId", requestBean = FunBusinessBean.class) String productId);

	/**
	 * Posts userId, token and status and declares AssetCommonResponseList as its response bean.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = AssetCommonResponseList.class,
			url = "http://api.lender.example//pawn/getPawnInfoListByUserId", url_br = "")
	void getPawnInfoListByUserId(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "userId", requestBean = FunBusinessBean.class) String userId,
			@HttpProtcolParam(fieldName = "token", requestBean = FunBusinessBean.class) String token,
			@HttpProtcolParam(fieldName = "status", requestBean = FunBusinessBean.class) String status);

	/**
	 * Posts only userId to the pawn planner endpoint; getFinancialPlanner has the same signature
	 * on another endpoint.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = AssetCommonResponseList.class,
			url = "http://api.lender.example/pawn/planner/getPawnPlanner", url_br = "")
	void getPawnPlanner(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "userId", requestBean = FunBusinessBean.class) String userId);

	/**
	 * Posts a single typeId; getAllPawnType reaches a related endpoint with no fields at all.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = AssetCommonResponseList.class,
			url = "http://api.lender.example/pawn/getPawnType", url_br = "")
	void getPawnType(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "typeId", requestBean = FunBusinessBean.class) String typeId);

	/**
	 * Posts type and orderId to the async-result endpoint, with the same signature and response
	 * bean as getExpayStatus.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = InvestPayResponseList.class,
			url = "http://api.lender.example/app/orders/queryAsynResult", url_br = "")
	void getPayStatus(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "type", requestBean = FunBusinessBean.class) String type,
			@HttpProtcolParam(fieldName = "orderId", requestBean = FunBusinessBean.class) String orderId);

	/**
	 * Posts productId, pageNum and pageSize and declares InvestPlatBeanResponseList, the same
	 * response bean as getProductIncome.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = InvestPlatBeanResponseList.class,
			url = "http://api.lender.example/app/products/getProductInvestorIncomeList", url_br = "")
	void getPlatProjectDetail(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "productId", requestBean = FunBusinessBean.class) String productId,
			@HttpProtcolParam(fieldName = "pageNum", requestBean = FunBusinessBean.class) String pageNum,
			@HttpProtcolParam(fieldName = "pageSize", requestBean = FunBusinessBean.class) String pageSize);

	/**
	 * Posts product_type_id, pageNum and pageSize. It pages by product type, whereas
	 * getPlatProjectDetail pages within a single productId.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = InvestPlatBeanResponseList.class,
			url = "http://api.lender.example/app/products/getProductIncomeList", url_br = "")
	void getProductIncome(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "product_type_id", requestBean = FunBusinessBean.class) String productTypeId,
			@HttpProtcolParam(fieldName = "pageNum", requestBean = FunBusinessBean.class) String pageNum,
			@HttpProtcolParam(fieldName = "pageSize", requestBean = FunBusinessBean.class) String pageSize);

	/**
	 * Takes no request fields; provinceCode values for getCityData are supplied by the caller.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = AssetCommonResponseList.class,
			url = "http://api.lender.example/pawn/getProvinceData", url_br = "")
	void getProvinceData(HttpSenderPostCallBack<JSONObject> callBack);

	/**
	 * Posts type, rechargeOuterTradeNo and orderId to the async-result endpoint. getRechargeStatus
	 * sends the first two only and getPayStatus sends type and orderId only.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = InvestPayResponseList.class,
			url = "http://api.lender.example/app/orders/queryAsynResult", url_br = "")
	void getRechargeAndPayStatus(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "type", requestBean = FunBusinessBean.class) String type,
			@HttpProtcolParam(fieldName = "rechargeOuterTradeNo", requestBean = FunBusinessBean.class) String rechargeOuterTradeNo,
			@HttpProtcolParam(fieldName = "orderId", requestBean = FunBusinessBean.class) String orderId);

	/**
	 * Posts type and rechargeOuterTradeNo to the async-result endpoint, without an orderId.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = InvestPayResponseList.class,
			url = "http://api.lender.example/app/orders/queryAsynResult", url_br = "")
	void getRechargeStatus(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "type", requestBean = FunBusinessBean.class) String type,
			@HttpProtcolParam(fieldName = "rechargeOuterTradeNo", requestBean = FunBusinessBean.class) String rechargeOuterTradeNo);

	/**
	 * Posts user_tid and token and declares InvestInfoBeanResponseList.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = InvestInfoBeanResponseList.class,
			url = "http://api.lender.example/app/message/haveUnreadMessage", url_br = "")
	void getRedPoint(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "user_tid", requestBean = FunBusinessBean.class) String userTid,
			@HttpProtcolParam(fieldName = "token", requestBean = FunBusinessBean.class) String token);

	/**
	 * Sends only telephone, with the same shape as getNewVerifyid and registerCode.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/app/login/getSafeVerifyid", url_br = "")
	void getSafeVerifyid(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "telephone", requestBean = FunBusinessBean.class) String telephone);

	/**
	 * Posts a single id and declares BaseBusinessBean.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/app/transf/transf/getTransferingProductInfo", url_br = "")
	void getTransferDetailData(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "id", requestBean = FunBusinessBean.class) String id);

	/**
	 * Posts pagenum, pagesize and userId, with the lowercase paging names used by the product-info
	 * entries.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = AssetCommonResponseList.class,
			url = "http://api.lender.example/app/transfer/getTransferingProductList", url_br = "")
	void getTransferList(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "pagenum", requestBean = FunBusinessBean.class) String pagenum,
			@HttpProtcolParam(fieldName = "pagesize", requestBean = FunBusinessBean.class) String pagesize,
			@HttpProtcolParam(fieldName = "userId", requestBean = FunBusinessBean.class) String userId);

	/**
	 * Posts transferId, userId and token and declares BaseBusinessBean.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/app/transfer/getTransferOrderInfo", url_br = "")
	void getTransferOrderData(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "transferId", requestBean = FunBusinessBean.class) String transferId,
			@HttpProtcolParam(fieldName = "userId", requestBean = FunBusinessBean.class) String userId,
			@HttpProtcolParam(fieldName = "token", requestBean = FunBusinessBean.class) String token);

	/**
	 * Posts only userId and declares AssetCommonResponseList.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = AssetCommonResponseList.class,
			url = "http://api.lender.example/app/userlevel/getUserLevelByUserId", url_br = "")
	void getUserLevelByUserId(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "userId", requestBean = FunBusinessBean.class) String userId);

	/**
	 * Same endpoint and fields as YieldExpression, declared with BaseBusinessBean instead of
	 * InvestExpressionResponseList.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/pay/getYieldExpression", url_br = "")
	void getYieldExpression(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "userId", requestBean = FunBusinessBean.class) String userId,
			@HttpProtcolParam(fieldName = "productId", requestBean = FunBusinessBean.class) String productId);

	/**
	 * Framework GET that sends token, id and login_pwd after c, a and callback. updatePwd sends
	 * login_pwd to the api host together with login_md5_pwd, telephone and verifyCode.
	 */
	@HttpSenderCommand(method = HttpMethod.GET, responseBean = BaseBusinessBean.class,
			url = "http://server.lender.example", url_br = "/api3.2/framework")
	void modifyLoginPwd(IHttpSenderCallBack<BaseBusinessBean> callBack,
			@HttpProtcolParam(fieldName = "c", requestBean = FunBusinessBean.class) String ctrl,
			@HttpProtcolParam(fieldName = "a", requestBean = FunBusinessBean.class) String action,
			@HttpProtcolParam(fieldName = "callback", requestBean = FunBusinessBean.class) String callback,
			@HttpProtcolParam(fieldName = "token", requestBean = FunBusinessBean.class) String token,
			@HttpProtcolParam(fieldName = "id", requestBean = FunBusinessBean.class) String id,
			@HttpProtcolParam(fieldName = "login_pwd", requestBean = FunBusinessBean.class) String login_pwd);

	/**
	 * Posts id, safe_pwd, telephone, token, verifyCode and identity_card in that order. The
	 * password field is spelled safe_pwd here and safePwd in createWithdrawApplication.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/app/login/updateSafePwd", url_br = "")
	void modifySafePwd(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "id", requestBean = FunBusinessBean.class) String id,
			@HttpProtcolParam(fieldName = "safe_pwd", requestBean = FunBusinessBean.class) String safePwd,
			@HttpProtcolParam(fieldName = "telephone", requestBean = FunBusinessBean.class) String telephone,
			@HttpProtcolParam(fieldName = "token", requestBean = FunBusinessBean.class) String token,
			@HttpProtcolParam(fieldName = "verifyCode", requestBean = FunBusinessBean.class) String verifyCode,
			@HttpProtcolParam(fieldName = "identity_card", requestBean = FunBusinessBean.class) String identityCard);

	/**
	 * Same endpoint, fields and response bean as getOrderData; which one a caller uses makes no
	 * difference in the declaration.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/pay/getOrderInfo", url_br = "")
	void orderDetailBuy(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "orderId", requestBean = FunBusinessBean.class) String orderId,
			@HttpProtcolParam(fieldName = "productId", requestBean = FunBusinessBean.class) String productId);

	/**
	 * Posts userId, orderId, token and the recharge trio. It shares its endpoint with payTransfer,
	 * which identifies the purchase by productId, transferId and amount instead of orderId.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = AssetCommonResponseList.class,
			url = "http://api.lender.example/pay/createOrderAndPayWithTransferProduct", url_br = "")
	void payOrderWithTransferProduct(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "userId", requestBean = FunBusinessBean.class) String userId,
			@HttpProtcolParam(fieldName = "orderId", requestBean = FunBusinessBean.class) String orderId,
			@HttpProtcolParam(fieldName = "token", requestBean = FunBusinessBean.class) String token,
			@HttpProtcolParam(fieldName = "recharge_source", requestBean = FunBusinessBean.class) String rechargeSource,
			@HttpProtcolParam(fieldName = "recharge_source_detail", requestBean = FunBusinessBean.class) String rechargeSourceDetail,
			@HttpProtcolParam(fieldName = "recharge_terminal", requestBean = FunBusinessBean.class) String rechargeTerminal);

	/**
	 * Posts nine fields: userId, productId, transferId, amount, token, orderSource and the
	 * recharge trio. Token sits between amount and orderSource, a different position from
	 * createOrderAndPay.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = AssetCommonResponseList.class,
			url = "http://api.lender.example/pay/createOrderAndPayWithTransferProduct", url_br = "")
	void payTransfer(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "userId", requestBean = FunBusinessBean.class) String userId,
			@HttpProtcolParam(fieldName = "productId", requestBean = FunBusinessBean.class) String productId,
			@HttpProtcolParam(fieldName = "transferId", requestBean = FunBusinessBean.class) String transferId,
			@HttpProtcolParam(fieldName = "amount", requestBean = FunBusinessBean.class) String amount,
			@HttpProtcolParam(fieldName = "token", requestBean = FunBusinessBean.class) String token,
			@HttpProtcolParam(fieldName = "orderSource", requestBean = FunBusinessBean.class) String orderSource,
			@HttpProtcolParam(fieldName = "recharge_source", requestBean = FunBusinessBean.class) String rechargeSource,
			@HttpProtcolParam(fieldName = "recharge_source_detail", requestBean = FunBusinessBean.class) String rechargeSourceDetail,
			@HttpProtcolParam(fieldName = "recharge_terminal", requestBean = FunBusinessBean.class) String rechargeTerminal);

	/**
	 * Posts a single bank_char_code, using the same field name as next_bindingBank and send_msg.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/app/message/bankNotice/queryBankNotice", url_br = "")
	void queryBankNotice(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "bank_char_code", requestBean = FunBusinessBean.class) String bankCharCode);

	/**
	 * Takes no request fields, only the callback, and declares BaseBusinessBean.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/app/message/PlatPerf/queryPlatPerf", url_br = "")
	void queryPlatPerf(HttpSenderPostCallBack<JSONObject> callBack);

	/**
	 * Posts user_tid, token, month, year, page and pageSize. The user key is user_tid here, while
	 * the asset entries on other endpoints use userId.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/app/userAsset/queryReceivedByDate", url_br = "")
	void queryReceivedByDate(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "user_tid", requestBean = FunBusinessBean.class) String userTid,
			@HttpProtcolParam(fieldName = "token", requestBean = FunBusinessBean.class) String token,
			@HttpProtcolParam(fieldName = "month", requestBean = FunBusinessBean.class) String month,
			@HttpProtcolParam(fieldName = "year", requestBean = FunBusinessBean.class) String year,
			@HttpProtcolParam(fieldName = "page", requestBean = FunBusinessBean.class) String page,
			@HttpProtcolParam(fieldName = "pageSize", requestBean = FunBusinessBean.class) String pageSize);

	/**
	 * Posts user_tid, token, page and pageSize. getInvestProjectImage declares the same endpoint
	 * with different fields.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/app/userAsset/queryUserReceived", url_br = "")
	void queryUserReceived(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "user_tid", requestBean = FunBusinessBean.class) String userTid,
			@HttpProtcolParam(fieldName = "token", requestBean = FunBusinessBean.class) String token,
			@HttpProtcolParam(fieldName = "page", requestBean = FunBusinessBean.class) String page,
			@HttpProtcolParam(fieldName = "pageSize", requestBean = FunBusinessBean.class) String pageSize);

	/**
	 * Sends only telephone, matching getNewVerifyid and getSafeVerifyid in shape.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/app/login/registerCode", url_br = "")
	void registerCode(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "telephone", requestBean = FunBusinessBean.class) String telephone);

	/**
	 * Posts login_pwd, login_md5_pwd, telephone, source_type and verifyCode. Both password fields
	 * are caller-supplied Strings; nothing in this declaration derives one from the other.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/app/login/registerNewUser", url_br = "")
	void registerNewUser(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "login_pwd", requestBean = FunBusinessBean.class) String loginPwd,
			@HttpProtcolParam(fieldName = "login_md5_pwd", requestBean = FunBusinessBean.class) String loginMd5Pwd,
			@HttpProtcolParam(fieldName = "telephone", requestBean = FunBusinessBean.class) String telephone,
			@HttpProtcolParam(fieldName = "source_type", requestBean = FunBusinessBean.class) String sourceType,
			@HttpProtcolParam(fieldName = "verifyCode", requestBean = FunBusinessBean.class) String verifyCode);

	/**
	 * Posts user_tid and msg_type_id, with messageType going out as msg_type_id as in the
	 * message-list entries, and no token field.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/app/message/messageCenter/readAllMessgaeByType", url_br = "")
	void takeAllRead(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "user_tid", requestBean = FunBusinessBean.class) String userTid,
			@HttpProtcolParam(fieldName = "msg_type_id", requestBean = FunBusinessBean.class) String messageType);

	/**
	 * Posts login_pwd, login_md5_pwd, telephone and verifyCode: the same password pair as
	 * registerNewUser, without source_type.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/app/login/updatePwd", url_br = "")
	void updatePwd(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "login_pwd", requestBean = FunBusinessBean.class) String loginPwd,
			@HttpProtcolParam(fieldName = "login_md5_pwd", requestBean = FunBusinessBean.class) String loginMd5Pwd,
			@HttpProtcolParam(fieldName = "telephone", requestBean = FunBusinessBean.class) String telephone,
			@HttpProtcolParam(fieldName = "verifyCode", requestBean = FunBusinessBean.class) String verifyCode);

	/**
	 * Posts nine fields describing the device and app: phone_model, app_version, SDK_version,
	 * system_version, browser_version, net, channel, device_id, and a final data String.
	 * SDK_version keeps its mixed-case field name even though the Java parameter is sdkVersion.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = AssetCommonResponseList.class,
			url = "http://api.lender.example/userAction/actionStatistics/userActionStat", url_br = "")
	void userActionStat(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "phone_model", requestBean = FunBusinessBean.class) String phoneModel,
			@HttpProtcolParam(fieldName = "app_version", requestBean = FunBusinessBean.class) String appVersion,
			@HttpProtcolParam(fieldName = "SDK_version", requestBean = FunBusinessBean.class) String sdkVersion,
			@HttpProtcolParam(fieldName = "system_version", requestBean = FunBusinessBean.class) String systemVersion,
			@HttpProtcolParam(fieldName = "browser_version", requestBean = FunBusinessBean.class) String browserVersion,
			@HttpProtcolParam(fieldName = "net", requestBean = FunBusinessBean.class) String net,
			@HttpProtcolParam(fieldName = "channel", requestBean = FunBusinessBean.class) String channel,
			@HttpProtcolParam(fieldName = "device_id", requestBean = FunBusinessBean.class) String deviceId,
			@HttpProtcolParam(fieldName = "data", requestBean = FunBusinessBean.class) String data);

	/**
	 * Takes no request fields, only the callback, and declares BaseBusinessBean.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = BaseBusinessBean.class,
			url = "http://api.lender.example/app/qedAccount/userRemittanceBankInfo", url_br = "")
	void userRemittanceBankInfo(HttpSenderPostCallBack<JSONObject> callBack);

	/**
	 * Framework GET with c, a, token, callback and user_id. Its reply is typed as
	 * SecurityLevelInfoRespinse, the only response bean imported from outside the datamodel
	 * packages.
	 */
	@HttpSenderCommand(method = HttpMethod.GET, responseBean = SecurityLevelInfoRespinse.class,
			url = "http://server.lender.example", url_br = "/api3.2/framework")
	void getlevels(IHttpSenderCallBack<SecurityLevelInfoRespinse> callBack,
			@HttpProtcolParam(fieldName = "c", requestBean = FunBusinessBean.class) String ctrl,
			@HttpProtcolParam(fieldName = "a", requestBean = FunBusinessBean.class) String action,
			@HttpProtcolParam(fieldName = "token", requestBean = FunBusinessBean.class) String token,
			@HttpProtcolParam(fieldName = "callback", requestBean = FunBusinessBean.class) String callback,
			@HttpProtcolParam(fieldName = "user_id", requestBean = FunBusinessBean.class) String user_id);

	/**
	 * Second getImgs overload: the same endpoint and AdvResponse as the no-argument form, with
	 * orderId added. The extra String is what makes Java select this overload.
	 */
	@HttpSenderCommand(method = HttpMethod.POST, responseBean = AdvResponse.class,
			url = "http://api.lender.example/app/adscfg/home", url_br = "")
	void getImgs(HttpSenderPostCallBack<JSONObject> callBack,
			@HttpProtcolParam(fieldName = "orderId", requestBean = FunBusinessBean.class) String orderId);

	/**
	 * Framework GET overload of geturls: c, a, callback, user_id, extend_type and time, with a
	 * typed shareBeanResponese reply. The POST form sends the user as uid, so the two overloads
	 * use different field names for the same argument.
	 */
	@HttpSenderCommand(method = HttpMethod.GET, responseBean = shareBeanResponese.class,
			url = "http://server.lender.example", url_br = "/api3.2/framework")
	void geturls(IHttpSenderCallBack<shareBeanResponese> callBack,
			@HttpProtcolParam(fieldName = "c", requestBean = FunBusinessBean.class) String ctrl,
			@HttpProtcolParam(fieldName = "a", requestBean = FunBusinessBean.class) String action,
			@HttpProtcolParam(fieldName = "callback", requestBean = FunBusinessBean.class) String callback,
			@HttpProtcolParam(fieldName = "user_id", requestBean = FunBusinessBean.class) String userId,
			@HttpProtcolParam(fieldName = "extend_type", requestBean = FunBusinessBean.class) String extendType,
			@HttpProtcolParam(fieldName = "time", requestBean = FunBusinessBean.class) String time);
}
