/*
 * Creates PlaylistManager objects for Dagger from eight providers held in final fields. get
 * resolves six of them to concrete objects at call time and passes the other two in deferred form:
 * the PlayLocalPlaylistUseCase provider as a Lazy from SingleCheck.asLazy, and the PlaylistTask
 * provider unchanged. create is the static way to build the factory, and newInstance builds a
 * manager directly from values already resolved.
 */
package unnamed;

import android.content.Context;
import dagger.Lazy;
import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.usecase.playlist.PlayLocalPlaylistUseCase;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;

public final class PlaylistManagerFactory implements Factory<PlaylistManager> {
  /**
   * All eight providers are set once by the constructor and never reassigned; each get call
   * queries them afresh.
   */
  public final Provider<EventBus> eventBusProvider;

  public final Provider<Context> contextProvider;

  public final Provider<MyLocalPlaylistRepository> playlistRepositoryProvider;

  public final Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider;

  public final Provider<AppPreferences> systemPreferenceProvider;

  public final Provider<EventReporter> executorProvider;

  public final Provider<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseLazyProvider;

  public final Provider<PlaylistTask> playScopedTracksUseCaseProvider;

  public PlaylistManagerFactory(Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<MyLocalPlaylistRepository> playlistRepositoryProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<AppPreferences> systemPreferenceProvider,
      Provider<EventReporter> executorProvider,
      Provider<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseLazyProvider,
      Provider<PlaylistTask> playScopedTracksUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.playlistWrapperBuilderProvider = playlistWrapperBuilderProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.executorProvider = executorProvider;
    this.playLocalPlaylistUseCaseLazyProvider = playLocalPlaylistUseCaseLazyProvider;
    this.playScopedTracksUseCaseProvider = playScopedTracksUseCaseProvider;
  }

  @Override
  public PlaylistManager get() {
    // Each call builds a new PlaylistManager; whether its collaborators are shared depends on the
    // providers' scoping, not on this factory. The PlaylistTask provider itself is handed over, so
    // PlaylistManager decides when and how often to request a task.
    return newInstance(eventBusProvider.get(), contextProvider.get(), playlistRepositoryProvider.get(), playlistWrapperBuilderProvider.get(), systemPreferenceProvider.get(), executorProvider.get(), SingleCheck.asLazy(playLocalPlaylistUseCaseLazyProvider), playScopedTracksUseCaseProvider);
  }

  public static PlaylistManagerFactory create(Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<MyLocalPlaylistRepository> playlistRepositoryProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<AppPreferences> systemPreferenceProvider,
      Provider<EventReporter> executorProvider,
      Provider<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseLazyProvider,
      Provider<PlaylistTask> playScopedTracksUseCaseProvider) {
    // Equivalent to the constructor; the providers are stored, not queried.
    return new PlaylistManagerFactory(eventBusProvider, contextProvider, playlistRepositoryProvider, playlistWrapperBuilderProvider, systemPreferenceProvider, executorProvider, playLocalPlaylistUseCaseLazyProvider, playScopedTracksUseCaseProvider);
  }

  public static PlaylistManager newInstance(EventBus eventBus, Context context,
      MyLocalPlaylistRepository playlistRepository, PlaylistWrapperBuilder playlistWrapperBuilder,
      AppPreferences systemPreference, EventReporter executor,
      Lazy<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseLazy,
      Provider<PlaylistTask> playScopedTracksUseCaseProvider) {
    // Takes resolved values for everything except the Lazy use case and the PlaylistTask provider,
    // so a manager can be built without a factory instance.
    return new PlaylistManager(eventBus, context, playlistRepository, playlistWrapperBuilder, systemPreference, executor, playLocalPlaylistUseCaseLazy, playScopedTracksUseCaseProvider);
  }
}
