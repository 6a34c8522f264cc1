/*
 * Callable that, when run, gets owner's service through MeasurementServiceHost.serviceOf, calls
 * prepare, then returns the result of query with the stored request and extras. Any exception
 * reaches whoever runs the task.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzr;

import java.util.concurrent.Callable;

public final class ServiceCallTask implements Callable {

    public final zzr request;
    public final Bundle extras;
    public final MeasurementServiceHost owner;

    public ServiceCallTask(MeasurementServiceHost owner, zzr request, Bundle extras) {
        this.request = request;
        this.extras = extras;
        this.owner = owner;
    }

    @Override
    public final Object call() throws Exception {
        MeasurementServiceHost.serviceOf(owner).prepare();
        return MeasurementServiceHost.serviceOf(owner).query(request, extras);
    }
}
