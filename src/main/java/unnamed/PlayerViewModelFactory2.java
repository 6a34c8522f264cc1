/*
 * Dagger factory that builds a PlayerViewModel from eight providers. Each get() pulls one value
 * from every provider and passes them to newInstance in the view model's constructor order. create
 * is the static way to obtain the factory, and newInstance builds a view model from ready
 * instances without any provider. Whether dependencies are shared between view models depends
 * entirely on how the providers are scoped.
 */
package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;

public final class PlayerViewModelFactory2 implements Factory<PlayerViewModel> {
  /**
   * Provider fields are held for the factory's lifetime and read again on every get().
   */
  public final Provider<EventBus> eventBusProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<MiddlePlayer2> middlePlayerProvider;

  public final Provider<CurrentItemHolder> seedSongRepositoryProvider;

  public final Provider<SelectionSlots> repeatModeRepositoryProvider;

  public final Provider<Range2> playModeRepositoryProvider;

  public final Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;

  public final Provider<PlayStreamPlaylistUseCase> playStreamPlaylistUseCaseProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public PlayerViewModelFactory2(Provider<EventBus> eventBusProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MiddlePlayer2> middlePlayerProvider,
      Provider<CurrentItemHolder> seedSongRepositoryProvider,
      Provider<SelectionSlots> repeatModeRepositoryProvider,
      Provider<Range2> playModeRepositoryProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
      Provider<PlayStreamPlaylistUseCase> playStreamPlaylistUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.middlePlayerProvider = middlePlayerProvider;
    this.seedSongRepositoryProvider = seedSongRepositoryProvider;
    this.repeatModeRepositoryProvider = repeatModeRepositoryProvider;
    this.playModeRepositoryProvider = playModeRepositoryProvider;
    this.playlistBehaviorUseCaseProvider = playlistBehaviorUseCaseProvider;
    this.playStreamPlaylistUseCaseProvider = playStreamPlaylistUseCaseProvider;
  }

  @Override
  public PlayerViewModel get() {
    // Every call resolves all eight providers in this fixed order and builds a new view model, so
    // two calls never return the same instance.
    return newInstance(eventBusProvider.get(), loginRepositoryProvider.get(), middlePlayerProvider.get(), seedSongRepositoryProvider.get(), repeatModeRepositoryProvider.get(), playModeRepositoryProvider.get(), playlistBehaviorUseCaseProvider.get(), playStreamPlaylistUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same providers.
   */
  public static PlayerViewModelFactory2 create(Provider<EventBus> eventBusProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MiddlePlayer2> middlePlayerProvider,
      Provider<CurrentItemHolder> seedSongRepositoryProvider,
      Provider<SelectionSlots> repeatModeRepositoryProvider,
      Provider<Range2> playModeRepositoryProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
      Provider<PlayStreamPlaylistUseCase> playStreamPlaylistUseCaseProvider) {
    return new PlayerViewModelFactory2(eventBusProvider, loginRepositoryProvider, middlePlayerProvider, seedSongRepositoryProvider, repeatModeRepositoryProvider, playModeRepositoryProvider, playlistBehaviorUseCaseProvider, playStreamPlaylistUseCaseProvider);
  }

  /**
   * Bypasses providers and passes the given instances straight to PlayerViewModel in the same
   * positional order.
   */
  public static PlayerViewModel newInstance(EventBus eventBus, LoginRepository loginRepository,
      MiddlePlayer2 middlePlayer, CurrentItemHolder seedSongRepository,
      SelectionSlots repeatModeRepository, Range2 playModeRepository,
      PlaylistBehaviorUseCase playlistBehaviorUseCase,
      PlayStreamPlaylistUseCase playStreamPlaylistUseCase) {
    return new PlayerViewModel(eventBus, loginRepository, middlePlayer, seedSongRepository, repeatModeRepository, playModeRepository, playlistBehaviorUseCase, playStreamPlaylistUseCase);
  }
}
