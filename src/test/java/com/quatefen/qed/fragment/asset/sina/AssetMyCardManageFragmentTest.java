package com.quatefen.qed.fragment.asset.sina;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.quatefen.qed.Screens;
import com.quatefen.qed.R;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.fragment.asset.sina.BudingCard.first.SinaBankTypeChoose;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The card manager shows the bound card, lists the supported banks and unbinds the card. */
@RunWith(RobolectricTestRunner.class)
public class AssetMyCardManageFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	@Test
	public void showsTheCardListsBanksAndUnbinds() throws Exception {
		Screens.boundCard(standIn.state());
		Screens.logInWithAssets();
		Activity manager = Screens.openFragment(AssetMyCardManageFragment.class, new Bundle());
		Screens.until("card", () -> Screens.shows(manager, "中国工商银行"));

		Screens.tap(manager, "支持银行");
		Activity banks = Screens.next(SinaBankTypeChoose.class);
		Screens.until("banks", () -> Screens.shows(banks, "中国建设银行"));

		Screens.click(manager.findViewById(R.id.card_edit));
		Screens.tap(manager, "确认");
		Screens.until("unbound", () -> standIn.state().bankCards.isEmpty());
		assertTrue(standIn.state().bankCards.isEmpty());
	}
}
