package com.quatefen.qed.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Runs on a plain Application: the helper takes any context, and AppContext needs the whole app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferencesHelperTest {

	@Test
	public void valuesWrittenAreReadBack() {
		Application app = RuntimeEnvironment.getApplication();
		PreferencesHelper pre = PreferencesHelper.getInstance(app);
		assertEquals("", pre.getString("USER_ACCOUNT_NAME"));
		assertFalse(pre.getBoolean("QED_OPEN_GESTURE_PWD", false));

		pre.putString("USER_ACCOUNT_NAME", "13800000000");
		pre.putBoolean("QED_OPEN_GESTURE_PWD", true);

		PreferencesHelper again = PreferencesHelper.getInstance(app);
		assertEquals("13800000000", again.getString("USER_ACCOUNT_NAME"));
		assertTrue(again.getBoolean("QED_OPEN_GESTURE_PWD", false));
	}
}
