/*
 * Supplies GetStreamSongListEditorDetailView instances through Dagger's Factory interface, holding
 * one provider per constructor dependency. Nothing is resolved when the factory is built; each
 * get() pulls a value from every provider and passes them to newInstance, which calls the
 * constructor. The static create is the other way to build the factory from the same providers.
 * The parameter order is the same across the constructor, create, get and newInstance, and it has
 * to stay that way because several of the types could be swapped without notice when the lists are
 * edited.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.detailview;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.ChannelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStreamSongListEditorDetailView_Factory implements Factory<GetStreamSongListEditorDetailView> {
  /**
   * Stored unresolved, so no repository is created until get() is called.
   */
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<LikedTracksRepository> likedTracksRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  /**
   * Only assigns the providers; none of them is called here.
   */
  public GetStreamSongListEditorDetailView_Factory(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public GetStreamSongListEditorDetailView get() {
    // Each call resolves all six providers in order: media, liked tracks, downloading, favorite,
    // login, channel. Whether the repositories are shared or new each time depends on each
    // provider's binding scope, not on this class.
    return newInstance(mediaRepositoryProvider.get(), likedTracksRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), favoriteSongRepositoryProvider.get(), loginRepositoryProvider.get(), channelRepositoryProvider.get());
  }

  public static GetStreamSongListEditorDetailView_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    // Forwards the providers unchanged to the constructor and adds no checks or caching.
    return new GetStreamSongListEditorDetailView_Factory(mediaRepositoryProvider, likedTracksRepositoryProvider, downloadingSongRepositoryProvider, favoriteSongRepositoryProvider, loginRepositoryProvider, channelRepositoryProvider);
  }

  public static GetStreamSongListEditorDetailView newInstance(MediaRepository mediaRepository,
      LikedTracksRepository likedTracksRepository,
      DownloadingSongRepository downloadingSongRepository,
      FavoriteSongRepository favoriteSongRepository, LoginRepository loginRepository,
      ChannelRepository channelRepository) {
    // Builds the view object straight from resolved repositories, so callers that already hold
    // them can skip the providers.
    return new GetStreamSongListEditorDetailView(mediaRepository, likedTracksRepository, downloadingSongRepository, favoriteSongRepository, loginRepository, channelRepository);
  }
}
