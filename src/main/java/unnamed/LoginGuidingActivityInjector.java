package unnamed;

import com.lanretix.android.UtaPass.loginguiding.LoginGuidingActivity;

/**
 * Sets the injected fields of a LoginGuidingActivity. The three shared activity fields go through
 * ActivityFieldInjector; only viewModelFactory is assigned here.
 */
public final class LoginGuidingActivityInjector implements MembersInjector<LoginGuidingActivity> {
  public final Provider3<ForegroundTracker> activityManagerProvider;

  public final Provider3<DeviceInfo> deviceManagerProvider;

  public final Provider3<PermissionManager> permissionManagerProvider;

  public final Provider3<MultiViewModelFactory> viewModelFactoryProvider;

  public LoginGuidingActivityInjector(Provider3<ForegroundTracker> activityManagerProvider,
      Provider3<DeviceInfo> deviceManagerProvider,
      Provider3<PermissionManager> permissionManagerProvider,
      Provider3<MultiViewModelFactory> viewModelFactoryProvider) {
    this.activityManagerProvider = activityManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginGuidingActivity> create(
      Provider3<ForegroundTracker> activityManagerProvider,
      Provider3<DeviceInfo> deviceManagerProvider,
      Provider3<PermissionManager> permissionManagerProvider,
      Provider3<MultiViewModelFactory> viewModelFactoryProvider) {
    return new LoginGuidingActivityInjector(activityManagerProvider, deviceManagerProvider, permissionManagerProvider, viewModelFactoryProvider);}

  /**
   * Writes the field directly, so viewModelFactory must stay visible to this class.
   */
  public static void injectViewModelFactory(LoginGuidingActivity instance,
      MultiViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(LoginGuidingActivity instance) {
    // Each provider is asked once per injectMembers call, in the order written.
    ActivityFieldInjector.injectActivityManager(instance, activityManagerProvider.get());
    ActivityFieldInjector.injectDeviceManager(instance, deviceManagerProvider.get());
    ActivityFieldInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
