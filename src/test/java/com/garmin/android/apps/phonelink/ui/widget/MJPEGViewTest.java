/*
 * Feeds an MJPEGView a one-frame multipart stream built in memory and checks where it draws the
 * decoded frame. The stream is a boundary line, then headers that give the JPEG's Content-Length,
 * then the JPEG bytes, read through MJPEGInputStream. The frame is not ready the moment setSource
 * returns, so the test repeatedly calls draw with a recording Canvas until a frame has been drawn.
 */
package com.garmin.android.apps.phonelink.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;

import com.garmin.android.apps.phonelink.util.MJPEGInputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The camera page's view shows the frames of its MJPEG stream. */
@RunWith(RobolectricTestRunner.class)
public class MJPEGViewTest {

    @Test
    public void drawsTheStreamsFrameScaledToFit() throws Exception {
        // The online-server stand-in's camera frame, 160 x 120.
        byte[] jpeg = Files.readAllBytes(Paths.get("stubs/data/camera.jpg"));
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(("--frame\r\nContent-Type: image/jpeg\r\nContent-Length: " + jpeg.length + "\r\n\r\n")
                .getBytes(StandardCharsets.US_ASCII));
        stream.write(jpeg);
        MJPEGView view = new MJPEGView(RuntimeEnvironment.getApplication());
        // Lays the view out at 400 x 400 before the source is set, so best-fit scaling has an area
        // to fit into.
        view.layout(0, 0, 400, 400);
        view.setDisplayMode(MJPEGView.SIZE_BEST_FIT);

        view.setSource(new MJPEGInputStream(new ByteArrayInputStream(stream.toByteArray())));

        final List<Rect> drawn = new ArrayList<Rect>();
        // Records only the destination rectangle of each bitmap draw and draws nothing.
        Canvas screen = new Canvas() {
            @Override
            public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
                drawn.add(dst);
            }
        };
        // Polls every 20 ms for up to 5 seconds, idling the main looper each round so queued work
        // runs before the next draw.
        for (long end = System.currentTimeMillis() + 5000; drawn.isEmpty(); Thread.sleep(20)) {
            assertTrue("a frame is drawn", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            view.draw(screen);
        }
        // Best fit of 160 x 120 into 400 x 400 scales by min(400/160, 400/120) = 2.5 to 400 x 300,
        // centred with (400 - 300) / 2 = 50 above and below.
        assertEquals(new Rect(0, 50, 400, 350), drawn.get(0));
    }
}
