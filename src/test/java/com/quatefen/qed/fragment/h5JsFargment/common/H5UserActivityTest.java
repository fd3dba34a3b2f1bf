package com.quatefen.qed.fragment.h5JsFargment.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.quatefen.qed.Screens;
import com.quatefen.qed.R;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.activity.LoginActivity;
import com.quatefen.qed.fragment.asset.assetMyInvest.QedOrderDetailBuyProject;
import com.quatefen.qed.fragment.asset.sina.AssetReChargeFragment;
import com.quatefen.qed.fragment.h5JsFargment.h5jump.AndroidForJsH5User;
import com.quatefen.qed.fragment.project.FirstInvestFragment;
import com.quatefen.qed.fragment.project.QedAssignmentPayFragment;
import com.quatefen.qed.fragment.user.CertificationFragment;
import com.quatefen.qed.fragment.user.LoginFragment;
import com.quatefen.qed.utils.Utils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.State;

/**
 * The H5 container loads the page it is given and exposes AndroidForJsH5User as
 * "JavaScriptInterface". The WebView runs no pages here, so each test calls the bridge with the
 * JSON a page sends and checks the screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class H5UserActivityTest {

	private static final String BASE = "http://native.portal.example";

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	private H5UserActivity page;
	private AndroidForJsH5User js;

	private void open(String url, String title) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5UserActivity.class)
				.putExtra(H5UserActivity.URL, url).putExtra(H5UserActivity.TITLE, title);
		ActivityController<H5UserActivity> shown = Robolectric.buildActivity(H5UserActivity.class, intent).create().start().resume();
		final int[] layouts = {0};
		shown.get().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(
				() -> assertTrue("the shown page lays itself out without end", ++layouts[0] < 100));
		page = shown.visible().get();
		js = (AndroidForJsH5User) shadowOf((WebView) page.findViewById(R.id.user_intro_webview))
				.getJavascriptInterface("JavaScriptInterface");
	}

	/** The fragment class of the GenericFragmentActivity the page started last, or its activity. */
	private String next() {
		Intent next = shadowOf(page).getNextStartedActivity();
		String fragment = next.getStringExtra("KEY_FRAGMENT_CLASS");
		return fragment != null ? fragment : next.getComponent().getClassName();
	}

	@Test
	public void pageLoadsWithItsTitleAndBridge() {
		open(BASE + "/setting/about", "关于我们");
		assertEquals("关于我们", ((TextView) page.findViewById(R.id.common_titleview_text)).getText().toString());
		assertEquals(BASE + "/setting/about",
				shadowOf((WebView) page.findViewById(R.id.user_intro_webview)).getLastLoadedUrl());
		assertTrue(js != null);
	}

	@Test
	public void linksLeavingTheSiteAndItsPayHostStayOutOfThePage() {
		open(BASE + "/setting/about", "关于我们");
		WebView web = (WebView) page.findViewById(R.id.user_intro_webview);
		WebViewClient client = shadowOf(web).getWebViewClient();
		assertFalse(client.shouldOverrideUrlLoading(web, BASE + "/index/saveMoney"));
		assertFalse(client.shouldOverrideUrlLoading(web, "https://gate.pay.sina.com.cn/mgs/gateway.do"));
		assertTrue(client.shouldOverrideUrlLoading(web, "http://sina.other.example/pay"));
	}

	@Test
	public void navigationCallsOpenPagesOrGoBack() {
		Screens.logIn(standIn.state());
		open(BASE + "/index/userGrade", "我的等级");
		js.toNext("{\"url\":\"/index/saveMoney\",\"title\":\"存钱袋\"}");
		Intent next = shadowOf(page).getNextStartedActivity();
		assertEquals(BASE + "/index/saveMoney?userinfo=" + Utils.getNative2H5TotalInfo(page),
				next.getStringExtra(H5UserActivity.URL));
		assertEquals("存钱袋", next.getStringExtra(H5UserActivity.TITLE));
		js.Commonjump("{\"url\":\"" + BASE + "/events/newcomer?\",\"title\":\"新手\"}");
		assertEquals(BASE + "/events/newcomer?userinfo=" + Utils.getNative2H5TotalInfo(page),
				shadowOf(page).getNextStartedActivity().getStringExtra(H5UserActivity.URL));
		js.ViewedList("{\"pid\":\"1003\",\"gopage\":\"/index/transferInfo\",\"title\":\"转让详情\"}");
		assertEquals(BASE + "/index/transferInfo?pid=1003",
				shadowOf(page).getNextStartedActivity().getStringExtra(H5UserActivity.URL));
		js.checkSchedule("{\"pid\":\"1003\",\"gopage\":\"/index/schedule\",\"title\":\"回款进度\",\"oid\":\"2001\"}");
		next = shadowOf(page).getNextStartedActivity();
		assertEquals(BASE + "/index/schedule?pid=1003&userinfo=" + Utils.getNative2H5TotalInfo(page) + "&oid=2001",
				next.getStringExtra(H5UserActivity.URL));
		assertEquals("回款进度", next.getStringExtra(H5UserActivity.TITLE));
	}

	@Test
	public void purchaseCallsOpenTheNativePayScreens() {
		open(BASE + "/events/newcomer", "新手");
		js.Buyproject("{\"id\":\"1005\",\"product_type_id\":\"101160\",\"product_name\":\"新手专享\",\"min_loan\":\"1000\","
				+ "\"collect_count\":\"100000\",\"real_collect_count\":\"20000\",\"normal_rate\":\"12\",\"proceeds_of_payment\":\"到期还本\","
				+ "\"interest_time\":\"\",\"interest_next_day\":\"1\",\"proceeds_of_payment_id\":\"103040\",\"setp_loan\":\"1000\"}");
		assertEquals(FirstInvestFragment.class.getName(), next());
		assertTrue(page.isFinishing());
		open(BASE + "/index/transferInfo", "转让");
		js.Buytransfer_projects("{\"id\":\"9\",\"transfer_new_order_tid\":\"\",\"transfer_order_tid\":\"8\",\"transfer_order_money\":\"5000\","
				+ "\"transfer_product_tid\":\"1003\",\"transfered_time_limit\":\"90\",\"transfer_amount\":\"5000\",\"product_name\":\"房易贷\","
				+ "\"transfer_advance_interest\":\"0\",\"annualize_amount\":\"0\",\"bank_amount\":\"0\",\"transfer_left_time\":\"70\"}");
		assertEquals(QedAssignmentPayFragment.class.getName(), next());
		open(BASE + "/index/orderPayPlan", "订单");
		js.myOderPayCilck("{\"id\":\"7\",\"order_money\":\"1000\",\"product_name\":\"房易贷\",\"order_product_tid\":\"1003\","
				+ "\"coupon_amount\":\"0\",\"annualize_amount\":\"0\",\"order_source\":\"2\",\"transfered_product_tid\":0}");
		assertEquals(QedOrderDetailBuyProject.class.getName(), next());
	}

	@Test
	public void accountAndDeviceCalls() {
		open(BASE + "/index/userGrade", "我的等级");
		js.Toapprove("{}");
		assertEquals(CertificationFragment.class.getName(), next());
		js.copyTxt("{\"content\":\"QED888\"}");
		ClipboardManager clip = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("QED888", clip.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());
		js.Napprove("{}");
		assertTrue(page.isFinishing());
	}

	@Test
	public void directWeChatShare() {
		open(BASE + "/events/firmgift", "企额礼金");
		js.ShareToWexin("{\"title\":\"企额礼金\",\"content\":\"送你礼金\",\"shareUrl\":\"" + BASE + "/view/share/share.php\"}");
		Intent wechat = shadowOf(page).getNextStartedActivity();
		assertEquals("com.tencent.mm", wechat.getComponent().getPackageName());
		assertEquals("送你礼金 " + BASE + "/view/share/share.php", wechat.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void loginRequiredBranches() {
		open(BASE + "/events/firmgift", "企额礼金");
		js.ToLogin1("{\"from\":\"项目详情\",\"url\":\"/events/firmgift\",\"title\":\"企额礼金\",\"pid\":\"1003\"}");
		Intent login = shadowOf(page).getNextStartedActivity();
		assertEquals(LoginFragment.class.getName(), login.getStringExtra("KEY_FRAGMENT_CLASS"));
		assertEquals("1003", login.getBundleExtra("KEY_FRAGMENT_ARGS").getString("PROJECTID"));

		State.User u = Screens.logIn(standIn.state());
		js.PorkfolioRechargeClick("{}");
		assertEquals(AssetReChargeFragment.class.getName(), next());

		js.Login_overdue("{}");
		assertNull(Utils.getUserInfo(page));
		assertEquals(LoginActivity.class.getName(), next());
		assertTrue(page.isFinishing());

		u.realName = "";
		Screens.logIn(standIn.state());
		open(BASE + "/index/saveMoney", "存钱袋");
		js.PorkfolioRechargeClick("{}");
		assertNull(shadowOf(page).getNextStartedActivity());
		String shown = Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
		assertTrue(shown, shown.contains("请先进行实名认证"));
	}
}
