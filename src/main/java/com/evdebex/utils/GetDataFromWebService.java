/*
 * Makes one blocking HTTP exchange and returns the response body as text, choosing POST or GET by
 * whether a body is given.
 */
package com.evdebex.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a web service's answer as text for AsyncTaskWebServiceCall.
 */
public class GetDataFromWebService {

	/**
	 * GETs url, or POSTs json to it when json is not empty, and returns the body. Spaces in url go
	 * out encoded. Any failure returns "".
	 */
	public static String readJsonFeed(String url, String json) {
		try {
			// Only spaces are rewritten; any other character that needs percent-encoding must
			// already be encoded in url.
			HttpURLConnection conn = (HttpURLConnection) new URL(url.replace(" ", "%20")).openConnection();
			if (json != null && json.length() > 0) {
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/json");
				OutputStream out = conn.getOutputStream();
				out.write(json.getBytes("UTF-8"));
				out.close();
			}
			// An HTTP error status makes getInputStream throw, so an error response's body is
			// never returned.
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;)
				body.write(buffer, 0, n);
			in.close();
			conn.disconnect();
			// The body is decoded as UTF-8 whatever charset the server declares.
			return body.toString("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
