/*
 * Defines the seventeen column names of the traffic camera table and gathers them in ALL, which
 * TrafficCameraTable hands to its base class as the table's column list.
 */
package com.garmin.android.apps.phonelink.access.db.tables;

public interface TrafficCameraColumns
{
   String CAMERA_ID                   = "camera_id";
   String CAMERA_NAME                 = "camera_name";
   String CAMERA_IMAGE_PROVIDER       = "camera_image_provider";
   String CAMERA_ORIENTATION          = "camera_orientation";
   String CAMERA_PRIORITY             = "camera_priority";
   String CAMERA_REFRESH_RATE         = "camera_refresh_rate";
   String CAMERA_STREET_PLACEMENT     = "camera_street_placement";
   String CAMERA_IMAGE_AVAILABLE      = "camera_image_available";
   String CAMERA_HALF_IMAGE_URL       = "camera_half_image_url";
   String CAMERA_FULL_IMAGE_URL       = "camera_full_image_url";
   String CAMERA_LATITUDE             = "camera_latitude";
   String CAMERA_LONGITUDE            = "camera_longitude";
   String CAMERA_PROVIDER_ID          = "camera_provider_id";
   String CAMERA_POSITION             = "camera_position";
   String CAMERA_VIDEO_URL            = "camera_video_url";
   String CAMERA_AVERAGE_SPEED_URL    = "camera_average_speed_url";
   String CAMERA_CITY_NAME            = "camera_city_name";

   /**
    * Holds every column constant once, in declaration order, from CAMERA_ID to CAMERA_CITY_NAME.
    * Any new column constant must also be added here to be part of the list passed to the base
    * table.
    */
   String[] ALL = new String[]{
           CAMERA_ID,
           CAMERA_NAME,
           CAMERA_IMAGE_PROVIDER,
           CAMERA_ORIENTATION,
           CAMERA_PRIORITY,
           CAMERA_REFRESH_RATE,
           CAMERA_STREET_PLACEMENT,
           CAMERA_IMAGE_AVAILABLE,
           CAMERA_HALF_IMAGE_URL,
           CAMERA_FULL_IMAGE_URL,
           CAMERA_LATITUDE,
           CAMERA_LONGITUDE,
           CAMERA_PROVIDER_ID,
           CAMERA_POSITION,
           CAMERA_VIDEO_URL,
           CAMERA_AVERAGE_SPEED_URL,
           CAMERA_CITY_NAME};
}
