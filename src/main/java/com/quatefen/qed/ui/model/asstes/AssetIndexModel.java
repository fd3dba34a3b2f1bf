/*
 * Plain holder for nine String values passed together through the constructor, plus an isSelect
 * string that only its setter fills. Getters and setters read and write the fields directly, with
 * no validation, conversion or change notification.
 */
package com.quatefen.qed.ui.model.asstes;

public class AssetIndexModel {

    private String Asset_cash_out;
    private String Asset_online_recharge;
    private String Asset_my_account;
    private String Asset_my_investment;
    private String Asset_my_finance;
    private String Asset_qed_gift;

    private String Asset_save_money;
    private String Asset_investment_performance;
    private String Asset_help_center;

    /**
     * Not a constructor argument, so it stays null until setIsSelect is called; it is kept as a
     * String, and nothing here reads meaning into its value.
     */
    private String isSelect;

    /**
     * All nine arguments are Strings taken by position, so swapping two at a call site still
     * compiles and silently stores each value in the other's field. The order runs asset_cash_out,
     * asset_online_recharge, asset_my_account, asset_my_investment, asset_my_finance,
     * asset_qed_gift, asset_save_money, asset_investment_performance, asset_help_center.
     */
    public AssetIndexModel(String asset_cash_out, String asset_online_recharge,
                           String asset_my_account, String asset_my_investment,
                           String asset_my_finance, String asset_qed_gift,
                           String asset_save_money, String asset_investment_performance, String asset_help_center) {
        // These assignments work without this because the fields begin with an uppercase letter
        // and the parameters with lowercase, and Java tells them apart; renaming a parameter to
        // the exact field name would turn its line into a self-assignment that leaves the field
        // null.
        Asset_cash_out = asset_cash_out;
        Asset_online_recharge = asset_online_recharge;
        Asset_my_account = asset_my_account;
        Asset_my_investment = asset_my_investment;
        Asset_my_finance = asset_my_finance;
        Asset_qed_gift = asset_qed_gift;
        Asset_save_money = asset_save_money;
        Asset_investment_performance = asset_investment_performance;
        Asset_help_center = asset_help_center;
    }

    public String getAsset_cash_out() {
        return Asset_cash_out;
    }

    /**
     * Like the constructor, the setters store null or empty strings unchanged.
     */
    public void setAsset_cash_out(String asset_cash_out) {
        Asset_cash_out = asset_cash_out;
    }

    public String getAsset_online_recharge() {
        return Asset_online_recharge;
    }

    public void setAsset_online_recharge(String asset_online_recharge) {
        Asset_online_recharge = asset_online_recharge;
    }

    public String getAsset_my_account() {
        return Asset_my_account;
    }

    public void setAsset_my_account(String asset_my_account) {
        Asset_my_account = asset_my_account;
    }

    public String getAsset_my_investment() {
        return Asset_my_investment;
    }

    public void setAsset_my_investment(String asset_my_investment) {
        Asset_my_investment = asset_my_investment;
    }

    public String getAsset_my_finance() {
        return Asset_my_finance;
    }

    public void setAsset_my_finance(String asset_my_finance) {
        Asset_my_finance = asset_my_finance;
    }

    public String getAsset_qed_gift() {
        return Asset_qed_gift;
    }

    public void setAsset_qed_gift(String asset_qed_gift) {
        Asset_qed_gift = asset_qed_gift;
    }

    public String getAsset_save_money() {
        return Asset_save_money;
    }

    public void setAsset_save_money(String asset_save_money) {
        Asset_save_money = asset_save_money;
    }

    public String getAsset_investment_performance() {
        return Asset_investment_performance;
    }

    public void setAsset_investment_performance(String asset_investment_performance) {
        Asset_investment_performance = asset_investment_performance;
    }

    public String getAsset_help_center() {
        return Asset_help_center;
    }

    public void setAsset_help_center(String asset_help_center) {
        Asset_help_center = asset_help_center;
    }

    public String getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }
}
