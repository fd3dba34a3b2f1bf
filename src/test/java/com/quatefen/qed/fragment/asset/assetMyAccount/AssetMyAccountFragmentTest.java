package com.quatefen.qed.fragment.asset.assetMyAccount;

import android.app.Activity;
import android.os.Bundle;

import com.quatefen.qed.Screens;
import com.quatefen.qed.R;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.fragment.asset.sina.AssetMyCardManageFragment;
import com.quatefen.qed.fragment.asset.sina.BudingCard.first.AssetAddBankCardFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My account of the real-named demo user leads to the bank-card manager, which offers to add a card. */
@RunWith(RobolectricTestRunner.class)
public class AssetMyAccountFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	@Test
	public void realNamedUserWithoutACardReachesTheCardManagerAndAddsOne() throws Exception {
		Screens.logInWithAssets();
		Activity account = Screens.openFragment(AssetMyAccountFragment.class, new Bundle());
		Screens.click(account.findViewById(R.id.bankcard_mannerger));
		Activity cards = Screens.next(AssetMyCardManageFragment.class);
		Screens.until("card query", () -> Screens.shows(cards, "支持银行"));
		Screens.click(cards.findViewById(R.id.bondCard));
		Screens.next(AssetAddBankCardFragment.class);
	}
}
