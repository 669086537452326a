/*
 * Serves a generated 8 by 6 PNG from a JDK HttpServer on the loopback address, then loads it
 * through ImageFetcher with a TrafficCameraImageCache attached. The server's handler counts every
 * request. The test loads the same URL into two ImageViews. The first load must reach the server
 * once. The second must show the very same Drawable straight away, with the request count still at
 * one, which shows that the image came from the memory cache.
 */
package com.garmin.android.apps.phonelink.access.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Camera thumbnails loaded into the Photo Live grid. */
@RunWith(RobolectricTestRunner.class)
public class ImageFetcherTest {

    /**
     * Created and started before each test and stopped after it, so every test gets a fresh server
     * on a new port.
     */
    private HttpServer mServer;
    /**
     * Atomic because the server's own thread increments it while the test thread reads it.
     */
    private final AtomicInteger mRequests = new AtomicInteger();

    @Before
    public void startServer() throws Exception {
        // The width of 8 is asserted later on the decoded bitmap; the height of 6 is not checked.
        BufferedImage image = new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        final byte[] body = png.toByteArray();
        // Port 0 lets the system pick a free port, which is read back when the URL is built; a
        // backlog of 0 leaves the queue length to the system default.
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        // The counter goes up before the reply, so a request counts even if writing the body
        // fails.
        mServer.createContext("/cam.png", exchange -> {
            mRequests.incrementAndGet();
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            // The exact body length is sent as the content length, and try-with-resources closes
            // the stream, which ends the exchange.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        mServer.start();
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once without waiting for open exchanges.
        mServer.stop(0);
    }

    /**
     * Polls up to 200 times, 25 ms apart, for about 5 seconds in all. Each round idles the main
     * looper so results posted from worker threads reach the view. It returns whatever drawable is
     * there even after a timeout, so a missing image shows up as a failed assertion rather than a
     * hang.
     */
    private static Drawable awaitImage(ImageView view) throws InterruptedException {
        for (int i = 0; i < 200 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view.getDrawable();
    }

    @Test
    public void loadsAUrlIntoAViewAndServesItAgainFromTheCache() throws Exception {
        // setup() takes the activity through create, start and resume, so its support fragment
        // manager can hold the cache fragment.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TrafficCameraImageCache.ImageCacheParams params =
                new TrafficCameraImageCache.ImageCacheParams(activity, "thumbs");
        // The memory cache gets a quarter of the available memory.
        params.setMemCacheSizePercent(0.25f);
        ImageFetcher fetcher = new ImageFetcher(activity, 100);
        fetcher.setImageFadeIn(false);
        // Attaches the cache through the activity's fragment manager; both loads below go through
        // this one fetcher and cache.
        fetcher.addImageCache(activity.getSupportFragmentManager(), params);
        String url = "http://127.0.0.1:" + mServer.getAddress().getPort() + "/cam.png";

        ImageView first = new ImageView(activity);
        fetcher.loadImage(url, first);
        Drawable loaded = awaitImage(first);

        assertTrue(loaded instanceof BitmapDrawable);
        assertEquals(8, ((BitmapDrawable) loaded).getBitmap().getWidth());
        // The first load must have reached the server exactly once.
        assertEquals(1, mRequests.get());

        ImageView second = new ImageView(activity);
        // There is no awaitImage here, because a hit in the memory cache is expected to set the
        // drawable during the call itself.
        fetcher.loadImage(url, second);

        assertNotNull(second.getDrawable());
        // assertSame requires the identical Drawable instance, not an equal copy, and the
        // unchanged count of 1 rules out a second download.
        assertSame(loaded, second.getDrawable());
        assertEquals(1, mRequests.get());
        fetcher.closeCache();
    }
}
