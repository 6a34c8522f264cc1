package unnamed;

/**
 * Builds GetRecentlyPlayInfoUseCase from fourteen providers. Several fields carry types their
 * names do not suggest: dailyMixRepositoryProvider supplies a RemoteDataFetcher,
 * channelRepositoryProvider a MediaSearchService, myStreamPlaylistRepositoryProvider a SyncApi and
 * favoriteSongMixRepositoryProvider a CachedRepository. The declared types are what reach the use
 * case.
 */
public final class RepositoryBundleFactory3 implements Factory<GetRecentlyPlayInfoUseCase> {
  public final Provider2<LoginRepository> loginRepositoryProvider;

  public final Provider2<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider;

  public final Provider2<RemoteDataFetcher> dailyMixRepositoryProvider;

  public final Provider2<MediaRepository> mediaRepositoryProvider;

  public final Provider2<MediaSearchService> channelRepositoryProvider;

  public final Provider2<StreamCheckArtistRepository> streamCheckArtistRepositoryProvider;

  public final Provider2<StreamAlbumRepository> streamAlbumRepositoryProvider;

  public final Provider2<SyncApi> myStreamPlaylistRepositoryProvider;

  public final Provider2<NetworkDetector> networkDetectorProvider;

  public final Provider2<PermissionManager> permissionManagerProvider;

  public final Provider2<LocalPlaylistRepository> myPlaylistRepositoryProvider;

  public final Provider2<FavoriteSongRepository> favoriteSongRepositoryProvider;

  public final Provider2<UserProfileRepository> userProfileRepositoryProvider;

  public final Provider2<CachedRepository> favoriteSongMixRepositoryProvider;

  /**
   * Stores the providers as given, with no null checks. Nothing is resolved until get() runs.
   */
  public RepositoryBundleFactory3(Provider2<LoginRepository> loginRepositoryProvider,
      Provider2<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider,
      Provider2<RemoteDataFetcher> dailyMixRepositoryProvider,
      Provider2<MediaRepository> mediaRepositoryProvider,
      Provider2<MediaSearchService> channelRepositoryProvider,
      Provider2<StreamCheckArtistRepository> streamCheckArtistRepositoryProvider,
      Provider2<StreamAlbumRepository> streamAlbumRepositoryProvider,
      Provider2<SyncApi> myStreamPlaylistRepositoryProvider,
      Provider2<NetworkDetector> networkDetectorProvider,
      Provider2<PermissionManager> permissionManagerProvider,
      Provider2<LocalPlaylistRepository> myPlaylistRepositoryProvider,
      Provider2<FavoriteSongRepository> favoriteSongRepositoryProvider,
      Provider2<UserProfileRepository> userProfileRepositoryProvider,
      Provider2<CachedRepository> favoriteSongMixRepositoryProvider) {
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
    // Resolves all fourteen providers on every call, so each call returns a new use case. The
    // arguments are positional and must keep the same order as the newInstance parameters.
    return newInstance(loginRepositoryProvider.get(), recentlyPlayInfoRepositoryProvider.get(), dailyMixRepositoryProvider.get(), mediaRepositoryProvider.get(), channelRepositoryProvider.get(), streamCheckArtistRepositoryProvider.get(), streamAlbumRepositoryProvider.get(), myStreamPlaylistRepositoryProvider.get(), networkDetectorProvider.get(), permissionManagerProvider.get(), myPlaylistRepositoryProvider.get(), favoriteSongRepositoryProvider.get(), userProfileRepositoryProvider.get(), favoriteSongMixRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor. The argument order is the same as the field order above.
   */
  public static RepositoryBundleFactory3 create(
      Provider2<LoginRepository> loginRepositoryProvider,
      Provider2<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider,
      Provider2<RemoteDataFetcher> dailyMixRepositoryProvider,
      Provider2<MediaRepository> mediaRepositoryProvider,
      Provider2<MediaSearchService> channelRepositoryProvider,
      Provider2<StreamCheckArtistRepository> streamCheckArtistRepositoryProvider,
      Provider2<StreamAlbumRepository> streamAlbumRepositoryProvider,
      Provider2<SyncApi> myStreamPlaylistRepositoryProvider,
      Provider2<NetworkDetector> networkDetectorProvider,
      Provider2<PermissionManager> permissionManagerProvider,
      Provider2<LocalPlaylistRepository> myPlaylistRepositoryProvider,
      Provider2<FavoriteSongRepository> favoriteSongRepositoryProvider,
      Provider2<UserProfileRepository> userProfileRepositoryProvider,
      Provider2<CachedRepository> favoriteSongMixRepositoryProvider) {
    return new RepositoryBundleFactory3(loginRepositoryProvider, recentlyPlayInfoRepositoryProvider, dailyMixRepositoryProvider, mediaRepositoryProvider, channelRepositoryProvider, streamCheckArtistRepositoryProvider, streamAlbumRepositoryProvider, myStreamPlaylistRepositoryProvider, networkDetectorProvider, permissionManagerProvider, myPlaylistRepositoryProvider, favoriteSongRepositoryProvider, userProfileRepositoryProvider, favoriteSongMixRepositoryProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved, without touching any
   * provider. get() delegates here, so a change to the use case constructor only has to be matched
   * in this call and in get().
   */
  public static GetRecentlyPlayInfoUseCase newInstance(LoginRepository loginRepository,
      RecentlyPlayInfoRepository recentlyPlayInfoRepository, RemoteDataFetcher dailyMixRepository,
      MediaRepository mediaRepository, MediaSearchService channelRepository,
      StreamCheckArtistRepository streamCheckArtistRepository,
      StreamAlbumRepository streamAlbumRepository, SyncApi myStreamPlaylistRepository,
      NetworkDetector networkDetector, PermissionManager permissionManager,
      LocalPlaylistRepository myPlaylistRepository, FavoriteSongRepository favoriteSongRepository,
      UserProfileRepository userProfileRepository, CachedRepository favoriteSongMixRepository) {
    return new GetRecentlyPlayInfoUseCase(loginRepository, recentlyPlayInfoRepository, dailyMixRepository, mediaRepository, channelRepository, streamCheckArtistRepository, streamAlbumRepository, myStreamPlaylistRepository, networkDetector, permissionManager, myPlaylistRepository, favoriteSongRepository, userProfileRepository, favoriteSongMixRepository);
  }
}
