/*
 * Dagger members injector for RedeemActivity. Each injectMembers call resolves its four providers
 * and writes the results into the activity. The activity manager, device manager and permission
 * manager go through HomeActivityInjector's static helpers, while the presenter goes through
 * injectPresenter, which assigns the field directly.
 */
package unnamed;

import com.lanretix.android.UtaPass.redeem.RedeemActivity;
import com.lanretix.android.UtaPass.redeem.RedeemPresenterImpl;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;

public final class RedeemActivityMembersInjector implements MembersInjector<RedeemActivity> {
    public final Provider<ForegroundTracker> activityManagerProvider;
    public final Provider<DeviceInfo> deviceManagerProvider;
    public final Provider<PermissionManager> permissionManagerProvider;
    public final Provider<RedeemPresenterImpl> presenterProvider;

    public RedeemActivityMembersInjector(Provider<ForegroundTracker> activityManagerProvider, Provider<DeviceInfo> deviceManagerProvider, Provider<PermissionManager> permissionManagerProvider, Provider<RedeemPresenterImpl> presenterProvider) {
        this.activityManagerProvider = activityManagerProvider;
        this.deviceManagerProvider = deviceManagerProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RedeemActivity> create(Provider<ForegroundTracker> activityManagerProvider, Provider<DeviceInfo> deviceManagerProvider, Provider<PermissionManager> permissionManagerProvider, Provider<RedeemPresenterImpl> presenterProvider) {
        return new RedeemActivityMembersInjector(activityManagerProvider, deviceManagerProvider, permissionManagerProvider, presenterProvider);
    }

    /**
     * Static so it can be called without an injector instance; it overwrites any presenter already
     * set and does not check for null.
     */
    public static void injectPresenter(RedeemActivity instance, RedeemPresenterImpl presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(RedeemActivity instance) {
        // Providers are resolved one at a time in this order, so a provider that throws stops
        // injection with the earlier fields already set.
        HomeActivityInjector.injectActivityManager(instance, this.activityManagerProvider.get());
        HomeActivityInjector.injectDeviceManager(instance, this.deviceManagerProvider.get());
        HomeActivityInjector.injectPermissionManager(instance, this.permissionManagerProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
    }
}
