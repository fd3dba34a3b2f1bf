package com.quatefen.qed.fragment.asset.sina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.quatefen.qed.Jobs;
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
		Jobs.boundCard(state);
		Jobs.login();
		Activity out = withdraw("1000", "123456");
		Jobs.tap(out, "继续提现");

		Activity history = Jobs.next(out, AssetCashOutNote.class);
		assertEquals(9000, state.userByPhone(State.DEMO_PHONE).cash, 0.001);
		Jobs.until("history", () -> Jobs.shows(history, "1000.00"));
		assertTrue(Jobs.shows(history, "审核中"));
	}

	@Test
	public void withoutCardAboveBalanceOrWithoutTradePasswordItIsRefused() throws Exception {
		State state = standIn.state();
		state.userByPhone(State.DEMO_PHONE).safePwd = "";
		Jobs.login();
		Activity noCard = Jobs.open(AssetCashOutFragment.class, new Bundle());
		Jobs.tap(noCard, "去绑卡");
		Jobs.next(noCard, AssetAddBankCardFragment.class);

		Jobs.boundCard(state);
		Activity tooMuch = withdraw("20000", "123456");
		Jobs.until("balance check", () -> Jobs.shows(tooMuch, "提现金额不能超过您的可用余额"));

		Activity noPassword = withdraw("100", "123456");
		Jobs.tap(noPassword, "继续提现");
		Jobs.until("refusal", () -> Jobs.shows(noPassword, "请先设置交易密码"));
		assertEquals(10000, state.userByPhone(State.DEMO_PHONE).cash, 0.001);
		assertTrue(state.withdrawals.isEmpty());
	}

	private static Activity withdraw(String amount, String password) throws Exception {
		Activity out = Jobs.open(AssetCashOutFragment.class, new Bundle());
		Jobs.until("card", () -> Jobs.find(out, "提现") != null);
		((EditText) out.findViewById(R.id.extract_money)).setText(amount);
		((EditText) out.findViewById(R.id.Traders_Password)).setText(password);
		Jobs.tap(out, "提现");
		return out;
	}
}
