/*
 * Describes one bank account entry as a Serializable bean: identity and bank naming fields, a
 * verification flag, a type, fee data and several money limits plus an available balance. Most
 * fields use snake_case names, while the fee and max-money fields use camelCase. Each field has a
 * plain getter and setter with no checks or conversion. Unlike the other beans in this package, it
 * does not extend FunBusinessBean.
 */
package com.quatefen.qed.datamodel.user.account.SinaBank;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, Java computes one from the class shape. Adding, removing or
 * retyping a field changes it, and instances serialized earlier then fail to deserialize.
 */
public class SinaBankInfo implements Serializable {
    /**
     * Every String field stays null until set, and money values are kept as text without numeric
     * validation.
     */
    private String id;
    private String account_name;
    private String bank_name_id;
    private String account_info;
    private String create_time;
    private String subbranch_name;
    private String bank_char_code;
    private String bank_name;
    /**
     * is_verified is text rather than a boolean, so callers must compare its string value
     * themselves.
     */
    private String is_verified;
    /**
     * type and needFee are ints, so an unset value reads as 0 rather than null and cannot be told
     * apart from an explicit 0.
     */
    private int type;
    private int needFee;
    private String feeMoney;
    /**
     * These camelCase max-money fields are separate from the snake_case limit fields below, and no
     * code here copies one set into the other.
     */
    private String oneTimeMaxMoney;
    private String oneDayMaxMoney;
    private String currentWDMoney;

    /**
     * Same names as the limit fields in SinaBankTypeInfo, but each class keeps its own copy.
     */
    private String first_time_limit_money;
    private String one_time_limit_money;
    private String one_day_limit_money;

    private String available_balance;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getBank_name_id() {
        return bank_name_id;
    }

    public void setBank_name_id(String bank_name_id) {
        this.bank_name_id = bank_name_id;
    }

    public String getSubbranch_name() {
        return subbranch_name;
    }

    public void setSubbranch_name(String subbranch_name) {
        this.subbranch_name = subbranch_name;
    }

    public String getAccount_info() {
        return account_info;
    }

    public void setAccount_info(String account_info) {
        this.account_info = account_info;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getIs_verified() {
        return is_verified;
    }

    public void setIs_verified(String is_verified) {
        this.is_verified = is_verified;
    }

    public String getBank_char_code() {
        return bank_char_code;
    }

    public void setBank_char_code(String bank_char_code) {
        this.bank_char_code = bank_char_code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNeedFee() {
        return needFee;
    }

    public void setNeedFee(int needFee) {
        this.needFee = needFee;
    }

    public String getFeeMoney() {
        return feeMoney;
    }

    public void setFeeMoney(String feeMoney) {
        this.feeMoney = feeMoney;
    }

    public String getOneTimeMaxMoney() {
        return oneTimeMaxMoney;
    }

    public void setOneTimeMaxMoney(String oneTimeMaxMoney) {
        this.oneTimeMaxMoney = oneTimeMaxMoney;
    }

    public String getOneDayMaxMoney() {
        return oneDayMaxMoney;
    }

    public void setOneDayMaxMoney(String oneDayMaxMoney) {
        this.oneDayMaxMoney = oneDayMaxMoney;
    }

    public String getCurrentWDMoney() {
        return currentWDMoney;
    }

    public void setCurrentWDMoney(String currentWDMoney) {
        this.currentWDMoney = currentWDMoney;
    }

    public String getFirst_time_limit_money() {
        return first_time_limit_money;
    }

    public void setFirst_time_limit_money(String first_time_limit_money) {
        this.first_time_limit_money = first_time_limit_money;
    }

    public String getOne_time_limit_money() {
        return one_time_limit_money;
    }

    public void setOne_time_limit_money(String one_time_limit_money) {
        this.one_time_limit_money = one_time_limit_money;
    }

    public String getOne_day_limit_money() {
        return one_day_limit_money;
    }

    public void setOne_day_limit_money(String one_day_limit_money) {
        this.one_day_limit_money = one_day_limit_money;
    }

    public String getAvailable_balance() {
        return available_balance;
    }

    public void setAvailable_balance(String available_balance) {
        this.available_balance = available_balance;
    }
}
