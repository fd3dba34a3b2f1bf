/*
 * Observable holder for amount and ratio strings. Five properties have @Bindable getters, and
 * their setters call notifyPropertyChanged, so views bound to them refresh on change. The four
 * constructor fields change silently, and getValue_default returns a fixed placeholder. Every
 * value is kept as text, and nothing here parses or computes it.
 */
package com.quatefen.qed.ui.model.asstes;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class ExpectRecover extends BaseObservable {

    private String tv_expect_recover;
    private String check_details;
    private String investing_amount;
    private String recover_interest;
    private String expectedAmount;//待收金额
    private String productingAmount;
    private String expectedInterest;//待收利息
    private String value_default;
    /**
     * The ratio fields are stored as given, and nothing here derives them from productingAmount or
     * expectedInterest; a caller that changes an amount has to set its ratio too if both are
     * shown.
     */
    private String productingAmountRatio;
    private String expectedInterestRatio;

    /**
     * Only the four plain fields are set here; the five bindable ones keep returning null until
     * their setters run.
     */
    public ExpectRecover(String tv_expect_recover, String check_details, String investing_amount, String recover_interest) {
        this.tv_expect_recover = tv_expect_recover;
        this.check_details = check_details;
        this.investing_amount = investing_amount;
        this.recover_interest = recover_interest;

    }

    public String getTv_expect_recover() {
        return tv_expect_recover;
    }

    public void setTv_expect_recover(String tv_expect_recover) {
        this.tv_expect_recover = tv_expect_recover;
    }

    @Bindable
    public String getExpectedAmount() {
        return expectedAmount;
    }

    public void setExpectedAmount(String expectedAmount) {
        this.expectedAmount = expectedAmount;
        // notifyPropertyChanged only refreshes bindings registered under the id it is given, so
        // this literal has to stay in step with the id the binding layer uses for this property;
        // otherwise bound views keep the old value.
        notifyPropertyChanged(14);
    }


    @Bindable
    public String getProductingAmountRatio() {
        return productingAmountRatio;
    }

    public void setProductingAmountRatio(String productingAmountRatio) {
        this.productingAmountRatio = productingAmountRatio;
        notifyPropertyChanged(48);
    }

    @Bindable
    public String getExpectedInterestRatio() {
        return expectedInterestRatio;
    }

    public void setExpectedInterestRatio(String expectedInterestRatio) {
        this.expectedInterestRatio = expectedInterestRatio;
        notifyPropertyChanged(16);
    }

    public String getCheck_details() {
        return check_details;
    }

    public void setCheck_details(String check_details) {
        // Setters without notifyPropertyChanged, like this one, change the stored value without
        // telling bound views, which keep showing the earlier text.
        this.check_details = check_details;
    }

    public String getInvesting_amount() {
        return investing_amount;
    }

    public void setInvesting_amount(String investing_amount) {
        this.investing_amount = investing_amount;
    }

    @Bindable
    public String getProductingAmount() {
        return productingAmount;
    }

    public void setProductingAmount(String productingAmount) {
        this.productingAmount = productingAmount;
        // Passes the same literal, 47, as TotalAssets.setProductingAmount, so renumbering the id
        // in one class means changing it in the other as well.
        notifyPropertyChanged(47);
    }

    public String getRecover_interest() {
        return recover_interest;
    }

    public void setRecover_interest(String recover_interest) {
        this.recover_interest = recover_interest;
    }

    @Bindable
    public String getExpectedInterest() {
        return expectedInterest;
    }

    public void setExpectedInterest(String expectedInterest) {
        this.expectedInterest = expectedInterest;
        notifyPropertyChanged(15);
    }

    // always the placeholder, regardless of the stored value
    public String getValue_default() {
        return "- - - -";
    }

    public void setValue_default(String value_default) {
        this.value_default = value_default;
    }
}
