package com.quatefen.qed.http.help;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/**
 * Builds a dynamic proxy of a sender interface; every call on it goes to the handler.
 */
public class BeanFactory {

	@SuppressWarnings("unchecked")
	public static <T> T getInstance4Interface(Class<T> iface, InvocationHandler handler) {
		return (T) Proxy.newProxyInstance(iface.getClassLoader(),
				new Class<?>[] { iface }, handler);
	}
}
