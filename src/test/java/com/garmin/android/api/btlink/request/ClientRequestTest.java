/*
 * Feeds raw HTTP/1.1 request bytes to ClientRequest.parse and checks the method, base path, host
 * and port from the Host header, query values, headers and body. The second test checks that body
 * lines shaped like headers stay in the body.
 */
package com.garmin.android.api.btlink.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The HTTP-style request that the navigation device sends over a Bluetooth stream. */
@RunWith(RobolectricTestRunner.class)
public class ClientRequestTest {

    @Test
    public void parsesDeviceRequestWithHostPortAndBody() throws Exception {
        // Content-Length uses body.length(), which is the byte count only because the text is
        // ASCII: 19 here.
        String body = "name=Home&lat=38.85";
        String raw = "POST /save-locations?count=1 HTTP/1.1\r\n"
                + "Host: phone.local:8080\r\n"
                + "Content-Length: " + body.length() + "\r\n"
                + "\r\n" + body;

        ClientRequest request = ClientRequest.parse(new ByteArrayInputStream(raw.getBytes(StandardCharsets.US_ASCII)));

        assertEquals("POST", request.getAction());
        // basePathOf drops the query string "?count=1".
        assertEquals("/save-locations", ClientRequest.basePathOf(request.getPath()));
        assertEquals("phone.local", request.getHostName());
        // The port is the text after the colon in the Host header.
        assertEquals(8080, request.getPort());
        assertEquals(body, request.getPostContent());
        assertEquals("1", ClientRequest.parseQuery("count=1", "UTF-8").get("count"));
    }

    @Test
    public void keepsJsonBodyLinesWithColonsAsPostContent() throws Exception {
        // Every body line holds a colon, so a parser reading past the blank line would take them
        // for headers.
        String body = "{\r\n  \"a\": 1\r\n}";
        String raw = "POST /save-locations HTTP/1.1\r\n"
                + "Host: phone.local:8080\r\n"
                + "Content-Length: " + body.length() + "\r\n"
                + "\r\n" + body;

        ClientRequest request = ClientRequest.parse(new ByteArrayInputStream(raw.getBytes(StandardCharsets.US_ASCII)));

        assertEquals(body, request.getPostContent());
        assertNull(request.getProperty("  \"a\""));
        // Only Host and Content-Length count as properties.
        assertEquals(2, request.getProperties().size());
    }
}
