/*
 * Rebuilds an ActivityTransition from a parcel by walking the fields inside one object header.
 * Field 1 becomes the activity type and field 2 the transition type, and other field ids are
 * skipped. A field absent from the parcel leaves its value at 0. newArray only allocates an empty
 * array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.ActivityTransition;

public final class ActivityTransitionCreator implements Parcelable.Creator<ActivityTransition> {
    @Override
    public final ActivityTransition createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int activityType = 0;
        int transitionType = 0;
        // The loop stops at the end offset returned by validateObjectHeader, and ensureAtEnd then
        // checks that reading finished exactly there. Fields may arrive in any order, and if an id
        // repeats, the last value read wins.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    activityType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    transitionType = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ActivityTransition(activityType, transitionType);
    }

    @Override
    public final ActivityTransition[] newArray(int size) {
        return new ActivityTransition[size];
    }
}
