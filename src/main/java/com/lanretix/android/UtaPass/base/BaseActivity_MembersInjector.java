/*
 * Dagger MembersInjector that fills the three protected @Inject fields of BaseActivity from
 * providers. injectMembers takes one instance from each provider on every call, in the order
 * activity manager, device manager, permission manager, and writes each straight into its field
 * through the static inject methods. Those static methods can also be called alone to set one
 * field. Injection has to finish before BaseActivity.onCreate, which reads deviceManager and
 * permissionManager.
 */
package com.lanretix.android.UtaPass.base;

import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {

    private final Provider<ActivityManager> activityManagerProvider;
    private final Provider<DeviceManager> deviceManagerProvider;
    private final Provider<PermissionManager> permissionManagerProvider;

    public BaseActivity_MembersInjector(Provider<ActivityManager> activityManagerProvider, Provider<DeviceManager> deviceManagerProvider, Provider<PermissionManager> permissionManagerProvider) {
        this.activityManagerProvider = activityManagerProvider;
        this.deviceManagerProvider = deviceManagerProvider;
        this.permissionManagerProvider = permissionManagerProvider;
    }

    public static MembersInjector<BaseActivity> create(Provider<ActivityManager> activityManagerProvider, Provider<DeviceManager> deviceManagerProvider, Provider<PermissionManager> permissionManagerProvider) {
        return new BaseActivity_MembersInjector(activityManagerProvider, deviceManagerProvider, permissionManagerProvider);
    }

    /**
     * Direct field writes compile because this class shares the package of BaseActivity and the
     * fields are protected.
     */
    public static void injectActivityManager(BaseActivity instance, ActivityManager activityManager) {
        instance.activityManager = activityManager;
    }

    public static void injectDeviceManager(BaseActivity instance, DeviceManager deviceManager) {
        instance.deviceManager = deviceManager;
    }

    public static void injectPermissionManager(BaseActivity instance, PermissionManager permissionManager) {
        instance.permissionManager = permissionManager;
    }

    /**
     * Each call asks every provider again, so whether instances are shared depends on how those
     * providers are scoped.
     */
    @Override
    public void injectMembers(BaseActivity instance) {
        injectActivityManager(instance, activityManagerProvider.get());
        injectDeviceManager(instance, deviceManagerProvider.get());
        injectPermissionManager(instance, permissionManagerProvider.get());
    }
}
