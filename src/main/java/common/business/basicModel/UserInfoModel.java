/*
 * Minimal user summary with id, nickname and face image strings plus integer verify and type
 * codes, each 0 when never set.
 */
package common.business.basicModel;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

public class UserInfoModel extends FunBusinessBean{
    public String userId;
    public String nickName;
    public String faceImg;
    public int userVerify;
    public int userType;
}
