/*
 * Fills the injectable fields of an existing DebugUtilsActivity from five Dagger providers.
 * injectMembers first sets the three fields inherited from the base activity through
 * BaseActivity_MembersInjector, then the activity's own presenter and view-model factory. It asks
 * each provider for one value on every call. The static inject methods write straight into the
 * activity's fields, so those fields must stay visible to this package.
 */
package com.lanretix.android.UtaPass.debug;

import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.base.BaseActivity_MembersInjector;
import dagger.MembersInjector;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import javax.inject.Provider;

public final class DebugUtilsActivity_MembersInjector implements MembersInjector<DebugUtilsActivity> {
    public final Provider<ActivityManager> activityManagerProvider;
    public final Provider<DeviceManager> deviceManagerProvider;
    public final Provider<PermissionManager> permissionManagerProvider;
    public final Provider<DebugUtilsContract.Presenter> presenterProvider;
    public final Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Only stores the providers; none of them is asked for a value until injectMembers runs.
     */
    public DebugUtilsActivity_MembersInjector(Provider<ActivityManager> activityManagerProvider, Provider<DeviceManager> deviceManagerProvider, Provider<PermissionManager> permissionManagerProvider, Provider<DebugUtilsContract.Presenter> presenterProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.activityManagerProvider = activityManagerProvider;
        this.deviceManagerProvider = deviceManagerProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.presenterProvider = presenterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static factory with the same argument order as the constructor.
     */
    public static MembersInjector<DebugUtilsActivity> create(Provider<ActivityManager> activityManagerProvider, Provider<DeviceManager> deviceManagerProvider, Provider<PermissionManager> permissionManagerProvider, Provider<DebugUtilsContract.Presenter> presenterProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new DebugUtilsActivity_MembersInjector(activityManagerProvider, deviceManagerProvider, permissionManagerProvider, presenterProvider, viewModelFactoryProvider);
    }

    /**
     * Sets the presenter without going through a provider, for code that already holds one; it
     * overwrites whatever the field held before.
     */
    public static void injectPresenter(DebugUtilsActivity instance, DebugUtilsContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectViewModelFactory(DebugUtilsActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(DebugUtilsActivity instance) {
        // Base-class fields are set before the activity's own fields. Each get() runs once per
        // injection, so a provider that creates new objects gives every injected activity its own
        // instance.
        BaseActivity_MembersInjector.injectActivityManager(instance, this.activityManagerProvider.get());
        BaseActivity_MembersInjector.injectDeviceManager(instance, this.deviceManagerProvider.get());
        BaseActivity_MembersInjector.injectPermissionManager(instance, this.permissionManagerProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }
}
