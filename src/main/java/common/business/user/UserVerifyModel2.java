/*
 * Holds an id, telephone, verifyCode and create_time; UserVerifyResponse carries one as its data.
 */
package common.business.user;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

public class UserVerifyModel2 extends FunBusinessBean{
    public String id;
    public String telephone;
    public String verifyCode;
    public String create_time;
}
