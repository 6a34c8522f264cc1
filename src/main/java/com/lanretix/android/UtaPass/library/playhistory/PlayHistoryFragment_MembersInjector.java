/*
 * Fills PlayHistoryFragment's two @Inject fields from providers. injectMembers takes a value from
 * each provider at call time, the child-fragment injector first and the presenter second, and
 * writes it straight into the fields; the static helpers let the same assignment be done without
 * an instance. It must run before the fragment reads presenter or hands out fragmentInjector,
 * otherwise both are null.
 */
package com.lanretix.android.UtaPass.library.playhistory;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PlayHistoryFragment_MembersInjector implements MembersInjector<PlayHistoryFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<PlayHistoryPresenter> presenterProvider;

    public PlayHistoryFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
                                               Provider<PlayHistoryPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PlayHistoryFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<PlayHistoryPresenter> presenterProvider) {
        return new PlayHistoryFragment_MembersInjector(fragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(PlayHistoryFragment instance) {
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectFragmentInjector(
            PlayHistoryFragment instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        // Writing the field directly requires it to stay non-private and in this package.
        instance.fragmentInjector = fragmentInjector;
    }

    public static void injectPresenter(PlayHistoryFragment instance, PlayHistoryPresenter presenter) {
        instance.presenter = presenter;
    }

}
