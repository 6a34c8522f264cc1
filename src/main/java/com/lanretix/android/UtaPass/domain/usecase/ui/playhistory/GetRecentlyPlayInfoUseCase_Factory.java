/*
 * Builds GetRecentlyPlayInfoUseCase objects from fourteen providers. They cover login, recently
 * played info, daily mixes, media, channels, artist and album streaming checks, stream and local
 * playlists, network and permission state, favorite songs, the user profile and favorite song
 * mixes. The constructor or create stores the providers, and each get call resolves all fourteen
 * and passes them through newInstance to the use case constructor. This class does no caching, so
 * every get returns a new use case.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.playhistory;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.repository.albumpage.StreamAlbumRepository;
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamCheckArtistRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.favoritesongmix.FavoriteSongMixRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.ChannelRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoRepository;
import com.lanretix.android.UtaPass.data.repository.recommendation.DailyMixRepository;
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Only silences unchecked and raw-type compiler warnings for the class; run-time behaviour is
 * unchanged.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetRecentlyPlayInfoUseCase_Factory implements Factory<GetRecentlyPlayInfoUseCase> {
  // Each provider field is final and set once by the constructor, so the set of dependencies a
  // factory supplies never changes after it is built.
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider;

  private final Provider<DailyMixRepository> dailyMixRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  // ChannelRepository is imported from the playlist package even though its name does not say so.
  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<StreamCheckArtistRepository> streamCheckArtistRepositoryProvider;

  private final Provider<StreamAlbumRepository> streamAlbumRepositoryProvider;

  private final Provider<MyStreamPlaylistRepository> myStreamPlaylistRepositoryProvider;

  // NetworkDetector and PermissionManager are not repositories but come in through providers the
  // same way, ninth and tenth in argument order.
  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  // The field name says playlist while the type is MyLocalPlaylistRepository; the constructor and
  // newInstance parameters use the same name, and it is the eleventh argument.
  private final Provider<MyLocalPlaylistRepository> myPlaylistRepositoryProvider;

  private final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<FavoriteSongMixRepository> favoriteSongMixRepositoryProvider;

  // Fourteen providers arrive in one fixed order that create, get and newInstance all repeat. None
  // is checked for null, so a null provider only shows up as a NullPointerException when get
  // reaches it.
  public GetRecentlyPlayInfoUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider,
      Provider<DailyMixRepository> dailyMixRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<StreamCheckArtistRepository> streamCheckArtistRepositoryProvider,
      Provider<StreamAlbumRepository> streamAlbumRepositoryProvider,
      Provider<MyStreamPlaylistRepository> myStreamPlaylistRepositoryProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<MyLocalPlaylistRepository> myPlaylistRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<FavoriteSongMixRepository> favoriteSongMixRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.recentlyPlayInfoRepositoryProvider = recentlyPlayInfoRepositoryProvider;
    this.dailyMixRepositoryProvider = dailyMixRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.streamCheckArtistRepositoryProvider = streamCheckArtistRepositoryProvider;
    this.streamAlbumRepositoryProvider = streamAlbumRepositoryProvider;
    this.myStreamPlaylistRepositoryProvider = myStreamPlaylistRepositoryProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.myPlaylistRepositoryProvider = myPlaylistRepositoryProvider;
    this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.favoriteSongMixRepositoryProvider = favoriteSongMixRepositoryProvider;
  }

  @Override
  public GetRecentlyPlayInfoUseCase get() {
    // Evaluates the fourteen provider calls left to right. For example, if the seventh, the stream
    // album provider, throws, the stream playlist provider and all later ones are never asked and
    // no use case is returned. Since every call resolves every provider again, a new use case
    // object results each time.
    return newInstance(loginRepositoryProvider.get(), recentlyPlayInfoRepositoryProvider.get(), dailyMixRepositoryProvider.get(), mediaRepositoryProvider.get(), channelRepositoryProvider.get(), streamCheckArtistRepositoryProvider.get(), streamAlbumRepositoryProvider.get(), myStreamPlaylistRepositoryProvider.get(), networkDetectorProvider.get(), permissionManagerProvider.get(), myPlaylistRepositoryProvider.get(), favoriteSongRepositoryProvider.get(), userProfileRepositoryProvider.get(), favoriteSongMixRepositoryProvider.get());
  }

  // Static entry point equal to calling the constructor directly; it keeps no state of its own.
  public static GetRecentlyPlayInfoUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider,
      Provider<DailyMixRepository> dailyMixRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<StreamCheckArtistRepository> streamCheckArtistRepositoryProvider,
      Provider<StreamAlbumRepository> streamAlbumRepositoryProvider,
      Provider<MyStreamPlaylistRepository> myStreamPlaylistRepositoryProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<MyLocalPlaylistRepository> myPlaylistRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<FavoriteSongMixRepository> favoriteSongMixRepositoryProvider) {
    return new GetRecentlyPlayInfoUseCase_Factory(loginRepositoryProvider, recentlyPlayInfoRepositoryProvider, dailyMixRepositoryProvider, mediaRepositoryProvider, channelRepositoryProvider, streamCheckArtistRepositoryProvider, streamAlbumRepositoryProvider, myStreamPlaylistRepositoryProvider, networkDetectorProvider, permissionManagerProvider, myPlaylistRepositoryProvider, favoriteSongRepositoryProvider, userProfileRepositoryProvider, favoriteSongMixRepositoryProvider);
  }

  // Builds the use case from already resolved dependencies without any provider. The fourteen
  // parameter types are all distinct, so a reordering fails to compile instead of silently
  // misassigning one.
  public static GetRecentlyPlayInfoUseCase newInstance(LoginRepository loginRepository,
      RecentlyPlayInfoRepository recentlyPlayInfoRepository,
      DailyMixRepository dailyMixRepository, MediaRepository mediaRepository,
      ChannelRepository channelRepository, StreamCheckArtistRepository streamCheckArtistRepository,
      StreamAlbumRepository streamAlbumRepository,
      MyStreamPlaylistRepository myStreamPlaylistRepository, NetworkDetector networkDetector,
      PermissionManager permissionManager, MyLocalPlaylistRepository myPlaylistRepository,
      FavoriteSongRepository favoriteSongRepository, UserProfileRepository userProfileRepository,
      FavoriteSongMixRepository favoriteSongMixRepository) {
    // Passes the arguments straight through in the same order they were received.
    return new GetRecentlyPlayInfoUseCase(loginRepository, recentlyPlayInfoRepository, dailyMixRepository, mediaRepository, channelRepository, streamCheckArtistRepository, streamAlbumRepository, myStreamPlaylistRepository, networkDetector, permissionManager, myPlaylistRepository, favoriteSongRepository, userProfileRepository, favoriteSongMixRepository);
  }
}
