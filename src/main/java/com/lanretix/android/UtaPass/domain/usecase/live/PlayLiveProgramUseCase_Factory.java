/*
 * Dagger factory for PlayLiveProgramUseCase that keeps Providers for the event bus and the
 * playlist wrapper builder and resolves both each time an instance is built.
 */
package com.lanretix.android.UtaPass.domain.usecase.live;

import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class PlayLiveProgramUseCase_Factory
    implements Factory<PlayLiveProgramUseCase> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider;

  /**
   * The Providers are stored but not called, so neither dependency is resolved until get or
   * newInstance is used.
   */
  public PlayLiveProgramUseCase_Factory(Provider<EventBus> eventBusProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider) {
    this.eventBusProvider = eventBusProvider;
    this.playlistWrapperBuilderProvider = playlistWrapperBuilderProvider;
  }

  @Override
  public PlayLiveProgramUseCase get() {
    // Every call builds a new use case, so setter state such as the view angle and start position
    // is never shared between instances.
    return new PlayLiveProgramUseCase(eventBusProvider.get(), playlistWrapperBuilderProvider.get());
  }

  public static PlayLiveProgramUseCase_Factory create(Provider<EventBus> eventBusProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider) {
    return new PlayLiveProgramUseCase_Factory(eventBusProvider, playlistWrapperBuilderProvider);
  }

  /**
   * Builds directly from dependencies that are already resolved, without going through the
   * Providers.
   */
  public static PlayLiveProgramUseCase newInstance(EventBus eventBus,
      PlaylistWrapperBuilder playlistWrapperBuilder) {
    return new PlayLiveProgramUseCase(eventBus, playlistWrapperBuilder);
  }
}
