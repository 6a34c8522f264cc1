package com.lanretix.android.UtaPass.debug;

import unnamed.DeviceInfo;
import unnamed.ForegroundTracker;
import unnamed.HomeActivityInjector;
import dagger.MembersInjector;
import unnamed.MultiViewModelFactory;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import javax.inject.Provider;

/**
 * Fills DebugUtilsActivity's injected fields from providers. The fields are assigned directly, so
 * they must stay visible to this package.
 */
public final class DebugUtilsActivity_MembersInjector implements MembersInjector<DebugUtilsActivity> {
    public final Provider<ForegroundTracker> activityManagerProvider;
    public final Provider<DeviceInfo> deviceManagerProvider;
    public final Provider<PermissionManager> permissionManagerProvider;
    public final Provider<DebugPresenter.Presenter> presenterProvider;
    public final Provider<MultiViewModelFactory> viewModelFactoryProvider;

    public DebugUtilsActivity_MembersInjector(Provider<ForegroundTracker> activityManagerProvider, Provider<DeviceInfo> deviceManagerProvider, Provider<PermissionManager> permissionManagerProvider, Provider<DebugPresenter.Presenter> presenterProvider, Provider<MultiViewModelFactory> viewModelFactoryProvider) {
        this.activityManagerProvider = activityManagerProvider;
        this.deviceManagerProvider = deviceManagerProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.presenterProvider = presenterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Providers are only stored here; nothing is resolved until injectMembers runs.
     */
    public static MembersInjector<DebugUtilsActivity> create(Provider<ForegroundTracker> activityManagerProvider, Provider<DeviceInfo> deviceManagerProvider, Provider<PermissionManager> permissionManagerProvider, Provider<DebugPresenter.Presenter> presenterProvider, Provider<MultiViewModelFactory> viewModelFactoryProvider) {
        return new DebugUtilsActivity_MembersInjector(activityManagerProvider, deviceManagerProvider, permissionManagerProvider, presenterProvider, viewModelFactoryProvider);
    }

    /**
     * Static setter, so one field can be set without building the whole injector.
     */
    public static void injectPresenter(DebugUtilsActivity instance, DebugPresenter.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectViewModelFactory(DebugUtilsActivity instance, MultiViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(DebugUtilsActivity instance) {
        // Inherited fields are set first through HomeActivityInjector, then this class's own. Each
        // get() runs once per call, so whether instances are shared depends on each provider's
        // scope.
        HomeActivityInjector.injectActivityManager(instance, this.activityManagerProvider.get());
        HomeActivityInjector.injectDeviceManager(instance, this.deviceManagerProvider.get());
        HomeActivityInjector.injectPermissionManager(instance, this.permissionManagerProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }
}
