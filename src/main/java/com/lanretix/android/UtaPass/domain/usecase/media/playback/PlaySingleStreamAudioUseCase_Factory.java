/*
 * A Dagger Factory that builds PlaySingleStreamAudioUseCase from nine Providers, one per
 * constructor dependency. The static create method wraps the Providers in a factory. On every
 * call, get asks each Provider for a value and hands the values, in constructor order, to
 * newInstance, which calls the constructor directly. Each get call yields a new use case. Whether
 * the dependencies are shared between those instances depends on what the supplied Providers
 * return.
 */
package com.lanretix.android.UtaPass.domain.usecase.media.playback;

import android.content.Context;

import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.RepeatModeRepository;
import com.lanretix.android.UtaPass.data.repository.songinfo.SongInfoRepository;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class PlaySingleStreamAudioUseCase_Factory
        implements Factory<PlaySingleStreamAudioUseCase> {

    /**
     * Providers are held rather than their values, so a dependency is fetched only when get runs,
     * not when the factory is built.
     */
    private final Provider<EventBus> eventBusProvider;
    private final Provider<Context> contextProvider;
    private final Provider<LoginRepository> loginRepositoryProvider;
    private final Provider<SongInfoRepository> songInfoRepositoryProvider;
    private final Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider;
    private final Provider<RepeatModeRepository> repeatModeRepositoryProvider;
    private final Provider<PlayModeRepository> playModeRepositoryProvider;
    private final Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;
    private final Provider<MediaManager> mediaManagerProvider;

    /**
     * Stores the Providers unchanged. No Provider is called here, and none is checked for null.
     */
    public PlaySingleStreamAudioUseCase_Factory(Provider<EventBus> pEventBusProvider,
            Provider<Context> pContextProvider, Provider<LoginRepository> pLoginRepositoryProvider,
            Provider<SongInfoRepository> pSongInfoRepositoryProvider,
            Provider<PlaylistWrapperBuilder> pPlaylistWrapperBuilderProvider,
            Provider<RepeatModeRepository> pRepeatModeRepositoryProvider,
            Provider<PlayModeRepository> pPlayModeRepositoryProvider,
            Provider<PlaylistBehaviorUseCase> pPlaylistBehaviorUseCaseProvider,
            Provider<MediaManager> pMediaManagerProvider) {
        eventBusProvider = pEventBusProvider;
        contextProvider = pContextProvider;
        loginRepositoryProvider = pLoginRepositoryProvider;
        songInfoRepositoryProvider = pSongInfoRepositoryProvider;
        playlistWrapperBuilderProvider = pPlaylistWrapperBuilderProvider;
        repeatModeRepositoryProvider = pRepeatModeRepositoryProvider;
        playModeRepositoryProvider = pPlayModeRepositoryProvider;
        playlistBehaviorUseCaseProvider = pPlaylistBehaviorUseCaseProvider;
        mediaManagerProvider = pMediaManagerProvider;
    }

    @Override
    public PlaySingleStreamAudioUseCase get() {
        // Each Provider is read once per call, in the parameter order of the use case constructor.
        // A Provider that throws makes get throw before any use case is built.
        return newInstance(eventBusProvider.get(),
                           contextProvider.get(),
                           loginRepositoryProvider.get(),
                           songInfoRepositoryProvider.get(),
                           playlistWrapperBuilderProvider.get(),
                           repeatModeRepositoryProvider.get(),
                           playModeRepositoryProvider.get(),
                           playlistBehaviorUseCaseProvider.get(),
                           mediaManagerProvider.get());
    }

    /**
     * A static entry point that only forwards the nine Providers to the constructor, with no
     * validation or caching.
     */
    public static PlaySingleStreamAudioUseCase_Factory create(
            Provider<EventBus> pEventBusProvider, Provider<Context> pContextProvider,
            Provider<LoginRepository> pLoginRepositoryProvider,
            Provider<SongInfoRepository> pSongInfoRepositoryProvider,
            Provider<PlaylistWrapperBuilder> pPlaylistWrapperBuilderProvider,
            Provider<RepeatModeRepository> pRepeatModeRepositoryProvider,
            Provider<PlayModeRepository> pPlayModeRepositoryProvider,
            Provider<PlaylistBehaviorUseCase> pPlaylistBehaviorUseCaseProvider,
            Provider<MediaManager> pMediaManagerProvider) {
        return new PlaySingleStreamAudioUseCase_Factory(pEventBusProvider,
                                                        pContextProvider,
                                                        pLoginRepositoryProvider,
                                                        pSongInfoRepositoryProvider,
                                                        pPlaylistWrapperBuilderProvider,
                                                        pRepeatModeRepositoryProvider,
                                                        pPlayModeRepositoryProvider,
                                                        pPlaylistBehaviorUseCaseProvider,
                                                        pMediaManagerProvider);
    }

    /**
     * Builds the use case from ready values without any Provider, so it can be called with plain
     * instances, for example in a test.
     */
    public static PlaySingleStreamAudioUseCase newInstance(EventBus pEventBus, Context pContext,
            LoginRepository pLoginRepository, SongInfoRepository pSongInfoRepository,
            PlaylistWrapperBuilder pPlaylistWrapperBuilder,
            RepeatModeRepository pRepeatModeRepository, PlayModeRepository pPlayModeRepository,
            PlaylistBehaviorUseCase pPlaylistBehaviorUseCase, MediaManager pMediaManager) {
        return new PlaySingleStreamAudioUseCase(pEventBus,
                                                pContext,
                                                pLoginRepository,
                                                pSongInfoRepository,
                                                pPlaylistWrapperBuilder,
                                                pRepeatModeRepository,
                                                pPlayModeRepository,
                                                pPlaylistBehaviorUseCase,
                                                pMediaManager);
    }
}
