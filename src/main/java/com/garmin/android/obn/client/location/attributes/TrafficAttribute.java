/*
 * Keeps a traffic incident's data in a place's attribute Bundle and turns it into icons. parse
 * fills the bundle from a map of string parameters; getBitmap, getDescriptionIcon and
 * getSeverityIcon then pass the stored severity, icon id and European-icon flag to TrafficUtil. No
 * method guards against a null place or bundle, and missing ints read as 0 and missing booleans as
 * false, so the has-checks are the way to tell an absent value from a stored zero or false.
 */
package com.garmin.android.obn.client.location.attributes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.garmin.android.obn.client.R;
import com.garmin.android.obn.client.garminonline.query.cld.CldProtocolUtil;
import com.garmin.android.obn.client.location.Place;
import com.garmin.android.obn.client.mpm.vector.label.TrafficUtil;
import com.garmin.android.obn.client.nav.Position;

import java.util.ArrayList;
import java.util.Map;

public class TrafficAttribute {
	
	/**
	 * parse stores severity modulo 4, so a parsed non-negative value lands in 0 to 3 and can match
	 * LOW, MEDIUM or HIGH but never LASTMILE.
	 */
	public static final int TRAFFIC_SEVERITY_HIGH = 2;
	public static final int TRAFFIC_SEVERITY_MEDIUM = 1;
	public static final int TRAFFIC_SEVERITY_LOW = 0;
	public static final int TRAFFIC_SEVERITY_LASTMILE = 101;
	
	private static final String ICON = "traffic.icon";
	private static final String SEVERITY = "traffic.severity";
	private static final String DESCRIPTION = "traffic.description";
	private static final String AREA_NAME = "traffic.areaname";
	private static final String STREET = "traffic.street";
	private static final String LIST_IDEX = "traffic.listindex";
	private static final String IS_LEFT = "traffic.isleft";
	private static final String LINES = "traffic.lines";
	private static final String SPEED = "traffic.speed";
	private static final String EU_ICON_SET = "trafic.icon.set";
	
	/**
	 * A place counts as traffic once an icon id is stored, which parse does whenever the severity
	 * and icon index both parse.
	 */
	public static boolean hasTraffic(Place traffic) {
		Bundle bundle = traffic.getAttributes();
		return  bundle.containsKey(TrafficAttribute.ICON);
	}

	public static String getDescription(Place traffic) {
		Bundle bundle = traffic.getAttributes();
		return bundle.getString(DESCRIPTION);
	}

	public static void setDescription(Place traffic, String description) {
		Bundle bundle = traffic.getAttributes();
		bundle.putString(DESCRIPTION, description);
	}
	
	public static String getAreaName(Place traffic) {
		Bundle bundle = traffic.getAttributes();
		return bundle.getString(AREA_NAME);
	}
	
	public static void setAreaName(Place traffic, String areaName) {
		Bundle bundle = traffic.getAttributes();
		bundle.putString(AREA_NAME, areaName);
	}
	
	public static String getStreet(Place traffic) {
		Bundle bundle = traffic.getAttributes();
		return bundle.getString(STREET);
	}
	
	public static void setStreet(Place traffic, String street) {
		Bundle bundle = traffic.getAttributes();
		bundle.putString(STREET, street);
	}
	
	public static void setIconId(Place traffic, int iconId) {
		Bundle bundle = traffic.getAttributes();
		bundle.putInt(ICON, iconId);
		
	}
	/**
	 * Reads 0, the same as TRAFFIC_SEVERITY_LOW, when no severity is stored.
	 */
	public static int getSeverity(Place traffic) {
		Bundle bundle = traffic.getAttributes();
		return bundle.getInt(SEVERITY);
	}
	
	public static void setSeverity(Place traffic, int severity) {
		Bundle bundle = traffic.getAttributes();
		bundle.putInt(SEVERITY, severity);	
	}
	
	/**
	 * Reads 0 when no index is stored, so index 0 and "not set" look the same.
	 */
	public static int getListIndex(Place traffic) {
		Bundle bundle = traffic.getAttributes();
		return bundle.getInt(LIST_IDEX);
	}
	
	public static void setListIndex(Place traffic, int listIndex) {
		Bundle bundle = traffic.getAttributes();
		bundle.putInt(LIST_IDEX, listIndex);
	}
	
	public static int getIconId(Place traffic) {
		Bundle bundle = traffic.getAttributes();
		return bundle.getInt(ICON);
	}
	
	/**
	 * Wraps the bitmap with the context's resources so the drawable is scaled for the display's
	 * density.
	 */
	public static Drawable getIcon(Context context, Place traffic) {
		return new BitmapDrawable(context.getResources(), getBitmap(context, traffic));
	}
	
	public static Bitmap getBitmap(Context context, Place traffic) {
		return TrafficUtil.getIcon(context, getSeverity(traffic), getIconId(traffic), isEuropeanIconSet(traffic));
	}
	
	public static int getDescriptionIcon(Place traffic) {
		return TrafficUtil.getDescriptionIcon(getIconId(traffic), isEuropeanIconSet(traffic));
	}
	
	public static int getSeverityIcon(Place traffic) {
		return TrafficUtil.getSeverityIcon(getSeverity(traffic), getIconId(traffic), isEuropeanIconSet(traffic));
	}
	
	/**
	 * For the European set the circle colour follows severity % 4: 0 green, 1 yellow, 2 red, and
	 * any other remainder (3, or a negative one) green; for example, severity 6 gives 2 and a red
	 * circle. Otherwise the result comes from getSeverityIcon.
	 */
	public static int getLegendSeverityIcon(Place traffic) {
		final int iconId;
		if(isEuropeanIconSet(traffic)) {
			switch(getSeverity(traffic) % 4) {
			case TRAFFIC_SEVERITY_LOW:
				iconId = R.drawable.traffic_border_circle_green;
				break;
			case TRAFFIC_SEVERITY_MEDIUM:
				iconId = R.drawable.traffic_border_circle_yellow;
				break;
			case TRAFFIC_SEVERITY_HIGH:
				iconId = R.drawable.traffic_border_circle_red;
				break;
			default:
				iconId = R.drawable.traffic_border_circle_green;
				break;
			}
		} else {
			iconId = getSeverityIcon(traffic);
		}
		return iconId;
	}
	
	/**
	 * Throws NullPointerException when no lines are stored, so call hasTrafficLines first; the
	 * class loader is set so Position objects can be recreated if the nested bundle was parceled.
	 */
	public static ArrayList<Position> getTrafficLines(Place traffic) {
		Bundle bundle = traffic.getAttributes().getBundle(LINES);
		bundle.setClassLoader(TrafficAttribute.class.getClassLoader());
		ArrayList<Position> lines = bundle.getParcelableArrayList("val");
		return lines;
	}
	
	public static boolean hasTrafficLines(Place traffic) {
		Bundle bundle = traffic.getAttributes();
		return bundle.containsKey(TrafficAttribute.LINES);
	}
	
	/**
	 * The list is wrapped in a new bundle under "val", the same key getTrafficLines reads.
	 */
	public static void setTrafficLines(Place traffic, ArrayList<Position> lines) {
		Bundle bundle = new Bundle();
		bundle.putParcelableArrayList("val", lines);
		
		traffic.getAttributes().putBundle(LINES, bundle);		
	}

	public static boolean isLeft(Place traffic) {
		Bundle bundle = traffic.getAttributes();
		return bundle.getBoolean(IS_LEFT);
	}
	
	public static void setIsLeft(Place traffic, boolean isLeft) {
		Bundle bundle = traffic.getAttributes();
		bundle.putBoolean(IS_LEFT, isLeft);		
	}

	public static boolean hasIsLeft(Place traffic) {
		Bundle bundle = traffic.getAttributes();
		return bundle.containsKey(IS_LEFT);
	}
	
	public static int getSpeedCategory(Place traffic) {
		Bundle bundle = traffic.getAttributes();
		return bundle.getInt(SPEED);		
	}

	public static void setSpeedCategory(Place traffic, int category) {
		Bundle bundle = traffic.getAttributes();
		bundle.putInt(SPEED, category);
	}

	public static boolean hasSpeedCategory(Place traffic) {
		Bundle bundle = traffic.getAttributes();
		return bundle.containsKey(SPEED);
	}
	
	/**
	 * An absent key gives false, which is also getBoolean's default for a missing key.
	 */
	public static boolean isEuropeanIconSet(Place traffic) {
		final boolean isEuropean;
		Bundle bundle = traffic.getAttributes();
		if(bundle.containsKey(EU_ICON_SET)) {
			isEuropean = bundle.getBoolean(EU_ICON_SET);
		} else {
			isEuropean = false;
		}
		return isEuropean;
	}
	
	public static void setEuropeanIconSet(Place traffic, boolean isEuropean) {
		Bundle bundle = traffic.getAttributes();
		bundle.putBoolean(EU_ICON_SET, isEuropean);
	}
	
	/**
	 * Severity and icon index must be numeric strings: Integer.parseInt throws
	 * NumberFormatException on null or non-numeric input and aborts the parse. Because the steps
	 * run in order, a bad icon index leaves severity and description stored but no icon, so
	 * hasTraffic stays false.
	 */
	public static void parse(Map<String, ?> paramMap, Place traffic) {
		setSeverity(traffic, Integer.parseInt(((String)paramMap.get(CldProtocolUtil.TRAFFIC_SEVERITY)))%4);
		setDescription(traffic, (String) paramMap.get(CldProtocolUtil.DESCRIPTION));
		setIconId(traffic, Integer.parseInt((String) paramMap.get(CldProtocolUtil.ICON_INDEX)));
		setAreaName(traffic, (String) paramMap.get(CldProtocolUtil.AREA_NAME));
		setStreet(traffic, (String) paramMap.get(CldProtocolUtil.STREET_NAME));
		// The line string has one leading and one trailing character stripped, is split on ";",
		// and the first segment is skipped. For example, "(0;10,20;30,40)" becomes the points
		// (10,20) and (30,40). Math.max keeps a one-character string from giving substring(1, 0),
		// which would throw.
		final String coords = (String) paramMap.get("line");
		if(coords != null && coords.length() >= 1) {
			final int startIndex = 1;
			final int endIndex = Math.max(1, coords.length() - 1);
            final String data = coords.substring(startIndex, endIndex);
            final ArrayList<Position> line = new ArrayList<Position>();
            final String[] points = data.split(";");
            for(int i=1; i<points.length; i++) {
                    final String[] point = points[i].split(",");
                    line.add(new Position(Integer.parseInt(point[0]), Integer.parseInt(point[1])));
            }
            // A line of fewer than two points is not stored, so hasTrafficLines stays false for
            // it.
            if(line.size() >= 2) {
                    setTrafficLines(traffic, line);
            }
		}
		
		//parse speed category...
        final String speedParam = (String) paramMap.get("speedCat");
        // Unlike severity and icon index, a bad speed category is logged and skipped instead of
        // aborting the parse.
        if(!TextUtils.isEmpty(speedParam)) {
        	try {
        		final int speedCat = Integer.parseInt(speedParam);
        		TrafficAttribute.setSpeedCategory(traffic, speedCat);
        	} catch(NumberFormatException e) {
        		Log.w("TrafficSearchDelegate", "error parsing speed category; ignoring...");
        	}
    	}
        
        //parse left/right on road...
        final String isLeftParam = (String) paramMap.get("isLeft");
        // Only "1" means left and any other non-empty value stores false; an absent or empty value
        // leaves the key unset, so hasIsLeft returns false.
        if(!TextUtils.isEmpty(isLeftParam)) {
        	final boolean isLeft = "1".equals(isLeftParam);
        	TrafficAttribute.setIsLeft(traffic, isLeft);
        }
	}

	/**
	 * The private constructor keeps the class from being instantiated, since every member is
	 * static.
	 */
	private TrafficAttribute() {}
}
