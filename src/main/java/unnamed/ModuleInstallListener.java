/*
 * Handles one module-install result: a response, if present, is kept in a shared AtomicReference,
 * the completion source is finished with the status, and in some cases the listener registration
 * built from apiType is removed from the client.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import java.util.concurrent.atomic.AtomicReference;
import androidx.annotation.Nullable;

public final class ModuleInstallListener extends ModuleInstallCallbacks {
    public final ModuleInstallClientImpl client;
    public final AtomicReference resultRef;
    public final Observable completionSource;
    public final InstallProgressListener apiType;

    public ModuleInstallListener(ModuleInstallClientImpl client, AtomicReference resultRef, Observable completionSource, InstallProgressListener apiType) {
        this.client = client;
        this.resultRef = resultRef;
        this.completionSource = completionSource;
        this.apiType = apiType;
    }

    @Override
    public final void onModuleInstallResult(Status status, @Nullable ModuleInstallResponse response) {
        // The response is stored before completion is signalled, so whatever reacts to
        // completionSource can already read it from resultRef.
        if (response != null) {
            this.resultRef.set(response);
        }
        StatusHelper.completeWithStatus(status, null, this.completionSource);
        // Unregisters when status.Y2() is false or, given a response, when its T2() is true.
        if (!status.Y2() || (response != null && response.T2())) {
            String apiTypeName = InstallProgressListener.class.getSimpleName();
            this.client.unregisterListener(com.google.android.gms.common.api.internal.g.c(this.apiType, apiTypeName), 27306);
        }
    }
}
