/*
 * Turns raw speeds, distances, durations, temperatures and bearings into display strings. It uses
 * the length unit, temperature unit and locale decimal separator held in the instance fields.
 * Constructors fill those fields from explicit arguments or from SettingsHelper codes, and
 * setLengthUnit can change the length unit later. The int and long overloads cast their argument
 * and delegate to the float versions. Unit symbols are private-use glyphs from GarminFontUtil,
 * except where a voice flag selects plain text such as " km".
 */
package com.garmin.android.obn.client.util.text;

import android.content.Context;

import com.garmin.android.obn.client.R;
import com.garmin.android.obn.client.settings.SettingsHelper;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

/* 
 *  Used for Distance conversion
 */
 public class MeasurementConversion
 {
  /**
   * Used only by formatDistanceInBaseUnit; formatDistance applies its own 328/100 factor instead.
   */
  public static final float FEET_PER_METER     = 3.28084f;
  
  /**
   * Distance unit types
   */
  public enum LengthUnit
  {
    METRIC,
    US
  }

  /**
   * Temperature unit types
   */
  public enum TemperatureUnit
  {
    CELSIUS,
    FARENHEIT
  }

  @Deprecated
  public MeasurementConversion()
  {
    this(Locale.getDefault(), LengthUnit.US, TemperatureUnit.FARENHEIT);
  }

  public MeasurementConversion(Context context)
  {
    // A code other than 0 or 1 leaves mLengthUnit null, which every speed and distance method then
    // handles in its US branch. An unknown temperature code leaves mTempUnit null, so
    // formatTemperature prints the bare number.
    switch (SettingsHelper.getDistanceUnits(context))
    {
      case 0:
        mLengthUnit = LengthUnit.US;
        break;

      case 1:
        mLengthUnit = LengthUnit.METRIC;
        break;
    }

    switch (SettingsHelper.getTemperatureUnits(context))
    {
      case 0:
        mTempUnit = TemperatureUnit.FARENHEIT;
        break;

      case 1:
        mTempUnit = TemperatureUnit.CELSIUS;
        break;
    }

    mDecimalSeparator = new DecimalFormatSymbols(Locale.getDefault()).getDecimalSeparator();
  }

  public MeasurementConversion(Locale locale, LengthUnit lengthUnit, TemperatureUnit tempUnit) {
    mLengthUnit = lengthUnit;
    mTempUnit = tempUnit;
    mDecimalSeparator = new DecimalFormatSymbols(locale).getDecimalSeparator();
  }

  public void setLengthUnit(LengthUnit lengthUnit) {
    mLengthUnit = lengthUnit;
  }

  public String formatSpeed(int mmPerSecond) {

    // No unit scaling happens here; the value goes to the float overload unchanged.
    return formatSpeed((float) mmPerSecond);
  }
  
  public String formatSpeed(float mps) {
    final StringBuilder sb = new StringBuilder();
    int tsp;

    // Zero and negative speeds both print "0", still followed by the unit glyph appended below.
    if (mps == 0.0f)
    {
      sb.append("0");
    }
    else if(mps < 0)
    {
      sb.append("0"); // No speed displayed
    }
    else if (mLengthUnit == LengthUnit.METRIC)
    {
      // tsp is in tenths of km/h. Below 10 km/h one truncated decimal is shown; otherwise adding 5
      // rounds it to a whole number. For 2 the result is 72, shown as 7, the separator, then 2;
      // for 5 it is 180, shown as 18.
      tsp = (int) (10.0f * mps * 3600.0f / 1000.0f);

      if (tsp < 100)
      {
        sb.append(tsp / 10);
        sb.append(mDecimalSeparator);
        sb.append(tsp % 10);
      }
      else
      {
        sb.append((tsp + 5) / 10);
      }

    }
    else
    {
      // Same scheme in tenths of mph using 1609 per mile: an input of 2 gives 44, shown as 4.4.
      tsp = (int) (10.0f * mps * 3600.0f / 1609.0f);

      if (tsp < 100)
      {
        sb.append(tsp / 10);
        sb.append(mDecimalSeparator);
        sb.append(tsp % 10);
      }
      else
      {
        sb.append((tsp + 5) / 10);
      }
      
    }

    if (mLengthUnit == LengthUnit.METRIC)
    {
      sb.append(GarminFontUtil.KILOMETER_PER_HOUR_CHAR);
    }
    else
    {
      sb.append(GarminFontUtil.MILES_PER_HOUR_CHAR);
    }

    return sb.toString();
  }

  public String formatDistance(float mmDistance) {
    return formatDistance(mmDistance, false);
  }
  

  
  public String formatDistance(long mmDistance) {
	    return formatDistance((float)mmDistance, false);
	  }

  public String formatDistance(long mmDistance, boolean bMetricVoice) {
	    return formatDistance((float)mmDistance, bMetricVoice);
	  }
  
  public String formatDistance(float mmDistance, boolean bMetricVoice) {
	    final StringBuilder sbBuilder = new StringBuilder();
	    long distance = (long)mmDistance;

	    if (mLengthUnit == LengthUnit.METRIC) {
	      // Values up to 949 print in metres rounded to the nearest 10. From 950 they print in km,
	      // with 50 added to round to the nearest 100. 1234 gives whole part 1 and remainder 284,
	      // so 1.2 km. A remainder under 100 adds no decimal, so 1000 prints as 1.
	      if (distance > 949) { // if distance over 0.95 km
	        // round to the nearest 100 meters
	        long dist = distance + 50;

	        // get whole number
	        dist /= 1000;

	        sbBuilder.append(dist);

	        // if single digit then include decimal
	        if (dist < 10) {
	          // put decimal format
	          long remainder = (distance + 50) % 1000;
	          if (remainder >= 100) {
	            sbBuilder.append(mDecimalSeparator);
	            sbBuilder.append(remainder / 100);
	          }
	        }
	        // put the char
	        sbBuilder.append(bMetricVoice ? " km" : GarminFontUtil.KILOMETER_CHAR);

	      } else {
	        // add the digits
	        distance += 5;
	        sbBuilder.append(((int) distance / 10) * 10);

	        // put the char
	        sbBuilder.append(bMetricVoice ? " m" : GarminFontUtil.METER_CHAR);
	      }
	    } else {
	      // convert to feet, with 2 decimal digits of precision
	      distance *= 328;
	      // Converts to feet with the factor 3.28, dropping fractions; 1000 becomes 3280.
	      distance /= 100;

	      if (distance > 528) { // if distance over 0.1 mi
	        // put into miles
	        long milePlaces = distance + 264;
	        // Adding 264 feet, half of a tenth of a mile, rounds to the nearest tenth, and the
	        // result is in thousandths of a mile. 3280 gives 3544000 / 5280 = 671, printed as 0,
	        // the separator, then 6.
	        milePlaces *= 1000;
	        milePlaces /= 5280;
	        distance = milePlaces / 1000;

	        sbBuilder.append(distance);

	        // if single digit then include decimal
	        if (distance < 10) {
	          // precision is 3 digits...
	          long remainder = milePlaces % 1000;
	          if (remainder >= 100) {
	            // put decimal format for 2 digit decimal amount
	            sbBuilder.append(mDecimalSeparator);
	            sbBuilder.append(remainder / 100);
	          }
	        }
	        // put the char
	        sbBuilder.append(bMetricVoice ? " mi" : GarminFontUtil.MILE_CHAR);

	      } else {
	        // add the digits
	        int nFeet = (int) distance / 100;
	        // Rounds feet to the nearest 100: 328 has 3 hundreds with remainder 28, so it prints
	        // 300, and 524 prints 500.
	        if ((distance % 100) >= 50) {
	          nFeet++;
	        }

	        sbBuilder.append(nFeet * 100);

	        // put the char
	        sbBuilder.append(bMetricVoice ? " ft" : GarminFontUtil.FEET_CHAR);
	      }
	    }
	    return sbBuilder.toString();
	  }

  public String formatDistanceInBaseUnit(long mmDistance)
  {
    return formatDistanceInBaseUnit((float)mmDistance);
  }

  public String formatDistanceInBaseUnit(float mmDistance)
  {
    String unitSymbol;

    if (mLengthUnit == LengthUnit.METRIC)
    {
      unitSymbol = "" + GarminFontUtil.METER_CHAR;
    }
    else
    {
      // Only the US branch scales, by FEET_PER_METER; the metric branch prints the value as given.
      // %.0f rounds, so 10 becomes 32.8084 and prints as 33.
      mmDistance = FEET_PER_METER * mmDistance;
      unitSymbol = "" + GarminFontUtil.FEET_CHAR;
    }

    return String.format("%.0f%s", mmDistance, unitSymbol);
  }

  public String formatDuration(long seconds)
  {

    // Float division and floor split the total. 3725 gives 1 hour with 125 seconds left, so 2
    // minutes and 5 seconds, printed 1:02:05. Without hours the minutes are unpadded, so 125
    // prints as 2:05.
    long hours = (long) Math.floor((float) seconds/(60*60));
    long seconds_left = seconds - hours*60*60;
    int minutes = (int)Math.floor((float)seconds_left/(60));
    int seconds_left2 = (int)Math.floor(seconds_left - minutes*60);
    
    String duration;
    if( hours > 0 )
    {
     
    	duration = String.format("%d:%02d:%02d", hours, minutes, seconds_left2);
    }
    else
    {    	
    	duration = String.format("%d:%02d", minutes, seconds_left2);
    }

    return duration;
  }

  public String formatTemperature(int celsiusTemperature)
  {
    return formatTemperature(celsiusTemperature, true);
  }

  public String formatTemperature(int celsiusTemperature, boolean bMetricVoice)
  {
    final StringBuilder sb = new StringBuilder();
    String unit = "";

    if (mTempUnit == TemperatureUnit.FARENHEIT)
    {
      // c = 5/9.f * (f - 32.f)
      float f = celsiusTemperature * 9.0f / 5.0f + 32.0f;
      // The cast truncates toward zero, so 21 Celsius gives 69.8 and prints 69; both ternary
      // choices append the same degree sign.
      sb.append((int) f).append(bMetricVoice ? "\u00b0" : "\u00b0");
      unit = "F";

    }
    else if (mTempUnit == TemperatureUnit.CELSIUS)
    {
      sb.append(celsiusTemperature).append("\u00b0");
      unit = "C";
    }
    else
    {
      sb.append(celsiusTemperature);
    }

    // The one-argument overload passes true, so the F or C letter is appended by default; with
    // false only the number and degree sign remain.
    if (bMetricVoice)
    {
      sb.append(unit);
    }

    return sb.toString();
  }

  public String formatCardinalDirection(Context context, int compassBrg) {
    String sCompassDirection = null;
    int nDirectionResource = -1;

    // isolate the direction
    compassBrg &= 0xFFFF;

    // After masking to 16 bits a full circle is 0x10000. Each of the eight sectors is 0x2000 wide
    // and centred on its compass point, so north spans 0xF000 through 0x0FFF and 0x4000 gives
    // east.
    if (((compassBrg >= 0xF000) && (compassBrg <= 0xFFFF)) || ((compassBrg >= 0x0000) && (compassBrg < 0x1000))) {
      nDirectionResource = R.string.direction_n;
    } else if ((compassBrg >= 0x1000) && (compassBrg < 0x3000)) {
      nDirectionResource = R.string.direction_ne;

    } else if ((compassBrg >= 0x3000) && (compassBrg < 0x5000)) {
      nDirectionResource = R.string.direction_e;

    } else if ((compassBrg >= 0x5000) && (compassBrg < 0x7000)) {
      nDirectionResource = R.string.direction_se;

    } else if ((compassBrg >= 0x7000) && (compassBrg < 0x9000)) {
      nDirectionResource = R.string.direction_s;

    } else if ((compassBrg >= 0x9000) && (compassBrg < 0xB000)) {
      nDirectionResource = R.string.direction_sw;

    } else if ((compassBrg >= 0xB000) && (compassBrg < 0xD000)) {
      nDirectionResource = R.string.direction_w;

    } else { // range: 0xD000 - 0xEFFF
      nDirectionResource = R.string.direction_nw;
    }

    // fetch the direction from the resources
    if (nDirectionResource != -1) {
      sCompassDirection = context.getString(nDirectionResource);
    }
    return sCompassDirection;
  }

  /*
   * Returns the cardinal direction that corresponds to the passed-in value of compassBrg, which represents a compass bearing. 
   * @param context - Context used to resolve the string resource.
   * @param compassBrg - A float specifying the current bearing.
   * @return A string representing the current compass bearing.
   * */
  public String formatCardinalDirection(Context context, float compassBrg) {
    String cardinalDirection;
    int cardinalDirectionResource;

    // Degrees are not normalised first: 400 and any negative value pass the north test. Each other
    // sector is 45 degrees wide, centred on its point.
    if ((compassBrg >= 337.5) || (compassBrg < 22.5))
    {//0
      cardinalDirectionResource = R.string.direction_n;
    } 
    else if ((compassBrg >= 22.5) && (compassBrg < 67.5))   //45
    { 
      cardinalDirectionResource = R.string.direction_ne;

    } 
    else if ((compassBrg >= 67.5) && (compassBrg < 112.5))  //90
    { 
      cardinalDirectionResource = R.string.direction_e;

    } 
    else if ((compassBrg >= 112.5) && (compassBrg < 157.5)) //135
    { 
      cardinalDirectionResource = R.string.direction_se;

    } 
    else if ((compassBrg >= 157.5) && (compassBrg < 202.5))//180
    { 
      cardinalDirectionResource = R.string.direction_s;

    } 
    else if ((compassBrg >= 202.5) && (compassBrg < 247.5))//225
    { 
      cardinalDirectionResource = R.string.direction_sw;

    } 
    else if ((compassBrg >= 247.5) && (compassBrg < 292.5))//270
    { 
      cardinalDirectionResource = R.string.direction_w;

    } 
    else//315
    { 
      cardinalDirectionResource = R.string.direction_nw;
    }

    // fetch the direction from the resources
    cardinalDirection = context.getString(cardinalDirectionResource);

    return cardinalDirection;
  }

  /**
   * Taken from the locale at construction and placed between the whole and decimal digits of
   * speeds and distances.
   */
  private final char mDecimalSeparator;
  /**
   * Null when the settings code is unknown; any value other than METRIC selects miles and feet.
   */
  private LengthUnit mLengthUnit;
  private TemperatureUnit mTempUnit;
}
