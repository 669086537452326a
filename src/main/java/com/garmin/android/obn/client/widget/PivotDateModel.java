package com.garmin.android.obn.client.widget;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * {@link PivotModel PivotModel} implementation for dealing
 * with {@link Date Date} types.
 */
public class PivotDateModel extends AbsPivotModel {

    private final Date mMin;
    private final Date mMax;
    private final Format mFormat;
    /**
     * One calendar serves trim and both stepping methods. Each call sets its time before reading
     * it, so no state carries from one call to the next.
     */
    private final Calendar mCalendar = Calendar.getInstance();
    
    private Date mValue;

    /**
     * Create a new {@link PivotDateModel} with specified start, current,
     * and end values.  A {@link SimpleDateFormat SimpleDateFormat} with the
     * pattern "MMM dd yyyy" will be used in {@linkplain #formatValue(Object)}.
     * @param value the current value
     * @param start pass <code>null</code> to remove the minimum value.
     * @param end pass <code>null</code> to remove the maximum value.
     * @throws IllegalArgumentException if value is <code>null</code> or
     *         <code>value < start</code> or <code>value > end</code>
     */
    public PivotDateModel(Date value, Date start, Date end) {
        this(value, start, end, new SimpleDateFormat("MMM dd yyyy"));
    }

    /**
     * Create a new {@link PivotDateModel} with specified start, current,
     * and end values and using the specified formater in {@linkplain #formatValue(Object)}.
     * @param value the current value
     * @param start pass <code>null</code> to remove the minimum value.
     * @param end pass <code>null</code> to remove the maximum value.
     * @param format for {@linkplain #formatValue(Object)}
     * @throws IllegalArgumentException if value is <code>null</code> or
     *         <code>value < start</code> or <code>value > end</code>
     */
    public PivotDateModel(Date value, Date start, Date end, Format format) {        
        // Bounds and value are all moved to noon before they are compared, so the checks work by
        // day only. For example, a start of 23:59 and a value of 08:00 on the same day both become
        // 12:00, and the value passes.
        Date min = trim(start);
        Date max = trim(end);
        Date d = trim(value);        
        
        if (d == null) {
            throw new IllegalArgumentException("value is null");
        }
        
        // A null bound leaves that side open, and both bounds are inclusive.
        if ((min != null && min.compareTo(d) > 0) ||
            (max != null && max.compareTo(d) < 0)) {
            throw new IllegalArgumentException("(start <= value <= end) is false");
        }

        mFormat = format;
        mValue = d;
        mMin = min;
        mMax = max;
    }

    /**
     * Return <code>Date</code> that is one higher than current value
     * (the next day) or <code>null</code> if already at end.
     */
    public Object getNextValue() {
        // This only computes the step. The model does not move until the caller passes the result
        // to setValue.
        mCalendar.setTime(mValue);
        mCalendar.add(Calendar.DAY_OF_MONTH, 1);
        Date d = mCalendar.getTime();
        // Because every stored date sits at noon, landing exactly on mMax is still allowed.
        return (mMax == null || mMax.compareTo(d) >= 0) ? d : null;
    }

    /**
     * Return <code>Date</code> that is one lower than current value
     * (the previous day) or <code>null</code> if already at the start.
     */
    public Object getPreviousValue() {
        mCalendar.setTime(mValue);
        mCalendar.add(Calendar.DAY_OF_MONTH, -1);
        Date d = mCalendar.getTime();
        return (mMin == null || mMin.compareTo(d) <= 0) ? d : null;
    }

    /**
     * Return the current value
     */
    public Object getValue() {
        // A fresh copy is returned so callers cannot change mValue through the returned object.
        return new Date(mValue.getTime());
    }

    /**
     * Return a <code>String</code> representation of the value passed,
     * using the specified format, or {@link Object#toString()} if no
     * format was given.
     */
    public String formatValue(Object value) {
        // With no format, a null value throws NullPointerException.
        return (mFormat != null) ? mFormat.format(value) : value.toString();
    }

    /**
     * Set the current value (set to noon of its day).
     * @throws IllegalArgumentException if value is not a <code>Date</code>
     */
    public void setValue(Object value) {
        if (value == null || !(value instanceof Date)) {
            throw new IllegalArgumentException("invalid date: " + value);
        }
        Date d = trim((Date) value);
        // Two times on the same day trim to equal dates. For example, 09:00 and 18:00 on one day
        // cause no change and no notification.
        if (!d.equals(mValue)) {
            mValue = d;
            notifyDataSetChanged();
        }
    }

    /**
     * Return the minumum allowable value
     */
    public Date getMinValue() {
        return mMin;
    }

    /**
     * Return the maximum allowable value
     */
    public Date getMaxValue() {
        return mMax;
    }
    
    /**
     * A null value is returned as null. Otherwise the result is a new Date taken from mCalendar.
     */
    private Date trim(Date value) {
        if (value != null) {
            mCalendar.setTime(value);
            trim(mCalendar);
            value = mCalendar.getTime();
        }
        
        return value;
    }

    private Calendar trim(Calendar calendar) {
        if (calendar != null) {
            // Every date becomes 12:00:00.000 in the calendar's time zone, so dates on the same
            // day compare equal.
            calendar.set(Calendar.HOUR_OF_DAY, 12);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
        }
        
        return calendar;
    }

}
