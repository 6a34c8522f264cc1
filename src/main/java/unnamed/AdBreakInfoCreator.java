/*
 * Rebuilds an AdBreakInfo from a Parcel. It reads entries in a loop until the parcel's data
 * position reaches the bound from SafeParcelReader, and each entry's header picks which local it
 * fills. Any field whose key never appears keeps the default set below. All seven values then go
 * to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.AdBreakInfo;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdBreakInfoCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {

    // These defaults (0, null, false) reach the constructor unchanged for any key that is absent
    // from the parcel.
    long id = 0;
    String url = null;
    long offsetInMs = 0;
    boolean watched = false;
    String[] tbyids = null;
    boolean expanded = false;
    boolean clickThrough = false;

    // len is the end position the loop compares dataPosition against, so reading stops there and
    // not at the parcel's end.
    int len = SafeParcelReader.i0(parcel);
    while (parcel.dataPosition() < len) {
      int header = SafeParcelReader.X(parcel);
      // Keys 2 through 8 map to the constructor arguments in order. Keys 2 and 4 both read longs,
      // and keys 5, 7 and 8 all read booleans.
      switch (SafeParcelReader.O(header)) {
        case 2:
          id = SafeParcelReader.c0(parcel, header);
          break;
        case 3:
          url = SafeParcelReader.G(parcel, header);
          break;
        case 4:
          offsetInMs = SafeParcelReader.c0(parcel, header);
          break;
        case 5:
          watched = SafeParcelReader.P(parcel, header);
          break;
        case 6:
          tbyids = SafeParcelReader.H(parcel, header);
          break;
        case 7:
          expanded = SafeParcelReader.P(parcel, header);
          break;
        case 8:
          clickThrough = SafeParcelReader.P(parcel, header);
          break;
        // Any other key falls here, so an unknown entry does not fill a field.
        default:
          SafeParcelReader.h0(parcel, header);
          break;
      }
    }
    // Called with the same len after the loop ends, before the object is built.
    SafeParcelReader.N(parcel, len);
    return new AdBreakInfo(id, url, offsetInMs, watched, tbyids, expanded, clickThrough);
  }

  @Override
  public final Object[] newArray(int size) {
    return new AdBreakInfo[size];
  }
}
