package com.garmin.android.apps.phonelink.access.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images from URLs into ImageViews off the main thread, scaled down to about the size given,
 * through the memory and disk cache added with {@link #addImageCache}. A view shows the loading
 * image while its image comes, and the error image if it cannot be had. When a view is given
 * another URL before its image came, the earlier image is not shown. Call the methods on the main
 * thread.
 */
public class ImageFetcher {

    private static final String TAG = ImageFetcher.class.getSimpleName();
    private static final int FADE_IN_TIME = 200;
    private static final int TIMEOUT = 15000;

    private final Resources mResources;
    private final int mImageSize;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(2);
    /** The load each view waits for. */
    private final Map<ImageView, LoadTask> mPending = new WeakHashMap<ImageView, LoadTask>();
    private final Object mPauseLock = new Object();

    private TrafficCameraImageCache mImageCache;
    private Bitmap mLoadingBitmap;
    private int mErrorImageRes;
    private boolean mFadeInBitmap = true;
    private volatile boolean mExitTasksEarly;
    private volatile boolean mClosed;
    private boolean mPauseWork;

    /**
     * @param imageSize images larger than this on both sides are decoded at a smaller size
     */
    public ImageFetcher(Context context, int imageSize) {
        mResources = context.getResources();
        mImageSize = imageSize;
    }

    public void addImageCache(FragmentManager fragmentManager, TrafficCameraImageCache.ImageCacheParams params) {
        mImageCache = TrafficCameraImageCache.getInstance(fragmentManager, params);
    }

    public void setLoadingImage(int resId) {
        mLoadingBitmap = BitmapFactory.decodeResource(mResources, resId);
    }

    public void setErrorImage(int resId) {
        mErrorImageRes = resId;
    }

    public void setImageFadeIn(boolean fadeIn) {
        mFadeInBitmap = fadeIn;
    }

    /**
     * While true, loads end without showing their image (the screen is going away).
     */
    public void setExitTasksEarly(boolean exitTasksEarly) {
        mExitTasksEarly = exitTasksEarly;
        setPauseWork(false);
    }

    /**
     * While true, loads wait before they start downloading, e.g. while a list is flung.
     */
    public void setPauseWork(boolean pauseWork) {
        synchronized (mPauseLock) {
            mPauseWork = pauseWork;
            if (!pauseWork) {
                mPauseLock.notifyAll();
            }
        }
    }

    /**
     * Shrinks the disk cache to its size, in the background.
     */
    public void flushCache() {
        final TrafficCameraImageCache cache = mImageCache;
        if (cache != null && !mClosed) {
            mExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    cache.trimDiskCache();
                }
            });
        }
    }

    /**
     * Ends this fetcher: loads not yet started are dropped and the disk cache is shrunk to its
     * size.
     */
    public void closeCache() {
        flushCache();
        mClosed = true;
        setPauseWork(false);
        mExecutor.shutdown();
    }

    public void loadImage(String url, ImageView imageView) {
        if (url == null || mClosed) {
            return;
        }
        final BitmapDrawable cached = (mImageCache == null) ? null : mImageCache.getBitmapFromMemCache(url);
        if (cached != null) {
            mPending.remove(imageView);
            imageView.setImageDrawable(cached);
            return;
        }
        final LoadTask pending = mPending.get(imageView);
        if (pending != null && pending.mUrl.equals(url)) {
            return;
        }
        final LoadTask task = new LoadTask(url, imageView);
        mPending.put(imageView, task);
        imageView.setImageDrawable((mLoadingBitmap == null) ? null : new BitmapDrawable(mResources, mLoadingBitmap));
        mExecutor.execute(task);
    }

    /**
     * Runs on a worker thread: the image from the disk cache, else from the network (and then put
     * into the disk cache), decoded at about mImageSize.
     */
    private Bitmap fetch(String url) throws IOException {
        final File file = (mImageCache == null) ? null : mImageCache.getDiskCacheFile(url);
        byte[] data = null;
        if (file != null && file.exists()) {
            data = readAll(new FileInputStream(file));
        }
        if (data == null || data.length == 0) {
            data = download(url);
            if (file != null) {
                // Written aside and then renamed, so a failed write leaves no partial image.
                final File part = File.createTempFile(file.getName(), ".part", file.getParentFile());
                OutputStream out = new FileOutputStream(part);
                try {
                    out.write(data);
                } finally {
                    out.close();
                }
                if (!part.renameTo(file)) {
                    part.delete();
                }
            }
        }
        return decode(data);
    }

    private static byte[] download(String url) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT);
        connection.setReadTimeout(TIMEOUT);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            return readAll(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private Bitmap decode(byte[] data) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        // Halves the size while both sides stay at least mImageSize.
        int sampleSize = 1;
        if (mImageSize > 0) {
            while (options.outWidth / (sampleSize * 2) >= mImageSize
                    && options.outHeight / (sampleSize * 2) >= mImageSize) {
                sampleSize *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    private void show(ImageView imageView, Drawable drawable) {
        if (mFadeInBitmap) {
            final TransitionDrawable transition = new TransitionDrawable(new Drawable[] {
                    new ColorDrawable(0), drawable });
            imageView.setImageDrawable(transition);
            transition.startTransition(FADE_IN_TIME);
        } else {
            imageView.setImageDrawable(drawable);
        }
    }

    private class LoadTask implements Runnable {
        final String mUrl;
        /** Weak, as mPending holds this task with the view as weak key. */
        private final WeakReference<ImageView> mImageView;

        LoadTask(String url, ImageView imageView) {
            mUrl = url;
            mImageView = new WeakReference<ImageView>(imageView);
        }

        @Override
        public void run() {
            synchronized (mPauseLock) {
                while (mPauseWork && !mExitTasksEarly && !mClosed) {
                    try {
                        mPauseLock.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
            BitmapDrawable drawable = null;
            if (!mExitTasksEarly && !mClosed) {
                try {
                    final Bitmap bitmap = fetch(mUrl);
                    if (bitmap != null) {
                        drawable = new BitmapDrawable(mResources, bitmap);
                        if (mImageCache != null) {
                            mImageCache.addBitmapToMemCache(mUrl, drawable);
                        }
                    }
                } catch (IOException e) {
                    Log.w(TAG, "could not load " + mUrl + ": " + e);
                }
            }
            final BitmapDrawable result = drawable;
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    final ImageView imageView = mImageView.get();
                    // A view given another URL meanwhile keeps waiting for that one.
                    if (imageView == null || mPending.get(imageView) != LoadTask.this) {
                        return;
                    }
                    // Done either way, so a later loadImage of the same URL starts anew.
                    mPending.remove(imageView);
                    if (mExitTasksEarly || mClosed) {
                        return;
                    }
                    if (result != null) {
                        show(imageView, result);
                    } else if (mErrorImageRes != 0) {
                        imageView.setImageResource(mErrorImageRes);
                    }
                }
            });
        }
    }
}
