/*
 * Declares the dependency bindings for the liked-songs tab screen. Two @Binds methods expose the
 * LikedSongsTabFragment as Fragment and LikedSongsTabPresenter as the tab's contract Presenter,
 * and a third adds LikedSongsTabViewModel to a multibound ViewModel map; all three are held once
 * per FragmentScope component. Seven @ContributesAndroidInjector methods each make dagger-android
 * generate a child subcomponent, under ChildFragmentScope and with its own module, for one child
 * fragment: local songs, stream songs, playlists, albums, artists, podcast episodes and podcast
 * channels. Those subcomponents are children of the component that installs this module, so their
 * bindings can depend on the ones declared here.
 */
package com.lanretix.android.UtaPass.library.likedsongs;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.FragmentModule;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;
import com.lanretix.android.UtaPass.library.likedsongs.albums.LikedAlbumsChildFragmentModule;
import com.lanretix.android.UtaPass.library.likedsongs.albums.LikedAlbumsFragment;
import com.lanretix.android.UtaPass.library.likedsongs.artists.LikedArtistsChildFragmentModule;
import com.lanretix.android.UtaPass.library.likedsongs.artists.LikedArtistsFragment;
import com.lanretix.android.UtaPass.library.likedsongs.localsongs.LikedLocalSongsChildFragmentModule;
import com.lanretix.android.UtaPass.library.likedsongs.localsongs.LikedLocalSongsFragment;
import com.lanretix.android.UtaPass.library.likedsongs.podcastchannels.LikedPodcastChannelsChildFragmentModule;
import com.lanretix.android.UtaPass.library.likedsongs.podcastchannels.LikedPodcastChannelsFragment;
import com.lanretix.android.UtaPass.library.likedsongs.podcastepisodes.LikedPodcastEpisodesChildFragmentModule;
import com.lanretix.android.UtaPass.library.likedsongs.podcastepisodes.LikedPodcastEpisodesFragment;
import com.lanretix.android.UtaPass.library.likedsongs.streamsongs.LikedStreamSongsChildFragmentModule;
import com.lanretix.android.UtaPass.library.likedsongs.streamsongs.LikedStreamSongsFragment;
import com.lanretix.android.UtaPass.playlist.likedplaylist.LikePlaylistChildFragmentModule;
import com.lanretix.android.UtaPass.playlist.likedplaylist.LikedPlaylistFragment;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

/**
 * Abstract because every method is a binding declaration that Dagger reads at compile time.
 * Including FragmentModule brings its bindings into the same component.
 */
@dagger.Module(includes = FragmentModule.class)
public abstract class LikedFragmentModule {

    @FragmentScope
    @Binds
    @NotNull
    public abstract Fragment fragment(@NotNull LikedSongsTabFragment likedSongsTabFragment);

    /**
     * Code that depends on the contract interface receives LikedSongsTabPresenter, and within one
     * FragmentScope component every request returns the same instance.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract LikedSongTabContract.Presenter provideLikedSongPresenter(@NotNull LikedSongsTabPresenter likedSongsTabPresenter);

    /* LIKED LOCAL SONG TAB SETTING */
    @ChildFragmentScope
    @ContributesAndroidInjector(modules = LikedLocalSongsChildFragmentModule.class)
    @NotNull
    public abstract LikedLocalSongsFragment contributeLikedLocalSongsFragmentInjector();

    /* LIKED STREAM SONG TAB SETTING */
    @ChildFragmentScope
    @ContributesAndroidInjector(modules = LikedStreamSongsChildFragmentModule.class)
    @NotNull
    public abstract LikedStreamSongsFragment contributeLikedStreamSongsFragmentInjector();

    /* LIKED PLAYLIST TAB SETTING */
    @ChildFragmentScope
    @ContributesAndroidInjector(modules = LikePlaylistChildFragmentModule.class)
    @NotNull
    public abstract LikedPlaylistFragment contributeLikedPlaylistFragmentInjector();

    /* LIKED ALBUM TAB SETTING */
    @ChildFragmentScope
    @ContributesAndroidInjector(modules = LikedAlbumsChildFragmentModule.class)
    @NotNull
    public abstract LikedAlbumsFragment contributeLikedAlbumsFragmentInjector();

    /* LIKED ARTIST TAB SETTING */
    @ChildFragmentScope
    @ContributesAndroidInjector(modules = LikedArtistsChildFragmentModule.class)
    @NotNull
    public abstract LikedArtistsFragment contributeLikedArtistsFragmentInjector();

    /* LIKED PODCAST EPISODES TAB SETTING */
    @ChildFragmentScope
    @ContributesAndroidInjector(modules = LikedPodcastEpisodesChildFragmentModule.class)
    @NotNull
    public abstract LikedPodcastEpisodesFragment contributeLikedPodcastEpisodesFragmentInjector();

    /* LIKED PODCAST CHANNEL TAB SETTING */
    @ChildFragmentScope
    @ContributesAndroidInjector(modules = LikedPodcastChannelsChildFragmentModule.class)
    @NotNull
    public abstract LikedPodcastChannelsFragment contributeLikedPodcastChannelsFragmentInjector();

    /**
     * Adds one map entry keyed by LikedSongsTabViewModel.class. A second binding with the same key
     * in this graph would fail Dagger's compile-time check.
     */
    @FragmentScope
    @Binds
    @IntoMap
    @ViewModelKey(LikedSongsTabViewModel.class)
    @NotNull
    public abstract ViewModel provideLikedSongsViewModel(@NotNull LikedSongsTabViewModel viewModel);

}
