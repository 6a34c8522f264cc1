/*
 * A Dagger Factory that builds PlayStreamAdUseCase from nine Providers. get resolves eight of them
 * on every call and passes the values to newInstance, which calls the constructor directly. The
 * PlayLocalAdUseCase Provider is the exception: it is handed over unresolved, so the stream ad use
 * case receives the Provider itself and can ask it for a PlayLocalAdUseCase later, at the time of
 * its choosing. create wraps the Providers, and each get call yields a new PlayStreamAdUseCase.
 */
package com.lanretix.android.UtaPass.domain.usecase.media.playback;

import android.content.Context;

import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.ad.AdPlayRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class PlayStreamAdUseCase_Factory
        implements Factory<PlayStreamAdUseCase> {

    /**
     * Providers are kept rather than their values, so nothing is resolved until get is called.
     */
    private final Provider<Context> contextProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider;
    private final Provider<MediaRepository> mediaRepositoryProvider;
    private final Provider<AdPlayRepository> adPlayRepositoryProvider;
    private final Provider<LoginRepository> loginRepositoryProvider;
    /**
     * Unlike the other eight, this Provider is never called by the factory; it is passed on whole
     * to the use case.
     */
    private final Provider<PlayLocalAdUseCase> playLocalAdUseCaseProvider;
    private final Provider<SystemPreference> systemPreferenceProvider;
    private final Provider<UseCaseExecutor> executorProvider;

    /**
     * Stores the Providers unchanged. No Provider is called here, and none is checked for null.
     */
    public PlayStreamAdUseCase_Factory(Provider<Context> pContextProvider,
            Provider<EventBus> pEventBusProvider,
            Provider<PlaylistWrapperBuilder> pPlaylistWrapperBuilderProvider,
            Provider<MediaRepository> pMediaRepositoryProvider,
            Provider<AdPlayRepository> pAdPlayRepositoryProvider,
            Provider<LoginRepository> pLoginRepositoryProvider,
            Provider<PlayLocalAdUseCase> pPlayLocalAdUseCaseProvider,
            Provider<SystemPreference> pSystemPreferenceProvider,
            Provider<UseCaseExecutor> pExecutorProvider) {
        contextProvider = pContextProvider;
        eventBusProvider = pEventBusProvider;
        playlistWrapperBuilderProvider = pPlaylistWrapperBuilderProvider;
        mediaRepositoryProvider = pMediaRepositoryProvider;
        adPlayRepositoryProvider = pAdPlayRepositoryProvider;
        loginRepositoryProvider = pLoginRepositoryProvider;
        playLocalAdUseCaseProvider = pPlayLocalAdUseCaseProvider;
        systemPreferenceProvider = pSystemPreferenceProvider;
        executorProvider = pExecutorProvider;
    }

    @Override
    public PlayStreamAdUseCase get() {
        // Eight Providers are read once per call, in constructor order. playLocalAdUseCaseProvider
        // is passed without get, matching the Provider parameter of newInstance, so no
        // PlayLocalAdUseCase is built at this point.
        return newInstance(contextProvider.get(),
                           eventBusProvider.get(),
                           playlistWrapperBuilderProvider.get(),
                           mediaRepositoryProvider.get(),
                           adPlayRepositoryProvider.get(),
                           loginRepositoryProvider.get(),
                           playLocalAdUseCaseProvider,
                           systemPreferenceProvider.get(),
                           executorProvider.get());
    }

    /**
     * A static entry point that only forwards the nine Providers to the constructor.
     */
    public static PlayStreamAdUseCase_Factory create(Provider<Context> pContextProvider,
            Provider<EventBus> pEventBusProvider,
            Provider<PlaylistWrapperBuilder> pPlaylistWrapperBuilderProvider,
            Provider<MediaRepository> pMediaRepositoryProvider,
            Provider<AdPlayRepository> pAdPlayRepositoryProvider,
            Provider<LoginRepository> pLoginRepositoryProvider,
            Provider<PlayLocalAdUseCase> pPlayLocalAdUseCaseProvider,
            Provider<SystemPreference> pSystemPreferenceProvider,
            Provider<UseCaseExecutor> pExecutorProvider) {
        return new PlayStreamAdUseCase_Factory(pContextProvider,
                                               pEventBusProvider,
                                               pPlaylistWrapperBuilderProvider,
                                               pMediaRepositoryProvider,
                                               pAdPlayRepositoryProvider,
                                               pLoginRepositoryProvider,
                                               pPlayLocalAdUseCaseProvider,
                                               pSystemPreferenceProvider,
                                               pExecutorProvider);
    }

    /**
     * Takes eight ready values plus the PlayLocalAdUseCase Provider and calls the
     * PlayStreamAdUseCase constructor with them in the same order.
     */
    public static PlayStreamAdUseCase newInstance(Context pContext, EventBus pEventBus,
            PlaylistWrapperBuilder pPlaylistWrapperBuilder, MediaRepository pMediaRepository,
            AdPlayRepository pAdPlayRepository, LoginRepository pLoginRepository,
            Provider<PlayLocalAdUseCase> pPlayLocalAdUseCaseProvider,
            SystemPreference pSystemPreference, UseCaseExecutor pExecutor) {
        return new PlayStreamAdUseCase(pContext,
                                       pEventBus,
                                       pPlaylistWrapperBuilder,
                                       pMediaRepository,
                                       pAdPlayRepository,
                                       pLoginRepository,
                                       pPlayLocalAdUseCaseProvider,
                                       pSystemPreference,
                                       pExecutor);
    }
}
