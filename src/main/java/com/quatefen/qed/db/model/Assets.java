/*
 * Data-binding model for one user's asset summary, carrying amounts, a product name and ratios as
 * strings. Each field is read and written only through its getter and setter, and nothing is
 * parsed, computed or checked, so callers convert the strings themselves. Although the class
 * extends BaseObservable, no setter calls notifyPropertyChanged, so bound views are not told when
 * a value changes.
 */
package com.quatefen.qed.db.model;

import android.databinding.BaseObservable;

public class Assets extends BaseObservable {
    /**
     * AssetsTable has no user_id column; its user key column is user_tid.
     */
    private String user_id;
    /**
     * Amounts like this one are text; compared as strings, "9" ranks above "10", so parse them
     * before summing or comparing.
     */
    private String amount;
    private String cash;
    private String productingAmount;
    private String withdrawingAmount;
    private String expectedAmount;
    private String expectedInterest;
    private String receivedAmount;
    private String receivedPrincipal;
    private String receivedInterest;
    /**
     * The field, getter and setter use the spelling recieved, the same as the RECIEVEDLUCKYMONEY
     * column name in AssetsTable.
     */
    private String recievedLuckyMoney;
    private String productName;
    /**
     * The ratio fields are stored as given; nothing here derives them from the amounts or keeps
     * cashRatio and notcashRatio consistent with each other.
     */
    private String cashRatio;
    private String notcashRatio;
    private String productingAmountRatio;
    private String expectedInterestRatio;
    private String receivedPrincipalRatio;
    private String receivedProceedsRatio;

    /**
     * Leaves every field null until its setter is called.
     */
    public Assets() {
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCash() {
        return this.cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getProductingAmount() {
        return productingAmount;
    }

    public void setProductingAmount(String productingAmount) {
        this.productingAmount = productingAmount;
    }

    public String getWithdrawingAmount() {
        return withdrawingAmount;
    }

    public void setWithdrawingAmount(String withdrawingAmount) {
        this.withdrawingAmount = withdrawingAmount;
    }

    public String getExpectedAmount() {
        return expectedAmount;
    }

    /**
     * The matching AssetsTable column is spelled expectedamount in lower case, unlike this
     * camel-case field name.
     */
    public void setExpectedAmount(String expectedAmount) {
        this.expectedAmount = expectedAmount;
    }

    public String getExpectedInterest() {
        return expectedInterest;
    }

    public void setExpectedInterest(String expectedInterest) {
        this.expectedInterest = expectedInterest;
    }

    public String getReceivedAmount() {
        return receivedAmount;
    }

    public void setReceivedAmount(String receivedAmount) {
        this.receivedAmount = receivedAmount;
    }

    public String getReceivedPrincipal() {
        return receivedPrincipal;
    }

    public void setReceivedPrincipal(String receivedPrincipal) {
        this.receivedPrincipal = receivedPrincipal;
    }

    public String getReceivedInterest() {
        return receivedInterest;
    }

    public void setReceivedInterest(String receivedInterest) {
        this.receivedInterest = receivedInterest;
    }

    public String getRecievedLuckyMoney() {
        return recievedLuckyMoney;
    }

    public void setRecievedLuckyMoney(String recievedLuckyMoney) {
        this.recievedLuckyMoney = recievedLuckyMoney;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getCashRatio() {
        return cashRatio;
    }

    public void setCashRatio(String cashRatio) {
        this.cashRatio = cashRatio;
    }

    public String getNotcashRatio() {
        return notcashRatio;
    }

    public void setNotcashRatio(String notcashRatio) {
        this.notcashRatio = notcashRatio;
    }

    public String getProductingAmountRatio() {
        return productingAmountRatio;
    }

    public void setProductingAmountRatio(String productingAmountRatio) {
        this.productingAmountRatio = productingAmountRatio;
    }

    public String getExpectedInterestRatio() {
        return expectedInterestRatio;
    }

    public void setExpectedInterestRatio(String expectedInterestRatio) {
        this.expectedInterestRatio = expectedInterestRatio;
    }

    public String getReceivedPrincipalRatio() {
        return receivedPrincipalRatio;
    }

    public void setReceivedPrincipalRatio(String receivedPrincipalRatio) {
        this.receivedPrincipalRatio = receivedPrincipalRatio;
    }

    public String getReceivedProceedsRatio() {
        return receivedProceedsRatio;
    }

    public void setReceivedProceedsRatio(String receivedProceedsRatio) {
        this.receivedProceedsRatio = receivedProceedsRatio;
    }
}
