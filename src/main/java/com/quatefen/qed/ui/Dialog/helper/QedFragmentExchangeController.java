package com.quatefen.qed.ui.Dialog.helper;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Puts fragments into the content area of their activity (android.R.id.content), so the host
 * activity needs no layout of its own.
 */
public class QedFragmentExchangeController {

	/**
	 * The first fragment of an activity; it has no back-stack entry, so Back leaves the activity.
	 */
	public static void initFragment(FragmentManager fm, Fragment fragment, String tag) {
		FragmentTransaction ft = fm.beginTransaction();
		ft.add(android.R.id.content, fragment, tag);
		ft.commit();
	}

	/**
	 * The next step is added on top and the screen below is hidden, under a back-stack entry
	 * named by tag, so going back returns to that screen as it was.
	 */
	public static void addFragment(FragmentManager fm, Fragment fragment, String tag) {
		FragmentTransaction ft = fm.beginTransaction();
		Fragment current = fm.findFragmentById(android.R.id.content);
		if (current != null) {
			ft.hide(current);
		}
		ft.add(android.R.id.content, fragment, tag);
		ft.addToBackStack(tag);
		ft.commit();
	}

	/**
	 * A fragment put on top by addFragment is removed by popping its back-stack entry, which also
	 * shows the screen below again; any other fragment is just removed.
	 */
	public static void removeFragment(FragmentManager fm, Fragment fragment) {
		String tag = fragment.getTag();
		for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
			if (tag != null && tag.equals(fm.getBackStackEntryAt(i).getName())) {
				fm.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
				return;
			}
		}
		fm.beginTransaction().remove(fragment).commit();
	}
}
