/*
 * Dagger factory that builds TopChannelPresenterImpl from seven providers. get resolves five
 * dependencies immediately and passes the GetTopChannelUIDataUseCase provider through unresolved.
 * It wraps the PlayChannelUseCase provider in a DoubleCheck lazy, so the presenter creates that
 * use case on first use and reuses it afterwards. create and newInstance are static entry points.
 * The first wraps providers in a new factory, the second calls the constructor with arguments
 * already resolved.
 */
package com.lanretix.android.UtaPass.stream.topcharts;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.channel.PlayChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.topchart.GetTopChannelUIDataUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class TopChannelPresenterImpl_Factory implements Factory<TopChannelPresenterImpl> {
    /**
     * Providers are stored instead of values, so dependencies are resolved at each get rather than
     * when the factory is built.
     */
    private final Provider<UseCaseExecutor> executorProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<GetTopChannelUIDataUseCase> getTopChannelUIDataUseCaseProvider;
    private final Provider<PlayChannelUseCase> playChannelUseCaseProvider;
    private final Provider<NetworkDetector> networkDetectorProvider;
    private final Provider<MediaManager> mediaManagerProvider;
    private final Provider<LoginRepository> loginRepositoryProvider;

    public TopChannelPresenterImpl_Factory(
            Provider<UseCaseExecutor> executorProvider,
            Provider<EventBus> eventBusProvider,
            Provider<GetTopChannelUIDataUseCase> getTopChannelUIDataUseCaseProvider,
            Provider<PlayChannelUseCase> playChannelUseCaseProvider,
            Provider<NetworkDetector> networkDetectorProvider,
            Provider<MediaManager> mediaManagerProvider,
            Provider<LoginRepository> loginRepositoryProvider) {
        this.executorProvider = executorProvider;
        this.eventBusProvider = eventBusProvider;
        this.getTopChannelUIDataUseCaseProvider = getTopChannelUIDataUseCaseProvider;
        this.playChannelUseCaseProvider = playChannelUseCaseProvider;
        this.networkDetectorProvider = networkDetectorProvider;
        this.mediaManagerProvider = mediaManagerProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    @Override
    public TopChannelPresenterImpl get() {
        // Each get calls the constructor, so it returns a new presenter every time. Arguments
        // follow the constructor's order.
        return new TopChannelPresenterImpl(executorProvider.get(),
                eventBusProvider.get(),
                getTopChannelUIDataUseCaseProvider,
                DoubleCheck.lazy(playChannelUseCaseProvider),
                networkDetectorProvider.get(),
                mediaManagerProvider.get(),
                loginRepositoryProvider.get());
    }

    public static TopChannelPresenterImpl_Factory create(
            Provider<UseCaseExecutor> executorProvider,
            Provider<EventBus> eventBusProvider,
            Provider<GetTopChannelUIDataUseCase> getTopChannelUIDataUseCaseProvider,
            Provider<PlayChannelUseCase> playChannelUseCaseProvider,
            Provider<NetworkDetector> networkDetectorProvider,
            Provider<MediaManager> mediaManagerProvider,
            Provider<LoginRepository> loginRepositoryProvider) {
        return new TopChannelPresenterImpl_Factory(executorProvider,
                eventBusProvider,
                getTopChannelUIDataUseCaseProvider,
                playChannelUseCaseProvider,
                networkDetectorProvider,
                mediaManagerProvider,
                loginRepositoryProvider);
    }

    /**
     * Takes a Lazy rather than a Provider, so the caller decides how the play use case is deferred
     * and shared.
     */
    public static TopChannelPresenterImpl newInstance(UseCaseExecutor executor,
            EventBus eventBus,
            Provider<GetTopChannelUIDataUseCase> getTopChannelUIDataUseCaseProvider,
            Lazy<PlayChannelUseCase> playChannelUseCase,
            NetworkDetector networkDetector,
            MediaManager mediaManager,
            LoginRepository loginRepository) {
        return new TopChannelPresenterImpl(executor,
                eventBus,
                getTopChannelUIDataUseCaseProvider,
                playChannelUseCase,
                networkDetector,
                mediaManager,
                loginRepository);
    }
}
