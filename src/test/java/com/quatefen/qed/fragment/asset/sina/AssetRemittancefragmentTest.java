package com.quatefen.qed.fragment.asset.sina;

import android.app.Activity;
import android.os.Bundle;

import com.quatefen.qed.Screens;
import com.quatefen.qed.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The remittance page (UIHelper.showRemittance_SransferFragment) shows the platform account the stand-in names. */
@RunWith(RobolectricTestRunner.class)
public class AssetRemittancefragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	@Test
	public void showsTheReceivingAccount() throws Exception {
		Screens.logInWithAssets();
		Activity remittance = Screens.openFragment(AssetRemittancefragment.class, new Bundle());
		Screens.until("account", () -> Screens.shows(remittance, "收款账号      6222020200112233445"));
	}
}
