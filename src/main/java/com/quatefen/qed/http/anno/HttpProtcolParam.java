/*
 * Runtime-visible parameter annotation naming a field and a FunBusinessBean subclass used as the
 * request bean.
 */
package com.quatefen.qed.http.anno;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface HttpProtcolParam {
    public String fieldName();
    public Class<? extends FunBusinessBean> requestBean();
}
