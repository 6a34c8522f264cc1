/*
 * Dagger factory for SubscribePresenter: create stores four providers, and get resolves the
 * reporter and bus providers at call time while passing the two use-case providers through
 * unresolved. newInstance does the construction and can be called directly with dependencies that
 * are already resolved.
 */
package unnamed;

import com.lanretix.android.UtaPass.subscribe.SubscribePresenter;
import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

public final class SubscribeViewModelFactory implements Factory<SubscribePresenter> {
    public final Provider<EventReporter> executorProvider;
    public final Provider<EventBus> eventBusProvider;
    public final Provider<SubscribeRequestTask> getSubscribeUIDataUseCaseProvider;
    public final Provider<CleanRemainSongsUseCase> cleanRemainSongsUseCaseProvider;

    public SubscribeViewModelFactory(final Provider<EventReporter> executorProvider,
                                     final Provider<EventBus> eventBusProvider,
                                     final Provider<SubscribeRequestTask> getSubscribeUIDataUseCaseProvider,
                                     final Provider<CleanRemainSongsUseCase> cleanRemainSongsUseCaseProvider
    ) {
        this.executorProvider = executorProvider;
        this.eventBusProvider = eventBusProvider;
        this.getSubscribeUIDataUseCaseProvider = getSubscribeUIDataUseCaseProvider;
        this.cleanRemainSongsUseCaseProvider = cleanRemainSongsUseCaseProvider;
    }

    /**
     * Only forwards to the constructor; no provider is resolved at this point.
     */
    public static SubscribeViewModelFactory create(final Provider<EventReporter> executorProvider,
                                                   final Provider<EventBus> eventBusProvider,
                                                   final Provider<SubscribeRequestTask> getSubscribeUIDataUseCaseProvider,
                                                   final Provider<CleanRemainSongsUseCase> cleanRemainSongsUseCaseProvider) {
        return new SubscribeViewModelFactory(executorProvider, eventBusProvider, getSubscribeUIDataUseCaseProvider, cleanRemainSongsUseCaseProvider);
    }

    /**
     * Takes the reporter and bus as instances but the two use cases as Providers, so the presenter
     * decides when, and how often, to obtain them.
     */
    public static SubscribePresenter newInstance(final EventReporter schedulerProvider,
                                                 final EventBus eventBus,
                                                 final Provider<SubscribeRequestTask> getSubscribeUIDataUseCaseProvider,
                                                 final Provider<CleanRemainSongsUseCase> cleanRemainSongsUseCaseProvider) {
        return new SubscribePresenter(schedulerProvider, eventBus, getSubscribeUIDataUseCaseProvider, cleanRemainSongsUseCaseProvider);
    }

    @Override
    public SubscribePresenter get() {
        // Each call builds a new SubscribePresenter and calls get on the first two providers
        // again; this factory keeps no presenter between calls.
        return newInstance(executorProvider.get(),
                eventBusProvider.get(),
                getSubscribeUIDataUseCaseProvider,
                cleanRemainSongsUseCaseProvider
        );
    }
}
