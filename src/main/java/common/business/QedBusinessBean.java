/*
 * Base bean for platform models with a public integer key and two string settings, service code
 * and charset name, behind getters and setters. clean does nothing and isValidate always returns
 * true here, so any real reset or check has to come from an override.
 */
package common.business;

import java.io.Serializable;

/**
 *
 * 平台的基类
 *
 */
public class QedBusinessBean implements Serializable, Cloneable {

    /**
     * Fixed serialVersionUID so serialized instances stay readable after compatible class changes.
     */
    @NO_PERSISTENCE
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    public int pk;

    /**
     * 真实接口服务编码
     */
    @NO_PERSISTENCE
    protected String realServiceCode = "";

    /**
     * http编码
     */
    @NO_PERSISTENCE
    protected String charsetName = "";

    /**
     * Empty body; calling it on this class changes no field.
     */
    public void clean() {

    }

    /**
     * 校验字段
     */
    public boolean isValidate() {
        return true;
    }

    /**
     * 重写clone()方法 默认调用Object的clone
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies each field, so both copies share the same String objects, which
        // cannot change since String is immutable.
        QedBusinessBean businessBean = (QedBusinessBean) super.clone();
        return businessBean;
    }

    public String getRealServiceCode() {
        return realServiceCode;
    }

    /**
     * Stores the argument as given, including null, which differs from the initial empty string.
     */
    public void setRealServiceCode(String realServiceCode) {
        this.realServiceCode = realServiceCode;
    }

    public String getCharsetName() {
        return charsetName;
    }

    public void setCharsetName(String charsetName) {
        this.charsetName = charsetName;
    }
}
