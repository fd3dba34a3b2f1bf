/*
 * Shows the login fragment as this screen's content. onCreate builds a new LoginFragment on every
 * creation and gives it to the controller under the fragment's own tag name. Incoming results are
 * only logged with their request and result codes before being passed on to the base class.
 */
package com.quatefen.qed.base.activity;

import android.content.Intent;
import android.os.Bundle;

import com.quatefen.qed.base.QedBaseActivity;
import com.quatefen.qed.fragment.helper.QedFragmentExchangeController;
import com.quatefen.qed.fragment.personal.LoginFragment;
import com.quatefen.qed.util.LogUtil;

/**
 * 该activity用来启动LoginFragment
 * 
 */
public class LoginActivity extends QedBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LoginFragment currentFragment = new LoginFragment();
		QedFragmentExchangeController.initFragment(getSupportFragmentManager(), currentFragment,
				currentFragment.getTagName());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		LogUtil.d("LoginActivity---onActivityResult:" + requestCode + "," + resultCode);
		super.onActivityResult(requestCode, resultCode, data);
	}

}
