/*
 * Rebuilds an ActivityTransitionResult from a Parcel by reading tagged fields until the data
 * position reaches the end value read first. Field 1 supplies the ActivityTransitionEvent list and
 * field 2 the Bundle, and either one stays null if its field is absent.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;

import java.util.ArrayList;

public final class ActivityTransitionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        ArrayList list = null;
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            int fieldId = SafeParcelReader.O(header);
            if (fieldId == 1) {
                list = SafeParcelReader.L(parcel, header, ActivityTransitionEvent.CREATOR);
            } else if (fieldId != 2) {
                SafeParcelReader.h0(parcel, header);
            } else {
                bundle = SafeParcelReader.g(parcel, header);
            }
        }
        SafeParcelReader.N(parcel, end);
        return new ActivityTransitionResult(list, bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        // The new array's slots start out null.
        return new ActivityTransitionResult[i];
    }
}
