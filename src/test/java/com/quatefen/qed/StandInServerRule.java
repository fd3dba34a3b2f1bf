package com.quatefen.qed;

import com.nineoldandroids.animation.ValueAnimator;
import com.quatefen.qed.utils.Utils;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;
import server.State;

/**
 * Starts the back-end stand-in for a test and points the JVM's http and https proxies at it, with
 * its certificate trusted; afterwards puts the properties back, wipes the user, asset and level
 * rows the test stored and forgets version B's in-memory session (MyDB, BusinessController and
 * SessionCache are one instance for the whole run, so they would reach later tests).
 */
public class StandInServerRule extends ExternalResource {

	private static final String[] KEYS = {"http.proxyHost", "http.proxyPort", "https.proxyHost",
			"https.proxyPort", "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword",
			"javax.net.ssl.trustStoreType"};

	private final Map<String, String> saved = new LinkedHashMap<String, String>();
	private StandInServer server;

	@Override
	protected void before() throws Throwable {
		for (String key : KEYS) {
			saved.put(key, System.getProperty(key));
		}
		server = new StandInServer().start(0).useAsProxy();
		// the looper dropped the frames of animations an earlier test left running; they would stall this test's
		ValueAnimator.clearAllAnimations();
	}

	@Override
	protected void after() {
		Utils.deleteAllTableData(RuntimeEnvironment.getApplication());
		Screens.clearSession();
		server.stop();
		for (Map.Entry<String, String> e : saved.entrySet()) {
			if (e.getValue() == null) {
				System.clearProperty(e.getKey());
			} else {
				System.setProperty(e.getKey(), e.getValue());
			}
		}
	}

	public StandInServer server() {
		return server;
	}

	public State state() {
		return server.state;
	}
}
