/*
 * Holds one user's identity, contact, balance and referral fields as public strings, filled and
 * read directly; UserInfoResponse carries one instance as its data.
 */
package com.quatefen.qed.datamodel.ResponseList;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

public class UserBaseInfo extends FunBusinessBean{
    public String id;
    public String user_account_tid;
    public String real_name;
    public String identity_card;
    public String user_name;
    public String telephone;
    public String account;
    public String token;
    public String cash;
    public String frozen_money;
    public String safe_pwd;
    public String user_type_id;
    public String referrer_id;

}
