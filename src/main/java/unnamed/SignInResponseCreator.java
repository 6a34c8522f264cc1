/*
 * Parcelable.Creator that decodes a zai from a safe-parcel layout. The object header gives the end
 * offset, and fields are read by id until that offset is reached. Id 1 is an int and id 2 is a
 * nested zat. Any other id is skipped, so extra fields do not break decoding.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.signin.internal.zai;

public final class SignInResponseCreator implements Parcelable.Creator {

  @Override // android.os.Parcelable.Creator
  public final Object createFromParcel(Parcel parcel) {
    zat zatValue = null;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Fields absent from the parcel keep these defaults: 0 for the int and null for the zat.
    int intValue = 0;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      if (fieldId == 1) {
        intValue = SafeParcelReader.readInt(parcel, header);

      } else if (fieldId != 2) {
        SafeParcelReader.skipUnknownField(parcel, header);

      } else {
        zatValue = SafeParcelReader.createParcelable(parcel, header, zat.CREATOR);

      }
    }
    // Checks that reading stopped exactly at the object's end offset.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new zai(intValue, zatValue);

  }

  @Override // android.os.Parcelable.Creator
  public final Object[] newArray(int i) {
    return new zai[i];

  }
}
