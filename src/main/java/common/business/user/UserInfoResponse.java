package common.business.user;

import common.business.FunBusinessBean;

public class UserInfoResponse extends FunBusinessBean{
    public String code;
    /**
     * Here data is a single object, not a list as in most envelopes.
     */
    public UserBaseInfo data;
    public String msg;
    public String pages;
}
