package com.garmin.android.apps.phonelink.access.image;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.LruCache;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Two-level cache of downloaded images for {@link ImageFetcher}: decoded images in memory, the
 * downloaded files in a directory of the app's cache. One instance per directory and activity is
 * kept in a retained fragment, so the memory cache survives a configuration change.
 */
public class TrafficCameraImageCache {

    /**
     * Where and how much to cache.
     */
    public static class ImageCacheParams {
        private final File mDiskCacheDir;
        /** In kilobytes. */
        private int mMemCacheSize = 5 * 1024;
        /** In bytes. */
        private long mDiskCacheSize = 10 * 1024 * 1024;

        /**
         * @param diskCacheDirectoryName directory under the app's cache directory
         */
        public ImageCacheParams(Context context, String diskCacheDirectoryName) {
            mDiskCacheDir = new File(context.getCacheDir(), diskCacheDirectoryName);
        }

        /**
         * Sizes the memory cache as a share of the app's maximum heap.
         *
         * @param percent between 0.01 and 0.8
         */
        public void setMemCacheSizePercent(float percent) {
            if (percent < 0.01f || percent > 0.8f) {
                throw new IllegalArgumentException("setMemCacheSizePercent - percent must be between 0.01 and 0.8");
            }
            mMemCacheSize = Math.round(percent * Runtime.getRuntime().maxMemory() / 1024);
        }
    }

    private final LruCache<String, BitmapDrawable> mMemoryCache;
    private final File mDiskCacheDir;
    private final long mDiskCacheSize;

    private TrafficCameraImageCache(ImageCacheParams params) {
        mMemoryCache = new LruCache<String, BitmapDrawable>(params.mMemCacheSize) {
            @Override
            protected int sizeOf(String key, BitmapDrawable value) {
                final int kilobytes = value.getBitmap().getByteCount() / 1024;
                return (kilobytes == 0) ? 1 : kilobytes;
            }
        };
        mDiskCacheDir = params.mDiskCacheDir;
        mDiskCacheSize = params.mDiskCacheSize;
    }

    /**
     * @return the cache kept for the params' directory in this fragment manager, made on first use
     */
    static TrafficCameraImageCache getInstance(FragmentManager fragmentManager, ImageCacheParams params) {
        final String tag = TrafficCameraImageCache.class.getName() + ":" + params.mDiskCacheDir.getName();
        RetainFragment fragment = (RetainFragment) fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = new RetainFragment();
            fragmentManager.beginTransaction().add(fragment, tag).commitAllowingStateLoss();
        }
        if (fragment.mCache == null) {
            fragment.mCache = new TrafficCameraImageCache(params);
        }
        return fragment.mCache;
    }

    BitmapDrawable getBitmapFromMemCache(String url) {
        return mMemoryCache.get(url);
    }

    void addBitmapToMemCache(String url, BitmapDrawable drawable) {
        mMemoryCache.put(url, drawable);
    }

    /**
     * @return the file the image of url is kept in; it exists only once downloaded
     */
    File getDiskCacheFile(String url) {
        mDiskCacheDir.mkdirs();
        return new File(mDiskCacheDir, hashKey(url));
    }

    /**
     * Deletes the least recently written files until the directory fits its size.
     */
    void trimDiskCache() {
        final File[] files = mDiskCacheDir.listFiles();
        if (files == null) {
            return;
        }
        long size = 0;
        for (File file : files) {
            size += file.length();
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        for (int i = 0; i < files.length && size > mDiskCacheSize; i++) {
            size -= files[i].length();
            files[i].delete();
        }
    }

    private static String hashKey(String url) {
        try {
            final byte[] digest = MessageDigest.getInstance("SHA-1").digest(url.getBytes("UTF-8"));
            final StringBuilder key = new StringBuilder();
            for (byte b : digest) {
                key.append(String.format("%02x", b & 0xFF));
            }
            return key.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            return String.valueOf(url.hashCode());
        }
    }

    /**
     * Holds a cache across configuration changes of its activity.
     */
    public static class RetainFragment extends Fragment {
        private TrafficCameraImageCache mCache;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }
    }
}
