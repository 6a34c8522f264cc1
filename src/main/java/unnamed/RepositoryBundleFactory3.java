/*
 * Dagger factory for GetRecentlyPlayInfoUseCase, which depends on fourteen collaborators ranging
 * from login and recent-play data to network and permission checks. The factory holds one provider
 * per collaborator and resolves none of them until get is called. Each get call asks all fourteen
 * providers for a value and passes the values to newInstance, which forwards them in a fixed order
 * to the use case constructor. create is a static alternative to the constructor, and newInstance
 * can be called directly with dependencies that are already resolved.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.repository.albumpage.StreamAlbumRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoRepository;
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository;
import com.lanretix.android.UtaPass.domain.usecase.ui.playhistory.GetRecentlyPlayInfoUseCase;

public final class RepositoryBundleFactory3 implements Factory<GetRecentlyPlayInfoUseCase> {
  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider;

  /**
   * The field name follows newInstance's parameter name dailyMixRepository rather than its
   * RemoteDataFetcher type; several fields below follow the same pattern.
   */
  public final Provider<RemoteDataFetcher> dailyMixRepositoryProvider;

  public final Provider<MediaRepository> mediaRepositoryProvider;

  public final Provider<MediaSearchService> channelRepositoryProvider;

  public final Provider<StreamCheckArtistRepository> streamCheckArtistRepositoryProvider;

  public final Provider<StreamAlbumRepository> streamAlbumRepositoryProvider;

  public final Provider<SyncApi> myStreamPlaylistRepositoryProvider;

  public final Provider<NetworkDetector> networkDetectorProvider;

  /**
   * NetworkDetector and PermissionManager sit beside the repositories, and the factory treats all
   * fourteen the same way: one provider each, all resolved together in get.
   */
  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<LocalPlaylistRepository> myPlaylistRepositoryProvider;

  public final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;

  public final Provider<UserProfileRepository> userProfileRepositoryProvider;

  public final Provider<CachedRepository> favoriteSongMixRepositoryProvider;

  /**
   * Only stores the fourteen providers; nothing is resolved or validated at construction, so a
   * provider that cannot supply a value is noticed only in get.
   */
  public RepositoryBundleFactory3(Provider<LoginRepository> loginRepositoryProvider,
      Provider<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider,
      Provider<RemoteDataFetcher> dailyMixRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaSearchService> channelRepositoryProvider,
      Provider<StreamCheckArtistRepository> streamCheckArtistRepositoryProvider,
      Provider<StreamAlbumRepository> streamAlbumRepositoryProvider,
      Provider<SyncApi> myStreamPlaylistRepositoryProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<LocalPlaylistRepository> myPlaylistRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<CachedRepository> favoriteSongMixRepositoryProvider) {
    // Assignments follow the parameter order, and every field is final, so the factory's set of
    // providers is fixed after construction.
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
    // Calls get on every provider on each call, left to right in declaration order, so a provider
    // that throws stops construction before the use case exists; the values are positional and
    // must stay in newInstance's parameter order.
    return newInstance(loginRepositoryProvider.get(), recentlyPlayInfoRepositoryProvider.get(), dailyMixRepositoryProvider.get(), mediaRepositoryProvider.get(), channelRepositoryProvider.get(), streamCheckArtistRepositoryProvider.get(), streamAlbumRepositoryProvider.get(), myStreamPlaylistRepositoryProvider.get(), networkDetectorProvider.get(), permissionManagerProvider.get(), myPlaylistRepositoryProvider.get(), favoriteSongRepositoryProvider.get(), userProfileRepositoryProvider.get(), favoriteSongMixRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor; it takes the providers in the identical order and returns a
   * new factory on every call.
   */
  public static RepositoryBundleFactory3 create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider,
      Provider<RemoteDataFetcher> dailyMixRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaSearchService> channelRepositoryProvider,
      Provider<StreamCheckArtistRepository> streamCheckArtistRepositoryProvider,
      Provider<StreamAlbumRepository> streamAlbumRepositoryProvider,
      Provider<SyncApi> myStreamPlaylistRepositoryProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<LocalPlaylistRepository> myPlaylistRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<CachedRepository> favoriteSongMixRepositoryProvider) {
    return new RepositoryBundleFactory3(loginRepositoryProvider, recentlyPlayInfoRepositoryProvider, dailyMixRepositoryProvider, mediaRepositoryProvider, channelRepositoryProvider, streamCheckArtistRepositoryProvider, streamAlbumRepositoryProvider, myStreamPlaylistRepositoryProvider, networkDetectorProvider, permissionManagerProvider, myPlaylistRepositoryProvider, favoriteSongRepositoryProvider, userProfileRepositoryProvider, favoriteSongMixRepositoryProvider);
  }

  /**
   * Creates a new use case from resolved dependencies without touching any provider; get relies on
   * it, and callers that already hold all fourteen values can use it directly.
   */
  public static GetRecentlyPlayInfoUseCase newInstance(LoginRepository loginRepository,
      RecentlyPlayInfoRepository recentlyPlayInfoRepository, RemoteDataFetcher dailyMixRepository,
      MediaRepository mediaRepository, MediaSearchService channelRepository,
      StreamCheckArtistRepository streamCheckArtistRepository,
      StreamAlbumRepository streamAlbumRepository, SyncApi myStreamPlaylistRepository,
      NetworkDetector networkDetector, PermissionManager permissionManager,
      LocalPlaylistRepository myPlaylistRepository, FavoriteSongRepository favoriteSongRepository,
      UserProfileRepository userProfileRepository, CachedRepository favoriteSongMixRepository) {
    // Arguments go to the use case constructor in exactly this order, so adding or removing a
    // dependency means changing the fields, the constructor, create, get and this call together.
    return new GetRecentlyPlayInfoUseCase(loginRepository, recentlyPlayInfoRepository, dailyMixRepository, mediaRepository, channelRepository, streamCheckArtistRepository, streamAlbumRepository, myStreamPlaylistRepository, networkDetector, permissionManager, myPlaylistRepository, favoriteSongRepository, userProfileRepository, favoriteSongMixRepository);
  }
}
