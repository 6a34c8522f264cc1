/*
 * Adapts an activity transition request into a remote call. The request and pending intent are
 * captured at construction. When accept runs with a location client and a task completion source,
 * it passes both to requestActivityTransitionUpdates together with a callback built from that
 * completion source.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.location.ActivityTransitionRequest;

/**
 * Passes an activity transition request and its {@link PendingIntent} to the location client.
 */
public final class ActivityTransitionRequestCall implements RemoteCall {
    public final ActivityTransitionRequest request;
    public final PendingIntent pendingIntent;

    public ActivityTransitionRequestCall(ActivityTransitionRequest request, PendingIntent pendingIntent) {
        this.request = request;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(Object client, Object taskSource) throws RemoteException {
        ActivityTransitionRequest request = this.request;
        PendingIntent pendingIntent = this.pendingIntent;
        // Both arguments arrive as Object, so a client or source of another type fails here with
        // ClassCastException before any request is sent.
        LocationServicesClient locationClient = (LocationServicesClient) client;
        TaskCompletionSource completionSource = (TaskCompletionSource) taskSource;
        locationClient.requestActivityTransitionUpdates(request, pendingIntent, new TaskStatusCallback(completionSource));
    }
}
