package com.garmin.android.obn.client.widget;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * Base of {@link PivotModel} implementations: keeps the observers and tells them when the value
 * changes.
 */
public abstract class AbsPivotModel implements PivotModel {

    private final DataSetObservable mObservable = new DataSetObservable();

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        mObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        mObservable.unregisterObserver(observer);
    }

    /**
     * Tells every registered observer that the value changed.
     */
    protected void notifyDataSetChanged() {
        mObservable.notifyChanged();
    }
}
