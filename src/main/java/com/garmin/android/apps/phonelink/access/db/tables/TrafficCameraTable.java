/*
 * Stores TrafficCamera objects in a database table through the BaseDbTable framework. The generic
 * Object hooks cast their argument and forward to typed methods that fill ContentValues, read
 * cursors, and insert, update or delete rows. Each insert gets a camera_position one above the
 * table's current maximum, and updates and deletes match rows by camera_id inside a transaction.
 * queryForAllItems reads every row ordered by position on a new thread and hands the list to a
 * Callback. It then queries the server once per camera and writes the refreshed image URLs back to
 * the rows.
 */
package com.garmin.android.apps.phonelink.access.db.tables;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.gcs.BaseProtoBufQuery;
import com.garmin.android.apps.phonelink.access.gcs.TrafficCameraDelegate;
import com.garmin.android.apps.phonelink.model.TrafficCamera;
import com.garmin.android.framework.garminonline.query.QueryException;
import com.garmin.proto.generated.TrafficCameraProto;

import java.util.ArrayList;

public class TrafficCameraTable extends BaseDbTable implements TrafficCameraColumns
{
   //-------------------------------------------------------------------------
   //-- Constants
   //-------------------------------------------------------------------------
   private static final String        PROPS_FILE = "db/TrafficCamera.properties";
   private static final String        TABLE_NAME = "TrafficCameraTable";
   /**
    * Set to true by onItemInserted; in this class only setIsNewCameraAvailable sets it back to
    * false.
    */
   private boolean mIsNewCameraAvailable;

   /**
    * Static, so it is shared by every instance. It holds the last position handed out, and
    * refreshHighestRowID reloads it from the table before each insert and each full fetch.
    */
   public static int sLastRow = 0;


   //-------------------------------------------------------------------------------------------------
   // Constructors
   //-------------------------------------------------------------------------------------------------
   /**
    * Create the TrafficCameraTable instance.
    */
   public TrafficCameraTable()
   {
      super(TABLE_NAME, ALL);
   }

   @Override
   protected String getPropsFilePath()
   {
      return PROPS_FILE;
   }

   @Override
   protected Object newItem()
   {
      return createCamera();
   }

   @Override
   protected Object setId(Object item, long id)
   {
      // Forwards to onItemInserted, which ignores id and returns the same item, so the new row id
      // is not stored on the camera here.
      return onItemInserted((TrafficCamera) item, id);
   }


   public boolean isNewCameraAvailable()
   {
      return mIsNewCameraAvailable;
   }

   public void setIsNewCameraAvailable(boolean isNewCameraAvailable)
   {
      mIsNewCameraAvailable = isNewCameraAvailable;
   }

   /**
    * Queries the server for each camera and updates its stored image URLs.
    */
   private void syncTrafficCameras(Context context, ArrayList<TrafficCamera> previouslyPersistedCameras) throws QueryException
   {

      // Iterates over a shallow copy, so the loop is not disturbed if the list handed to the
      // callback changes size. The elements are the same objects, so the setters below also change
      // the cameras the callback already received.
      for (TrafficCamera previousCamera : (ArrayList<TrafficCamera>) previouslyPersistedCameras.clone())
      {
         TrafficCameraDelegate cameraDelegate = new TrafficCameraDelegate(context, previousCamera.getmLatitude(), previousCamera.getmLongitude(), previousCamera.getmProviderID(), previousCamera.getmCameraId());

         cameraDelegate.setmIsCallForSingleCamera(true);

         BaseProtoBufQuery cameraQuery = new BaseProtoBufQuery(context, cameraDelegate, true);
         TrafficCameraProto.TrafficCameraResponse cameraProto;

         // Runs the server query on the current thread. A QueryException leaves this method at
         // once, so cameras after the failing one are not refreshed.
         cameraProto = (TrafficCameraProto.TrafficCameraResponse) cameraQuery.performQuery();

         if (cameraProto != null)
         {
            // Only the first metadata entry of the response is used; an empty list leaves the
            // camera and its row unchanged.
            if (cameraProto.getMetadataResponse().getCameraMetaDataList().size() > 0)
            {
               // When the server sends an empty half-size URL, the full-size URL is stored in its
               // place. For example, half "" and full "F" gives half "F" and full "F".
               if (cameraProto.getMetadataResponse().getCameraMetaData(0).getHalfImageUrl().length() == 0)
               {
                  previousCamera.setmHalfImageURL(cameraProto.getMetadataResponse().getCameraMetaData(0).getFullImageUrl());
               }
               else
               {
                  previousCamera.setmHalfImageURL(cameraProto.getMetadataResponse().getCameraMetaData(0).getHalfImageUrl());
               }

               previousCamera.setmFullImageURL(cameraProto.getMetadataResponse().getCameraMetaData(0).getFullImageUrl());

               // The typed update matches on camera_id, so every row with this camera id is
               // rewritten.
               update(previousCamera);
            }
         }
      }
   }


   //-------------------------------------------------------------------------------------------------
   // createCamera
   //-------------------------------------------------------------------------------------------------
   /**
    * Create a new TrafficCamera instance.
    */
   protected TrafficCamera createCamera()
   {
      return new TrafficCamera();
   }

   //-------------------------------------------------------------------------------------------------
   // onItemInserted
   //-------------------------------------------------------------------------------------------------
   /**
    * Gets called after an item is inserted.
    */
   protected TrafficCamera onItemInserted(TrafficCamera item, long id)
   {
      mIsNewCameraAvailable = true;
      return item;
   }

   @Override
   protected boolean shouldDelete(Object item)
   {
      // Delete eligibility is decided by canInsert, which returns true here, so the base table
      // does not filter deletes by item.
      return canInsert((TrafficCamera) item);
   }

   @Override
   protected long getItemId(Object item)
   {
      return getRowId((TrafficCamera) item);
   }

   @Override
   protected boolean shouldUpdate(Object item)
   {
      // Update eligibility is decided by canPersist, which returns true here.
      return canPersist((TrafficCamera) item);
   }

   @Override
   public Object insert(Object item)
   {
      // The cast makes Java pick the typed overload. Without it the call would resolve to this
      // method again and recurse. The same holds for the populate, update and delete forwarders
      // below.
      return insert((TrafficCamera) item);
   }

   @Override
   public ContentValues populate(ContentValues content, Object item)
   {
      return populate(content, (TrafficCamera) item);
   }

   @Override
   public Object populate(Object item, Cursor cursor)
   {
      return populate((TrafficCamera) item, cursor);
   }

   @Override
   public Object update(Object item)
   {
      return update((TrafficCamera) item);
   }

   @Override
   public Object delete(Object item)
   {
      return delete((TrafficCamera) item);
   }

   //-------------------------------------------------------------------------------------------------
   // canInsert
   //-------------------------------------------------------------------------------------------------
   /**
    * Returns whether or not we can insert the item.
    */
   protected boolean canInsert(TrafficCamera item)
   {
      return true;
   }

   //-------------------------------------------------------------------------------------------------
   // getRowId
   //-------------------------------------------------------------------------------------------------
   /**
    * Returns a unique identifier for the item.
    */
   protected long getRowId(TrafficCamera item)
   {
      return item.get_id();
   }

   //-------------------------------------------------------------------------------------------------
   // canPersist
   //-------------------------------------------------------------------------------------------------
   /**
    * Returns whether or not we can persist the item.
    */
   protected boolean canPersist(TrafficCamera item)
   {
      return true;
   }

     /**
    * Populate the item fields given a cursor from the db.
    *
    * @param item The table item to populate
    * @param c    Cursor result from the db.
    * @return The table item.
    */
   public TrafficCamera populate(TrafficCamera item, Cursor c)
   {

      // Columns are read by position, not by name. The cursor must start with the row id at index
      // 0, followed by the columns in exactly the order the setters below read them.
      int index = 0;

      item.set_id(c.getLong(index++));
      item.setmCameraId(c.getString(index++));
      item.setName(c.getString(index++));
      item.setmImageProvider(c.getString(index++));
      item.setmCameraOrientation(c.getString(index++));
      item.setmCameraPriority(c.getInt(index++));
      item.setmCameraRefreshRate(c.getInt(index++));
      item.setmStreetPlacement(c.getString(index++));
      // The flag is stored as text. parseBoolean gives true only for "true" (ignoring case) and
      // false for anything else, including null.
      item.setmImageAvailable(Boolean.parseBoolean(c.getString(index++)));
      item.setmHalfImageURL(c.getString(index++));
      item.setmFullImageURL(c.getString(index++));
      // Latitude and longitude are read back as ints, so they round-trip only as whole numbers.
      item.setmLatitude(c.getInt(index++));
      item.setmLongitude(c.getInt(index++));
      item.setmPosition(c.getInt(index++));
      item.setmVideoURL(c.getString(index++));
      item.setmAverageSpeedUrl(c.getString(index++));
      item.setmCityName(c.getString(index++));
      return item;
   }

    /**
    * Populate the content values given a TrafficCamera.
    *
    * @param content The content value to populate.
    * @param item    The item to populate content values from.
    * @return The populated ContentValues.
    */
   public ContentValues populate(ContentValues content, TrafficCamera item)
   {
      // The camera id, image provider, orientation, street placement and both image URLs are
      // stored as "" instead of null. Name, provider id, position, video URL, average-speed URL
      // and city name are put as they are.
      content.put(CAMERA_ID                 , provideValidStringEvenIfNull(item.getmCameraId()));
      content.put(CAMERA_NAME               , item.getName());
      content.put(CAMERA_IMAGE_PROVIDER     , provideValidStringEvenIfNull(item.getmImageProvider()));
      content.put(CAMERA_ORIENTATION        , provideValidStringEvenIfNull(item.getmCameraOrientation()));
      content.put(CAMERA_PRIORITY           , item.getmCameraPriority());
      content.put(CAMERA_REFRESH_RATE       , item.getmCameraRefreshRate());
      content.put(CAMERA_STREET_PLACEMENT   , provideValidStringEvenIfNull(item.getmStreetPlacement()));
      // Stored as "true" or "false", the form that populate(TrafficCamera, Cursor) parses back.
      content.put(CAMERA_IMAGE_AVAILABLE    , String.valueOf(item.ismImageAvailable()));
      content.put(CAMERA_HALF_IMAGE_URL     , provideValidStringEvenIfNull(item.getmHalfImageURL()));
      content.put(CAMERA_FULL_IMAGE_URL     , provideValidStringEvenIfNull(item.getmFullImageURL()));
      content.put(CAMERA_LATITUDE           , item.getmLatitude());
      content.put(CAMERA_LONGITUDE          , item.getmLongitude());
      content.put(CAMERA_PROVIDER_ID        ,item.getmProviderID());
      content.put(CAMERA_POSITION           ,item.getmPosition());
      content.put(CAMERA_VIDEO_URL          ,item.getmVideoURL());
      content.put(CAMERA_AVERAGE_SPEED_URL  ,item.getmAverageSpeedUrl());
      content.put(CAMERA_CITY_NAME          ,item.getmCityName());

      return content;
   }

     /**
    * Insert a traffic camera.
    *
    * @param item The TrafficCamera to insert into the db.
    * @return The inserted traffic camera.
    */
   public TrafficCamera insert(TrafficCamera item)
   {
      // Reloads the current maximum position first, so numbering continues from what is in the
      // table even if sLastRow is out of date.
      refreshHighestRowID();

      // Pre-increment gives the new camera the next position. For example, if the stored maximum
      // is 7, sLastRow becomes 8 and the camera is inserted with position 8.
      item.setmPosition(++sLastRow);

      return (TrafficCamera) super.insert(item);
   }

   /**
    * Update a traffic camera.
    *
    * @param item The TrafficCamera to update.
    * @return The updated item.
    */
   public TrafficCamera update(TrafficCamera item)
   {
      // endTransaction in the finally block commits only if setTransactionSuccessful was reached.
      // If populate or db.update throws, the change is rolled back.
      db.beginTransaction();
      try
      {
         if (canPersist(item))
         {
            ContentValues cv = populate(new ContentValues(), item);

            if (cv != null)
            {
               // Matches every row sharing this camera id. A null id becomes the string "null"
               // through String.valueOf.
               db.update(tableName, cv, CAMERA_ID + " = ?", new String[]{String.valueOf(item.getmCameraId())});

            }
         }
         db.setTransactionSuccessful();
      }
      finally
      {
         db.endTransaction();
      }

      // Returns the same object without reloading it from the database.
      return item;
   }

   /**
    * Delete a camera.
    *
    * @param item The camera to delete.
    * @return The deleted item.
    */
   public TrafficCamera delete(TrafficCamera item)
   {
      db.beginTransaction();
      try
      {
         // The row is removed only when the app database's pre-delete hook agrees and canInsert
         // returns true. Otherwise the item is returned unchanged, and the empty transaction is
         // still marked successful.
         if (appDb.onExternalTablePreDeleteItem(item) && canInsert(item))
         {
            // Deletes every row with this camera id, not only the row whose _id matches the item.
            db.delete(tableName, String.format("%s = ?", CAMERA_ID), new String[]{String.valueOf(item.getmCameraId())});

            // Everything went well. Let's cleanup.
            item = (TrafficCamera) afterDelete(item);
         }

         db.setTransactionSuccessful();
      } finally
      {
         db.endTransaction();
      }

      return item;
   }

    //get highest row ID so that it can be used to increment new items to be inserted
   private void refreshHighestRowID()
   {
      // Goes through the application's table registry rather than this instance, so the app's
      // database must already be set up. The query asks for the aggregate MAX(camera_position).
      Cursor trafficCameraCursor = ((TrafficCameraTable) PhoneLinkApp.getInstance().getDb()
              .getTable(TrafficCamera.class))
              .queryFor("MAX("+TrafficCameraColumns.CAMERA_POSITION+")", null, null, null, null, null);

      // When the cursor has no rows, sLastRow keeps its previous value.
      if (trafficCameraCursor.getCount()>0)
      {
         trafficCameraCursor.moveToFirst();
         sLastRow = trafficCameraCursor.getInt(0);
      }
      trafficCameraCursor.close();

   }


   /**
    * Returns all traffic cameras which were last persisted to the database.
    */
   public ArrayList<TrafficCamera> fetchTrafficCameraArray()
   {
      // The table is looked up through the application's database, not taken from this instance.
      final TrafficCameraTable tct = (TrafficCameraTable) PhoneLinkApp.getInstance().getDb()
              .getTable(TrafficCamera.class);



      // Refreshes sLastRow as a side effect. The value it loads is not used by the read that
      // follows.
      refreshHighestRowID();

      // Rows are ordered by camera_position ascending, so the list follows insertion numbering.
      final Cursor c = tct.queryFor(null, null, null, null
              ,  TrafficCameraColumns.CAMERA_POSITION + " ASC");

      // On an empty result the cursor is already past the end, so the loop is skipped and an empty
      // list is returned.
      c.moveToFirst();

      ArrayList<TrafficCamera> trafficCameraArray = new ArrayList<TrafficCamera>();

      while (!c.isAfterLast())
      {
         // Each row is turned into a camera by the TrafficCamera cursor constructor, not by this
         // table's populate method.
         trafficCameraArray.add(new TrafficCamera(c));
         c.moveToNext();
      }
      c.close();

      return trafficCameraArray;
   }


   /**
    * Maps null to "" and passes any other string through unchanged.
    */
   private String provideValidStringEvenIfNull(String inputString)
   {
      if (inputString == null)
      {
         return "";
      }
      else
      {
         return inputString;
      }
   }
   //=======================AYNC=============================
   public interface Callback<T>
   {
      /**
       * Receives the result on the worker thread that produced it, not on the caller's thread.
       */
      public void onComplete(T data);

      public void onError(Throwable t);
   }
   
   /**
    * Returns at once; the callback is invoked later from a new thread. The callback is untyped,
    * and onComplete receives an ArrayList of TrafficCamera.
    */
   public void queryForAllItems(final Context context, final Callback callback)
   {
      Thread thread = new Thread(new Runnable()
      {
         public void run()
         {
            ArrayList<TrafficCamera> trafficCameraArray = null;

            try
            {
               trafficCameraArray = fetchTrafficCameraArray();
            }
            catch (SQLException e)
            {
               // On a database error the callback gets onError, and the server sync is skipped.
               callback.onError(e);
               return;
            }

            // The caller receives the stored rows before the sync runs. The image URLs on those
            // same objects may change afterward while the sync updates them.
            callback.onComplete(trafficCameraArray);

            try
            {
               syncTrafficCameras(context, trafficCameraArray);
            }
            catch (QueryException e)
            {
               // A failed server sync is only printed; the callback has already completed and is
               // not told about it.
               e.printStackTrace();
            }


         }
      });

      thread.start();
   }
}
