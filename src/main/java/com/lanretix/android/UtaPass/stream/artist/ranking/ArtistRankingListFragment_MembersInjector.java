/*
 * Fills the three injectable fields of an ArtistRankingListFragment from Dagger providers. The
 * constructor or create stores the providers. injectMembers then takes one value from each
 * provider and passes it to the matching static setter, which writes the fragment field directly.
 * Because the setters assign fields by name, those fields must be reachable from this package.
 */
package com.lanretix.android.UtaPass.stream.artist.ranking;

import com.lanretix.android.UtaPass.data.common.NetworkInteractor;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtistRankingListFragment_MembersInjector implements MembersInjector<ArtistRankingListFragment> {
    private final Provider<ArtistRankingListContract.Presenter> presenterProvider;

    private final Provider<NetworkInteractor> networkInteractorProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public ArtistRankingListFragment_MembersInjector(Provider<ArtistRankingListContract.Presenter> presenterProvider,
            Provider<NetworkInteractor> networkInteractorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.presenterProvider = presenterProvider;
        this.networkInteractorProvider = networkInteractorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static entry point that does the same as the constructor and returns the injector as the
     * MembersInjector interface.
     */
    public static MembersInjector<ArtistRankingListFragment> create(
            Provider<ArtistRankingListContract.Presenter> presenterProvider,
            Provider<NetworkInteractor> networkInteractorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new ArtistRankingListFragment_MembersInjector(presenterProvider, networkInteractorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ArtistRankingListFragment instance) {
        // The order is presenter, network interactor, then view-model factory. Each get runs at
        // injection time, so if one provider throws, the fields after it stay unset.
        injectPresenter(instance, presenterProvider.get());
        injectNetworkInteractor(instance, networkInteractorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * The static setters can be called on their own to set a single field without going through
     * the providers or injectMembers.
     */
    public static void injectPresenter(ArtistRankingListFragment instance,
            ArtistRankingListContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectNetworkInteractor(ArtistRankingListFragment instance,
            NetworkInteractor networkInteractor) {
        instance.networkInteractor = networkInteractor;
    }

    public static void injectViewModelFactory(ArtistRankingListFragment instance,
            ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
