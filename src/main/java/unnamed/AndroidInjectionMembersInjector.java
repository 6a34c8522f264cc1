/*
 * Fills an InjectorHost with six dispatching Android injectors, each taken from its own Provider
 * when injection runs. The constructor and the create factory only store the providers, and
 * nothing is resolved until injectMembers is called. Five injectors go through static setters on
 * InjectorHostMembersInjector. Then markInjected is called on the host, and only after that is the
 * support-fragment injector assigned by this class's own setter.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the dispatching Android injectors into an {@link InjectorHost}.
 */
public final class AndroidInjectionMembersInjector implements MembersInjector<InjectorHost> {

    /**
     * Providers are stored instead of injector instances, so every injectMembers call invokes
     * get() on each of them again.
     */
    public final Provider<DispatchingAndroidInjector<Activity>> activityInjector;
    public final Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjector;
    public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    public final Provider<DispatchingAndroidInjector<Service>> serviceInjector;
    public final Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjector;
    public final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjector;

    public AndroidInjectionMembersInjector(
            Provider<DispatchingAndroidInjector<Activity>> activityInjector,
            Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjector,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
            Provider<DispatchingAndroidInjector<Service>> serviceInjector,
            Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjector,
            Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjector) {
        this.activityInjector = activityInjector;
        this.broadcastReceiverInjector = broadcastReceiverInjector;
        this.fragmentInjector = fragmentInjector;
        this.serviceInjector = serviceInjector;
        this.contentProviderInjector = contentProviderInjector;
        this.supportFragmentInjector = supportFragmentInjector;
    }

    public static MembersInjector<InjectorHost> create(
            Provider<DispatchingAndroidInjector<Activity>> activityInjector,
            Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjector,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
            Provider<DispatchingAndroidInjector<Service>> serviceInjector,
            Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjector,
            Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjector) {
        // Returns the instance typed as MembersInjector<InjectorHost>, passing the providers
        // through in the same order as the constructor parameters.
        return new AndroidInjectionMembersInjector(
                activityInjector,
                broadcastReceiverInjector,
                fragmentInjector,
                serviceInjector,
                contentProviderInjector,
                supportFragmentInjector);
    }

    @Override
    public void injectMembers(InjectorHost instance) {
        // The order is fixed: five setters, then markInjected, then the support-fragment setter,
        // so markInjected runs before supportFragmentInjector is set on the host.
        InjectorHostMembersInjector.injectActivityInjector(instance, activityInjector.get());
        InjectorHostMembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjector.get());
        InjectorHostMembersInjector.injectFragmentInjector(instance, fragmentInjector.get());
        InjectorHostMembersInjector.injectServiceInjector(instance, serviceInjector.get());
        InjectorHostMembersInjector.injectContentProviderInjector(instance, contentProviderInjector.get());
        InjectorHostMembersInjector.markInjected(instance);
        // Unlike the other five, this injector is set through the static method below, which
        // writes the host field directly.
        injectSupportFragmentInjector(instance, supportFragmentInjector.get());
    }

    /**
     * Injects a dagger.android.DispatchingAndroidInjector<androidx.fragment.app.Fragment> into the
     * supportFragmentInjector field.
     */
    public static void injectSupportFragmentInjector(
            InjectorHost instance,
            DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector) {
        // A plain field write, so supportFragmentInjector on InjectorHost must be visible from
        // this package; this path does not call markInjected.
        instance.supportFragmentInjector = supportFragmentInjector;
    }
}
