package com.lanretix.android.UtaPass.playlist.newplaylist.addtrackstoplaylist;

import unnamed.DeviceInfo;
import unnamed.ForegroundTracker;
import unnamed.HomeActivityInjector;
import unnamed.MultiViewModelFactory;
import unnamed.PermissionManager;
import unnamed.ZQ2;
import unnamed.q62;

/**
 * Fills an AddTracksToPlaylistActivity's fields from the five providers given at construction.
 */
public final class AddTracksToPlaylistMembersInjector implements q62<AddTracksToPlaylistActivity> {
    public final ZQ2<ForegroundTracker> activityManagerProvider;
    public final ZQ2<DeviceInfo> deviceManagerProvider;
    public final ZQ2<PermissionManager> permissionManagerProvider;
    public final ZQ2<AddTracksToPlaylistContract.Presenter> presenterProvider;
    public final ZQ2<MultiViewModelFactory> viewModelFactoryProvider;

    public AddTracksToPlaylistMembersInjector(
            ZQ2<ForegroundTracker> activityManagerProvider,
            ZQ2<DeviceInfo> deviceManagerProvider,
            ZQ2<PermissionManager> permissionManagerProvider,
            ZQ2<AddTracksToPlaylistContract.Presenter> presenterProvider,
            ZQ2<MultiViewModelFactory> viewModelFactoryProvider
    ) {
        this.activityManagerProvider = activityManagerProvider;
        this.deviceManagerProvider = deviceManagerProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.presenterProvider = presenterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static factory with the same argument order as the constructor. Swapping two providers of
     * one type would compile but inject the wrong objects.
     */
    public static q62<AddTracksToPlaylistActivity> create(
            ZQ2<ForegroundTracker> activityManagerProvider,
            ZQ2<DeviceInfo> deviceManagerProvider,
            ZQ2<PermissionManager> permissionManagerProvider,
            ZQ2<AddTracksToPlaylistContract.Presenter> presenterProvider,
            ZQ2<MultiViewModelFactory> viewModelFactoryProvider
    ) {
        return new AddTracksToPlaylistMembersInjector(
                activityManagerProvider,
                deviceManagerProvider,
                permissionManagerProvider,
                presenterProvider,
                viewModelFactoryProvider
        );
    }

    /**
     * Each provider's get() is called once per injection. The three shared fields go through
     * HomeActivityInjector, then the presenter and the view-model factory.
     */
    @Override
    public void d(AddTracksToPlaylistActivity instance) {
        HomeActivityInjector.injectActivityManager(instance, activityManagerProvider.get());
        HomeActivityInjector.injectDeviceManager(instance, deviceManagerProvider.get());
        HomeActivityInjector.injectPermissionManager(instance, permissionManagerProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * These write package-visible fields directly, so the activity's presenter and
     * viewModelFactory must stay reachable from this package.
     */
    public static void injectPresenter(AddTracksToPlaylistActivity instance, AddTracksToPlaylistContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectViewModelFactory(AddTracksToPlaylistActivity instance, MultiViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
