package com.garmin.android.framework.util.math;

public class SemicircleMath {
    private static long DST_EPS = FP32.toFp(25l);
    private static long REQ = FP32.toFp(6378137l);
    private static long ANG_EPS = FP32.div(DST_EPS, REQ);
    private static long SCALE_COEFF = ANG_EPS*2147483648L;

    /** Calculate the bearing from departure (lat1, lon1) to arrival (lat2, lon2)
     * 
     *  @param lat1 [ semicircles] latitude at departure 
     *  @param lon1 [ semicircles] longitude at departure
     *  @param lat2 [ semicircles] latitude at arrival 
     *  @param lon2 [ semicircles] longitude at arrival
     *  @return the bearing in 16-bit semicircles
     */
    public static int calculateDirection(int lat1, int lon1, int lat2, int lon2){
        return FP32.atan(lon2 - lon1, lat2 - lat1) >> 16;   
    }

    /** 
     * Approximate distance between two points given in semicircles.
     * The longitude delta is scaled by the cosine of the mean latitude.
     *  @param lat1 [semicircles]
     *  @param xlon1 [semicircles]
     *  @param lat2 [semicircles]
     *  @param xlon2 [semicircles]
     *  @return dist [m]
     */      
    public static long semicircleDeltaToDistance(int lat1, int xlon1, int lat2, int xlon2)
    {   
        int  width_rad = FP32.cos( ( lat1 + lat2 )>>1 );
        // filter small results    
        if( width_rad < (int)SCALE_COEFF){
            width_rad = (int)SCALE_COEFF;
        }
        long dlat = ( lat1 - lat2);
        long dxlon = (int)(((long)(xlon2-xlon1)*width_rad)>>31);

        long dist_fp32 =   FP32.sqrt( (dlat*dlat)+(dxlon*dxlon) ); 
        return  (dist_fp32*6378137l) *314l/214748364800l ; 

    }  


    /** Convert semi-circle units to decimal degrees
     * 
     *  @param semicircles the semi-circle value to convert
     *  @return the decimal degrees result
     */ 
    public static double semicircleToDecmal(int semicircles){
        return (semicircles)* 180.0 / 2147483648.0;    
    }   

    /** Convert decimal degrees to semi-circle units
     * 
     *  @param decimal the decimal degree value to convert
     *  @return the semi-circle result
     */ 
    public static int decmalToSemicircle(double decimal){
        return (int)((2147483648.0 * decimal)/180.0);    
    }

    public static int degreeE6ToSemicircle(int degreeE6)
    {
        return (int)(((degreeE6 * 2147483648L)/180)/1000000.0);    
    }

    public static int semicircleToDegreeE6(long semicircle){
        return (int)(semicircle * 180.0 / 2147483648.0 * 1000000.0);    
    }

}
