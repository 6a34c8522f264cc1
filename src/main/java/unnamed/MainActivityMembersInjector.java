/*
 * Fills the injectable fields of a MainActivity from thirteen javax.inject providers, following
 * the Dagger members-injector pattern. The constructor or create stores one provider per
 * dependency. injectMembers then calls get on each provider in turn and hands the result to a
 * static setter. The first three go through HomeActivityInjector and the other ten are assigned
 * here directly. Several values land in fields whose names differ from the provider's, so the
 * setters, not the names, show where each value goes.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.main.MainActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.common.behavior.deletefile.DeleteExternalFileBehavior;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.di.scope.ActivityScopeUtil;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
    /**
     * There is one provider per dependency, and none is null-checked here. A null provider only
     * fails, with a NullPointerException, when injectMembers calls get on it.
     */
    public final Provider<ForegroundTracker> activityManager;
    public final Provider<DeviceInfo> deviceManager;
    public final Provider<PermissionManager> permissionManager;
    public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    public final Provider<AppScopeLogger> appScopeUtil;
    public final Provider<ActivityScopeUtil> activityScopeUtil;
    public final Provider<Presenter2> presenter;
    public final Provider<PlayBehaviorDialog> playBehavior;
    public final Provider<NetworkInteractor> networkInteractor;
    public final Provider<ProtocolFragment> protocolBehavior;
    public final Provider<DownloadErrorBehavior> downloadErrorBehavior;
    public final Provider<DeleteExternalFileBehavior> deleteExternalFileBehavior;
    public final Provider<MultiViewModelFactory> viewModelFactory;

    /**
     * Parameter order matches field order. Every provider has a distinct type argument, so a
     * swapped argument fails to compile instead of injecting the wrong value.
     */
    public MainActivityMembersInjector(Provider<ForegroundTracker> activityManagerProvider,
                                       Provider<DeviceInfo> deviceManagerProvider,
                                       Provider<PermissionManager> permissionManagerProvider,
                                       Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
                                       Provider<AppScopeLogger> appScopeUtilProvider,
                                       Provider<ActivityScopeUtil> activityScopeUtilProvider,
                                       Provider<Presenter2> presenterProvider,
                                       Provider<PlayBehaviorDialog> playBehaviorProvider,
                                       Provider<NetworkInteractor> networkInteractorProvider,
                                       Provider<ProtocolFragment> protocolBehaviorProvider,
                                       Provider<DownloadErrorBehavior> downloadErrorBehaviorProvider,
                                       Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider,
                                       Provider<MultiViewModelFactory> viewModelFactoryProvider) {
        this.activityManager = activityManagerProvider;
        this.deviceManager = deviceManagerProvider;
        this.permissionManager = permissionManagerProvider;
        this.fragmentInjector = fragmentInjectorProvider;
        this.appScopeUtil = appScopeUtilProvider;
        this.activityScopeUtil = activityScopeUtilProvider;
        this.presenter = presenterProvider;
        this.playBehavior = playBehaviorProvider;
        this.networkInteractor = networkInteractorProvider;
        this.protocolBehavior = protocolBehaviorProvider;
        this.downloadErrorBehavior = downloadErrorBehaviorProvider;
        this.deleteExternalFileBehavior = deleteExternalFileBehaviorProvider;
        this.viewModelFactory = viewModelFactoryProvider;
    }

    /**
     * Static factory that only forwards its thirteen arguments, in the same order, to the
     * constructor; callers see only the MembersInjector type.
     */
    public static MembersInjector<MainActivity> create(
            Provider<ForegroundTracker> activityManagerProvider, Provider<DeviceInfo> deviceManagerProvider,
            Provider<PermissionManager> permissionManagerProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<AppScopeLogger> appScopeUtilProvider, Provider<ActivityScopeUtil> activityScopeUtilProvider,
            Provider<Presenter2> presenterProvider, Provider<PlayBehaviorDialog> playBehaviorProvider,
            Provider<NetworkInteractor> networkInteractorProvider,
            Provider<ProtocolFragment> protocolBehaviorProvider, Provider<DownloadErrorBehavior> downloadErrorBehaviorProvider,
            Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider, Provider<MultiViewModelFactory> viewModelFactoryProvider) {
        return new MainActivityMembersInjector(activityManagerProvider, deviceManagerProvider, permissionManagerProvider, fragmentInjectorProvider,
                appScopeUtilProvider, activityScopeUtilProvider, presenterProvider, playBehaviorProvider, networkInteractorProvider, protocolBehaviorProvider,
                downloadErrorBehaviorProvider, deleteExternalFileBehaviorProvider, viewModelFactoryProvider);
    }


    /**
     * Calls each provider's get once per invocation, in field order, so injecting a second
     * activity requests every dependency again. Whether the same instance comes back depends on
     * how each provider is bound. An exception thrown by any get or setter stops injection and
     * leaves the later fields unset.
     */
    @Override
    public void injectMembers(MainActivity instance) {
        // These three setters belong to HomeActivityInjector, so their target fields cannot be
        // seen from this class.
        HomeActivityInjector.injectActivityManager(instance, this.activityManager.get());
        HomeActivityInjector.injectDeviceManager(instance, this.deviceManager.get());
        HomeActivityInjector.injectPermissionManager(instance, this.permissionManager.get());
        injectFragmentInjector(instance, this.fragmentInjector.get());
        injectAppScopeUtil(instance, this.appScopeUtil.get());
        injectActivityScopeUtil(instance, this.activityScopeUtil.get());
        injectPresenter(instance, this.presenter.get());
        injectPlayBehavior(instance, this.playBehavior.get());
        injectNetworkInteractor(instance, this.networkInteractor.get());
        injectProtocolBehavior(instance, this.protocolBehavior.get());
        injectDownloadErrorBehavior(instance, this.downloadErrorBehavior.get());
        injectDeleteExternalFileBehavior(instance, this.deleteExternalFileBehavior.get());
        injectViewModelFactory(instance, this.viewModelFactory.get());
    }

    /**
     * Each setter writes a MainActivity field directly from another package, so that field must
     * stay public, and renaming it breaks compilation here.
     */
    public static void injectFragmentInjector(MainActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.androidInjector = fragmentInjector;
    }
    /**
     * The AppScopeLogger value is stored in the field debugHelper.
     */
    public static void injectAppScopeUtil(MainActivity instance, AppScopeLogger appScopeUtil) {
        instance.debugHelper = appScopeUtil;
    }
    /**
     * The ActivityScopeUtil value goes into debugTracker.
     */
    public static void injectActivityScopeUtil(MainActivity instance, ActivityScopeUtil activityScopeUtil) {
        instance.debugTracker = activityScopeUtil;
    }
    /**
     * Values are stored exactly as given, with no null check, so a provider that returns null
     * leaves the field null.
     */
    public static void injectPresenter(MainActivity instance, Presenter2 presenter) {
        instance.presenter = presenter;
    }
    public static void injectPlayBehavior(MainActivity instance, PlayBehaviorDialog playBehavior) {
        instance.playBehavior = playBehavior;
    }
    /**
     * The NetworkInteractor is stored in userInfoViewModel, not in a field named after its type.
     */
    public static void injectNetworkInteractor(MainActivity instance, NetworkInteractor networkInteractor) {
        instance.userInfoViewModel = networkInteractor;
    }

    public static void injectProtocolBehavior(MainActivity instance, ProtocolFragment protocolBehavior) {
        instance.protocolBehavior = protocolBehavior;
    }

    /**
     * The DownloadErrorBehavior value is stored in adBehavior.
     */
    public static void injectDownloadErrorBehavior(MainActivity instance, DownloadErrorBehavior downloadErrorBehavior) {
        instance.adBehavior = downloadErrorBehavior;
    }
    public static void injectDeleteExternalFileBehavior(MainActivity instance, DeleteExternalFileBehavior deleteExternalFileBehavior) {
        instance.deleteExternalFileBehavior = deleteExternalFileBehavior;
    }

    public static void injectViewModelFactory(MainActivity instance, MultiViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
