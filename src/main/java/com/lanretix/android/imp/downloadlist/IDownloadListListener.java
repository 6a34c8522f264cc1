/*
 * Defines a two-method callback contract carried over Android Binder, so one process can tell
 * another that an item, identified by an mmid string, was canceled, and report the status and
 * message for a saveToLismoDb request keyed by package id. Proxy packs each call into a Parcel and
 * sends it one-way. Stub, on the receiving side, unpacks the Parcel in the same order and calls
 * the abstract method a subclass supplies. Default does nothing and has no binder.
 */
package com.lanretix.android.imp.downloadlist;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDownloadListListener extends IInterface
{
  /** Default implementation for IDownloadListListener. */
  public static class Default implements IDownloadListListener
  {
    @Override public void onCancelDownloadMusic(String mmid) throws RemoteException
    {
    }
    @Override public void onResultForSaveToLismoDb(String packageId, int status, String message) throws RemoteException
    {
    }
    @Override
    public android.os.IBinder asBinder() {
      // Default has no backing Binder, so writing it into a Parcel would send a null binder.
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements IDownloadListListener
  {
    /**
     * Transaction codes identify each method on the wire, and both ends must number them the same
     * way. Reordering or inserting methods shifts the codes and mismatches a peer that uses the
     * other numbering.
     */
    static final int TRANSACTION_onCancelDownloadMusic = (IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_onResultForSaveToLismoDb = (IBinder.FIRST_CALL_TRANSACTION + 1);
    /** Construct the stub and attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an IDownloadListListener interface,
     * generating a proxy if needed.
     */
    public static IDownloadListListener asInterface(android.os.IBinder obj)
    {
      if (obj == null) {
        return null;
      }
      // queryLocalInterface returns the Stub itself only when obj lives in this process and was
      // attached with the same DESCRIPTOR. In that case calls go straight to it without parceling;
      // otherwise a Proxy wraps the remote binder.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (iin instanceof IDownloadListListener) {
        return (IDownloadListListener)iin;
      }
      return new IDownloadListListener.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
      String descriptor = DESCRIPTOR;
      // Only user transaction codes carry the interface token that Proxy writes. enforceInterface
      // compares that token with DESCRIPTOR and throws on a mismatch, so a Parcel meant for
      // another interface is rejected.
      if (code >= android.os.IBinder.FIRST_CALL_TRANSACTION && code <= android.os.IBinder.LAST_CALL_TRANSACTION) {
        data.enforceInterface(descriptor);
      }
      if (code == INTERFACE_TRANSACTION) {
        reply.writeString(descriptor);
        return true;
      }
      switch (code)
      {
        case TRANSACTION_onCancelDownloadMusic:
        {
          String _arg0;
          _arg0 = data.readString();
          this.onCancelDownloadMusic(_arg0);
          break;
        }
        case TRANSACTION_onResultForSaveToLismoDb:
        {
          String _arg0;
          // Reads must follow Proxy's write order exactly (string, int, string), or the method
          // receives wrong values.
          _arg0 = data.readString();
          int _arg1;
          _arg1 = data.readInt();
          String _arg2;
          _arg2 = data.readString();
          this.onResultForSaveToLismoDb(_arg0, _arg1, _arg2);
          break;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
      return true;
    }
    public static class Proxy implements IDownloadListListener
    {
      private android.os.IBinder mRemote;
      public Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      public String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public void onCancelDownloadMusic(String mmid) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(mmid);
          // FLAG_ONEWAY with a null reply makes the call asynchronous. The sender does not wait
          // for the listener, and exceptions thrown on the receiving side are not reported back.
          mRemote.transact(Stub.TRANSACTION_onCancelDownloadMusic, _data, null, FLAG_ONEWAY);
        }
        finally {
          _data.recycle();
        }
      }
      @Override public void onResultForSaveToLismoDb(String packageId, int status, String message) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(packageId);
          _data.writeInt(status);
          _data.writeString(message);
          mRemote.transact(Stub.TRANSACTION_onResultForSaveToLismoDb, _data, null, FLAG_ONEWAY);
        }
        finally {
          _data.recycle();
        }
      }
    }
  }
  public void onCancelDownloadMusic(String mmid) throws RemoteException;
  public void onResultForSaveToLismoDb(String packageId, int status, String message) throws RemoteException;
  public static final String DESCRIPTOR = "com.lanretix.android.imp.downloadlist.IDownloadListListener";
}
