/*
 * Dagger members injector for LoginGuidingActivity that fills four fields from four providers each
 * time injectMembers runs. The activity manager, device manager and permission manager are set
 * through ActivityFieldInjector's shared helpers. The view-model factory is written here directly
 * into the activity's viewModelFactory field. Each provider is asked for its value once per
 * injection.
 */
package unnamed;

import com.lanretix.android.UtaPass.loginguiding.LoginGuidingActivity;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;

public final class LoginGuidingActivityInjector implements MembersInjector<LoginGuidingActivity> {
  /**
   * Typed as ForegroundTracker, and passed to injectActivityManager.
   */
  public final Provider<ForegroundTracker> activityManagerProvider;

  public final Provider<DeviceInfo> deviceManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<MultiViewModelFactory> viewModelFactoryProvider;

  public LoginGuidingActivityInjector(Provider<ForegroundTracker> activityManagerProvider,
      Provider<DeviceInfo> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<MultiViewModelFactory> viewModelFactoryProvider) {
    this.activityManagerProvider = activityManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginGuidingActivity> create(
      Provider<ForegroundTracker> activityManagerProvider,
      Provider<DeviceInfo> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<MultiViewModelFactory> viewModelFactoryProvider) {
    return new LoginGuidingActivityInjector(activityManagerProvider, deviceManagerProvider, permissionManagerProvider, viewModelFactoryProvider);}

  /**
   * Assigns the field directly and can be called without an injector instance, replacing any value
   * already there.
   */
  public static void injectViewModelFactory(LoginGuidingActivity instance,
      MultiViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(LoginGuidingActivity instance) {
    // Each provider's get runs once here, in field order, right before its value is assigned.
    ActivityFieldInjector.injectActivityManager(instance, activityManagerProvider.get());
    ActivityFieldInjector.injectDeviceManager(instance, deviceManagerProvider.get());
    ActivityFieldInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
