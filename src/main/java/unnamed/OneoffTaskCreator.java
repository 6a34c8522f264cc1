/*
 * Parcelable creator that rebuilds OneoffTask objects from a Parcel and allocates typed OneoffTask
 * arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.gcm.OneoffTask;

public final class OneoffTaskCreator
        implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new OneoffTask(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new OneoffTask[size];
    }
}
