/*
 * Builds PlayLocalAdUseCase objects for Dagger from four providers: an Android Context, an
 * EventBus, a PlaylistWrapperBuilder and a MediaRepository. The providers are stored up front,
 * resolved on each get and passed to the use case constructor; newInstance does the same with
 * ready objects.
 */
package com.lanretix.android.UtaPass.domain.usecase.media.playback;

import android.content.Context;

import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class PlayLocalAdUseCase_Factory implements Factory<PlayLocalAdUseCase> {
  /**
   * Context is first here because it comes first in this use case's constructor, unlike the
   * factories that start with EventBus.
   */
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  public PlayLocalAdUseCase_Factory(
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.playlistWrapperBuilderProvider = playlistWrapperBuilderProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public PlayLocalAdUseCase get() {
    // Every call builds a new use case and asks all four providers for a value, in constructor
    // parameter order.
    return new PlayLocalAdUseCase(
        contextProvider.get(),
        eventBusProvider.get(),
        playlistWrapperBuilderProvider.get(),
        mediaRepositoryProvider.get());
  }

  public static PlayLocalAdUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    // Resolves nothing; it only wraps the providers in a new factory.
    return new PlayLocalAdUseCase_Factory(
        contextProvider,
        eventBusProvider,
        playlistWrapperBuilderProvider,
        mediaRepositoryProvider);
  }

  public static PlayLocalAdUseCase newInstance(
      Context context,
      EventBus eventBus,
      PlaylistWrapperBuilder playlistWrapperBuilder,
      MediaRepository mediaRepository) {
    // Skips the providers entirely, so the caller chooses the Context and the other objects passed
    // in.
    return new PlayLocalAdUseCase(
        context,
        eventBus,
        playlistWrapperBuilder,
        mediaRepository);
  }
}
