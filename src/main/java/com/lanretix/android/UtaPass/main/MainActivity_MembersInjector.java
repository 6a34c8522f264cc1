/*
 * Fills the injectable fields of an existing MainActivity from thirteen providers. create() and
 * the constructor only store the providers, and nothing is resolved until injectMembers runs. That
 * method calls get() on each provider once and assigns the result. The first three values go
 * through BaseActivity_MembersInjector and the other ten through the static setters below, which
 * write the activity's fields directly. Those setters can also be called on their own to set one
 * field without any provider.
 */
package com.lanretix.android.UtaPass.main;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.base.BaseActivity_MembersInjector;
import com.lanretix.android.UtaPass.common.behavior.deletefile.DeleteExternalFileBehavior;
import com.lanretix.android.UtaPass.common.behavior.play.PlayBehavior;
import com.lanretix.android.UtaPass.common.behavior.protocol.ProtocolBehavior;
import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.common.NetworkInteractor;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.di.app.AppScopeUtil;
import com.lanretix.android.UtaPass.di.scope.ActivityScopeUtil;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;
import com.lanretix.android.UtaPass.view.DownloadErrorBehavior;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one instance can inject several MainActivity objects in
 * turn.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each Provider is kept rather than its value, so every injectMembers call fetches again;
   * whether it gets the same object depends on how that provider is scoped.
   */
  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<AppScopeUtil> appScopeUtilProvider;

  private final Provider<ActivityScopeUtil> activityScopeUtilProvider;

  private final Provider<MainPresenter> presenterProvider;

  private final Provider<PlayBehavior> playBehaviorProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<ProtocolBehavior> protocolBehaviorProvider;

  private final Provider<DownloadErrorBehavior> downloadErrorBehaviorProvider;

  private final Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Parameter order matches create() position by position; every Provider has a different type
   * argument, so swapping two would fail to compile rather than wire the wrong dependency.
   */
  public MainActivity_MembersInjector(Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AppScopeUtil> appScopeUtilProvider,
      Provider<ActivityScopeUtil> activityScopeUtilProvider,
      Provider<MainPresenter> presenterProvider,
      Provider<PlayBehavior> playBehaviorProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<ProtocolBehavior> protocolBehaviorProvider,
      Provider<DownloadErrorBehavior> downloadErrorBehaviorProvider,
      Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.activityManagerProvider = activityManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.appScopeUtilProvider = appScopeUtilProvider;
    this.activityScopeUtilProvider = activityScopeUtilProvider;
    this.presenterProvider = presenterProvider;
    this.playBehaviorProvider = playBehaviorProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.protocolBehaviorProvider = protocolBehaviorProvider;
    this.downloadErrorBehaviorProvider = downloadErrorBehaviorProvider;
    this.deleteExternalFileBehaviorProvider = deleteExternalFileBehaviorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Only forwards to the constructor and exposes the result as MembersInjector<MainActivity>, so
   * callers depend on the interface rather than on this class.
   */
  public static MembersInjector<MainActivity> create(
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AppScopeUtil> appScopeUtilProvider,
      Provider<ActivityScopeUtil> activityScopeUtilProvider,
      Provider<MainPresenter> presenterProvider,
      Provider<PlayBehavior> playBehaviorProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<ProtocolBehavior> protocolBehaviorProvider,
      Provider<DownloadErrorBehavior> downloadErrorBehaviorProvider,
      Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MainActivity_MembersInjector(activityManagerProvider, deviceManagerProvider, permissionManagerProvider, fragmentInjectorProvider, appScopeUtilProvider, activityScopeUtilProvider, presenterProvider, playBehaviorProvider, networkInteractorProvider, protocolBehaviorProvider, downloadErrorBehaviorProvider, deleteExternalFileBehaviorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // These three fields are set through BaseActivity_MembersInjector rather than here, and before
    // any field handled by this class.
    BaseActivity_MembersInjector.injectActivityManager(instance, activityManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceManager(instance, deviceManagerProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    // From here on, each value goes through this class's own static setter.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectAppScopeUtil(instance, appScopeUtilProvider.get());
    injectActivityScopeUtil(instance, activityScopeUtilProvider.get());
    // The field is typed as the MainPresenter interface, so the activity gets whichever
    // implementation presenterProvider yields.
    injectPresenter(instance, presenterProvider.get());
    injectPlayBehavior(instance, playBehaviorProvider.get());
    injectNetworkInteractor(instance, networkInteractorProvider.get());
    injectProtocolBehavior(instance, protocolBehaviorProvider.get());
    injectDownloadErrorBehavior(instance, downloadErrorBehaviorProvider.get());
    injectDeleteExternalFileBehavior(instance, deleteExternalFileBehaviorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field write with no null check, so passing null stores null; the field must be visible
   * from this package for the assignment to compile.
   */
  public static void injectFragmentInjector(MainActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectAppScopeUtil(MainActivity instance, AppScopeUtil appScopeUtil) {
    instance.appScopeUtil = appScopeUtil;
  }

  public static void injectActivityScopeUtil(MainActivity instance,
      ActivityScopeUtil activityScopeUtil) {
    instance.activityScopeUtil = activityScopeUtil;
  }

  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPlayBehavior(MainActivity instance, PlayBehavior playBehavior) {
    instance.playBehavior = playBehavior;
  }

  public static void injectNetworkInteractor(MainActivity instance,
      NetworkInteractor networkInteractor) {
    instance.networkInteractor = networkInteractor;
  }

  public static void injectProtocolBehavior(MainActivity instance,
      ProtocolBehavior protocolBehavior) {
    instance.protocolBehavior = protocolBehavior;
  }

  public static void injectDownloadErrorBehavior(MainActivity instance,
      DownloadErrorBehavior downloadErrorBehavior) {
    instance.downloadErrorBehavior = downloadErrorBehavior;
  }

  public static void injectDeleteExternalFileBehavior(MainActivity instance,
      DeleteExternalFileBehavior deleteExternalFileBehavior) {
    instance.deleteExternalFileBehavior = deleteExternalFileBehavior;
  }

  /**
   * Same pattern as the other setters; because it is the last assignment in injectMembers,
   * viewModelFactory is set only after every earlier provider has returned.
   */
  public static void injectViewModelFactory(MainActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
