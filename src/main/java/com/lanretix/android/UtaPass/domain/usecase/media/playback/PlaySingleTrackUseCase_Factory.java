/*
 * A Dagger Factory that builds PlaySingleTrackUseCase from six Providers, one per constructor
 * dependency. create wraps the Providers. get reads each Provider on every call and passes the
 * values, in constructor order, to newInstance, which calls the constructor directly. Each get
 * call therefore yields a new use case. Whether the repositories, event bus and builder are shared
 * between instances depends on what the supplied Providers return.
 */
package com.lanretix.android.UtaPass.domain.usecase.media.playback;

import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.RepeatModeRepository;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class PlaySingleTrackUseCase_Factory
        implements Factory<PlaySingleTrackUseCase> {

    /**
     * Providers are kept rather than their values, so nothing is resolved until get is called.
     */
    private final Provider<EventBus> eventBusProvider;
    private final Provider<MediaRepository> mediaRepositoryProvider;
    private final Provider<LoginRepository> loginRepositoryProvider;
    private final Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider;
    private final Provider<RepeatModeRepository> repeatModeRepositoryProvider;
    private final Provider<PlayModeRepository> playModeRepositoryProvider;

    /**
     * Stores the Providers unchanged. No Provider is called here, and none is checked for null.
     */
    public PlaySingleTrackUseCase_Factory(Provider<EventBus> pEventBusProvider,
            Provider<MediaRepository> pMediaRepositoryProvider,
            Provider<LoginRepository> pLoginRepositoryProvider,
            Provider<PlaylistWrapperBuilder> pPlaylistWrapperBuilderProvider,
            Provider<RepeatModeRepository> pRepeatModeRepositoryProvider,
            Provider<PlayModeRepository> pPlayModeRepositoryProvider) {
        eventBusProvider = pEventBusProvider;
        mediaRepositoryProvider = pMediaRepositoryProvider;
        loginRepositoryProvider = pLoginRepositoryProvider;
        playlistWrapperBuilderProvider = pPlaylistWrapperBuilderProvider;
        repeatModeRepositoryProvider = pRepeatModeRepositoryProvider;
        playModeRepositoryProvider = pPlayModeRepositoryProvider;
    }

    @Override
    public PlaySingleTrackUseCase get() {
        // Each Provider is read once per call, in the order the use case constructor expects:
        // event bus, media repository, login repository, wrapper builder, repeat mode and play
        // mode repositories.
        return newInstance(eventBusProvider.get(),
                           mediaRepositoryProvider.get(),
                           loginRepositoryProvider.get(),
                           playlistWrapperBuilderProvider.get(),
                           repeatModeRepositoryProvider.get(),
                           playModeRepositoryProvider.get());
    }

    /**
     * A static entry point that only forwards the six Providers to the constructor.
     */
    public static PlaySingleTrackUseCase_Factory create(Provider<EventBus> pEventBusProvider,
            Provider<MediaRepository> pMediaRepositoryProvider,
            Provider<LoginRepository> pLoginRepositoryProvider,
            Provider<PlaylistWrapperBuilder> pPlaylistWrapperBuilderProvider,
            Provider<RepeatModeRepository> pRepeatModeRepositoryProvider,
            Provider<PlayModeRepository> pPlayModeRepositoryProvider) {
        return new PlaySingleTrackUseCase_Factory(pEventBusProvider,
                                                  pMediaRepositoryProvider,
                                                  pLoginRepositoryProvider,
                                                  pPlaylistWrapperBuilderProvider,
                                                  pRepeatModeRepositoryProvider,
                                                  pPlayModeRepositoryProvider);
    }

    /**
     * Builds the use case directly from ready values, without going through any Provider.
     */
    public static PlaySingleTrackUseCase newInstance(EventBus pEventBus,
            MediaRepository pMediaRepository, LoginRepository pLoginRepository,
            PlaylistWrapperBuilder pPlaylistWrapperBuilder,
            RepeatModeRepository pRepeatModeRepository, PlayModeRepository pPlayModeRepository) {
        return new PlaySingleTrackUseCase(pEventBus,
                                          pMediaRepository,
                                          pLoginRepository,
                                          pPlaylistWrapperBuilder,
                                          pRepeatModeRepository,
                                          pPlayModeRepository);
    }
}
