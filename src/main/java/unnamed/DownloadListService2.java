/*
 * Defines a Binder IPC contract for one-way download-list commands, together with the code that
 * moves its arguments across the process boundary. Proxy turns each interface call into a Parcel
 * holding the interface token and the arguments, then sends it one-way over the remote binder.
 * Stub.onTransact reads the same fields back in the same order and dispatches them to the abstract
 * methods a subclass implements. asInterface chooses between the local object and a Proxy,
 * ParcelHelper writes the null markers and list counts used for Bundle arguments, and DefaultImpl
 * does nothing. The argument order in each Proxy method must match the read order in the matching
 * switch case.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.List;

public interface DownloadListService2 extends IInterface {
   /**
    * Interface token written first in every Proxy call and checked by the Stub; both sides must
    * use the identical string or enforceInterface rejects the call.
    */
   String DESCRIPTOR = "com.lanretix.android.imp.downloadlist.IDownloadListService";

   void unregisterCallback(DownloadListListener listener) throws RemoteException;

   void setStatus(String id, int status, int reason) throws RemoteException;

   void updateItem(String id, String name, int status, int progress) throws RemoteException;

   void removeTrack(String id, int type) throws RemoteException;

   void registerCallback(String clientId, DownloadListListener listener) throws RemoteException;

   void sendBundle(Bundle bundle) throws RemoteException;

   void updateBundles(String id, List<Bundle> bundles) throws RemoteException;

   /**
    * Static helpers for nullable Parcelables and typed lists; readParcelable, writeTypedList and
    * writeParcelable only forward to the generic versions below.
    */
   public static class ParcelHelper {
      public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
         return readNullableParcelable(parcel, creator);
      }

      public static void writeTypedList(Parcel parcel, List list, int flags) {
         writeTypedListItems(parcel, list, flags);
      }

      public static void writeParcelable(Parcel parcel, Parcelable parcelable, int flags) {
         writeParcelableItem(parcel, parcelable, flags);
      }

      public static <T> T readNullableParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
         // Reads the int presence marker written by writeParcelableItem: non-zero means an object
         // follows and the creator builds it, zero yields null without consuming more data.
         return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
      }

      /**
       * Layout is -1 for a null list, otherwise the size followed by each element in
       * writeParcelableItem form, so a null element still takes one marker; for a list [b1, null]
       * the parcel gets 2, then 1 and b1's fields, then 0.
       */
      public static <T extends Parcelable> void writeTypedListItems(Parcel parcel, List<T> list, int flags) {
         if (list == null) {
            parcel.writeInt(-1);
         } else {
            int size = list.size();
            parcel.writeInt(size);

            for (int index = 0; index < size; ++index) {
               writeParcelableItem(parcel, list.get(index), flags);
            }
         }

      }

      /**
       * The 1 or 0 prefix lets the reader tell null from an object; flags pass through to
       * writeToParcel unchanged.
       */
      public static <T extends Parcelable> void writeParcelableItem(Parcel parcel, T parcelable, int flags) {
         if (parcelable != null) {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, flags);
         } else {
            parcel.writeInt(0);
         }

      }
   }

   /**
    * Every method is a no-op and asBinder returns null, so it can fill a DownloadListService2 slot
    * where no remote side exists.
    */
   public static class DefaultImpl implements DownloadListService2 {
      @Override
      public IBinder asBinder() {
         return null;
      }

      @Override
      public void unregisterCallback(DownloadListListener listener) throws RemoteException {
      }

      @Override
      public void setStatus(String id, int status, int reason) throws RemoteException {
      }

      @Override
      public void updateItem(String id, String name, int status, int progress) throws RemoteException {
      }

      @Override
      public void removeTrack(String id, int type) throws RemoteException {
      }

      @Override
      public void registerCallback(String clientId, DownloadListListener listener) throws RemoteException {
      }

      @Override
      public void sendBundle(Bundle bundle) throws RemoteException {
      }

      @Override
      public void updateBundles(String id, List<Bundle> bundles) throws RemoteException {
      }
   }

   public abstract static class Stub extends Binder implements DownloadListService2 {
      /**
       * Transaction codes shared by Proxy and Stub; changing one means changing both the transact
       * call and the case label.
       */
      public static final int TRANSACTION_registerCallback = 1;
      public static final int TRANSACTION_unregisterCallback = 2;
      public static final int TRANSACTION_updateBundles = 3;
      public static final int TRANSACTION_setStatus = 4;
      public static final int TRANSACTION_updateItem = 5;
      public static final int TRANSACTION_removeTrack = 6;
      public static final int TRANSACTION_sendBundle = 7;

      public Stub() {
         // Registers this object under the descriptor so asInterface in the same process finds it
         // through queryLocalInterface.
         this.attachInterface(this, DownloadListService2.DESCRIPTOR);
      }

      /**
       * A null binder yields null. When queryLocalInterface finds a DownloadListService2, the
       * caller gets that object and its calls run directly without parceling; otherwise a Proxy
       * wraps the binder.
       */
      public static DownloadListService2 asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         } else {
            IInterface localInterface = binder.queryLocalInterface(DownloadListService2.DESCRIPTOR);
            return localInterface != null && localInterface instanceof DownloadListService2 ? (DownloadListService2) localInterface : new Stub.Proxy(binder);
         }
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         // Only codes in the Binder user call range, 1 to 0xFFFFFF, have their token checked;
         // framework codes such as the interface query below skip the check.
         if (code >= 1 && code <= 16777215) {
            data.enforceInterface(DownloadListService2.DESCRIPTOR);
         }

         // 1598968902 is the value of IBinder.INTERFACE_TRANSACTION; the reply carries the
         // descriptor so a caller can ask which interface this binder implements.
         if (code == 1598968902) {
            reply.writeString(DownloadListService2.DESCRIPTOR);
            return true;
         } else {
            switch(code) {
            case 1:
               // Reads the client id and then the listener binder, the order
               // Proxy.registerCallback writes them; the binder is turned into a listener through
               // the listener stub's asInterface.
               this.registerCallback(data.readString(), DownloadListListener.ListenerStub.asInterface(data.readStrongBinder()));
               break;
            case 2:
               this.unregisterCallback(DownloadListListener.ListenerStub.asInterface(data.readStrongBinder()));
               break;
            case 3:
               // Reads the list written by ParcelHelper.writeTypedList; a -1 count gives a null
               // list.
               this.updateBundles(data.readString(), data.createTypedArrayList(Bundle.CREATOR));
               break;
            case 4:
               this.setStatus(data.readString(), data.readInt(), data.readInt());
               break;
            case 5:
               this.updateItem(data.readString(), data.readString(), data.readInt(), data.readInt());
               break;
            case 6:
               this.removeTrack(data.readString(), data.readInt());
               break;
            case 7:
               // Goes through the presence marker, so a null Bundle sent by the Proxy arrives as
               // null.
               this.sendBundle((Bundle)ParcelHelper.readParcelable(data, Bundle.CREATOR));
               break;
            default:
               // Unknown codes go to Binder's default handling, which decides the return value.
               return super.onTransact(code, data, reply, flags);
            }

            // No reply data is written for codes 1 to 7, which matches the one-way calls Proxy
            // makes.
            return true;
         }
      }

      public static class Proxy implements DownloadListService2 {
         /**
          * Remote binder that every call is sent through; asBinder also returns it.
          */
         public IBinder mRemote;

         public Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         @Override
         public IBinder asBinder() {
            return this.mRemote;
         }

         public String getInterfaceDescriptor() {
            return DownloadListService2.DESCRIPTOR;
         }

         @Override
         public void unregisterCallback(DownloadListListener listener) throws RemoteException {
            // Each Proxy method obtains a pooled Parcel, writes the token and arguments, and
            // recycles the Parcel in finally so it goes back to the pool even when transact
            // throws.
            Parcel data = Parcel.obtain();

            try {
               data.writeInterfaceToken(DownloadListService2.DESCRIPTOR);
               data.writeStrongInterface(listener);
               // Flag 1 is IBinder.FLAG_ONEWAY: the call returns without waiting for the service,
               // so no reply Parcel is passed and nothing the service does is reported back here.
               this.mRemote.transact(2, data, null, 1);
            } finally {
               data.recycle();
            }
         }

         @Override
         public void setStatus(String id, int status, int reason) throws RemoteException {
            Parcel data = Parcel.obtain();

            try {
               data.writeInterfaceToken(DownloadListService2.DESCRIPTOR);
               data.writeString(id);
               data.writeInt(status);
               data.writeInt(reason);
               this.mRemote.transact(4, data, null, 1);
            } finally {
               data.recycle();
            }
         }

         @Override
         public void updateItem(String id, String name, int status, int progress) throws RemoteException {
            Parcel data = Parcel.obtain();

            try {
               data.writeInterfaceToken(DownloadListService2.DESCRIPTOR);
               data.writeString(id);
               data.writeString(name);
               data.writeInt(status);
               data.writeInt(progress);
               this.mRemote.transact(5, data, null, 1);
            } finally {
               data.recycle();
            }
         }

         @Override
         public void removeTrack(String id, int type) throws RemoteException {
            Parcel data = Parcel.obtain();

            try {
               data.writeInterfaceToken(DownloadListService2.DESCRIPTOR);
               data.writeString(id);
               data.writeInt(type);
               this.mRemote.transact(6, data, null, 1);
            } finally {
               data.recycle();
            }
         }

         @Override
         public void registerCallback(String clientId, DownloadListListener listener) throws RemoteException {
            Parcel data = Parcel.obtain();

            try {
               data.writeInterfaceToken(DownloadListService2.DESCRIPTOR);
               data.writeString(clientId);
               data.writeStrongInterface(listener);
               this.mRemote.transact(1, data, null, 1);
            } finally {
               data.recycle();
            }
         }

         @Override
         public void sendBundle(Bundle bundle) throws RemoteException {
            Parcel data = Parcel.obtain();

            try {
               data.writeInterfaceToken(DownloadListService2.DESCRIPTOR);
               // Flags 0 plus the 1 or 0 marker from ParcelHelper; Stub case 7 reads it with
               // readParcelable.
               ParcelHelper.writeParcelable(data, bundle, 0);
               this.mRemote.transact(7, data, null, 1);
            } finally {
               data.recycle();
            }
         }

         @Override
         public void updateBundles(String id, List<Bundle> bundles) throws RemoteException {
            Parcel data = Parcel.obtain();

            try {
               data.writeInterfaceToken(DownloadListService2.DESCRIPTOR);
               data.writeString(id);
               // A null list is sent as count -1; Stub case 3 rebuilds it with
               // createTypedArrayList.
               ParcelHelper.writeTypedList(data, bundles, 0);
               this.mRemote.transact(3, data, null, 1);
            } finally {
               data.recycle();
            }
         }
      }
   }
}
