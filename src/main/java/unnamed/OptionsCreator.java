/*
 * Rebuilds a zzo from a Parcel written in the safe-parcel layout. It takes the object's end
 * position, reads one field header at a time until that position, and stores each known field id
 * in a local. It then checks the end with N. Fields absent from the parcel keep null or false.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzo;

public final class OptionsCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.i0(parcel);
      String text = null;
      IBinder binder = null;
      boolean defaultFlag = false;
      boolean flag3;
      boolean flag2 = flag3 = defaultFlag;
      boolean flag5 = defaultFlag;
      boolean flag6 = defaultFlag;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.X(parcel);
         // The id in the header selects the slot: 1 is text, 4 a binder, and 2, 3, 5 and 6
         // booleans.
         switch(SafeParcelReader.O(header)) {
         case 1:
            text = SafeParcelReader.G(parcel, header);
            break;
         case 2:
            flag2 = SafeParcelReader.P(parcel, header);
            break;
         case 3:
            flag3 = SafeParcelReader.P(parcel, header);
            break;
         case 4:
            binder = SafeParcelReader.Y(parcel, header);
            break;
         case 5:
            flag5 = SafeParcelReader.P(parcel, header);
            break;
         case 6:
            flag6 = SafeParcelReader.P(parcel, header);
            break;
         default:
            // Unknown ids are skipped, so a parcel with extra fields still parses.
            SafeParcelReader.h0(parcel, header);
         }
      }

      SafeParcelReader.N(parcel, end);
      // The arguments follow field id order 1 through 6.
      return new zzo(text, flag2, flag3, binder, flag5, flag6);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zzo[size];
   }
}
