/*
 * Parses the query part of a URL, or a bare query string, into a map of parameter names to values.
 */
package com.garmin.android.api.btlink.util;

import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;

/**
 * Utility class for parsing HTTP URLs.
 *
 *
 */
public class HttpQueries {
	public static Map<String, String> parseQuery(String url, String charset) {
		try {
			Map<String, String> params = new HashMap<String, String>();
			String safeUrl = "";
			if (!url.contains("://"))
				safeUrl += "http://noop";
			if (!url.contains("?"))
				safeUrl += "?";
			safeUrl += url;
			if (safeUrl.indexOf("\n") > 0)
				safeUrl = safeUrl.replaceAll("\n", "+");
			URI uri = new URI(safeUrl);
			List<NameValuePair> pairs = URLEncodedUtils.parse(uri, charset);
			for (NameValuePair pair : pairs) {
				String value = pair.getValue();
				// Parameters without a value are dropped, and a repeated name keeps its last
				// value.
				if (value != null)
					params.put(pair.getName(), value);
			}
			return params;
		} catch (Throwable t) {
			// Checked exceptions such as URISyntaxException leave unwrapped and undeclared.
			throw rethrow(t);
		}
	}

	// Rethrows any throwable unchanged without declaring checked exceptions
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}
}
