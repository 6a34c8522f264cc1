/*
 * Rebuilds an ActivityTransitionRequest from a Parcel in SafeParcelable format. It reads the
 * object header to find where this object ends, then walks field headers up to that point, keeping
 * fields 1 to 4 and skipping any other id. Finally it builds the request from what it collected. A
 * field that is absent from the parcel stays null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionRequest;

import java.util.ArrayList;

public final class ActivityTransitionRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end position of this object's data, and the loop below
        // never reads past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<ActivityTransition> transitions = null;
        String tag = null;
        ArrayList<ClientIdentity> clients = null;
        String contextTag = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Field ids map to constructor arguments: 1 is the transitions, 2 the tag, 3 the
            // client identities and 4 the context tag.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    transitions = SafeParcelReader.createTypedList(parcel, header, ActivityTransition.CREATOR);
                    break;
                case 2:
                    tag = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    clients = SafeParcelReader.createTypedList(parcel, header, ClientIdentity.CREATOR);
                    break;
                case 4:
                    contextTag = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped using their encoded size, so a parcel that carries
                    // extra fields can still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the read position did not land exactly on the end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ActivityTransitionRequest(transitions, tag, clients, contextTag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ActivityTransitionRequest[size];
    }
}
