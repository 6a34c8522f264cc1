/*
 * Fills the injected fields of an album selection fragment. The view model factory is set through
 * the shared base-fragment injector, and the presenter is set here. Each injectMembers call asks
 * both providers for a value, so whether fragments share instances depends on the providers'
 * scopes.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.album;

import javax.inject.Provider;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.SelectMusicBaseFragment_MembersInjector;
import dagger.MembersInjector;

public final class SelectAlbumFragment_MembersInjector
        implements MembersInjector<com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.album.SelectAlbumFragment>
{
    public final Provider<ViewModelFactory> viewModelFactoryProvider;
    public final Provider<SelectAlbumContract.Presenter> presenterProvider;

    public SelectAlbumFragment_MembersInjector(
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<SelectAlbumContract.Presenter> presenterProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.album.SelectAlbumFragment> create(
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<SelectAlbumContract.Presenter> presenterProvider) {
        // Static factory that pairs the two providers in the same order as the constructor takes
        // them.
        return
                new SelectAlbumFragment_MembersInjector(viewModelFactoryProvider, presenterProvider);
    }

    @Override
    public void injectMembers(com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.album.SelectAlbumFragment instance) {
        // The inherited factory field is set through the base class's injector before the
        // presenter field handled by this class.
        SelectMusicBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.album.SelectAlbumFragment instance, SelectAlbumContract.Presenter presenter) {
        // Assigns the field directly with no null check, so the fragment's presenter field must be
        // reachable from this package.
        instance.presenter = presenter;
    }
}
