/*
 * Runs the more-apps loader against a local HTTP server set as the JVM's HTTP proxy, so its
 * request to the real host reaches the test server without a network. The tests construct MoreApp
 * and then wait before reading its more-link and app list, since the fetch completes later.
 */
package com.norvero.game.ninja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

/** J10: the more-apps list from the server at moreapp.example, here a server of the test on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class MoreAppTest {
	private HttpServer mServer;

	@After
	public void stop() {
		// Proxy settings are global to the JVM, so they must be cleared before later tests run.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		mServer.stop(0);
	}

	/** Answers every request with the given status and body; requests are sent to it as a proxy. */
	private AtomicInteger serve(int status, String body) throws Exception {
		final AtomicInteger requests = new AtomicInteger();
		// Port 0 lets the system pick a free loopback port, which is read back below for the proxy
		// setting.
		mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		mServer.createContext("/", exchange -> {
			// A request sent through a proxy carries the full URL, so only requests for the
			// more-apps host are counted.
			if (exchange.getRequestURI().toString().startsWith("http://moreapp.example/"))
				requests.incrementAndGet();
			exchange.sendResponseHeaders(status, body.length());
			exchange.getResponseBody().write(body.getBytes());
			exchange.close();
		});
		mServer.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", Integer.toString(mServer.getAddress().getPort()));
		return requests;
	}

	@Test
	public void theServersListReplacesTheDefaults() throws Exception {
		// The body holds the more-link, a bar, then app URLs each ended by '#'; text after the
		// line break must be ignored.
		serve(200, "market://more|http://a1#http://a2#http://a3#http://a4#http://a5#\r\nignored");
		MoreApp moreApp = new MoreApp();
		// Polls for up to ten seconds until the more-link leaves its default.
		for (int i = 0; i < 100 && moreApp.getMoreUrl().startsWith("market://search"); i++)
			Thread.sleep(100);
		assertEquals("market://more", moreApp.getMoreUrl());
		moreApp.initAppList(5);
		assertEquals("http://a1", moreApp.getAppInfo(0).getUrl());
		// The fifth entry takes its URL from the body, while its name and icon are expected to be
		// the fixed ones.
		assertEquals("Ringtone", moreApp.getAppInfo(4).getName());
		assertEquals("http://a5", moreApp.getAppInfo(4).getUrl());
		assertEquals(R.drawable.icon, moreApp.getAppInfo(4).getIcon());
	}

	@Test
	public void anErrorAnswerKeepsTheDefaults() throws Exception {
		// A 500 status makes the GET return null, so every default must survive.
		AtomicInteger requests = serve(500, "more|http://a1#");
		MoreApp moreApp = new MoreApp();
		Thread.sleep(3500);
		// The request count proves the server was asked, so the defaults don't just come from a
		// fetch that never ran.
		assertTrue(requests.get() > 0);
		assertEquals("market://search?q=pub:\"Acme Apps\"", moreApp.getMoreUrl());
		moreApp.initAppList(5);
		assertEquals("http://market.android.com/search?q=Tag:YX", moreApp.getAppInfo(0).getUrl());
	}
}
