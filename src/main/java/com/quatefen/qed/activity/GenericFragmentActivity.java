/*
 * Hosts whatever fragment the caller names. The static start helpers put the fragment's canonical
 * class name and an argument bundle into the intent. onCreate reads them back and creates the
 * class through its no-argument constructor. It attaches the bundle as the fragment's arguments
 * and hands the fragment to the controller, using the class name as its tag.
 */
package com.quatefen.qed.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.quatefen.qed.ui.Dialog.helper.QedFragmentExchangeController;

/**
 * 从别的activity传参数fragment跳转到当前activity
 * 
 */
public class GenericFragmentActivity extends BaseFragmentActivity {

	protected static final String	KEY_FRAGMENT_CLASS	= "KEY_FRAGMENT_CLASS";

	protected static final String	KEY_FRAGMENT_ARGS	= "KEY_FRAGMENT_ARGS";

	protected String				mFragmentClassName;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle args = getIntent().getExtras();
		String fragClzName = args.getString(KEY_FRAGMENT_CLASS);

		Fragment fragNeed;
		try {
			// Any failure here is rethrown as IllegalStateException: a name that cannot be
			// resolved, a class without an accessible no-argument constructor, or a class that is
			// not a Fragment.
			fragNeed = (Fragment) Class.forName(fragClzName).newInstance();
			Bundle argsFrag = args.getBundle(KEY_FRAGMENT_ARGS);
			fragNeed.setArguments(argsFrag);

			QedFragmentExchangeController.initFragment(getSupportFragmentManager(), fragNeed, fragClzName);
			mFragmentClassName = fragClzName;

		} catch (Exception ex) {
			throw new IllegalStateException("Has error in new instance of fragment");
		}
	}

	public static void start(Activity curt, Class<?> fragmentClz, Bundle params) {
		// Does nothing when there is no caller or the caller is already finishing, so a late call
		// from a closing screen starts nothing.
		if (curt != null && !curt.isFinishing()) {
			Intent it = new Intent(curt, GenericFragmentActivity.class);
			it.putExtra(KEY_FRAGMENT_CLASS, fragmentClz.getCanonicalName());
			it.putExtra(KEY_FRAGMENT_ARGS, params);
			curt.startActivity(it);
		}
	}

	public static void startForResult(Activity curt, Class<?> fragmentClz, Bundle params, int requestCode) {
		if (curt != null && !curt.isFinishing()) {
			Intent it = new Intent(curt, GenericFragmentActivity.class);
			it.putExtra(KEY_FRAGMENT_CLASS, fragmentClz.getCanonicalName());
			it.putExtra(KEY_FRAGMENT_ARGS, params);
			// The result comes back to curt's onActivityResult with this requestCode.
			curt.startActivityForResult(it, requestCode);
		}
	}
}
