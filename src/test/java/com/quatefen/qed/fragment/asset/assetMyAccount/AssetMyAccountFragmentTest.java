package com.quatefen.qed.fragment.asset.assetMyAccount;

import android.app.Activity;
import android.os.Bundle;

import com.quatefen.qed.Jobs;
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
		Jobs.boundCard(standIn.state());
		Jobs.login();
		Activity account = Jobs.open(AssetMyAccountFragment.class, new Bundle());
		Jobs.click(account.findViewById(R.id.bankcard_mannerger));
		Activity cards = Jobs.next(account, AssetMyCardManageFragment.class);
		Jobs.until("card", () -> Jobs.shows(cards, "中国工商银行"));
	}
}
