/*
 * Envelope with code, msg and pages whose data is a list of UserVerifyModel entries, unlike the
 * single object in UserVerifyResponse.
 */
package common.business.user;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.util.List;

/**
 * 开户之后的实体响应模型
 */
public class UserVerifyResponse2 extends FunBusinessBean{
    public String code;
    public List<UserVerifyModel> data;
    public String msg;
    public String pages;
}
