/*
 * Supplies PlayRadioProgramUseCase objects to Dagger from six providers stored at construction. On
 * each get() the event bus, playlist wrapper builder, login repository, radio mapper and media
 * manager are fetched at once. The radio program repository is handed over as a DoubleCheck.lazy
 * wrapper, so it is requested only when the use case first reads it and is then cached for that
 * instance. create builds the factory the same way as the constructor, and newInstance is where
 * the use case constructor is called.
 */
package com.lanretix.android.UtaPass.domain.usecase.radio;

import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.mapper.RadioMapper;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.radio.program.RadioProgramRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class PlayRadioProgramUseCase_Factory implements Factory<PlayRadioProgramUseCase> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider;

  /**
   * Stored as a plain Provider; the Lazy the use case receives is built from it anew inside each
   * get() call.
   */
  private final Provider<RadioProgramRepository> radioProgramRepositoryLazyProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<RadioMapper> radioMapperProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  public PlayRadioProgramUseCase_Factory(Provider<EventBus> eventBusProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<RadioProgramRepository> radioProgramRepositoryLazyProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<RadioMapper> radioMapperProvider, Provider<MediaManager> mediaManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.playlistWrapperBuilderProvider = playlistWrapperBuilderProvider;
    this.radioProgramRepositoryLazyProvider = radioProgramRepositoryLazyProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.radioMapperProvider = radioMapperProvider;
    this.mediaManagerProvider = mediaManagerProvider;
  }

  @Override
  public PlayRadioProgramUseCase get() {
    // The argument order here is event bus, builder, program repository, login, mapper, media
    // manager. It differs from the song factory and follows newInstance, not the sibling classes.
    return newInstance(
        eventBusProvider.get(),
        playlistWrapperBuilderProvider.get(),
        DoubleCheck.lazy(radioProgramRepositoryLazyProvider),
        loginRepositoryProvider.get(),
        radioMapperProvider.get(),
        mediaManagerProvider.get()
    );
  }

  public static PlayRadioProgramUseCase_Factory create(Provider<EventBus> eventBusProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<RadioProgramRepository> radioProgramRepositoryLazyProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<RadioMapper> radioMapperProvider, Provider<MediaManager> mediaManagerProvider) {
    return new PlayRadioProgramUseCase_Factory(eventBusProvider, playlistWrapperBuilderProvider, radioProgramRepositoryLazyProvider, loginRepositoryProvider, radioMapperProvider, mediaManagerProvider);
  }

  /**
   * Passes all six values straight through. Only the radio program repository arrives wrapped, so
   * the use case itself decides when, if ever, to request it.
   */
  public static PlayRadioProgramUseCase newInstance(EventBus eventBus,
      PlaylistWrapperBuilder playlistWrapperBuilder,
      Lazy<RadioProgramRepository> radioProgramRepositoryLazy,
      LoginRepository loginRepository, RadioMapper radioMapper, MediaManager mediaManager) {
    return new PlayRadioProgramUseCase(eventBus, playlistWrapperBuilder, radioProgramRepositoryLazy, loginRepository, radioMapper, mediaManager);
  }
}
