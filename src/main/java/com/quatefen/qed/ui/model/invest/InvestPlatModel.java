/*
 * Carries five strings for one platform detail entry: title, status, name, time limit and
 * interest. The constructor sets them all, and each has a plain getter and setter. Nothing
 * notifies observers or checks the values.
 */
package com.quatefen.qed.ui.model.invest;

public class InvestPlatModel {

    private String plat_details_title;
    private String plat_details_status;
    private String plat_details_name;
    /**
     * The time limit is text, not a number, so any unit or format comes with the string as given
     * and nothing here computes with it.
     */
    private String plat_details_timelimit;
    /**
     * The same holds for interest: it is kept as a string, so a rate is shown as passed and is
     * never parsed or rounded here.
     */
    private String plat_details_interest;

    public InvestPlatModel(String plat_details_title, String plat_details_status, String plat_details_name, String plat_details_timelimit, String plat_details_interest) {
        this.plat_details_title = plat_details_title;
        this.plat_details_status = plat_details_status;
        this.plat_details_name = plat_details_name;
        this.plat_details_timelimit = plat_details_timelimit;
        this.plat_details_interest = plat_details_interest;
    }

    public String getPlat_details_title() {
        return plat_details_title;
    }

    public void setPlat_details_title(String plat_details_title) {
        this.plat_details_title = plat_details_title;
    }

    public String getPlat_details_status() {
        return plat_details_status;
    }

    public void setPlat_details_status(String plat_details_status) {
        this.plat_details_status = plat_details_status;
    }

    public String getPlat_details_name() {
        return plat_details_name;
    }

    public void setPlat_details_name(String plat_details_name) {
        this.plat_details_name = plat_details_name;
    }

    public String getPlat_details_timelimit() {
        return plat_details_timelimit;
    }

    public void setPlat_details_timelimit(String plat_details_timelimit) {
        this.plat_details_timelimit = plat_details_timelimit;
    }

    public String getPlat_details_interest() {
        return plat_details_interest;
    }

    public void setPlat_details_interest(String plat_details_interest) {
        this.plat_details_interest = plat_details_interest;
    }
}
