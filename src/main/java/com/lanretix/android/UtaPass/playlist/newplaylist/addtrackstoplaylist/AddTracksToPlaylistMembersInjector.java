/*
 * Dagger members injector for AddTracksToPlaylistActivity. It holds one provider per dependency,
 * and injectMembers pulls a value from each and writes it into the activity. The three managers go
 * through HomeActivityInjector's shared setters, while the presenter and view model factory go
 * through the static setters here, which assign the activity's fields directly. The constructor
 * and create only store the providers, so nothing is resolved until injectMembers runs.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.addtrackstoplaylist;

import unnamed.DeviceInfo;
import unnamed.ForegroundTracker;
import unnamed.HomeActivityInjector;
import unnamed.MultiViewModelFactory;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class AddTracksToPlaylistMembersInjector implements MembersInjector<AddTracksToPlaylistActivity> {
    /**
     * Providers are stored instead of values, so each injectMembers call asks them again.
     */
    public final Provider<ForegroundTracker> activityManagerProvider;
    public final Provider<DeviceInfo> deviceManagerProvider;
    public final Provider<PermissionManager> permissionManagerProvider;
    public final Provider<AddTracksToPlaylistContract.Presenter> presenterProvider;
    public final Provider<MultiViewModelFactory> viewModelFactoryProvider;

    public AddTracksToPlaylistMembersInjector(
            Provider<ForegroundTracker> activityManagerProvider,
            Provider<DeviceInfo> deviceManagerProvider,
            Provider<PermissionManager> permissionManagerProvider,
            Provider<AddTracksToPlaylistContract.Presenter> presenterProvider,
            Provider<MultiViewModelFactory> viewModelFactoryProvider
    ) {
        this.activityManagerProvider = activityManagerProvider;
        this.deviceManagerProvider = deviceManagerProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.presenterProvider = presenterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static factory that does the same as the constructor and returns the injector typed as
     * MembersInjector.
     */
    public static MembersInjector<AddTracksToPlaylistActivity> create(
            Provider<ForegroundTracker> activityManagerProvider,
            Provider<DeviceInfo> deviceManagerProvider,
            Provider<PermissionManager> permissionManagerProvider,
            Provider<AddTracksToPlaylistContract.Presenter> presenterProvider,
            Provider<MultiViewModelFactory> viewModelFactoryProvider
    ) {
        return new AddTracksToPlaylistMembersInjector(
                activityManagerProvider,
                deviceManagerProvider,
                permissionManagerProvider,
                presenterProvider,
                viewModelFactoryProvider
        );
    }

    @Override
    public void injectMembers(AddTracksToPlaylistActivity instance) {
        // The three manager fields are filled first, then the presenter and the view model
        // factory; each provider's get() is called once per injection.
        HomeActivityInjector.injectActivityManager(instance, activityManagerProvider.get());
        HomeActivityInjector.injectDeviceManager(instance, deviceManagerProvider.get());
        HomeActivityInjector.injectPermissionManager(instance, permissionManagerProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Static, so it can be called without an injector instance; it overwrites any presenter
     * already set on the activity.
     */
    public static void injectPresenter(AddTracksToPlaylistActivity instance, AddTracksToPlaylistContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectViewModelFactory(AddTracksToPlaylistActivity instance, MultiViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
