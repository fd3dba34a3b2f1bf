/*
 * Response envelope whose data lists UserVerifyModelSafeModel entries, plus code, msg and pages
 * strings.
 */
package common.business.user;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

public class UserVerifyModelSafeModelResponse extends FunBusinessBean{
    public String code;
    public List<UserVerifyModelSafeModel> data;
    public String msg;
    public String pages;
}
