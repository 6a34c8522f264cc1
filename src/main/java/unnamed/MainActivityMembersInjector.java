package unnamed;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.main.MainActivity;

import dagger.android.DispatchingAndroidInjector;

/**
 * Fills the injectable fields of a MainActivity from thirteen providers. Each provider is queried
 * only when injectMembers runs, not when this injector is built.
 */
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
    public final Provider3<ForegroundTracker> activityManager;
    public final Provider3<DeviceInfo> deviceManager;
    public final Provider3<PermissionManager> permissionManager;
    public final Provider3<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    public final Provider3<AppScopeLogger> appScopeUtil;
    public final Provider3<ActivityScopeUtil> activityScopeUtil;
    public final Provider3<Presenter2> presenter;
    public final Provider3<PlayBehaviorDialog> playBehavior;
    public final Provider3<NetworkInteractor> networkInteractor;
    public final Provider3<ProtocolFragment> protocolBehavior;
    public final Provider3<DownloadErrorBehavior> downloadErrorBehavior;
    public final Provider3<DeleteExternalFileBehavior> deleteExternalFileBehavior;
    public final Provider3<MultiViewModelFactory> viewModelFactory;

    /**
     * Only stores the providers; no get() is called here, so an instance is produced per injection
     * rather than at construction.
     */
    public MainActivityMembersInjector(Provider3<ForegroundTracker> activityManagerProvider,
                                       Provider3<DeviceInfo> deviceManagerProvider,
                                       Provider3<PermissionManager> permissionManagerProvider,
                                       Provider3<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
                                       Provider3<AppScopeLogger> appScopeUtilProvider,
                                       Provider3<ActivityScopeUtil> activityScopeUtilProvider,
                                       Provider3<Presenter2> presenterProvider,
                                       Provider3<PlayBehaviorDialog> playBehaviorProvider,
                                       Provider3<NetworkInteractor> networkInteractorProvider,
                                       Provider3<ProtocolFragment> protocolBehaviorProvider,
                                       Provider3<DownloadErrorBehavior> downloadErrorBehaviorProvider,
                                       Provider3<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider,
                                       Provider3<MultiViewModelFactory> viewModelFactoryProvider) {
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
     * Static factory with the same parameter order as the constructor. Keep both lists in step
     * when adding a dependency.
     */
    public static MembersInjector<MainActivity> create(
            Provider3<ForegroundTracker> activityManagerProvider, Provider3<DeviceInfo> deviceManagerProvider,
            Provider3<PermissionManager> permissionManagerProvider,
            Provider3<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider3<AppScopeLogger> appScopeUtilProvider, Provider3<ActivityScopeUtil> activityScopeUtilProvider,
            Provider3<Presenter2> presenterProvider, Provider3<PlayBehaviorDialog> playBehaviorProvider,
            Provider3<NetworkInteractor> networkInteractorProvider,
            Provider3<ProtocolFragment> protocolBehaviorProvider, Provider3<DownloadErrorBehavior> downloadErrorBehaviorProvider,
            Provider3<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider, Provider3<MultiViewModelFactory> viewModelFactoryProvider) {
        return new MainActivityMembersInjector(activityManagerProvider, deviceManagerProvider, permissionManagerProvider, fragmentInjectorProvider,
                appScopeUtilProvider, activityScopeUtilProvider, presenterProvider, playBehaviorProvider, networkInteractorProvider, protocolBehaviorProvider,
                downloadErrorBehaviorProvider, deleteExternalFileBehaviorProvider, viewModelFactoryProvider);
    }


    /**
     * Each provider's get() is called once, in the order below. If one throws, the fields assigned
     * before it stay set and the rest are not, leaving the activity partly injected.
     */
    @Override
    public void injectMembers(MainActivity instance) {
        // The first three fields are set through HomeActivityInjector; the remaining ten are set
        // by this class's own static methods.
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
     * The static setters are public so one field can be set on its own. Each call overwrites the
     * field with no null check.
     */
    public static void injectFragmentInjector(MainActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.androidInjector = fragmentInjector;
    }
    /**
     * Writes to debugHelper; the field name differs from the parameter name.
     */
    public static void injectAppScopeUtil(MainActivity instance, AppScopeLogger appScopeUtil) {
        instance.debugHelper = appScopeUtil;
    }
    /**
     * Writes to debugTracker.
     */
    public static void injectActivityScopeUtil(MainActivity instance, ActivityScopeUtil activityScopeUtil) {
        instance.debugTracker = activityScopeUtil;
    }
    public static void injectPresenter(MainActivity instance, Presenter2 presenter) {
        instance.presenter = presenter;
    }
    public static void injectPlayBehavior(MainActivity instance, PlayBehaviorDialog playBehavior) {
        instance.playBehavior = playBehavior;
    }
    /**
     * Writes to userInfoViewModel.
     */
    public static void injectNetworkInteractor(MainActivity instance, NetworkInteractor networkInteractor) {
        instance.userInfoViewModel = networkInteractor;
    }

    public static void injectProtocolBehavior(MainActivity instance, ProtocolFragment protocolBehavior) {
        instance.protocolBehavior = protocolBehavior;
    }

    /**
     * Writes to adBehavior.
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
