package com.garmin.android.api.btlink.util;

public class Convert
{
    /**
     * These are double-precision factors. The float methods below use their own literals, so
     * results can differ in the last digits.
     */
    public static final double KPH_TO_MPS = 0.2777777777777778;
    /**
     * Dividing a long by this truncates: 1999 gives 1.
     */
    public static final long METERS_TO_KM = 1000L;
    public static final double MPH_TO_MPS = 0.447047252894631;
    public static final double MPS_TO_KPH = 3.6;
    public static final double MPS_TO_MPH = 2.2369;
    public static final double MT_TO_KM = 0.001;
    
    /**
     * Convert semicircles to decimal degrees.
     * 
     * @param sc Semicircles
     * @return Converted decimal degrees
     */
    public static double scToDeg(long sc) {
        // 2^31 semicircles equal 180 degrees, so 1073741824 becomes 90.0.
        return sc * (180.0 / Math.pow(2, 31));
    }
    
    /**
     * Convert decimal degrees to semicircles.
     * 
     * @param deg Decimal degrees
     * @return Converted semicircles
     */
    public static long degToSc(double deg) {
        // The cast truncates toward zero. 180 degrees gives 2147483648, one past the int range,
        // which is why this returns a long.
        return (long)(Math.pow(2, 31) / 180.0 * deg);
    }
    
    /**
     * Convert degrees to radians.
     * 
     * @param degrees Degree value
     * @return Radians
     */
    public static double degToRadians(float degrees) {
        // Float input widens to double; 180 returns Math.PI.
        return degrees * (Math.PI / 180d);
    }
    
    /**
     * Convert radians to degrees.
     * 
     * @param rad Radians
     * @return Degrees
     */
    public static double radiansToDeg(float rad) {
       // Math.PI returns 180.0.
       return rad * (180d / Math.PI);
    }
    
    /**
     * Convert litres to US gallons.
     * 
     * @param liters Liters
     * @return US Gallons
     */
    public static float litersToGallons(float liters) {
        return liters * 0.26417205f;
    }
    
    /**
     * Convert gallons US to litres.
     * 
     * @param gallons US Gallons
     * @return Liters
     */
    public static float gallonsToLiters(float gallons) {
        return gallons * 3.7854118f;
    }
    
    /**
     * Convert km/l to mpg US.
     * 
     * @param valuekmL fuel economy in km/l
     * @return US Miles/Gallon
     */
    public static float kmlToMpg(float valuekmL) {
        // 10 km/l gives about 23.52 US mpg. mpgToKml divides by the same factor, so the two invert
        // each other.
        return valuekmL * 2.352146f;
    }
    
    /**
     * Convert mpg US to km/l.
     * 
     * @param valuempg US mpg
     * @return Kilometres / Liters
     */
    public static float mpgToKml(float valuempg) {
        return valuempg / 2.352146f;
    }

    /**
     * Convert position speed in km/h to metric.
     * 
     * @param kmh Speed in km/h
     * @return Speed in m/s
     */
    public static float kmhToMps(float kmh) {
        // 36 km/h gives about 10.0 m/s. KPH_TO_MPS holds the same factor in double precision.
        return kmh * 0.27778f;
    }
    
    /**
     * Convert kilometers/hour to miles/hour
     * 
     * @param kmh Kilometres/Hour
     * @return Miles/Hour
     */
    public static float kmhToMph(float kmh) {
        return kmh * 0.6213712f;
    }

    /**
     * Convert meters/second to miles/hour
     * @param mps Meters/Second
     * @return Miles/Hour
     */
    public static float mpsToMph(float mps) {
        return mps * 2.2369363f;
    }

    /**
     * Convert miles/hour to meters/second
     * @param mph Miles/Hour
     * @return Meters/Second
     */
    public static float mphToMps(float mph) {
        // 10 mph gives 4.4704 m/s.
        return mph * 0.44704f;
    }

    /**
     * Convert position speed in m/s to metric.
     * 
     * @param mps Metres/Second
     * @return km/h (Kilometres/Hour)
     */
    public static float mpsToKmh(float mps) {
        return mps * 3.6f;
    }
    
    /**
     * Convert meters to kilometres.
     * 
     * @param m Meters
     * @return Kilometres
     */
    public static float metersToKm(float m) {
        return m / 1000f;
    }

    /**
     * Convert feet to miles.
     * 
     * @param feet feet value
     * @return Miles
     */
    public static float feetToMiles(float feet) {
        // 5280 feet make one mile.
        return feet / 5280f;
    }

    /**
     * Convert meters to miles.
     * 
     * @param meters Meters
     * @return Miles
     */
    public static float metersToMiles(float meters) {
        // 1609.344 m is exactly one international mile.
        return meters / 1609.344f;
    }
    
    /**
     * Convert meters to feet.
     * 
     * @param meters Meters
     * @return Feet
     */
    public static float metersToFeet(float meters) {
        return meters * 3.28084f;
    }

    /**
     * Convert miles to meters.
     * 
     * @param miles Miles
     * @return Meters
     */
    public static float milesToMeters(float miles) {
        return miles * 1609.344f;
    }

    /**
     * Convert miles to feet.
     * 
     * @param miles Miles
     * @return Feet
     */
    public static float milesToFeet(float miles) {
        return miles * 5280f;
    }

    /**
     * Convert miles to kilometres.
     * 
     * @param miles Miles
     * @return Kilometres
     */
    public static float milesToKm(float miles) {
        return miles * 1.609344f;
    }

    /**
     * Convert kilometres to miles.
     * 
     * @param km Kilometres
     * @return Miles
     */
    public static float kmToMiles(float km) {
        return km * 0.6213712f;
    }

    /**
     * Convert temperature in Celsius to Kelvin
     * 
     * @param tmpCelsius Temperature in Celcius
     * @return Temperature in Kelvin
     */
    public static float celsiusToKelvin(float tmpCelsius) {
        // 0 °C gives 273.15 K. Float precision limits results to about seven significant digits.
        return tmpCelsius + 273.15f;
    }
    
    /**
     * Convert temperature in Kelvin to Celsius
     * 
     * @param tmpKelvin Temperature in Kelvin
     * @return Temperature in Celcius
     */
    public static float kelvinToCelsius(float tmpKelvin) {
        return tmpKelvin - 273.15f;
    }

    /**
     * Convert temperature in Celsius to Farenheit
     * 
     * @param tmpCelsius Temperature in Celcius
     * @return Temperature in Farenheit
     */
    public static float celsiusToFarenheit(float tmpCelsius) {
        // 100 °C gives 212 °F, and 0 °C gives 32 °F.
        return tmpCelsius * 1.8f + 32f;
    }

    /**
     * Convert kilopascals to pounds per square inch.
     * 
     * @param kpa Kilopascals
     * @return Pounds per square inch (PSI)
     */
    public static float kPaToPSI(float kpa) {
        return kpa * 0.14503263f;
    }

    /**
     * Convert pounds per square inch to kilopascals.
     * 
     * @param psi Pounds per square inch (PSI)
     * @return Kilopascals
     */
    public static float psiToKPa(float psi) {
        // 30 psi gives about 206.85 kPa.
        return psi * 6.895f;
    }

    /**
     * Convert liters per second to US gallons per second.
     * 
     * @param length Liters per second
     * @return US Gallons per second
     */
    public static float litersPerSecToGallonsPerSec(float length) {
        return 0.26417205f * length;
    }
    
    /**
     * Convert acceleration value (m/s2) to g-force 
     * 
     * @param acceleration Acceleration value in m/s2 
     * @return G force value
     */
    public static float ms2ToG(float acceleration) {
        // Standard gravity, about 9.81 m/s², gives roughly 1.0 g.
        return acceleration * 0.10197f;
    }

    /**
     * Convert watts to horsepower
     * @param watts Watts
     * @return Horsepower
     */
    public static float wattsToHp(float watts) {
        // 746 W counts as one horsepower.
        return watts / 746f;
    }

    /**
     * Convert ft-lb/sec to horsepower
     * @param ftLbPerSecond ft-lb/sec
     * @return Horsepower
     */
    public static float ftLbPerSecondToHp(float ftLbPerSecond) {
        // 550 ft-lb/s is one mechanical horsepower.
        return ftLbPerSecond / 550f;
    }

    /**
     * Convert Kilograms to Pounds
     * @param kg Kilograms
     * @return Pounds
     */
    public static float kgToLb(float kg) {
        return kg * 2.2046225f;
    }
    
    /**
     * Convert Pounds to Kilograms
     * @param lb Pounds
     * @return Kilograms
     */
    public static float lbToKg(float lb) {
        // Dividing by the kgToLb factor makes the two methods inverse.
        return lb / 2.2046225f;
    }
}
