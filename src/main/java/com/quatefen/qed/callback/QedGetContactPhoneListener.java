/*
 * Callback that receives a phone number together with brankName and bankCardNum strings after a
 * contact is read.
 */
package com.quatefen.qed.callback;

/**
 * 从通讯录获取手机号返回监听
 */
public interface QedGetContactPhoneListener {
    public void readContactPhone(String phone, String brankName, String bankCardNum);
}
