/*
 * Describes one bank by code and name, with its one-time, one-day and first-time money limits as
 * strings.
 */
package qed.business.sina.model;

import common.business.FunBusinessBean;

public class SinaBankTypeInfo extends FunBusinessBean {

    public String bank_char_code;
    public String bank_name;
    public String one_time_limit_money;
    public String one_day_limit_money;
    public String first_time_limit_money;
}
