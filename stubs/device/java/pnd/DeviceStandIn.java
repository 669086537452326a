package pnd;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothServerSocket;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Stands in for the navigation device (PND) at the other end of the Bluetooth link, inside the
 * Robolectric host, through Robolectric's Bluetooth shadows. It is no model of the device:
 * <ul>
 * <li>it opens a stream to the phone's RFCOMM server for each request, sends the request the way
 * a device does (paths, query and body formats as the phone's handlers parse them), and hands
 * back the phone's reply as read;</li>
 * <li>it accepts the phone's SPP client connection, keeps every request the phone sends and
 * answers each with a plain 200.</li>
 * </ul>
 * Tests using it name {@link RfcommServers} in {@code @Config(shadows = ...)}.
 */
public class DeviceStandIn {

    /** Service the phone's RFCOMM server listens on. */
    static final UUID PHONE_SERVICE_UUID = UUID.fromString("01110000-0000-1000-8000-00805f9b34fb");
    /** The device's own service, which the phone's SPP client connects to. */
    static final UUID DEVICE_SERVICE_UUID = UUID.fromString("59845525-f612-4fde-83d9-1c6c914c4272");

    private static final long TIMEOUT_MS = 10000;
    private static final String CRLF = "\r\n";

    /**
     * A request or reply as read off a stream: its first line, headers and body.
     */
    public static class Message {
        public final String startLine;
        public final Map<String, String> headers;
        public final String body;

        Message(String startLine, Map<String, String> headers, String body) {
            this.startLine = startLine;
            this.headers = headers;
            this.body = body;
        }

        /** The status code of a reply ("HTTP/1.1 200 OK" gives 200). */
        public int status() {
            return Integer.parseInt(startLine.split(" ")[1]);
        }
    }

    private final BluetoothDevice device;
    private final BlockingQueue<Message> sppRequests = new LinkedBlockingQueue<Message>();
    private Thread sppResponder;

    public DeviceStandIn(String address, String name) {
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        ((ShadowBluetoothDevice) Shadow.extract(device)).setName(name);
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    // ----------------------------------------------------------------------------------------
    // Device to phone: requests over a new RFCOMM stream each

    /**
     * Sends one request on a stream of its own and returns the phone's reply; the stream is closed
     * once the reply is read.
     */
    public Message send(String method, String path, String body) throws IOException {
        BluetoothServerSocket server = awaitServer();
        BluetoothSocket phoneSide = ((ShadowBluetoothServerSocket) Shadow.extract(server)).deviceConnected(device);
        ShadowBluetoothSocket stream = Shadow.extract(phoneSide);
        OutputStream out = stream.getInputStreamFeeder();

        byte[] content = body != null ? body.getBytes(StandardCharsets.UTF_8) : null;
        StringBuilder head = new StringBuilder(method).append(' ').append(path).append(" HTTP/1.1").append(CRLF)
                .append("Host: device").append(CRLF);
        if (content != null) {
            head.append("Content-Length: ").append(content.length).append(CRLF);
        }
        head.append(CRLF);
        out.write(head.toString().getBytes(StandardCharsets.UTF_8));
        if (content != null) {
            out.write(content);
        }
        out.flush();

        Message reply = read(stream.getOutputStreamSink(), System.currentTimeMillis() + TIMEOUT_MS);
        out.close();
        return reply;
    }

    /**
     * /auth-info: the unit id in the query, one "category=N" (or local feature) line per service.
     */
    public Message authInfo(String unitId, String... lines) throws IOException {
        return send("POST", "/auth-info?unit-identifier=" + encode(unitId), join(lines));
    }

    /**
     * /save-locations: type "saved" or "recent" and replace in the query, one location per line
     * (see {@link #location}).
     */
    public Message saveLocations(String type, boolean replace, String... locations) throws IOException {
        return send("POST", "/save-locations?type=" + type + "&replace=" + replace, join(locations));
    }

    /**
     * One line of /save-locations; coordinates in semicircles.
     */
    public static String location(String name, String address, String category, String phone, double lat, double lon) {
        Map<String, String> row = new LinkedHashMap<String, String>();
        row.put("name", name);
        row.put("addr", address);
        row.put("cat", category);
        row.put("phone", phone);
        row.put("lat", Long.toString(toSemicircles(lat)));
        row.put("lon", Long.toString(toSemicircles(lon)));
        return query(row);
    }

    /**
     * /parking-spot: "lat=&lon=" in semicircles.
     */
    public Message parkingSpot(double lat, double lon) throws IOException {
        return send("POST", "/parking-spot", "lat=" + toSemicircles(lat) + "&lon=" + toSemicircles(lon));
    }

    /**
     * /handle-notifications-handshake: one line per category the device shows, with whether it
     * wants the message text.
     */
    public Message notificationsHandshake(int... categories) throws IOException {
        String[] lines = new String[categories.length];
        for (int i = 0; i < categories.length; i++) {
            lines[i] = "supported-category=" + categories[i] + "&message-requested=true";
        }
        return send("POST", "/handle-notifications-handshake", join(lines));
    }

    /**
     * /smart-notifications-action: the notification's uid and the action, 2 positive, 1 negative.
     */
    public Message notificationAction(long uid, boolean positive) throws IOException {
        return send("POST", "/smart-notifications-action", "uid=" + uid + CRLF + "action=" + (positive ? 2 : 1));
    }

    private BluetoothServerSocket awaitServer() throws IOException {
        long deadline = System.currentTimeMillis() + TIMEOUT_MS;
        BluetoothServerSocket server;
        while ((server = RfcommServers.serverFor(PHONE_SERVICE_UUID)) == null) {
            if (System.currentTimeMillis() > deadline) {
                throw new IOException("The phone does not listen on " + PHONE_SERVICE_UUID);
            }
            sleep();
        }
        return server;
    }

    // ----------------------------------------------------------------------------------------
    // Phone to device: the phone's SPP client

    /**
     * Takes the phone's SPP client connection: from now on each request the phone sends is kept
     * and answered with a plain 200.
     */
    public void acceptSppClient() throws IOException {
        // Robolectric gives every RFCOMM client socket of the host the same object, so this is the
        // socket the phone's client connects with.
        ShadowBluetoothSocket socket = Shadow.extract(device.createRfcommSocketToServiceRecord(DEVICE_SERVICE_UUID));
        final InputStream fromPhone = socket.getOutputStreamSink();
        final OutputStream toPhone = socket.getInputStreamFeeder();
        sppResponder = new Thread("DeviceStandIn.spp") {
            @Override
            public void run() {
                try {
                    while (!isInterrupted()) {
                        sppRequests.add(read(fromPhone, 0));
                        toPhone.write(("HTTP/1.1 200 OK" + CRLF + "Content-Length: 0" + CRLF + CRLF).getBytes(StandardCharsets.UTF_8));
                        toPhone.flush();
                    }
                } catch (IOException e) {
                    // hung up
                }
            }
        };
        sppResponder.setDaemon(true);
        sppResponder.start();
    }

    /**
     * The next request the phone sent over SPP, or null when none came in time.
     */
    public Message nextSppRequest(long timeoutMs) throws InterruptedException {
        return sppRequests.poll(timeoutMs, TimeUnit.MILLISECONDS);
    }

    /**
     * Ends the SPP connection from the device's side.
     */
    public void hangUp() {
        if (sppResponder != null) {
            sppResponder.interrupt();
            sppResponder = null;
        }
    }

    // ----------------------------------------------------------------------------------------

    /**
     * Reads the first line, the headers up to the blank line, then Content-Length bytes of body.
     * A deadline of 0 waits for ever.
     */
    private static Message read(InputStream in, long deadline) throws IOException {
        String startLine = readLine(in, deadline);
        while (startLine.isEmpty()) {
            startLine = readLine(in, deadline);
        }
        Map<String, String> headers = new LinkedHashMap<String, String>();
        for (String line = readLine(in, deadline); !line.isEmpty(); line = readLine(in, deadline)) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                headers.put(line.substring(0, colon).trim().toLowerCase(Locale.US), line.substring(colon + 1).trim());
            }
        }
        int length = headers.containsKey("content-length") ? Integer.parseInt(headers.get("content-length")) : 0;
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (int i = 0; i < length; i++) {
            body.write(readByte(in, deadline));
        }
        return new Message(startLine, headers, new String(body.toByteArray(), StandardCharsets.UTF_8).trim());
    }

    private static String readLine(InputStream in, long deadline) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = readByte(in, deadline); c != '\n'; c = readByte(in, deadline)) {
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    private static int readByte(InputStream in, long deadline) throws IOException {
        if (deadline > 0) {
            while (in.available() == 0) {
                if (System.currentTimeMillis() > deadline) {
                    throw new IOException("No reply from the phone");
                }
                sleep();
            }
        }
        int c = in.read();
        if (c < 0) {
            throw new IOException("Stream closed");
        }
        return c;
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static long toSemicircles(double degrees) {
        return Math.round(degrees * (1L << 31) / 180.0);
    }

    private static String join(String... lines) {
        StringBuilder sb = new StringBuilder();
        for (String line : lines) {
            sb.append(line).append(CRLF);
        }
        return sb.toString();
    }

    private static String query(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(encode(e.getValue()));
        }
        return sb.toString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
