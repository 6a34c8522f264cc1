/*
 * Fills the injected fields of a SellingActivity from five providers. injectMembers calls get on
 * each provider in a fixed order and passes the result on. The first three go through
 * ActivityFieldInjector helpers, and the last two are written straight into the activity's fields
 * by this class's static methods. create only wraps the constructor.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.selling.SellingActivity;
import com.lanretix.android.UtaPass.selling.SellingPresenter;

import dagger.android.DispatchingAndroidInjector;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import javax.inject.Provider;

public final class SellingActivityMembersInjector implements InstanceInjector<SellingActivity> {
    /**
     * Despite the name, this supplies a ForegroundTracker, and deviceManagerProvider below
     * supplies a DeviceInfo.
     */
    public final Provider<ForegroundTracker> activityManagerProvider;

    public final Provider<DeviceInfo> deviceManagerProvider;

    public final Provider<PermissionManager> permissionManagerProvider;

    public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public final Provider<SellingPresenter> presenterProvider;

    public SellingActivityMembersInjector(
            Provider<ForegroundTracker> activityManagerProvider,
            Provider<DeviceInfo> deviceManagerProvider,
            Provider<PermissionManager> permissionManagerProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<SellingPresenter> presenterProvider) {
        this.activityManagerProvider = activityManagerProvider;
        this.deviceManagerProvider = deviceManagerProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Same as calling the constructor, but typed as the InstanceInjector interface.
     */
    public static InstanceInjector<SellingActivity> create(
            Provider<ForegroundTracker> activityManagerProvider,
            Provider<DeviceInfo> deviceManagerProvider,
            Provider<PermissionManager> permissionManagerProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<SellingPresenter> presenterProvider) {
        return new SellingActivityMembersInjector(
                activityManagerProvider,
                deviceManagerProvider,
                permissionManagerProvider,
                fragmentInjectorProvider,
                presenterProvider);
    }

    /**
     * Each provider's get is called on every injection, so what the activity receives depends on
     * how each provider is scoped.
     */
    @Override
    public void injectMembers(SellingActivity instance) {
        ActivityFieldInjector.injectActivityManager(instance, activityManagerProvider.get());
        ActivityFieldInjector.injectDeviceManager(instance, deviceManagerProvider.get());
        ActivityFieldInjector.injectPermissionManager(instance, permissionManagerProvider.get());
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static so the fragment injector can be set on an activity without building this injector.
     */
    public static void injectFragmentInjector(
            SellingActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    /**
     * Writes the presenter field directly, replacing any value already there.
     */
    public static void injectPresenter(SellingActivity instance, SellingPresenter presenter) {
        instance.presenter = presenter;
    }
}
