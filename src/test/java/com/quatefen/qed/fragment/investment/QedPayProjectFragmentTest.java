package com.quatefen.qed.fragment.investment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import com.quatefen.qed.R;
import com.quatefen.qed.Screens;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.fragment.asset.sina.AssetReChargeFragment;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.h5JsFargment.common.H5UserActivity;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheKeyEnum;

import common.business.invest.InvsetInfoBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.State;

/**
 * Paying an order needs the agreement ticked, and its links open the agreement pages; with the
 * balance short of the order, pay opens recharge with the missing amount.
 */
@RunWith(RobolectricTestRunner.class)
public class QedPayProjectFragmentTest {

	private static final String H5 = "http://h5.example/3.6.1/view/protocol/";

	@Rule
	public StandInServerRule standIn = new StandInServerRule();


	@Test
	public void agreementThenShortBalanceGoesToRecharge() throws Exception {
		Screens.signIn(State.DEMO_PHONE, State.DEMO_PASSWORD);
		standIn.state().userByPhone(State.DEMO_PHONE).cash = 8000.10;
		State.Product product = standIn.state().products.get(0);
		InvsetInfoBean bean = new InvsetInfoBean();
		bean.id = product.id;
		bean.product_name = product.product_name;
		Bundle args = new Bundle();
		args.putSerializable(ViewConstant.QED_PAY_PROJECT, bean);
		args.putString("PAY_MONEY", "8500.20");
		args.putString("ORDER_ID", "2024001");
		final Activity pay = Screens.openFragment(QedPayProjectFragment.class, args);
		// the balance, fetched as B's invest screens fetch it
		((BaseFragment) Screens.top(pay)).doGetMyAsset();
		Screens.until("balance", () -> !BusinessController.getAttribute(CacheKeyEnum.cash).isEmpty());

		Screens.click(pay.findViewById(R.id.bt_pay));
		Screens.until("the agreement message", () -> Screens.shows(pay, "需要勾选同意协议才能支付"));
		Screens.tap(pay, "确定");
		Screens.tap(pay, "《借款债权转让协议》");
		assertEquals(H5 + "creditorAgree.php", shadowOf(pay).getNextStartedActivity().getStringExtra(H5UserActivity.URL));
		Screens.tap(pay, "《催收授权委托书》");
		assertEquals(H5 + "trustAgree.php", shadowOf(pay).getNextStartedActivity().getStringExtra(H5UserActivity.URL));

		// the recharge screen is A's: it reads the card
		Screens.boundCard(standIn.state());
		Screens.click(pay.findViewById(R.id.checkbox));
		Screens.click(pay.findViewById(R.id.bt_pay));
		Activity recharge = Screens.next(AssetReChargeFragment.class);
		// 8500.20 to pay, 8000.10 on the balance: the shortfall to the cent
		Screens.until("the missing amount", () -> "500.1".equals(Screens.text(recharge, R.id.credit)));
	}
}
