package com.garmin.android.obn.client.garminonline.tunick;

import java.util.ArrayList;
import java.util.List;

/**
 * The records read from one tunick stream, in stream order.
 */
public class Tunick {

    private final List<TunickRecord> mRecords = new ArrayList<TunickRecord>();

    void addRecord(TunickRecord record) {
        mRecords.add(record);
    }

    public List<TunickRecord> getRecords() {
        return mRecords;
    }
}
