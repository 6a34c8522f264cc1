/*
 * Dagger factory that assembles ResumePlayUseCase from eight providers. get() reads six of them at
 * once, wraps the PlayMyLocalPlaylistUseCase provider in a Lazy, and passes the
 * PlayScopedTracksUseCase provider through unresolved. Only those last two dependencies are built
 * later, when ResumePlayUseCase actually uses them. create() builds the factory itself, and
 * newInstance() builds the use case from explicit values.
 */
package com.lanretix.android.UtaPass.domain.usecase.resumeplay;

import android.content.Context;

import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayScopedTracksUseCase;
import com.lanretix.android.UtaPass.domain.usecase.playlist.PlayMyLocalPlaylistUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ResumePlayUseCase_Factory implements Factory<ResumePlayUseCase> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MyLocalPlaylistRepository> playlistRepositoryProvider;

  private final Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  /**
   * Stored as a plain Provider even though the use case wants a Lazy; the wrapping happens in
   * get().
   */
  private final Provider<PlayMyLocalPlaylistUseCase> playLocalPlaylistUseCaseLazyProvider;

  /**
   * Handed to the use case as it is, so the use case can ask for a new instance each time it falls
   * back to scoped tracks.
   */
  private final Provider<PlayScopedTracksUseCase> playScopedTracksUseCaseProvider;

  public ResumePlayUseCase_Factory(Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<MyLocalPlaylistRepository> playlistRepositoryProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<SystemPreference> systemPreferenceProvider, Provider<UseCaseExecutor> executorProvider,
      Provider<PlayMyLocalPlaylistUseCase> playLocalPlaylistUseCaseLazyProvider,
      Provider<PlayScopedTracksUseCase> playScopedTracksUseCaseProvider) {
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
  public ResumePlayUseCase get() {
    // DoubleCheck.lazy makes a new Lazy on each get() call. Within one ResumePlayUseCase, that
    // Lazy calls the provider on its first get() and then keeps returning the same object, while
    // the scoped-tracks provider is not called here at all. Argument order must match the
    // constructor: event bus, context, repository, wrapper builder, preference, executor, then the
    // two deferred dependencies.
    return newInstance(eventBusProvider.get(), contextProvider.get(), playlistRepositoryProvider.get(), playlistWrapperBuilderProvider.get(), systemPreferenceProvider.get(), executorProvider.get(), DoubleCheck.lazy(playLocalPlaylistUseCaseLazyProvider), playScopedTracksUseCaseProvider);
  }

  public static ResumePlayUseCase_Factory create(Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<MyLocalPlaylistRepository> playlistRepositoryProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<SystemPreference> systemPreferenceProvider, Provider<UseCaseExecutor> executorProvider,
      Provider<PlayMyLocalPlaylistUseCase> playLocalPlaylistUseCaseLazyProvider,
      Provider<PlayScopedTracksUseCase> playScopedTracksUseCaseProvider) {
    return new ResumePlayUseCase_Factory(eventBusProvider, contextProvider, playlistRepositoryProvider, playlistWrapperBuilderProvider, systemPreferenceProvider, executorProvider, playLocalPlaylistUseCaseLazyProvider, playScopedTracksUseCaseProvider);
  }

  /**
   * Takes the Lazy and the Provider already wrapped, so the caller chooses how those two
   * dependencies are deferred.
   */
  public static ResumePlayUseCase newInstance(EventBus eventBus, Context context,
      MyLocalPlaylistRepository playlistRepository, PlaylistWrapperBuilder playlistWrapperBuilder,
      SystemPreference systemPreference, UseCaseExecutor executor,
      Lazy<PlayMyLocalPlaylistUseCase> playLocalPlaylistUseCaseLazy,
      Provider<PlayScopedTracksUseCase> playScopedTracksUseCase) {
    return new ResumePlayUseCase(eventBus, context, playlistRepository, playlistWrapperBuilder, systemPreference, executor, playLocalPlaylistUseCaseLazy, playScopedTracksUseCase);
  }
}
