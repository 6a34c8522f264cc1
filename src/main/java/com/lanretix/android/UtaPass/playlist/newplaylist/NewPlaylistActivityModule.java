/*
 * Sets up the dependency graph of the new-playlist activity and every fragment it can host. Three
 * activity-scoped bindings expose the activity, presenter and view model under their abstract
 * types, and each @ContributesAndroidInjector method declares a fragment-scoped subcomponent that
 * injects one fragment type using that fragment's own module. Those subcomponents are children of
 * the activity graph, so fragment modules can use activity-level bindings such as the presenter,
 * while fragment-scoped objects live only as long as their subcomponent.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.ActivityModule;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.CreatePlaylistFragment;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.CreatePlaylistFragmentModule;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.local.AddLocalMusicFragment;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.local.AddLocalMusicFragmentModule;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream.AddStreamMusicFragment;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream.AddStreamMusicFragmentModule;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.album.SelectAlbumFragment;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.album.SelectAlbumFragmentModule;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.artist.SelectArtistFragment;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.artist.SelectArtistFragmentModule;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.flac.SelectFLACFragment;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.flac.SelectFlacModule;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.playlist.SelectPlaylistFragment;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.playlist.SelectPlaylistModule;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.song.SelectSongFragment;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.song.SelectSongModule;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.video.SelectVideoFragment;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.video.SelectVideoFragmentModule;
import com.lanretix.android.UtaPass.stream.album.StreamAlbumFragment;
import com.lanretix.android.UtaPass.stream.album.StreamAlbumFragmentModule;
import com.lanretix.android.UtaPass.stream.artist.StreamArtistDetailFragment;
import com.lanretix.android.UtaPass.stream.artist.StreamArtistDetailFragmentModule;
import com.lanretix.android.UtaPass.stream.artist.StreamArtistFragment;
import com.lanretix.android.UtaPass.stream.artist.StreamArtistFragmentModule;
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamDetailFragment;
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamDetailFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

@Module(includes =
        {
                ActivityModule.class,
        })
public abstract class NewPlaylistActivityModule {

    // Lets anything in this graph that asks for the platform Activity type receive this activity;
    // ActivityScope keeps one instance per activity graph.
    @ActivityScope
    @Binds
    public abstract Activity activity(NewPlaylistActivity newPlaylistActivity);

    // Bound at activity scope, so the activity and every fragment subcomponent beneath it that
    // requests this presenter interface share one presenter.
    @ActivityScope
    @Binds
    public abstract NewPlaylistContract.Presenter provideNewPlaylistPresenter(NewPlaylistPresenter presenter);

    // Contributes the view model to the ViewModel map under its own class, making it available to
    // whatever reads that map in this activity graph and its fragment subcomponents.
    @ActivityScope
    @Binds
    @IntoMap
    @ViewModelKey(NewPlaylistViewModel.class)
    public abstract ViewModel provideNewPlaylistViewModel(NewPlaylistViewModel viewModel);

    // Pairs with NewPlaylistActivityModule_ContributeCreatePlaylistFragmentInjector, which carries
    // this method's name, declares the scoped subcomponent and registers its factory under
    // CreatePlaylistFragment.class.
    @FragmentScope
    @ContributesAndroidInjector(modules = CreatePlaylistFragmentModule.class)
    public abstract CreatePlaylistFragment contributeCreatePlaylistFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector(modules = AddLocalMusicFragmentModule.class)
    public abstract AddLocalMusicFragment contributeAddLocalMusicFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector(modules = AddStreamMusicFragmentModule.class)
    public abstract AddStreamMusicFragment contributeAddStreamMusicFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector(modules = SelectAlbumFragmentModule.class)
    public abstract SelectAlbumFragment contributeSelectAlbumFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector(modules = SelectArtistFragmentModule.class)
    public abstract SelectArtistFragment contributeSelectArtistFragmentInjector();

    // A fragment class gets at most one injector in this graph; declaring a second method for the
    // same fragment type would put two factories under the same map key.
    @FragmentScope
    @ContributesAndroidInjector(modules = SelectFlacModule.class)
    public abstract SelectFLACFragment contributeSelectFLACFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector(modules = SelectSongModule.class)
    public abstract SelectSongFragment contributeSelectSongFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector(modules = SelectVideoFragmentModule.class)
    public abstract SelectVideoFragment contributeSelectVideoFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector(modules = SelectPlaylistModule.class)
    public abstract SelectPlaylistFragment contributeSelectPlaylistFragmentInjector();

    // The stream album, artist and artist-detail fragments come from the stream package rather
    // than the playlist-creation flow, yet when injected inside this activity they draw on the
    // bindings of this graph.
    @FragmentScope
    @ContributesAndroidInjector(modules = StreamAlbumFragmentModule.class)
    public abstract StreamAlbumFragment contributeStreamAlbumFragment();


    @FragmentScope
    @ContributesAndroidInjector(modules = StreamArtistFragmentModule.class)
    public abstract StreamArtistFragment contributeStreamArtistFragment();


    @FragmentScope
    @ContributesAndroidInjector(modules = StreamArtistDetailFragmentModule.class)
    public abstract StreamArtistDetailFragment contributeStreamArtistDetailFragment();

    // As with the others, a fresh subcomponent is created per injected fragment instance, so
    // FragmentScope objects are not shared between two instances of this fragment.
    @FragmentScope
    @ContributesAndroidInjector(modules = SearchStreamDetailFragmentModule.class)
    public abstract SearchStreamDetailFragment contributeSearchStreamDetailFragmentInjector();
}
