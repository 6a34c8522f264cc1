/*
 * Dagger members injector that fills five fields of OnBoardChooseArtistActivity from providers
 * held since construction. injectMembers calls get() on each provider only at injection time and
 * hands the results to setters. The first three go through HomeActivityInjector's static helpers.
 * The presenter and view-model factory go through this class's own static methods, which assign
 * the activity's fields directly.
 */
package unnamed;

import com.lanretix.android.UtaPass.onboard.OnBoardChooseArtistActivity;
import com.lanretix.android.UtaPass.onboard.OnBoardPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;

public final class OnBoardChooseArtistActivity_MembersInjector implements MembersInjector<OnBoardChooseArtistActivity> {
    public final Provider<ForegroundTracker> activityManagerProvider;

    public final Provider<DeviceInfo> deviceManagerProvider;

    public final Provider<PermissionManager> permissionManagerProvider;

    public final Provider<OnBoardPresenter> presenterProvider;

    public final Provider<MultiViewModelFactory> viewModelFactoryProvider;

    public OnBoardChooseArtistActivity_MembersInjector(Provider<ForegroundTracker> activityManagerProvider, Provider<DeviceInfo> deviceManagerProvider, Provider<PermissionManager> permissionManagerProvider, Provider<OnBoardPresenter> presenterProvider, Provider<MultiViewModelFactory> viewModelFactoryProvider) {
        this.activityManagerProvider = activityManagerProvider;
        this.deviceManagerProvider = deviceManagerProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.presenterProvider = presenterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static factory used instead of the constructor; it only forwards the five providers, in the
     * same order.
     */
    public static MembersInjector<OnBoardChooseArtistActivity> create(Provider<ForegroundTracker> activityManagerProvider, Provider<DeviceInfo> deviceManagerProvider, Provider<PermissionManager> permissionManagerProvider, Provider<OnBoardPresenter> presenterProvider, Provider<MultiViewModelFactory> viewModelFactoryProvider) {
        return new OnBoardChooseArtistActivity_MembersInjector(activityManagerProvider, deviceManagerProvider, permissionManagerProvider, presenterProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(OnBoardChooseArtistActivity instance) {
        // Providers are read here, not when this injector is built, so each injection gets
        // whatever instance the binding supplies at that moment; the order is activity manager,
        // device, permission, presenter, factory.
        HomeActivityInjector.injectActivityManager(instance, this.activityManagerProvider.get());
        HomeActivityInjector.injectDeviceManager(instance, this.deviceManagerProvider.get());
        HomeActivityInjector.injectPermissionManager(instance, this.permissionManagerProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    /**
     * Public and static so a caller can set the presenter without a provider; it overwrites any
     * value already there.
     */
    public static void injectPresenter(OnBoardChooseArtistActivity instance, OnBoardPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectViewModelFactory(OnBoardChooseArtistActivity instance, MultiViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
