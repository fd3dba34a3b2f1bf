/*
 * Mirrors the registration request fields as strings; extendedProperties here is one string, not
 * the list the request holds, and no recommendCode field exists.
 */
package common.business.user;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

public class UserRegisterResponse extends FunBusinessBean {
    public String sourceID;
    public String mobilePhoneNumber;
    public String password;
    public String extendedProperties;
    public String deviceID;
    public String osVersion;
    public String ip;
    public String longitude;
    public String latitude;
}
