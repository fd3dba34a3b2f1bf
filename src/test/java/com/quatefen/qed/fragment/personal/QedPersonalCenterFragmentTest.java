package com.quatefen.qed.fragment.personal;

import static com.quatefen.qed.Screens.click;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CheckBox;

import com.quatefen.qed.R;
import com.quatefen.qed.Screens;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.common.AppContext;
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.utils.PreferencesHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.State;

/** The settings row of the personal centre opens settings, whose push switch is stored and read back. */
@RunWith(RobolectricTestRunner.class)
public class QedPersonalCenterFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();


	private static CheckBox pushSwitch(Activity center) throws Exception {
		click(center.findViewById(R.id.center_txt6));
		return (CheckBox) Screens.next(PersonSettingFragment.class).findViewById(R.id.setting_checkbox);
	}

	@Test
	public void pushSwitchIsStoredAndReadBackWhenSettingsReopen() throws Exception {
		Screens.signIn(State.DEMO_PHONE, State.DEMO_PASSWORD);
		Activity center = Screens.openFragment(QedPersonalCenterFragment.class, new Bundle());
		CheckBox push = pushSwitch(center);
		assertFalse(push.isChecked());
		click(push);
		assertTrue(PreferencesHelper.getInstance(AppContext.getInstance()).getBoolean(ViewConstant.QED_OPEN_JPUSH, false));
		((Activity) push.getContext()).finish();
		assertTrue(pushSwitch(center).isChecked());
	}
}
