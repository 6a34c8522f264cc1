/*
 * Defines the Binder contract through which a client registers and removes IDownloadListListener
 * callbacks and submits a batch of Bundle download items under a package id. It also reports
 * preparation state and per-item state and progress, and hands a single Bundle to saveToLismoDb.
 * Proxy serialises each call into a Parcel and sends it one-way, and Stub reads the arguments back
 * in the same order and dispatches them to the abstract methods an implementation supplies.
 * _Parcel holds the null-aware helpers used for Bundles and Bundle lists. Every call is one-way,
 * so no result or exception returns to the caller; results can travel back through the registered
 * listener's callbacks.
 */
package com.lanretix.android.imp.downloadlist;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface IDownloadListService extends IInterface
{
  /** Default implementation for IDownloadListService. */
  public static class Default implements IDownloadListService
  {
    @Override public void registerDownloadListListener(String targetPackage, IDownloadListListener observer) throws RemoteException
    {
    }
    @Override public void unregisterDownloadListListener(IDownloadListListener observer) throws RemoteException
    {
    }
    @Override public void startDownloadMusic(String packageId, List<Bundle> downloadItems) throws RemoteException
    {
    }
    @Override public void setStateForPrepareDownload(String packageId, int status, int reason) throws RemoteException
    {
    }
    @Override public void setStateForDownloadMusic(String mmid, String filePath, int status, int reason) throws RemoteException
    {
    }
    @Override public void setProgressForDownloadMusic(String mmid, int progress) throws RemoteException
    {
    }
    @Override public void saveToLismoDb(Bundle music) throws RemoteException
    {
    }
    @Override
    public android.os.IBinder asBinder() {
      // Default has no backing binder, so asBinder is null.
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements IDownloadListService
  {
    /**
     * Each code is FIRST_CALL_TRANSACTION plus the method's position, 0 through 6. Proxy, Stub and
     * the far process all rely on this table, so the order here is part of the wire format.
     */
    static final int TRANSACTION_registerDownloadListListener = (IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_unregisterDownloadListListener = (IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_startDownloadMusic = (IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_setStateForPrepareDownload = (IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_setStateForDownloadMusic = (IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_setProgressForDownloadMusic = (IBinder.FIRST_CALL_TRANSACTION + 5);
    static final int TRANSACTION_saveToLismoDb = (IBinder.FIRST_CALL_TRANSACTION + 6);

    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an IDownloadListService interface,
     * generating a proxy if needed.
     */
    public static IDownloadListService asInterface(android.os.IBinder obj)
    {
      if (obj == null) {
        return null;
      }
      // Callers in the same process get the Stub directly and skip parceling; a remote binder is
      // wrapped in a Proxy.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (iin instanceof IDownloadListService) {
        return (IDownloadListService)iin;
      }
      return new IDownloadListService.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
      String descriptor = DESCRIPTOR;
      // The token check applies to user codes only. A Parcel written for a different DESCRIPTOR
      // makes enforceInterface throw before any argument is read.
      if (code >= android.os.IBinder.FIRST_CALL_TRANSACTION && code <= android.os.IBinder.LAST_CALL_TRANSACTION) {
        data.enforceInterface(descriptor);
      }
      // INTERFACE_TRANSACTION asks which interface this binder implements, so the reply carries
      // DESCRIPTOR.
      if (code == INTERFACE_TRANSACTION) {
        reply.writeString(descriptor);
        return true;
      }
      switch (code)
      {
        case TRANSACTION_registerDownloadListListener:
        {
          String _arg0;
          _arg0 = data.readString();
          IDownloadListListener _arg1;
          // The observer arrives as a raw binder and is rewrapped. A null observer from the sender
          // yields null here, and a binder from another process becomes a Proxy whose calls go
          // back to that process.
          _arg1 = IDownloadListListener.Stub.asInterface(data.readStrongBinder());
          this.registerDownloadListListener(_arg0, _arg1);
          break;
        }
        case TRANSACTION_unregisterDownloadListListener:
        {
          IDownloadListListener _arg0;
          _arg0 = IDownloadListListener.Stub.asInterface(data.readStrongBinder());
          this.unregisterDownloadListListener(_arg0);
          break;
        }
        case TRANSACTION_startDownloadMusic:
        {
          String _arg0;
          _arg0 = data.readString();
          List<Bundle> _arg1;
          // createTypedArrayList reads the count that _Parcel.writeTypedList wrote: -1 gives a
          // null list. Otherwise each element is preceded by a presence int, and a 0 there gives a
          // null entry.
          _arg1 = data.createTypedArrayList(Bundle.CREATOR);
          this.startDownloadMusic(_arg0, _arg1);
          break;
        }
        case TRANSACTION_setStateForPrepareDownload:
        {
          String _arg0;
          _arg0 = data.readString();
          int _arg1;
          _arg1 = data.readInt();
          int _arg2;
          _arg2 = data.readInt();
          this.setStateForPrepareDownload(_arg0, _arg1, _arg2);
          break;
        }
        case TRANSACTION_setStateForDownloadMusic:
        {
          String _arg0;
          _arg0 = data.readString();
          String _arg1;
          _arg1 = data.readString();
          int _arg2;
          _arg2 = data.readInt();
          int _arg3;
          _arg3 = data.readInt();
          this.setStateForDownloadMusic(_arg0, _arg1, _arg2, _arg3);
          break;
        }
        case TRANSACTION_setProgressForDownloadMusic:
        {
          String _arg0;
          _arg0 = data.readString();
          int _arg1;
          _arg1 = data.readInt();
          this.setProgressForDownloadMusic(_arg0, _arg1);
          break;
        }
        case TRANSACTION_saveToLismoDb:
        {
          Bundle _arg0;
          // The leading int says whether a Bundle follows; 0 means the sender passed null, and
          // saveToLismoDb then receives null.
          _arg0 = _Parcel.readTypedObject(data, Bundle.CREATOR);
          this.saveToLismoDb(_arg0);
          break;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
      // Returning true tells Binder the code was handled; no reply is written because every method
      // here is one-way.
      return true;
    }
    public static class Proxy implements IDownloadListService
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
      @Override public void registerDownloadListListener(String targetPackage, IDownloadListListener observer) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(targetPackage);
          // writeStrongInterface sends the observer's binder itself, so the receiving process gets
          // a live reference it can call back through.
          _data.writeStrongInterface(observer);
          // One-way with a null reply: this returns once the Parcel is handed to the binder,
          // without waiting for the service or learning about exceptions it throws.
          mRemote.transact(Stub.TRANSACTION_registerDownloadListListener, _data, null, FLAG_ONEWAY);
        }
        finally {
          // Recycling in finally returns the Parcel to the pool even when transact throws
          // RemoteException.
          _data.recycle();
        }
      }
      @Override public void unregisterDownloadListListener(IDownloadListListener observer) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongInterface(observer);
          mRemote.transact(Stub.TRANSACTION_unregisterDownloadListListener, _data, null, FLAG_ONEWAY);
        }
        finally {
          _data.recycle();
        }
      }
      @Override public void startDownloadMusic(String packageId, List<Bundle> downloadItems) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(packageId);
          _Parcel.writeTypedList(_data, downloadItems, 0);
          mRemote.transact(Stub.TRANSACTION_startDownloadMusic, _data, null, FLAG_ONEWAY);
        }
        finally {
          _data.recycle();
        }
      }
      @Override public void setStateForPrepareDownload(String packageId, int status, int reason) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(packageId);
          _data.writeInt(status);
          // status and reason are plain ints; nothing here checks them against the Constants.State
          // codes, so any value crosses unchanged.
          _data.writeInt(reason);
          mRemote.transact(Stub.TRANSACTION_setStateForPrepareDownload, _data, null, FLAG_ONEWAY);
        }
        finally {
          _data.recycle();
        }
      }
      @Override public void setStateForDownloadMusic(String mmid, String filePath, int status, int reason) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(mmid);
          _data.writeString(filePath);
          _data.writeInt(status);
          _data.writeInt(reason);
          mRemote.transact(Stub.TRANSACTION_setStateForDownloadMusic, _data, null, FLAG_ONEWAY);
        }
        finally {
          _data.recycle();
        }
      }
      @Override public void setProgressForDownloadMusic(String mmid, int progress) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(mmid);
          _data.writeInt(progress);
          mRemote.transact(Stub.TRANSACTION_setProgressForDownloadMusic, _data, null, FLAG_ONEWAY);
        }
        finally {
          _data.recycle();
        }
      }
      @Override public void saveToLismoDb(Bundle music) throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _Parcel.writeTypedObject(_data, music, 0);
          mRemote.transact(Stub.TRANSACTION_saveToLismoDb, _data, null, FLAG_ONEWAY);
        }
        finally {
          _data.recycle();
        }
      }
    }
  }
  /**
   * Keeps one null-aware layout for Bundles shared by Proxy and Stub: a presence int before each
   * object and a signed count before each list.
   */
  static class _Parcel {
    private static <T> T readTypedObject(
        Parcel parcel,
        android.os.Parcelable.Creator<T> c) {
      // Any nonzero flag means an object follows; writeTypedObject writes 1 for present and 0 for
      // null.
      if (parcel.readInt() != 0) {
        return c.createFromParcel(parcel);
      }
      else {
        return null;
      }
    }
    private static <T extends android.os.Parcelable> void writeTypedList(
        Parcel parcel,
        List<T> val,
        int parcelableFlags) {
      // -1 marks a null list, distinct from 0 for an empty one, so the reader can tell null from
      // empty.
      if (val == null) {
        parcel.writeInt(-1);
        return;
      }
      // Example: items [b1, null] write 2, then 1 followed by b1's contents, then 0. The reader
      // rebuilds a two-element list whose second entry is null.
      int n = val.size();
      parcel.writeInt(n);
      for (int i = 0; i < n; i++) {
        writeTypedObject(parcel, val.get(i), parcelableFlags);
      }
    }
    private static <T extends android.os.Parcelable> void writeTypedObject(
        Parcel parcel, T val, int parcelableFlags) {
      if (val != null) {
        parcel.writeInt(1);
        val.writeToParcel(parcel, parcelableFlags);
      }
      else {
        parcel.writeInt(0);
      }
    }
  }

  public void registerDownloadListListener(String packageId, IDownloadListListener observer) throws RemoteException;
  public void unregisterDownloadListListener(IDownloadListListener observer) throws RemoteException;
  public void startDownloadMusic(String packageId, List<Bundle> downloadItems) throws RemoteException;
  public void setStateForPrepareDownload(String packageId, int status, int reason) throws RemoteException;
  public void setStateForDownloadMusic(String mmid, String filePath, int status, int reason) throws RemoteException;
  public void setProgressForDownloadMusic(String mmid, int progress) throws RemoteException;
  public void saveToLismoDb(Bundle music) throws RemoteException;

  public static final String DESCRIPTOR = "com.lanretix.android.imp.downloadlist.IDownloadListService";
}
