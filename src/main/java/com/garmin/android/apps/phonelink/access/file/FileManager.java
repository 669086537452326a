/*
 * Saves and loads Java-serialized objects in the app's private file storage through one eagerly
 * created instance. persistObject writes an object with ObjectOutputStream to a private file and
 * lets any IOException reach the caller. loadObject reads the object back. Its listener variant
 * runs the read on a new thread or on the caller's thread and reports the result or the IO or
 * class-loading error through OnFileLoadedListener.
 */
package com.garmin.android.apps.phonelink.access.file;

import android.content.Context;
import android.os.Parcelable;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class FileManager
{

   //-------------------------------------------------------------------------
   //-- Inner Classes & Interfaces
   //-------------------------------------------------------------------------

   public interface OnFilePersistedListener
   {
      public void onFilePersistedSuccessfully(String filename);

      public void onFilePersistedError(Exception e);
   }

   public interface OnFileLoadedListener
   {
      public void onFileLoadedSuccessfully(Serializable serializable, String filename);

      public void onFileLoadedError(Exception e);
   }

   public interface OnFileRemovedListener
   {
      public void OnFileRemovedSuccessfully(Parcelable parcelable, String filename);

      public void OnFileRemovedError(Exception e);
   }

   //-------------------------------------------------------------------------
   //-- Constants
   //-------------------------------------------------------------------------

   /** Singleton instance */
   private static FileManager sInstance = new FileManager();

   //-------------------------------------------------------------------------------------------------
   // Methods
   //-------------------------------------------------------------------------------------------------


   public static FileManager getInstance()
   {
      // Returns the instance created when the class is loaded; the private constructor keeps it
      // the only one.
      return sInstance;
   }

   private FileManager()
   {
   }

   //Persist a serializable object to filesystem
   public void persistObject(Context context, Serializable object, String fileName) throws IOException
   {
      // MODE_PRIVATE replaces any existing file of this name rather than appending to it.
      final FileOutputStream fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
      try
      {
         // Closing the object stream also closes fos. The finally block closes fos again, which
         // also covers a failure in writeObject.
         final ObjectOutputStream os = new ObjectOutputStream(fos);
         os.writeObject(object);
         os.close();
      }
      finally
      {
         fos.close();
      }
      
   }

   //Load a persisted serializable object from filesystem
   public void loadObject(final Context context, final String fileName, boolean isRunOnThread,
                               final OnFileLoadedListener listener)
   {
      // With true the read runs on a new thread and this method returns at once. With false the
      // listener is called before this method returns.
      if (isRunOnThread)
      {
         Thread fileSystemIOThread = new Thread(new Runnable()
         {
            public void run()
            {
               try
               {
                  // The listener runs on the new thread, so a listener that touches the UI must
                  // move the work to the main thread.
                  listener.onFileLoadedSuccessfully(loadObject(context, fileName), fileName);
               }
               catch (IOException e)
               {
                  listener.onFileLoadedError(e);
               }
               catch (ClassNotFoundException e)
               {
                  listener.onFileLoadedError(e);
               }
            }
         });

         fileSystemIOThread.start();
      }
      else
      {
         try
         {
            listener.onFileLoadedSuccessfully(loadObject(context, fileName), fileName);
         }
         catch (IOException e)
         {
            // Only the synchronous path prints the stack trace before reporting the error.
            e.printStackTrace();
            listener.onFileLoadedError(e);
         }
         catch (ClassNotFoundException e)
         {
            e.printStackTrace();
            listener.onFileLoadedError(e);
         }
      }
   }

   public Serializable loadObject(Context context, String fileName) throws IOException, ClassNotFoundException
   {
      // A missing file makes openFileInput throw FileNotFoundException, an IOException, which the
      // listener variant reports as onFileLoadedError.
      final FileInputStream is = context.openFileInput(fileName);
      try
      {
         ObjectInputStream ois = new ObjectInputStream(is);
         // The cast throws ClassCastException if the stored object is not Serializable. That
         // exception is unchecked and is not caught by the listener variant.
         Serializable serializable = (Serializable) ois.readObject();
         ois.close();

         return serializable;
      }
      finally
      {
         is.close();
      }
   }
}
