/*
 * Client-side stub for a remote session object reached through a binder. Setters write one value
 * into a parcel from obtainParcel and send it with transact, without reading a reply. Queries send
 * an empty parcel through transactForResult, read back a single boolean, int, string or binder
 * from the reply, and then recycle it. Each method has its own transaction code, and both sides
 * must agree on the codes and on the order of values.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SessionProxy extends BinderProxy implements IRemoteService {
   public SessionProxy(IBinder binder) {
      super(binder, "com.google.android.gms.cast.framework.ISession");
   }

   @Override
   public final void setEnabled(boolean enabled) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      // Booleans go through ParcelUtils2 in both directions, so the wire format is whatever those
      // helpers define.
      ParcelUtils2.writeBoolean(parcel, enabled);
      this.transact(14, parcel);
   }

   @Override
   public final boolean isActive() throws RemoteException {
      Parcel parcel = this.obtainParcel();
      // The variable now points to the reply, so the recycle below frees the reply parcel.
      parcel = this.transactForResult(7, parcel);
      boolean result = ParcelUtils2.readBoolean(parcel);
      parcel.recycle();
      return result;
   }

   @Override
   public final void setMode(int value) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      // Int setters write exactly one int; a reordered or extra write would misalign what the
      // remote side reads.
      parcel.writeInt(value);
      this.transact(15, parcel);
   }

   @Override
   public final void setIndex(int value) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      parcel.writeInt(value);
      this.transact(12, parcel);
   }

   @Override
   public final boolean isReady() throws RemoteException {
      Parcel parcel = this.obtainParcel();
      parcel = this.transactForResult(6, parcel);
      boolean result = ParcelUtils2.readBoolean(parcel);
      parcel.recycle();
      return result;
   }

   @Override
   public final boolean isShuffled() throws RemoteException {
      Parcel parcel = this.obtainParcel();
      parcel = this.transactForResult(10, parcel);
      boolean result = ParcelUtils2.readBoolean(parcel);
      parcel.recycle();
      return result;
   }

   @Override
   public final boolean isLocked() throws RemoteException {
      Parcel parcel = this.obtainParcel();
      parcel = this.transactForResult(9, parcel);
      boolean result = ParcelUtils2.readBoolean(parcel);
      parcel.recycle();
      return result;
   }

   @Override
   public final void setVolume(int value) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      parcel.writeInt(value);
      this.transact(13, parcel);
   }

   @Override
   public final void setPosition(int value) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      parcel.writeInt(value);
      this.transact(16, parcel);
   }

   @Override
   public final int getVersion() throws RemoteException {
      Parcel parcel = this.obtainParcel();
      parcel = this.transactForResult(17, parcel);
      // Int results are read straight from the reply with no conversion.
      int result = parcel.readInt();
      parcel.recycle();
      return result;
   }

   @Override
   public final boolean isPaused() throws RemoteException {
      Parcel parcel = this.obtainParcel();
      parcel = this.transactForResult(8, parcel);
      boolean result = ParcelUtils2.readBoolean(parcel);
      parcel.recycle();
      return result;
   }

   @Override
   public final void setName(String name) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      // writeString accepts null, so a null name is sent as null.
      parcel.writeString(name);
      this.transact(11, parcel);
   }

   @Override
   public final boolean isRepeating() throws RemoteException {
      Parcel parcel = this.obtainParcel();
      parcel = this.transactForResult(5, parcel);
      boolean result = ParcelUtils2.readBoolean(parcel);
      parcel.recycle();
      return result;
   }

   @Override
   public final IObjectWrapper getStatus() throws RemoteException {
      Parcel parcel = this.obtainParcel();
      parcel = this.transactForResult(1, parcel);
      // The binder from the reply is wrapped through IObjectWrapper.Stub.asInterface, which yields
      // null when the binder is null.
      IObjectWrapper result = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
      parcel.recycle();
      return result;
   }

   @Override
   public final int getCount() throws RemoteException {
      Parcel parcel = this.obtainParcel();
      parcel = this.transactForResult(18, parcel);
      int result = parcel.readInt();
      parcel.recycle();
      return result;
   }

   @Override
   public final String getTitle() throws RemoteException {
      Parcel parcel = this.obtainParcel();
      parcel = this.transactForResult(2, parcel);
      // readString returns null when the remote side wrote null, so callers must allow a null
      // title.
      String result = parcel.readString();
      parcel.recycle();
      return result;
   }

   @Override
   public final String getId() throws RemoteException {
      Parcel parcel = this.obtainParcel();
      parcel = this.transactForResult(3, parcel);
      // Same pattern as getTitle, using its own transaction code; the result can be null as well.
      String result = parcel.readString();
      parcel.recycle();
      return result;
   }
}
