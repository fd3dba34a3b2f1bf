/*
 * Maps a bank name to a drawable resource id for its logo.
 */
package com.quatefen.qed.util;

import android.text.TextUtils;

import com.quatefen.qed.R;
import com.quatefen.qed.utils.cache.BusinessController;

/**
 * 银行信息取得处理类
 *
 */
public class BankInfoHelper {
    /**
     *获取银行logo的图标样式
     * @param bankName 银行名称
     */
    public static int getDrawable(String bankName) {
        // An empty or null name and any name containing the matched bank both give ic_launcher.
        int resource = 0;
        BusinessController.getApplication();
        if(TextUtils.isEmpty(bankName)) {
                resource = R.drawable.ic_launcher;
        } else if(bankName.contains("招商银行")) {
                resource = R.drawable.ic_launcher;
        }
        
        // Any other non-empty name returns 0, so callers must handle 0 as meaning no resource.
        return resource;
    }
}
