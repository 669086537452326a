package com.garmin.android.apps.phonelink.bussiness.content;

import java.util.concurrent.ExecutionException;

/**
 * Told by an {@link SPLDataSource} when a fetch it started has ended.
 */
public interface SPLDataSourceListener {

    void newDataAvailable(SPLDataSource source);

    /**
     * @param e wraps the failure of the fetch as its cause.
     */
    void onDataException(SPLDataSource source, ExecutionException e);
}
