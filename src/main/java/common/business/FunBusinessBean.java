/*
 * Base for business beans, marked Serializable and Cloneable.
 */
package common.business;

import java.io.Serializable;

/**
 * <p/>
 * Description:业务相关的bean继承此类
 * <p/>
 */

public class FunBusinessBean implements Serializable, Cloneable {

    /**
     * 重写clone()方法 默认调用Object的clone
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        // Object.clone succeeds because Cloneable is implemented; it copies field references, so
        // nested lists or beans stay shared with the copy.
        FunBusinessBean bean = (FunBusinessBean) super.clone();
        return bean;
    }
}
