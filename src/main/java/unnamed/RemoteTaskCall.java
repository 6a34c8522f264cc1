/*
 * Task-backed API call that runs a remote operation and settles a TaskResultSource with the
 * outcome. remoteCall does the work and writes into taskSource. In the failure paths shown,
 * onFailure, onError, a RemoteException and a RuntimeException all end as an exception on that
 * same source, while DeadObjectException propagates to the caller. Feature requirements and
 * auto-resolution come from remoteCall.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RemoteTaskCall extends TaskApiCall {

    public final TaskResultSource taskSource;
    public final ExceptionConverter exceptionConverter;
    public final TaskBuilder remoteCall;

    public RemoteTaskCall(
             int requiredFeatures,
             TaskBuilder autoResolveMissingFeatures,
             TaskResultSource taskSource,
             ExceptionConverter exceptionConverter) {
        super(requiredFeatures);
        this.taskSource = taskSource;
        this.remoteCall = autoResolveMissingFeatures;
        this.exceptionConverter = exceptionConverter;
        // For example, requiredFeatures 2 together with a remoteCall that auto-resolves missing
        // features throws at construction, so such a call is never created.
        if (requiredFeatures == 2 && autoResolveMissingFeatures.isAutoResolveMissingFeatures()) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass" + " methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.internal.u client) throws DeadObjectException {
        try {
            this.remoteCall.run(client.t(), taskSource);
        } catch (DeadObjectException e) {
            throw e;
        } catch (RemoteException e2) {
            onFailure(StatusUtils.fromException(e2));
        } catch (RuntimeException e3) {
            taskSource.setException(e3);
        }
    }

    @Override
    public final void onFailure(@NonNull Status status) {
        taskSource.setException(exceptionConverter.convert(status));
    }

    @Override
    public final boolean shouldAutoResolve(com.google.android.gms.common.api.internal.u client) {
        // Auto-resolution is decided by remoteCall alone; the client argument is not consulted.
        return remoteCall.isAutoResolveMissingFeatures();
    }

    @Override
    @Nullable
    public final Feature[] getRequiredFeatures(com.google.android.gms.common.api.internal.u client) {
        return remoteCall.getRequiredFeatures();
    }

    @Override
    public final void notifyListener(@NonNull ListenerHolder listenerHolder, boolean z) {
        listenerHolder.notifyListener(taskSource, z);
    }

    @Override
    public final void onError(@NonNull Exception e) {
        taskSource.setException(e);
    }


}
