/*
 * Written by the aidl tool (Debian package aidl, 10.0.0) from this AIDL definition:
 *
 *   package com.garmin.android.apps.phonelink;
 *
 *   oneway interface IRemoteServiceCallback {
 *       void handleMessage(int what, int arg1, int arg2, in byte[] data);
 *   }
 */
/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package com.garmin.android.apps.phonelink;
/**
 * The interface through which the service pushes messages to a client. Each call carries a message
 * code, two ints and a byte array. The call is one-way, so the sender does not wait for the
 * client.
 */
public interface IRemoteServiceCallback extends android.os.IInterface
{
  /** Default implementation for IRemoteServiceCallback. */
  public static class Default implements com.garmin.android.apps.phonelink.IRemoteServiceCallback
  {
    @Override public void handleMessage(int what, int arg1, int arg2, byte[] data) throws android.os.RemoteException
    {
    }
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.garmin.android.apps.phonelink.IRemoteServiceCallback
  {
    /**
     * The token a proxy writes first in every call and onTransact checks with enforceInterface.
     */
    private static final java.lang.String DESCRIPTOR = "com.garmin.android.apps.phonelink.IRemoteServiceCallback";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.garmin.android.apps.phonelink.IRemoteServiceCallback interface,
     * generating a proxy if needed.
     */
    public static com.garmin.android.apps.phonelink.IRemoteServiceCallback asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      // A callback living in the caller's own process is returned as is, so handleMessage runs
      // directly on the calling thread; otherwise a Proxy wraps the binder.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.garmin.android.apps.phonelink.IRemoteServiceCallback))) {
        return ((com.garmin.android.apps.phonelink.IRemoteServiceCallback)iin);
      }
      return new com.garmin.android.apps.phonelink.IRemoteServiceCallback.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        // No writeNoException and no result here: a one-way call has no reply for the caller to
        // read.
        case TRANSACTION_handleMessage:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          int _arg1;
          _arg1 = data.readInt();
          int _arg2;
          _arg2 = data.readInt();
          byte[] _arg3;
          // createByteArray reads the length and bytes that writeByteArray wrote; a null array
          // comes back as null.
          _arg3 = data.createByteArray();
          this.handleMessage(_arg0, _arg1, _arg2, _arg3);
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements com.garmin.android.apps.phonelink.IRemoteServiceCallback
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
      @Override public void handleMessage(int what, int arg1, int arg2, byte[] data) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(what);
          _data.writeInt(arg1);
          _data.writeInt(arg2);
          _data.writeByteArray(data);
          // FLAG_ONEWAY and a null reply parcel make transact return without waiting for the
          // client, so an exception thrown in the client's handleMessage never reaches the sender.
          boolean _status = mRemote.transact(Stub.TRANSACTION_handleMessage, _data, null, android.os.IBinder.FLAG_ONEWAY);
          // When transact returns false and a default is set, the message goes to that default
          // instead.
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().handleMessage(what, arg1, arg2, data);
            return;
          }
        }
        finally {
          // Only the data parcel needs recycling, since no reply parcel is obtained.
          _data.recycle();
        }
      }
      /**
       * Static, shared by all proxies of this interface in the process.
       */
      public static com.garmin.android.apps.phonelink.IRemoteServiceCallback sDefaultImpl;
    }
    /**
     * The only code, FIRST_CALL_TRANSACTION; both processes must agree on it.
     */
    static final int TRANSACTION_handleMessage = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    /**
     * Keeps the first non-null default: later calls return false and change nothing.
     */
    public static boolean setDefaultImpl(com.garmin.android.apps.phonelink.IRemoteServiceCallback impl) {
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static com.garmin.android.apps.phonelink.IRemoteServiceCallback getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  public void handleMessage(int what, int arg1, int arg2, byte[] data) throws android.os.RemoteException;
}
