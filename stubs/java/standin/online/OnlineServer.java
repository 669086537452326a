package standin.online;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.zip.GZIPInputStream;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the online server the app talks to (no such server can be reached here, and no run
 * may reach the addresses the code names). It is a small HTTP server on 127.0.0.1, on a free port,
 * started and stopped by its caller, with a bounded pool of daemon threads. It answers:
 * <ul>
 * <li>POST {@link #getGcsUrl()} with header "protocol: proto": a TransactionProto envelope, parsed
 * with the app's own proto classes and answered by {@link GcsAnswers} (auth, subscriptions, product
 * list, weather, parking, local search, safety and traffic cameras, images, messages, tracker,
 * LiveTrack invites); a request type it does not serve gets ServiceStatus UNKNOWN_SERVICE.</li>
 * <li>POST the same URL with header "protocol: cld": the older line-record CLD traffic search, in
 * the record format CldQuery parses ({@link CldAnswers}).</li>
 * <li>GET/POST under {@link #getFoursquareUrl()}: the venue search / explore / specials / trending /
 * details and check-in calls of FoursquareHelper, in their JSON ({@link FoursquareAnswers}).</li>
 * <li>GET /media/cameras/ID.jpg and ID.mjpeg: the traffic camera image and MJPEG stream.</li>
 * <li>/foursquare/oauth2/ (beside the Foursquare REST base) and under {@link #getTwitterUrl()}: the
 * Foursquare and Twitter sign-in ({@link SignInAnswers}).</li>
 * </ul>
 * All answers are computed from the request over the data file stubs/data/online-server.json
 * (read relative to the working directory, which is the project directory for the tests and the
 * launch runner). Tracker ids, invites, transaction keys and subscriptions live for the session.
 */
public class OnlineServer {
    public static final String DEFAULT_DATA_FILE = "stubs/data/online-server.json";

    private static final String GCS_PATH = "/OBN/OBNServlet";
    private static final String FOURSQUARE_PATH = "/foursquare/v2/";
    private static final String MEDIA_PATH = "/media/cameras/";
    private static final String FOURSQUARE_SIGN_IN_PATH = "/foursquare/oauth2/";
    private static final String TWITTER_PATH = "/twitter/oauth/";
    private static final int MAX_BODY = 1 << 20;
    private static final int MJPEG_FRAMES = 20;
    private static final long MJPEG_FRAME_GAP_MS = 250;

    private final JSONObject mData;
    private final byte[] mCameraJpeg;
    private final HttpServer mServer;
    private final ThreadPoolExecutor mExecutor;
    private final String mBaseUrl;
    private final GcsAnswers mGcs;
    private final CldAnswers mCld;
    private final FoursquareAnswers mFoursquare;
    private final SignInAnswers mSignIn = new SignInAnswers();

    private OnlineServer(File dataFile) throws IOException {
        try {
            mData = new JSONObject(new String(readAll(new FileInputStream(dataFile)), "UTF-8"));
            File jpeg = new File(dataFile.getParentFile(), mData.getString("cameraImage"));
            mCameraJpeg = readAll(new FileInputStream(jpeg));
        } catch (JSONException e) {
            throw new IOException("bad data file " + dataFile, e);
        }
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 16);
        mExecutor = new ThreadPoolExecutor(4, 4, 30, TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(32),
                r -> {
                    Thread t = new Thread(r, "online-standin");
                    t.setDaemon(true);
                    return t;
                }, new ThreadPoolExecutor.CallerRunsPolicy());
        mServer.setExecutor(mExecutor);
        mServer.createContext("/", this::handle);
        mBaseUrl = "http://127.0.0.1:" + mServer.getAddress().getPort();
        mGcs = new GcsAnswers(mData, this);
        mCld = new CldAnswers(mData);
        mFoursquare = new FoursquareAnswers(mData);
    }

    /** Starts a server over {@link #DEFAULT_DATA_FILE}. */
    public static OnlineServer start() throws IOException {
        return start(new File(DEFAULT_DATA_FILE));
    }

    public static OnlineServer start(File dataFile) throws IOException {
        final OnlineServer server = new OnlineServer(dataFile);
        // The dispatcher thread takes its daemon flag from the thread that starts it.
        Thread starter = new Thread(server.mServer::start, "online-standin-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return server;
    }

    public void stop() {
        mServer.stop(0);
        mExecutor.shutdownNow();
    }

    /** The URL for the gcs.server and obn_server preferences. */
    public String getGcsUrl() {
        return mBaseUrl + GCS_PATH;
    }

    /** The URL for the foursquare.server preference. */
    public String getFoursquareUrl() {
        return mBaseUrl + FOURSQUARE_PATH;
    }

    /** The URL for the twitter.server preference. */
    public String getTwitterUrl() {
        return mBaseUrl + TWITTER_PATH;
    }

    String getCameraImageUrl(String cameraId) {
        return mBaseUrl + MEDIA_PATH + cameraId + ".jpg";
    }

    String getCameraStreamUrl(String cameraId) {
        return mBaseUrl + MEDIA_PATH + cameraId + ".mjpeg";
    }

    /** The bytes of an image this server serves at the URL, or null. */
    byte[] getImage(String url) {
        if (url != null && url.startsWith(mBaseUrl + MEDIA_PATH) && url.endsWith(".jpg")
                && mGcs.hasCamera(url.substring((mBaseUrl + MEDIA_PATH).length(), url.length() - 4))) {
            return mCameraJpeg;
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            final String path = exchange.getRequestURI().getPath();
            if (path.equals(GCS_PATH) && "POST".equals(exchange.getRequestMethod())) {
                byte[] body = readBody(exchange);
                if ("cld".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("protocol"))) {
                    reply(exchange, 200, "text/plain; charset=UTF-8", mCld.answer(new String(body, "UTF-8")).getBytes("UTF-8"));
                } else {
                    reply(exchange, 200, "application/x-protobuf", mGcs.answer(body));
                }
            } else if (path.startsWith(FOURSQUARE_PATH)) {
                URI uri = exchange.getRequestURI();
                FoursquareAnswers.Reply r = mFoursquare.answer(path.substring(FOURSQUARE_PATH.length()), uri.getRawQuery());
                reply(exchange, r.code, "application/json; charset=UTF-8", r.json.getBytes("UTF-8"));
            } else if (path.startsWith(FOURSQUARE_SIGN_IN_PATH) || path.startsWith(TWITTER_PATH)) {
                mSignIn.answer(exchange, path, readBody(exchange));
            } else if (path.startsWith(MEDIA_PATH) && mGcs.hasCamera(cameraId(path))) {
                if (path.endsWith(".jpg")) {
                    reply(exchange, 200, "image/jpeg", mCameraJpeg);
                } else if (path.endsWith(".mjpeg")) {
                    streamMjpeg(exchange);
                } else {
                    reply(exchange, 404, "text/plain", "not found".getBytes("UTF-8"));
                }
            } else {
                reply(exchange, 404, "text/plain", "not found".getBytes("UTF-8"));
            }
        } catch (RuntimeException e) {
            reply(exchange, 500, "text/plain", String.valueOf(e).getBytes("UTF-8"));
        } finally {
            exchange.close();
        }
    }

    private static String cameraId(String path) {
        String name = path.substring(MEDIA_PATH.length());
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    private void streamMjpeg(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "multipart/x-mixed-replace; boundary=frame");
        exchange.sendResponseHeaders(200, 0);
        OutputStream out = exchange.getResponseBody();
        try {
            for (int i = 0; i < MJPEG_FRAMES; i++) {
                out.write(("--frame\r\nContent-Type: image/jpeg\r\nContent-Length: " + mCameraJpeg.length
                        + "\r\n\r\n").getBytes("US-ASCII"));
                out.write(mCameraJpeg);
                out.write("\r\n".getBytes("US-ASCII"));
                out.flush();
                Thread.sleep(MJPEG_FRAME_GAP_MS);
            }
            out.write("--frame--\r\n".getBytes("US-ASCII"));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (IOException e) {
            // The viewer went away.
        }
        out.close();
    }

    private static void reply(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        }
    }

    private static byte[] readBody(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        return readAll(in);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                if (out.size() > MAX_BODY) {
                    throw new IOException("body too large");
                }
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    // ---- shared helpers over the data file ----

    private static final double SC_PER_DEGREE = (1L << 31) / 180.0;

    static int toSc(double degrees) {
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, Math.round(degrees * SC_PER_DEGREE)));
    }

    static double toDeg(int semicircles) {
        return semicircles / SC_PER_DEGREE;
    }

    /** Great-circle distance in meters. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double distance(JSONObject item, double lat, double lon) {
        return distance(item.optDouble("lat"), item.optDouble("lon"), lat, lon);
    }

    static JSONArray array(JSONObject data, String name) {
        JSONArray a = data.optJSONArray(name);
        return a != null ? a : new JSONArray();
    }
}
