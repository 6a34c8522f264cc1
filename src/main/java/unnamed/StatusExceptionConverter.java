/*
 * Maps a Status to an exception. When T2() returns 8 it builds a FirebaseException, otherwise a
 * FirebaseApiNotAvailableException, each with the result of b3() as its message.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.FirebaseException;
import androidx.annotation.NonNull;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class StatusExceptionConverter implements StatusExceptionMapper {
    @Override
    @NonNull
    public final Exception toException(@NonNull Status status) {
        return status.T2() == 8 ? new FirebaseException(status.b3()) : new FirebaseApiNotAvailableException(status.b3());
    }
}
