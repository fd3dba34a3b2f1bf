/*
 * Holds a bank's name, character code and three money limits as text on top of FunBusinessBean.
 * The field names match those in SinaBankInfo, but neither class converts to or fills the other.
 * Unset fields are null.
 */
package com.quatefen.qed.datamodel.user.account.SinaBank;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

public class SinaBankTypeInfo extends FunBusinessBean {
    private String bank_name;
    private String bank_char_code;

    /**
     * Limits are Strings, so any comparison against an amount needs parsing by the caller.
     */
    private String first_time_limit_money;
    private String one_time_limit_money;
    private String one_day_limit_money;

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_char_code() {
        return bank_char_code;
    }

    public void setBank_char_code(String bank_char_code) {
        this.bank_char_code = bank_char_code;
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
}
