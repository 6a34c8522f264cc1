/*
 * Sets the injected fields of an artist selection fragment. The view model factory goes through
 * the shared base-fragment injector, and the presenter is assigned here. Both providers are
 * queried on every injectMembers call, so whether fragments share instances depends on the
 * providers' scopes.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.artist;

import javax.inject.Provider;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.SelectMusicBaseFragment_MembersInjector;
import dagger.MembersInjector;

public final class SelectArtistFragment_MembersInjector
        implements MembersInjector<com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.artist.SelectArtistFragment>
{
    public final Provider<ViewModelFactory> viewModelFactoryProvider;
    public final Provider<SelectArtistContract.Presenter> presenterProvider;

    public SelectArtistFragment_MembersInjector(
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<SelectArtistContract.Presenter> presenterProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.artist.SelectArtistFragment> create(
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<SelectArtistContract.Presenter> presenterProvider) {
        // Static factory that takes the providers in constructor order and wraps them in a new
        // injector.
        return
                new SelectArtistFragment_MembersInjector(viewModelFactoryProvider, presenterProvider);
    }

    @Override
    public void injectMembers(com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.artist.SelectArtistFragment instance) {
        // Fills the inherited factory field through the base class's injector, then the presenter
        // field handled by this class.
        SelectMusicBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.artist.SelectArtistFragment instance, SelectArtistContract.Presenter presenter) {
        // Plain field write with no null check, so the fragment's presenter field must be visible
        // from this package.
        instance.presenter = presenter;
    }
}
