/*
 * Response envelope whose data lists UserMsgInfo entries, plus code, msg and pages strings.
 */
package common.business.user;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

public class UserMsgInfoResponse extends FunBusinessBean{
    public String code;
    public List<UserMsgInfo> data;
    public String msg;
    public String pages;
}
