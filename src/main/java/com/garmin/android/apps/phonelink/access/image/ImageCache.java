package com.garmin.android.apps.phonelink.access.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * App-wide memory cache of images by URL, such as the icons and screenshots of premium services.
 * An image is downloaded once; requests for a URL that is still downloading wait for that
 * download. Call {@link #getImage} on the main thread; the callback runs there too.
 */
public class ImageCache {

    private static final String TAG = ImageCache.class.getSimpleName();
    private static final int TIMEOUT = 15000;

    /**
     * Told how a request ends. The cookie is the object given to getImage.
     */
    public interface Callback {
        void onStart(Object cookie);

        /**
         * @param fetched true if the image was just downloaded, false if it came from the cache
         */
        void onFinish(Bitmap bitmap, Object cookie, boolean fetched);

        void onFailure(Object cookie);
    }

    private static ImageCache sInstance;

    /** An eighth of the heap, in kilobytes. */
    private final LruCache<String, Bitmap> mCache = new LruCache<String, Bitmap>(
            (int) (Runtime.getRuntime().maxMemory() / 1024 / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            final int kilobytes = value.getByteCount() / 1024;
            return (kilobytes == 0) ? 1 : kilobytes;
        }
    };
    /** Requests waiting for a download, by URL. */
    private final HashMap<String, List<Object[]>> mWaiting = new HashMap<String, List<Object[]>>();
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(2);
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static synchronized ImageCache getInstance() {
        if (sInstance == null) {
            sInstance = new ImageCache();
        }
        return sInstance;
    }

    private ImageCache() {
    }

    public void getImage(final String url, Callback callback, Object cookie) {
        callback.onStart(cookie);
        final Bitmap cached = mCache.get(url);
        if (cached != null) {
            callback.onFinish(cached, cookie, false);
            return;
        }
        List<Object[]> waiting = mWaiting.get(url);
        if (waiting != null) {
            waiting.add(new Object[] {callback, cookie});
            return;
        }
        waiting = new ArrayList<Object[]>();
        waiting.add(new Object[] {callback, cookie});
        mWaiting.put(url, waiting);
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download(url);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null) {
                            mCache.put(url, bitmap);
                        }
                        for (Object[] request : mWaiting.remove(url)) {
                            final Callback callback = (Callback) request[0];
                            if (bitmap != null) {
                                callback.onFinish(bitmap, request[1], true);
                            } else {
                                callback.onFailure(request[1]);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * @return the image at url, or null if it cannot be had
     */
    private static Bitmap download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.w(TAG, "HTTP " + connection.getResponseCode() + " for " + url);
                return null;
            }
            final InputStream in = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            Log.w(TAG, "could not load " + url + ": " + e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
