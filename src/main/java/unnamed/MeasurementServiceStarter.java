/*
 * Runnable that takes the scope and its context from its holder's client, makes sure the scope is
 * initialized, then passes the client a ComponentName for the AppMeasurementService class in the
 * app's own package.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public final class MeasurementServiceStarter implements Runnable {
    public final ServiceConnectionHolder holder;

    public MeasurementServiceStarter(ServiceConnectionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        MeasurementServiceClient client = this.holder.client;
        MeasurementScope scope = client.scope;
        Context context = scope.getContext();
        scope.ensureInitialized();
        MeasurementServiceClient.handleServiceComponent(client, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
    }
}
