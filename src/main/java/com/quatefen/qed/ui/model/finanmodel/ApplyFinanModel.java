/*
 * Holds text values, paired id strings and three boolean flags, filled either through the long
 * positional constructor or field by field after the no-argument one. It extends BaseObservable,
 * but no getter is @Bindable and no setter calls notifyPropertyChanged, so bound views are not
 * told of changes made through setters. It implements Serializable, and its own fields are only
 * Strings and booleans. setFinan_moeny_content logs each value it receives.
 */
package com.quatefen.qed.ui.model.finanmodel;

import android.databinding.BaseObservable;

import com.quatefen.qed.utils.Log.LogUtil;

import java.io.Serializable;

public class ApplyFinanModel extends BaseObservable implements Serializable{

    // 抵押类型
    private String mortgage_type;
    //是否不良征信记录
    private String is_bad_record_id;

    // 抵押物状态
    private String mortgage_content;
    // 抵押物所在地址
    private String mortgage_address;
    // 抵押物详细地址
    private String Mortgage_address_content;
    // 抵押周期
    private String Loan_period;
    // 贷款周期
    private String Loan_period_content;
    // 融资金额
    private String finan_money_title;
    // 融资金额
    private String finan_moeny_content;
    private String mortgage_name_title;
    private String mortgage_tel_title;
    private String mortgage_securities;
    // 抵押物的状态
    private boolean mortgage_content_color;
    // 抵押物的地址
    private boolean Mortgage_address_content_color;
    // 抵押物周期
    private boolean Loan_period_content_color;
   //婚姻状态
    private String marital_status;
    /**
     * Neither constructor sets province, so only setProvince fills it.
     */
    private String province;

    /**
     * credit_registries and is_bad_record_id are separate fields with no link here; setting one
     * leaves the other as it was.
     */
    private String credit_registries;//是否有征信记录ID
    private String pawn_type_id;//抵押物类型
    /**
     * Id strings sit beside their display text, such as marital_status and marital_status_id, and
     * nothing keeps a text and its id in step.
     */
    private String pawn_location_id;//抵押物所在区域
    //婚姻状况id
    private String marital_status_id;
    /**
     * Capitalized like several other fields, so setJobAddress assigns it without this.
     */
    private  String JobAddress;

    /**
     * Leaves every String null and every boolean false, so all values must come from setters.
     */
    public ApplyFinanModel() {
    }

    /**
     * Thirteen positional arguments, ten Strings then three booleans; Strings swapped at a call
     * site compile without error. It never sets finan_moeny_content, is_bad_record_id,
     * marital_status, province, credit_registries, pawn_type_id, pawn_location_id,
     * marital_status_id or JobAddress, which stay null.
     */
    public ApplyFinanModel(String mortgage_type, String mortgage_content,
                           String mortgage_address, String mortgage_address_content,
                           String loan_period, String loan_period_content, String finan_money_title,
                           String mortgage_name_title, String mortgage_tel_title,
                           String mortgage_securities, boolean mortgage_content_color,
                           boolean mortgage_address_content_color, boolean loan_period_content_color) {
        this.mortgage_type = mortgage_type;
        this.mortgage_content = mortgage_content;
        this.mortgage_address = mortgage_address;
        // No this is needed because the capitalized fields differ in case from the lowercase
        // parameters; giving a parameter the field's exact name would make the line a
        // self-assignment.
        Mortgage_address_content = mortgage_address_content;
        Loan_period = loan_period;
        Loan_period_content = loan_period_content;
        this.finan_money_title = finan_money_title;
        this.mortgage_name_title = mortgage_name_title;
        this.mortgage_tel_title = mortgage_tel_title;
        this.mortgage_securities = mortgage_securities;
        this.mortgage_content_color = mortgage_content_color;
        Mortgage_address_content_color = mortgage_address_content_color;
        Loan_period_content_color = loan_period_content_color;
    }

    public String getMortgage_type() {
        return mortgage_type;
    }

    public void setMortgage_type(String mortgage_type) {
        this.mortgage_type = mortgage_type;
    }

    public String getMortgage_content() {
        return mortgage_content;
    }

    public void setMortgage_content(String mortgage_content) {
        this.mortgage_content = mortgage_content;
    }

    public String getMortgage_address() {
        return mortgage_address;
    }

    public void setMortgage_address(String mortgage_address) {
        this.mortgage_address = mortgage_address;
    }

    public String getMortgage_address_content() {
        return Mortgage_address_content;
    }

    public void setMortgage_address_content(String mortgage_address_content) {
        Mortgage_address_content = mortgage_address_content;
    }

    public String getLoan_period() {
        return Loan_period;
    }

    public void setLoan_period(String loan_period) {
        Loan_period = loan_period;
    }

    public String getLoan_period_content() {
        return Loan_period_content;
    }

    public void setLoan_period_content(String loan_period_content) {
        Loan_period_content = loan_period_content;
    }

    public String getFinan_money_title() {
        return finan_money_title;
    }

    public void setFinan_money_title(String finan_money_title) {
        this.finan_money_title = finan_money_title;
    }

    /**
     * finan_moeny_content is a field separate from finan_money_title, and the accessor names keep
     * its spelling.
     */
    public String getFinan_moeny_content() {
        return finan_moeny_content;
    }

    public void setFinan_moeny_content(String finan_moeny_content) {
        // Logs before storing, so each call writes one debug line; a null argument is concatenated
        // as "finan_moeny_content=null" instead of throwing.
        LogUtil.d("finan_moeny_content="+finan_moeny_content);
        this.finan_moeny_content = finan_moeny_content;
    }

    public String getMortgage_name_title() {
        return mortgage_name_title;
    }

    public void setMortgage_name_title(String mortgage_name_title) {
        this.mortgage_name_title = mortgage_name_title;
    }

    public String getMortgage_tel_title() {
        return mortgage_tel_title;
    }

    public void setMortgage_tel_title(String mortgage_tel_title) {
        this.mortgage_tel_title = mortgage_tel_title;
    }

    public String getMortgage_securities() {
        return mortgage_securities;
    }

    public void setMortgage_securities(String mortgage_securities) {
        this.mortgage_securities = mortgage_securities;
    }

    public boolean isMortgage_content_color() {
        return mortgage_content_color;
    }

    public void setMortgage_content_color(boolean mortgage_content_color) {
        this.mortgage_content_color = mortgage_content_color;
    }

    public boolean isMortgage_address_content_color() {
        return Mortgage_address_content_color;
    }

    public void setMortgage_address_content_color(boolean mortgage_address_content_color) {
        Mortgage_address_content_color = mortgage_address_content_color;
    }

    public boolean isLoan_period_content_color() {
        return Loan_period_content_color;
    }

    public void setLoan_period_content_color(boolean loan_period_content_color) {
        Loan_period_content_color = loan_period_content_color;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getMarital_status() {
        return marital_status;
    }

    public void setMarital_status(String marital_status) {
        this.marital_status = marital_status;
    }

    public String getCredit_registries() {
        return credit_registries;
    }

    public void setCredit_registries(String credit_registries) {
        this.credit_registries = credit_registries;
    }

    public String getPawn_location_id() {
        return pawn_location_id;
    }

    public void setPawn_location_id(String pawn_location_id) {
        this.pawn_location_id = pawn_location_id;
    }

    public String getPawn_type_id() {
        return pawn_type_id;
    }

    public void setPawn_type_id(String pawn_type_id) {
        this.pawn_type_id = pawn_type_id;
    }

    public String getIs_bad_record_id() {
        return is_bad_record_id;
    }

    public void setIs_bad_record_id(String is_bad_record_id) {
        this.is_bad_record_id = is_bad_record_id;
    }

    public String getMarital_status_id() {
        return marital_status_id;
    }

    public void setMarital_status_id(String marital_status_id) {
        this.marital_status_id = marital_status_id;
    }

    public String getJobAddress() {
        return JobAddress;
    }

    public void setJobAddress(String jobAddress) {
        JobAddress = jobAddress;
    }
}
