/*
 * Fills the injectable fields of DownloadEditSongsActivity from six providers. create only wraps
 * the providers. injectMembers pulls one value from each provider and writes it into the instance.
 * The three managers go through ActivityFieldInjector, while the presenter, fragment injector and
 * download error behavior are assigned by the static methods below. Those methods set the fields
 * directly, so the fields must stay reachable from this package.
 */
package com.lanretix.android.UtaPass.library.download.edit.activity;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import unnamed.ActivityFieldInjector;
import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import unnamed.DownloadErrorBehavior;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class DownloadEditSongsActivityMembersInjector implements MembersInjector<DownloadEditSongsActivity> {

    /**
     * Providers are held instead of values, so each injectMembers call obtains its dependencies at
     * the moment of injection.
     */
    public final Provider<ActivityManager> activityManagerProvider;
    public final Provider<DeviceManager> deviceManagerProvider;
    public final Provider<PermissionManager> permissionManagerProvider;
    public final Provider<DownloadEditSongsContract.Presenter> presenterProvider;
    public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    public final Provider<DownloadErrorBehavior> downloadErrorBehaviorProvider;

    public DownloadEditSongsActivityMembersInjector(Provider<ActivityManager> activityManagerProvider, Provider<DeviceManager> deviceManagerProvider, Provider<PermissionManager> permissionManagerProvider, Provider<DownloadEditSongsContract.Presenter> presenterProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<DownloadErrorBehavior> downloadErrorBehaviorProvider) {
        this.activityManagerProvider = activityManagerProvider;
        this.deviceManagerProvider = deviceManagerProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.presenterProvider = presenterProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.downloadErrorBehaviorProvider = downloadErrorBehaviorProvider;
    }

    /**
     * Takes the providers in the constructor's order and only forwards them; no provider is called
     * here.
     */
    public static MembersInjector<DownloadEditSongsActivity> create(Provider<ActivityManager> activityManagerProvider, Provider<DeviceManager> deviceManagerProvider, Provider<PermissionManager> permissionManagerProvider, Provider<DownloadEditSongsContract.Presenter> presenterProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<DownloadErrorBehavior> downloadErrorBehaviorProvider) {
        return new DownloadEditSongsActivityMembersInjector(activityManagerProvider, deviceManagerProvider, permissionManagerProvider, presenterProvider, fragmentInjectorProvider, downloadErrorBehaviorProvider);
    }

    @Override
    public void injectMembers(DownloadEditSongsActivity instance) {
        // Each provider's get is called once per injectMembers call, in field order, so injecting
        // one activity makes six lookups.
        ActivityFieldInjector.injectActivityManager(instance, activityManagerProvider.get());
        ActivityFieldInjector.injectDeviceManager(instance, deviceManagerProvider.get());
        ActivityFieldInjector.injectPermissionManager(instance, permissionManagerProvider.get());
        // The presenter is typed as the contract interface, so whatever implementation is bound
        // for DownloadEditSongsContract.Presenter is what the activity receives.
        injectPresenter(instance, presenterProvider.get());
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
        injectDownloadErrorBehavior(instance, downloadErrorBehaviorProvider.get());
    }

    /**
     * Public and static, so a caller can set the field without building an injector; it overwrites
     * whatever value the field already held.
     */
    public static void injectPresenter(DownloadEditSongsActivity instance, DownloadEditSongsContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectFragmentInjector(DownloadEditSongsActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    public static void injectDownloadErrorBehavior(DownloadEditSongsActivity instance, DownloadErrorBehavior downloadErrorBehavior) {
        instance.downloadErrorBehavior = downloadErrorBehavior;
    }
}
