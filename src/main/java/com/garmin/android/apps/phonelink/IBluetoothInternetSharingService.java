/*
 * Written by the aidl tool (Debian package aidl, 10.0.0) from this AIDL definition:
 *
 *   package com.garmin.android.apps.phonelink;
 *
 *   import com.garmin.android.apps.phonelink.IRemoteServiceCallback;
 *
 *   interface IBluetoothInternetSharingService {
 *       void registerCallback(IRemoteServiceCallback callback);
 *       void unregisterCallback(IRemoteServiceCallback callback);
 *       String getDeviceName();
 *       void setDataTransferEnabled(boolean enabled);
 *       void start();
 *       void listen();
 *       void stop();
 *   }
 */
/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package com.garmin.android.apps.phonelink;
/**
 * The Binder interface of the sharing service. A caller gets an instance from Stub.asInterface.
 * Each call then either goes straight to a local Stub or, across processes, travels through Proxy
 * as a parcel that Stub.onTransact unpacks. Any method may throw RemoteException when the remote
 * side fails or dies.
 */
public interface IBluetoothInternetSharingService extends android.os.IInterface
{
  /** Default implementation for IBluetoothInternetSharingService. */
  public static class Default implements com.garmin.android.apps.phonelink.IBluetoothInternetSharingService
  {
    /**
     * Default does nothing on every call; passed to Stub.setDefaultImpl, it is what proxies fall
     * back to when the remote side does not handle a code.
     */
    @Override public void registerCallback(com.garmin.android.apps.phonelink.IRemoteServiceCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void unregisterCallback(com.garmin.android.apps.phonelink.IRemoteServiceCallback callback) throws android.os.RemoteException
    {
    }
    @Override public java.lang.String getDeviceName() throws android.os.RemoteException
    {
      return null;
    }
    @Override public void setDataTransferEnabled(boolean enabled) throws android.os.RemoteException
    {
    }
    @Override public void start() throws android.os.RemoteException
    {
    }
    @Override public void listen() throws android.os.RemoteException
    {
    }
    @Override public void stop() throws android.os.RemoteException
    {
    }
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.garmin.android.apps.phonelink.IBluetoothInternetSharingService
  {
    /**
     * Each proxy call writes this token first, and each onTransact case checks it with
     * enforceInterface, so both processes must use the same string.
     */
    private static final java.lang.String DESCRIPTOR = "com.garmin.android.apps.phonelink.IBluetoothInternetSharingService";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registering the stub under DESCRIPTOR lets queryLocalInterface find it when the binder is
      // used within its own process.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.garmin.android.apps.phonelink.IBluetoothInternetSharingService interface,
     * generating a proxy if needed.
     */
    public static com.garmin.android.apps.phonelink.IBluetoothInternetSharingService asInterface(android.os.IBinder obj)
    {
      // A null binder yields a null interface rather than a proxy.
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      // In the same process the stub itself comes back and calls skip parcels entirely; otherwise
      // a new Proxy wraps the binder on each call to asInterface.
      if (((iin!=null)&&(iin instanceof com.garmin.android.apps.phonelink.IBluetoothInternetSharingService))) {
        return ((com.garmin.android.apps.phonelink.IBluetoothInternetSharingService)iin);
      }
      return new com.garmin.android.apps.phonelink.IBluetoothInternetSharingService.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    /**
     * Dispatches by transaction code. Each case reads the arguments in the order Proxy writes
     * them, calls the implementation, then writes the reply in the order Proxy reads it.
     */
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        // Answers the framework's query for the interface name without a token check.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_registerCallback:
        {
          data.enforceInterface(descriptor);
          com.garmin.android.apps.phonelink.IRemoteServiceCallback _arg0;
          // The callback arrives as a binder and is turned back into an IRemoteServiceCallback,
          // local or proxy; a null binder gives a null callback.
          _arg0 = com.garmin.android.apps.phonelink.IRemoteServiceCallback.Stub.asInterface(data.readStrongBinder());
          this.registerCallback(_arg0);
          // writeNoException comes before any result, because the proxy calls readException first
          // and reads the result only after it.
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_unregisterCallback:
        {
          data.enforceInterface(descriptor);
          com.garmin.android.apps.phonelink.IRemoteServiceCallback _arg0;
          _arg0 = com.garmin.android.apps.phonelink.IRemoteServiceCallback.Stub.asInterface(data.readStrongBinder());
          this.unregisterCallback(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_getDeviceName:
        {
          data.enforceInterface(descriptor);
          java.lang.String _result = this.getDeviceName();
          reply.writeNoException();
          // A null name is written by writeString and read back by readString as null.
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_setDataTransferEnabled:
        {
          data.enforceInterface(descriptor);
          boolean _arg0;
          // The proxy sends true as 1 and false as 0; any non-zero int reads as true.
          _arg0 = (0!=data.readInt());
          this.setDataTransferEnabled(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_start:
        {
          data.enforceInterface(descriptor);
          this.start();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_listen:
        {
          data.enforceInterface(descriptor);
          this.listen();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_stop:
        {
          data.enforceInterface(descriptor);
          this.stop();
          reply.writeNoException();
          return true;
        }
        default:
        {
          // Unknown codes go to Binder.onTransact, which handles the framework's own codes and
          // returns false for the rest.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements com.garmin.android.apps.phonelink.IBluetoothInternetSharingService
    {
      /**
       * The binder of the remote stub; every call of this proxy goes through its transact.
       */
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
      @Override public void registerCallback(com.garmin.android.apps.phonelink.IRemoteServiceCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // A null callback is sent as a null binder, which onTransact turns back into null.
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          // Flags 0 make the call synchronous: transact returns once the remote onTransact has
          // filled the reply.
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerCallback, _data, _reply, 0);
          // transact returns false when the remote side did not handle the code. Only then, and
          // only if a default is set, the call goes to the default instead of the reply being
          // read.
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerCallback(callback);
            return;
          }
          // Rethrows an exception the remote onTransact wrote into the reply; after
          // writeNoException it returns without throwing.
          _reply.readException();
        }
        finally {
          // Both parcels go back to the pool in finally, also when transact or readException
          // throws.
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void unregisterCallback(com.garmin.android.apps.phonelink.IRemoteServiceCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterCallback, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterCallback(callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public java.lang.String getDeviceName() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getDeviceName, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            // When the default answers, the reply parcel is never read and is still recycled by
            // finally.
            return getDefaultImpl().getDeviceName();
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void setDataTransferEnabled(boolean enabled) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Encoded as 1 or 0 to match the non-zero test in onTransact.
          _data.writeInt(((enabled)?(1):(0)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_setDataTransferEnabled, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().setDataTransferEnabled(enabled);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void start() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_start, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().start();
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void listen() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_listen, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().listen();
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void stop() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_stop, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().stop();
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Static, so one default serves every proxy of this interface in the process; only
       * setDefaultImpl assigns it.
       */
      public static com.garmin.android.apps.phonelink.IBluetoothInternetSharingService sDefaultImpl;
    }
    /**
     * Codes run from FIRST_CALL_TRANSACTION in the order of the interface's methods, offsets 0 to
     * 6. Both processes must use the same numbers, so reordering the methods changes what each
     * code means.
     */
    static final int TRANSACTION_registerCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_unregisterCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_getDeviceName = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_setDataTransferEnabled = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_start = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_listen = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
    static final int TRANSACTION_stop = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
    /**
     * Sets the default only once. It returns true when none was set and impl is not null;
     * otherwise it returns false and keeps the old one. Setting A then B returns true, then false,
     * and leaves A.
     */
    public static boolean setDefaultImpl(com.garmin.android.apps.phonelink.IBluetoothInternetSharingService impl) {
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    /**
     * Returns null until setDefaultImpl succeeds, and while it is null the fallback in every proxy
     * is off.
     */
    public static com.garmin.android.apps.phonelink.IBluetoothInternetSharingService getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  public void registerCallback(com.garmin.android.apps.phonelink.IRemoteServiceCallback callback) throws android.os.RemoteException;
  public void unregisterCallback(com.garmin.android.apps.phonelink.IRemoteServiceCallback callback) throws android.os.RemoteException;
  public java.lang.String getDeviceName() throws android.os.RemoteException;
  public void setDataTransferEnabled(boolean enabled) throws android.os.RemoteException;
  public void start() throws android.os.RemoteException;
  public void listen() throws android.os.RemoteException;
  public void stop() throws android.os.RemoteException;
}
