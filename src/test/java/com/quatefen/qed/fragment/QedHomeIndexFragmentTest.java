package com.quatefen.qed.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quatefen.qed.R;
import com.quatefen.qed.Screens;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.activity.Capture.CaptureActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.State;

/** B's home: the scan row of its menu opens the camera page for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class QedHomeIndexFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();


	@Test
	public void scanRowOpensTheCapturePage() throws Exception {
		Screens.bootSignIn(State.DEMO_PHONE, State.DEMO_PASSWORD);
		Activity home = Screens.openFragment(QedHomeIndexFragment.class, new Bundle());
		Screens.click(Screens.menu(home).findViewById(R.id.scan_code));
		Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
	}
}
