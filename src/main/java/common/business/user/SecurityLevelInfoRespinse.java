/*
 * Response envelope whose data lists SecurityLevelInfo entries, plus code, msg and pages strings.
 */
package common.business.user;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

public class SecurityLevelInfoRespinse extends FunBusinessBean{
    public String code;
    public List<SecurityLevelInfo> data;
    public String msg;
    public String pages;
}
