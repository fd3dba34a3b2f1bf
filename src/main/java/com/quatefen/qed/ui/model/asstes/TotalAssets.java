/*
 * Observable holder for asset-summary strings. Six properties have @Bindable getters whose setters
 * call notifyPropertyChanged, while the five fields taken by the constructor change without
 * notifying anyone. Values are kept as text, and getValue_default returns a fixed placeholder.
 */
package com.quatefen.qed.ui.model.asstes;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class TotalAssets extends BaseObservable {

    private String total_title;
    private String check_details;
    private String available_balance;
    /**
     * investing_amount and productingAmount are separate fields; the first comes from the
     * constructor and is never announced, and setting either leaves the other unchanged.
     */
    private String investing_amount;
    /**
     * withdrawaling_amount and withdrawingAmount are likewise separate fields; only the second is
     * bindable and notifies on change.
     */
    private String withdrawaling_amount;
    private String mount;
    private String cash;
    /**
     * notcashRatio, caseRatio and cash are independent strings; no code here computes a ratio from
     * amounts or checks that the ratios agree.
     */
    private String notcashRatio;
    private String caseRatio;
    private String productingAmount;
    private String withdrawingAmount;//提现总额
    private String value_default;


    /**
     * The six bindable fields are not set here, so their getters return null until the matching
     * setters run.
     */
    public TotalAssets(String total_title, String check_details, String available_balance, String investing_amount, String withdrawaling_amount) {
        this.total_title = total_title;
        this.check_details = check_details;
        this.available_balance = available_balance;
        this.investing_amount = investing_amount;
        this.withdrawaling_amount = withdrawaling_amount;
    }

    public String getTotal_title() {
        return total_title;
    }

    public void setTotal_title(String total_title) {
        this.total_title = total_title;
    }

    public String getCheck_details() {
        return check_details;
    }

    public void setCheck_details(String check_details) {
        this.check_details = check_details;
    }

    public String getAvailable_balance() {
        return available_balance;
    }

    public void setAvailable_balance(String available_balance) {
        // Plain setter: the value changes but no notification is sent, so a view bound to
        // getAvailable_balance would not refresh.
        this.available_balance = available_balance;
    }

    public String getInvesting_amount() {
        return investing_amount;
    }

    public void setInvesting_amount(String investing_amount) {
        this.investing_amount = investing_amount;
    }

    public String getWithdrawaling_amount() {
        return withdrawaling_amount;
    }

    public void setWithdrawaling_amount(String withdrawaling_amount) {
        this.withdrawaling_amount = withdrawaling_amount;
    }

    @Bindable
    public String getMount() {
        return mount;
    }

    public void setMount(String mount) {
        this.mount = mount;
        // The literal must match the id the binding layer uses for getMount; with a mismatch,
        // views bound to it keep showing the previous value.
        notifyPropertyChanged(38);
    }

    @Bindable
    public String getCaseRatio() {
        return caseRatio;
    }

    public void setCaseRatio(String caseRatio) {
        this.caseRatio = caseRatio;
        notifyPropertyChanged(10);
    }

    @Bindable
    public String getNotcashRatio() {
        return notcashRatio;
    }

    public void setNotcashRatio(String notcashRatio) {
        this.notcashRatio = notcashRatio;
        notifyPropertyChanged(44);
    }

    @Bindable
    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
        notifyPropertyChanged(11);
    }

    @Bindable
    public String getProductingAmount() {
        return productingAmount;
    }

    public void setProductingAmount(String productingAmount) {
        this.productingAmount = productingAmount;
        // Uses 47, the same literal as ExpectRecover.setProductingAmount; keep the two in step if
        // ids change.
        notifyPropertyChanged(47);
    }

    @Bindable
    public String getWithdrawingAmount() {
        return withdrawingAmount;
    }

    public void setWithdrawingAmount(String withdrawingAmount) {
        this.withdrawingAmount = withdrawingAmount;
        notifyPropertyChanged(69);
    }

    // always the placeholder, regardless of the stored value
    public String getValue_default() {
        return "- - - -";
    }

    public void setValue_default(String value_default) {
        this.value_default = value_default;
    }
}
