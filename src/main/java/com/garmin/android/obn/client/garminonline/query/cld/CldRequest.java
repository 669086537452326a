package com.garmin.android.obn.client.garminonline.query.cld;

import com.garmin.android.obn.client.garminonline.query.ParseException;

import java.util.Map;

/**
 * Builds the request body with one line per record, in the order added, each ended by '\n'.
 */
public class CldRequest {

    private final String mContentType;

    private StringBuilder mStringBuilder;

    CldRequest(String contentType) {
        mContentType = contentType;
        mStringBuilder = new StringBuilder();
    }

    /**
     * Appends record of key/value pairs to the request.
     *
     * @param map The record
     */
    public void addRecord(Map<String, ?> map) throws ParseException {
        addRecord(map, mContentType);
    }

    /**
     * Appends record of key/value pairs to the request in basic format.
     */
    void addBasicRecord(Map<String, ?> map) throws ParseException {
        addRecord(map, CldQuery.CONTENT_TYPE_BASIC);
    }

    /**
     * Appends record of key/value pairs to the request using a specified content type.
     *
     * @param map         The record
     * @param contentType content type to specify for this record
     */
    private void addRecord(Map<String, ?> map, String contentType) throws ParseException {
        // A null map adds an empty line, since formatHashtable returns "" for it.
        mStringBuilder.append(CldProtocolUtil.formatHashtable(map, null, contentType));
        mStringBuilder.append('\n');
    }

    String getContent() {
        return mStringBuilder.toString();
    }
}
