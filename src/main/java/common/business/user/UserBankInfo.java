/*
 * One bank card entry with account, bank, branch, verification and limit fields as strings,
 * followed by extra money values and two integer codes; UserBankInfoList carries a list of these.
 */
package common.business.user;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

public class UserBankInfo extends FunBusinessBean{
    public String account_info;
    public String account_name;
    public String bank_char_code;
    public String bank_name;
    public String bank_name_id;
    public String id;
    public String is_verified;
    public String one_day_limit_money;
    public String one_time_limit_money;
    public String first_time_limit_money;
    public String subbranch_name;
    public String create_time;


    /**
     * 其它非请求参数
     */
    public String oneDayMaxMoney;
    public String oneTimeMaxMoney;
    /**
     * Like the limits above, these money values are text and need parsing before comparison.
     */
    public String currentWDMoney;
    public String feeMoney;
    /**
     * Defaults to 0 when never set, which by the rule beside it hides the fee.
     */
    public int needFee;//1:显示手续费0:不显示
    /**
     * Defaults to 0 when never set.
     */
    public int type;
}
