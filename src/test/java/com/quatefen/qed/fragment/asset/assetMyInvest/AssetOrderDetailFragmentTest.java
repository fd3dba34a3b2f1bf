package com.quatefen.qed.fragment.asset.assetMyInvest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.CheckBox;

import com.quatefen.qed.Screens;
import com.quatefen.qed.R;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.databinding.QedOrderDetailLayoutBinding;
import com.quatefen.qed.fragment.project.QedContractFragment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import server.State;

/**
 * Order detail from the stand-in: a holding is offered for transfer, its contract is downloaded
 * for the PDF viewer, and an unpaid order is paid from the balance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class AssetOrderDetailFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	@Test
	public void detailThenApplyToTransfer() throws Exception {
		State state = standIn.state();
		State.Order o = AssetMyInvestAssignListFragmentTest.order(state, state.products.get(0), "repaying");
		Screens.logInWithAssets();
		Activity detail = Screens.openFragment(AssetOrderDetailFragment.class, args(o));
		Screens.until("detail", () -> Screens.shows(detail, "交易单号：" + o.id));
		Screens.click(detail.findViewById(R.id.btn_transfer));

		Activity apply = Screens.next(QedAssignmentProjectFragment.class);
		((CheckBox) apply.findViewById(R.id.checkbox)).setChecked(true);
		Screens.click(apply.findViewById(R.id.btn_confirm_cession));
		Screens.until("transfer", () -> state.transfers.size() == 2);
		assertEquals(o.id, state.transfers.get(1).order_id);
	}

	@Test
	public void contractIsDownloadedForThePdfViewer() throws Exception {
		State state = standIn.state();
		State.Order o = AssetMyInvestAssignListFragmentTest.order(state, state.products.get(0), "repaying");
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Screens.logInWithAssets();
		Activity detail = Screens.openFragment(AssetOrderDetailFragment.class, args(o));
		Screens.until("detail", () -> Screens.shows(detail, "交易单号：" + o.id));
		// the trust-contract row has no id: it is reached through the screen's binding
		Fragment screen = ((FragmentActivity) detail).getSupportFragmentManager().getFragments().get(0);
		Field binding = AssetOrderDetailFragment.class.getDeclaredField("binding");
		binding.setAccessible(true);
		Screens.click(((QedOrderDetailLayoutBinding) binding.get(screen)).orderDetailCollectprotocol);

		Activity contract = Screens.next(QedContractFragment.class);
		Screens.until("viewer", () -> {
			Intent it = shadowOf(contract).peekNextStartedActivity();
			return it != null && Intent.ACTION_VIEW.equals(it.getAction());
		});
		assertEquals("application/pdf", shadowOf(contract).getNextStartedActivity().getType());
		File file = new File(Environment.getExternalStorageDirectory(), "contract/contract");
		assertTrue(new String(Files.readAllBytes(file.toPath()), "ISO-8859-1").contains("Trust contract No. " + o.id));
	}

	@Test
	public void unpaidOrderIsPaidFromTheBalance() throws Exception {
		State state = standIn.state();
		State.Order o = AssetMyInvestAssignListFragmentTest.order(state, state.products.get(1), "unpaid");
		Screens.logInWithAssets();
		Activity detail = Screens.openFragment(AssetOrderDetailFragment.class, args(o));
		Screens.tap(detail, "去支付");

		Activity pay = Screens.next(QedOrderDetailBuyProject.class);
		Screens.until("order", () -> Screens.shows(pay, "1000.00"));
		Screens.click(pay.findViewById(R.id.btn_orderpay));
		Screens.tap(pay, "同意");
		Screens.until("paid", () -> !"unpaid".equals(o.status));
		assertEquals(9000, state.userByPhone(State.DEMO_PHONE).cash, 0.001);
	}

	/** An unpaid order for a bought transfer shows its order money as the transfer amount. */
	@Test
	public void unpaidTransferOrderShowsItsTransferAmount() throws Exception {
		State state = standIn.state();
		State.Order o = AssetMyInvestAssignListFragmentTest.order(state, state.products.get(0), "unpaid");
		o.transfer_id = state.transfers.get(0).id;
		Screens.logInWithAssets();
		Activity detail = Screens.openFragment(AssetOrderDetailFragment.class, args(o));
		Screens.tap(detail, "去支付");

		Activity pay = Screens.next(QedOrderDetailBuyProject.class);
		Screens.until("order", () -> Screens.shows(pay, "1000.00"));
		assertEquals("1,000.00", Screens.text(pay, R.id.invest_amount));
	}

	private static Bundle args(State.Order o) {
		Bundle b = new Bundle();
		b.putString("title", "房易贷");
		b.putString("financial_index", "0");
		b.putString("pid", o.product_id);
		b.putString("oid", o.id);
		return b;
	}
}
