/*
 * Parcelable creator for PeriodicTask: each parcel goes to PeriodicTask's parcel constructor, and
 * newArray allocates a typed array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.gcm.PeriodicTask;

public final class PeriodicTaskCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        return new PeriodicTask(source, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PeriodicTask[size];
    }
}
