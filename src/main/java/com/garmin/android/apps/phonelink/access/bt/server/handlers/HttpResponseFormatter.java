/*
 * Builds the raw HTTP/1.1 response text that every handler here returns as a byte stream. It
 * produces a status line, a single Content-Length header, a blank line, then the body followed by
 * two CRLFs. Status codes outside the static table get the reason phrase "Unknown".
 */
package com.garmin.android.apps.phonelink.access.bt.server.handlers;

import java.net.HttpURLConnection;
import java.util.HashMap;

public class HttpResponseFormatter {

    private static final String HTTP_RESPONSE_PREFIX = "HTTP/1.1";
    private static final String CRLF = "\r\n";
    private static final String DEFAULT_STATUS_LINE = "Unknown";

    private static final String CONTENT_LENGTH_HEADER = "Content-Length";

    /**
     * Non-standard status code returned when data usage is disabled.
     */
    private static final int DATA_DISABLED_ERROR_CODE = 599;

    /**
     * Filled once in the static initializer and only read afterwards.
     */
    private static final HashMap<Integer, String> sStatusLines;

    static {
        sStatusLines = new HashMap<>();

        sStatusLines.put(HttpURLConnection.HTTP_OK, "OK");
        sStatusLines.put(HttpURLConnection.HTTP_NO_CONTENT, "No Content");
        sStatusLines.put(HttpURLConnection.HTTP_RESET, "Reset Content");
        sStatusLines.put(HttpURLConnection.HTTP_PARTIAL, "Partial Content");
        sStatusLines.put(HttpURLConnection.HTTP_ACCEPTED, "Accepted");
        sStatusLines.put(HttpURLConnection.HTTP_CREATED, "Created");
        sStatusLines.put(HttpURLConnection.HTTP_BAD_REQUEST, "Bad Request");
        sStatusLines.put(HttpURLConnection.HTTP_NOT_IMPLEMENTED, "Not implemented");
        sStatusLines.put(HttpURLConnection.HTTP_FORBIDDEN, "Forbidden");
        sStatusLines.put(HttpURLConnection.HTTP_NOT_ACCEPTABLE, "Not acceptable");
        sStatusLines.put(HttpURLConnection.HTTP_NOT_FOUND, "Not Found");
        sStatusLines.put(HttpURLConnection.HTTP_INTERNAL_ERROR, "Internal Error");
        sStatusLines.put(HttpURLConnection.HTTP_UNAVAILABLE, "Service Unavailable");

        sStatusLines.put(DATA_DISABLED_ERROR_CODE, "Network Connect Timeout");
    }

    public static String formatResponse(final int statusCode, final String responseBody) {
        final StringBuilder sb = new StringBuilder();
        // The length counts the body plus the two trailing CRLFs. Example: body "OK" gives 2 + 4 =
        // 6, and the full text "HTTP/1.1 200 OK\r\nContent-Length: 6\r\n\r\nOK\r\n\r\n".
        final int contentLength = responseBody.length() + CRLF.length() * 2;

        sb.append(getStatusLine(statusCode)).append(CONTENT_LENGTH_HEADER).append(": ").append(contentLength).append(CRLF).append(CRLF)
            .append(responseBody).append(CRLF).append(CRLF);

        return sb.toString();
    }

    private static String getStatusLine(final int statusCode) {
        final StringBuilder builder = new StringBuilder(HTTP_RESPONSE_PREFIX);

        final String statusLine = sStatusLines.get(statusCode);
        // Example: code 418 is not in the table, so the line reads "HTTP/1.1 418 Unknown".
        final String lineToUse = statusLine != null ? statusLine : DEFAULT_STATUS_LINE;

        builder.append(" ").append(statusCode).append(" ").append(lineToUse).append(CRLF);
        return builder.toString();
    }
}
