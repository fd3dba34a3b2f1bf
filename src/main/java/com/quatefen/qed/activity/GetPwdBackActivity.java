/*
 * Shows a GetPwdBackFragment as its only content on top of the setup inherited from
 * BaseFragmentActivity, and logs each activity result before passing it on.
 */
package com.quatefen.qed.activity;

import android.content.Intent;
import android.os.Bundle;

import com.quatefen.qed.fragment.user.GetPwdBackFragment;
import com.quatefen.qed.ui.Dialog.helper.QedFragmentExchangeController;
import com.quatefen.qed.utils.Log.LogUtil;

public class GetPwdBackActivity extends BaseFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GetPwdBackFragment fragment = new GetPwdBackFragment();
        QedFragmentExchangeController.initFragment(getSupportFragmentManager(), fragment, fragment.getTagName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.d("GetPwdBackActivity---onActivityResult:" + requestCode + "," + resultCode);
        // Calling super keeps the FragmentActivity behaviour of routing results to fragments that
        // started the request.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
