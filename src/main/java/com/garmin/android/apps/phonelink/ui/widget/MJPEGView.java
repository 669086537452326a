package com.garmin.android.apps.phonelink.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.garmin.android.apps.phonelink.util.MJPEGInputStream;

import java.io.IOException;

/**
 * Plays an MJPEG stream: a background thread reads frame after frame from the source, and the view
 * draws the latest one in the display mode set, until the stream ends or playback is stopped.
 */
public class MJPEGView extends View {

    private static final String TAG = MJPEGView.class.getSimpleName();

    /** Frames are drawn at their own size, centred. */
    public static final int SIZE_STANDARD = 1;
    /** Frames are scaled to fit the view, keeping their aspect ratio, and centred. */
    public static final int SIZE_BEST_FIT = 4;
    /** Frames are stretched over the whole view. */
    public static final int SIZE_FULLSCREEN = 8;

    private volatile int mDisplayMode = SIZE_STANDARD;
    private MJPEGInputStream mSource;
    private PlaybackThread mThread;
    private volatile Bitmap mFrame;

    public MJPEGView(Context context) {
        super(context);
    }

    public MJPEGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts playing source, after stopping what played before. A null source only stops.
     */
    public void setSource(MJPEGInputStream source) {
        stopPlayback();
        mSource = source;
        if (source != null) {
            mThread = new PlaybackThread(source);
            mThread.start();
        }
    }

    /**
     * @param mode SIZE_STANDARD, SIZE_BEST_FIT or SIZE_FULLSCREEN
     */
    public void setDisplayMode(int mode) {
        mDisplayMode = mode;
    }

    /**
     * Stops playing and closes the source, which also ends a read that is waiting for data.
     */
    public void stopPlayback() {
        if (mThread != null) {
            mThread.mRunning = false;
            mThread = null;
        }
        if (mSource != null) {
            try {
                mSource.close();
            } catch (IOException e) {
                Log.w(TAG, "closing the stream: " + e);
            }
            mSource = null;
        }
    }

    private Rect destination(int frameWidth, int frameHeight, int viewWidth, int viewHeight) {
        switch (mDisplayMode) {
            case SIZE_FULLSCREEN:
                return new Rect(0, 0, viewWidth, viewHeight);
            case SIZE_BEST_FIT:
                final float scale = Math.min((float) viewWidth / frameWidth, (float) viewHeight / frameHeight);
                frameWidth = Math.round(frameWidth * scale);
                frameHeight = Math.round(frameHeight * scale);
                break;
            default:
                break;
        }
        final int left = (viewWidth - frameWidth) / 2;
        final int top = (viewHeight - frameHeight) / 2;
        return new Rect(left, top, left + frameWidth, top + frameHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final Bitmap frame = mFrame;
        if (frame != null) {
            canvas.drawColor(Color.BLACK);
            canvas.drawBitmap(frame, null, destination(frame.getWidth(), frame.getHeight(), getWidth(), getHeight()), null);
        }
    }

    private class PlaybackThread extends Thread {

        private final MJPEGInputStream mStream;
        volatile boolean mRunning = true;

        PlaybackThread(MJPEGInputStream stream) {
            super("MJPEGView");
            mStream = stream;
        }

        @Override
        public void run() {
            try {
                while (mRunning) {
                    final byte[] frame = mStream.readFrame();
                    if (frame == null) {
                        break;
                    }
                    final Bitmap bitmap = BitmapFactory.decodeByteArray(frame, 0, frame.length);
                    if (bitmap != null && mRunning) {
                        mFrame = bitmap;
                        postInvalidate();
                    }
                }
            } catch (IOException e) {
                // Also the way a stopped playback ends: its stream was closed under the read.
                if (mRunning) {
                    Log.w(TAG, "stream failed: " + e);
                }
            }
        }
    }
}
