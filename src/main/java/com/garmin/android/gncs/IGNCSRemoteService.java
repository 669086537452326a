/*
 * Written by the aidl tool (Debian package aidl, 10.0.0) from this AIDL definition:
 *
 *   package com.garmin.android.gncs;
 *
 *   import com.garmin.android.gncs.GNCSNotificationInfo;
 *
 *   interface IGNCSRemoteService {
 *       boolean isNotificationServiceBoundRemote();
 *       GNCSNotificationInfo getNotificationInfoRemote(long cacheId);
 *       int getNumberOfSubscribers();
 *   }
 */
/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package com.garmin.android.gncs;
/**
 * Binder contract for three queries to the notification service: whether its listener is bound, a
 * notification looked up by cache id, and how many subscribers it has. Each method throws
 * RemoteException when a call crosses processes and the link fails.
 */
public interface IGNCSRemoteService extends android.os.IInterface
{
  /** Default implementation for IGNCSRemoteService. */
  public static class Default implements com.garmin.android.gncs.IGNCSRemoteService
  {
    /**
     * Fallback answers for when nothing real can respond: not bound, no notification, zero
     * subscribers. asBinder gives null because no binder stands behind this object.
     */
    @Override public boolean isNotificationServiceBoundRemote() throws android.os.RemoteException
    {
      return false;
    }
    @Override public com.garmin.android.gncs.GNCSNotificationInfo getNotificationInfoRemote(long cacheId) throws android.os.RemoteException
    {
      return null;
    }
    @Override public int getNumberOfSubscribers() throws android.os.RemoteException
    {
      return 0;
    }
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.garmin.android.gncs.IGNCSRemoteService
  {
    /**
     * Token written at the head of every request and checked by enforceInterface on receipt; both
     * sides must use the same string or the call is rejected.
     */
    private static final java.lang.String DESCRIPTOR = "com.garmin.android.gncs.IGNCSRemoteService";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registering this object under the descriptor is what lets asInterface, in the same
      // process, hand it back directly instead of wrapping it in a proxy.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.garmin.android.gncs.IGNCSRemoteService interface,
     * generating a proxy if needed.
     */
    public static com.garmin.android.gncs.IGNCSRemoteService asInterface(android.os.IBinder obj)
    {
      // A null binder gives null, so callers must check the result.
      if ((obj==null)) {
        return null;
      }
      // Non-null only when the binder lives in this process; calls then go straight to the
      // implementation with no parceling.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.garmin.android.gncs.IGNCSRemoteService))) {
        return ((com.garmin.android.gncs.IGNCSRemoteService)iin);
      }
      // Remote binder: every call goes through the Proxy, which parcels the arguments and may
      // throw RemoteException.
      return new com.garmin.android.gncs.IGNCSRemoteService.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    /**
     * Runs on the service side for each incoming call. It checks the token, reads the arguments in
     * the order the Proxy wrote them, calls the implementation and writes the result after a
     * no-exception marker.
     */
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        // Answers the framework's descriptor query without a token check.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_isNotificationServiceBoundRemote:
        {
          data.enforceInterface(descriptor);
          boolean _result = this.isNotificationServiceBoundRemote();
          reply.writeNoException();
          // Booleans travel as an int, 1 or 0; the Proxy reads any non-zero value as true.
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_getNotificationInfoRemote:
        {
          data.enforceInterface(descriptor);
          long _arg0;
          _arg0 = data.readLong();
          com.garmin.android.gncs.GNCSNotificationInfo _result = this.getNotificationInfoRemote(_arg0);
          reply.writeNoException();
          // A leading 1 or 0 tells the Proxy whether a notification object follows, so a null
          // result survives the trip.
          if ((_result!=null)) {
            reply.writeInt(1);
            _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          }
          else {
            reply.writeInt(0);
          }
          return true;
        }
        case TRANSACTION_getNumberOfSubscribers:
        {
          data.enforceInterface(descriptor);
          int _result = this.getNumberOfSubscribers();
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        default:
        {
          // Codes not listed here go to Binder's own handling.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements com.garmin.android.gncs.IGNCSRemoteService
    {
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public boolean isNotificationServiceBoundRemote() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_isNotificationServiceBoundRemote, _data, _reply, 0);
          // transact returns false when the receiving side did not handle the code; the registered
          // default implementation then answers, if there is one.
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().isNotificationServiceBoundRemote();
          }
          // Rethrows any exception the service wrote in place of writeNoException, before the
          // result is read.
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          // Parcels come from a shared pool; recycling them in finally returns them even when
          // transact or readException throws.
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public com.garmin.android.gncs.GNCSNotificationInfo getNotificationInfoRemote(long cacheId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        com.garmin.android.gncs.GNCSNotificationInfo _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeLong(cacheId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getNotificationInfoRemote, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getNotificationInfoRemote(cacheId);
          }
          _reply.readException();
          // Mirrors the 1/0 flag written by onTransact: 0 means the service returned null.
          if ((0!=_reply.readInt())) {
            _result = com.garmin.android.gncs.GNCSNotificationInfo.CREATOR.createFromParcel(_reply);
          }
          else {
            _result = null;
          }
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public int getNumberOfSubscribers() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getNumberOfSubscribers, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getNumberOfSubscribers();
          }
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      public static com.garmin.android.gncs.IGNCSRemoteService sDefaultImpl;
    }
    /**
     * Each code is FIRST_CALL_TRANSACTION plus the method's position; client and service must be
     * built from the same definition, or calls reach the wrong method.
     */
    static final int TRANSACTION_isNotificationServiceBoundRemote = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_getNotificationInfoRemote = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_getNumberOfSubscribers = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    /**
     * Only the first non-null implementation is kept; later calls, and null, return false and
     * leave it unchanged.
     */
    public static boolean setDefaultImpl(com.garmin.android.gncs.IGNCSRemoteService impl) {
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static com.garmin.android.gncs.IGNCSRemoteService getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  public boolean isNotificationServiceBoundRemote() throws android.os.RemoteException;
  public com.garmin.android.gncs.GNCSNotificationInfo getNotificationInfoRemote(long cacheId) throws android.os.RemoteException;
  public int getNumberOfSubscribers() throws android.os.RemoteException;
}
