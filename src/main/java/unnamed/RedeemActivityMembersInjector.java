package unnamed;

import com.lanretix.android.UtaPass.redeem.RedeemActivity;
import com.lanretix.android.UtaPass.redeem.RedeemPresenterImpl;

public final class RedeemActivityMembersInjector implements MembersInjector<RedeemActivity> {
    public final Provider3<ForegroundTracker> activityManagerProvider;
    public final Provider3<DeviceInfo> deviceManagerProvider;
    public final Provider3<PermissionManager> permissionManagerProvider;
    public final Provider3<RedeemPresenterImpl> presenterProvider;

    public RedeemActivityMembersInjector(Provider3<ForegroundTracker> activityManagerProvider, Provider3<DeviceInfo> deviceManagerProvider, Provider3<PermissionManager> permissionManagerProvider, Provider3<RedeemPresenterImpl> presenterProvider) {
        this.activityManagerProvider = activityManagerProvider;
        this.deviceManagerProvider = deviceManagerProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RedeemActivity> create(Provider3<ForegroundTracker> activityManagerProvider, Provider3<DeviceInfo> deviceManagerProvider, Provider3<PermissionManager> permissionManagerProvider, Provider3<RedeemPresenterImpl> presenterProvider) {
        return new RedeemActivityMembersInjector(activityManagerProvider, deviceManagerProvider, permissionManagerProvider, presenterProvider);
    }

    public static void injectPresenter(RedeemActivity instance, RedeemPresenterImpl presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(RedeemActivity instance) {
        HomeActivityInjector.injectActivityManager(instance, this.activityManagerProvider.get());
        HomeActivityInjector.injectDeviceManager(instance, this.deviceManagerProvider.get());
        HomeActivityInjector.injectPermissionManager(instance, this.permissionManagerProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
    }
}
