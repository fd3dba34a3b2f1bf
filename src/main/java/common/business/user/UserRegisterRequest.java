/*
 * Registration request carrying source, phone, referral code, password, device, os version, ip and
 * location strings, plus a list of UserRegisterExtendModel extensions.
 */
package common.business.user;

import com.quatefen.qed.datamodel.business.FunBusinessBean;
import common.business.user.model.UserRegisterExtendModel;

import java.util.ArrayList;
import java.util.List;

public class UserRegisterRequest extends FunBusinessBean {

    /**
     * Starts extendedProperties as an empty list rather than null, so extensions can be added
     * right after construction without a null check.
     */
    public UserRegisterRequest(){
        extendedProperties = new ArrayList<UserRegisterExtendModel>();
    }

    /**
     * Field initializers and declarations here run before the constructor body, so the list
     * assignment is never overwritten by a default.
     */
    public String sourceID;
    public String mobilePhoneNumber;
    /**
     * 推荐码
     */
    public String recommendCode;
    /**
     * 密码
     */
    public String password;
    /**
     * 扩展属性
     */
    public List<UserRegisterExtendModel> extendedProperties;
    /**
     * 设备唯一标识
     */
    public String deviceID;
    /**
     * 系统版本号
     */
    public String osVersion;
    /**
     * ip地址
     */
    public String ip;
    /**
     * 经度
     */
    public String longitude;
    /**
     * 纬度
     */
    public String latitude;

}
