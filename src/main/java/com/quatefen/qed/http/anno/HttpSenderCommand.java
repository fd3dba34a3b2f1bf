/*
 * Runtime-visible method annotation giving the HTTP method (GET by default), the response bean
 * class, url and url_br. Neither url nor url_br has a default.
 */
package com.quatefen.qed.http.anno;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface HttpSenderCommand {
    public HttpMethod method() default HttpMethod.GET;

    public Class<? extends FunBusinessBean> responseBean();

    public String url();

    public String url_br() ;
}
