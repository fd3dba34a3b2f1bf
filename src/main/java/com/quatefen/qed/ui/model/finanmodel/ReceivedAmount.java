/*
 * Holds the text for a received-amount display and exposes it to Android data binding by extending
 * BaseObservable. Five strings come in through the constructor and have plain accessors that send
 * no change events. Six more start as null and are set later through setters that each call
 * notifyPropertyChanged, so bound views refresh as soon as one of those values changes. A getter
 * also returns a fixed dash string as a placeholder.
 */
package com.quatefen.qed.ui.model.finanmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class ReceivedAmount extends BaseObservable {
    private String tv_receive_amount;// title Name
    private String check_details;// 查看详情
    private String received_money;// 已获债权钱
    private String received_prize;// 已获得收益value
    private String received_interest;// 已获得收益Name

    /**
     * Fills only the five plain fields; the six observable fields stay null until their setters
     * run, so bindings read null before that.
     */
    public ReceivedAmount(String tv_receive_amount, String check_details, String received_money, String received_prize, String received_interest) {
        this.tv_receive_amount = tv_receive_amount;
        this.check_details = check_details;
        this.received_money = received_money;
        this.received_prize = received_prize;
        this.received_interest = received_interest;
    }

    public String getTv_receive_amount() {
        return tv_receive_amount;
    }

    /**
     * Plain setter: it sends no change event, so a view that is already bound keeps the old text
     * until it is rebound.
     */
    public void setTv_receive_amount(String tv_receive_amount) {
        this.tv_receive_amount = tv_receive_amount;
    }

    private String receivedAmount;// 已收本息
    private String receivedInterest;// 已收利息
    private String receivedPrincipal;// 已收本金
    private String receivedLuckyMoney;// 已收收益券
    private String receivedPrincipalRatio;// 本金比
        private String receivedProceedsRatio;// 收益比例

    private String value_default;

    @Bindable
    public String getReceivedAmount() {
        return receivedAmount;
    }

    public void setReceivedAmount(String receivedAmount) {
        this.receivedAmount = receivedAmount;
        notifyPropertyChanged(51);
    }


    @Bindable
    public String getReceivedPrincipalRatio() {
        return receivedPrincipalRatio;
    }

    public void setReceivedPrincipalRatio(String receivedPrincipalRatio) {
        this.receivedPrincipalRatio = receivedPrincipalRatio;
        // Each observable setter assigns the field before notifying, so a listener that reads the
        // getter during the callback sees the new value.
        notifyPropertyChanged(55);
    }

    @Bindable
    public String getReceivedProceedsRatio() {
        return receivedProceedsRatio;
    }

    public void setReceivedProceedsRatio(String receivedProceedsRatio) {
        this.receivedProceedsRatio = receivedProceedsRatio;
        notifyPropertyChanged(56);
    }

    public String getCheck_details() {
        return check_details;
    }

    public void setCheck_details(String check_details) {
        this.check_details = check_details;
    }

    public String getReceived_money() {
        return received_money;
    }

    public void setReceived_money(String received_money) {
        this.received_money = received_money;
    }

    @Bindable
    public String getReceivedPrincipal() {
        return receivedPrincipal;
    }

    public void setReceivedPrincipal(String receivedPrincipal) {
        this.receivedPrincipal = receivedPrincipal;
        notifyPropertyChanged(54);
    }

    public String getReceived_prize() {
        return received_prize;
    }

    public void setReceived_prize(String received_prize) {
        this.received_prize = received_prize;
    }

    @Bindable
    public String getReceivedLuckyMoney() {
        return receivedLuckyMoney;
    }

    public void setReceivedLuckyMoney(String receivedLuckyMoney) {
        this.receivedLuckyMoney = receivedLuckyMoney;
        notifyPropertyChanged(53);
    }

    public String getReceived_interest() {
        return received_interest;
    }

    public void setReceived_interest(String received_interest) {
        this.received_interest = received_interest;
    }

    @Bindable
    public String getReceivedInterest() {
        return receivedInterest;
    }

    public void setReceivedInterest(String receivedInterest) {
        this.receivedInterest = receivedInterest;
        notifyPropertyChanged(52);
    }

    /**
     * Always returns the dash placeholder, whatever value_default holds.
     */
    public String getValue_default() {
        return "- - - -";
    }

    public void setValue_default(String value_default) {
        this.value_default = value_default;
    }
}
