/*
 * Sends an arbitrary byte body by HTTP POST and returns the response body as a byte array. Callers
 * set the body and request headers before the query runs; configureConnection copies them onto the
 * connection. parseResponse checks the activityStatus header, records the first value of each
 * response header, then buffers the whole body. The recorded headers stay on the object and can be
 * read after the query through getResponseProperty.
 */
package com.garmin.android.obn.client.garminonline.query.raw;

import android.content.Context;

import com.garmin.android.framework.garminonline.query.proto.ServiceResponseException;
import com.garmin.android.obn.client.garminonline.query.AbstractQuery;
import com.garmin.android.obn.client.garminonline.query.ConnectionException;
import com.garmin.android.obn.client.garminonline.query.InvalidRequestException;
import com.garmin.android.obn.client.util.io.IOAssistant;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A query which submits and parses a raw HTTP request/response.
 */
public class RawQuery extends AbstractQuery<byte[]> {

	/**
	 * Used both for the stream buffers and for the copy loop's chunk size.
	 */
	private static final int IO_BUFFER_SIZE = 4 * 1024;

	private final String mQueryTag;

	/**
	 * Created lazily by setRequestProperty; null means no extra headers are sent.
	 */
	private HashMap<String, String> mRequestProperties;

	/**
	 * Replaced on each response read; null until a response has been read.
	 */
	private HashMap<String, String> mResponseProperties;

	private byte[] mRequestBody;

	public RawQuery(final Context context, final String queryName) {
		super(context);
		mQueryTag = queryName;
	}

	@Override
	protected void configureConnection(final HttpURLConnection connection) throws ConnectionException,
			InvalidRequestException {
		connection.setRequestProperty("protocol", "raw");
		// Caller properties are applied after the protocol header, so a caller key of protocol
		// replaces raw; names are trimmed, values are not.
		if (mRequestProperties != null) {
			for (final Map.Entry<String, String> entry : mRequestProperties.entrySet()) {
				connection.setRequestProperty(entry.getKey().trim(), entry.getValue());
			}
		}

		setRequestMethod(connection, "POST");

		final OutputStream os = openOutputStream(connection);
		try {
			// A null or empty body sends a POST with nothing written.
			if (mRequestBody != null && mRequestBody.length > 0) {
				os.write(mRequestBody);
			}
		} catch (final IOException e) {
			throw new ConnectionException("Raw request failed", e, ConnectionException.CANNOT_SEND_REQUEST);
		} finally {
			IOAssistant.flushAndCloseQuietly(os);
		}
	}

	@Override
	protected byte[] parseResponse(final HttpURLConnection connection) throws ServiceResponseException,
			ConnectionException {
		return readResponseBytes(connection);
	}

	protected byte[] readResponseBytes(final HttpURLConnection connection) throws ServiceResponseException,
			ConnectionException {
		// Check the Activity Status.
		final String activityStatusString = connection.getHeaderField("activityStatus");
		// A missing header gives null, which parseInt rejects as well, so both absent and
		// non-numeric values stay at -1 and pass the check below.
		int activityStatus = -1;
		try {
			activityStatus = Integer.parseInt(activityStatusString);
		} catch (final NumberFormatException e) {
			// missing or non-numeric status keeps -1
		}
		// Status 15 fails the query before any header is recorded or body read.
		if (activityStatus == 15) {
			throw createUnhandledException();
		}

		// Store the response headers for later retrieval
		final Map<String, List<String>> responseHeaders = connection.getHeaderFields();
		if (responseHeaders != null) {
			// Only the first value per header name is kept and names with no values are skipped;
			// the new map replaces any from an earlier response.
			final HashMap<String, String> props = new HashMap<String, String>();
			for (final String key : responseHeaders.keySet()) {
				final List<String> values = responseHeaders.get(key);
				if (values.size() > 0) {
					props.put(key, values.get(0));
				}
			}
			mResponseProperties = props;
		}

		byte[] result = null;
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		final BufferedOutputStream bos = new BufferedOutputStream(baos, IO_BUFFER_SIZE);
		InputStream in = openInputStream(connection);
		try {
			in = new BufferedInputStream(in, IO_BUFFER_SIZE);
			copy(in, bos);
			// Without this flush, bytes still held in the BufferedOutputStream would be missing
			// from the array.
			bos.flush();
			result = baos.toByteArray();
		} catch (final IOException e) {
			throw new ConnectionException("Raw response failed", e, ConnectionException.CANNOT_READ_RESPONSE);
		} finally {
			// Both streams are closed whether or not the copy succeeded.
			IOAssistant.closeQuietly(bos);
			IOAssistant.finishReadingAndCloseQuietly(in);
		}
		return result;
	}

	/**
	 * Sets the body to include in the request.
	 *
	 * @param body
	 *            the request body
	 */
	public void setRequestBody(final byte[] body) {
		mRequestBody = body;
	}

	/**
	 * Sets the specified client request property. If a client request parameter
	 * of the same key name already exists, the value is overwritten, or else a
	 * new client request parameter is added.
	 *
	 * @param name
	 *            the name of the parameter to set
	 * @param value
	 *            the value of the parameter to set
	 */
	public void setRequestProperty(final String name, final String value) {
		// Null names or values are ignored rather than stored.
		if (name == null || value == null)
			return;
		if (mRequestProperties == null) {
			mRequestProperties = new HashMap<String, String>();
		}
		mRequestProperties.put(name, value);
	}

	/**
	 * Returns null before any response has been read or when the header was absent.
	 */
	public String getResponseProperty(final String key) {
		if (mResponseProperties != null) {
			return mResponseProperties.get(key);
		}
		return null;
	}

	public HashMap<String, String> getResponesProperties() {
		return mResponseProperties;
	}

	@Override
	protected String getQueryName() {
		return mQueryTag;
	}

	/**
	 * Copies until read returns -1; for example a 10000-byte body read with full buffers arrives
	 * as 4096, 4096 and 1808 bytes.
	 */
	private static void copy(final InputStream in, final OutputStream out) throws IOException {
		final byte[] buffer = new byte[IO_BUFFER_SIZE];
		int n;
		while ((n = in.read(buffer)) != -1) {
			out.write(buffer, 0, n);
		}
	}
}
