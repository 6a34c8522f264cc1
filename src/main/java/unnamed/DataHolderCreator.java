/*
 * Rebuilds a DataHolder from a Parcel by walking tagged fields up to the end position given by
 * SafeParcelReader.i0. It then constructs the holder, calls f3() on it and returns it.
 */
package unnamed;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DataHolderCreator implements Parcelable.Creator {

  @Override // android.os.Parcelable.Creator
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.i0(parcel);
    // Fields absent from the parcel keep these defaults: null arrays and bundle, and zero for both
    // codes.
    String[] columns = null;
    CursorWindow[] windows = null;
    Bundle bundle = null;
    int statusCode = 0;
    int versionCode = 0;
    // Fields may arrive in any order. Ids 1 to 4 and 1000 fill the locals, any other id goes to
    // SafeParcelReader.h0, and a repeated id overwrites the earlier value.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.X(parcel);
      int fieldId = SafeParcelReader.O(header);
      if (fieldId == 1) {
        columns = SafeParcelReader.H(parcel, header);
      } else if (fieldId == 2) {
        windows = SafeParcelReader.K(parcel, header, CursorWindow.CREATOR);
      } else if (fieldId == 3) {
        statusCode = SafeParcelReader.Z(parcel, header);
      } else if (fieldId == 4) {
        bundle = SafeParcelReader.g(parcel, header);
      } else if (fieldId != 1000) {
        SafeParcelReader.h0(parcel, header);
      } else {
        versionCode = SafeParcelReader.Z(parcel, header);
      }
    }
    SafeParcelReader.N(parcel, end);
    DataHolder dataHolder = new DataHolder(versionCode, columns, windows, statusCode, bundle);
    dataHolder.f3();
    return dataHolder;
  }

  @Override // android.os.Parcelable.Creator
  public final Object[] newArray(int i) {
    return new DataHolder[i];
  }
}
