/*
 * Performs a blocking HTTP GET with ten-second connect and read timeouts, handing the open body
 * stream to the caller to read and close.
 */
package com.norvero.game.ninja.net;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MyHttp {
	private static final int TIMEOUT_MS = 10000;

	/**
	 * GET url, with query ("a=1&b=2") appended when not null. Returns the body, or null when the
	 * server can't be reached or answers with an error.
	 */
	public InputStream doGet(String url, String query) {
		if (query != null)
			url += "?" + query;
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(TIMEOUT_MS);
			conn.setReadTimeout(TIMEOUT_MS);
			// Any 4xx or 5xx status gives null without reading the body, the same result as a
			// network failure.
			if (conn.getResponseCode() >= HttpURLConnection.HTTP_BAD_REQUEST)
				return null;
			return conn.getInputStream();
		} catch (IOException e) {
			Log.w("MyHttp", "GET " + url + " failed", e);
			return null;
		}
	}
}
