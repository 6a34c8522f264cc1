/*
 * Dagger members injector for WhatsNewFragment. injectMembers forwards to d, which takes a
 * fragment injector and a presenter from their providers, wraps the Boolean provider in
 * DoubleCheck.lazy, and assigns all three to the fragment's fields. Each static inject method sets
 * exactly one field, so generated code can inject fields without an instance. create only wraps
 * the three providers in a new injector.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.stream.whatsnew.WhatsNewPresenter;

public final class FragmentMembersInjectorFactory implements MembersInjector<WhatsNewFragment> {
    public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    public final Provider<WhatsNewPresenter> presenterProvider;
    public final Provider<Boolean> latestChartReleasePassLazyProvider;

    public FragmentMembersInjectorFactory(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<WhatsNewPresenter> presenterProvider,
            Provider<Boolean> latestChartReleasePassLazyProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.latestChartReleasePassLazyProvider = latestChartReleasePassLazyProvider;
    }

    public static MembersInjector<WhatsNewFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<WhatsNewPresenter> presenterProvider,
            Provider<Boolean> latestChartReleasePassLazyProvider) {
        return new FragmentMembersInjectorFactory(fragmentInjectorProvider, presenterProvider,
                latestChartReleasePassLazyProvider);
    }

    public static void injectFragmentInjector(WhatsNewFragment instance,
            DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    public static void injectLatestChartReleasePassLazy(WhatsNewFragment instance,
            Lazy<Boolean> latestChartReleasePassLazy) {
        instance.latestChartReleasePassLazy = latestChartReleasePassLazy;
    }

    public static void injectPresenter(WhatsNewFragment instance, WhatsNewPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(WhatsNewFragment instance) {
        d(instance);
    }

    /**
     * Sets fragmentInjector, then presenter, then the lazy flag, calling the first two providers
     * once per injection.
     */
    public void d(WhatsNewFragment instance) {
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
        // DoubleCheck.lazy waits to call the provider until the fragment first calls get on the
        // Lazy, then memoizes the value, so later calls return the same Boolean.
        injectLatestChartReleasePassLazy(instance, DoubleCheck.lazy(latestChartReleasePassLazyProvider));
    }
}
