/*
 * Receiving side of a binder interface: dispatchTransaction maps each incoming transaction code to
 * a call on the matching abstract method that a subclass implements. Each handled case reads its
 * arguments from the input parcel in a fixed order, calls enforceNoDataAvail and then the method.
 * It then writes a no-exception header, followed by any return value, to the output parcel. Codes
 * with no case return false and touch neither parcel. Two cases also turn a received binder into a
 * callback object, either the local one or a proxy.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzpc;
import com.google.android.gms.measurement.internal.zzqb;
import com.google.android.gms.measurement.internal.zzr;

import java.util.List;

public abstract class MeasurementServiceStub extends BaseBinderStub implements MeasurementClient {
   public MeasurementServiceStub() {
      // The interface descriptor string goes to BaseBinderStub; cases 29 and 31 match their
      // callback binders with descriptors of their own.
      super("com.google.android.gms.measurement.internal.IMeasurementService");
   }

   @Override
   public final boolean dispatchTransaction(int transactionId, Parcel input, Parcel output, int parcelableFlags) throws RemoteException {
      // Parcel reads are positional, so within every case the arguments must be read in exactly
      // the order the sender wrote them; a swapped read misparses that field and every later one.
      switch(transactionId) {
         case 1: {
            zzbh event = (zzbh)ParcelHelper.createTypedObject(input, zzbh.CREATOR);
            zzr app = (zzr)ParcelHelper.createTypedObject(input, zzr.CREATOR);
            // In every case this comes after the last argument read and before the method call, so
            // it runs on a fully read input parcel.
            ParcelHelper.enforceNoDataAvail(input);
            this.logEvent(event, app);
            // The no-exception header always goes first, because the reading side checks for it
            // before reading any result that follows.
            output.writeNoException();
            return true;
         }
         case 2: {
            zzqb property = (zzqb)ParcelHelper.createTypedObject(input, zzqb.CREATOR);
            zzr app = (zzr)ParcelHelper.createTypedObject(input, zzr.CREATOR);
            ParcelHelper.enforceNoDataAvail(input);
            this.setUserProperty(property, app);
            output.writeNoException();
            return true;
         }
         // Codes 3, 8, 22 and 23 are handled exactly like any unknown code: reported as not
         // handled.
         case 3:
         case 8:
         case 22:
         case 23:
         default:
            return false;
         case 4: {
            zzr app = (zzr)ParcelHelper.createTypedObject(input, zzr.CREATOR);
            ParcelHelper.enforceNoDataAvail(input);
            this.onAppLaunch(app);
            output.writeNoException();
            return true;
         }
         case 5: {
            zzbh event = (zzbh)ParcelHelper.createTypedObject(input, zzbh.CREATOR);
            // The strings are passed in the order read; readString yields null wherever the sender
            // wrote a null string.
            String first = input.readString();
            String second = input.readString();
            ParcelHelper.enforceNoDataAvail(input);
            this.logEventForPackage(event, first, second);
            output.writeNoException();
            return true;
         }
         case 6: {
            zzr app = (zzr)ParcelHelper.createTypedObject(input, zzr.CREATOR);
            ParcelHelper.enforceNoDataAvail(input);
            this.notifyAppReady(app);
            output.writeNoException();
            return true;
         }
         case 7: {
            zzr app = (zzr)ParcelHelper.createTypedObject(input, zzr.CREATOR);
            boolean flag = ParcelHelper.readBoolean(input);
            ParcelHelper.enforceNoDataAvail(input);
            List result = this.getUserProperties(app, flag);
            output.writeNoException();
            // Written after the header; writeTypedList writes the element count and then each
            // element, or -1 alone for a null list.
            output.writeTypedList(result);
            return true;
         }
         case 9: {
            zzbh event = (zzbh)ParcelHelper.createTypedObject(input, zzbh.CREATOR);
            String text = input.readString();
            ParcelHelper.enforceNoDataAvail(input);
            byte[] bytes = this.encodeEvent(event, text);
            output.writeNoException();
            // writeByteArray writes -1 as the length for a null array, so a null result is still a
            // valid reply.
            output.writeByteArray(bytes);
            return true;
         }
         case 10: {
            // This case starts with a long and three strings rather than a parcelable, so the
            // sender must write them in that same order.
            long value = input.readLong();
            String first = input.readString();
            String second = input.readString();
            String third = input.readString();
            ParcelHelper.enforceNoDataAvail(input);
            this.setCurrentScreen(value, first, second, third);
            output.writeNoException();
            return true;
         }
         case 11: {
            zzr app = (zzr)ParcelHelper.createTypedObject(input, zzr.CREATOR);
            ParcelHelper.enforceNoDataAvail(input);
            String result = this.getAppInstanceId(app);
            output.writeNoException();
            // A null id is written as a null string, which the reading side gets back as null.
            output.writeString(result);
            return true;
         }
         case 12: {
            zzai property = (zzai)ParcelHelper.createTypedObject(input, zzai.CREATOR);
            zzr app = (zzr)ParcelHelper.createTypedObject(input, zzr.CREATOR);
            ParcelHelper.enforceNoDataAvail(input);
            this.setConditionalUserProperty(property, app);
            output.writeNoException();
            return true;
         }
         case 13: {
            zzai property = (zzai)ParcelHelper.createTypedObject(input, zzai.CREATOR);
            ParcelHelper.enforceNoDataAvail(input);
            this.setConditionalUserPropertyForApp(property);
            output.writeNoException();
            return true;
         }
         case 14: {
            String first = input.readString();
            String second = input.readString();
            // The boolean sits between the two strings and the app object, matching the sender's
            // order.
            boolean flag = ParcelHelper.readBoolean(input);
            zzr app = (zzr)ParcelHelper.createTypedObject(input, zzr.CREATOR);
            ParcelHelper.enforceNoDataAvail(input);
            List result = this.getUserPropertiesByOrigin(first, second, flag, app);
            output.writeNoException();
            output.writeTypedList(result);
            return true;
         }
         case 15: {
            String first = input.readString();
            String second = input.readString();
            String third = input.readString();
            boolean flag = ParcelHelper.readBoolean(input);
            ParcelHelper.enforceNoDataAvail(input);
            List result = this.getUserPropertiesForPackage(first, second, third, flag);
            output.writeNoException();
            output.writeTypedList(result);
            return true;
         }
         case 16: {
            String first = input.readString();
            String second = input.readString();
            zzr app = (zzr)ParcelHelper.createTypedObject(input, zzr.CREATOR);
            ParcelHelper.enforceNoDataAvail(input);
            List result = this.getConditionalUserProperties(first, second, app);
            output.writeNoException();
            output.writeTypedList(result);
            return true;
         }
         case 17: {
            String first = input.readString();
            String second = input.readString();
            String third = input.readString();
            ParcelHelper.enforceNoDataAvail(input);
            List result = this.getConditionalUserPropertiesForPackage(first, second, third);
            output.writeNoException();
            output.writeTypedList(result);
            return true;
         }
         case 18: {
            zzr app = (zzr)ParcelHelper.createTypedObject(input, zzr.CREATOR);
            ParcelHelper.enforceNoDataAvail(input);
            this.clearAppData(app);
            output.writeNoException();
            return true;
         }
         case 19: {
            Bundle bundle = (Bundle)ParcelHelper.createTypedObject(input, Bundle.CREATOR);
            zzr app = (zzr)ParcelHelper.createTypedObject(input, zzr.CREATOR);
            ParcelHelper.enforceNoDataAvail(input);
            this.setDefaultEventParameters(bundle, app);
            output.writeNoException();
            return true;
         }
         case 20: {
            zzr app = (zzr)ParcelHelper.createTypedObject(input, zzr.CREATOR);
            ParcelHelper.enforceNoDataAvail(input);
            this.updateConsent(app);
            output.writeNoException();
            return true;
         }
         case 21: {
            zzr app = (zzr)ParcelHelper.createTypedObject(input, zzr.CREATOR);
            ParcelHelper.enforceNoDataAvail(input);
            Parcelable parcelable = this.getAppInfo(app);
            output.writeNoException();
            // Optional-result layout: an int 0 alone stands for null, while 1 says the object's
            // own data follows.
            if (parcelable == null) {
               output.writeInt(0);
            } else {
               output.writeInt(1);
               // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, telling the object that it is
               // being written as a method's return value.
               parcelable.writeToParcel(output, 1);
            }

            return true;
         }
         case 24: {
            zzr app = (zzr)ParcelHelper.createTypedObject(input, zzr.CREATOR);
            Bundle bundle = (Bundle)ParcelHelper.createTypedObject(input, Bundle.CREATOR);
            ParcelHelper.enforceNoDataAvail(input);
            List result = this.queryItems(app, bundle);
            output.writeNoException();
            output.writeTypedList(result);
            return true;
         }
         case 25: {
            zzr app = (zzr)ParcelHelper.createTypedObject(input, zzr.CREATOR);
            ParcelHelper.enforceNoDataAvail(input);
            this.startSession(app);
            output.writeNoException();
            return true;
         }
         case 26: {
            zzr app = (zzr)ParcelHelper.createTypedObject(input, zzr.CREATOR);
            ParcelHelper.enforceNoDataAvail(input);
            this.endSession(app);
            output.writeNoException();
            return true;
         }
         case 27: {
            zzr app = (zzr)ParcelHelper.createTypedObject(input, zzr.CREATOR);
            ParcelHelper.enforceNoDataAvail(input);
            this.refreshConfig(app);
            output.writeNoException();
            return true;
         }
         // These codes get no case of their own either and return false without reading or
         // writing.
         case 28:
         case 32:
         case 33:
         case 34:
         case 35:
            return false;
         case 29: {
            zzr app = (zzr)ParcelHelper.createTypedObject(input, zzr.CREATOR);
            zzpc batches = (zzpc)ParcelHelper.createTypedObject(input, zzpc.CREATOR);
            // Stays null when the sender passed a null binder, and uploadBatches then gets a null
            // callback.
            IEventListener callback = null;
            IBinder binder = input.readStrongBinder();
            if (binder != null) {
               // If the binder's local interface for this descriptor is an IEventListener, that
               // object is used directly. When it is null, as for a binder from another process,
               // or any other type, the binder is wrapped in a proxy.
               IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
               if (localInterface instanceof IEventListener) {
                  callback = (IEventListener)localInterface;
               } else {
                  callback = new UploadBatchesCallbackProxy(binder);
               }
            }

            // The check comes after the binder read, because the binder is the last field the
            // sender wrote.
            ParcelHelper.enforceNoDataAvail(input);
            this.uploadBatches(app, batches, callback);
            output.writeNoException();
            return true;
         }
         case 30: {
            zzr app = (zzr)ParcelHelper.createTypedObject(input, zzr.CREATOR);
            zzag consent = (zzag)ParcelHelper.createTypedObject(input, zzag.CREATOR);
            ParcelHelper.enforceNoDataAvail(input);
            this.setConsentSettings(app, consent);
            output.writeNoException();
            return true;
         }
         case 31: {
            zzr app = (zzr)ParcelHelper.createTypedObject(input, zzr.CREATOR);
            Bundle bundle = (Bundle)ParcelHelper.createTypedObject(input, Bundle.CREATOR);
            // Here the binder is read before the callback is resolved; otherwise it follows case
            // 29's steps with the trigger-URIs descriptor and IPlaylistCallback.
            IBinder binder = input.readStrongBinder();
            IPlaylistCallback callback = null;
            if (binder != null) {
               IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
               if (localInterface instanceof IPlaylistCallback) {
                  callback = (IPlaylistCallback)localInterface;
               } else {
                  callback = new TriggerUrisCallbackProxy(binder);
               }
            }

            ParcelHelper.enforceNoDataAvail(input);
            this.getTriggerUris(app, bundle, callback);
            output.writeNoException();
            return true;
         }
      }
   }
}
