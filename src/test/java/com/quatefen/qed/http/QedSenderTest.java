package com.quatefen.qed.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quatefen.qed.datamodel.user.account.SinaBank.SinaBankInfoList;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.IHttpSenderCallBack;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A GET call of the sender goes through the JVM's http proxy to a local server: code 0 reaches
 * onSuccess with the parsed bean, another code reaches onFail once.
 */
@RunWith(RobolectricTestRunner.class)
public class QedSenderTest {

	private HttpServer server;
	private volatile String body;
	private final List<String> requests = new ArrayList<String>();
	private final List<SinaBankInfoList> successes = new ArrayList<SinaBankInfoList>();
	private final List<JSONObject> failures = new ArrayList<JSONObject>();

	@Before
	public void startServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				synchronized (requests) {
					requests.add(exchange.getRequestURI().toString());
				}
				byte[] bytes = body.getBytes("UTF-8");
				exchange.sendResponseHeaders(200, bytes.length);
				OutputStream out = exchange.getResponseBody();
				out.write(bytes);
				out.close();
			}
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	@After
	public void stopServer() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop(0);
	}

	@Test
	public void getReachesCallbackWithBeanAndFailsOnNonZeroCode() throws Exception {
		body = "callback({\"code\":0,\"msg\":\"\",\"data\":[{\"bank_name\":\"工商银行\",\"account_info\":\"6222000011112222\",\"type\":1}]})";
		queryBankCard();
		waitUntil(1, successes);
		assertEquals("http://server.lender.example/api3.2/framework?c=bankinfoCtr&a=query&callback=callback"
				+ "&token=T&id=UAT&operate=withdraw&userId=U", requests.get(0));
		assertEquals("工商银行", successes.get(0).getData().get(0).getBank_name());
		assertEquals(0, failures.size());

		body = "callback({\"code\":101,\"msg\":\"请重新登录\"})";
		queryBankCard();
		waitUntil(1, failures);
		Thread.sleep(200);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, failures.size());
		assertEquals(101, failures.get(0).getInt("code"));
		assertEquals("请重新登录", failures.get(0).getString("msg"));
		assertEquals(1, successes.size());
	}

	private void queryBankCard() {
		ModuleManager.getQedSender().queryUserBankInfo(new IHttpSenderCallBack<SinaBankInfoList>() {
			@Override
			public void onSuccess(SinaBankInfoList responseData) {
				assertTrue(Looper.myLooper() == Looper.getMainLooper());
				successes.add(responseData);
			}

			@Override
			public void onFail(JSONObject errJson) {
				failures.add(errJson);
			}
		}, "bankinfoCtr", "query", "callback", "T", "UAT", "withdraw", "U");
	}

	private static void waitUntil(int size, List<?> list) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (list.size() < size && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertTrue("no callback within 10 s", list.size() >= size);
	}
}
