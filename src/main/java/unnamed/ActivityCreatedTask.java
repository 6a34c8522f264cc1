/*
 * Reports an activity creation to the measurement service as a task run against the host's target.
 * It copies at most one entry of the given bundle into a fresh bundle. It then passes that bundle,
 * a value built from the activity and the inherited timestamp to the service it gets from the
 * target. A null input bundle is passed on as null.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdj;

public final class ActivityCreatedTask extends BaseTask2 {
    public final Bundle eventParams;
    public final Activity activity;
    public final ActivityLifecycleHandler host;

    public ActivityCreatedTask(ActivityLifecycleHandler host, Bundle bundle, Activity activity) {
        super(host.target, true);
        this.eventParams = bundle;
        this.activity = activity;
        this.host = host;
    }

    @Override
    public final void execute() throws RemoteException {
        Bundle bundle;
        if (this.eventParams != null) {
            // Only the screen-service entry is carried over and every other key is dropped; if
            // that entry is missing or is not a Bundle, an empty bundle is still sent rather than
            // null.
            bundle = new Bundle();
            if (this.eventParams.containsKey("com.google.app_measurement.screen_service")) {
                Object obj = this.eventParams.get("com.google.app_measurement.screen_service");
                if (obj instanceof Bundle) {
                    bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) obj);
                }
            }
        } else {
            bundle = null;
        }
        MeasurementService service = ActionDispatcher.checkNotNull(ActionTarget.getService(this.host.target));
        Activity currentActivity = this.activity;
        long timestamp = this.timestamp;
        service.onActivityCreatedByScionActivityInfo(zzdj.m2(currentActivity), bundle, timestamp);
    }
}
