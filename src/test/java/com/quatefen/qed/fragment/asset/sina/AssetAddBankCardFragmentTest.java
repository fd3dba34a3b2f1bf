package com.quatefen.qed.fragment.asset.sina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.quatefen.qed.Screens;
import com.quatefen.qed.R;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.activity.MainActivity;
import com.quatefen.qed.fragment.asset.assetMyAccount.AssetMyAccountFragment;
import com.quatefen.qed.fragment.asset.sina.BudingCard.first.AssetAddBankCardFragment;
import com.quatefen.qed.fragment.asset.sina.BudingCard.next.SinaBindingCardClickFragment;
import com.quatefen.qed.fragment.project.InvestProjectFragment;
import com.quatefen.qed.ui.EditableInfoBar.ClsEditTextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.State;

/**
 * Binding a card: bank, city and branch picked from the stand-in's lists, card and phone sent, a
 * wrong SMS code refused, the right one binds the card; "投资项目" then closes my account and shows the
 * invest tab once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class AssetAddBankCardFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	@Test
	public void pickersThenSmsCodeBindTheCard() throws Exception {
		final State state = standIn.state();
		Screens.logInWithAssets();
		Activity form = Screens.openFragment(AssetAddBankCardFragment.class, new Bundle());
		Screens.click(form.findViewById(R.id.bank_select));
		Screens.tap(form, "中国工商银行");
		Screens.click(form.findViewById(R.id.bank_city_select));
		Screens.tap(form, "广东省");
		Screens.tap(form, "广州市");
		Screens.tap(form, "天河区");
		Screens.click(form.findViewById(R.id.bankfiliale_select));
		Screens.tap(form, "中国工商银行广州市天河区支行");
		((EditText) form.findViewById(R.id.card_number)).setText("6225880112345678");
		((EditText) form.findViewById(R.id.card_phone_number)).setText("13812345678");
		Screens.click(form.findViewById(R.id.bankcard_commit));

		Activity code = Screens.next(SinaBindingCardClickFragment.class);
		String sent = state.smsCodes.get("13812345678");
		((ClsEditTextView) code.findViewById(R.id.card_phone_code)).getEditView().setText(sent.equals("000000") ? "111111" : "000000");
		Screens.click(code.findViewById(R.id.Confirm_bank));
		Screens.until("refusal", () -> Screens.shows(code, "验证码错误"));
		assertEquals("N", state.bankCards.get(0).is_verified);

		Screens.tap(code, "确定");
		((ClsEditTextView) code.findViewById(R.id.card_phone_code)).getEditView().setText(sent);
		Screens.click(code.findViewById(R.id.Confirm_bank));
		Screens.until("bound", () -> Screens.shows(code, "绑定成功"));
		assertEquals("Y", state.bankCards.get(0).is_verified);
		assertEquals("中国工商银行广州市天河区支行", state.bankCards.get(0).subbranch_name);

		Screens.tap(code, "投资项目");
		assertTrue(Screens.openFragment(AssetMyAccountFragment.class, new Bundle()).isFinishing());
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Screens.click(main.findViewById(R.id.foot_bar_interest));
		for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
			assertEquals(tab instanceof InvestProjectFragment, tab.isVisible());
		}
		assertFalse(Screens.openFragment(AssetMyAccountFragment.class, new Bundle()).isFinishing());
	}
}
