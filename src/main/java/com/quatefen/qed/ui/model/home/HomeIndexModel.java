/*
 * Holds strings for a home screen: six tex_ strings that the constructor supplies, and three user
 * strings. The user strings start as null and are filled only through their setters. Nothing here
 * notifies observers, so a screen must read the values again after any setter changes them.
 */
package com.quatefen.qed.ui.model.home;

public class HomeIndexModel {
    private boolean ishowloging;
    private boolean isshowLeave;

    /**
     * All parameters are Strings in a fixed order matching the six tex_ fields; passing them in
     * another order compiles but puts each text in the wrong field.
     */
    public HomeIndexModel(String tex_investment_product, String tex_appointment_to_finance, String tex_investment_experience, String tex_cash_experience, String tex_financial_advisor, String tex_invite) {
        this.tex_investment_product = tex_investment_product;
        this.tex_appointment_to_finance = tex_appointment_to_finance;
        this.tex_investment_experience = tex_investment_experience;
        this.tex_cash_experience = tex_cash_experience;
        this.tex_financial_advisor = tex_financial_advisor;
        this.tex_invite = tex_invite;
    }

    public String getTex_investment_product() {
        return tex_investment_product;
    }

    public void setTex_investment_product(String tex_investment_product) {
        this.tex_investment_product = tex_investment_product;
    }

    public String getTex_appointment_to_finance() {
        return tex_appointment_to_finance;
    }

    public void setTex_appointment_to_finance(String tex_appointment_to_finance) {
        this.tex_appointment_to_finance = tex_appointment_to_finance;
    }

    public String getTex_investment_experience() {
        return tex_investment_experience;
    }

    public void setTex_investment_experience(String tex_investment_experience) {
        this.tex_investment_experience = tex_investment_experience;
    }

    public String getTex_cash_experience() {
        return tex_cash_experience;
    }

    public void setTex_cash_experience(String tex_cash_experience) {
        this.tex_cash_experience = tex_cash_experience;
    }

    public String getTex_financial_advisor() {
        return tex_financial_advisor;
    }

    public void setTex_financial_advisor(String tex_financial_advisor) {
        this.tex_financial_advisor = tex_financial_advisor;
    }

    public String getTex_invite() {
        return tex_invite;
    }

    public void setTex_invite(String tex_invite) {
        this.tex_invite = tex_invite;
    }

    /**
     * Declared after the constructor that assigns them; this is fine in Java, since instance
     * fields get their defaults before the constructor body runs.
     */
    private String tex_investment_product;
    private String tex_appointment_to_finance;
    private String tex_investment_experience;
    private String tex_cash_experience;
    private String tex_financial_advisor;
    private String tex_invite;



    /**
     * Not set by the constructor, so each stays null until its setter is called; callers reading
     * them early must expect null.
     */
    private String user_name;
    private String user_description;
    private String user_recommend;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_description() {
        return user_description;
    }

    public void setUser_description(String user_description) {
        this.user_description = user_description;
    }

    public String getUser_recommend() {
        return user_recommend;
    }

    /**
     * Overwrites any earlier value, with no merging or validation.
     */
    public void setUser_recommend(String user_recommend) {
        this.user_recommend = user_recommend;
    }


}
