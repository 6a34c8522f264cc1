/*
 * Deferred call that, when execute runs, passes a zzdj screen object, a screen name, a screen
 * class and the inherited appContext to the ActionDispatcher obtained for the unwrapped owner. All
 * three screen values are fixed at construction.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdj;

public final class CurrentScreenTask extends BaseTask2 {
    public final String screenName;
    public final String screenClass;
    public final zzdj screenInfo;
    public final ActionTarget owner;

    public CurrentScreenTask(ActionTarget owner, zzdj screenInfo, String screenName, String screenClass) {
        super(owner, true);
        this.screenInfo = screenInfo;
        this.screenName = screenName;
        this.screenClass = screenClass;
        this.owner = owner;
    }

    @Override
    public final void execute() throws RemoteException {
        // ActionTarget.unwrap is applied to the stored owner on each execute, not at construction.
        ActionDispatcher.get(ActionTarget.unwrap(this.owner)).setCurrentScreenByScionActivityInfo(this.screenInfo, this.screenName, this.screenClass, this.appContext);
    }
}
