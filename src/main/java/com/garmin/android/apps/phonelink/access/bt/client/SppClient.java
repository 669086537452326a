package com.garmin.android.apps.phonelink.access.bt.client;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.garmin.android.apps.phonelink.PhoneLinkApp;
import com.garmin.android.apps.phonelink.access.bt.client.requests.SppClientRequest;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;
import java.util.concurrent.Semaphore;

/**
 * Contains all of the classes that the Bluetooth client requires to build a connection.
 * You tell it what the ConnectionListener instance is,
 * then start it up.  The Client has a handler that is launched and given Runnables.
 *
 * This class address issues when Bluetooth writes get queued before the
 * ConnectionThread has a chance to establish a connection.  Rather than throwing the
 * write() call out, it is allowed a few retries to do it's thing.
 *
 */
public class SppClient
{
   /**
    * These thread fields are static, so every SppClient instance shares one connection. A
    * connect() or disconnect() on any instance stops the threads another instance started.
    */
   private static       ConnectThread         mConnectThread;
   private static       ConnectionReadThread  mConnectionReadThread;
   private static       ConnectionWriteThread mConnectionWriteThread;
   private static final String                TAG               = SppClient.class.getSimpleName();
   public static final UUID                  SPP_UUID          = UUID.fromString("59845525-f612-4fde-83d9-1c6c914c4272");
   private final Context mContext;
   private final BluetoothDevice             mTargetDevice;
            private ConnectionListener        mListener;

            /**
             * All three arguments are required. A null one throws IllegalArgumentException before
             * any field is set.
             */
            public SppClient(Context context, BluetoothDevice targetDevice, ConnectionListener listener)
            {
               if (context == null)
                              {
                  throw new IllegalArgumentException("Specified Context cannot be null.");
                              }

               if (targetDevice == null)
                              {
                  throw new IllegalArgumentException("Specified BluetoothDevice cannot be null.");
                              }

               if (listener == null)
                              {
                  throw new IllegalArgumentException("Specified ConnectionListener cannot be null.");
               }

               mContext = context;
               mTargetDevice = targetDevice;
               mListener = listener;
            }

   public SppClient setConnectionListener(ConnectionListener listener)
   {
      mListener = listener;
      return this;
   }

               public BluetoothDevice getTargetDevice()
   {
      return mTargetDevice;
            }

            /**
             * Always tears down the current connection first. disconnect() clears mConnectThread,
             * so a new ConnectThread is built on every call; a Thread can only be started once.
             */
            public void connect()
   {
      disconnect();
                  if ( mConnectThread == null )
                  {
         mConnectThread = new ConnectThread(mTargetDevice);
      }

      mConnectThread.start();
            }

   /**
    * Stops the write looper, then closes the socket through the read and connect threads. Closing
    * the socket makes a blocked read() or connect() throw, which ends those threads. All three
    * references are cleared afterward, whether or not they were set.
    */
   public void disconnect()
   {
      synchronized (SppClient.this)
      {
      if ( mConnectionWriteThread != null )
                  {
         mConnectionWriteThread.quit();
         mConnectionWriteThread.interrupt();
      }

                  if ( mConnectionReadThread != null )
                  {
         mConnectionReadThread.cancel();
                  }

      if ( mConnectThread != null )
      {
         mConnectThread.cancel();
      }

      mConnectThread = null;
      mConnectionReadThread = null;
      mConnectionWriteThread = null;
      }
            }

   /**
    * True only while both worker threads exist and are alive. The read thread exits when the link
    * drops, which turns this false.
    */
   public boolean isConnected()
   {
      return mConnectionReadThread != null && mConnectionWriteThread != null && mConnectionReadThread.isAlive() && mConnectionWriteThread.isAlive();
                    }

                    /**
    * Performs the meat of writing the data out over the ConnectionWriteThread.
     *
    * @param data
    */
   private boolean write(byte[] data, int retry, long delay)
   {
      // True means the data was handed to the write thread, not that it reached the device. When
      // not connected, the data is dropped and false is returned.
      boolean returnValue = false;

      if ( isConnected() )
      {
         mConnectionWriteThread.write(data, retry, delay);
         returnValue = true;
                    }
      return returnValue;
                }

                /**
    * Serializes a request object and sends it over the wire.
     *
    * @param request The request object.
    */
   public boolean sendRequest(SppClientRequest request)
   {
      return sendRequest(request, 0);
                }

   /**
    * Serializes a request object and sends it over the wire after the given delay, without retries.
    * @param request The request object.
    * @param delay Delay in milliseconds before the send.
    * @return Returns true if the write was queued.
    */
   public boolean sendRequest(SppClientRequest request, int delay)
   {
      // retry is 0 here, so a positive delay takes the postDelayed path in
      // ConnectionWriteThread.write().
      return sendRequest(request, 0, delay);
                }

   /**
    * After an IOException, up to retry extra attempts are made. See WriteRunnable.run() for how
    * delay combines with them.
    */
   public boolean sendRequest(SppClientRequest request, int retry, long delay)
   {
      PhoneLinkApp.addEvent("spp_client", request.getPath(), "", 0);

      byte[] data = request.flatten();
      Log.v(TAG, "data=" + new String(data));

      return write(data, retry, delay);
                }

                /*
    * =============================================================================================
     * ConnectThread
                */
   private class ConnectThread extends Thread
   {
      private       BluetoothSocket   mSocket;
      private final BluetoothAdapter  mAdapter = BluetoothAdapter.getDefaultAdapter();
                  private final BluetoothDevice   mDevice;

                  ConnectThread(BluetoothDevice device)
      {
                     super("ConnectThread");
                     mDevice = device;
                        }

      public void run()
      {
         Log.i(TAG, "BEGIN ConnectThread");

         BluetoothSocket tempSocket = null;

         try
         {
            // On failure tempSocket stays null, and the listener gets onConnectFailed below.
            tempSocket = mDevice.createRfcommSocketToServiceRecord(SPP_UUID);
         }
         catch (IOException e)
         {
            Log.e(TAG, "createRfcommSocketToServiceRecord() failed", e);
                        }

         mSocket = tempSocket;
                  // Discovery is cancelled before connect() because an ongoing scan slows RFCOMM
                  // connections.
                  if ( mAdapter.isDiscovering() )
                  {
            mAdapter.cancelDiscovery();
                        }

         if (mSocket == null)
         {
            mListener.onConnectFailed(SppClient.this, new Throwable("Could not create socket"));
                        }
         else
         {
                           try
               {
                  // Blocks until the link is up or fails. cancel() from another thread closes the
                  // socket to abort it.
                  mSocket.connect();
               }
               catch (IOException connectException)
               {
                  // The listener is told before the socket is closed. The method then returns
                  // without starting the worker threads, so isConnected() stays false.
                  mListener.onConnectFailed(SppClient.this, connectException);

                        try
                        {
                  mSocket.close();
                        }
                        catch (IOException closeException)
                        {
                     Log.e(TAG, "unable to close() socket during connection failure", closeException);
                  }

                  return;
               }

            // Reset the ConnectThread because we're done connecting.
            synchronized (SppClient.this)
            {
               if ( mConnectThread != this )
               {
                  // disconnect() ran after the socket connected, so no worker threads start.
                  cancel();
                  return;
               }
               mConnectThread = null;

                        // Launch a new thread to manage the connection.
            mConnectionReadThread = new ConnectionReadThread(mSocket, mDevice);
            // Both workers are started before onConnected. start() makes isAlive() true at once,
            // so isConnected() is already true inside the callback and requests sent from it are
            // queued.
            mConnectionReadThread.start();

            // Launch a new thread for writes.
            mConnectionWriteThread = new ConnectionWriteThread(mSocket);
            // The read and write threads share this one socket, so closing it ends both
            // directions.
            mConnectionWriteThread.start();
            }

            mListener.onConnected(SppClient.this, mSocket, mDevice);
                  }
               }

               /**
                * Closing the socket makes a pending connect() throw IOException, which takes the
                * failure path and reports onConnectFailed.
                */
               public void cancel()
               {
         if ( mSocket != null )
         {
                     try
                     {
               mSocket.close();
            }
            catch (IOException e)
            {
               Log.e(TAG, "close() of connect socket failed", e);
            }
         }
      }
   }

   /**
    * Handles all of the requests that need to be written out over the socket.
    */
   private class ConnectionWriteThread extends HandlerThread
   {
      private Handler              mWorkerHandler;
      /**
       * Starts with zero permits. onLooperPrepared releases the only one, and each write that found
       * no handler passes it on after acquiring it, so every waiting write proceeds.
       */
      private Semaphore            mSemaphore  = new Semaphore(0);
      private OutputStream         mOutputStream;

      public ConnectionWriteThread(BluetoothSocket socket)
               {
         super(ConnectionWriteThread.class.getSimpleName());

         try
         {
            mOutputStream = socket.getOutputStream();
         }
         catch (IOException e)
         {
            Log.e(TAG, "temp sockets not created", e);
         }
      }

      @Override
      protected void onLooperPrepared()
      {
         super.onLooperPrepared();

         // Create the handler to post runnables to.
         mWorkerHandler = new Handler(getLooper());

         // Tell the write thread that it is ready to accept write requests.
         mSemaphore.release();
                  }

                  /**
                   * Runs on the caller's thread. It blocks only while the looper isn't prepared
                   * yet.
                   */
                  public void write(byte[] data, int retry, long delay)
                  {
         /*
          * If the looper of this thread hasn't been prepared yet, block here until the
          * write thread is ready to accept writes.
          */
         if ( mWorkerHandler == null )
         {
                     try
                     {
               mSemaphore.acquire();
               mSemaphore.release();
            }
            catch (InterruptedException e)
            {
                        e.printStackTrace();
                     }
         }

         /*
          * Write out any data that was passed through. The Handler runs on this write
          * thread's looper, so the caller doesn't have to block for the write to finish.
          */
         if ( delay > 0 && retry == 0 )
         {
            // The delay applies only when no retries remain. With retries, the first attempt is
            // posted at once.
            mWorkerHandler.postDelayed(new WriteRunnable(mOutputStream, data), delay);
         }
         else
         {
            mWorkerHandler.post(new WriteRunnable(mOutputStream, data, retry, delay));
         }
      }

      /**
       * One queued write. It runs on the write thread's looper, so writes go out in the order they
       * were posted.
       */
      private class WriteRunnable implements Runnable
      {
                     private final OutputStream mOutputStream;
         private final byte[]       mData;
         private final int          mRetryCount;
         private final long         mDelay;

         public WriteRunnable(OutputStream os, byte[] data)
         {
            this(os, data, 0, 0);
                     }

         public WriteRunnable(OutputStream os, byte[] data, int retryCount, long delay)
                     {
            mOutputStream = os;
            mData = data;
            mRetryCount = retryCount;
            mDelay = delay;
                        }

                     @Override
         public void run()
         {
            Log.v(TAG, "write()");
                     try
               {
                  mOutputStream.write(mData);
                  // Flushing pushes the whole message out before the next runnable runs.
                  mOutputStream.flush();
                     }
               catch (IOException e)
                     {
                  Log.e(TAG, "Exception during write", e);

                        if ( mRetryCount > 0 )
                        {
                     // Re-queues through the outer write() with one less retry. For example, with
                     // retry=2 and delay=500: attempt 1 runs immediately, attempt 2 is posted at
                     // once after the first IOException, and attempt 3 runs 500 ms after the
                     // second failure, since only retry 0 takes the delayed path. Nothing is
                     // retried after that.
                     write(mData, mRetryCount - 1, mDelay);
                        }
                        }
                        }
                     }
            }

   /*
    * =============================================================================================
     * ConnectionReadThread
            */

   /**
    * Subclasses a Thread to handle all incoming data.  By launching this as a thread
    * it doesn't block the caller from doing it's thing.
    */
   private class ConnectionReadThread extends Thread
   {
                  private final BluetoothSocket   mSocket;
      private final BluetoothDevice   mDevice;
      private final InputStream       mInputStream;
      /**
       * Set true when run() starts. It is cleared only after an IOException, which also reports
       * onConnectionLost.
       */
      private boolean                 mKeepRunning  = false;

      ConnectionReadThread(BluetoothSocket socket, BluetoothDevice device)
               {
         super("ConnectionReadThread");

         Log.d(TAG, "create ConnectionReadThread");

         mSocket = socket;
                  mDevice = device;

                  InputStream tempIn = null;

                  try
                  {
            tempIn = socket.getInputStream();
         }
         catch (IOException e)
         {
            Log.e(TAG, "temp sockets not created", e);
         }

         mInputStream = tempIn;
                  }

                  public void run()
                  {
         Log.i(TAG, "BEGIN ConnectionReadThread");
                  // Each read() fills at most 256 bytes and is parsed on its own as a status line.
                  // A reply longer than that, or split across reads, is handled chunk by chunk.
                  byte[] buffer = new byte[256];
                  int bytes;

                  mKeepRunning = true;

                  while (mKeepRunning)
                  {
                     try
                     {
                  // Read from the InputStream
                  bytes = mInputStream.read(buffer);

                        Log.v(TAG, "bytesRead=" + bytes);
                  if (bytes > -1 )
                  {
                     Log.v(TAG, "response=" + new String(buffer, 0, bytes));
                     }

                  // End of stream means the connection is gone.
                  if (bytes < 0)
                  {
                     // End of stream reuses the IOException path, so the listener hears
                     // onConnectionLost once and the loop ends.
                     throw new IOException("End of stream");
                  }

                  String statusLine = new String(buffer, 0, bytes);

                        Log.v(TAG, "status=" + statusLine);

                  // For example, "HTTP/1.1 200 OK" splits into ["HTTP/1.1", "200", "OK"], and
                  // token 1 is the status code.
                  String[] statusLineTokens = statusLine.split(" ");

                  // A zero-byte read gives a single empty token and is skipped.
                  if ( statusLineTokens.length >= 2 )
                  {
                     try
                     {
                  // A non-numeric second token throws NumberFormatException, which is caught
                  // below. No broadcast is sent and the loop keeps reading.
                  int statusCode = Integer.valueOf(statusLineTokens[1]);

                  Intent statusIntent = new Intent("com.garmin.android.private.action.EVENT_SPP_RESPONSE");
                  statusIntent.putExtra("extra.status.code", statusCode);
                           statusIntent.putExtra("extra.status.line", statusLine);

                           Log.v(TAG, "sending broadcast");
                  mContext.sendBroadcast(statusIntent);
                     }
                     catch (Exception e)
                     {
                  Log.e(TAG, e.getMessage(), e);
                        }
                  }
                  }
                  catch (IOException e)
                  {
                        mListener.onConnectionLost(SppClient.this, e, mDevice);
                  mKeepRunning = false;
               }
               }
            }

                /**
                 * Closing the socket makes the blocked read() throw. That ends run() through the
                 * IOException path and reports onConnectionLost.
                 */
                public void cancel()
            {
         try
         {
                    mSocket.close();
         }
         catch (IOException e)
                    {
            Log.e(TAG, "close() of connect socket failed", e);
                    }
                }
            }

                /**
                 * Callbacks run on ConnectThread or ConnectionReadThread, not on the main thread.
                 */
                public interface ConnectionListener
   {
                  public void onConnectFailed(SppClient client, Throwable failureCause);

            public void onConnected(SppClient client, BluetoothSocket socket, BluetoothDevice device);

      public void onDisconnected(SppClient client);

      public void onConnectionLost(SppClient client, Throwable failureCause, BluetoothDevice device);
            }

            }
