/*
 * Keeps a client, a PendingIntent and a SleepSegmentRequest. When accept runs, it asks the
 * client's LocationService to send sleep segment updates to the PendingIntent. The outcome reaches
 * the completion object through a TaskStatusCallback tied to the kept client.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.location.SleepSegmentRequest;

public final class SleepSegmentCallback implements RemoteCall {

    public final ActivityRecognitionClient session;
    public final PendingIntent pendingIntent;
    public final SleepSegmentRequest sleepSegmentRequest;

    public SleepSegmentCallback(ActivityRecognitionClient session, PendingIntent pendingIntent, SleepSegmentRequest sleepSegmentRequest) {
        this.session = session;
        this.pendingIntent = pendingIntent;
        this.sleepSegmentRequest = sleepSegmentRequest;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        ActivityRecognitionClient session = this.session;
        PendingIntent pendingIntent = this.pendingIntent;
        SleepSegmentRequest sleepSegmentRequest = this.sleepSegmentRequest;
        // The first argument must be a LocationServicesClient and the second an Observable, or a
        // ClassCastException is thrown.
        ServiceClient client = (LocationServicesClient) obj;
        Observable completion = (Observable) obj2;
        TaskStatusCallback callback = new TaskStatusCallback(session, completion);
        ((LocationService) client.getService()).requestSleepSegmentUpdates(pendingIntent, sleepSegmentRequest, callback);
    }
}
