/*
 * Holds only an id; UserVerifyResponse2 carries a list of these.
 */
package common.business.user;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

/**
 * 开户之后的实体模型
 */
public class UserVerifyModel extends FunBusinessBean {
    public String id;
}
