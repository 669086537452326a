package com.garmin.android.api.btlink.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Utility class for shortening and expanding URLs.
 *
 */
public class URLShortener {
	/** The "urlshortener.api.url" system property points the shortener elsewhere, e.g. at a local server. */
	private static final String API_URL = System.getProperty("urlshortener.api.url", "https://www.googleapis.com/urlshortener/v1/url");

	private String mUrl;
	private String mApiKey;

	public URLShortener(String key, String url) {
		mApiKey = key;
		mUrl = url;
	}

	/**
	 * Shortens <code>mUrl</code>.
	 *
	 * @return the short URL, or null if the response contains none
	 * @throws IOException
	 */
	public String shorten() throws IOException {
		// Construct the URL connection. Allow output.
		URL url = new URL(String.format("%s?key=%s", API_URL, mApiKey));
		URLConnection request = url.openConnection();
		// Output must be enabled before calling getOutputStream, which makes the request a POST.
		request.setDoOutput(true);
		request.addRequestProperty("Content-Type", "application/json");

		// Setup the request
		OutputStreamWriter writer = new OutputStreamWriter(
				request.getOutputStream());
		String body = String.format("{\"longUrl\": \"%s\"}\r\n",
				mUrl.replace("\\", "\\\\").replace("\"", "\\\""));
		writer.write(body);
		writer.flush();

		// Send the request - read the response from the server.
		String shortUrl = null;
		BufferedReader in = new BufferedReader(new InputStreamReader(
				request.getInputStream()));
		try {
		// Expects the response to have one field per line. length() - 2 strips the closing quote
		// and trailing comma, so "id": "abc", gives abc.
		String line = in.readLine();
		while (line != null) {
			line = line.trim();
			if (line.startsWith("\"id\"")) {
				int start = line.indexOf(": \"");
				if (start > 0) {
					shortUrl = line.substring(start + ": \"".length(),
							line.length() - 2);
					break;
				}
			}

			// Prep for the next read
			line = in.readLine();
		}
		} finally {
			in.close();
		}

		return shortUrl;
	}

	public String expand() throws IOException {
		// Passes 0, which keeps the platform's default timeouts.
		return expand(0);
	}

	/**
	 * Expands <code>mUrl</code>.
	 *
	 * @param timeOut
	 *            connect and read timeout in seconds, ignored if not positive
	 * @return the long URL, or null if the response contains none
	 * @throws IOException
	 */
	public String expand(int timeOut) throws IOException {
		// Construct the URL connection.
		URL url = new URL(String.format("%s?key=%s&shortUrl=%s", API_URL,
				mApiKey, mUrl));
		HttpURLConnection request = (HttpURLConnection) url.openConnection();
		// Seconds become milliseconds, so 5 gives 5000. When timeOut is not positive, the default
		// timeouts apply and getInputStream connects on its own.
		if (timeOut > 0) {
			request.setConnectTimeout(timeOut * 1000);
			request.setReadTimeout(timeOut * 1000);
			request.connect();
		}

		// Send the request - read the response from the server.
		String longUrl = null;
		BufferedReader in = new BufferedReader(new InputStreamReader(
				request.getInputStream()));
		try {
		String line = in.readLine();
		while (line != null) {
			line = line.trim();
			// Uses the same line format as shorten: the value sits between ": \"" and the last two
			// characters.
			if (line.startsWith("\"longUrl\"")) {
				int start = line.indexOf(": \"");
				if (start > 0) {
					longUrl = line.substring(start + ": \"".length(),
							line.length() - 2);
					break;
				}
			}

			// Prep for the next read
			line = in.readLine();
		}
		} finally {
			in.close();
		}

		return longUrl;
	}
}
