/*
 * Wraps the app's HTTP requests in callback-style methods, so screens can fetch or submit account,
 * investment, bank-card, message and payment data without building request callbacks themselves.
 * Each public method stores the caller's HttpCallBack in mCallBack and calls a private worker. The
 * worker builds an anonymous sender callback and passes it, with the arguments and some fixed
 * strings, to ModuleManager.getQedSender(), or to AndroidHttp.postFile for uploads. When a
 * response arrives, the worker usually checks its code against 0 and forwards the whole response
 * object to mCallBack's success or failure method. Login, asset and level results are also written
 * to local tables through static DAOs, which are rebuilt and cleared before each insert.
 */
package com.quatefen.qed.datamodel.DataBuding.RequestUtil;

import android.content.Context;

import com.quatefen.qed.common.AppContext;
import com.quatefen.qed.datamodel.business.BaseBusinessBean;
import com.quatefen.qed.datamodel.user.account.SinaBank.SinaBankInfoList;
import com.quatefen.qed.datamodel.user.account.SinaBank.SinaBankTypeInfoResonseList;
import com.quatefen.qed.datamodel.user.account.SinaBank.SinaCityInfoResponseList;
import com.quatefen.qed.datamodel.user.account.SinaBank.SinaSendMsgResponseList;
import com.quatefen.qed.datamodel.user.account.SinaBank.SinaSubbranchInfoResponseList;
import com.quatefen.qed.db.Dao.AssetsDao;
import com.quatefen.qed.db.Dao.LevelDao;
import com.quatefen.qed.db.Dao.UserDao;
import com.quatefen.qed.db.model.Assets;
import com.quatefen.qed.db.model.Level;
import com.quatefen.qed.db.model.User;
import com.quatefen.qed.fragment.base.helper.QedLoginManager;
import com.quatefen.qed.http.AndroidHttp;
import com.quatefen.qed.http.OnResponseHandler;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.HttpSenderPostCallBack;
import com.quatefen.qed.http.sender.IHttpSenderCallBack;
import com.quatefen.qed.utils.GsonUtil;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Utils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据管理类 方法作为公共方法，避免复制代码。
 */
public class HttpRequestUtils {

    private Context context;

    /**
     * Static, so every instance shares it. It stays null until initUserDao runs, and
     * addUserInfoData writes through it.
     */
    private static UserDao mUserDao;

    /**
     * Replaced by a new empty User on each initUserDao call. The login handler parses the server's
     * user into a local variable, not into this field.
     */
    private static User mUser;// 登录信息表实例

    /**
     * Static and null until initAssetDao runs. addAssetData and the asset handler's deleteAll both
     * go through it.
     */
    private static AssetsDao mAssetsDao;

    private static Assets mAssets; // 信息表实例

    /**
     * Static and null until initLevelDao runs. addLevelData and the level handler's deleteAll both
     * go through it.
     */
    private static LevelDao mLevelDao;

    private static Level mlevels; // 信息表实例

    /**
     * Holds the callback from the most recent public call on this instance. Every handler reads it
     * when the response arrives, not when the request was sent. So if a second request starts
     * before the first returns, both responses go to the second caller's callback. Most handlers
     * check it for null first. The upload handlers, and createPawn's failure path, call it
     * directly.
     */
    private HttpCallBack mCallBack;


    /**
     * 创建UserDao.
     */
    public static void initUserDao() {
        // Built on the application context from AppContext, so no Activity is needed. The login
        // handler calls this again on each successful response, which replaces the DAO shared by
        // all instances.
        mUserDao = new UserDao(AppContext.getInstance()
                .getApplicationContext());
        mUser = new User();
    }

    /**
     * 创建AssetDao
     */
    public static void initAssetDao() {
        // The asset handler rebuilds this on each code-0 response, just before it clears the asset
        // table.
        mAssetsDao = new AssetsDao(AppContext.getInstance()
                .getApplicationContext());
        mAssets = new Assets();
    }

    public static void initLevelDao() {
        // The level handler calls this before each deleteAll, so level storage does not depend on
        // any earlier setup by a caller.
        mLevelDao = new LevelDao(AppContext.getInstance()
                .getApplicationContext());
        mlevels = new Level();
    }

    /**
     * 添加登录信息数据
     *
     */
    public static long addUserInfoData(User users) {
        // initUserDao must have run first, or mUserDao is null and this call throws. The returned
        // long is whatever UserDao.add reports for the insert.
        return mUserDao.add(users);
    }


    /**
     * 添加资产数据
     */
    public void addAssetData(Assets datas) {
        // An instance method that writes through static state. It needs initAssetDao to have set
        // mAssetsDao, which doGetMyAsset does just before calling it.
        mAssetsDao.add(datas); // 添加到数据库
    }

    /**
     * 添加等级信息.
     *
     * @param datas
     */
    public void addLevelData(Level datas) {
        // Same precondition, with mLevelDao and initLevelDao. getUserLevelData clears the table
        // right before calling this, so the table then holds only what this call adds.
        mLevelDao.add(datas); // 添加到数据库
    }

    /**
     * 登陆
     *
     */
    public void DoLogin(String userName, String Password, HttpCallBack callBack) {
        LogUtil.d("dologing.....");
        // The callback is stored before the request goes out. On code 0 the handler saves the
        // user, calls QedLoginManager.loginSuccess and starts a silent level fetch, and only then
        // reports success.
        mCallBack = callBack;
        doLogin(userName, Password);
    }

    /**
     * 获取我的资产
     *
     */
    public void GetAsset(final HttpCallBack callBack, String userId, String token) {
        // On code 0 the handler refreshes the asset table and starts a level fetch with notify
        // false. So callBack gets one success call, for the asset response only.
        mCallBack = callBack;
        doGetMyAsset(userId, token);
    }

    /**
     * 获取等级信息.
     *
     * @param callBack
     */
    public void getLevelData(final HttpCallBack callBack, String id) {
        // Uses the notifying level path. The level table is refreshed and callBack hears success,
        // or hears failure if parsing or storing throws. A response whose code is not 0 reaches
        // neither method.
        mCallBack = callBack;
        getUserLevelData(id);
    }


    /**
     * 获取红点数据.
     */
    public void getRedPoint(final HttpCallBack callBack, String id, String token) {
        // The red-point handler forwards any non-null response as success without checking code,
        // so callBack has to read the code itself.
        mCallBack = callBack;
        getRedPointData(id, token);
    }

    /**
     * 获取广告列表.
     */
    public void getAdvData(final HttpCallBack callBack) {
        // Success is reported only when code is 0 and a data field is present. Any other code is
        // dropped with no callback.
        mCallBack = callBack;
        getAdvertisingData();
    }

    /**
     * 质押地址
     */
    public void getPawnAdderss(final HttpCallBack callBack) {
        // Forwards to getProvinceData. Success needs code 0 and a data field, and failures are
        // forwarded even when the result is null.
        mCallBack = callBack;
        getProvinceData();
    }

    /**
     * 质押类型
     *
     * @param callBack
     * @param type
     */
    public void getPawnType(final HttpCallBack callBack, String type) {
        mCallBack = callBack;
        // Resolves to the private one-argument getPawnType overload, not to this method, because
        // the argument lists differ.
        getPawnType(type);
    }

    /**
     * 获取全部类型.
     */
    public void getAllPawnTypeData(final HttpCallBack callBack) {
        mCallBack = callBack;
        // Same gate as the type query (code 0 plus a data field), with no filter value sent.
        getAllPawnType();
    }

    /**
     * 市
     */
    public void getPawnAddressCity(final HttpCallBack callBack, String key) {
        mCallBack = callBack;
        // Resolves to the private one-argument overload, and key is passed unchanged to the
        // sender's getCityData.
        getPawnAddressCity(key);
    }


    /**
     * 上传质押列表图片
     */
    public void Finan_uloderImage(final HttpCallBack callBack, Map<String, Object> params, String pawn_id) {
        // Uploads through AndroidHttp.postFile instead of the sender. A failure can arrive as a
        // String (the server msg or the transport error) rather than a JSONObject, so callBack
        // must accept both. callBack must not be null, because the upload handlers call it without
        // a check.
        mCallBack = callBack;
        uloderImage(params, pawn_id);
    }

    /**
     * 上传申请融资信息.
     *
     * @param callBack
     */
    public void Finan_CretePawn(final HttpCallBack callBack, String userId, String pawn_location_id,
                                String pawn_type_id, String pawn_images, String identity_card_images, String financing_amount,
                                String pawn_time_limit, String pawn_user_name, String pawn_telephone, String user_name,
                                String telephone, String identity_card, String work_unit, String marital_status,
                                String token, String is_bad_record) {
        // All sixteen values go through unchanged and in order. createPawn then appends the fixed
        // string "3" after is_bad_record. callBack must not be null on this path, because the
        // failure handler calls it without a check.
        mCallBack = callBack;
        createPawn(userId, pawn_location_id, pawn_type_id, pawn_images, identity_card_images, financing_amount,
                pawn_time_limit, pawn_user_name, pawn_telephone, user_name, telephone, identity_card, work_unit, marital_status, token, is_bad_record);
    }

    /**
     * 获取我的理财列表.
     */
    public void getMyFinanListData(final HttpCallBack callBack, String status, String userId, String token) {
        // The request goes to the sender's getPawnInfoListByUserId, with status moved after token.
        // Success needs code 0 only.
        mCallBack = callBack;
        getMyFinanceListData(status, userId, token);
    }

    /**
     * 理财推荐.
     */
    public void getFinanRecommendListData(final HttpCallBack callBack, String status, String userId, String token) {
        // Calls the public four-argument overload of the same name. That overload sends to
        // getIntroducerListByUserId with status last.
        mCallBack = callBack;
        getFinanRecommendListData(status, userId, token);
    }

    /**
     * 加息列表标的.
     */
    public void InvestListData(final HttpCallBack callBack, String order,
                               String type, String sort, String userId) {
        mCallBack = callBack;
        // The parameters arrive as order, type, sort, userId. getData reorders them to sort,
        // order, type, userId behind the fixed "1" and "50".
        getData(order, type, sort, userId);
    }

    /**
     * 加息列表标的详情.
     */
    public void InvestDetailData(final HttpCallBack callBack, String id) {
        mCallBack = callBack;
        // Success requires code 0, and id goes to the sender's getDetailData.
        getInvestDetailData(id);
    }

    /**
     * 转让列表.
     */
    public void TransferListData(final HttpCallBack callBack, String userId) {
        mCallBack = callBack;
        // The transfer list request carries the fixed "1" and "50" before userId. Success needs
        // code 0 and a data field.
        getTransferData(userId);
    }

    /**
     * 往期项目数据.
     */
    public void moreQuitSuccessProject(final HttpCallBack callBack, String id) {
        mCallBack = callBack;
        // Fetches through getProductIncome, with the fixed "1" and "10000" added after id.
        getPlatData(id);
    }

    /**
     * 往期项目列表标的详情.
     */
    public void QuitProjectDetails(final HttpCallBack callBack, String id) {
        mCallBack = callBack;
        // Sends the same fixed "1" and "10000" pair after id, this time to getPlatProjectDetail.
        getPlatDetailData(id);
    }

    /**
     * 查询银行卡信息.
     */
    public void querybankInfo(String user_account_tid, String token, String uid, boolean isCashOut, HttpCallBack callBack) {
        // isCashOut chooses between two sender overloads; true adds the "withdraw" value. Success
        // delivers the parsed SinaBankInfoList, not a JSONObject, and only when its code is "0".
        mCallBack = callBack;
        queryBankCard(user_account_tid, token, uid, isCashOut);
    }


    /**
     * 直接充值
     */
    public void createHostingDeposit(String userId, String bankCode, String amount, HttpCallBack callBack) {
        // Here the request starts first and mCallBack is set afterwards. The response handler
        // reads mCallBack only when it runs, so it reports to whatever the field holds at that
        // moment.
        doPostcreateHostingDeposit(userId, bankCode, amount);
        mCallBack = callBack;
    }

    /**
     * 预充值
     */
    public void advanceHostingPay(final HttpCallBack callBack, String userId, String amount, String validateCode,
                           String token, String orderId, String out_trade_no, String ticket) {
        // The handler forwards any non-null response as success without checking code.
        // doPostadvanceHostingPay moves token after ticket and appends three fixed "2" strings.
        mCallBack = callBack;
        doPostadvanceHostingPay(userId, amount, validateCode, token, orderId, out_trade_no, ticket);

    }

    /**
     * 我的投资
     */
    public void myInvest(final HttpCallBack callBack, String mobile, String userId, String orderStatus) {
        mCallBack = callBack;

        // Any non-null response counts as success, with code unchecked. The request adds the fixed
        // "1" and "50" after orderStatus.
        getMyInvestData(mobile, userId, orderStatus);
    }

    /**
     * 我的转让
     *
     */
    public void myAssign(final HttpCallBack callBack, String userId, String type, String token) {
        mCallBack = callBack;

        // Any non-null response counts as success, so the caller must read code.
        getMyAssignData(userId, type, token);
    }


    /**
     * cashout
     *
     * @param userId
     * @param bankId
     * @param amount
     * @param counterFee
     * @param safePwd
     * @param token
     * @param callBack
     */
    public void cashout(String userId, String bankId, String amount, String counterFee,
                        String safePwd, String token, HttpCallBack callBack) {
        // Success needs the code, read as text, to equal "0". Three fixed "2" strings are appended
        // after token.
        mCallBack = callBack;
        CashOut(userId, bankId, amount, counterFee, safePwd, token);
    }

    //新浪实名认证
    public void sendAppRove(String real_name_text, String identity_card_text, String id, String token,
                            HttpCallBack callBack) {
        // Success delivers the parsed BaseBusinessBean when its code is "0". In the request, id
        // comes before the name and card number.
        mCallBack = callBack;
        sendApprove(real_name_text, identity_card_text, id, token);
    }

    //修改登录密码
    public void snedmodifyLoginPwd(String confirmNewpwd, String token, String id,
                                   HttpCallBack callBack) {
        // The new password goes through as given, after token and id. Success delivers a
        // BaseBusinessBean whose code is "0".
        mCallBack = callBack;
        modifyLoginPwd(confirmNewpwd, token, id);

    }

    //获取活动列表
    public void ActListData(final HttpCallBack callBack, String msg_type_id, String user_tid, String sina_contract, String pageIndex, String pageSize) {
        // The activity, system and project list wrappers share one shape. Arguments pass straight
        // through, and any non-null response counts as success.
        mCallBack = callBack;
        getActListData(msg_type_id, user_tid, sina_contract, pageIndex, pageSize);
    }

    //获取系统列表
    public void SysListData(final HttpCallBack callBack, String msg_type_id, String user_tid, String sina_contract, String pageIndex, String pageSize) {
        mCallBack = callBack;
        // Sent to the sender's getSysNews. Results are also logged with a sys prefix before the
        // callback runs.
        getSysListData(msg_type_id, user_tid, sina_contract, pageIndex, pageSize);
    }

    //获取项目列表
    public void ProjectListData(final HttpCallBack callBack, String msg_type_id, String user_tid, String sina_contract, String pageIndex, String pageSize) {
        mCallBack = callBack;
        // Sent to getProjectNews. The handler never looks at the code field.
        getProjectListData(msg_type_id, user_tid, sina_contract, pageIndex, pageSize);
    }

    //获取验证码
    public void sendGetVerifyCode(String phoneStr, HttpCallBack callBack) {
        mCallBack = callBack;
        // Success needs the text code "0". Any other code produces no callback at all.
        GetVerifyCode(phoneStr);
    }

    //修改支付密码
    public void updateModifyPwd(String user_id, String token, String verifyCode,
                                String safa_pwd, String telephone,
                                String identity_card, HttpCallBack callBack) {
        mCallBack = callBack;
        // The sender receives these values in a different order: user_id, safa_pwd, telephone,
        // token, verifyCode, identity_card.
        modifySafePwd(user_id, token, verifyCode, safa_pwd, telephone, identity_card);
    }

    //删除银行卡
    public void senddeleteBankCard(String user_id, String token, String bank_id,
                                   HttpCallBack callBack) {
        mCallBack = callBack;
        // Success delivers a SinaBankInfoList whose code is "0". The failure handler logs
        // model.toString() before it forwards.
        deleteBankCard(user_id, token, bank_id);
    }

    //银行卡类型列表
    public void getBankTypeData(HttpCallBack callBack) {
        mCallBack = callBack;
        // Success delivers a SinaBankTypeInfoResonseList whose code is "0". Nothing from the
        // caller is sent.
        query_BankType();
    }

    //根据银行卡code获取市
    public void getCityInfo(String bankName, String Province, String City, HttpCallBack callBack) {
        mCallBack = callBack;
        // The request reorders the values to Province, City, bankName.
        getCityData(bankName, Province, City);
    }

    //根据支行code和区获取银行卡所属支行
    public void query_Brech(String bankName, String area, HttpCallBack callback) {
        mCallBack = callback;
        // Success delivers a SinaSubbranchInfoResponseList whose code is "0". bankName and area go
        // through unchanged.
        query_BrechData(bankName, area);
    }

    //发送验证码
    public void sendMsg(String token, String user_id, String bank_char_code, String Sub_Brach, String account_info,
                        String province, String city, String phoneno, HttpCallBack callback) {
        mCallBack = callback;
        // Sent as the "add" action under "bankinfoCtr". Success delivers a SinaSendMsgResponseList
        // whose code is "0".
        sendSinaMsg(token, user_id, bank_char_code, Sub_Brach, account_info, province, city, phoneno);
    }

    //根据验证码并绑定银行卡
    public void Click_Verification_Code(String id, String user_id, String ticket,
                                        String valid_code, String bank_char_code, String bank_name,
                                        String sub_brach, String account_info, String telephone, HttpCallBack callBack) {
        mCallBack = callBack;
        // The nine values pass through in order, after the fixed "bankinfoCtr",
        // "bindingBankCardAdvance" and "callback". Success delivers a BaseBusinessBean whose code
        // is "0".
        Verification_Code(id, user_id, ticket, valid_code, bank_char_code, bank_name, sub_brach, account_info, telephone);
    }

    //期望收益
    public void YieldExpression(final HttpCallBack callBack, String userId, String product) {
        mCallBack = callBack;
        // Any non-null response counts as success, and product is sent as the second value.
        getYieldExpression(userId, product);
    }

    //获取加息券张数.
    public void getCouponData(HttpCallBack callBack, String mobile) {
        mCallBack = callBack;
        // Sent to the sender's getCategory. Any non-null response is passed on as success.
        couponData(mobile);
    }

    /**
     * The nine values go through in the same order. The handler forwards any non-null response as
     * success, so the caller must read code to know whether the order went through.
     */
    public void createOrderAndPay(HttpCallBack callBack, String userId, String productId, String redAmount,
                                  String orderSource, String rechargeSource, String rechargeSourceDetail, String rechargerTerminal,
                                  String cert_code, String interestRateCouponIds) {
        mCallBack = callBack;
        getOrderAndPayData(userId, productId, redAmount, orderSource, rechargeSource, rechargeSourceDetail, rechargerTerminal, cert_code, interestRateCouponIds);
    }

    //向服务器上传图片.
    public void uploadFeekBackData(final HttpCallBack callBack, Map<String, Object> params, String contract) {
        mCallBack = callBack;
        // Same upload pattern as Finan_uloderImage. A String may reach httpCallBackOnFail, and
        // callBack must not be null.
        uploadFeekBackDatas(params, contract);
    }

    //提交反馈数据
    public void feekBackData(String contract, String type, String content, String app_version,
                             String mobile_version, String network, String images, HttpCallBack callBack) {
        mCallBack = callBack;
        // Success needs the text code "0". images is sent as one string next to the text fields.
        feekBack(contract, type, content, app_version, mobile_version, network, images);
    }

    /**
     * CheckLoginPassowrd
     */
    public void CheckLoginPassowrd(String s, String user_id, String sina_contract
            , HttpCallBack callBack) {
        mCallBack = callBack;
        // s goes unchanged as the sender's first value. Success needs code "0".
        CheckLoginPassowrdPost(s, user_id, sina_contract);
    }

    /**
     * CashOutNote 获取提现记录
     *
     * @param callBack
     */
    public void CashOutNote(final HttpCallBack callBack, String userId, String token, String pageNum, String pageSize) {
        mCallBack = callBack;
        // The page values go through as strings. Success needs code "0", and every other code is
        // silent.
        getCashOutNote(userId, token, pageNum, pageSize);
    }

    /**
     * 获取线下充值银行信息.
     *
     * @param callBack
     */
    public void userRemittanceBankInfo(HttpCallBack callBack) {
        mCallBack = callBack;
        // Takes no arguments. Success needs code "0".
        getuserRemittanceBankInfo();
    }

    /**
     * 获取充值交易状态.
     *
     * @param callBack
     */
    public void rechargeTradeStatus(final HttpCallBack callBack, String type, String rechargeOuterTradeNo) {
        mCallBack = callBack;
        // The trade-status wrappers (recharge, recharge-and-pay, pay and withdrawal) share one
        // gate: success only when code reads as "0", otherwise no callback.
        getRechargeTradeStatus(type, rechargeOuterTradeNo);
    }

    /**
     * 获取充值支付交易状态.
     *
     * @param callBack
     */
    public void rechargeAndPayTradeStatus(final HttpCallBack callBack, String type, String rechargeOuterTradeNo, String orderId) {
        mCallBack = callBack;
        // type, the outer trade number and orderId go together to a single status query.
        getRechargeAndPayTradeStatus(type, rechargeOuterTradeNo, orderId);
    }

    /**
     * 获取支付交易状态.
     *
     * @param callBack
     */
    public void payTradeStatus(final HttpCallBack callBack, String type, String orderId) {
        mCallBack = callBack;
        // type and orderId go to the sender's getPayStatus under the same code "0" gate.
        getPayTradeStatus(type, orderId);
    }

    /**
     * 获取提现交易状态.
     *
     * @param callBack
     */
    public void getExpayStatus(final HttpCallBack callBack, String type, String orderId) {
        mCallBack = callBack;
        // Resolves to the private two-argument getExpayStatus overload, because this public one
        // takes the callback first.
        getExpayStatus(type, orderId);
    }

    /**
     * 获取强制更新
     *
     * @param callBack
     */
    public void forceUpdate(final HttpCallBack callBack) {
        mCallBack = callBack;
        // The update handler forwards every response, including null, without reading code.
        forceUpdateData();
    }

    /**
     * 首页最新标.
     *
     * @param callBack
     */
    public void firstInvest(final HttpCallBack callBack, String userId, String sort, String order, String type) {
        mCallBack = callBack;
        // The request appends the fixed "1" and "10" after type. Responses pass through unchecked.
        getFirstInvestListData(userId, sort, order, type);
    }

    /**
     * 创建推荐入住数据
     */
    public void DoPostcreateIntroducerData(String user_id, String name, String telephone,
                                           String pawn_type_id, String pawn_location_id, String pawn_location_detail,
                                           HttpCallBack callBack) {
        mCallBack = callBack;
        // Success needs only code 0. No data field is required.
        createIntroducerData(user_id, name, telephone, pawn_type_id, pawn_location_id, pawn_location_detail);
    }

    /**
     * 我的理财详情.
     */
    public void myFinanceDetail(HttpCallBack callBack, String id, String userId, String token) {
        mCallBack = callBack;
        // This wrapper and the detail, coupon, order and message wrappers below all reach
        // pass-through handlers. Every response, null included, goes to callBack unchecked.
        getMyFinanceDetail(id, userId, token);
    }

    /**
     * 提交转让申请.
     */
    public void commitTransferApply(HttpCallBack callBack, String orderId, String userId, String token) {
        mCallBack = callBack;
        // orderId, userId and token go to the sender's commitTransfer in the same order.
        commitTransfer(orderId, userId, token);
    }

    /**
     * 查询订单投资详情.
     */
    public void getOrderDetailBuy(HttpCallBack callBack, String orderId, String productId) {
        mCallBack = callBack;
        // The response reaches callBack unchanged, so a non-zero code still arrives through
        // httpCallBackOnSuccess.
        orderDetailBuy(orderId, productId);
    }

    /**
     * 不投资券支付.
     */
    public void orderPay(HttpCallBack callBack, String userId, String orderId, String recharge_source,
                         String recharge_source_detail, String recharge_terminal, String token) {
        mCallBack = callBack;
        // The six values pass through in order to the sender's payOrder.
        payOrder(userId, orderId, recharge_source, recharge_source_detail, recharge_terminal, token);
    }

    /**
     * 体验金详情.
     */
    public void getExpInvestData(HttpCallBack callBack, String pagenum, String pagesize, String sort, String order, String type) {
        mCallBack = callBack;
        // The page, sort, order and type strings pass through unchanged.
        getExpInvest(pagenum, pagesize, sort, order, type);
    }

    /**
     * 设置消息已读.
     */
    public void changeReadStatus(HttpCallBack callBack, String id, String userId) {
        mCallBack = callBack;
        // id and userId go to the sender's changeNewsStatus. No success gate is applied.
        changeNewsStatus(id, userId);
    }

    /**
     * 对应消息数据.
     */
    public void getNews(HttpCallBack callBack, String type, String userId, String token, String page, String pagenum) {
        mCallBack = callBack;
        // type is sent as the message type id, followed by userId, token, page and pagenum.
        getNewsData(type, userId, token, page, pagenum);
    }

    /**
     * 激活优惠券.
     */
    public void activeCoupon(HttpCallBack callBack, String mobile, String coupon_number) {
        mCallBack = callBack;
        // Resolves to the private two-String activeCoupon overload, which sends mobile and the
        // coupon number.
        activeCoupon(mobile, coupon_number);
    }

    /**
     * 体验金.
     */
    public void getExpData(HttpCallBack callBack, String mobile, String productId) {
        mCallBack = callBack;
        // Resolves to the private two-String getExpData overload.
        getExpData(mobile, productId);
    }

    /**
     * 获取基础利率.
     */
    public void getBaseInterestRate(HttpCallBack callBack) {
        mCallBack = callBack;
        // Resolves to the private no-argument overload of the same name.
        getBaseInterestRate();
    }

    /**
     * 订单详情.
     */
    public void getOrderData(HttpCallBack callBack, String orderId, String productId) {
        mCallBack = callBack;
        // Resolves to the private two-String getOrderData overload.
        getOrderData(orderId, productId);
    }

    /**
     * 转让订单信息.
     */
    public void getTransferOrderData(HttpCallBack callBack, String transferId, String userId, String token) {
        mCallBack = callBack;
        // Resolves to the private three-String overload, which passes transferId, userId and token
        // in that order.
        getTransferOrderData(transferId, userId, token);
    }


    /**
     * 期望收益.
     */
    public void getExpectData(HttpCallBack callBack, String userId, String token, String pageNum, String pageSize) {
        mCallBack = callBack;
        // Calls the private worker getExpectedAmountDta with the same four values.
        getExpectedAmountDta(userId, token, pageNum, pageSize);
    }


    /**
     * 期望收益info.
     */
    public void getExpectedAssetWithMonth(HttpCallBack callBack, String userId, String token, String pageNum,
                                          String pageSize, String mouth, String year) {
        mCallBack = callBack;
        // month and year follow the page values in the request.
        getExpectedAssetListWithMonth(userId, token, pageNum, pageSize, mouth, year);
    }

    /**
     * 查询回款计划表.
     */
    public void queryUserReceivedData(HttpCallBack callBack, String userId, String token) {
        mCallBack = callBack;
        // The request adds the fixed "1" and "10000" after token.
        queryUserReceived(userId, token);
    }

    /**
     * 我的回款.
     */
    public void queryReceivedByDate(HttpCallBack callBack, String userId, String token, String mouth, String year) {
        mCallBack = callBack;
        // Resolves to the private four-String overload. That overload appends the fixed "1" and
        // "10000" after year.
        queryReceivedByDate(userId, token, mouth, year);
    }

    /**
     * 查询银行卡详情.
     */
    public void queryBankNoticeDate(HttpCallBack callBack, String bank_char_code) {
        mCallBack = callBack;
        // bank_char_code is the only value sent.
        queryBankNotice(bank_char_code);
    }

    /**
     * 投资人数列表.
     */
    public void investorListData(HttpCallBack callBack, String id) {
        mCallBack = callBack;
        // Sent to the sender's getInvestorData. Responses pass through unchecked.
        getInvestorData(id);
    }

    /**
     * 首页平台数据
     */
    public void queryPlatPerf(HttpCallBack callBack) {
        mCallBack = callBack;
        // Resolves to the private no-argument queryPlatPerf.
        queryPlatPerf();
    }

    /**
     * 全部已读.
     */
    public void takeAllRead(HttpCallBack callBack, String user_tid, String msg_type_id) {
        mCallBack = callBack;
        // Resolves to the private two-String overload, with user_tid first.
        takeAllRead(user_tid, msg_type_id);
    }

    /**
     * 转让详情.
     */
    public void getTransferDetail(HttpCallBack callBack, String id) {
        mCallBack = callBack;
        // Sent to getTransferDetailData. Responses pass through unchecked.
        getTransferDetailData(id);
    }

    /**
     * 抵扣券.
     */
    public void getDeductibleCouponData(HttpCallBack callBack, String mobile, String productId,
                                        String orderMoney, String orderBy, String sort, String status,
                                        String pageNum, String pageSize) {
        mCallBack = callBack;
        // All eight values pass through in order. Any response reaches callBack unchecked.
        getDeductibleCoupon(mobile, productId, orderMoney,
                orderBy, sort, status, pageNum, pageSize);
    }

    /**
     * 获取用户等级，这里还会更新Level表中等级信息.
     *
     */
    private void getUserLevelData(String id) {
        // The notifying variant, used by the public getLevelData, so its caller hears the outcome
        // through mCallBack.
        getUserLevelData(id, true);
    }

    /**
     * With notify false, the login and asset handlers can refresh the level table without sending
     * a second result to the callback the screen is waiting on.
     */
    private void getUserLevelData(String id, final boolean notify) {
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    if (result != null) {
                        if (result.getInt("code") == 0) {
                            // GsonUtil maps the data text onto a Level. A missing data field makes
                            // getString throw, and that lands in the catch below.
                            Level levels = (Level) GsonUtil.stringToObject(
                                    result.getString("data"), Level.class);
                            // Recreate the DAO, clear the table, then add. This order leaves only
                            // this response's level stored. If add throws after the clear, the
                            // table stays empty.
                            initLevelDao();
                            mLevelDao.deleteAll(); // 清空表
                            addLevelData(levels);
                            if (notify && mCallBack != null) {
                                mCallBack.httpCallBackOnSuccess(result);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception here, whether from JSON access, mapping or storage, is
                    // reported as failure with the raw result. This happens only when notify is
                    // true.
                    e.printStackTrace();
                    if (notify && mCallBack != null) {
                        mCallBack.httpCallBackOnFail(result);
                    }
                }
            }

            @Override
            public void onFail(JSONObject result) {
                // Null failures are dropped here, just as codes other than 0 are in onSuccess.
                if (result != null) {
                    LogUtil.d("error net------>" + result.toString());
                    if (notify && mCallBack != null) {
                        mCallBack.httpCallBackOnFail(result);
                    }
                }
            }
        };

        // The level is requested by user id alone, with no token.
        ModuleManager.getQedSender().getUserLevelByUserId(callback, id);
    }

    /**
     * 获取我的资产.
     */
    private void doGetMyAsset(final String userid, String token) {
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    if (result != null) {
                        if (result.getInt("code") == 0) {
                            // The table is cleared before the data is parsed, so a parse failure
                            // leaves the asset table empty.
                            initAssetDao();
                            mAssetsDao.deleteAll();// 清空表
                            Assets assets = (Assets) GsonUtil
                                    .stringToObject(result.getString("data"),
                                            Assets.class);
                            addAssetData(assets);
                            // userid is final so this handler can reuse it. The level refresh runs
                            // with notify false, so only the asset response reaches mCallBack.
                            getUserLevelData(userid, false);
                            if (mCallBack != null) {
                                mCallBack.httpCallBackOnSuccess(result);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Failures while parsing or storing are only logged, and the caller receives
                    // no callback.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject result) {
                // Only non-null failures are forwarded.
                if (result != null) {
                    if (mCallBack != null)
                        mCallBack.httpCallBackOnFail(result);
                }
            }
        };
        ModuleManager.getQedSender().getAssetAccount(callback,
                userid, token);
    }

    /**
     * 登录，成功后保存用户信息并获取等级.
     */
    private void doLogin(final String userName, String userpwd) {
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    if (result != null) {
                        if (result.getInt("code") == 0) {
                            // Clearing first means the table holds only the user from this
                            // response.
                            initUserDao();
                            mUserDao.deleteAll(); // 清空表
                            // This local variable hides the static mUser field. The field keeps
                            // the empty User that initUserDao created.
                            User mUser = (User) GsonUtil.stringToObject(
                                    result.getString("data"), User.class);
                            addUserInfoData(mUser); // 添加到数据库
                            // Passes the parsed user and the typed name and password on to
                            // QedLoginManager.
                            QedLoginManager.loginSuccess(mUser, userName, userpwd);
                            // The level refresh is keyed by the id the server returned, with
                            // notify false.
                            getUserLevelData(mUser.getId(), false);
                            if (mCallBack != null)
                                mCallBack.httpCallBackOnSuccess(result);
                        }
                    }
                } catch (Exception e) {
                    // In this handler an exception is reported as failure with the raw result,
                    // whereas the asset handler only logs it.
                    e.printStackTrace();
                    if (mCallBack != null)
                        mCallBack.httpCallBackOnFail(result);
                }
            }

            @Override
            public void onFail(JSONObject result) {
                if (result != null) {
                    if (mCallBack != null)
                        mCallBack.httpCallBackOnFail(result);
                }
            }
        };
        // The password is never sent as typed. The value is Utils.MD5 of userName followed by
        // Utils.MD5(userpwd). For example, user "a" with password "p" sends Utils.MD5 of "a"
        // joined with Utils.MD5("p").
        ModuleManager.getQedSender().sendPostLogin(callback, userName,
                Utils.MD5(userName + Utils.MD5(userpwd)));
    }

    /**
     * 获取广告列表.
     */
    private void getAdvertisingData() {
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                // Logs the whole response before any check.
                LogUtil.i("avd===========>" + result);
                try {
                    // getString throws instead of returning null when data is missing. That case
                    // ends in the catch below with no callback.
                    if (result.getInt("code") == 0) {
                        if (result.getString("data") != null) {
                            if (mCallBack != null)
                                mCallBack.httpCallBackOnSuccess(result);
                        }
                    }
                } catch (JSONException e) {
                    // Only JSONException is caught here.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject result) {
                // Only non-null failures are forwarded.
                if (result != null) {
                    if (mCallBack != null)
                        mCallBack.httpCallBackOnFail(result);
                }
            }
        };
        ModuleManager.getQedSender().getImgs(callback);
    }


    /**
     * 获取质押类型.
     */
    private void getPawnType(String type) {
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    // Success needs code 0 and a data field. A missing data field throws and ends
                    // in the catch.
                    if (result.getInt("code") == 0) {
                        if (result.getString("data") != null) {
                            if (mCallBack != null)
                                mCallBack.httpCallBackOnSuccess(result);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject result) {
                if (result != null) {
                    if (mCallBack != null)
                        mCallBack.httpCallBackOnFail(result);
                }
            }
        };
        // type is the only value sent.
        ModuleManager.getQedSender().getPawnType(callback, type);
    }

    /**
     * 获取全部类型.
     */
    private void getAllPawnType() {
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    // Same code and data gate as getPawnType.
                    if (result.getInt("code") == 0) {
                        if (result.getString("data") != null) {
                            if (mCallBack != null)
                                mCallBack.httpCallBackOnSuccess(result);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject result) {
                if (result != null) {
                    if (mCallBack != null)
                        mCallBack.httpCallBackOnFail(result);
                }
            }
        };
        ModuleManager.getQedSender().getAllPawnType(callback);
    }

    /**
     * 获取质押地址的市.
     */
    private void getPawnAddressCity(String key) {
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    // The broad catch below also absorbs a null result, because getInt then
                    // throws. That case ends with no callback.
                    if (result.getInt("code") == 0) {
                        if (result.getString("data") != null) {
                            if (mCallBack != null)
                                mCallBack.httpCallBackOnSuccess(result);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject result) {
                // Unlike most handlers, failures are forwarded even when result is null.
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(result);
            }
        };
        ModuleManager.getQedSender().getCityData(callback, key);
    }


    /**
     * 获取质押地址.
     */
    private void getProvinceData() {
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject result) {
                try {
                    // Same gate as the city query. Catching Exception covers a null result as well
                    // as JSON errors.
                    if (result.getInt("code") == 0) {
                        if (result.getString("data") != null) {
                            if (mCallBack != null)
                                mCallBack.httpCallBackOnSuccess(result);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject result) {
                // Every failure is forwarded, including a null result.
                if (mCallBack != null) {
                    mCallBack.httpCallBackOnFail(result);
                }
            }
        };
        ModuleManager.getQedSender().getProvinceData(callback);
    }

    /**
     * 推荐入住.
     */
    private void createIntroducerData(String user_id, String name, String telephone,
                                      String pawn_type_id, String pawn_location_id, String pawn_location_detail) {
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject result) {
                try {
                    // Only code 0 is checked, and no data field is required.
                    if (result.getInt("code") == 0)
                        if (mCallBack != null)
                            mCallBack.httpCallBackOnSuccess(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject result) {
                if (result != null) {
                    if (mCallBack != null)
                        mCallBack.httpCallBackOnFail(result);
                }
            }
        };
        // The six values pass through to the sender's createIntroducer in order.
        ModuleManager.getQedSender().createIntroducer(callback, user_id, name, telephone,
                pawn_type_id, pawn_location_id, pawn_location_detail);
    }

    /**
     * 上传申请融资图片.
     */
    private void uloderImage(Map<String, Object> map, String pawnId) {
        // Inserts pawnId into a fixed upload path and posts the multipart map through
        // AndroidHttp.postFile, not through the sender.
        AndroidHttp.postFile("http://api.lending.example/pawn/" + pawnId + "/upload", map,
                new OnResponseHandler() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            // The body arrives as text and is parsed here. A body that is not JSON
                            // ends in the catch with no callback.
                            JSONObject dataJson = new JSONObject(response);
                            if (dataJson.getInt("code") == 0) {
                                if (dataJson.getString("data") != null) {
                                    mCallBack.httpCallBackOnSuccess(dataJson);
                                }
                            } else {
                                // For a non-zero code only the msg text is reported. optString
                                // avoids a throw when msg is missing.
                                mCallBack.httpCallBackOnFail(dataJson.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int responseCode, String error) {
                        // The base handler runs first. A null error then skips the callback.
                        super.onFailure(responseCode, error);
                        if (error != null) {
                            mCallBack.httpCallBackOnFail(error);
                        }
                    }
                });
    }


    /**
     * @param userId
     * @param pawn_location_id  pawn_type_id  pawn_images
     *                          identity_card_images  financing_amount  pawn_time_limit
     *                          pawn_user_name	pawn_telephone user_name   telephone
     *                          identity_card		work_unit    marital_status
     */
    private void createPawn(String userId, String pawn_location_id, String
            pawn_type_id, String pawn_images, String identity_card_images, String
                                    financing_amount, String pawn_time_limit, String
                                    pawn_user_name, String pawn_telephone, String
                                    user_name, String telephone, String identity_card, String
                                    work_unit, String marital_status, String token, String is_bad_record) {
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject result) {
                try {
                    // Success needs code 0 and a data field. A missing data field throws
                    // JSONException and is only logged.
                    if (result.getInt("code") == 0) {
                        if (result.getString("data") != null)
                            if (mCallBack != null)
                                mCallBack.httpCallBackOnSuccess(result);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject result) {
                // This failure path calls mCallBack without a null check.
                if (result != null) {
                    mCallBack.httpCallBackOnFail(result);
                }
            }
        };
        // token and is_bad_record follow the personal fields, and the fixed "3" comes last.
        ModuleManager.getQedSender().createPawn(callback, userId, pawn_location_id,
                pawn_type_id, pawn_images, identity_card_images, financing_amount,
                pawn_time_limit, pawn_user_name, pawn_telephone, user_name, telephone,
                identity_card, work_unit, marital_status, token, is_bad_record, "3");
    }

    /**
     * 获取理财列表.
     *
     */
    private void getMyFinanceListData(String status, String userId, String
            token) {
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    // Success needs code 0 only. Other codes produce no callback.
                    if (result.getInt("code") == 0) {
                        if (mCallBack != null)
                            mCallBack.httpCallBackOnSuccess(result);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject result) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(result);
            }
        };
        // status is moved to the end of the request.
        ModuleManager.getQedSender().getPawnInfoListByUserId(callback, userId,
                token, status);
    }

    /**
     * 获取理财推荐列表.
     *
     */
    public void getFinanRecommendListData(String status, String
            userId, String token) {
        // This overload is public too. Called directly, it reports to whatever mCallBack already
        // holds.
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    if (result.getInt("code") == 0) {
                        if (mCallBack != null)
                            mCallBack.httpCallBackOnSuccess(result);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject result) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(result);
            }
        };
        // status goes last, after userId and token.
        ModuleManager.getQedSender().getIntroducerListByUserId(callback,
                userId, token, status);
    }

    /**
     * 获取投资列表.
     */
    public void getData(String order, String type, String sort, String userId) {
        // Public as well, so a direct call reports to the existing mCallBack.
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    if (result.getInt("code") == 0) {
                        if (result.getString("data") != null) {
                            if (mCallBack != null)
                                mCallBack.httpCallBackOnSuccess(result);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject result) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(result);
            }
        };
        // The sender receives "1", "50", sort, order, type, userId, which differs from this
        // method's own parameter order.
        ModuleManager.getQedSender().getInvestList(callback, "1", "50", sort,
                order, type, userId);
    }

    /**
     * 获取投资标的详情.
     */
    public void getInvestDetailData(String id) {
        // Public as well, so a direct call reports to the existing mCallBack.
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    // Success needs code 0, and no data check is made.
                    if (result.getInt("code") == 0) {
                        if (mCallBack != null)
                            mCallBack.httpCallBackOnSuccess(result);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject result) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(result);
            }
        };
        ModuleManager.getQedSender().getDetailData(callback, id);
    }

    /**
     * 获取转让列表.
     *
     */
    private void getTransferData(String userId) {
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    // Success needs code 0 and a data field.
                    if (result.getInt("code") == 0) {
                        if (result.getString("data") != null) {
                            if (mCallBack != null)
                                mCallBack.httpCallBackOnSuccess(result);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject result) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(result);
            }
        };
        // The fixed "1" and "50" come before userId.
        ModuleManager.getQedSender().getTransferList(callback, "1",
                "50", userId);
    }

    /**
     * 获取往期项目列表.
     */
    private void getPlatData(String id) {
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    // Success needs code 0 only.
                    if (result.getInt("code") == 0) {
                        if (mCallBack != null)
                            mCallBack.httpCallBackOnSuccess(result);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject result) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(result);
            }
        };
        // The fixed "1" and "10000" follow id.
        ModuleManager.getQedSender().getProductIncome(callback, id, "1", "10000");
    }

    /**
     * 获取往期项目详情.
     */
    private void getPlatDetailData(String id) {
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    // Same code-0 gate as getPlatData.
                    if (result.getInt("code") == 0) {
                        if (mCallBack != null)
                            mCallBack.httpCallBackOnSuccess(result);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject result) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(result);
            }
        };
        // The same fixed "1" and "10000" pair follows id.
        ModuleManager.getQedSender().getPlatProjectDetail(callback, id, "1", "10000");
    }

    /**
     * 查询银行卡.
     *
     */
    private void queryBankCard(String user_account_tid, String token, String uid, boolean isChaout) {
        IHttpSenderCallBack<SinaBankInfoList> callback = new IHttpSenderCallBack<SinaBankInfoList>() {
            @Override
            public void onSuccess(SinaBankInfoList result) {
                // Compares the bean's code text with "0". Other codes produce no callback.
                if (result.getCode().equals("0")) {
                    if (mCallBack != null)
                        mCallBack.httpCallBackOnSuccess(result);
                }
            }

            @Override
            public void onFail(JSONObject model) {
                // Failures arrive as JSONObject even though success carries the bean.
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(model);
            }
        };
        // For example, isChaout true sends token, user_account_tid, "withdraw", uid, and false
        // sends token, user_account_tid, uid. Both come after the fixed "bankinfoCtr", "query" and
        // "callback".
        if (isChaout) {
            ModuleManager.getQedSender().queryUserBankInfo(callback, "bankinfoCtr", "query",
                    "callback", token, user_account_tid, "withdraw", uid);
        } else {
            ModuleManager.getQedSender().queryUserBankInfo(callback, "bankinfoCtr", "query",
                    "callback", token, user_account_tid, uid);
        }
    }

    /**
     * 直接充值.
     *
     */
    private void doPostcreateHostingDeposit(String userId, String bankCode, String amount) {
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    // Success needs code 0. A JSON error is only logged.
                    if (result.getInt("code") == 0) {
                        if (mCallBack != null)
                            mCallBack.httpCallBackOnSuccess(result);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject result) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(result);
            }
        };
        // userId, bankCode and amount pass through in order.
        ModuleManager.getQedSender().createHostingDeposit(callback, userId, bankCode, amount);
    }

    /**
     * 预充值
     */
    private void doPostadvanceHostingPay(String userId, String amount, String validateCode, String token,
                                         String orderId, String out_trade_no, String ticket) {
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                // Any non-null response is success, and code is not read.
                if (result != null) {
                    if (mCallBack != null)
                        mCallBack.httpCallBackOnSuccess(result);
                }
            }

            @Override
            public void onFail(JSONObject result) {
                if (result != null) {
                    if (mCallBack != null)
                        mCallBack.httpCallBackOnFail(result);
                }
            }
        };

        // The sender order is userId, amount, validateCode, orderId, out_trade_no, ticket, then
        // token, then three fixed "2" strings.
        ModuleManager.getQedSender().advanceHostingPay(callback, userId, amount, validateCode, orderId,
                out_trade_no, ticket, token, "2", "2", "2");
    }

    /**
     * 获取红点数据.
     *
     */
    private void getRedPointData(String userId, String token) {
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                // Every response is logged, then forwarded if non-null, with no code check.
                LogUtil.i("redPoint=====>" + result);
                if (result != null) {
                    if (mCallBack != null)
                        mCallBack.httpCallBackOnSuccess(result);
                }
            }

            @Override
            public void onFail(JSONObject result) {
                // Failures are logged too, and forwarded only if non-null.
                LogUtil.i("redPoint=====>" + result);
                if (result != null) {
                    if (mCallBack != null)
                        mCallBack.httpCallBackOnFail(result);
                }
            }
        };
        ModuleManager.getQedSender().getRedPoint(callback, userId, token);
    }

    /**
     * 获取我的投资数据.
     *
     */
    private void getMyInvestData(String mobile, String userId, String orderStatus) {
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                // The log text here is the same as in the red-point handler, so both requests
                // appear under one prefix.
                LogUtil.i("redPoint=====>" + result);
                if (result != null) {
                    if (mCallBack != null)
                        mCallBack.httpCallBackOnSuccess(result);
                }
            }

            @Override
            public void onFail(JSONObject result) {
                LogUtil.i("redPoint=====>" + result);
                if (result != null) {
                    if (mCallBack != null)
                        mCallBack.httpCallBackOnFail(result);
                }
            }
        };
        // The fixed "1" and "50" follow orderStatus.
        ModuleManager.getQedSender().getMyInvestData(callback, mobile, userId, orderStatus, "1", "50");
    }

    /**
     * 获取我的转让数据.
     *
     */
    private void getMyAssignData(String userId, String type, String token) {
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                // Logs, then forwards any non-null response as success.
                LogUtil.i("assign=====>" + result);
                if (result != null) {
                    if (mCallBack != null)
                        mCallBack.httpCallBackOnSuccess(result);
                }
            }

            @Override
            public void onFail(JSONObject result) {
                LogUtil.i("assign=====>" + result);
                if (result != null) {
                    if (mCallBack != null)
                        mCallBack.httpCallBackOnFail(result);
                }
            }
        };
        // userId, type and token pass through in order.
        ModuleManager.getQedSender().getMyAssignData(callback, userId, type, token);
    }


    /**
     * CashOut.
     *
     */
    private void CashOut(String userId, String bankId, String amount, String counterFee,
                         String safePwd, String token) {
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                String code;
                try {
                    // Reading the code with getString also yields text for a numeric code, so a
                    // code of 0 compares equal to "0".
                    code = result.getString("code");
                    if (code.equals("0")) {
                        if (result != null)
                            if (mCallBack != null)
                                mCallBack.httpCallBackOnSuccess(result);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(JSONObject result) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(result);
            }
        };
        // Three fixed "2" strings are appended after token.
        ModuleManager.getQedSender().createWithdrawApplication(callback, userId, bankId, amount,
                counterFee, safePwd, token, "2", "2", "2");
    }

    /**
     * 认证
     */
    private void sendApprove(String real_name_text, String identity_card_text, String id,
                             String token) {
        IHttpSenderCallBack<BaseBusinessBean> callBack = new IHttpSenderCallBack<BaseBusinessBean>() {
            // No @Override marks here, but these methods still implement the IHttpSenderCallBack
            // methods used by the other bean handlers.
            public void onSuccess(BaseBusinessBean model) {
                if (model.getCode().equals("0")) {
                    if (mCallBack != null)
                        mCallBack.httpCallBackOnSuccess(model);
                }

            }

            public void onFail(JSONObject model) {
                // Only non-null failures are forwarded.
                if (model != null) {
                    if (mCallBack != null)
                        mCallBack.httpCallBackOnFail(model);
                }
            }
        };
        // Three fixed strings come first, then id, name, card number and token.
        ModuleManager.getQedSender().Certification(callBack, "passportCtr", "setrealname",
                "callback", id, real_name_text, identity_card_text, token);

    }

    /**
     * 修改登录密码
     */
    private void modifyLoginPwd(String confirmNewpwd, String token, String id) {
        IHttpSenderCallBack<BaseBusinessBean> callback = new IHttpSenderCallBack<BaseBusinessBean>() {
            @Override
            public void onSuccess(BaseBusinessBean result) {
                if (result != null) {
                    // Writing "0".equals tolerates a null code, which then simply gives no
                    // callback.
                    if ("0".equals(result.getCode())) {
                        if (mCallBack != null)
                            mCallBack.httpCallBackOnSuccess(result);
                    }
                }

            }

            @Override
            public void onFail(JSONObject model) {
                if (model != null) {
                    if (mCallBack != null)
                        mCallBack.httpCallBackOnFail(model);
                }
            }
        };
        // token comes before id, and the new password goes last.
        ModuleManager.getQedSender().modifyLoginPwd(callback, "userinfoCtr",
                "update", "callback", token, id, confirmNewpwd);
    }

    /**
     * 获取验证码
     *
     */
    private void GetVerifyCode(String phoneStr) {
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                String code;
                try {
                    // The same text comparison as CashOut, so a numeric 0 also succeeds.
                    code = result.getString("code");
                    if (code.equals("0")) {
                        if (result != null)
                            if (mCallBack != null)
                                mCallBack.httpCallBackOnSuccess(result);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject result) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(result);
            }
        };
        // Only the phone number is sent.
        ModuleManager.getQedSender().getSafeVerifyid(callback, phoneStr);
    }

    /**
     * 修改支付密码
     */
    private void modifySafePwd(String user_id, String token, String verifyCode,
                               String safa_pwd, String telephone, String identity_card) {
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                String code;
                try {
                    // Success needs code "0". Other codes are silent.
                    code = result.getString("code");
                    if (code.equals("0")) {
                        if (result != null)
                            if (mCallBack != null)
                                mCallBack.httpCallBackOnSuccess(result);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject result) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(result);
            }
        };
        // The values are reordered as user_id, safa_pwd, telephone, token, verifyCode,
        // identity_card.
        ModuleManager.getQedSender().modifySafePwd(callback, user_id, safa_pwd, telephone,
                token, verifyCode, identity_card);
    }

    /**
     * 删除银行卡
     */
    private void deleteBankCard(String user_id, String token, String bank_id) {
        IHttpSenderCallBack<SinaBankInfoList> callback = new IHttpSenderCallBack<SinaBankInfoList>() {
            @Override
            public void onSuccess(SinaBankInfoList result) {
                if (result != null) {
                    // Tolerates a null code, which gives no callback.
                    if ("0".equals(result.getCode())) {
                        if (mCallBack != null)
                            mCallBack.httpCallBackOnSuccess(result);
                    }
                }
                // Logged whether or not the code matched.
                LogUtil.d("onSuccess...");
            }

            @Override
            public void onFail(JSONObject model) {
                LogUtil.d("onFail..." + model.toString());
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(model);
            }
        };
        // Here token comes before the fixed "callback", the reverse of the other bankinfoCtr
        // calls.
        ModuleManager.getQedSender().deleteUserBankInfo(callback, "bankinfoCtr",
                "unbindingBankCard", token, "callback", user_id, bank_id);
    }

    /**
     * 获取活动列表信息
     */
    private void getActListData(String msg_type_id, String user_tid, String sina_contract,
                                String pageIndex, String pageSize) {
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                // Logs and forwards any non-null response, with no code check.
                LogUtil.i("act=====>" + result);
                if (result != null) {
                    if (mCallBack != null)
                        mCallBack.httpCallBackOnSuccess(result);
                }
            }

            @Override
            public void onFail(JSONObject result) {
                // Failures are logged with an actfail prefix before being forwarded.
                LogUtil.i("actfail=====>" + result);
                if (result != null) {
                    if (mCallBack != null)
                        mCallBack.httpCallBackOnFail(result);
                }
            }
        };
        // The five values go through in order.
        ModuleManager.getQedSender().getActNews(callback, msg_type_id, user_tid,
                sina_contract, pageIndex, pageSize);
    }

    /**
     * 获取系统列表信息
     */
    private void getSysListData(String msg_type_id, String user_tid, String sina_contract,
                                String pageIndex, String pageSize) {
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                // Same pass-through as the activity list, under a sys log prefix.
                LogUtil.i("sys=====>" + result);
                if (result != null) {
                    if (mCallBack != null)
                        mCallBack.httpCallBackOnSuccess(result);
                }
            }

            @Override
            public void onFail(JSONObject result) {
                LogUtil.i("sysfail=====>" + result);
                if (result != null) {
                    if (mCallBack != null)
                        mCallBack.httpCallBackOnFail(result);
                }
            }
        };
        // The five values go through in order to getSysNews.
        ModuleManager.getQedSender().getSysNews(callback, msg_type_id, user_tid,
                sina_contract, pageIndex, pageSize);
    }

    /**
     * 获取项目列表信息
     */
    private void getProjectListData(String msg_type_id, String user_tid, String sina_contract,
                                    String pageIndex, String pageSize) {
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                // Same pass-through as the activity list, under a project log prefix.
                LogUtil.i("project=====>" + result);
                if (result != null) {
                    if (mCallBack != null)
                        mCallBack.httpCallBackOnSuccess(result);
                }
            }

            @Override
            public void onFail(JSONObject result) {
                LogUtil.i("projectfail=====>" + result);
                if (result != null) {
                    if (mCallBack != null)
                        mCallBack.httpCallBackOnFail(result);
                }

            }
        };
        // The five values go through in order to getProjectNews.
        ModuleManager.getQedSender().getProjectNews(callback, msg_type_id, user_tid,
                sina_contract, pageIndex, pageSize);
    }

    // 银行卡类型列表
    private void query_BankType() {
        IHttpSenderCallBack<SinaBankTypeInfoResonseList> callback = new IHttpSenderCallBack<SinaBankTypeInfoResonseList>() {
            @Override
            public void onSuccess(SinaBankTypeInfoResonseList result) {
                if (result != null) {
                    // Success needs a non-null bean whose code is "0".
                    if ("0".equals(result.getCode())) {
                        if (mCallBack != null)
                            mCallBack.httpCallBackOnSuccess(result);
                    }
                }
            }

            @Override
            public void onFail(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(model);
            }
        };
        // Only the three fixed strings are sent.
        ModuleManager.getQedSender().query_BankType(callback, "bankinfoCtr", "queryBankclass",
                "callback");
    }

    // 根据银行卡code获取市
    private void getCityData(String bankName, String Province, String City) {
        IHttpSenderCallBack<SinaCityInfoResponseList> callback = new IHttpSenderCallBack<SinaCityInfoResponseList>() {

            @Override
            public void onSuccess(SinaCityInfoResponseList result) {
                if (result != null) {
                    // Success needs a non-null bean whose code is "0".
                    if ("0".equals(result.getCode())) {
                        if (mCallBack != null)
                            mCallBack.httpCallBackOnSuccess(result);
                    }
                }
            }

            @Override
            public void onFail(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(model);
            }
        };
        // Province and City come before bankName in the request.
        ModuleManager.getQedSender().query_city(callback, "bankinfoCtr",
                "queryCityInfo", "callback", Province, City, bankName);

    }

    // 根据支行code和区获取银行卡所属支行
    private void query_BrechData(String bankName, String area) {
        IHttpSenderCallBack<SinaSubbranchInfoResponseList> callback = new IHttpSenderCallBack<SinaSubbranchInfoResponseList>() {

            @Override
            public void onSuccess(SinaSubbranchInfoResponseList result) {
                if (result != null) {
                    // Success needs a non-null bean whose code is "0".
                    if ("0".equals(result.getCode())) {
                        if (mCallBack != null)
                            mCallBack.httpCallBackOnSuccess(result);
                    }
                }
            }

            @Override
            public void onFail(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(model);
            }
        };
        // bankName and area follow the three fixed strings.
        ModuleManager.getQedSender().query_Brech(callback, "bankinfoCtr",
                "queryBankSubbranchInfo", "callback", bankName, area);
    }

    // 发送验证码
    private void sendSinaMsg(String token, String user_id, String bank_char_code,
                             String sub_brach, String account_info, String province,
                             String city, String phoneno) {
        IHttpSenderCallBack<SinaSendMsgResponseList> callback = new IHttpSenderCallBack<SinaSendMsgResponseList>() {

            @Override
            public void onSuccess(SinaSendMsgResponseList result) {
                if (result != null) {
                    // Success needs a non-null bean whose code is "0".
                    if ("0".equals(result.getCode())) {
                        if (mCallBack != null)
                            mCallBack.httpCallBackOnSuccess(result);
                    }
                }
            }

            @Override
            public void onFail(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(model);
            }
        };
        // Sent as the "add" action. token and user_id precede the bank, branch, account, place and
        // phone values.
        ModuleManager.getQedSender().send_msg(callback, "bankinfoCtr",
                "add", "callback", token, user_id, bank_char_code, sub_brach,
                account_info, province, city, phoneno);
    }

    // 点击验证码，绑定银行卡信息
    private void Verification_Code(String id, String user_id, String ticket,
                                   String valid_code, String bank_char_code, String bank_name,
                                   String sub_brach, String account_info, String telephone) {
        IHttpSenderCallBack<BaseBusinessBean> callback = new IHttpSenderCallBack<BaseBusinessBean>() {

            @Override
            public void onSuccess(BaseBusinessBean result) {
                if (result != null) {
                    // Success needs a non-null bean whose code is "0".
                    if ("0".equals(result.getCode())) {
                        if (mCallBack != null)
                            mCallBack.httpCallBackOnSuccess(result);
                    }
                }
            }

            @Override
            public void onFail(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(model);
            }
        };
        // The nine values follow the fixed "bankinfoCtr", "bindingBankCardAdvance" and "callback".
        ModuleManager.getQedSender().next_bindingBank(callback, "bankinfoCtr", "bindingBankCardAdvance",
                "callback", id, user_id, ticket, valid_code,
                bank_char_code, bank_name, sub_brach, account_info, telephone);
    }

    /**
     * 获取期望收益.
     *
     */
    private void getYieldExpression(String userId, String productId) {
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject result) {
                // Any non-null response is success.
                if (result != null) {
                    if (mCallBack != null) {
                        mCallBack.httpCallBackOnSuccess(result);
                    }
                }
            }

            @Override
            public void onFail(JSONObject result) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(result);
            }
        };
        ModuleManager.getQedSender().YieldExpression(callback, userId, productId);
    }

    /**
     * 获取加息券张数.
     *
     */
    private void couponData(String mobile) {
        // Logs the mobile number before the request.
        LogUtil.d("获取加息券数据...." + mobile);
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject result) {
                // Any non-null response is success, and code is not read.
                if (result != null) {
                    if (mCallBack != null) {
                        mCallBack.httpCallBackOnSuccess(result);
                    }
                }
            }

            @Override
            public void onFail(JSONObject result) {
                if (result != null) {
                    if (mCallBack != null)
                        mCallBack.httpCallBackOnFail(result);
                }
            }
        };
        ModuleManager.getQedSender().getCategory(callback, mobile);
    }

    /**
     * Sends the order-and-pay request. The handler treats any non-null response as success, and
     * failures are forwarded only when non-null.
     */
    private void getOrderAndPayData(String userId, String productId, String redAmount,
                                    String orderSource, String rechargeSource, String rechargeSourceDetail,
                                    String rechargerTerminal, String cert_code, String interestRateCouponIds) {
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject result) {
                if (result != null) {
                    if (mCallBack != null) {
                        mCallBack.httpCallBackOnSuccess(result);
                    }
                }
            }

            @Override
            public void onFail(JSONObject result) {
                if (result != null) {
                    if (mCallBack != null)
                        mCallBack.httpCallBackOnFail(result);
                }
            }
        };
        // The nine values pass through to createOrderAndPay in order.
        ModuleManager.getQedSender().createOrderAndPay(callback, userId, productId, redAmount,
                orderSource, rechargeSource, rechargeSourceDetail, rechargerTerminal, cert_code,
                interestRateCouponIds);
    }

    /**
     * 上传反馈图片.
     */
    private void uploadFeekBackDatas(Map<String, Object> map, String contract) {
        // Inserts contract into a fixed image-upload path and posts the map through
        // AndroidHttp.postFile.
        AndroidHttp.postFile("http://api.lending.example/app/feedback/" + contract + "/images",
                map, new OnResponseHandler() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            // A body that is not JSON ends in the catch with no callback.
                            JSONObject dataJson = new JSONObject(response);
                            if (dataJson.getInt("code") == 0) {
                                if (dataJson.getString("data") != null) {
                                    mCallBack.httpCallBackOnSuccess(dataJson);
                                }
                            } else {
                                // For a non-zero code only the msg text reaches the failure
                                // callback.
                                mCallBack.httpCallBackOnFail(dataJson.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int responseCode, String error) {
                        // The base handler runs first. A null error skips the callback.
                        super.onFailure(responseCode, error);
                        if (error != null) {
                            mCallBack.httpCallBackOnFail(error);
                        }
                    }
                });
    }

    /**
     * Submits the feedback text fields. Success needs the code to read as "0".
     */
    private void feekBack(String contract, String type, String content, String app_version,
                          String mobile_version, String network, String images) {
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    String code = result.getString("code");
                    // Either test passes for "0". Because getString gives text for a numeric code,
                    // 0 and "0" both succeed.
                    if (code.equals("0") || code == "0")
                        if (mCallBack != null)
                            mCallBack.httpCallBackOnSuccess(result);
                } catch (Exception e) {
                    // The broad catch also covers a null result, which ends with no callback.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(model);
            }
        };
        // The seven values pass through in order.
        ModuleManager.getQedSender().feedback(callback, contract, type, content, app_version, mobile_version,
                network, images);
    }

    /**
     * CheckLoginPassowrd
     *
     */
    private void CheckLoginPassowrdPost(String s, String user_id, String sina_contract) {
        // Success needs the code to read as "0". A null result or a missing code ends in the
        // catch.
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject result) {
                try {
                    String code = result.getString("code");
                    if (code.equals("0") || code == "0") {
                        if (mCallBack != null)
                            mCallBack.httpCallBackOnSuccess(result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(model);
            }
        };
        // s, user_id and sina_contract pass through in order.
        ModuleManager.getQedSender().checkUserPwd(callback, s, user_id, sina_contract);
    }

    /**
     * CashOutNote
     *
     */

    private void getCashOutNote(String userId, String token, String pageNum, String pageSize) {
        // Success needs code "0". Every failure is forwarded, including null.
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject result) {
                try {
                    String code = result.getString("code");
                    if (code.equals("0") || code == "0") {
                        if (mCallBack != null)
                            mCallBack.httpCallBackOnSuccess(result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(model);
            }
        };
        // The page values follow userId and token.
        ModuleManager.getQedSender().getCashOutDetail(callback, userId, token, pageNum, pageSize);
    }

    /**
     * 获取线下充值银行信息.
     */
    private void getuserRemittanceBankInfo() {
        // Success needs code "0", and nothing is sent but the callback.
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject result) {
                String code;
                try {
                    code = result.getString("code");
                    if (code.equals("0") || code == "0") {
                        if (mCallBack != null)
                            mCallBack.httpCallBackOnSuccess(result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(model);
            }
        };
        ModuleManager.getQedSender().userRemittanceBankInfo(callback);

    }

    /**
     * 获取充值状态.
     *
     * @param type
     * @param rechargeOuterTradeNo
     */
    private void getRechargeTradeStatus(String type, String rechargeOuterTradeNo) {
        // Success needs code "0". Other codes and parse errors give no callback.
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject result) {
                String code;
                try {
                    code = result.getString("code");
                    if (code.equals("0") || code == "0") {
                        if (mCallBack != null)
                            mCallBack.httpCallBackOnSuccess(result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(model);
            }
        };
        // type and the outer trade number pass through.
        ModuleManager.getQedSender().getRechargeStatus(callback, type, rechargeOuterTradeNo);

    }

    /**
     * 获取充值并支付状态.
     *
     */
    private void getRechargeAndPayTradeStatus(String type, String rechargeOuterTradeNo, String orderId) {
        // Same "0" gate as getRechargeTradeStatus.
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject result) {
                String code;
                try {
                    code = result.getString("code");
                    if (code.equals("0") || code == "0") {
                        if (mCallBack != null)
                            mCallBack.httpCallBackOnSuccess(result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(model);
            }
        };
        // type, the outer trade number and orderId are sent together.
        ModuleManager.getQedSender().getRechargeAndPayStatus(callback, type, rechargeOuterTradeNo, orderId);
    }

    /**
     * 获取支付状态.
     *
     */
    private void getPayTradeStatus(String type, String orderId) {
        // Same "0" gate as the other trade-status handlers.
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject result) {
                String code;
                try {
                    code = result.getString("code");
                    if (code.equals("0") || code == "0") {
                        if (mCallBack != null)
                            mCallBack.httpCallBackOnSuccess(result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(model);
            }
        };
        // type and orderId pass through.
        ModuleManager.getQedSender().getPayStatus(callback, type, orderId);
    }

    /**
     * 获取提现状态.
     *
     */
    private void getExpayStatus(String type, String orderId) {
        // Same "0" gate as the other trade-status handlers.
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject result) {
                String code;
                try {
                    code = result.getString("code");
                    if (code.equals("0") || code == "0") {
                        if (mCallBack != null)
                            mCallBack.httpCallBackOnSuccess(result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(model);
            }
        };
        // type and orderId go to the sender's getExpayStatus.
        ModuleManager.getQedSender().getExpayStatus(callback, type, orderId);

    }

    /**
     * 强制更新数据.
     *
     */
    private void forceUpdateData() {
        // Every response, null included, goes straight to mCallBack. The caller reads the code.
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnSuccess(model);
            }

            @Override
            public void onFail(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(model);
            }
        };
        ModuleManager.getQedSender().getForceUpdateData(callback);
    }

    /**
     * 优选理财标列表.
     *
     */
    private void getFirstInvestListData(String userId, String sort,
                                        String order, String type) {
        // Pass-through handler with no code check.
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnSuccess(model);
            }

            @Override
            public void onFail(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(model);
            }
        };
        // The fixed "1" and "10" follow type.
        ModuleManager.getQedSender().getFirstInvestList(callback, userId, sort,
                order, type, "1", "10");
    }

    /**
     * 我的理财详情.
     */
    private void getMyFinanceDetail(String id, String userId, String token) {
        // Pass-through handler, so a non-zero code arrives through httpCallBackOnSuccess.
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnSuccess(model);
            }

            @Override
            public void onFail(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(model);
            }
        };
        // id, userId and token pass through in order.
        ModuleManager.getQedSender().getMyFinanceDetail(callback, id, userId, token);
    }

    /**
     * 转让申请.
     *
     */
    private void commitTransfer(String orderId, String userId, String token) {
        // Pass-through handler with no code check.
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnSuccess(model);
            }

            @Override
            public void onFail(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(model);
            }
        };
        ModuleManager.getQedSender().commitTransfer(callback, orderId, userId, token);

    }

    /**
     * 订单详情购买.
     *
     */
    private void orderDetailBuy(String orderId, String productId) {
        // Pass-through handler with no code check.
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnSuccess(model);
            }

            @Override
            public void onFail(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(model);
            }
        };
        ModuleManager.getQedSender().orderDetailBuy(callback, orderId, productId);

    }

    /**
     * 不投资券支付.
     */
    private void payOrder(String userId, String orderId, String rechargeSource,
                          String rechargeSourceDetail, String rechargerTerminal, String token) {
        // Pass-through handler with no code check.
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnSuccess(model);
            }

            @Override
            public void onFail(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(model);
            }
        };
        // The six values pass through to payOrder in order.
        ModuleManager.getQedSender().payOrder(callback, userId, orderId, rechargeSource,
                rechargeSourceDetail, rechargerTerminal, token);

    }

    /**
     * 体验金详情.
     *
     */
    private void getExpInvest(String pagenum, String pagesize, String sort,
                              String order, String type) {
        // Pass-through handler with no code check.
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnSuccess(model);
            }

            @Override
            public void onFail(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(model);
            }
        };
        ModuleManager.getQedSender().getExpInvest(callback, pagenum, pagesize, sort, order, type);

    }

    /**
     * 设置消息已读.
     *
     */
    private void changeNewsStatus(String id, String userId) {
        // Pass-through handler with no code check.
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnSuccess(model);
            }

            @Override
            public void onFail(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(model);
            }
        };
        ModuleManager.getQedSender().changeNewsStatus(callback, id, userId);

    }

    /**
     * 获取消息数据.
     *
     */
    private void getNewsData(String msg_type_id, String userId, String token, String page, String pageSize) {
        // Pass-through handler. The first parameter is sent as the message type id.
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnSuccess(model);
            }

            @Override
            public void onFail(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(model);
            }
        };
        ModuleManager.getQedSender().getNewsData(callback, msg_type_id, userId, token, page, pageSize);
    }

    /**
     * 激活优惠券.
     */
    private void activeCoupon(String mobile, String couponNumber) {
        // Pass-through handler with no code check.
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnSuccess(model);
            }

            @Override
            public void onFail(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(model);
            }
        };
        ModuleManager.getQedSender().activeCoupon(callback, mobile, couponNumber);

    }

    /**
     * 体验金.
     */
    private void getExpData(String mobile, String productId) {
        // Pass-through handler with no code check.
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnSuccess(model);
            }

            @Override
            public void onFail(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(model);
            }
        };
        ModuleManager.getQedSender().getExpData(callback, mobile, productId);

    }

    /**
     * 获取基础利率.
     */
    private void getBaseInterestRate() {
        // Pass-through handler, and no values are sent.
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnSuccess(model);
            }

            @Override
            public void onFail(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(model);
            }
        };
        ModuleManager.getQedSender().getBaseInterestRate(callback);
    }

    private void getLuckyDate() {

    }

    /**
     * 订单详情.
     */
    private void getOrderData(String orderId, String productId) {
        // Pass-through handler with no code check.
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnSuccess(model);
            }

            @Override
            public void onFail(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(model);
            }
        };
        ModuleManager.getQedSender().getOrderData(callback, orderId, productId);
    }

    /**
     * 转让订单信息.
     */
    private void getTransferOrderData(String transferId, String userId, String token) {
        // Pass-through handler with no code check.
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnSuccess(model);
            }

            @Override
            public void onFail(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(model);
            }
        };
        ModuleManager.getQedSender().getTransferOrderData(callback, transferId, userId, token);
    }

    /**
     * 期望收益.
     */
    private void getExpectedAmountDta(String userId, String token, String pageNum, String pageSize) {
        // Pass-through handler with no code check.
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnSuccess(model);
            }

            @Override
            public void onFail(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(model);
            }
        };
        ModuleManager.getQedSender().getExpectedAmountDta(callback, userId, token, pageNum, pageSize);
    }


    /**
     * 期望收益的详情.
     */
    private void getExpectedAssetListWithMonth(String userId, String token,
                                               String pageNum, String pageSize, String mouth, String year) {
        // Pass-through handler with no code check.
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnSuccess(model);
            }

            @Override
            public void onFail(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(model);
            }
        };
        // The page values come before month and year.
        ModuleManager.getQedSender().getExpectedAssetListWithMonth(callback, userId, token, pageNum,
                pageSize, mouth, year);
    }

    /**
     * 查询回款计划表.
     */
    private void queryUserReceived(String userId, String token) {
        // Pass-through handler with no code check.
        HttpSenderPostCallBack<JSONObject> callBack = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnSuccess(model);
            }

            @Override
            public void onFail(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(model);
            }
        };
        // The fixed "1" and "10000" follow token.
        ModuleManager.getQedSender().queryUserReceived(callBack, userId, token, "1", "10000");
    }

    /**
     * 我的回款.
     */
    private void queryReceivedByDate(String userId, String token, String mouth, String year) {
        // Pass-through handler with no code check.
        HttpSenderPostCallBack<JSONObject> callBack = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnSuccess(model);
            }

            @Override
            public void onFail(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(model);
            }
        };
        // The fixed "1" and "10000" follow month and year.
        ModuleManager.getQedSender().queryReceivedByDate(callBack, userId, token, mouth, year,
                "1", "10000");
    }


    /**
     * 查询银行卡详情.
     */
    private void queryBankNotice(String bank_char_code) {
        // Pass-through handler with no code check.
        HttpSenderPostCallBack<JSONObject> callBack = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnSuccess(model);
            }

            @Override
            public void onFail(JSONObject model) {
                if (mCallBack != null)
                    mCallBack.httpCallBackOnFail(model);
            }
        };
        ModuleManager.getQedSender().queryBankNotice(callBack, bank_char_code);
    }

    /**
     * 购买人数.
     */
    private void getInvestorData(String id) {
        // Pass-through handler with no code check.
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject result) {
                if (mCallBack != null) {
                    mCallBack.httpCallBackOnSuccess(result);
                }
            }

            @Override
            public void onFail(JSONObject result) {
                if (mCallBack != null) {
                    mCallBack.httpCallBackOnFail(result);
                }
            }
        };
        ModuleManager.getQedSender().getInvestorData(callback, id);
    }

    /**
     * 首页平台数据.
     */
    private void queryPlatPerf() {
        // Pass-through handler, and no values are sent.
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject result) {
                if (mCallBack != null) {
                    mCallBack.httpCallBackOnSuccess(result);
                }
            }

            @Override
            public void onFail(JSONObject result) {
                if (mCallBack != null) {
                    mCallBack.httpCallBackOnFail(result);
                }
            }
        };
        ModuleManager.getQedSender().queryPlatPerf(callback);
    }

    /**
     * 全部已读.
     */
    private void takeAllRead(String user_tid, String msg_type_id) {
        // Pass-through handler with no code check.
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject result) {
                if (mCallBack != null) {
                    mCallBack.httpCallBackOnSuccess(result);
                }
            }

            @Override
            public void onFail(JSONObject result) {
                if (mCallBack != null) {
                    mCallBack.httpCallBackOnFail(result);
                }
            }
        };
        ModuleManager.getQedSender().takeAllRead(callback, user_tid, msg_type_id);
    }

    /**
     * 转让详情.
     */
    private void getTransferDetailData(String transferId) {
        // Pass-through handler with no code check.
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject db) {
                if (mCallBack != null) {
                    mCallBack.httpCallBackOnSuccess(db);
                }
            }

            @Override
            public void onFail(JSONObject result) {
                if (mCallBack != null) {
                    mCallBack.httpCallBackOnFail(result);
                }
            }
        };
        ModuleManager.getQedSender().getTransferDetailData(callback, transferId);
    }

    /**
     * 抵扣券.
     */
    private void getDeductibleCoupon(String mobile, String productId, String orderMoney, String orderBy,
                                     String sort, String status, String pageNum, String pageSize) {
        // Pass-through handler with no code check.
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject db) {
                if (mCallBack != null) {
                    mCallBack.httpCallBackOnSuccess(db);
                }
            }

            @Override
            public void onFail(JSONObject result) {
                if (mCallBack != null) {
                    mCallBack.httpCallBackOnFail(result);
                }
            }
        };
        // The eight values pass through in order.
        ModuleManager.getQedSender().getDeductibleCoupon(callback, mobile, productId, orderMoney, orderBy,
                sort, status, pageNum, pageSize);
    }

    /**
     * Receivers must accept Object. Success may carry a JSONObject or a parsed bean such as
     * BaseBusinessBean or a Sina list. Failure may carry a JSONObject, a String from the upload
     * paths, or null from handlers that forward without a check.
     */
    public interface HttpCallBack {
        /**
         * Some handlers call this for any response without reading code, so implementations should
         * check code where it matters.
         */
        public void httpCallBackOnSuccess(Object object);

        /**
         * Not called for a code-0 check that fails inside onSuccess. Those cases are silent, not
         * failures.
         */
        public void httpCallBackOnFail(Object object);
    }
}
