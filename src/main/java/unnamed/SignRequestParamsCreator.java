/*
 * Rebuilds SignRequestParams from a SafeParcel stream. It reads the object header to learn where
 * the object ends, then loops over field headers until that point, storing each known field id in
 * a local. Unknown ids are skipped, so newer writers with extra fields can still be read. A field
 * absent from the parcel stays null when passed to the constructor. newArray gives typed arrays
 * for Parcel's array support.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;
import com.google.android.gms.fido.u2f.api.common.SignRequestParams;

import java.util.ArrayList;

public final class SignRequestParamsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Returns the end position of this object, which bounds the loop below so a following object
    // in the same parcel is never read.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Integer value = null;
    Double d = null;
    Uri uri = null;
    byte[] bytes = null;
    ArrayList list = null;
    ChannelIdValue channelIdValue = null;
    String text = null;
    // Field order in the parcel does not matter; a repeated id overwrites the earlier value.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 2:
          value = SafeParcelReader.readIntegerObject(parcel, header);
          break;
        case 3:
          d = SafeParcelReader.readDoubleObject(parcel, header);
          break;
        case 4:
          uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
          break;
        case 5:
          bytes = SafeParcelReader.createByteArray(parcel, header);
          break;
        case 6:
          // Reads each list element with RegisteredKey.CREATOR, yielding an untyped ArrayList.
          list = SafeParcelReader.createTypedList(parcel, header, RegisteredKey.CREATOR);
          break;
        case 7:
          channelIdValue = SafeParcelReader.createParcelable(parcel, header, ChannelIdValue.CREATOR);
          break;
        case 8:
          text = SafeParcelReader.createString(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Throws if the read position is not exactly at the end recorded from the header, catching a
    // field that consumed too much or too little.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new SignRequestParams(value, d, uri, bytes, list, channelIdValue, text);
  }

  @Override
  public final Object[] newArray(int i) {
    // Elements start as null; Parcel fills them in.
    return new SignRequestParams[i];
  }
}
