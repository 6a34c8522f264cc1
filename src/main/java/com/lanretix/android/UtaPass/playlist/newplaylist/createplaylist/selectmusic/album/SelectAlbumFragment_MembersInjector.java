package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.album;

import javax.inject.Provider;
import unnamed.MultiViewModelFactory;
import unnamed.FragmentInjector;
import dagger.MembersInjector;

/**
 * Fills the injected fields of SelectAlbumFragment.
 */
public final class SelectAlbumFragment_MembersInjector
        implements MembersInjector<com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.album.SelectAlbumFragment>
{
    public final Provider<MultiViewModelFactory> viewModelFactoryProvider;
    public final Provider<SelectAlbumContract.Presenter> presenterProvider;

    /**
     * Keeps providers rather than values, so each injection asks them again.
     */
    public SelectAlbumFragment_MembersInjector(
            Provider<MultiViewModelFactory> viewModelFactoryProvider,
            Provider<SelectAlbumContract.Presenter> presenterProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.album.SelectAlbumFragment> create(
            Provider<MultiViewModelFactory> viewModelFactoryProvider,
            Provider<SelectAlbumContract.Presenter> presenterProvider) {
        return
                new SelectAlbumFragment_MembersInjector(viewModelFactoryProvider, presenterProvider);
    }

    @Override
    public void injectMembers(com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.album.SelectAlbumFragment instance) {
        FragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns the field directly, so presenter must stay visible to this package.
     */
    public static void injectPresenter(com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.album.SelectAlbumFragment instance, SelectAlbumContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
