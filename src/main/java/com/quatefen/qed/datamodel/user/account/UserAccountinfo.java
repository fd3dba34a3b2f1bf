/*
 * Holds one user account record as public strings, covering credentials, balances, contact,
 * identity, verification and referral fields; UserAccountInfoResponse carries a list of these.
 */
package com.quatefen.qed.datamodel.user.account;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

public class UserAccountinfo extends FunBusinessBean{
    public String id;
    public String login_pwd;
    public String safe_pwd;
    public String gesture_pwd;
    /**
     * Money values such as this one, cash and not_cash are text, so any arithmetic needs parsing
     * first.
     */
    public String frozen_money;
    public String cash;
    public String not_cash;
    public String create_time;
    public String user_account_tid;
    public String isfrozen;
    /**
     * telphone and telephone are separate fields, so a value set in one is not visible through the
     * other.
     */
    public String telphone;
    public String telephone;
    public String email;
    public String user_img_tid;
    public String nickname;
    public String signature;
    public String source_type;
    public String user_name;
    public String identity_card;
    public String passport_num;
    public String user_type_id;
    public String real_name;
    public String error_time;
    public String errortips;
    public String referrer_id;//推荐人  如果有值 就有推荐人 没值 没有推荐人
    public String status_id;//认证状态（用户认证）
    public String verification_id;//认证方式
    public String register_channel;
    public String token;
}
