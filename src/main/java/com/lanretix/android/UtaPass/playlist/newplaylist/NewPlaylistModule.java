/*
 * Dagger module for the new playlist activity, including ActivityModule. It declares activity,
 * presenter and view model entries at activity scope, then one @ContributesAndroidInjector method
 * for each of thirteen fragment types, each naming the module for that fragment's injector. Dagger
 * generates a subcomponent for each such method as a child of the component that installs this
 * module. Every fragment can therefore reach activity-scoped objects as well as its own module's
 * bindings.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist;

import android.app.Activity;

import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.CreatePlaylistFragment;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.local.AddLocalMusicFragment;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.local.AddLocalMusicModule;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream.AddStreamMusicFragment;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream.SearchStreamModule;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.album.SelectAlbumFragment;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.album.SelectAlbumModule;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.artist.SelectArtistFragment;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.artist.SelectArtistFragmentModule;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.flac.SelectFLACFragment;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.flac.SelectFlacModule;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.playlist.SelectPlaylistFragment;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.playlist.SelectPlaylistModule;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.song.SelectSongFragment;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.song.SelectSongModule;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.video.SelectVideoFragment;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.video.SelectVideoModule;
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamDetailFragment;
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamDetailModule;

import com.lanretix.android.UtaPass.di.module.base.ActivityModule;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.android.ContributesAndroidInjector;
import unnamed.CreatePlaylistModule;
import com.lanretix.android.UtaPass.library.LibraryFragment;
import unnamed.LibraryFragmentModule;
import dagger.Module;
import androidx.annotation.NonNull;
import unnamed.ProvidesMethod;
import com.lanretix.android.UtaPass.stream.album.StreamAlbumFragment;
import com.lanretix.android.UtaPass.stream.album.StreamAlbumFragmentModule;
import com.lanretix.android.UtaPass.stream.artist.StreamArtistFragment;
import com.lanretix.android.UtaPass.stream.artist.StreamArtistFragmentModule;
import dagger.Subcomponent;
import androidx.lifecycle.ViewModel;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;

@Module(includes = ActivityModule.class)
public abstract class NewPlaylistModule {
    @NonNull
    @ActivityScope
    public abstract Activity provideActivity(@NonNull NewPlaylistActivity activity);

    @NonNull
    @ActivityScope
    public abstract NewPlaylistContract.Presenter bindPresenter(@NonNull NewPlaylistPresenter presenter);

    @NonNull
    @ProvidesMethod
    @ActivityScope
    @ViewModelKey(NewPlaylistViewModel.class)
    public abstract ViewModel bindViewModel(@NonNull NewPlaylistViewModel viewModel);


    /**
     * These methods have no body and are never called. Dagger reads the return type as the
     * fragment to inject and the modules attribute as the extra bindings for its generated
     * subcomponent.
     */
    @NonNull
    @ContributesAndroidInjector(modules = CreatePlaylistModule.class)
    public abstract CreatePlaylistFragment provideCreatePlaylistFragment();

    @NonNull
    @ContributesAndroidInjector(modules = LibraryFragmentModule.class)
    public abstract LibraryFragment provideLibraryFragment();

    @NonNull
    @ContributesAndroidInjector(modules = SearchStreamDetailModule.class)
    public abstract SearchStreamDetailFragment provideSearchStreamDetailFragment();

    @NonNull
    @ContributesAndroidInjector(modules = AddLocalMusicModule.class)
    public abstract AddLocalMusicFragment provideAddLocalMusicFragment();

    /**
     * The stream add-music fragment takes SearchStreamModule, not a module named after the
     * fragment, so its bindings are changed there.
     */
    @NonNull
    @ContributesAndroidInjector(modules = SearchStreamModule.class)
    public abstract AddStreamMusicFragment provideAddStreamMusicFragment();

    /**
     * The six selection fragments from here on each take their own module. A new fragment type
     * needs its own method here; without one, dagger.android finds no injector factory for it and
     * injection fails at runtime.
     */
    @NonNull
    @ContributesAndroidInjector(modules = SelectPlaylistModule.class)
    public abstract SelectPlaylistFragment provideSelectPlaylistFragment();

    @NonNull
    @ContributesAndroidInjector(modules = SelectSongModule.class)
    public abstract SelectSongFragment provideSelectSongFragment();

    @NonNull
    @ContributesAndroidInjector(modules = SelectAlbumModule.class)
    public abstract SelectAlbumFragment provideSelectAlbumFragment();

    @NonNull
    @ContributesAndroidInjector(modules = SelectArtistFragmentModule.class)
    public abstract SelectArtistFragment provideSelectArtistFragment();

    @NonNull
    @ContributesAndroidInjector(modules = SelectVideoModule.class)
    public abstract SelectVideoFragment provideSelectVideoFragment();

    @NonNull
    @ContributesAndroidInjector(modules = SelectFlacModule.class)
    public abstract SelectFLACFragment provideSelectFlacFragment();

    /**
     * The stream artist and album fragments, like LibraryFragment and SearchStreamDetailFragment,
     * live outside this package. They still need an entry here to be injected under this
     * activity's graph.
     */
    @NonNull
    @ContributesAndroidInjector(modules = StreamArtistFragmentModule.class)
    public abstract StreamArtistFragment provideStreamArtistFragment();

    @NonNull
    @ContributesAndroidInjector(modules = StreamAlbumFragmentModule.class)
    public abstract StreamAlbumFragment provideStreamAlbumFragment();
}
