/*
 * Converts one type to and from a JSONObject. JsonUtil looks up a converter for each class.
 */
package com.quatefen.qed.http.help.json;

import org.json.JSONObject;

public interface Converter<T> {

	T toObject(JSONObject json);

	JSONObject toJson(T t);
}
