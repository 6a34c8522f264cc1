package unnamed;

import com.lanretix.android.UtaPass.onboard.OnBoardChooseArtistActivity;
import com.lanretix.android.UtaPass.onboard.OnBoardPresenter;

import dagger.MembersInjector;

/**
 * Fills an OnBoardChooseArtistActivity's fields from the five providers.
 */
public final class OnBoardChooseArtistActivity_MembersInjector implements MembersInjector<OnBoardChooseArtistActivity> {
    public final ZQ2<ForegroundTracker> activityManagerProvider;

    public final ZQ2<DeviceInfo> deviceManagerProvider;

    public final ZQ2<PermissionManager> permissionManagerProvider;

    public final ZQ2<OnBoardPresenter> presenterProvider;

    public final ZQ2<MultiViewModelFactory> viewModelFactoryProvider;

    public OnBoardChooseArtistActivity_MembersInjector(ZQ2<ForegroundTracker> activityManagerProvider, ZQ2<DeviceInfo> deviceManagerProvider, ZQ2<PermissionManager> permissionManagerProvider, ZQ2<OnBoardPresenter> presenterProvider, ZQ2<MultiViewModelFactory> viewModelFactoryProvider) {
        this.activityManagerProvider = activityManagerProvider;
        this.deviceManagerProvider = deviceManagerProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.presenterProvider = presenterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<OnBoardChooseArtistActivity> create(ZQ2<ForegroundTracker> activityManagerProvider, ZQ2<DeviceInfo> deviceManagerProvider, ZQ2<PermissionManager> permissionManagerProvider, ZQ2<OnBoardPresenter> presenterProvider, ZQ2<MultiViewModelFactory> viewModelFactoryProvider) {
        return new OnBoardChooseArtistActivity_MembersInjector(activityManagerProvider, deviceManagerProvider, permissionManagerProvider, presenterProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(OnBoardChooseArtistActivity instance) {
        // Providers are queried only here, at injection time, and never when the injector is
        // built. The first three go through HomeActivityInjector, and presenter and factory are
        // assigned directly.
        HomeActivityInjector.injectActivityManager(instance, this.activityManagerProvider.get());
        HomeActivityInjector.injectDeviceManager(instance, this.deviceManagerProvider.get());
        HomeActivityInjector.injectPermissionManager(instance, this.permissionManagerProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    /**
     * Writes the field directly, so it must stay non-private on the activity.
     */
    public static void injectPresenter(OnBoardChooseArtistActivity instance, OnBoardPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectViewModelFactory(OnBoardChooseArtistActivity instance, MultiViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
