package com.garmin.android.obn.client.widget;

import android.database.DataSetObserver;

/**
 * Model of a value that can be stepped forwards and backwards.
 * Implementors can use any Class as a "current value"
 * so long as they provide a way to {@linkplain #formatValue(Object) format it}.
 */
public interface PivotModel {

    /**
     * Return the next value or <code>null</code> if already at end.
     */
    Object getNextValue();

    /**
     * Return the previous value or <code>null</code> if already at the start.
     */
    Object getPreviousValue();
    
    /**
     * Return the current value
     */
    Object getValue();

    /**
     * Return a <code>String</code> representing the value passed.
     */
    String formatValue(Object value);

    /**
     * Set the current value for this model.
     */
    void setValue(Object value);
    
    /**
     * Register an observer for notifications
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * Unregister a previously registered observer
     */
    void unregisterDataSetObserver(DataSetObserver observer);

}
