package com.quatefen.qed.http.sender;

import java.net.ProxySelector;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.ProxySelectorRoutePlanner;

/**
 * Hands out the Apache HTTP clients of the senders.
 */
public class HttpClientManager {

	private static HttpClientManager mInstance;

	private HttpClientManager() {
	}

	public static synchronized HttpClientManager getInstance() {
		if (mInstance == null) {
			mInstance = new HttpClientManager();
		}
		return mInstance;
	}

	/**
	 * A new client on every call: the caller shuts its connection manager down after the request.
	 * Routes go through the system proxy settings.
	 */
	public DefaultHttpClient getDefaultHttpClient() {
		DefaultHttpClient client = new DefaultHttpClient();
		client.setRoutePlanner(new ProxySelectorRoutePlanner(client
				.getConnectionManager().getSchemeRegistry(), ProxySelector
				.getDefault()));
		return client;
	}

	/** Version B's name for getDefaultHttpClient. */
	public DefaultHttpClient getHttpClient() {
		return getDefaultHttpClient();
	}
}
