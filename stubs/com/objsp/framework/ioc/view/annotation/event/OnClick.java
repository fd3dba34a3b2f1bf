/*
 * Stand-in for the view-injection library version B's screens use (not served by any registry):
 * marks a method (View) that IOCView.injectView sets as the click listener of the views with these ids.
 */
package com.objsp.framework.ioc.view.annotation.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnClick {
	int[] value();
}
