/*
 * Holds only an id, listed in UserVerifyModelSafeModelResponse data.
 */
package common.business.user;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

public class UserVerifyModelSafeModel extends FunBusinessBean {
    public String id;
}
