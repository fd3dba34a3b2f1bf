/*
 * Serializable holder that pairs a raw response string with an ErrorResponseModel; the accessors
 * only read and write the two public fields.
 */
package com.quatefen.qed.http;

import java.io.Serializable;

/**
 * 返回数据的包装类
 */
public class HttpResponseMode implements Serializable {
	
	public ErrorResponseModel errorResponse;
	
	public String responseStr;
	
	public ErrorResponseModel getErrorResponse() {
		return errorResponse;
	}
	
	public void setErrorResponse(ErrorResponseModel errorResponse) {
		this.errorResponse = errorResponse;
	}

	public String getResponseStr() {
		return responseStr;
	}

	public void setResponseStr(String responseStr) {
		this.responseStr = responseStr;
	}
	
}
