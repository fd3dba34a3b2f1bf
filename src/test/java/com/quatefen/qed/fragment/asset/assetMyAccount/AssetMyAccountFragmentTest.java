package com.quatefen.qed.fragment.asset.assetMyAccount;

import android.app.Activity;
import android.os.Bundle;

import com.quatefen.qed.Screens;
import com.quatefen.qed.R;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.fragment.asset.sina.AssetMyCardManageFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My account of the real-named demo user leads to the bank-card manager. */
@RunWith(RobolectricTestRunner.class)
public class AssetMyAccountFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	@Test
	public void realNamedUserReachesTheCardManager() throws Exception {
		Screens.boundCard(standIn.state());
		Screens.logInWithAssets();
		Activity account = Screens.openFragment(AssetMyAccountFragment.class, new Bundle());
		Screens.click(account.findViewById(R.id.bankcard_mannerger));
		Activity cards = Screens.next(AssetMyCardManageFragment.class);
		Screens.until("card", () -> Screens.shows(cards, "中国工商银行"));
	}
}
