/*
 * Response envelope whose data is a list of UserAccountinfo records from the account package, plus
 * code, msg and pages strings.
 */
package common.business.user;

import com.quatefen.qed.datamodel.business.FunBusinessBean;
import com.quatefen.qed.datamodel.user.account.UserAccountinfo;

import java.util.List;

public class UserAccountInfoResponse extends FunBusinessBean{
    public String code;
    public List<UserAccountinfo> data;
    public String msg;
    public String pages;
}
