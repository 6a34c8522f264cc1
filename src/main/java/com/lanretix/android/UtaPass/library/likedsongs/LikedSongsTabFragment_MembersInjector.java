/*
 * Fills three fields of a LikedSongsTabFragment from Dagger providers: the fragment injector, the
 * view-model factory and the presenter. The constructor or create() only stores the providers.
 * Later, injectMembers pulls one value from each provider and passes it to the matching static
 * inject method, which writes that field. The static methods can also be called on their own to
 * set a single field.
 */
package com.lanretix.android.UtaPass.library.likedsongs;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LikedSongsTabFragment_MembersInjector implements MembersInjector<LikedSongsTabFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<LikedSongTabContract.Presenter> presenterProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public LikedSongsTabFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<LikedSongTabContract.Presenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LikedSongsTabFragment> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<LikedSongTabContract.Presenter> presenterProvider) {
        return new LikedSongsTabFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, presenterProvider);
    }

    /**
     * Assigns the field directly, with no null check, so the fragment's field must be visible
     * within this package.
     */
    public static void injectFragmentInjector(LikedSongsTabFragment instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    public static void injectPresenter(LikedSongsTabFragment instance, LikedSongTabContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectViewModelFactory(LikedSongsTabFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(LikedSongsTabFragment instance) {
        // Each provider's get() runs once per injection, in this order. If a provider throws,
        // fields already set keep their values and the later ones stay unset.
        injectFragmentInjector(instance, this.fragmentInjectorProvider.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
    }
}
