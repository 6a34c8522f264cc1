/*
 * Fills the injectable fields of a DownloadEditSongsActivity after the activity already exists,
 * since the activity is not created through a constructor Dagger controls. injectMembers first
 * sets the three fields declared by the base activity, through BaseActivity_MembersInjector, and
 * then sets this activity's own presenter, fragment injector and download error behavior. Each
 * field receives whatever its provider returns on that call, and the static inject methods let
 * other injectors set a single field without building this class.
 */
package com.lanretix.android.UtaPass.library.download.edit.activity;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.base.BaseActivity_MembersInjector;
import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.view.DownloadErrorBehavior;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; the presenter provider is typed to the contract
 * interface, so the activity receives whatever the module binds to it.
 */
public final class DownloadEditSongsActivity_MembersInjector implements MembersInjector<DownloadEditSongsActivity> {
  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<DownloadEditSongsActivityContract.Presenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DownloadErrorBehavior> downloadErrorBehaviorProvider;

  public DownloadEditSongsActivity_MembersInjector(
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<DownloadEditSongsActivityContract.Presenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DownloadErrorBehavior> downloadErrorBehaviorProvider) {
    this.activityManagerProvider = activityManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.downloadErrorBehaviorProvider = downloadErrorBehaviorProvider;
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class, so callers depend only
   * on injectMembers.
   */
  public static MembersInjector<DownloadEditSongsActivity> create(
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<DownloadEditSongsActivityContract.Presenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DownloadErrorBehavior> downloadErrorBehaviorProvider) {
    return new DownloadEditSongsActivity_MembersInjector(activityManagerProvider, deviceManagerProvider, permissionManagerProvider, presenterProvider, fragmentInjectorProvider, downloadErrorBehaviorProvider);
  }

  @Override
  public void injectMembers(DownloadEditSongsActivity instance) {
    // Base class fields are injected first, then this class's own fields, which follows the class
    // hierarchy from parent to child.
    BaseActivity_MembersInjector.injectActivityManager(instance, activityManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceManager(instance, deviceManagerProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    // The presenter comes from the provider on each injection; with the @ActivityScope binding,
    // the same activity component hands back the same presenter instance.
    injectPresenter(instance, presenterProvider.get());
    // The fragment injector must be in place before any fragment of this activity asks to be
    // injected, or that fragment would have no injector to use.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectDownloadErrorBehavior(instance, downloadErrorBehaviorProvider.get());
  }

  public static void injectPresenter(DownloadEditSongsActivity instance,
      DownloadEditSongsActivityContract.Presenter presenter) {
    // Writes the field directly, so presenter cannot be private in DownloadEditSongsActivity;
    // making it private would stop this from compiling.
    instance.presenter = presenter;
  }

  public static void injectFragmentInjector(DownloadEditSongsActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectDownloadErrorBehavior(DownloadEditSongsActivity instance,
      DownloadErrorBehavior downloadErrorBehavior) {
    instance.downloadErrorBehavior = downloadErrorBehavior;
  }
}
