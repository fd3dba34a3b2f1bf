package com.quatefen.qed.fragment.asset.sina;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.quatefen.qed.Jobs;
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
		Jobs.boundCard(standIn.state());
		Jobs.login();
		Activity manager = Jobs.open(AssetMyCardManageFragment.class, new Bundle());
		Jobs.until("card", () -> Jobs.shows(manager, "中国工商银行"));

		Jobs.tap(manager, "支持银行");
		Activity banks = Jobs.next(manager, SinaBankTypeChoose.class);
		Jobs.until("banks", () -> Jobs.shows(banks, "中国建设银行"));

		Jobs.click(manager.findViewById(R.id.card_edit));
		Jobs.tap(manager, "确认");
		Jobs.until("unbound", () -> standIn.state().bankCards.isEmpty());
		assertTrue(standIn.state().bankCards.isEmpty());
	}
}
