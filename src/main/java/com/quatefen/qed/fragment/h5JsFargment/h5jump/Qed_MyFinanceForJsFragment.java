/*
 * Holds the Qed_MyFinance_Fragment it is constructed with; it declares no @JavascriptInterface
 * methods, so page script can call nothing through it.
 */
package com.quatefen.qed.fragment.h5JsFargment.h5jump;

import com.quatefen.qed.fragment.h5JsFargment.common.Qed_MyFinance_Fragment;

/**
 * 功能说明：
 * 1.js调用Android方法
 */
public class Qed_MyFinanceForJsFragment {
    private Qed_MyFinance_Fragment finance_Fragment;
    private String TAG = "AndroidForJsFragment-------->";
    public Qed_MyFinanceForJsFragment(Qed_MyFinance_Fragment qed_MyFinance_Fragment){
        this.finance_Fragment=qed_MyFinance_Fragment;
    }
}
