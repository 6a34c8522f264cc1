/*
 * Dagger factory that builds a LogoutUseCase from twenty-one providers. The constructor and create
 * only store the providers. Each get() resolves them and passes the results by position to
 * newInstance, which calls the LogoutUseCase constructor. The login use case is the one dependency
 * handed over as its Provider rather than a resolved value, so LogoutUseCase decides when, or
 * whether, to obtain it. Because everything is matched by position, the argument order in get,
 * create and newInstance must stay in step with the LogoutUseCase constructor.
 */
package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteChannelRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.lismo.keepmusic.KeepMusicRepository;
import com.lanretix.android.UtaPass.data.repository.onboard.TellUsWhatYouLikeRepository;
import com.lanretix.android.UtaPass.data.repository.recommendation.ArtistMixRepository;
import com.lanretix.android.UtaPass.data.repository.recommendation.YouMayLikeRepository;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;

/**
 * The product type is LogoutUseCase; each get() returns a newly constructed one.
 */
public final class MainViewModelFactory implements Factory<LogoutUseCase> {
    /**
     * Declared first among the fields but taken as the twentieth constructor argument. The field
     * order does not follow the parameter order, so match fields by name, not position, when
     * editing.
     */
    public final Provider<ArtistMixRepository> artistMixRepositoryProvider;
    public final Provider<EventBus> eventBusProvider;
    public final Provider<AppManager> appManagerProvider;
    public final Provider<MediaManager> mediaManagerProvider;
    public final Provider<LoginRepository> loginRepositoryProvider;
    public final Provider<LoginRepository2> auLoginRepositoryProvider;
    public final Provider<EntranceRepository2> entranceRepositoryProvider;
    public final Provider<FavoriteChannelRepository> favoriteChannelRepositoryProvider;
    public final Provider<ProductRepository> keepAlbumRepositoryProvider;
    public final Provider<KeepMusicRepository> keepMusicRepositoryProvider;
    public final Provider<MediaSearchService> channelRepositoryProvider;
    public final Provider<MyUtaRepository> myUtaRepositoryProvider;
    public final Provider<ResultFetcher> updateRepositoryProvider;
    /**
     * Kept as a Provider and forwarded unresolved by get(), unlike every other field, whose value
     * is fetched there.
     */
    public final Provider<LoginUseCase> loginUseCaseProvider;
    public final Provider<SyncApi> myStreamPlaylistRepositoryProvider;
    public final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;
    public final Provider<RemoteDataFetcher> dailyMixRepositoryProvider;
    public final Provider<YouMayLikeRepository> youMayLikeRepositoryProvider;
    public final Provider<PlaylistLoader> favoriteSongMixRepositoryProvider;
    public final Provider<TellUsWhatYouLikeRepository> tellUsWhatYouLikeRepositoryProvider;
    public final Provider<MiddlePlayer2> mainMiddlePlayerProvider;

    /**
     * Only stores the providers. Nothing is resolved until get() is called, so building the
     * factory by itself calls no provider and constructs no repository.
     */
    public MainViewModelFactory(Provider<EventBus> eventBusProvider, Provider<AppManager> appManagerProvider, Provider<MediaManager> mediaManagerProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<LoginRepository2> auLoginRepositoryProvider, Provider<EntranceRepository2> entranceRepositoryProvider, Provider<FavoriteChannelRepository> favoriteChannelRepositoryProvider, Provider<ProductRepository> keepAlbumRepositoryProvider, Provider<KeepMusicRepository> keepMusicRepositoryProvider, Provider<MediaSearchService> channelRepositoryProvider, Provider<MyUtaRepository> myUtaRepositoryProvider, Provider<ResultFetcher> updateRepositoryProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<SyncApi> myStreamPlaylistRepositoryProvider, Provider<FavoriteSongRepository> favoriteSongRepositoryProvider, Provider<RemoteDataFetcher> dailyMixRepositoryProvider, Provider<YouMayLikeRepository> youMayLikeRepositoryProvider, Provider<PlaylistLoader> favoriteSongMixRepositoryProvider, Provider<TellUsWhatYouLikeRepository> tellUsWhatYouLikeRepositoryProvider, Provider<ArtistMixRepository> artistMixRepositoryProvider, Provider<MiddlePlayer2> mainMiddlePlayerProvider) {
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

    /**
     * Resolution is deferred to each call, so every LogoutUseCase is built from whatever the
     * providers return at that moment.
     */
    @Override
    public LogoutUseCase get() {
        // Calls get() on twenty of the providers, in parameter order, on every invocation;
        // loginUseCaseProvider is passed as is. Whether the repositories handed over are shared or
        // new depends on the providers themselves, not on this method.
        return newInstance(eventBusProvider.get(), appManagerProvider.get(), mediaManagerProvider.get(), loginRepositoryProvider.get(), auLoginRepositoryProvider.get(), entranceRepositoryProvider.get(), favoriteChannelRepositoryProvider.get(), keepAlbumRepositoryProvider.get(), keepMusicRepositoryProvider.get(), channelRepositoryProvider.get(), myUtaRepositoryProvider.get(), updateRepositoryProvider.get(), loginUseCaseProvider, myStreamPlaylistRepositoryProvider.get(), favoriteSongRepositoryProvider.get(), dailyMixRepositoryProvider.get(), youMayLikeRepositoryProvider.get(), favoriteSongMixRepositoryProvider.get(), tellUsWhatYouLikeRepositoryProvider.get(), artistMixRepositoryProvider.get(), mainMiddlePlayerProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor, taking the providers in the same order and
     * storing them without resolving any.
     */
    public static MainViewModelFactory create(Provider<EventBus> eventBusProvider, Provider<AppManager> appManagerProvider, Provider<MediaManager> mediaManagerProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<LoginRepository2> auLoginRepositoryProvider, Provider<EntranceRepository2> entranceRepositoryProvider, Provider<FavoriteChannelRepository> favoriteChannelRepositoryProvider, Provider<ProductRepository> keepAlbumRepositoryProvider, Provider<KeepMusicRepository> keepMusicRepositoryProvider, Provider<MediaSearchService> channelRepositoryProvider, Provider<MyUtaRepository> myUtaRepositoryProvider, Provider<ResultFetcher> updateRepositoryProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<SyncApi> myStreamPlaylistRepositoryProvider, Provider<FavoriteSongRepository> favoriteSongRepositoryProvider, Provider<RemoteDataFetcher> dailyMixRepositoryProvider, Provider<YouMayLikeRepository> youMayLikeRepositoryProvider, Provider<PlaylistLoader> favoriteSongMixRepositoryProvider, Provider<TellUsWhatYouLikeRepository> tellUsWhatYouLikeRepositoryProvider, Provider<ArtistMixRepository> artistMixRepositoryProvider, Provider<MiddlePlayer2> mainMiddlePlayerProvider) {
        return new MainViewModelFactory(eventBusProvider, appManagerProvider, mediaManagerProvider, loginRepositoryProvider, auLoginRepositoryProvider, entranceRepositoryProvider, favoriteChannelRepositoryProvider, keepAlbumRepositoryProvider, keepMusicRepositoryProvider, channelRepositoryProvider, myUtaRepositoryProvider, updateRepositoryProvider, loginUseCaseProvider, myStreamPlaylistRepositoryProvider, favoriteSongRepositoryProvider, dailyMixRepositoryProvider, youMayLikeRepositoryProvider, favoriteSongMixRepositoryProvider, tellUsWhatYouLikeRepositoryProvider, artistMixRepositoryProvider, mainMiddlePlayerProvider);
    }

    /**
     * Builds the use case from dependencies that are already resolved, except
     * loginUseCaseProvider, which is passed through as a Provider. Callers that already hold the
     * dependencies can use it without going through the providers.
     */
    public static LogoutUseCase newInstance(EventBus eventBus, AppManager appManager, MediaManager mediaManager, LoginRepository loginRepository, LoginRepository2 auLoginRepository, EntranceRepository2 entranceRepository, FavoriteChannelRepository favoriteChannelRepository, ProductRepository keepAlbumRepository, KeepMusicRepository keepMusicRepository, MediaSearchService channelRepository, MyUtaRepository myUtaRepository, ResultFetcher updateRepository, Provider<LoginUseCase> loginUseCaseProvider, SyncApi myStreamPlaylistRepository, FavoriteSongRepository favoriteSongRepository, RemoteDataFetcher dailyMixRepository, YouMayLikeRepository youMayLikeRepository, PlaylistLoader favoriteSongMixRepository, TellUsWhatYouLikeRepository tellUsWhatYouLikeRepository, ArtistMixRepository artistMixRepository, MiddlePlayer2 mainMiddlePlayer) {
        // Arguments are forwarded in the order received, and that order must match the
        // LogoutUseCase constructor.
        return new LogoutUseCase(eventBus, appManager, mediaManager, loginRepository, auLoginRepository, entranceRepository, favoriteChannelRepository, keepAlbumRepository, keepMusicRepository, channelRepository, myUtaRepository, updateRepository, loginUseCaseProvider, myStreamPlaylistRepository, favoriteSongRepository, dailyMixRepository, youMayLikeRepository, favoriteSongMixRepository, tellUsWhatYouLikeRepository, artistMixRepository, mainMiddlePlayer);
    }
}
