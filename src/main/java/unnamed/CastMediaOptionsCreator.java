/*
 * Rebuilds a CastMediaOptions from a safe-parcel stream. createFromParcel reads the object header
 * to learn where the object ends, then walks field headers up to that point, keeping fields 2 to 7
 * and skipping all others. Any field missing from the parcel keeps its default of null or false.
 * newArray supplies the typed array that Parcelable array reading needs.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CastMediaOptionsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position just past this object, and the loop below must
        // stop there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        IBinder iBinder = null;
        NotificationOptions notificationOptions = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Each field header carries its own id, so fields may arrive in any order and still
            // land in the right local.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    iBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 5:
                    notificationOptions = SafeParcelReader.createParcelable(parcel, header, NotificationOptions.CREATOR);
                    break;
                case 6:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Skipping moves the position past the unknown field's payload, so the next
                    // readHeader starts on a real header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // This checks that the last field ended exactly at the object's end and fails the read
        // otherwise, so a truncated or overrunning object is not accepted.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order follows field ids 2 through 7.
        return new CastMediaOptions(str, str2, iBinder, notificationOptions, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CastMediaOptions[i];
    }
}
