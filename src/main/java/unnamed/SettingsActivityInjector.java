/*
 * Dagger members injector that fills a SettingsActivity's fields from five providers.
 * injectMembers resolves each provider and assigns the results. The activity manager, device
 * manager and permission manager go through HomeActivityInjector's static setters. The presenter,
 * device manager and view model factory then go through this class's own static setters. Those
 * static inject methods write the activity's fields directly, so they also work without a
 * provider. create builds the injector from its providers.
 */
package unnamed;

import com.lanretix.android.UtaPass.settings.SettingsActivity;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;

public final class SettingsActivityInjector implements MembersInjector<SettingsActivity> {
    public final Provider<ForegroundTracker> activityManagerProvider;

    public final Provider<DeviceInfo> deviceManagerProvider;

    public final Provider<PermissionManager> permissionManagerProvider;

    public final Provider<SettingsPresenter> presenterProvider;

    public final Provider<MultiViewModelFactory> viewModelFactoryProvider;

    public SettingsActivityInjector(Provider<ForegroundTracker> activityManagerProvider, Provider<DeviceInfo> deviceManagerProvider, Provider<PermissionManager> permissionManagerProvider, Provider<SettingsPresenter> presenterProvider, Provider<MultiViewModelFactory> viewModelFactoryProvider) {
        super();
        this.activityManagerProvider = activityManagerProvider;
        this.deviceManagerProvider = deviceManagerProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.presenterProvider = presenterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static void injectDeviceManager(SettingsActivity instance, DeviceInfo deviceManager) {
        instance.deviceManager = deviceManager;
    }

    public static void injectPresenter(SettingsActivity instance, SettingsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectViewModelFactory(SettingsActivity instance, MultiViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(SettingsActivity instance) {
        // The device manager provider is resolved twice, once here for HomeActivityInjector's
        // setter and again below for this class's setter. An unscoped provider may return two
        // different objects for the two fields.
        HomeActivityInjector.injectActivityManager(instance, activityManagerProvider.get());
        HomeActivityInjector.injectDeviceManager(instance, deviceManagerProvider.get());
        HomeActivityInjector.injectPermissionManager(instance, permissionManagerProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectDeviceManager(instance, deviceManagerProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Returned as the MembersInjector interface; each call builds a new injector around the same
     * five providers.
     */
    public static MembersInjector<SettingsActivity> create(Provider<ForegroundTracker> activityManagerProvider, Provider<DeviceInfo> deviceManagerProvider, Provider<PermissionManager> permissionManagerProvider, Provider<SettingsPresenter> presenterProvider, Provider<MultiViewModelFactory> viewModelFactoryProvider) {
        return new SettingsActivityInjector(activityManagerProvider, deviceManagerProvider, permissionManagerProvider, presenterProvider, viewModelFactoryProvider);
    }
}
