/*
 * Holds the CommonFragment passed to its constructor; it declares no JavaScript-callable methods,
 * so registering it on a WebView exposes nothing to pages.
 */
package com.quatefen.qed.fragment.h5JsFargment.h5jump;

import com.quatefen.qed.fragment.h5JsFargment.common.CommonFragment;

/**
 * @Description: 针对Fragment类型的H5页面
 */

public class AndroidForJsFragment {

    private CommonFragment commonFragment;
    private String TAG = "AndroidForJsFragment-------->";

    public AndroidForJsFragment(CommonFragment commonFragment) {
        super();
        this.commonFragment = commonFragment;
    }
}
