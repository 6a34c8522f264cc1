/*
 * Dagger members injector that fills the fields of a PaymentInformationActivity after it is
 * created. It holds one Provider per dependency. injectMembers takes a value from each: three are
 * written through static helpers on HomeActivityInjector and the presenter through
 * injectPresenter.
 */
package com.lanretix.android.UtaPass.paymentinformation;

import unnamed.DeviceInfo;
import unnamed.ForegroundTracker;
import unnamed.HomeActivityInjector;
import dagger.MembersInjector;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import javax.inject.Provider;

public final class PaymentInformationMembersInjector implements MembersInjector<PaymentInformationActivity> {

    /**
     * All four providers are fixed at construction, and each injectMembers call asks them for
     * values again, so whether instances are shared depends on each binding's scope.
     */
    public final Provider<ForegroundTracker> activityManagerProvider;
    public final Provider<DeviceInfo> deviceManagerProvider;
    public final Provider<PermissionManager> permissionManagerProvider;
    public final Provider<PaymentInformationContract.Presenter> presenterProvider;

    public PaymentInformationMembersInjector(Provider<ForegroundTracker> activityManagerProvider,
                                             Provider<DeviceInfo> deviceManagerProvider,
                                             Provider<PermissionManager> permissionManagerProvider,
                                             Provider<PaymentInformationContract.Presenter>
                                                     presenterProvider) {
        this.activityManagerProvider = activityManagerProvider;
        this.deviceManagerProvider = deviceManagerProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Same as calling the constructor with the four providers in the same order.
     */
    public static MembersInjector<PaymentInformationActivity> create(
            Provider<ForegroundTracker> activityManagerProvider,
            Provider<DeviceInfo> deviceManagerProvider,
            Provider<PermissionManager> permissionManagerProvider,
            Provider<PaymentInformationContract.Presenter> presenterProvider) {
        return new PaymentInformationMembersInjector(
                activityManagerProvider,
                deviceManagerProvider,
                permissionManagerProvider,
                presenterProvider);
    }

    @Override
    public void injectMembers(PaymentInformationActivity instance) {
        // The three HomeActivityInjector calls set fields that the activity's own code here does
        // not declare; the presenter is written last.
        HomeActivityInjector.injectActivityManager(instance, activityManagerProvider.get());
        HomeActivityInjector.injectDeviceManager(instance, deviceManagerProvider.get());
        HomeActivityInjector.injectPermissionManager(instance, permissionManagerProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(PaymentInformationActivity instance,
                                       PaymentInformationContract.Presenter presenter) {
        // Writes the public field directly instead of going through setPresenter, so callers that
        // already hold a presenter can reuse it.
        instance.presenter = presenter;
    }
}
