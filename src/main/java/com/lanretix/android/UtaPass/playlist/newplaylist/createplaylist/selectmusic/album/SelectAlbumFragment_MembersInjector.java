package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.album;

import unnamed.ZQ2;
import unnamed.MultiViewModelFactory;
import unnamed.FragmentInjector;
import unnamed.q62;

/**
 * Fills the injected fields of SelectAlbumFragment.
 */
public final class SelectAlbumFragment_MembersInjector
        implements q62<com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.album.SelectAlbumFragment>
{
    public final ZQ2<MultiViewModelFactory> viewModelFactoryProvider;
    public final ZQ2<SelectAlbumContract.Presenter> presenterProvider;

    /**
     * Keeps providers rather than values, so each injection asks them again.
     */
    public SelectAlbumFragment_MembersInjector(
            ZQ2<MultiViewModelFactory> viewModelFactoryProvider,
            ZQ2<SelectAlbumContract.Presenter> presenterProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.presenterProvider = presenterProvider;
    }

    public static q62<com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.album.SelectAlbumFragment> create(
            ZQ2<MultiViewModelFactory> viewModelFactoryProvider,
            ZQ2<SelectAlbumContract.Presenter> presenterProvider) {
        return
                new SelectAlbumFragment_MembersInjector(viewModelFactoryProvider, presenterProvider);
    }

    @Override
    public void d(com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.album.SelectAlbumFragment instance) {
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
