/*
 * Reads a Bundle value as a string with a fallback.
 */
package com.quatefen.qed.util;

import android.os.Bundle;

public class ArgumentsUtil {
	
	public static final String getString(Bundle bundle,String key,String defaultValue){
		String value =defaultValue;
		if(bundle!=null){
			Object objString = bundle.get(key);
			if(objString!=null){
				// Any non-null value is converted with toString, so an int 5 becomes "5"; a null
				// bundle or a missing key returns defaultValue.
				value=objString.toString();
			}
		}
		return value;
	}

}
