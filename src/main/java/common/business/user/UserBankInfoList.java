/*
 * Response envelope whose data lists UserBankInfo entries, plus code, msg and pages strings.
 */
package common.business.user;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

public class UserBankInfoList extends FunBusinessBean{
    public String code;
    public List<UserBankInfo> data;
    public String msg;
    public String pages;
}
