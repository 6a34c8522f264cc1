/*
 * Supplies PlayRadioProgramSongUseCase objects to Dagger from six providers captured at
 * construction. Each get() fetches five dependencies at once and passes only the program history
 * repository as a Lazy made by DoubleCheck.lazy, so that repository is not requested until the use
 * case first reads it. create builds the factory exactly as the constructor does, and newInstance
 * is where the use case constructor runs.
 */
package com.lanretix.android.UtaPass.domain.usecase.radio;

import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.RepeatModeRepository;
import com.lanretix.android.UtaPass.data.repository.radio.history.ProgramHistoryRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class PlayRadioProgramSongUseCase_Factory implements Factory<PlayRadioProgramSongUseCase> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Kept as a raw Provider because get() turns it into a Lazy; this class never calls its get()
   * itself.
   */
  private final Provider<ProgramHistoryRepository> programHistoryRepositoryProvider;

  private final Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider;

  private final Provider<RepeatModeRepository> repeatModeRepositoryProvider;

  private final Provider<PlayModeRepository> playModeRepositoryProvider;

  public PlayRadioProgramSongUseCase_Factory(
      Provider<EventBus> eventBusProvider, Provider<LoginRepository> loginRepositoryProvider,
      Provider<ProgramHistoryRepository> programHistoryRepositoryProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<RepeatModeRepository> repeatModeRepositoryProvider,
      Provider<PlayModeRepository> playModeRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.programHistoryRepositoryProvider = programHistoryRepositoryProvider;
    this.playlistWrapperBuilderProvider = playlistWrapperBuilderProvider;
    this.repeatModeRepositoryProvider = repeatModeRepositoryProvider;
    this.playModeRepositoryProvider = playModeRepositoryProvider;
  }

  @Override
  public PlayRadioProgramSongUseCase get() {
    // The event bus, login repository, builder and both mode repositories are fetched on every
    // call, so any failure in creating them shows up here. A failure in the program history
    // repository shows up later, when the Lazy is first read.
    return newInstance(
        eventBusProvider.get(),
        loginRepositoryProvider.get(),
        DoubleCheck.lazy(programHistoryRepositoryProvider),
        playlistWrapperBuilderProvider.get(),
        repeatModeRepositoryProvider.get(),
        playModeRepositoryProvider.get()
    );
  }

  /**
   * Static entry point that matches the constructor; its parameter order is the same and must stay
   * in step with it.
   */
  public static PlayRadioProgramSongUseCase_Factory create(
      Provider<EventBus> eventBusProvider, Provider<LoginRepository> loginRepositoryProvider,
      Provider<ProgramHistoryRepository> programHistoryRepositoryProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<RepeatModeRepository> repeatModeRepositoryProvider,
      Provider<PlayModeRepository> playModeRepositoryProvider) {
    return new PlayRadioProgramSongUseCase_Factory(eventBusProvider, loginRepositoryProvider, programHistoryRepositoryProvider, playlistWrapperBuilderProvider, repeatModeRepositoryProvider, playModeRepositoryProvider);
  }

  /**
   * Each parameter is passed straight through in the same position, and no two share a type, so a
   * mismatched order would fail to compile rather than silently swap values.
   */
  public static PlayRadioProgramSongUseCase newInstance(EventBus eventBus,
      LoginRepository loginRepository,
      Lazy<ProgramHistoryRepository> programHistoryRepository,
      PlaylistWrapperBuilder playlistWrapperBuilder,
      RepeatModeRepository repeatModeRepository, PlayModeRepository playModeRepository) {
    return new PlayRadioProgramSongUseCase(eventBus, loginRepository, programHistoryRepository, playlistWrapperBuilder, repeatModeRepository, playModeRepository);
  }
}
