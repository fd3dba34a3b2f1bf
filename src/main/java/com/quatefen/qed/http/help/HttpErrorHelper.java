/*
 * Turns an ErrorResponseModel into display text. A non-empty msg is returned as is. Otherwise the
 * code is mapped to a string resource, which is read through the application context from
 * BusinessController.
 */
package com.quatefen.qed.http.help;

import android.content.Context;
import android.text.TextUtils;

import com.quatefen.qed.R;
import com.quatefen.qed.http.ErrorResponseModel;
import com.quatefen.qed.utils.cache.BusinessController;

public class HttpErrorHelper {

	public static String  getMessage(ErrorResponseModel error){
		String msg="";
		if(!TextUtils.isEmpty(error.msg)){
			msg= error.msg;
		}else{
			int msgResid=0;
			Context context=BusinessController.getApplication();
			switch (error.code) {
			case 408:{ 
				msgResid=R.string.commom_error_network_timeout;
			}break;
			case 400: {
				msgResid=R.string.commom_error_request_fail;
			}break;
			case 403:{
				msgResid=R.string.commom_error_service_reject;
			}break;
			case 503: {
				msgResid=R.string.commom_error_service_nouser;
			}break;
			// Codes 404, 22, 502, 0 and every unlisted code share commom_error_service_fail. For
			// example, code 502 with an empty msg gives that string.
			case 404:
			case 22:{
				msgResid=R.string.commom_error_service_fail;
			}break;
			case 16:{
				msgResid=R.string.commom_error_network_unavailable;
			}break;
			case 500:{
				msgResid=R.string.commom_error_service_inner_fail;
			}break;
			case 502: 
			case 0 : {
				msgResid=R.string.commom_error_service_fail;
			}break;
			default:{
				msgResid=R.string.commom_error_service_fail;
			}
			}
			msg=context.getResources().getString(msgResid);
		}
		return msg;
	}
	
	
}
