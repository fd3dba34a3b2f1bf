package com.quatefen.qed.fragment.asset.sina;

import android.app.Activity;
import android.os.Bundle;

import com.quatefen.qed.Screens;
import com.quatefen.qed.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The recharge page's offline-remittance link opens the page that shows the platform account the stand-in names. */
@RunWith(RobolectricTestRunner.class)
public class AssetRemittancefragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	@Test
	public void showsTheReceivingAccount() throws Exception {
		Screens.boundCard(standIn.state());
		Screens.logInWithAssets();
		Activity recharge = Screens.openFragment(AssetReChargeFragment.class, new Bundle());
		Screens.tap(recharge, "线下汇款充值");
		Activity remittance = Screens.next(AssetRemittancefragment.class);
		Screens.until("account", () -> Screens.shows(remittance, "收款账号      6222020200112233445"));
	}
}
