package com.garmin.android.apps.phonelink.bussiness.content;

import android.content.Context;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * The live-content cache of the app: one {@link SPLDataSource} per content type (1: weather
 * conditions, 2: weather alerts), and the screens that want to hear when content of a type
 * changes or fails.
 */
public class LiveContentManager implements SPLDataSourceListener {

    /**
     * Told of new content or of a failed fetch, by content type.
     */
    public interface LiveContentManagerUpdateListener {
        void onContentUpdate(int contentType);

        void onContentError(int contentType, Throwable error);
    }

    private final SparseArray<SPLDataSource> mSources = new SparseArray<SPLDataSource>();

    /**
     * Listener to the content types it follows; null follows every type.
     */
    private final Map<LiveContentManagerUpdateListener, int[]> mListeners =
            new LinkedHashMap<LiveContentManagerUpdateListener, int[]>();

    public LiveContentManager(Context context) {
        WeatherConditionsDataSource weather = new WeatherConditionsDataSource(context);
        weather.setListener(this);
        mSources.put(weather.getDataType(), weather);
        WeatherAlertsDataSource alerts = new WeatherAlertsDataSource(context);
        alerts.setListener(this);
        mSources.put(alerts.getDataType(), alerts);
    }

    /**
     * @param contentTypes the types to hear about; null for all.
     */
    public void addListener(LiveContentManagerUpdateListener listener, int[] contentTypes) {
        synchronized (mListeners) {
            mListeners.put(listener, contentTypes);
        }
    }

    public void removeListener(LiveContentManagerUpdateListener listener) {
        synchronized (mListeners) {
            mListeners.remove(listener);
        }
    }

    /**
     * @return the cached content of the type, empty when there is none or no source for it.
     */
    public List<?> getDataList(int contentType) {
        List<Object> list = new ArrayList<Object>();
        SPLDataSource source = mSources.get(contentType);
        if (source != null) {
            source.getCachedList(list);
        }
        return list;
    }

    /**
     * @return the cached content of the type for the box (semicircles); when there is none, a
     * fetch is started and listeners hear of its outcome.
     */
    public List<?> getDataList(int contentType, int north, int west, int south, int east) {
        List<Object> list = new ArrayList<Object>();
        SPLDataSource source = mSources.get(contentType);
        if (source != null) {
            source.getDataList(list, north, west, south, east);
        }
        return list;
    }

    public void invalidate(int contentType) {
        SPLDataSource source = mSources.get(contentType);
        if (source != null) {
            source.invalidate();
        }
    }

    @Override
    public void newDataAvailable(SPLDataSource source) {
        int type = source.getDataType();
        for (LiveContentManagerUpdateListener listener : listenersFor(type)) {
            listener.onContentUpdate(type);
        }
    }

    @Override
    public void onDataException(SPLDataSource source, ExecutionException e) {
        int type = source.getDataType();
        for (LiveContentManagerUpdateListener listener : listenersFor(type)) {
            listener.onContentError(type, e);
        }
    }

    /**
     * A copy, so a listener may remove itself while being told.
     */
    private List<LiveContentManagerUpdateListener> listenersFor(int contentType) {
        List<LiveContentManagerUpdateListener> result = new ArrayList<LiveContentManagerUpdateListener>();
        synchronized (mListeners) {
            for (Map.Entry<LiveContentManagerUpdateListener, int[]> entry : mListeners.entrySet()) {
                int[] types = entry.getValue();
                if (types == null) {
                    result.add(entry.getKey());
                    continue;
                }
                for (int type : types) {
                    if (type == contentType) {
                        result.add(entry.getKey());
                        break;
                    }
                }
            }
        }
        return result;
    }
}
