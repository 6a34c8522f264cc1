package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.artist;

import unnamed.ZQ2;
import unnamed.MultiViewModelFactory;
import unnamed.FragmentInjector;
import unnamed.q62;

/**
 * Fills the injected fields of SelectArtistFragment.
 */
public final class SelectArtistFragment_MembersInjector
        implements q62<com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.artist.SelectArtistFragment>
{
    public final ZQ2<MultiViewModelFactory> viewModelFactoryProvider;
    public final ZQ2<SelectArtistContract.Presenter> presenterProvider;

    /**
     * Keeps providers rather than values, so each injection asks them again.
     */
    public SelectArtistFragment_MembersInjector(
            ZQ2<MultiViewModelFactory> viewModelFactoryProvider,
            ZQ2<SelectArtistContract.Presenter> presenterProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.presenterProvider = presenterProvider;
    }

    public static q62<com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.artist.SelectArtistFragment> create(
            ZQ2<MultiViewModelFactory> viewModelFactoryProvider,
            ZQ2<SelectArtistContract.Presenter> presenterProvider) {
        return
                new SelectArtistFragment_MembersInjector(viewModelFactoryProvider, presenterProvider);
    }

    @Override
    public void d(com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.artist.SelectArtistFragment instance) {
        FragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns the field directly, so presenter must stay visible to this package.
     */
    public static void injectPresenter(com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.artist.SelectArtistFragment instance, SelectArtistContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
