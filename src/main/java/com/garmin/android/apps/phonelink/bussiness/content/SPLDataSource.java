package com.garmin.android.apps.phonelink.bussiness.content;

import java.util.List;

/**
 * A source of one type of live content, cached for the area it was last fetched for.
 */
public interface SPLDataSource {

    /**
     * @return the content type this source delivers.
     */
    int getDataType();

    /**
     * Adds the cached content, whatever area it covers, to the list.
     */
    void getCachedList(List<?> list);

    /**
     * Adds the cached content for the given box (semicircles) to the list; a miss starts a fetch
     * whose outcome reaches the source's {@link SPLDataSourceListener}.
     */
    void getDataList(List<?> list, int north, int west, int south, int east);

    /**
     * Drops the cached content.
     */
    void invalidate();
}
