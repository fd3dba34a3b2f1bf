/*
 * Shows a LoginFragment as its only content on top of the setup inherited from
 * BaseFragmentActivity, and logs each activity result before passing it on.
 */
package com.quatefen.qed.activity;

import android.content.Intent;
import android.os.Bundle;

import com.quatefen.qed.fragment.user.LoginFragment;
import com.quatefen.qed.ui.Dialog.helper.QedFragmentExchangeController;
import com.quatefen.qed.utils.Log.LogUtil;

public class LoginActivity extends BaseFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginFragment loginFragment = new LoginFragment();
        QedFragmentExchangeController.initFragment(getSupportFragmentManager(), loginFragment, loginFragment.getTagName());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.d("LoginActivity---onActivityResult:" + requestCode + "," + resultCode);
        // Calling super keeps the FragmentActivity behaviour of routing results to the fragment
        // that made the request.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
