/*
 * Builds a QedSender through BeanFactory.getInstance4Interface, passing a new HttpSenderProxy on
 * every call.
 */
package com.quatefen.qed.http.businesstype;

import com.quatefen.qed.http.help.BeanFactory;
import com.quatefen.qed.http.sender.HttpSenderProxy;

public class ModuleManager {
    public static QedSender getQedSender(){
        return BeanFactory.getInstance4Interface(QedSender.class, new HttpSenderProxy());
    }
}
