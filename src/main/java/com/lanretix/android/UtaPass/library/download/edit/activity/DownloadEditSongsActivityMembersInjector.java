package com.lanretix.android.UtaPass.library.download.edit.activity;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import unnamed.ActivityFieldInjector;
import unnamed.ActivityManager;
import unnamed.DeviceManager;
import unnamed.DownloadErrorBehavior;
import unnamed.PermissionManager;
import unnamed.ZQ2;
import unnamed.q62;

/**
 * Fills the injected fields of DownloadEditSongsActivity from the providers passed in.
 */
public final class DownloadEditSongsActivityMembersInjector implements q62<DownloadEditSongsActivity> {

    public final ZQ2<ActivityManager> activityManagerProvider;
    public final ZQ2<DeviceManager> deviceManagerProvider;
    public final ZQ2<PermissionManager> permissionManagerProvider;
    public final ZQ2<DownloadEditSongsContract.Presenter> presenterProvider;
    public final ZQ2<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    public final ZQ2<DownloadErrorBehavior> downloadErrorBehaviorProvider;

    public DownloadEditSongsActivityMembersInjector(ZQ2<ActivityManager> activityManagerProvider, ZQ2<DeviceManager> deviceManagerProvider, ZQ2<PermissionManager> permissionManagerProvider, ZQ2<DownloadEditSongsContract.Presenter> presenterProvider, ZQ2<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, ZQ2<DownloadErrorBehavior> downloadErrorBehaviorProvider) {
        this.activityManagerProvider = activityManagerProvider;
        this.deviceManagerProvider = deviceManagerProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.presenterProvider = presenterProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.downloadErrorBehaviorProvider = downloadErrorBehaviorProvider;
    }

    /**
     * Static factory returning the injector under its q62 type.
     */
    public static q62<DownloadEditSongsActivity> create(ZQ2<ActivityManager> activityManagerProvider, ZQ2<DeviceManager> deviceManagerProvider, ZQ2<PermissionManager> permissionManagerProvider, ZQ2<DownloadEditSongsContract.Presenter> presenterProvider, ZQ2<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, ZQ2<DownloadErrorBehavior> downloadErrorBehaviorProvider) {
        return new DownloadEditSongsActivityMembersInjector(activityManagerProvider, deviceManagerProvider, permissionManagerProvider, presenterProvider, fragmentInjectorProvider, downloadErrorBehaviorProvider);
    }

    @Override
    public void d(DownloadEditSongsActivity instance) {
        ActivityFieldInjector.injectActivityManager(instance, activityManagerProvider.get());
        ActivityFieldInjector.injectDeviceManager(instance, deviceManagerProvider.get());
        ActivityFieldInjector.injectPermissionManager(instance, permissionManagerProvider.get());
        // The activity receives the presenter through the interface type, not the concrete
        // presenter class.
        injectPresenter(instance, presenterProvider.get());
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
        injectDownloadErrorBehavior(instance, downloadErrorBehaviorProvider.get());
    }

    /**
     * Writes the field directly, so presenter must stay visible to this package.
     */
    public static void injectPresenter(DownloadEditSongsActivity instance, DownloadEditSongsContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Direct field write. fragmentInjector must not be private.
     */
    public static void injectFragmentInjector(DownloadEditSongsActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    /**
     * Direct field write. downloadErrorBehavior must not be private.
     */
    public static void injectDownloadErrorBehavior(DownloadEditSongsActivity instance, DownloadErrorBehavior downloadErrorBehavior) {
        instance.downloadErrorBehavior = downloadErrorBehavior;
    }
}
