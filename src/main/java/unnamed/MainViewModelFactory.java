package unnamed;

public final class MainViewModelFactory implements Factory<LogoutUseCase> {
    public final Provider3<ArtistMixRepository> artistMixRepositoryProvider;
    public final Provider3<EventBus> eventBusProvider;
    public final Provider3<AppManager> appManagerProvider;
    public final Provider3<MediaManager> mediaManagerProvider;
    public final Provider3<LoginRepository> loginRepositoryProvider;
    public final Provider3<LoginRepository2> auLoginRepositoryProvider;
    public final Provider3<EntranceRepository2> entranceRepositoryProvider;
    public final Provider3<FavoriteChannelRepository> favoriteChannelRepositoryProvider;
    public final Provider3<ProductRepository> keepAlbumRepositoryProvider;
    public final Provider3<KeepMusicRepository> keepMusicRepositoryProvider;
    public final Provider3<MediaSearchService> channelRepositoryProvider;
    public final Provider3<MyUtaRepository> myUtaRepositoryProvider;
    public final Provider3<ResultFetcher> updateRepositoryProvider;
    public final Provider3<LoginUseCase2> loginUseCaseProvider;
    public final Provider3<SyncApi> myStreamPlaylistRepositoryProvider;
    public final Provider3<FavoriteSongRepository> favoriteSongRepositoryProvider;
    public final Provider3<RemoteDataFetcher> dailyMixRepositoryProvider;
    public final Provider3<YouMayLikeRepository> youMayLikeRepositoryProvider;
    public final Provider3<PlaylistLoader> favoriteSongMixRepositoryProvider;
    public final Provider3<TellUsWhatYouLikeRepository> tellUsWhatYouLikeRepositoryProvider;
    public final Provider3<MiddlePlayer2> mainMiddlePlayerProvider;

    public MainViewModelFactory(Provider3<EventBus> eventBusProvider, Provider3<AppManager> appManagerProvider, Provider3<MediaManager> mediaManagerProvider, Provider3<LoginRepository> loginRepositoryProvider, Provider3<LoginRepository2> auLoginRepositoryProvider, Provider3<EntranceRepository2> entranceRepositoryProvider, Provider3<FavoriteChannelRepository> favoriteChannelRepositoryProvider, Provider3<ProductRepository> keepAlbumRepositoryProvider, Provider3<KeepMusicRepository> keepMusicRepositoryProvider, Provider3<MediaSearchService> channelRepositoryProvider, Provider3<MyUtaRepository> myUtaRepositoryProvider, Provider3<ResultFetcher> updateRepositoryProvider, Provider3<LoginUseCase2> loginUseCaseProvider, Provider3<SyncApi> myStreamPlaylistRepositoryProvider, Provider3<FavoriteSongRepository> favoriteSongRepositoryProvider, Provider3<RemoteDataFetcher> dailyMixRepositoryProvider, Provider3<YouMayLikeRepository> youMayLikeRepositoryProvider, Provider3<PlaylistLoader> favoriteSongMixRepositoryProvider, Provider3<TellUsWhatYouLikeRepository> tellUsWhatYouLikeRepositoryProvider, Provider3<ArtistMixRepository> artistMixRepositoryProvider, Provider3<MiddlePlayer2> mainMiddlePlayerProvider) {
        this.eventBusProvider = eventBusProvider;
        this.appManagerProvider = appManagerProvider;
        this.mediaManagerProvider = mediaManagerProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.auLoginRepositoryProvider = auLoginRepositoryProvider;
        this.entranceRepositoryProvider = entranceRepositoryProvider;
        this.favoriteChannelRepositoryProvider = favoriteChannelRepositoryProvider;
        this.keepAlbumRepositoryProvider = keepAlbumRepositoryProvider;
        this.keepMusicRepositoryProvider = keepMusicRepositoryProvider;
        this.channelRepositoryProvider = channelRepositoryProvider;
        this.myUtaRepositoryProvider = myUtaRepositoryProvider;
        this.updateRepositoryProvider = updateRepositoryProvider;
        this.loginUseCaseProvider = loginUseCaseProvider;
        this.myStreamPlaylistRepositoryProvider = myStreamPlaylistRepositoryProvider;
        this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
        this.dailyMixRepositoryProvider = dailyMixRepositoryProvider;
        this.youMayLikeRepositoryProvider = youMayLikeRepositoryProvider;
        this.favoriteSongMixRepositoryProvider = favoriteSongMixRepositoryProvider;
        this.tellUsWhatYouLikeRepositoryProvider = tellUsWhatYouLikeRepositoryProvider;
        this.artistMixRepositoryProvider = artistMixRepositoryProvider;
        this.mainMiddlePlayerProvider = mainMiddlePlayerProvider;
    }

    @Override
    public LogoutUseCase get() {
        return newInstance(eventBusProvider.get(), appManagerProvider.get(), mediaManagerProvider.get(), loginRepositoryProvider.get(), auLoginRepositoryProvider.get(), entranceRepositoryProvider.get(), favoriteChannelRepositoryProvider.get(), keepAlbumRepositoryProvider.get(), keepMusicRepositoryProvider.get(), channelRepositoryProvider.get(), myUtaRepositoryProvider.get(), updateRepositoryProvider.get(), loginUseCaseProvider, myStreamPlaylistRepositoryProvider.get(), favoriteSongRepositoryProvider.get(), dailyMixRepositoryProvider.get(), youMayLikeRepositoryProvider.get(), favoriteSongMixRepositoryProvider.get(), tellUsWhatYouLikeRepositoryProvider.get(), artistMixRepositoryProvider.get(), mainMiddlePlayerProvider.get());
    }

    public static MainViewModelFactory create(Provider3<EventBus> eventBusProvider, Provider3<AppManager> appManagerProvider, Provider3<MediaManager> mediaManagerProvider, Provider3<LoginRepository> loginRepositoryProvider, Provider3<LoginRepository2> auLoginRepositoryProvider, Provider3<EntranceRepository2> entranceRepositoryProvider, Provider3<FavoriteChannelRepository> favoriteChannelRepositoryProvider, Provider3<ProductRepository> keepAlbumRepositoryProvider, Provider3<KeepMusicRepository> keepMusicRepositoryProvider, Provider3<MediaSearchService> channelRepositoryProvider, Provider3<MyUtaRepository> myUtaRepositoryProvider, Provider3<ResultFetcher> updateRepositoryProvider, Provider3<LoginUseCase2> loginUseCaseProvider, Provider3<SyncApi> myStreamPlaylistRepositoryProvider, Provider3<FavoriteSongRepository> favoriteSongRepositoryProvider, Provider3<RemoteDataFetcher> dailyMixRepositoryProvider, Provider3<YouMayLikeRepository> youMayLikeRepositoryProvider, Provider3<PlaylistLoader> favoriteSongMixRepositoryProvider, Provider3<TellUsWhatYouLikeRepository> tellUsWhatYouLikeRepositoryProvider, Provider3<ArtistMixRepository> artistMixRepositoryProvider, Provider3<MiddlePlayer2> mainMiddlePlayerProvider) {
        return new MainViewModelFactory(eventBusProvider, appManagerProvider, mediaManagerProvider, loginRepositoryProvider, auLoginRepositoryProvider, entranceRepositoryProvider, favoriteChannelRepositoryProvider, keepAlbumRepositoryProvider, keepMusicRepositoryProvider, channelRepositoryProvider, myUtaRepositoryProvider, updateRepositoryProvider, loginUseCaseProvider, myStreamPlaylistRepositoryProvider, favoriteSongRepositoryProvider, dailyMixRepositoryProvider, youMayLikeRepositoryProvider, favoriteSongMixRepositoryProvider, tellUsWhatYouLikeRepositoryProvider, artistMixRepositoryProvider, mainMiddlePlayerProvider);
    }

    public static LogoutUseCase newInstance(EventBus eventBus, AppManager appManager, MediaManager mediaManager, LoginRepository loginRepository, LoginRepository2 auLoginRepository, EntranceRepository2 entranceRepository, FavoriteChannelRepository favoriteChannelRepository, ProductRepository keepAlbumRepository, KeepMusicRepository keepMusicRepository, MediaSearchService channelRepository, MyUtaRepository myUtaRepository, ResultFetcher updateRepository, Provider3<LoginUseCase2> loginUseCaseProvider, SyncApi myStreamPlaylistRepository, FavoriteSongRepository favoriteSongRepository, RemoteDataFetcher dailyMixRepository, YouMayLikeRepository youMayLikeRepository, PlaylistLoader favoriteSongMixRepository, TellUsWhatYouLikeRepository tellUsWhatYouLikeRepository, ArtistMixRepository artistMixRepository, MiddlePlayer2 mainMiddlePlayer) {
        return new LogoutUseCase(eventBus, appManager, mediaManager, loginRepository, auLoginRepository, entranceRepository, favoriteChannelRepository, keepAlbumRepository, keepMusicRepository, channelRepository, myUtaRepository, updateRepository, loginUseCaseProvider, myStreamPlaylistRepository, favoriteSongRepository, dailyMixRepository, youMayLikeRepository, favoriteSongMixRepository, tellUsWhatYouLikeRepository, artistMixRepository, mainMiddlePlayer);
    }
}
