/*
 * Turns the time between two dates into a short relative label: minutes or hours ago, yesterday, a
 * weekday name or a short date. formatInterval sorts the absolute difference into a bucket and
 * passes both dates to one Span constant. That constant's handler builds the text or, if it has
 * none, returns its string resource. The resource ids are stored on the enum constants, which are
 * shared across the process, and are set by the private constructor. getInstance must therefore
 * run before any Span is formatted; until then, spans without a handler return their constant
 * name.
 */
package com.garmin.android.apps.phonelink.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.format.DateUtils;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelinkapac.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IntervalFormatter {
	public enum Span {
		LtSingleMinute(null),
		SingleMinute(null),
		PluralMinutes(new Handler() {
			@Override
			public String format( Date from, Date to ) {
				final long toTime = to.getTime();
				final long fromTime = from.getTime();
				// Counts whole minutes, rounded down (150 seconds gives 2), and fills the count
				// into the localized name, which is used as a format string.
				long timeDiff = Math.abs(toTime - fromTime) / DateUtils.MINUTE_IN_MILLIS;
				return String.format( PluralMinutes.getLocalizedName(), timeDiff );
			}
		}),
		SingleHour(null),
		PluralHours(new Handler() {
			@Override
			public String format( Date from, Date to ) {
				final long timeDiff = Math.abs(to.getTime() - from.getTime()) / DateUtils.HOUR_IN_MILLIS;
				return String.format( PluralHours.getLocalizedName(), timeDiff );
			}
		}),
		Yesterday(null),
		DayName(new Handler() {
			@SuppressLint("SimpleDateFormat")
			@Override
			public String format( Date from, Date to ) {
				// Gives the day-of-week name of the from date, not the to date, in the default
				// locale.
				final SimpleDateFormat dateFormat = new SimpleDateFormat( "EEEE" );
				return dateFormat.format( from );
			}
		}),
		FormattedDate(new Handler() {
			@Override
			public String format( Date from, Date to ) {
				final DateFormat dateFormat = DateFormat.getDateInstance( DateFormat.SHORT );
				return dateFormat.format( from );
			}
		});

		private final Handler mHandler;
		/**
		 * Not final because it is set after the constant is built, through setNameId; 0 means no
		 * resource has been assigned yet.
		 */
		private int mNameId;

		Span( Handler handler ) {
			mHandler = handler;
		}

		String getLocalizedName() {
			return PhoneLinkApp.getInstance().getString( mNameId );
		}

		void setNameId( int nameId ) {
			mNameId = nameId;
		}

		/**
		 * Tries the handler first, then the resource text, and finally the constant's own name.
		 */
		public String handle( Date from, Date to ) {
			if ( mHandler != null ) {
				return mHandler.format( from, to );
			} else if ( mNameId != 0 ) {
				return PhoneLinkApp.getInstance().getString( mNameId );
			} else {
				return name();
			}
		}
	}

	private interface Handler {
		String format( Date from, Date to );
	}

	private static IntervalFormatter sInstance = null;

	/**
	 * Creates the single instance on the first call; the context is not stored.
	 */
	public static IntervalFormatter getInstance( Context context ) {
		if ( sInstance == null ) {
			sInstance = new IntervalFormatter( context );
		}

		return sInstance;
	}

	private IntervalFormatter( Context context ) {
		nameSpan( Span.LtSingleMinute, R.string.interval_lt_1min_ago )
				.nameSpan( Span.SingleMinute, R.string.interval_1min_ago )
				.nameSpan( Span.PluralMinutes, R.string.interval_minutes_ago )
				.nameSpan( Span.SingleHour, R.string.interval_1hr_ago )
				.nameSpan( Span.PluralHours, R.string.interval_hours_ago )
				.nameSpan( Span.Yesterday, R.string.interval_yesterday )
				.nameSpan( Span.DayName, R.string.interval_day_name )
				.nameSpan( Span.FormattedDate, R.string.interval_formatted_date );
	}

	/**
	 * Sets the id on the enum constant itself, so it changes the text for every caller. Returns
	 * this so calls can be chained.
	 */
	public IntervalFormatter nameSpan( Span span, int nameId ) {
		span.setNameId( nameId );

		return this;
	}

	public String formatInterval( Date from, Date to ) {
		final long toTime = to.getTime();
		final long fromTime = from.getTime();

		final long timeDiff = Math.abs( toTime - fromTime );
		// Example: 90 minutes 30 seconds gives minutes 90, hours 1 and days 0, which selects
		// SingleHour.
		final long minutes = timeDiff / 1000 / 60;
		final long hours = minutes / 60;
		final long days = hours / 24;

		// The smallest unit is tested first. Once minutes reaches 60, hours is at least 1, so
		// every difference lands in exactly one bucket. Days count whole 24-hour periods, so 36
		// hours yields Yesterday whatever the calendar dates are.
		if ( timeDiff < DateUtils.MINUTE_IN_MILLIS ) {

			// 0 to < 1 minute
			return Span.LtSingleMinute.handle( from, to );
		} else if ( minutes == 1 ) {

			// 1 minute
			return Span.SingleMinute.handle( from, to );

		} else if ( ( minutes > 1 ) && ( minutes < 60 ) ) {

			// 2 minutes to 59 minutes
			return Span.PluralMinutes.handle( from, to );

		} else if ( hours == 1 ) {

			// 1 hour
			return Span.SingleHour.handle( from, to );

		} else if ( ( hours > 1 ) && ( hours < 24 ) ) {

			// 2 hours to 23 hours
			return Span.PluralHours.handle( from, to );

		} else if ( days == 1 ) {

			// 1 day
			return Span.Yesterday.handle( from, to );

		} else if ( ( days > 1 ) && ( days < 7 ) ) {

			// 2 days to 6 days
			return Span.DayName.handle( from, to );

		} else {

			// >= 7 days
			return Span.FormattedDate.handle( from, to );
		}
	}
}
