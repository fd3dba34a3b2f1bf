/*
 * Stand-in for the view-injection library version B's screens use (not served by any registry):
 * marks a field that IOCView.injectView sets to the view with this id.
 */
package com.objsp.framework.ioc.view.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface InjectView {
	int value();
}
