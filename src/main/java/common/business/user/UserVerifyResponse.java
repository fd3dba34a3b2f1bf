/*
 * Envelope with code, msg and pages whose data is one UserVerifyModel2 object, not a list.
 */
package common.business.user;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

/**
 * 开户各环节公用
 * 开户之前的实体响应模型
 */
public class UserVerifyResponse extends FunBusinessBean{
    public String code;
    public UserVerifyModel2 data;
    public String msg;
    public String pages;
}
