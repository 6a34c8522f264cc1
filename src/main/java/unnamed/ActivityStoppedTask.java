/*
 * Reports that an activity stopped, as a task built now and run later. The constructor keeps the
 * activity and its owner. execute() then fetches the dispatcher from the owner's SDK object and
 * passes it the converted activity and the task's inherited timestamp.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdj;

public final class ActivityStoppedTask extends BaseTask2 {
    public final Activity activity;
    public final ActivityCallbacks owner;

    public ActivityStoppedTask(ActivityCallbacks owner, Activity activity) {
        super(owner.sdk, true);
        this.activity = activity;
        this.owner = owner;
    }

    @Override
    public final void execute() throws RemoteException {
        NullChecks.checkNotNull(ActionTarget.getDispatcher(this.owner.sdk))
                .onActivityStoppedByScionActivityInfo(zzdj.m2(this.activity), this.timestamp);
    }
}
