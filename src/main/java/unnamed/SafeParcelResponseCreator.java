/*
 * Rebuilds a SafeParcelResponse from a Parcel by reading field headers up to an end position,
 * keeping field 1 as the version code, field 2 as a nested Parcel and field 3 as a zan mapping,
 * then passing all three to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zan;

public final class SafeParcelResponseCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.i0(parcel);
    Parcel data = null;
    // Fields absent from the parcel leave these defaults: version 0, and data and mapping null.
    int versionCode = 0;
    zan fieldMapping = null;
    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.X(parcel);
      switch (SafeParcelReader.O(header))
      {
      // Any other field id is handed to h0 with its header, and the loop continues.
      default: 
        SafeParcelReader.h0(parcel, header);
        break;
      case 1: 
        versionCode = SafeParcelReader.Z(parcel, header);
        break;
      case 2: 
        data = SafeParcelReader.y(parcel, header);
        break;
      case 3: 
        fieldMapping = (zan)SafeParcelReader.C(parcel, header, zan.CREATOR);
      }
    }
    SafeParcelReader.N(parcel, end);
    return new SafeParcelResponse(versionCode, data, fieldMapping);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return new SafeParcelResponse[size];
  }
}
