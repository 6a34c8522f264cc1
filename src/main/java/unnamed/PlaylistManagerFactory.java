package unnamed;

import android.content.Context;

public final class PlaylistManagerFactory implements Factory<PlaylistManager> {
  public final Provider3<EventBus> eventBusProvider;

  public final Provider3<Context> contextProvider;

  public final Provider3<PlaylistRepository3> playlistRepositoryProvider;

  public final Provider3<PlaylistWrapperBuilder> playlistWrapperBuilderProvider;

  public final Provider3<AppPreferences> systemPreferenceProvider;

  public final Provider3<EventReporter> executorProvider;

  public final Provider3<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseLazyProvider;

  public final Provider3<PlaylistTask> playScopedTracksUseCaseProvider;

  public PlaylistManagerFactory(Provider3<EventBus> eventBusProvider,
      Provider3<Context> contextProvider,
      Provider3<PlaylistRepository3> playlistRepositoryProvider,
      Provider3<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider3<AppPreferences> systemPreferenceProvider,
      Provider3<EventReporter> executorProvider,
      Provider3<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseLazyProvider,
      Provider3<PlaylistTask> playScopedTracksUseCaseProvider) {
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
    return newInstance(eventBusProvider.get(), contextProvider.get(), playlistRepositoryProvider.get(), playlistWrapperBuilderProvider.get(), systemPreferenceProvider.get(), executorProvider.get(), SingleCheck.asLazy(playLocalPlaylistUseCaseLazyProvider), playScopedTracksUseCaseProvider);
  }

  public static PlaylistManagerFactory create(Provider3<EventBus> eventBusProvider,
      Provider3<Context> contextProvider,
      Provider3<PlaylistRepository3> playlistRepositoryProvider,
      Provider3<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider3<AppPreferences> systemPreferenceProvider,
      Provider3<EventReporter> executorProvider,
      Provider3<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseLazyProvider,
      Provider3<PlaylistTask> playScopedTracksUseCaseProvider) {
    return new PlaylistManagerFactory(eventBusProvider, contextProvider, playlistRepositoryProvider, playlistWrapperBuilderProvider, systemPreferenceProvider, executorProvider, playLocalPlaylistUseCaseLazyProvider, playScopedTracksUseCaseProvider);
  }

  public static PlaylistManager newInstance(EventBus eventBus, Context context,
      PlaylistRepository3 playlistRepository, PlaylistWrapperBuilder playlistWrapperBuilder,
      AppPreferences systemPreference, EventReporter executor,
      Lazy3<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseLazy,
      Provider3<PlaylistTask> playScopedTracksUseCaseProvider) {
    return new PlaylistManager(eventBus, context, playlistRepository, playlistWrapperBuilder, systemPreference, executor, playLocalPlaylistUseCaseLazy, playScopedTracksUseCaseProvider);
  }
}
