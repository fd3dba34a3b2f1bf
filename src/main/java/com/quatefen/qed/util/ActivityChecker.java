/*
 * Reports whether any of several UI-related objects can no longer be used, so callers can stop
 * work such as a callback that arrives after a screen has closed. needBreak sends each argument to
 * a type-specific isValid overload and returns true at the first invalid one.
 */
package com.quatefen.qed.util;

import android.app.Activity;
import android.support.v4.app.Fragment;

public class ActivityChecker {
    /**
     * 判断参数activities中任何一个activity不可用/finish，返回true
     * 知道Activty,Fragment跟Object
     */
    public static boolean needBreak(Object... activities) {
        // A null varargs array counts as needing a break; an empty array falls through to false.
        if (activities != null) {
            for(Object obj : activities){
                if( obj instanceof Activity ){
                    if(!isValid((Activity)obj)){
                        return true;
                    }
                } else if(obj instanceof Fragment){
                    // A Fragment is valid only while getActivity returns a non-null Activity that
                    // is not finishing, so a detached fragment breaks.
                    if(!isValid((Fragment)obj)){
                        return true;
                    }
                }else{
                    // A null element is neither an Activity nor a Fragment, so it lands here; any
                    // other non-null object is treated as valid.
                    if(!isValid((Object)obj)){
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
    
    /**
     * 判断activity是否为null或者finish
     * 
     * @return 可用true，否则false
     */
    private static boolean isValid(Activity activity) {
        if (activity == null || activity.isFinishing())
            return false;
        return true;
    }
    /**
     * 判断Fragment是否为null或者其activity不可用
     */
    private static boolean isValid(Fragment fragement){
    	if(fragement != null){
    		return isValid(fragement.getActivity());
    	}
    	return false;
    }
    /**
     * 判断Object是否为null
     */
    private static boolean isValid(Object object){
    	if(object == null){
    		return false;
    	}
    	return true;
    }
}
