/*
 * Dagger factory that builds a PlayerManager from seven providers. create() stores the providers,
 * and each get() pulls one value from every provider in constructor order and passes them to
 * newInstance, which calls the PlayerManager constructor. Every get() returns a new PlayerManager;
 * whether its dependencies are shared depends on how each provider is scoped.
 */
package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerFactory2 implements Factory<PlayerManager> {
  // The factory holds providers, not their values, so dependencies are resolved only when get()
  // runs, not when the factory is built.
  public final Provider<EventBus> eventBusProvider;

  public final Provider<MediaRepository> mediaRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider;

  public final Provider<SelectionSlots> repeatModeRepositoryProvider;

  public final Provider<Range2> playModeRepositoryProvider;

  public final Provider<PlaybackPlayer> middlePlayerProvider;

  public PlayerFactory2(Provider<EventBus> eventBusProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<SelectionSlots> repeatModeRepositoryProvider,
      Provider<Range2> playModeRepositoryProvider,
      Provider<PlaybackPlayer> middlePlayerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.playlistWrapperBuilderProvider = playlistWrapperBuilderProvider;
    this.repeatModeRepositoryProvider = repeatModeRepositoryProvider;
    this.playModeRepositoryProvider = playModeRepositoryProvider;
    this.middlePlayerProvider = middlePlayerProvider;
  }

  public static PlayerFactory2 create(Provider<EventBus> eventBusProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<SelectionSlots> repeatModeRepositoryProvider,
      Provider<Range2> playModeRepositoryProvider,
      Provider<PlaybackPlayer> middlePlayerProvider) {
    // Each argument goes to the constructor in the same position. All seven provider types differ,
    // so swapping two of them fails to compile.
    return new PlayerFactory2(eventBusProvider, mediaRepositoryProvider, loginRepositoryProvider, playlistWrapperBuilderProvider, repeatModeRepositoryProvider, playModeRepositoryProvider, middlePlayerProvider);
  }

  // Lets callers build a PlayerManager directly from values, skipping the providers; the argument
  // order mirrors the PlayerManager constructor.
  public static PlayerManager newInstance(EventBus eventBus, MediaRepository mediaRepository,
      LoginRepository loginRepository, PlaylistWrapperBuilder playlistWrapperBuilder,
      SelectionSlots repeatModeRepository, Range2 playModeRepository,
      PlaybackPlayer middlePlayer) {
    return new PlayerManager(eventBus, mediaRepository, loginRepository, playlistWrapperBuilder, repeatModeRepository, playModeRepository, middlePlayer);
  }

  @Override
  public PlayerManager get() {
    // Calls each provider's get() once per call, so an unscoped provider yields a fresh dependency
    // for every PlayerManager built.
    return newInstance(eventBusProvider.get(), mediaRepositoryProvider.get(), loginRepositoryProvider.get(), playlistWrapperBuilderProvider.get(), repeatModeRepositoryProvider.get(), playModeRepositoryProvider.get(), middlePlayerProvider.get());
  }
}
