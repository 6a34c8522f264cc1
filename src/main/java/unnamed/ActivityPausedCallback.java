/*
 * Task bound to the holder's action target that, when run, reports an activity pause to the
 * target's service, passing a value built from the activity together with the inherited timestamp.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdj;

public final class ActivityPausedCallback extends BaseTask2 {
    public final Activity activity;
    public final ScionHolder scionHolder;

    public ActivityPausedCallback(ScionHolder scionHolder, final Activity activity) {
        super(scionHolder.actionTarget, true);
        this.activity = activity;
        this.scionHolder = scionHolder;
    }

    @Override
    public final void run() throws RemoteException {
        ActionDispatcher.checkNotNull(ActionTarget.getService(this.scionHolder.actionTarget)).onActivityPausedByScionActivityInfo(zzdj.m2(this.activity), timestamp);
    }
}
