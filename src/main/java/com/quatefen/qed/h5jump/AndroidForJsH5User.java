/*
 * Connects JavaScript on an H5 page to the hosting H5UserActivity, which is passed to the
 * constructor and is the only state the methods use. Each @JavascriptInterface method is a page
 * entry point. Most parse a JSON string with org.json, pull named keys and forward them to an
 * activity method. Three act on their own: callPhone opens the dialer, copyTxt fills the
 * clipboard, and contract sends an HTTP request whose callback later hands URLs to the activity.
 * On a parse error the stack trace is printed; some methods then return, while others still
 * forward, with fields not yet read left null or empty. WebView runs these methods on its own
 * bridge thread, not the UI thread.
 */
package com.quatefen.qed.h5jump;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.quatefen.qed.base.QedBaseApplication;
import com.quatefen.qed.common.DeviceUtil;
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.fragment.common.H5UserActivity;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.HttpSenderPostCallBack;
import com.quatefen.qed.util.CommonUtil;
import com.quatefen.qed.util.LogUtil;
import com.quatefen.qed.util.StringUtil;

import common.business.contract.SignModel;
import common.business.invest.InvsetInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：响应js事件
 * */
public class AndroidForJsH5User {
	/**
	 * Prefix for the debug log lines written in myOderPayCilck.
	 */
	private String TAG = "AndroidForJsH5User-------->";
	Context context;
	List<SignModel> sign1 = new ArrayList<SignModel>();
	List<SignModel> sign2 = new ArrayList<SignModel>();

	/**
	 * Receiver of every forwarded call; set once in the constructor.
	 */
	private H5UserActivity h5Home;

	public AndroidForJsH5User(H5UserActivity h5Home) {
		this.h5Home = h5Home;
	}

	/**
	 * A null or empty number does nothing. Otherwise a DIAL intent opens the dialer with a tel:
	 * URI prefilled. The intent is started only if DeviceUtil reports that some app can handle it,
	 * so a device without a dialer does not throw. NEW_TASK is set on the intent.
	 */
	@JavascriptInterface
	public void callPhone(final String call_number) {
		if (!StringUtil.emptyOrNull(call_number)) {
			Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + call_number));
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			if (DeviceUtil.isIntentAvailable(QedBaseApplication.getInstance(), intent)) {
				h5Home.startActivity(intent);
			}
		}
	}

	@SuppressLint("NewApi")
	@JavascriptInterface
	public void copyTxt(String content) {	
		try {
			// Expects {"content": "..."}; malformed JSON or a missing key skips both the copy and
			// the toast.
			String content1 = new JSONObject(content).getString("content");
			ClipboardManager cmb  = (ClipboardManager)h5Home.getSystemService(h5Home.CLIPBOARD_SERVICE);
			ClipData clip = ClipData.newPlainText("h5 text", content1);
      
			cmb.setPrimaryClip(clip); 
			CommonUtil.showToast("已复制到剪贴板");
		} catch (JSONException e) {
			e.printStackTrace();
		}	
	}
	
	/**
	 * All four keys (title, content, time, shareUrl) are read before any ViewConstant setter runs.
	 * A missing key therefore returns without changing the stored share values and without calling
	 * share2Person.
	 */
	@JavascriptInterface
	public void ShareContent(String shareContent) {
		String title=null;
		String content=null;
		String time=null;
		String shareUrl = null;
		
		try {
			JSONObject json = new JSONObject(shareContent);
			title=json.getString("title");
			content=json.getString("content");
			time = json.getString("time");
			shareUrl = json.getString("shareUrl");
			LogUtil.d("分享----"+title+" "+content+" "+time);
			ViewConstant.setShareTitle(title);
			ViewConstant.setShareContent(content);
			ViewConstant.setShareTime(time);
			ViewConstant.setShareUrl(shareUrl);
			
		} catch (JSONException e) {
			e.printStackTrace();
			return;
		}
		// Reached only after all four share values have been stored for this call.
		h5Home.share2Person();
	}

	@JavascriptInterface
	public void selectBank(final String bank_id, final String bank_name) {

	}

	@JavascriptInterface
	public void giftClick() {
		h5Home.giftClick();
	}

	/**
	 * 用户认证
	 * @param userInfo
	 */
	@JavascriptInterface
	public void authResult(String userInfo) {
		String realname=null;
		String identity_card=null;
		try {
			JSONObject json = new JSONObject(userInfo);
			realname=json.getString("realname");
			identity_card = json.getString("identity_card");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		h5Home.authResult(realname,identity_card);	
	}
	
	/**
	 * 提交订单
	 * @param payStr
	 */
	@JavascriptInterface
	public void myOderPayCilck(String payStr) {
		
		LogUtil.d(TAG + "payStr" + payStr);
		String id = null;// “order_id":"订单ID",
		String order_money=null;//"order_money":”订单金额”,
		String product_name=null;//"product_name":"产品名称",
		String order_product_tid=null;//"order_product_tid":"产品id",			
		String coupon_amount=null;//"coupon_amount":"红包金额",
		String annualize_amount=null;//"annualize_amount":"5000", 可加息金额
		String ordersource = null;
		int transfered_product_tid = 0;

		try {
			JSONObject json = new JSONObject(payStr);
			id = json.getString("id");
			order_money=json.getString("order_money");
			product_name=json.getString("product_name");
			order_product_tid=json.getString("order_product_tid");
			coupon_amount=json.getString("coupon_amount");
			annualize_amount = json.getString("annualize_amount");
			ordersource =  json.getString("order_source");
			transfered_product_tid = json.getInt("transfered_product_tid");
		} catch (JSONException e) {
			e.printStackTrace();
			return;
		}
		
		// The bean's id is the product id from "order_product_tid". The order id from the "id" key
		// goes separately, as the first argument to the activity.
		InvsetInfoBean bean = new InvsetInfoBean();
		//选择产品需要的参数
		bean.id = order_product_tid;
		bean.product_name = product_name;		
		
		LogUtil.d(TAG + "id_____" + bean.id);
		LogUtil.d(TAG + "product_name______ " + bean.product_name);
		LogUtil.d(TAG + "order_money_____" + order_money);
		LogUtil.d(TAG + "order_product_tid______" + order_product_tid);
		h5Home.myOderPayCilck(id,order_money,coupon_amount,annualize_amount,bean,ordersource, transfered_product_tid);
	}
	
	@JavascriptInterface
	public void fcgToschedule(String fcgPid){
		String pid = null;
		String url = null;
		String title = null;
		try {
			JSONObject json = new JSONObject(fcgPid);
			pid = json.getString("pid");
			url = json.getString("url");
			title = json.getString("title");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		h5Home.fcgToschedule(pid,url,title);
	}
	@JavascriptInterface
	public void toNext(String url){
		String hurl = null;
		String title = null;
		
		try {
			JSONObject json = new JSONObject(url);
			hurl = json.getString("url");
			title = json.getString("title");
		} catch (JSONException e) {
			e.printStackTrace();
			return;
		}	
		h5Home.toNext(hurl,title);
		
	}
	/**
	 * 跳转到认证
	 * @param str
	 */
	@JavascriptInterface
	public void Toapprove(String str){
		h5Home.Toapprove();
	}
	
	/**
	 * 跳转到认证
	 * @param str
	 */
	@JavascriptInterface
	public void Napprove(String str){
		h5Home.Toapprove1();
	}
	/**
	 * 设置交易密码
	 * @param str
	 */
	@JavascriptInterface
	public void setdealpwd(String str){
		boolean withdraw = false;
		try {
			JSONObject json = new JSONObject(str);
			withdraw = json.getBoolean("withdraw");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		h5Home.setdealpwd(withdraw);
	}
	/**
	 * 跳转到钱e聊
	 * @param str
	 */
	@JavascriptInterface
	public void toQelj(String str){
		String url = null;
		String title =null;
		String from = null;
		try {
			JSONObject json = new JSONObject(str);
			from = json.getString("from");
			url = json.getString("url");
			LogUtil.d("url--"+url);
			title = json.getString("title");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		h5Home.ToCash();
	}
	
	@JavascriptInterface
	public void toRecharge(String str){
		String url = null;
		String title =null;
		try {
			JSONObject json = new JSONObject(str);
			url = json.getString("url");
			LogUtil.d("url--"+url);
			title = json.getString("title");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		h5Home.toRecharge(url,title);
	}
	
	@JavascriptInterface
	public void ToLogin(String userInfo) {
		String url = null;
		String title =null;
		String from = null;
		try {
			JSONObject json = new JSONObject(userInfo);
			from = json.getString("from");
			url = json.getString("url");
			LogUtil.d("url--"+url);
			title = json.getString("title");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		h5Home.ToLogin(url, title, from);
	}
	
	@JavascriptInterface
	public void WithdrawBack(String str){
		String url = null;
		String title =null;
		String balance = null;
		try {
			JSONObject json = new JSONObject(str);
			url = json.getString("url");
			title = json.getString("title");
			balance = json.getString("balance");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		h5Home.getAsset(url, title, balance);
	}
	
	@JavascriptInterface
	public void ToLogin1(String userInfo) {
		String url = null;
		String title =null;
		String from = null;
		String pid = null;
		try {
			JSONObject json = new JSONObject(userInfo);
			from = json.getString("from");
			url = json.getString("url");
			title = json.getString("title");
			pid = json.getString("pid");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		h5Home.ToLogin1(url,title,from,pid);
	}
	/**
	 * 购买 竞拍项目或者 预约
	 * 
	 * @param promsg
	 */
	@JavascriptInterface
	public void Buyproject(String promsg) {
		String id = null;// 产品id
		String product_type_id = null;// 类型id
		String product_name = null;// 产品名称
		String min_loan = null;// 起投金额
		String collect_count = null;// 可竞拍份数
		String real_collect_count = null;// 总投标

		String normal_rate = null;// 利率设置
		String proceeds_of_payment = null;// 还款方式
		String interest_time = null;// 预计收益时间
		String interest_next_day = null;// 计息起始时间
		String proceeds_of_payment_id = null;
		String setp_loan = null;// 递增金额

		try {
			LogUtil.d("promsg=" + promsg);
			JSONObject json = new JSONObject(promsg);
			id = json.getString("id");
			product_type_id = json.getString("product_type_id");
			product_name = json.getString("product_name");
			min_loan = json.getString("min_loan");
			collect_count = json.getString("collect_count");
			real_collect_count = json.getString("real_collect_count");
			normal_rate = json.getString("normal_rate");
			proceeds_of_payment = json.getString("proceeds_of_payment");
			interest_time = json.getString("interest_time");
			interest_next_day = json.getString("interest_next_day");
			proceeds_of_payment_id = json.getString("proceeds_of_payment_id");
			setp_loan = json.getString("setp_loan");

		} catch (JSONException e) {
			e.printStackTrace();
			return;
		}

		InvsetInfoBean bean = new InvsetInfoBean();
		// 选择产品需要的参数
		bean.id = id;
		bean.product_name = product_name;
		bean.min_loan = min_loan;
		bean.collect_count = collect_count;
		bean.real_collect_count = real_collect_count;

		bean.normal_rate = normal_rate;
		bean.proceeds_of_payment = proceeds_of_payment;
		bean.proceeds_of_payment_id = proceeds_of_payment_id;
		bean.interest_time = interest_time;
		bean.interest_next_day = interest_next_day;
		bean.setp_loan = setp_loan;

		h5Home.Buyproject(bean, proceeds_of_payment, product_type_id);
	}
	
	
	@JavascriptInterface
	public void sendKeyBackEvents(String str) {
		h5Home.sendKeyBackEvents();
	}
	
	@JavascriptInterface
	public void Buytransfer_projects(String data_arr) {
		String transfer_new_order_tid = null;// 转让订单ID
		String transfered_time_limit = null;// 转让剩余期限
		String transfer_order_money = null;// 转让订单金额
		String transfer_amount = null;// 转让金额
		String transfer_product_tid = null;// 转让产品id
		String transfer_order_tid = null;// 转让原始订单ID

		String product_name = null;// 产品名称
		String transfer_advance_interest = null;// 预计收益
		String annualize_amount = null;// 年化加息
		String bank_amount = null;// 银行卡后四位
		String transfer_left_time = null;// 转让剩余时间(秒)
		String id = null;
		
		try {
			JSONObject json = new JSONObject(data_arr);
			transfer_new_order_tid = json.getString("transfer_new_order_tid");
			transfer_order_tid = json.getString("transfer_order_tid");
			transfer_order_money = json.getString("transfer_order_money");
			transfer_product_tid = json.getString("transfer_product_tid");
			transfered_time_limit = json.getString("transfered_time_limit");
			transfer_amount = json.getString("transfer_amount");
			product_name = json.getString("product_name");
			transfer_advance_interest = json
					.getString("transfer_advance_interest");
			annualize_amount = json.getString("annualize_amount");
			bank_amount = json.getString("bank_amount");
			id = json.getString("id");
			transfer_left_time = json.getString("transfer_left_time");
		} catch (JSONException e) {
			e.printStackTrace();
			return;
		}
		
		// Argument order differs from read order: id comes first, and transfer_order_tid comes
		// after transfer_amount. Keep this order in step with the activity's parameter list.
		h5Home.Buytransfer_projects(id, transfer_new_order_tid, transfer_order_money, transfer_amount, transfer_order_tid, transfer_product_tid, transfered_time_limit, product_name, transfer_advance_interest, annualize_amount,
				bank_amount, transfer_left_time);
	}

	
	
	/**
	 * 活动进入详情页面
	 * @param userInfo
	 */
	@JavascriptInterface
	public void activityDetails(String userInfo) {
		String aid=null;
		String ispassed=null;
		String url=null;
		String title=null;
		try {
			JSONObject json = new JSONObject(userInfo);
			aid = json.getString("actid");
			ispassed=json.getString("ispassed");
			url=json.getString("gopage");
			title=json.getString("title");
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		h5Home.activityToDetailsPage(aid, ispassed, url, title);
	}
	
	/**
	 * 详情页面跳转到活动
	 */
	@JavascriptInterface
	public void detailToActPage(String aid) {
		String actid = null;
		try {
			JSONObject json = new JSONObject(aid);
			actid = json.getString("actid");
			LogUtil.d("data~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~"+aid);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		h5Home.activityDetail(actid);
	}
	
	@JavascriptInterface
	public void ViewedList(String str) {
		String finid = null;
		String gopage = null;
		String title = null;
		try {
			JSONObject json = new JSONObject(str);
			finid = json.getString("pid");
			gopage = json.getString("gopage");
			title = json.getString("title");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		h5Home.ViewedList(finid,gopage,title);
		
	}
	
	@JavascriptInterface
	public void checkSchedule(String str){
		String pid = null;
		String gopage = null;
		String title = null;
		String oid = null;
		try {
			JSONObject json = new JSONObject(str);
			pid = json.getString("pid");
			gopage = json.getString("gopage");
			title = json.getString("title");
			oid = json.getString("oid");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		h5Home.checkSchedule(pid,gopage,title,oid);
	}
	/**发起债权转让
	 * @param userInfo
	 */
	@JavascriptInterface
	public void orderDebtTransfer(String userInfo) {
		
		String oid="";
		String pid="";
		String proname="";
		double ordermoney=0;
		String transfer_fee="";
		
	 
		try {
			JSONObject json = new JSONObject(userInfo);
			oid=json.getString("id");
			pid=json.getString("order_product_tid");
			proname=json.getString("product_name");
			ordermoney=json.getDouble("order_money");
			transfer_fee=json.getString("transfer_fee");
			
		} catch (JSONException e) {
			// Returning here means the initial empty strings and 0 are never forwarded; the
			// activity gets either all five values or no call.
			e.printStackTrace();
			return;
		}

		h5Home.orderDebtTransfer(oid,pid,proname,ordermoney,transfer_fee);
	}

	/**
	 * 投资理财
	 */
	@JavascriptInterface
	public void financeClick(String str) {
		h5Home.financeClick();
	}

	/**
	 * 投资理财
	 */
	@JavascriptInterface
	public void financeNOClick(String str) {
		h5Home.financeNOClick();
	}
	
	/**
	 * 首页爬爬投速
	 * @param fcgStr
	 */
	
	@JavascriptInterface
	public void fcgClick(String  fcgStr){
		String pid = null;
		String url = null;
		String title = null;
		try {
			JSONObject json = new JSONObject(fcgStr);
			pid = json.getString("pid");
			url = json.getString("url");
			title = json.getString("title");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		h5Home.fcgClick(pid,url,title);
	}

	/**
	 * F产品列表-投资页面
	 * pid:产品id
	 * gopage: 
	 * */
	@JavascriptInterface
	public void finance_planClick(String  str){
		String pid = null;
		String url = null;
		String title = null;
		try {
			JSONObject json = new JSONObject(str);
			pid = json.getString("pid");
			url = json.getString("gopage");
			title = json.getString("title");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		h5Home.finance_planClick(pid,url,title);
	}

	
	
	/**
	 * 回款计划
	 *  gopage：
		pid：产品ID
		oid:订单ID
		ostatus:订单状态
	 */
	@JavascriptInterface
	public void repayment_Click(String  str){
		String pid = null;
		String url = null;
		String oid = null;
		String ostatus = null;
		String title = null;
		try {
			JSONObject json = new JSONObject(str);
			pid = json.getString("pid");
			url = json.getString("gopage");
			oid = json.getString("oid");
			ostatus = json.getString("ostatus");
			title = json.getString("title");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		h5Home.repayment_Click(pid,url,oid,ostatus,title);
	}
	
	/**
	 * 转入
	 */
	@JavascriptInterface
	public void assignment_Cilck(String str){
		String oid = null;
		String url = null;
		String pid = null;
		String title = null;
		try {
			JSONObject json = new JSONObject(str);
			url = json.getString("url");
			oid = json.getString("oid");
			pid = json.getString("pid");
			title = json.getString("title");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		h5Home.assignment_Cilck(oid,url,pid,title);
	}
	
	/**
	 * 转账成功页-按钮点击
	 * */
	@JavascriptInterface
	public void assignmentOK_Click(String  str){
		String gopage = null;
		try {
			JSONObject json = new JSONObject(str);
			gopage = json.getString("gopage");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		h5Home.assignmentOK_Click(gopage);
	}
	
	/**
	 * 转账失败页-按钮点击
	 * */
	@JavascriptInterface
	public void OK_Click(String  str){
		String gopage = null;
		String title = null;
		try {
			JSONObject json = new JSONObject(str);
			gopage = json.getString("gopage");
			title = json.getString("title");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		h5Home.OK_Click(gopage,title);
	}
	
	/**
	 * 打开送现金
	 * @param str
	 */
	@JavascriptInterface
	public void Open_red_envelope(String  str){
		String gopage = null;
		try {
			JSONObject json = new JSONObject(str);
			gopage = json.getString("gopage");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		h5Home.Open_red_envelope(gopage);
	}
	
	
	/**
	 * 产品详情跳转
	 */
	@JavascriptInterface
	public void project_detailClick(  String str) {
		
		String gopage = null;
		String pid = null;
		String title = null;
		
		try {
			JSONObject json = new JSONObject(str);
			gopage = json.getString("gopage");
			pid =  json.getString("pid");
			title =  json.getString("title");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		h5Home.project_detailClick(gopage,pid,title);
	}
	@JavascriptInterface
	public void Top_upFailure(String str){
		
	}
	
	/**
	 * 登录过期的跳转
	 * @param str
	 */
	@JavascriptInterface
	public void Login_overdue(String str){
		
	}
	
	/**
	 * 共用的跳转方法
	 * @param str
	 */
	@JavascriptInterface
	public void Common_jump(String str){
		
	}
	
	/**
	 * 查看信托或债权协议
	 * @param str
	 */
	@JavascriptInterface
	public void contract(String str){
		LogUtil.i("contract===>"+str);
		String oid = "";
		String type = "";
		try {
			JSONObject json = new JSONObject(str);
			oid = json.getString("oid");
			type = json.getString("type");
		} catch (JSONException e) {
			e.printStackTrace();
			return;
		}
		getContractTrust(oid, type);
	}
	
	@JavascriptInterface
	public void PorkfolioClick(String str){
		String url = "";
		String accountTypeId = "";
		try {
			JSONObject json = new JSONObject(str);
			url= json.getString("url");
			accountTypeId = json.getString("accountTypeId");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		h5Home.PorkfolioClick(url,accountTypeId);
	}
	
	@JavascriptInterface
	public void PorkfolioRechargeClick(String str){
		h5Home.PorkfolioRechargeClick();
	}
	
	/**
	 * 企业认证跳转
	 * @param str
	 */
	@JavascriptInterface
	public void toFirm(String str){
		h5Home.toFirm();
	}
	/**
	 * F产品页面跳转
	 * @param str
	 */
	@JavascriptInterface
	public void toFinance(String str){
		h5Home.toFinance();
	}
	/**
	 * 获得信托或债权协议
	 * @param oid
	 * @param type
	 */
	private void getContractTrust(String oid, final String type) {

		// type is final so the callback can read it when the response arrives. In onSuccess, the
		// response's "data" field is parsed again as a JSON object and its "url" is taken. "trust"
		// puts it in url1 and "cright" in url2; any other type leaves both empty. previewContract
		// is called even if parsing fails, with empty strings. Example: type "cright" and data
		// {"url":"u"} give previewContract("", "u", "cright").
		HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

			@Override
			public void onSuccess(JSONObject result) {
				LogUtil.i("getContract===>"+result);
				String url1 = "";
				String url2 = "";
				if (type.equals("trust") || type == "trust") {
					try {
						String data = result.getString("data");
						JSONObject jo = new JSONObject(data);
						url1 = jo.getString("url");
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}else if (type.equals("cright") || type == "cright") {
					try {
						String data = result.getString("data");
						JSONObject jo = new JSONObject(data);
						url2 = jo.getString("url");
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				h5Home.previewContract(url1,url2,type);
			}

			@Override
			public void onFail(JSONObject result) {

			}
		};
		// Sends the request and returns at once; the activity hears nothing until onSuccess runs.
		ModuleManager.getQedSender().contract(callback,oid,type);
	}
	
	@JavascriptInterface
	public void Commonjump(String  str){
		String url = "";
		String title = "";
		try {
			JSONObject json = new JSONObject(str);
			url = json.getString("url");
			title = json.getString("title");
		} catch (JSONException e) {
			e.printStackTrace();
			return;
		}
		h5Home.Commonjump(url,title);

	}
	/**
	 * 详情页面跳转到钱e聊平台首页
	 */
	@JavascriptInterface
	public void jumpToPlat(String str) {
		String title = "";
		try {
			JSONObject json = new JSONObject(str);
			title = json.getString("title");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		h5Home.jumpToPlat(title);
	}
}
