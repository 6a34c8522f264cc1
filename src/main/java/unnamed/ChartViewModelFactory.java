/*
 * Builds ChartViewModel instances for Dagger. A factory object holds seven providers, and each
 * call to get resolves five of them and passes the other two, the top-channel and top-grossing
 * use-case providers, to the view model unresolved. The static create method only wraps the
 * constructor. newInstance is the single place that calls the ChartViewModel constructor, so a
 * change to that constructor needs edits there and in get.
 */
package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.usecase.ui.topchart.GetTopChannelUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.topchart.GetTopGrossingUIDataUseCase;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

public final class ChartViewModelFactory implements Factory<ChartViewModel> {
    public final Provider<EventBus> eventBusProvider;

    public final Provider<UseCaseExecutor> executorProvider;

    public final Provider<GetTopChannelUIDataUseCase> getTopChannelUIDataUseCaseProvider;

    public final Provider<GetTopGrossingUIDataUseCase> getTopGrossingUIDataUseCaseProvider;

    public final Provider<NetworkInteractor> networkInteractorProvider;

    public final Provider<MediaManager> mediaManagerProvider;

    public final Provider<LoginRepository> loginRepositoryProvider;

    /**
     * Stores the providers without calling them, so nothing is resolved until get runs.
     */
    public ChartViewModelFactory(
            Provider<EventBus> eventBusProvider,
            Provider<UseCaseExecutor> executorProvider,
            Provider<GetTopChannelUIDataUseCase> getTopChannelUIDataUseCaseProvider,
            Provider<GetTopGrossingUIDataUseCase> getTopGrossingUIDataUseCaseProvider,
            Provider<NetworkInteractor> networkInteractorProvider,
            Provider<MediaManager> mediaManagerProvider,
            Provider<LoginRepository> loginRepositoryProvider) {
        this.eventBusProvider = eventBusProvider;
        this.executorProvider = executorProvider;
        this.getTopChannelUIDataUseCaseProvider = getTopChannelUIDataUseCaseProvider;
        this.getTopGrossingUIDataUseCaseProvider = getTopGrossingUIDataUseCaseProvider;
        this.networkInteractorProvider = networkInteractorProvider;
        this.mediaManagerProvider = mediaManagerProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    public static ChartViewModelFactory create(
            Provider<EventBus> eventBusProvider, Provider<UseCaseExecutor> executorProvider,
            Provider<GetTopChannelUIDataUseCase> getTopChannelUIDataUseCaseProvider,
            Provider<GetTopGrossingUIDataUseCase> getTopGrossingUIDataUseCaseProvider,
            Provider<NetworkInteractor> networkInteractorProvider,
            Provider<MediaManager> mediaManagerProvider,
            Provider<LoginRepository> loginRepositoryProvider) {
        return new ChartViewModelFactory(eventBusProvider, executorProvider, getTopChannelUIDataUseCaseProvider, getTopGrossingUIDataUseCaseProvider, networkInteractorProvider, mediaManagerProvider, loginRepositoryProvider);
    }

    /**
     * Argument order must match the ChartViewModel constructor exactly. The two use-case arguments
     * stay Provider types, so the view model receives the providers, not instances.
     */
    public static ChartViewModel newInstance(EventBus eventBus, UseCaseExecutor executor, Provider<GetTopChannelUIDataUseCase> getTopChannelUIDataUseCaseProvider, Provider<GetTopGrossingUIDataUseCase> getTopGrossingUIDataUseCaseProvider, NetworkInteractor networkInteractor, MediaManager mediaManager, LoginRepository loginRepository) {
        return new ChartViewModel(eventBus, executor, getTopChannelUIDataUseCaseProvider, getTopGrossingUIDataUseCaseProvider, networkInteractor, mediaManager, loginRepository);
    }

    /**
     * Each call builds a new ChartViewModel and calls get on five providers. Whether those return
     * shared or new objects depends on their bindings, not on this factory.
     */
    @Override
    public ChartViewModel get() {
        return newInstance(eventBusProvider.get(), executorProvider.get(), getTopChannelUIDataUseCaseProvider, getTopGrossingUIDataUseCaseProvider, networkInteractorProvider.get(), mediaManagerProvider.get(), loginRepositoryProvider.get());
    }
}
