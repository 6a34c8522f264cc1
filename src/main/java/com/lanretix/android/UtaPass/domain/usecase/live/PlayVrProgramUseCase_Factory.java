/*
 * Dagger factory for PlayVrProgramUseCase with one Provider for each constructor dependency: event
 * bus, playlist wrapper builder, media player and system preference. get resolves all four and
 * builds a new use case. create wraps a set of Providers in a factory, and newInstance builds
 * directly from values that are already resolved.
 */
package com.lanretix.android.UtaPass.domain.usecase.live;

import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer;
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class PlayVrProgramUseCase_Factory
    implements Factory<PlayVrProgramUseCase> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider;

  private final Provider<UtaPassMediaPlayer> mediaPlayerProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  /**
   * The Providers are only stored, so no dependency is resolved while the factory is being built.
   */
  public PlayVrProgramUseCase_Factory(Provider<EventBus> eventBusProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<UtaPassMediaPlayer> mediaPlayerProvider,
      Provider<SystemPreference> systemPreferenceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.playlistWrapperBuilderProvider = playlistWrapperBuilderProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
  }

  @Override
  public PlayVrProgramUseCase get() {
    // Dependencies are resolved in constructor order. Each call returns a separate use case with
    // its own view, view angle and display mode, while the Providers decide whether the player and
    // preference objects are shared.
    return new PlayVrProgramUseCase(eventBusProvider.get(), playlistWrapperBuilderProvider.get(), mediaPlayerProvider.get(), systemPreferenceProvider.get());
  }

  /**
   * Static entry point that wraps the four Providers in a factory, leaving them unresolved until
   * get is called.
   */
  public static PlayVrProgramUseCase_Factory create(Provider<EventBus> eventBusProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<UtaPassMediaPlayer> mediaPlayerProvider,
      Provider<SystemPreference> systemPreferenceProvider) {
    return new PlayVrProgramUseCase_Factory(eventBusProvider, playlistWrapperBuilderProvider, mediaPlayerProvider, systemPreferenceProvider);
  }

  /**
   * Skips the Providers altogether and passes the given dependencies straight to the constructor.
   */
  public static PlayVrProgramUseCase newInstance(EventBus eventBus,
      PlaylistWrapperBuilder playlistWrapperBuilder, UtaPassMediaPlayer mediaPlayer,
      SystemPreference systemPreference) {
    return new PlayVrProgramUseCase(eventBus, playlistWrapperBuilder, mediaPlayer, systemPreference);
  }
}
