/*
 * Rebuilds a ProxyResponse from a Parcel in SafeParcel layout. The object header gives the end
 * position, and tagged fields are read until that position, with each field id mapped to one
 * constructor argument. Unknown ids are skipped, absent fields keep their zero or null starting
 * values, and ensureAtEnd checks that reading stopped exactly at the end.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProxyResponseCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Returns a ProxyResponse array, not a plain Object array, so it can be cast to
        // ProxyResponse[].
        return new ProxyResponse[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        Bundle bundle = null;
        byte[] body = null;
        int i1 = 0;
        int i2 = 0;
        // If a field id appears twice, the later value is kept.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 3:
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 5:
                    body = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 1000:
                    i1 = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Field 1000 becomes the first argument, ahead of field 1; the rest follow in id order
        // from 2 to 5.
        return new ProxyResponse(i1, i, pendingIntent, i2, bundle, body);
    }
}
