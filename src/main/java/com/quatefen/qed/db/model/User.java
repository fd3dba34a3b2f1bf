/*
 * Model for a user's profile and account fields, all held as strings, that can be passed by Java
 * serialization. Besides plain accessors, it offers a masked form of the telephone number through
 * Utils.replaceToXing. Only some fields have columns in UserTable: account, referrer_id, cash and
 * frozen_money have none.
 */
package com.quatefen.qed.db.model;

import android.databinding.BaseObservable;

import com.quatefen.qed.utils.Utils;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or removing
 * a field makes previously serialized instances fail to deserialize.
 */
public class User extends BaseObservable implements Serializable {
    private String id;
    private String real_name;
    private String user_name;
    private String identity_card;
    private String telephone;
    private String user_account_tid;
    private String token;
    private String user_type_id;
    private String account;
    private String safe_pwd;
    private String referrer_id;//推荐人
    private String cash;
    private String frozen_money;
    /**
     * Leaves every field null.
     */
    public User() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getIdentity_card() {
        return identity_card;
    }

    public void setIdentity_card(String identity_card) {
        this.identity_card = identity_card;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getReplaceToXing_Telephone() {
        // telephone must be non-null, because telephone.length() is evaluated before the call and
        // throws NullPointerException otherwise; for an 11-character number the call receives 4
        // and 7 as its last two arguments.
        return Utils.replaceToXing(telephone,4,telephone.length()-4);
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getUser_account_tid() {
        return user_account_tid;
    }

    public void setUser_account_tid(String user_account_tid) {
        this.user_account_tid = user_account_tid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUser_type_id() {
        return user_type_id;
    }

    public void setUser_type_id(String user_type_id) {
        this.user_type_id = user_type_id;
    }

    public String getSafe_pwd() {
        return safe_pwd;
    }

    public void setSafe_pwd(String safe_pwd) {
        this.safe_pwd = safe_pwd;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getReferrer_id() {
        return referrer_id;
    }

    public void setReferrer_id(String referrer_id) {
        this.referrer_id = referrer_id;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getFrozen_money() {
        return frozen_money;
    }

    public void setFrozen_money(String frozen_money) {
        this.frozen_money = frozen_money;
    }
}
