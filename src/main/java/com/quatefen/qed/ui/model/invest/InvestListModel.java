/*
 * Holds three label strings for an investment list and a tab_color flag, all taken from the
 * constructor and replaceable through setters. No observers are notified on change, so a view has
 * to reread the values after a setter runs.
 */
package com.quatefen.qed.ui.model.invest;

public class InvestListModel {

    private String invest_house_product;
    private String invest_car_product;
    private String project_tab_transfer;

    private boolean tab_color;
    /**
     * The boolean getter uses the is prefix, which JavaBeans naming, and so data binding, expects
     * for a boolean property named tab_color.
     */
    public boolean isTab_color() {
        return tab_color;
    }

    public void setTab_color(boolean tab_color) {
        this.tab_color = tab_color;
    }

    public InvestListModel(String invest_house_product, String invest_car_product, String project_tab_transfer,boolean tab_color) {
        this.invest_house_product = invest_house_product;
        this.invest_car_product = invest_car_product;
        this.project_tab_transfer = project_tab_transfer;
        this.tab_color=tab_color;
    }

    public String getInvest_house_product() {
        return invest_house_product;
    }

    public void setInvest_house_product(String invest_house_product) {
        this.invest_house_product = invest_house_product;
    }

    public String getInvest_car_product() {
        return invest_car_product;
    }

    public void setInvest_car_product(String invest_car_product) {
        this.invest_car_product = invest_car_product;
    }

    public String getProject_tab_transfer() {
        return project_tab_transfer;
    }

    public void setProject_tab_transfer(String project_tab_transfer) {
        this.project_tab_transfer = project_tab_transfer;
    }
}
