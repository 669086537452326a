package com.garmin.android.apps.phonelink.ui.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.garmin.android.apps.phonelink.util.MJPEGInputStream;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Opening a traffic camera's MJPEG stream. */
@RunWith(RobolectricTestRunner.class)
public class MJPEGImageDetailsFragmentTest {

    @Test
    public void opensAStreamWhoseUrlCarriesUserAndPassword() throws Exception {
        final byte[] frame = {(byte) 0xFF, (byte) 0xD8, 42, (byte) 0xFF, (byte) 0xD9};
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write("--f\r\nContent-Type: image/jpeg\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
        body.write(frame);
        final byte[] bytes = body.toByteArray();
        final AtomicReference<String> authorization = new AtomicReference<String>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/cam", exchange -> {
            authorization.set(exchange.getRequestHeaders().getFirst("Authorization"));
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        try {
            String url = "http://user:pass@127.0.0.1:" + server.getAddress().getPort() + "/cam";

            MJPEGInputStream stream = new MJPEGImageDetailsFragment().new DoRead().doInBackground(url);

            // A line break after the encoded user info would make the header invalid.
            assertEquals("Basic dXNlcjpwYXNz", authorization.get());
            assertArrayEquals(frame, stream.readFrame());
        } finally {
            server.stop(0);
        }
    }
}
