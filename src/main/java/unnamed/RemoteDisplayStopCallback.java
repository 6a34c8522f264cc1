/*
 * Completion listener for a remote-display stop request. It logs the outcome, and on failure
 * reports status 2202 to the owner's stop callback if one can still be fetched. The owner's
 * callback is cleared on both paths.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class RemoteDisplayStopCallback implements CompletionListener<Void> {
    public final RemoteDisplayClient owner;

    public RemoteDisplayStopCallback(RemoteDisplayClient owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        if (!task.isSuccessful()) {
            RemoteDisplayClient.log(this.owner, "Unable to stop the remote display, result unsuccessful");
            // The reference may yield null, in which case the failure is only logged.
            RemoteDisplayClient.StopCallback callback = (RemoteDisplayClient.StopCallback)RemoteDisplayClient.getStopCallbackRef(this.owner).get();
            if (callback != null) {
                callback.onResult(new Status(2202));
            }
        } else {
            RemoteDisplayClient.log(this.owner, "remote display stopped");
        }

        // Clears the callback after success or failure, so a finished stop does not keep it for a
        // later request.
        RemoteDisplayClient.setStopCallback(this.owner, null);
    }
}
