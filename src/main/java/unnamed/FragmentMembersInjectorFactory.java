package unnamed;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

/**
 * Fills three WhatsNewFragment fields: fragmentInjector, presenter and latestChartReleasePassLazy.
 */
public final class FragmentMembersInjectorFactory implements q62<WhatsNewFragment> {
    public final ZQ2<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    public final ZQ2<WhatsNewPresenter> presenterProvider;
    public final ZQ2<Boolean> latestChartReleasePassLazyProvider;

    public FragmentMembersInjectorFactory(
            ZQ2<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, ZQ2<WhatsNewPresenter> presenterProvider,
            ZQ2<Boolean> latestChartReleasePassLazyProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.latestChartReleasePassLazyProvider = latestChartReleasePassLazyProvider;
    }

    public static q62<WhatsNewFragment> create(
            ZQ2<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, ZQ2<WhatsNewPresenter> presenterProvider,
            ZQ2<Boolean> latestChartReleasePassLazyProvider) {
        return new FragmentMembersInjectorFactory(fragmentInjectorProvider, presenterProvider,
                latestChartReleasePassLazyProvider);
    }

    /**
     * These static setters assign the field directly, with no null check.
     */
    public static void injectFragmentInjector(WhatsNewFragment instance,
            DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    public static void injectLatestChartReleasePassLazy(WhatsNewFragment instance,
            qs1<Boolean> latestChartReleasePassLazy) {
        instance.latestChartReleasePassLazy = latestChartReleasePassLazy;
    }

    public static void injectPresenter(WhatsNewFragment instance, WhatsNewPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void d(WhatsNewFragment instance) {
        // Each provider is read once per injection, in this order.
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
        // The provider is passed through Xl0.a to get the qs1 that the field holds. Its get() is
        // not called here.
        injectLatestChartReleasePassLazy(instance, Xl0.a(latestChartReleasePassLazyProvider));
    }
}
