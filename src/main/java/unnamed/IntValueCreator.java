/*
 * Parcelable creator that reads a safe-parcel object holding one int under field id 1 and wraps it
 * in zzal.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zzal;

public final class IntValueCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int endElementId = SafeParcelReader.validateObjectHeader(parcel);
    int n = 0;
    // Walks field headers up to the object's end and skips unknown ids. If field 1 repeats, the
    // last value wins; if it is absent, n stays 0.
    while (parcel.dataPosition() < endElementId) {
      int elementId = SafeParcelReader.readHeader(parcel);
      if (SafeParcelReader.getFieldId(elementId) != 1) {
        SafeParcelReader.skipUnknownField(parcel, elementId);
      } else {
        n = SafeParcelReader.readInt(parcel, elementId);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, endElementId);
    return new zzal(n);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzal[size];
  }
}
