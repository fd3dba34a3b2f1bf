package qed.business.asset.model;

import common.business.FunBusinessBean;

/**
 * Asset, profile, login and security fields share this one type. Every value is a String, so
 * amounts and ratios must be parsed before any arithmetic.
 */
public class AssetCommonModel extends FunBusinessBean {

    //资产
    public String amount; //系统余额
    public String frozen_money; //冻结金额
    public String user_img_tid; //头像id
    public String not_cash;
    public String productingAmount; //投资中金额
    public String productingAmountRatio; //投资中比例
    public String withdrawingAmount; //提现中金额
    public String receivedAmount; //回收款总额
    public String receivedProceedsRatio; //收款比例
    public String cash; //可提现金额
    public String cashRatio; //可提现比例
    public String yesterday_gains; //昨日收益
    public String notcashRatio;
    public String receivedPrincipal; //回收本金
    public String receivedPrincipalRatio; //回收本金比例
    public String receivedInterest; //回收利息
    public String expectedInterest; //预计利息
    public String expectedInterestRatio;  //预计利息比例
    public String expectedAmount; //预计总额
    public String id; //用户id
    /**
     * telephone, telphone below and passport_num are separate fields. Setting one never fills in
     * the others.
     */
    public String telephone; //电话
    public String recievedLuckyMoney; //封装红包
    public String errortips; //错误提示

    public String passport_num; //手机号
    public String user_name;
    public String signature;

    //个人信息
    public String user_type_id;
    public String identity_card;
    public String verification_id;
    public String productName;
    public String token;
    public String reward_amount;

    //安全 (密码)
    public String login_pwd;
    //安全 (手势密码)
    public String gesture_pwd;
    //安全 (是否有密码)
    public String safe_pwd;
    //是否冻结
    public String isfrozen;
    //密码错误的次数
    public String error_time;

    //登录
    public String account;
    //注册
    public String nickname;

    //密码找回（电话 验证码）
    public String telphone;

    //实名认证
    public String user_account_tid;
    public String real_name;

    public String status_id;

    //被推荐人
    public String email;
    public String referrer_id;
    public String create_time;
}
