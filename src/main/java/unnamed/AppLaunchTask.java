/*
 * Runs on a LaunchService to report an app launch through that service's ActionDispatcher, using
 * the zzr parameters captured at construction. It gets the dispatcher from the owner, sends the
 * launch, tells the owner's session tracker, and then calls back into LaunchService. A config flag
 * decides whether the extra sendData call comes before or after the launch call.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzr;

public final class AppLaunchTask implements Runnable {
    public final zzr parameters;
    public final LaunchService owner;

    public AppLaunchTask(LaunchService launchService, zzr parameters, boolean flag) {
        this.parameters = parameters;
        this.owner = launchService;
    }

    @Override
    public final void run() {
        LaunchService owner = this.owner;
        ActionDispatcher service = LaunchService.getService(owner);
        // With no dispatcher there is no retry, so the launch is logged as discarded and dropped.
        if (service == null) {
            owner.runtime.getLogger().error().log("Discarding data. Failed to send app launch");
            return;
        }
        try {
            zzr parameters = this.parameters;
            Checks.checkNotNull(parameters);
            AppRuntime appRuntime = owner.runtime;
            // This flag is checked again after the launch, so it decides whether sendData runs
            // before or after sendAppLaunch.
            if (appRuntime.getConfig().isEnabled(null, ConfigFlags.APP_LAUNCH_FLAG)) {
                owner.sendData(service, null, parameters);
            }
            service.sendAppLaunch(parameters);
            owner.runtime.getSessionTracker().onAppLaunchSent();
            if (!appRuntime.getConfig().isEnabled(null, ConfigFlags.APP_LAUNCH_FLAG)) {
                owner.sendData(service, null, parameters);
            }
            LaunchService.onLaunchSent(owner);
        } catch (RemoteException e) {
            this.owner.runtime.getLogger().error().logWithArg("Failed to send app launch to the service", e);
        }
    }
}
