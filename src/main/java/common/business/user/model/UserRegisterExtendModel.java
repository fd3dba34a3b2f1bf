/*
 * Holds one key and value pair, both plain strings, with no methods.
 */
package common.business.user.model;

public class UserRegisterExtendModel {

    public String key;
    public String value;

}
