/*
 * Rebuilds ErrorResponseData from a SafeParcel-encoded Parcel. It reads field headers up to the
 * object's end offset, taking an int from field 2 and a string from field 3 and skipping any other
 * field. A missing field stays 0 or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.u2f.api.common.ErrorResponseData;

public final class ErrorResponseDataCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int i = 0;
    String str = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      if (fieldId == 2) {
        i = SafeParcelReader.readInt(parcel, header);
      } else if (fieldId == 3) {
        str = SafeParcelReader.createString(parcel, header);
      } else {
        SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // Throws if reading did not stop exactly at the object's end offset.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new ErrorResponseData(i, str);
  }

  @Override
  public final Object[] newArray(int i) {
    // Array factory required by Parcelable.Creator; every element starts as null.
    return new ErrorResponseData[i];
  }
}
