package com.quatefen.qed.common;

/**
 * 上传参数，key为"file"时value为File
 */
public class Parameter {

	private String key;
	private Object value;

	public Parameter(String key, Object value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public Object getValue() {
		return value;
	}
}
