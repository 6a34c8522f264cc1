/*
 * Builds LogoutUseCase objects for Dagger from twenty-one providers: the event bus, the app and
 * media managers, LoginRepository and AuLoginRepository, many repositories such as entrance,
 * favorites, keep album and keep music, channels, MyUta, update, stream playlists, mixes, auto
 * play and TellUsWhatYouLike, and a LoginUseCase provider. The constructor only stores the
 * providers. Each get() resolves twenty of them and passes them, together with the LoginUseCase
 * provider left unresolved, to newInstance, which calls the LogoutUseCase constructor. create
 * builds the factory from providers, and newInstance builds the use case from values already in
 * hand.
 */
package com.lanretix.android.UtaPass.domain.usecase.login;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.entrance.EntranceRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteChannelRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.favoritesongmix.FavoriteSongMixRepository;
import com.lanretix.android.UtaPass.data.repository.lismo.keepalbum.KeepAlbumRepository;
import com.lanretix.android.UtaPass.data.repository.lismo.keepmusic.KeepMusicRepository;
import com.lanretix.android.UtaPass.data.repository.login.AuLoginRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.MyUtaRepository;
import com.lanretix.android.UtaPass.data.repository.onboard.TellUsWhatYouLikeRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.ChannelRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.recommendation.ArtistMixRepository;
import com.lanretix.android.UtaPass.data.repository.recommendation.AutoPlayRepository;
import com.lanretix.android.UtaPass.data.repository.recommendation.DailyMixRepository;
import com.lanretix.android.UtaPass.data.repository.recommendation.YouMayLikeRepository;
import com.lanretix.android.UtaPass.data.repository.update.UpdateRepository;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  /**
   * Every provider field is final and set once in the constructor, so a factory always draws on
   * the same twenty-one providers for every use case it builds.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  /**
   * Both LoginRepository and AuLoginRepository are supplied, as in LoginUseCase_Factory, so login
   * and logout are built against the same two repository types. Whether they share instances
   * depends on the providers.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AuLoginRepository> auLoginRepositoryProvider;

  /**
   * The repository providers from here to artistMixRepositoryProvider, apart from
   * loginUseCaseProvider, are each resolved once per get() and handed to the new LogoutUseCase as
   * plain values.
   */
  private final Provider<EntranceRepository> entranceRepositoryProvider;

  private final Provider<FavoriteChannelRepository> favoriteChannelRepositoryProvider;

  private final Provider<KeepAlbumRepository> keepAlbumRepositoryProvider;

  private final Provider<KeepMusicRepository> keepMusicRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<MyUtaRepository> myUtaRepositoryProvider;

  private final Provider<UpdateRepository> updateRepositoryProvider;

  /**
   * This is the one dependency kept as a Provider all the way into LogoutUseCase. This factory
   * never asks it for a LoginUseCase; when one is built is left to LogoutUseCase.
   */
  private final Provider<LoginUseCase> loginUseCaseProvider;

  /**
   * The fields after loginUseCaseProvider keep the same order as the constructor and newInstance
   * parameters, which the positional calls in get() and create rely on.
   */
  private final Provider<MyStreamPlaylistRepository> myStreamPlaylistRepositoryProvider;

  private final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;

  private final Provider<DailyMixRepository> dailyMixRepositoryProvider;

  private final Provider<YouMayLikeRepository> youMayLikeRepositoryProvider;

  private final Provider<FavoriteSongMixRepository> favoriteSongMixRepositoryProvider;

  private final Provider<AutoPlayRepository> autoPlayRepositoryProvider;

  private final Provider<TellUsWhatYouLikeRepository> tellUsWhatYouLikeRepositoryProvider;

  private final Provider<ArtistMixRepository> artistMixRepositoryProvider;

  /**
   * Stores the providers without calling any of them; no dependency is created until get() runs.
   */
  public LogoutUseCase_Factory(Provider<EventBus> eventBusProvider,
      Provider<AppManager> appManagerProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AuLoginRepository> auLoginRepositoryProvider,
      Provider<EntranceRepository> entranceRepositoryProvider,
      Provider<FavoriteChannelRepository> favoriteChannelRepositoryProvider,
      Provider<KeepAlbumRepository> keepAlbumRepositoryProvider,
      Provider<KeepMusicRepository> keepMusicRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<MyUtaRepository> myUtaRepositoryProvider,
      Provider<UpdateRepository> updateRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<MyStreamPlaylistRepository> myStreamPlaylistRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
      Provider<DailyMixRepository> dailyMixRepositoryProvider,
      Provider<YouMayLikeRepository> youMayLikeRepositoryProvider,
      Provider<FavoriteSongMixRepository> favoriteSongMixRepositoryProvider,
      Provider<AutoPlayRepository> autoPlayRepositoryProvider,
      Provider<TellUsWhatYouLikeRepository> tellUsWhatYouLikeRepositoryProvider,
      Provider<ArtistMixRepository> artistMixRepositoryProvider) {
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
    this.autoPlayRepositoryProvider = autoPlayRepositoryProvider;
    this.tellUsWhatYouLikeRepositoryProvider = tellUsWhatYouLikeRepositoryProvider;
    this.artistMixRepositoryProvider = artistMixRepositoryProvider;
  }

  /**
   * This is the factory contract method. Every call returns a new object, and whether the twenty
   * resolved dependencies are shared between calls depends only on the providers, not on this
   * factory.
   */
  @Override
  public LogoutUseCase get() {
    // Resolves the providers left to right in parameter order, so eventBusProvider is asked first
    // and artistMixRepositoryProvider last; loginUseCaseProvider, thirteenth in the list, is
    // passed through unresolved. LoginUseCase_Factory does the mirror image with its LogoutUseCase
    // provider, so each use case can reach the other without either having to exist before the
    // other is built. If any provider throws, no LogoutUseCase is created and the exception leaves
    // get().
    return newInstance(eventBusProvider.get(), appManagerProvider.get(), mediaManagerProvider.get(), loginRepositoryProvider.get(), auLoginRepositoryProvider.get(), entranceRepositoryProvider.get(), favoriteChannelRepositoryProvider.get(), keepAlbumRepositoryProvider.get(), keepMusicRepositoryProvider.get(), channelRepositoryProvider.get(), myUtaRepositoryProvider.get(), updateRepositoryProvider.get(), loginUseCaseProvider, myStreamPlaylistRepositoryProvider.get(), favoriteSongRepositoryProvider.get(), dailyMixRepositoryProvider.get(), youMayLikeRepositoryProvider.get(), favoriteSongMixRepositoryProvider.get(), autoPlayRepositoryProvider.get(), tellUsWhatYouLikeRepositoryProvider.get(), artistMixRepositoryProvider.get());
  }

  /**
   * This static entry point takes the same twenty-one providers in the same order as the
   * constructor. It wraps them in a new factory and resolves none, so a caller can set up the
   * factory before any repository exists.
   */
  public static LogoutUseCase_Factory create(Provider<EventBus> eventBusProvider,
      Provider<AppManager> appManagerProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AuLoginRepository> auLoginRepositoryProvider,
      Provider<EntranceRepository> entranceRepositoryProvider,
      Provider<FavoriteChannelRepository> favoriteChannelRepositoryProvider,
      Provider<KeepAlbumRepository> keepAlbumRepositoryProvider,
      Provider<KeepMusicRepository> keepMusicRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<MyUtaRepository> myUtaRepositoryProvider,
      Provider<UpdateRepository> updateRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<MyStreamPlaylistRepository> myStreamPlaylistRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
      Provider<DailyMixRepository> dailyMixRepositoryProvider,
      Provider<YouMayLikeRepository> youMayLikeRepositoryProvider,
      Provider<FavoriteSongMixRepository> favoriteSongMixRepositoryProvider,
      Provider<AutoPlayRepository> autoPlayRepositoryProvider,
      Provider<TellUsWhatYouLikeRepository> tellUsWhatYouLikeRepositoryProvider,
      Provider<ArtistMixRepository> artistMixRepositoryProvider) {
    return new LogoutUseCase_Factory(eventBusProvider, appManagerProvider, mediaManagerProvider, loginRepositoryProvider, auLoginRepositoryProvider, entranceRepositoryProvider, favoriteChannelRepositoryProvider, keepAlbumRepositoryProvider, keepMusicRepositoryProvider, channelRepositoryProvider, myUtaRepositoryProvider, updateRepositoryProvider, loginUseCaseProvider, myStreamPlaylistRepositoryProvider, favoriteSongRepositoryProvider, dailyMixRepositoryProvider, youMayLikeRepositoryProvider, favoriteSongMixRepositoryProvider, autoPlayRepositoryProvider, tellUsWhatYouLikeRepositoryProvider, artistMixRepositoryProvider);
  }

  /**
   * Builds a LogoutUseCase directly from resolved values, bypassing providers for every dependency
   * except LoginUseCase, which must still be given as a Provider. get() is just this method fed
   * from the stored providers.
   */
  public static LogoutUseCase newInstance(EventBus eventBus, AppManager appManager,
      MediaManager mediaManager, LoginRepository loginRepository,
      AuLoginRepository auLoginRepository, EntranceRepository entranceRepository,
      FavoriteChannelRepository favoriteChannelRepository,
      KeepAlbumRepository keepAlbumRepository, KeepMusicRepository keepMusicRepository,
      ChannelRepository channelRepository, MyUtaRepository myUtaRepository,
      UpdateRepository updateRepository, Provider<LoginUseCase> loginUseCaseProvider,
      MyStreamPlaylistRepository myStreamPlaylistRepository,
      FavoriteSongRepository favoriteSongRepository, DailyMixRepository dailyMixRepository,
      YouMayLikeRepository youMayLikeRepository,
      FavoriteSongMixRepository favoriteSongMixRepository,
      AutoPlayRepository autoPlayRepository,
      TellUsWhatYouLikeRepository tellUsWhatYouLikeRepository,
      ArtistMixRepository artistMixRepository) {
    // The arguments map one to one onto the parameter list; the LoginUseCase provider sits
    // thirteenth, between updateRepository and myStreamPlaylistRepository.
    return new LogoutUseCase(eventBus, appManager, mediaManager, loginRepository, auLoginRepository, entranceRepository, favoriteChannelRepository, keepAlbumRepository, keepMusicRepository, channelRepository, myUtaRepository, updateRepository, loginUseCaseProvider, myStreamPlaylistRepository, favoriteSongRepository, dailyMixRepository, youMayLikeRepository, favoriteSongMixRepository, autoPlayRepository, tellUsWhatYouLikeRepository, artistMixRepository);
  }
}
