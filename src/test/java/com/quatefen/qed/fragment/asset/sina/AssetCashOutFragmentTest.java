package com.quatefen.qed.fragment.asset.sina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.quatefen.qed.Screens;
import com.quatefen.qed.R;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.fragment.asset.sina.BudingCard.first.AssetAddBankCardFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.State;

/**
 * Withdrawing with the trade password takes the amount off the stand-in's balance and lists it in
 * the withdrawal history; without a card, above the balance or without a trade password it is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetCashOutFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	@Test
	public void withdrawTakesTheAmountAndListsIt() throws Exception {
		State state = standIn.state();
		Screens.boundCard(state);
		Screens.logInWithAssets();
		Activity out = withdraw("1000", "123456");
		Screens.tap(out, "继续提现");

		Activity history = Screens.next(AssetCashOutNote.class);
		assertEquals(9000, state.userByPhone(State.DEMO_PHONE).cash, 0.001);
		Screens.until("history", () -> Screens.shows(history, "1000.00"));
		assertTrue(Screens.shows(history, "审核中"));
	}

	@Test
	public void withoutCardAboveBalanceOrWithoutTradePasswordItIsRefused() throws Exception {
		State state = standIn.state();
		state.userByPhone(State.DEMO_PHONE).safePwd = "";
		Screens.logInWithAssets();
		Activity noCard = Screens.openFragment(AssetCashOutFragment.class, new Bundle());
		Screens.tap(noCard, "去绑卡");
		Screens.next(AssetAddBankCardFragment.class);

		Screens.boundCard(state);
		Activity tooMuch = withdraw("20000", "123456");
		Screens.until("balance check", () -> Screens.shows(tooMuch, "提现金额不能超过您的可用余额"));

		Activity noPassword = withdraw("100", "123456");
		Screens.tap(noPassword, "继续提现");
		Screens.until("refusal", () -> Screens.shows(noPassword, "请先设置交易密码"));
		assertEquals(10000, state.userByPhone(State.DEMO_PHONE).cash, 0.001);
		assertTrue(state.withdrawals.isEmpty());
	}

	private static Activity withdraw(String amount, String password) throws Exception {
		Activity out = Screens.openFragment(AssetCashOutFragment.class, new Bundle());
		Screens.until("card", () -> Screens.find(out, "提现") != null);
		((EditText) out.findViewById(R.id.extract_money)).setText(amount);
		((EditText) out.findViewById(R.id.Traders_Password)).setText(password);
		Screens.tap(out, "提现");
		return out;
	}
}
